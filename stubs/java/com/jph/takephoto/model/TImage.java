// Stand-in for the TakePhoto library: a taken image, by its file path.
package com.jph.takephoto.model;

/**
 * Unlike the library's TImage, this one keeps no compressed path.
 */
public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}

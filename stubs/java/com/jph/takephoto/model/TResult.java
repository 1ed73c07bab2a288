// Stand-in for the TakePhoto library: the outcome of a take, holding the image (null on failure).
package com.jph.takephoto.model;

/**
 * Unlike the library's TResult, this one holds a single image and no list.
 */
public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}

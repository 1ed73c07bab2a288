// Stand-in for the TakePhoto library: crop settings (kept; cropping is left to the device).
package com.jph.takephoto.model;

/**
 * Lacks the library's getters and output-size setters, so the values set here are never read.
 */
public class CropOptions {
    private int aspectX, aspectY;
    private boolean withOwnCrop;

    public static class Builder {
        private final CropOptions o = new CropOptions();

        public Builder setAspectX(int aspectX) {
            o.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            o.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            o.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return o;
        }
    }
}

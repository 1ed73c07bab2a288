// Stand-in for the TakePhoto library: compression settings (kept; compression is not done).
package com.jph.takephoto.compress;

/**
 * Lacks the library's getters and ofDefaultConfig(), so the values set here are never read.
 */
public class CompressConfig {
    private int maxSize, maxPixel;

    public static class Builder {
        private final CompressConfig c = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            c.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            c.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return c;
        }
    }
}

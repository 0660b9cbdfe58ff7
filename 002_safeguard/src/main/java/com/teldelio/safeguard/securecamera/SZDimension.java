package com.teldelio.safeguard.securecamera;

/**
 * A width and height in pixels, such as a camera preview size.
 */
public class SZDimension {

    private final int width;
    private final int height;

    public SZDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

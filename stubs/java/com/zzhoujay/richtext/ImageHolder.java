/*
 * Stand-in for RichText's ImageHolder (com.zzhoujay.richtext), which no registry serves: one
 * image of a rendered text, its source and the size it is shown at (0 = the image's own size).
 */
package com.zzhoujay.richtext;

public class ImageHolder {

    private final String source;
    private final int position;
    private int width;
    private int height;

    public ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "ImageHolder{source='" + source + "', position=" + position + ", width=" + width + ", height=" + height + '}';
    }

    /**
     * The fetched image's own size.
     */
    public static class SizeHolder {
        private final int width;
        private final int height;

        public SizeHolder(int width, int height) {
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
}

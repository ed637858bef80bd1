/*
 * Stand-in for RichText's OnImageClickListener (com.zzhoujay.richtext), which no registry serves:
 * a tap on an image of a rendered text, with every image source of the text and the tapped one's
 * index.
 */
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}

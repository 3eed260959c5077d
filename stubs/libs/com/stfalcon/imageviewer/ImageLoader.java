/*
 * Stand-in for StfalconImageViewer's image loader (the library isn't served): the caller fills
 * the viewer's ImageView with one image, for example through Glide.
 */
package com.stfalcon.imageviewer;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}

/*
 * Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served), with the members the
 * app calls: a full-screen dialog showing the first image through the caller's loader, the
 * caller's overlay on top; pinch zooms the image and a vertical swipe closes it when allowed.
 */
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class StfalconImageViewer<T> {
    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        Context context = builder.context;
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.overlay != null) {
            if (builder.overlay.getParent() != null) ((ViewGroup) builder.overlay.getParent()).removeView(builder.overlay);
            root.addView(builder.overlay);
        }
        // Only the first image is loaded and there is no paging, unlike StfalconImageViewer, which
        // lets the user swipe between all the given images.
        if (builder.images.length > 0) builder.loader.loadImage(imageView, builder.images[0]);
        ScaleGestureDetector zoom = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(4f, imageView.getScaleX() * detector.getScaleFactor()));
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
                return true;
            }
        });
        final float[] downY = new float[1];
        imageView.setOnTouchListener((View v, MotionEvent event) -> {
            if (builder.zooming) zoom.onTouchEvent(event);
            if (!builder.swipeToDismiss || event.getPointerCount() > 1) return true;
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY[0] = event.getRawY();
            else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) v.setTranslationY(event.getRawY() - downY[0]);
            else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                if (Math.abs(v.getTranslationY()) > root.getHeight() / 4f) close();
                else v.setTranslationY(0f);
            }
            return true;
        });
        dialog.setContentView(root);
        if (!builder.hiddenStatusBar) dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void close() {
        dialog.dismiss();
    }

    public static class Builder<T> {
        private final Context context;
        private final T[] images;
        private final ImageLoader<T> loader;
        private View overlay;
        private boolean swipeToDismiss = true;
        private boolean zooming = true;
        private boolean hiddenStatusBar = true;

        public Builder(Context context, T[] images, ImageLoader<T> loader) {
            this.context = context;
            this.images = images;
            this.loader = loader;
        }

        public Builder<T> allowSwipeToDismiss(boolean allow) {
            swipeToDismiss = allow;
            return this;
        }

        public Builder<T> allowZooming(boolean allow) {
            zooming = allow;
            return this;
        }

        public Builder<T> withOverlayView(View view) {
            overlay = view;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean hidden) {
            hiddenStatusBar = hidden;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}

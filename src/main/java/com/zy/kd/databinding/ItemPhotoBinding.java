/*
 * Binds a photo row whose whole layout is one ImageView, so ivBg and the root are the same view;
 * bind casts the given view and throws if it is not an ImageView.
 */
package com.zy.kd.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPhotoBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBg;

    private ItemPhotoBinding(@NonNull ImageView ivBg) {
        this.ivBg = ivBg;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return ivBg;
    }

    @NonNull
    public static ItemPhotoBinding bind(@NonNull View rootView) {
        return new ItemPhotoBinding((ImageView) rootView);
    }
}

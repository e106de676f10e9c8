/*
 * Binds one parcel row: the root LinearLayout, plus the image view and four text views found
 * inside it by id. bind wraps a row view that is already inflated, which is how the adapter base
 * creates it through reflection.
 */
package com.zy.kd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zy.kd.R;

public final class ItemHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView tvDe;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    private ItemHomeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so despite @NonNull these fields
        // depend on the row layout holding all five ids.
        ivBg = rootView.findViewById(R.id.ivBg);
        tvDe = rootView.findViewById(R.id.tvDe);
        tvNum = rootView.findViewById(R.id.tvNum);
        tvTime = rootView.findViewById(R.id.tvTime);
        tvType = rootView.findViewById(R.id.tvType);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the row's root is not a LinearLayout.
        return new ItemHomeBinding((LinearLayout) rootView);
    }
}

/*
 * Wraps the root LinearLayout of the scanner screen layout as a ViewBinding; inflate builds the
 * view tree with no parent, and getRoot returns that same view for the caller to attach.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zy.kd.R;

public final class ActivityZxingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityZxingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container; the cast fails if the
        // layout's root is not a LinearLayout.
        return new ActivityZxingBinding((LinearLayout) inflater.inflate(R.layout.activity_zxing, null, false));
    }
}

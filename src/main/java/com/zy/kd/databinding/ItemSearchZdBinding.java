/*
 * Binds a search row whose whole layout is one TextView, so tvName and the root are the same view;
 * bind casts the given view and throws if it is not a TextView.
 */
package com.zy.kd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchZdBinding implements ViewBinding {
    @NonNull
    public final TextView tvName;

    private ItemSearchZdBinding(@NonNull TextView tvName) {
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return tvName;
    }

    @NonNull
    public static ItemSearchZdBinding bind(@NonNull View rootView) {
        return new ItemSearchZdBinding((TextView) rootView);
    }
}

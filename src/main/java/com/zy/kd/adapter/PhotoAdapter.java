/*
 * Shows each image path in the list by loading it with Glide into the row's image view, with the
 * load tied to the activity passed in.
 */
package com.zy.kd.adapter;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.zy.kd.base.BaseDataBindingAdapter;
import com.zy.kd.databinding.ItemPhotoBinding;

public class PhotoAdapter extends BaseDataBindingAdapter<String, ItemPhotoBinding> {

    public final Activity activity;

    public PhotoAdapter(Activity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ItemPhotoBinding photoBinding, String path, int position) {
        Glide.with(activity).load(path).into(photoBinding.ivBg);
    }
    
}

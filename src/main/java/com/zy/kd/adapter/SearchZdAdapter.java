/*
 * Binds place search results to rows. Each row shows the item's province, city and area names, and
 * clicks are reported to an optional listener by adapter position.
 */
package com.zy.kd.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.zy.kd.base.BaseDataBindingAdapter;
import com.zy.kd.databinding.ItemSearchZdBinding;

public class SearchZdAdapter extends BaseDataBindingAdapter<PoiItem, ItemSearchZdBinding> {

    public final Activity activity;
    /**
     * Optional; set through setOnItemViewClickListener, and left null means clicks are ignored.
     */
    public OnItemViewClickListener itemViewClickListener;

    public SearchZdAdapter(Activity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ItemSearchZdBinding itemBinding, PoiItem item, int position) {
        // The label joins three values with "-". It is set only when all three are non-empty,
        // otherwise it is cleared.
        if (!TextUtils.isEmpty(item.getProvinceName()) && !TextUtils.isEmpty(item.getCityName()) && !TextUtils.isEmpty(item.getAdName())) {
            itemBinding.tvName.setText(item.getProvinceName() + "-" + item.getCityName() + "-" + item.getAdName());
        } else {
            itemBinding.tvName.setText("");
        }
        // The position is captured when the row is bound. The listener field is read only at click
        // time, so a listener set after binding still receives clicks.
        itemBinding.getRoot().setOnClickListener(v -> {
            if (itemViewClickListener != null) {
                itemViewClickListener.onItemClick(position);
            }
        });
    }

    /**
     * item点击
     */
    public interface OnItemViewClickListener {
        void onItemClick(int position);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.itemViewClickListener = onItemViewClickListener;
    }
}

package com.zy.kd.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zy.kd.base.BaseDataBindingAdapter;
import com.zy.kd.bean.HomeListBean;
import com.zy.kd.databinding.ItemHomeBinding;

/**
 * Each field is written only when its value is non-empty. With an empty value the view is
 * cleared, so a recycled row shows nothing of the item it held before.
 */
public class HomeListAdapter extends BaseDataBindingAdapter<HomeListBean.DataBean.DetailListBean, ItemHomeBinding> {

    public final Activity activity;
    public OnItemViewClickListener itemViewClickListener;

    public HomeListAdapter(Activity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ItemHomeBinding itemHomeBinding, HomeListBean.DataBean.DetailListBean dataBean, int position) {
        if (!TextUtils.isEmpty(dataBean.getStatusName())) {
            itemHomeBinding.tvType.setText(dataBean.getStatusName());
        } else {
            itemHomeBinding.tvType.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getTime())) {
            itemHomeBinding.tvTime.setText(dataBean.getTime());
        } else {
            itemHomeBinding.tvTime.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getKdNo())) {
            itemHomeBinding.tvNum.setText("快递单号：" + dataBean.getKdNo());
        } else {
            itemHomeBinding.tvNum.setText("");
        }

        // The description needs both the name and the content. If either is empty, the line is
        // cleared.
        if (!TextUtils.isEmpty(dataBean.getKdName()) && !TextUtils.isEmpty(dataBean.getKdContent())) {
            itemHomeBinding.tvDe.setText(dataBean.getKdName() + "：" + dataBean.getKdContent());
        } else {
            itemHomeBinding.tvDe.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getLogo())) {
            // The image request is tied to the activity's lifecycle through Glide.with(activity).
            Glide.with(activity).load(dataBean.getLogo()).into(itemHomeBinding.ivBg);
        } else {
            Glide.with(activity).clear(itemHomeBinding.ivBg);
        }

        itemHomeBinding.getRoot().setOnClickListener(v -> {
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

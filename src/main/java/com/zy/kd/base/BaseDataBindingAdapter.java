/*
 * Shows a list of items in a RecyclerView, with one inflated row layout per item.
 * onCreateViewHolder inflates layoutId and builds the row binding by calling the binding class's
 * static bind(View) through reflection. onBindViewHolder then passes that binding, the item and
 * its position to the subclass's bindItem. items is the state that getItemCount and
 * onBindViewHolder both read, so replace it through setItems for the list to redraw.
 */
package com.zy.kd.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of items shown with one row layout. The row binding class is taken from the second type
 * argument of the direct superclass, and must have a static bind(View).
 */
public abstract class BaseDataBindingAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<BaseDataBindingAdapter.BindingViewHolder<B>> {

    public final int layoutId;
    /**
     * Starts empty, so getItemCount is 0 before setItems; a null list given to setItems would make
     * getItemCount throw.
     */
    public List<T> items = new ArrayList<>();

    public BaseDataBindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setItems(List<T> items) {
        // Keeps the caller's list itself, not a copy, and then redraws every row; later edits to
        // that list show only after another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but the row is not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Index 1 is B in <T, B>. This works only when the runtime class directly extends this
        // adapter with concrete type arguments; otherwise a cast here fails.
        Class<B> clazz = (Class<B>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            return new BindingViewHolder<>((B) clazz.getDeclaredMethod("bind", View.class).invoke(null, view));
        } catch (ReflectiveOperationException e) {
            // A missing bind method, or one that throws, surfaces as an unchecked exception during
            // row creation.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        bindItem(holder.binding, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract void bindItem(B binding, T item, int position);

    public static class BindingViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

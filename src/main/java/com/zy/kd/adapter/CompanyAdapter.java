/*
 * Builds a flat, letter-sectioned list of city names for a RecyclerView. updateData turns the
 * input into a mix of one-letter header strings and city strings in items, and records each
 * header's index in sectionPositions. getItemViewType tells the two kinds apart by string length,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and sends city
 * clicks to the listener. getSectionPosition lets a caller find where a letter's header sits, for
 * example to scroll to it.
 */
package com.zy.kd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.kd.R;

import pinyin.PinyinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Headers and cities in display order; updateData rebuilds this list and sectionPositions
     * together so the stored indices stay valid.
     */
    public List<String> items = new ArrayList<>();
    public Map<String, Integer> sectionPositions = new HashMap<>();

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHeader;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvHeader);
        }
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCity;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCity = itemView.findViewById(R.id.tvCity);
        }
    }

    /**
     * Returns the header index recorded by updateData, or -1 when no city produced that letter.
     */
    public int getSectionPosition(String section) {
        Integer position = sectionPositions.get(section);
        return position != null ? position : -1;
    }

    /**
     * A header is added only when a city's first letter differs from the previous city's, so the
     * input must be sorted by that letter for each letter to get one header. A letter that comes
     * back later gets a second header, and its map entry moves to the later index. Example: if two
     * cities give letters B and C, items become [B, city1, C, city2] and the map holds B→0 and
     * C→2.
     */
    public void updateData(List<String> cityList) {
        items.clear();
        sectionPositions.clear();
        String currentSection = "";

        for (String city : cityList) {
            // City names must be non-empty, and the pinyin of the first character must be
            // non-empty, or charAt or substring throws.
            String firstLetter = PinyinUtils.toPinyin(city.charAt(0)).substring(0, 1);

            if (!firstLetter.equals(currentSection)) {
                currentSection = firstLetter;
                items.add(currentSection);
                sectionPositions.put(currentSection, items.size() - 1);
            }
            items.add(city);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any one-character string counts as a header, so a city name of length one would also
        // render as a header.
        return items.get(position).length() == 1 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            return new CityViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tvHeader.setText(items.get(position));
        } else {
            String city = items.get(position);
            CityViewHolder cityHolder = (CityViewHolder) holder;
            cityHolder.tvCity.setText(city);
            // A new listener is set on every bind so the click reports the city now shown at this
            // position. The adapter's listener is read at click time, so one set after binding
            // still applies.
            cityHolder.tvCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(city);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(String city);
    }

    public OnItemClickListener itemClickListener;

    /**
     * 设置 OnItemClick 监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}

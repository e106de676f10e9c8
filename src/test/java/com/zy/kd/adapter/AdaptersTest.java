/*
 * Robolectric tests for the list adapters. Each test puts an adapter on a RecyclerView inside a
 * home activity and forces a layout, so rows are created and bound synchronously. It then checks
 * row text, click callbacks and image loading through the row bindings.
 */
package com.zy.kd.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.zy.kd.R;
import com.zy.kd.base.BaseDataBindingAdapter;
import com.zy.kd.bean.HomeListBean;
import com.zy.kd.databinding.ItemHomeBinding;
import com.zy.kd.databinding.ItemPhotoBinding;
import com.zy.kd.databinding.ItemSearchZdBinding;
import com.zy.kd.page.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private HomeActivity activity;
    private RecyclerView list;
    /**
     * Collects the positions reported by row click listeners; JUnit builds a new test instance for
     * each test, so the list starts empty each time.
     */
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void showList() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Replaces the home layout, so the list is the only content.
        activity.setContentView(list);
    }

    private void show(RecyclerView.Adapter<?> adapter) {
        list.setAdapter(adapter);
        // Measuring and laying out at a fixed 1080 by 1920 makes the list create and bind its
        // visible rows now; without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private <B extends ViewBinding> B row(int position) {
        // Unchecked cast: the caller chooses B, so it must match the adapter's binding type, or a
        // ClassCastException appears at the caller's assignment.
        return ((BaseDataBindingAdapter.BindingViewHolder<B>) list.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void citiesGetLetterHeaders() {
        CompanyAdapter adapter = new CompanyAdapter();
        // The input is already grouped by first letter. The adapter is expected to put a letter
        // header before each group, so five names become eight entries.
        adapter.updateData(Arrays.asList("北京", "保定", "常州", "成都", "广州"));
        assertEquals(Arrays.asList("B", "北京", "保定", "C", "常州", "成都", "G", "广州"), adapter.items);
        // C sits at index 3, after B, 北京 and 保定; a letter with no group gives -1.
        assertEquals(3, adapter.getSectionPosition("C"));
        assertEquals(-1, adapter.getSectionPosition("Z"));

        List<String> picked = new ArrayList<>();
        adapter.setOnItemClickListener(picked::add);
        show(adapter);
        // Index 6 is the G header and index 7 is its only city; both fit on the laid-out screen.
        CompanyAdapter.HeaderViewHolder header = (CompanyAdapter.HeaderViewHolder) list.findViewHolderForAdapterPosition(6);
        assertEquals("G", header.tvHeader.getText().toString());
        CompanyAdapter.CityViewHolder city = (CompanyAdapter.CityViewHolder) list.findViewHolderForAdapterPosition(7);
        assertEquals("广州", city.tvCity.getText().toString());
        // Clicking a city's text is expected to pass that city's name to the listener.
        city.tvCity.performClick();
        assertEquals(Collections.singletonList("广州"), picked);
    }

    @Test
    public void parcelRowsShowTheirBean() {
        // Gson maps the JSON keys onto the bean's private fields by name.
        HomeListBean.DataBean.DetailListBean parcel = new Gson().fromJson("{\"statusName\":\"运输中\",\"time\":\"12-01 10:00\","
                + "\"kdNo\":\"SF1001\",\"kdName\":\"顺丰\",\"kdContent\":\"已揽收\",\"logo\":\"/missing/logo.png\"}",
                HomeListBean.DataBean.DetailListBean.class);
        // Only kdContent is set, so every other field of this bean is null.
        HomeListBean.DataBean.DetailListBean unnamed = new Gson().fromJson("{\"kdContent\":\"派送中\"}",
                HomeListBean.DataBean.DetailListBean.class);
        HomeListAdapter adapter = new HomeListAdapter(activity, R.layout.item_home);
        adapter.setItems(Arrays.asList(parcel, unnamed));
        adapter.setOnItemViewClickListener(clicks::add);

        show(adapter);
        ItemHomeBinding first = row(0);
        assertEquals("运输中", first.tvType.getText().toString());
        assertEquals("12-01 10:00", first.tvTime.getText().toString());
        // The number line starts with a fixed label, and the detail line joins the courier name
        // and the content with a full-width colon.
        assertEquals("快递单号：SF1001", first.tvNum.getText().toString());
        assertEquals("顺丰：已揽收", first.tvDe.getText().toString());
        adapter.bindItem(first, unnamed, 0);
        // Rebinding the first row with the sparse bean is expected to clear all four texts, not to
        // show null or a lone label.
        assertEquals("", first.tvType.getText().toString() + first.tvTime.getText() + first.tvNum.getText() + first.tvDe.getText());

        // The row root is the click target, and the listener receives the adapter position, here
        // 1.
        row(1).getRoot().performClick();
        assertEquals(Collections.singletonList(1), clicks);
    }

    @Test
    public void photoRowsLoadThroughGlide() {
        PhotoAdapter adapter = new PhotoAdapter(activity, R.layout.item_photo);
        adapter.setItems(Collections.singletonList("/missing/photo.png"));
        show(adapter);
        ItemPhotoBinding photoRow = row(0);
        // Glide stores its target on the image view under this tag once a load starts, so the test
        // can see that a request was made even though the file does not exist.
        assertNotNull(photoRow.ivBg.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void searchRowsJoinProvinceCityDistrict() {
        // The coordinates and the empty snippet do not matter; only the three region names are
        // read.
        PoiItem full = new PoiItem("1", new LatLonPoint(22.5, 113.9), "科技园", "");
        full.setProvinceName("广东省");
        full.setCityName("深圳市");
        full.setAdName("南山区");
        PoiItem partial = new PoiItem("2", new LatLonPoint(22.5, 113.9), "海岸城", "");
        partial.setProvinceName("广东省");
        partial.setCityName("深圳市");
        SearchZdAdapter adapter = new SearchZdAdapter(activity, R.layout.item_search_zd);
        adapter.setItems(Arrays.asList(full, partial));
        adapter.setOnItemViewClickListener(clicks::add);

        show(adapter);
        ItemSearchZdBinding first = row(0);
        // Province, city and district are joined with '-'.
        assertEquals("广东省-深圳市-南山区", first.tvName.getText().toString());
        adapter.bindItem(first, partial, 0);
        // With no district set, the row text is expected to be empty rather than a partial join.
        assertEquals("", first.tvName.getText().toString());
        ItemSearchZdBinding second = row(1);
        // Clicking the row root reports adapter position 1 to the listener.
        second.getRoot().performClick();
        assertEquals(Collections.singletonList(1), clicks);
    }
}

/*
 * Base activity that inflates its view binding by reflection and sets it as the content view. It
 * applies status bar settings, calls initView and then initData, attaches an optional status view
 * and records a page view. It also debounces repeated taps through onClick by changing a view's id
 * for a while.
 */
package com.zy.kd.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.zy.kd.page.HomeActivity;
import com.zy.kd.page.SplashActivity;
import com.zy.kd.page.WebActivity;
import com.zy.kd.page.ZxingActivity;
import com.zy.kd.utils.StatusBarUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import helper.StatTracker;
import helper.StatusBarHelper;

public abstract class BasicBaseActivity<T extends ViewBinding> extends FragmentActivity implements View.OnClickListener {

    public T binding;//页面控件

    public View lastClickedView;
    public long lastClickTime = 0;
    public int lastClickedId = -1;
    public static final int CLICK_INTERVAL_MS = 600; // 600ms 内避免重复点击

    /**
     * The page name is the local class name lowercased with "activity" removed. For example,
     * page.OrderActivity becomes page.order. The four listed screens are skipped.
     */
    public void trackPageView() {
        if (this instanceof SplashActivity || this instanceof HomeActivity || this instanceof WebActivity || this instanceof ZxingActivity) {
            return;
        }
        StatTracker.trackPage(this, getLocalClassName().toLowerCase().replace("activity", ""));
    }

    /**
     * Trace with 600 ms. A tap on A at 0 records A. A second tap on A at 300 sets A's id to 0 and
     * leaves the time at 0. A tap on A after 600 ms sees id 0, which differs from the saved id, so
     * it restores the id and records the time. A tap on another view B instead restores A's id and
     * records B. A view with no id reports -1, so it sends the next tap back to the first branch.
     */
    public void avoidFastClick(View clickView) {
        if (lastClickedId == -1) {
            lastClickedView = clickView;
            lastClickTime = System.currentTimeMillis();
            lastClickedId = clickView.getId();
        } else {
            if (clickView.getId() == lastClickedId) {
                if ((System.currentTimeMillis() - lastClickTime) < CLICK_INTERVAL_MS) {
                    // 快速连续点击同一个控件，将其ID设置为无效值
                    clickView.setId(0);
                } else {
                    lastClickTime = System.currentTimeMillis();
                }
            } else {
                // 不是同一个控件，恢复之前控件的ID
                if (clickView.getId() == 0) {
                    if ((System.currentTimeMillis() - lastClickTime) > CLICK_INTERVAL_MS) {
                        lastClickTime = System.currentTimeMillis();
                        clickView.setId(lastClickedId);
                    }
                } else {
                    lastClickTime = System.currentTimeMillis();
                    lastClickedView.setId(lastClickedId);
                    lastClickedView = clickView;
                    lastClickedId = clickView.getId();
                }
            }
        }
    }

    public void initStatusView() {
        if (getStatusView() == null) return;
        // Uses the same name rule as trackPageView, and passes it as the mark for the status bar
        // helper.
        String statusMark = getLocalClassName().toLowerCase().replace("activity", "");
        StatusBarHelper.attach(this, getStatusView(), statusMark);
    }

    public FrameLayout getStatusView() {
        return null;
    }

    /**
     * Acts on the content view's first child, so it must run after setContentView. It does nothing
     * when there is no child.
     */
    public void setFitsSystemWindows(Activity activity, boolean setFit) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View firstView = contentView.getChildAt(0);
        if (null != firstView) {
            firstView.setFitsSystemWindows(setFit);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过反射获得控件
        Class<T> clazz = (Class<T>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method inflateMethod = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) inflateMethod.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException e) {
            // Reflection failures become an unchecked exception, so the activity fails in onCreate
            // instead of running without a binding.
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e);
        }

        //沉浸式设置
        StatusBarUtils.initStatusBar(this);
        //改变父布局适配状态栏参数，使状态栏背景色透过,标签多的时
        setFitsSystemWindows(this, false);
        StatusBarUtils.setLightStatusBar(this, false);

        // initView runs before initData, and both run after the content view and status bar setup,
        // so the binding is ready for them.
        initView();
        initData();

        initStatusView();
        trackPageView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * The view's params must be LinearLayout.LayoutParams or the cast throws. Each call adds the
     * status bar height again.
     */
    public void setMarginTop(View view) {
        // 获取布局参数
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // 修改现有 Margin，增加额外高度
        layoutParams.topMargin += StatusBarUtils.getStatusBarHeight(getApplicationContext());
    }

    @Override
    public void onClick(View v) {
        // Subclasses that override onClick must call this to keep the debouncing.
        avoidFastClick(v);
    }

}

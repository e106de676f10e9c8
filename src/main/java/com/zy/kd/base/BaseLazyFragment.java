/*
 * Base fragment that inflates its view binding by reflection from the class's type argument. Once
 * the view exists, it runs initView and the optional status bar setup. When the host activity is
 * created it calls loadData, unless setDataLoaded(true) was called first. Subclasses supply
 * initView and loadData and may override getStatusView.
 */
package com.zy.kd.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import helper.StatusBarHelper;

public abstract class BaseLazyFragment<T extends ViewBinding> extends Fragment {

    public Context context;
    public T binding;//页面控件
    public View rootView;
    public boolean dataLoaded;//判断是否已经加载过

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        //通过反射获得控件
        Class<T> clazz = (Class<T>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method inflateMethod = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToRoot is false because the fragment framework adds the returned root to the
            // container itself.
            binding = (T) inflateMethod.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initStatusView();
    }

    public boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // dataLoaded is not set here, so loadData runs again on each onActivityCreated until a
        // subclass calls setDataLoaded(true).
        if (!dataLoaded) {
            loadData();
        }
    }

    public void initStatusView() {
        // The default null status view makes this a no-op; override getStatusView to attach the
        // status bar helper.
        if (getStatusView() == null) return;
        StatusBarHelper.attach(getActivity(), getStatusView(), "fragment");
    }

    public FrameLayout getStatusView() {
        return null;
    }

    /**
     * 初始化控件
     */
    public abstract void initView(View view);

    /**
     * 加载页面数据
     */
    public abstract void loadData();

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }
}

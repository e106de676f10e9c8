/*
 * Sets up process-wide state when the app starts. It keeps the application context, passes a
 * config to PrivacyManager, then registers lifecycle callbacks that count started activities to
 * track foreground and background. When an activity other than SplashActivity starts while the app
 * is marked as in background, and PrivacyManager.shouldShowSplash() returns true, a SplashActivity
 * is launched over it. It then configures screen adaptation, sets the map and location clients'
 * privacy flags, and parses the bundled city list into the static cityList. Static helpers filter
 * lists by a distinct key or by all-Han text.
 */
package com.zy.kd.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.kd.bean.CityBean;
import com.zy.kd.page.SplashActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import privacy.PrivacyManager;

public class BaseApplication extends Application {

    /**
     * Set at the start of onCreate; null before that.
     */
    public static Context appContext;

    /**
     * Null if the asset can't be read or parses to nothing. Otherwise it holds the filtered list,
     * or the unfiltered parse when a later filter step throws.
     */
    public static List<CityBean> cityList;

    /**
     * Rises in onActivityStarted and falls in onActivityStopped, where it is reset to 0 once it
     * drops to zero or below.
     */
    public static int activityCount = 0; // 前台活动的 Activity 数量
    public static boolean inBackground = false; // 是否处于后台

    /**
     * Keeps the first element for each key, in list order. Example: elements with keys a, b, a
     * give a list of the first two.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> List<T> distinctBy(List<T> list, Function<? super T, ?> keyExtractor) {
        return list.stream()
                .filter(distinctPredicate(keyExtractor))
                .collect(Collectors.toList());
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> Predicate<T> distinctPredicate(Function<? super T, ?> keyExtractor) {
        // A fresh map per predicate keeps separate calls independent. ConcurrentHashMap rejects
        // null keys, so a key extractor that returns null makes the filter throw.
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> isFirstOccurrence(seen, keyExtractor, t);
    }

    public static <T> List<T> filterChinese(List<T> list, Function<T, String> extractor) {
        return list.stream()
                .filter(item -> isChineseValue(extractor, item))
                .collect(Collectors.toList());
    }

    /**
     * Example: a name written only in Han characters passes, while one containing a Latin letter,
     * digit or space fails.
     */
    public static boolean isChinese(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        // 使用正则校验是否全为中文字符
        return value.matches("^\\p{Script=Han}+$");
    }

    /**
     * The extracted value must be a String or null; anything else throws ClassCastException.
     */
    public static boolean isChineseValue(Function extractor, Object item) {
        String value = (String) extractor.apply(item); // 提取字段值
        return isChinese(value);
    }

    public static boolean isFirstOccurrence(Map<Object, Boolean> seen, Function keyExtractor, Object obj) {
        Object key = keyExtractor.apply(obj); // 提取字段值
        // putIfAbsent returns null only for a key not yet seen, so later duplicates are filtered
        // out.
        return seen.putIfAbsent(key, Boolean.TRUE) == null; // 判断是否为第一次出现
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        Map<String, Object> configs = new HashMap<String, Object>();
        configs.put(PrivacyManager.KEY_CHANNEL, "gremore");
        configs.put(PrivacyManager.KEY_DEBUG, Boolean.FALSE);
        //预初始化相关操作
        PrivacyManager.init(this, configs);

        // 注册 Activity 生命周期回调
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // 每当一个 Activity 可见时，增加计数
                activityCount++;
                // inBackground is read before the check below clears it, so this sees the state
                // left by the last time every activity stopped. SplashActivity itself is excluded
                // so that launching it does not start another splash.
                if (inBackground && !(activity instanceof SplashActivity)) {
                    if (PrivacyManager.shouldShowSplash()) {
                        // 如果是从后台返回，启动 SplashActivity
                        Intent intent = new Intent(activity, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 确保 SplashActivity 在新任务栈中启动
                        intent.putExtra("isFromAwake", true); // 标记是否是从后台唤醒
                        activity.startActivity(intent);
                        // 禁用动画
                        activity.overridePendingTransition(0, 0);
                    }
                }
                // Only activities built on BasicBaseActivity clear the background flag; other
                // activities raise the count but leave the flag set.
                if (activity instanceof BasicBaseActivity) {
                    // 记录前台 Activity
                    setInBackground(false);
                    PrivacyManager.setForeground(false);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (activity instanceof BasicBaseActivity) {
                    PrivacyManager.recordActivity(activity);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // 当 Activity 不再可见时，减少计数
                activityCount--;
                // Resetting to 0 keeps the count from staying negative if stops ever outnumber
                // starts.
                if (activityCount <= 0) {
                    // 如果没有活动的 Activity，标记为进入后台状态
                    setInBackground(true);
                    PrivacyManager.setForeground(true);
                    // 重置计数（防止计数错误导致异常）
                    activityCount = 0;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });

        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true).setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        });

        //展示隐私相关协议弹框
        MapsInitializer.updatePrivacyShow(appContext, true, true);
        //同意隐私相关协议
        MapsInitializer.updatePrivacyAgree(appContext, true);

        //同意隐私相关协议
        AMapLocationClient.updatePrivacyAgree(appContext, true);
        //展示隐私相关协议弹框
        AMapLocationClient.updatePrivacyShow(appContext, true, true);

        // Runs synchronously on the main thread as the last step of onCreate, after the privacy
        // and map setup.
        loadCityList();
    }

    /**
     * Lines are joined without separators, which is enough for JSON. The three filters keep only
     * records whose provincial, city and district names are all Han text. A record whose district
     * name contains a digit, for example, is dropped.
     */
    public final void loadCityList() {
        InputStream inputStream = null;
        try {
            // 从 assets 中读取文件
            inputStream = getResources().getAssets().open("citylist.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuilder jsonString = new StringBuilder();
            String line;

            // 逐行读取文件内容
            while ((line = reader.readLine()) != null) {
                jsonString.append(line);
            }

            // 解析 JSON 数据为 List<CityBean>
            Gson gson = new Gson();
            Type listType = new TypeToken<List<CityBean>>() {
            }.getType();
            cityList = gson.fromJson(jsonString.toString(), listType);

            // 省份中文数据
            List<CityBean> filterProvincialNameList = filterChinese(cityList, CityBean::getProvincialName);
            // 城市中文数据
            List<CityBean> filterCityNameList = filterChinese(filterProvincialNameList, CityBean::getCityName);
            // 县中文数据
            cityList = filterChinese(filterCityNameList, CityBean::getDistrictName);

        } catch (Exception e) {
            // Failures are only logged, so readers of cityList must allow for it being null.
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static int getActivityCount() {
        return activityCount;
    }

    public static boolean isInBackground() {
        return inBackground;
    }

    public static void setActivityCount(int activityCount) {
        BaseApplication.activityCount = activityCount;
    }

    public static void setInBackground(boolean inBackground) {
        BaseApplication.inBackground = inBackground;
    }

}

/*
 * Robolectric tests for the app's base classes. They cover startup (city list loading and splash
 * routing), the return from the background, the activity base's content view, page logging, status
 * view and click handling, the lazy fragment base's reloads, and the city string helpers. The test
 * activity and fragment below use a small binding class, so the base classes can be driven without
 * real layouts.
 */
package com.zy.kd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.zy.kd.base.BaseApplication;
import com.zy.kd.base.BaseLazyFragment;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.bean.CityBean;
import com.zy.kd.page.HomeActivity;
import com.zy.kd.page.SplashActivity;
import com.zy.kd.utils.StatusBarUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import privacy.PrivacyManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** A binding with the static inflate methods that the base classes look up. */
    public static class RootBinding implements ViewBinding {
        private final LinearLayout root;

        RootBinding(LinearLayout root) {
            this.root = root;
        }

        @Override
        public LinearLayout getRoot() {
            return root;
        }

        public static RootBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        /**
         * Both overloads return a fresh LinearLayout and ignore the parent and attach arguments,
         * so the base classes get a root without inflating any layout resource.
         */
        public static RootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
            return new RootBinding(new LinearLayout(inflater.getContext()));
        }
    }

    /** A screen outside the four named ones, with a status view. */
    public static class SettingActivity extends BasicBaseActivity<RootBinding> {
        /**
         * Created in initView with zero height; the test expects the activity base to resize it to
         * the status bar height and tag it.
         */
        FrameLayout statusView;

        @Override
        public void initView() {
            statusView = new FrameLayout(this);
            binding.getRoot().addView(statusView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        }

        @Override
        public void initData() {
        }

        @Override
        public FrameLayout getStatusView() {
            return statusView;
        }
    }

    public static class CountingFragment extends BaseLazyFragment<RootBinding> {
        /**
         * Records the view passed to initView and counts loadData calls, so the test can see when
         * the fragment base loads again.
         */
        View initView;
        int loads;

        @Override
        public void initView(View view) {
            initView = view;
        }

        @Override
        public void loadData() {
            loads++;
        }
    }

    @Before
    public void clearAppState() {
        // These flags are static and outlive a single test, so each test starts with no counted
        // activities, the app not in the background, and the privacy foreground flag off.
        BaseApplication.setActivityCount(0);
        BaseApplication.setInBackground(false);
        PrivacyManager.setForeground(false);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        // cityList is filled at app start; every province, city and district name must consist
        // only of Chinese characters.
        assertTrue(BaseApplication.cityList.size() > 0);
        for (CityBean city : BaseApplication.cityList) {
            assertTrue(BaseApplication.isChinese(city.getProvincialName() + city.getCityName() + city.getDistrictName()));
        }

        // Reads the launcher activity from the manifest, so the test follows the real entry point
        // instead of naming SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends FragmentActivity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        FragmentActivity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(splash instanceof SplashActivity);
        // Without the isFromAwake extra, the splash finishes and starts the home screen.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backFromBackgroundShowsSplashUnlessDebug() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Stopping the only started activity is expected to mark the app as in the background.
        home.pause().stop();
        assertTrue(BaseApplication.isInBackground());
        // Coming back is expected to launch the splash with isFromAwake set and to clear the
        // background flag.
        home.restart();
        Intent awake = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), awake.getComponent().getClassName());
        assertTrue(awake.getBooleanExtra("isFromAwake", false));
        assertFalse(BaseApplication.isInBackground());

        // Opened with that intent, the splash finishes without starting anything, so the user
        // stays on the screen they returned to.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, awake).setup();
        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.pause().stop().destroy();

        // Once the debug setting is true, another trip to the background and back is expected to
        // start no splash.
        PrivacyManager.init(home.get(), Collections.singletonMap(PrivacyManager.KEY_DEBUG, true));
        home.pause().stop();
        assertTrue(BaseApplication.isInBackground());
        home.restart();
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    @Test
    public void screenBase() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The activity base is expected to set the binding's root as the content view.
        assertSame(screen.binding.getRoot(), content.getChildAt(0));
        // The test expects the page-view log line to end with apptest$setting, the same mark that
        // later appears as the status view's tag.
        assertTrue(ShadowLog.getLogsForTag("StatTracker").get(0).msg.endsWith("apptest$setting"));

        int barHeight = StatusBarUtils.getStatusBarHeight(screen);
        // A zero height would let the size check below pass trivially, so a positive height is
        // required first.
        assertTrue(barHeight > 0);
        assertEquals(barHeight, screen.statusView.getLayoutParams().height);
        assertEquals("apptest$setting", screen.statusView.getTag());
        // setMarginTop is expected to give the view a top margin equal to the status bar height.
        screen.setMarginTop(screen.statusView);
        assertEquals(barHeight, ((LinearLayout.LayoutParams) screen.statusView.getLayoutParams()).topMargin);

        View button = new View(screen);
        button.setId(7);
        // The first click leaves the id at 7; a second click on the same view is expected to set
        // it to 0.
        screen.onClick(button);
        assertEquals(7, button.getId());
        screen.onClick(button);
        assertEquals(0, button.getId());

        ShadowLog.clear();
        // HomeActivity is one of the four named screens and is expected to log no page view.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("StatTracker").isEmpty());
    }

    @Test
    public void fragmentBaseLoadsUntilMarkedLoaded() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CountingFragment fragment = new CountingFragment();
        // commitNow runs the fragment lifecycle at once, so view creation and the first load are
        // done before the assertions.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertSame(fragment.binding.getRoot(), fragment.getView());
        assertSame(fragment.getView(), fragment.initView);
        assertEquals(1, fragment.loads);

        // Detaching and attaching recreates the view, which loads again while the data is not
        // marked as loaded.
        home.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(2, fragment.loads);

        // After the data is marked as loaded, recreating the view no longer calls loadData.
        fragment.setDataLoaded(true);
        home.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(2, fragment.loads);
    }

    @Test
    public void cityHelpers() {
        assertTrue(BaseApplication.isChinese("北京"));
        // One non-Chinese character makes the whole string fail.
        assertFalse(BaseApplication.isChinese("北京1"));
        // filterChinese keeps, in their order, the elements whose key string is entirely Chinese.
        assertEquals(Arrays.asList("北京", "深圳"), BaseApplication.filterChinese(Arrays.asList("北京", "Beijing", "深圳", ""), s -> s));
        // The keys are the first characters 北, 北, 上, 上; only the first element for each key is
        // kept, giving 北京市 and 上海.
        List<String> firsts = BaseApplication.distinctBy(Arrays.asList("北京市", "北京", "上海", "上饶"), s -> s.substring(0, 1));
        assertEquals(Arrays.asList("北京市", "上海"), firsts);
    }
}

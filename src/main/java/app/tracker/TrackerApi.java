/*
 * Declares the operations a tracker exposes to the app: setup with a Context and an AppConfig,
 * event, page and view tracking, view exposure, header and identity values, listener registration,
 * and flushing or syncing stored data. Only signatures are given, so threading and null rules come
 * from the annotations. syncData and flush are marked WorkerThread and setCompletionListener
 * AnyThread. Methods marked NonNull promise non-null results, while getConfig, getSessionId,
 * getTrackStrategy, getHeader, getDataSender, getUserProfile and getSessionListener may return
 * null.
 */
package app.tracker;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import v4.DataSender;
import v4.ProfileManager;
import v4.SenderListener;
import v4.SessionListener;

/**
 * Application Tracker Interface - Core interface for analytics tracking operations
 *
 * Defines the contract for tracking events, page views and view interactions.
 */
public interface TrackerApi {

    void trackViewWithParams(View view, JSONObject params);

    void trackActivityState(@NonNull Activity activity, int state);

    void sendPayloadCallback(JSONObject payload, t4.PayloadCallback callback);

    void bindViewExposure(View view);

    void trackDialog(Dialog dialog, String source);

    void scheduleTimer(int delay, TimerListener listener);

    void trackScroll(float deltaX, float deltaY, String target);

    /**
     * Both key and value may be null here, unlike setHeader, which requires both to be non-null.
     */
    void setHeaderPair(@Nullable String key, @Nullable String value);

    /**
     * Takes the same listener type as setPageListener; the signatures alone do not say whether the
     * two share one slot.
     */
    void setPageEventCallback(PageEventListener listener);

    boolean isTrackingEnabled();

    void trackViewEvent(View view, JSONObject extras);

    void sendCustom(String message, JSONObject payload);

    void bindIdentity(Map<String, String> identityMap, IDBindCallback callback);

    void setTimeOffset(long offset);

    void setViewTag(@NonNull View view, @NonNull String tag);

    void updateUserInfo(JSONObject extras);

    @NonNull
    String getUserId();

    void trackViewExposure(View view);

    void setSenderListener(SenderListener listener);

    String getAppLanguage();

    /**
     * Requires a non-null Context and config; initWithConfig takes the same two plus a host
     * Activity that carries no null annotation.
     */
    void initWithContext(@NonNull Context context, @NonNull AppConfig config);

    Map<String, String> getCustomParams();

    void clearCache();

    <T> T getValueAs(String key, T oldValue, Class<T> expectedType);

    @Nullable
    TrackStrategy getTrackStrategy();

    void setAppContext(@NonNull Context context);

    void setAccount(Account account);

    void setExtraParams(JSONObject params);

    void setIgnoredClasses(Class<?>... classes);

    void setPageListener(PageEventListener listener);

    void setRegion(String region);

    void setPrivacy(boolean consent, String region);

    int getTimeout();

    void setUserId(String userId);

    void setExcludedClasses(Class<?>... classes);

    void setHeader(@NonNull String key, @NonNull String value);

    void setDebugInfo(JSONObject extras);

    ViewExposureManager getExposureManager();

    void setAutoTrack(boolean enabled);

    void setPayload(Object payloadObject);

    void startUp(@NonNull Context context);

    void setJsonCallback(JsonHandler handler);

    boolean isStarted();

    void sendEventWithId(@NonNull String eventId, @Nullable JSONObject params, int level);

    boolean isInitialized();

    @Nullable
    String getSessionId();

    void trackActivityResume(Activity activity);

    void setEventCallback(EventCallback callback);

    boolean isActive();

    void configLog(Context context, Map<String, String> params, boolean enabled, Level level);

    @NonNull
    String getDid();

    void setTrackConfig(TrackStrategy strategy);

    /**
     * Returns a nullable value of the fallback's type, so callers must handle null even when they
     * pass a non-null fallback.
     */
    @Nullable
    <T> T getCustomValue(String key, T fallback);

    l4.ConfigManager getConfigManager();

    void sendPayload(JSONObject payload, t4.PayloadCallback callback);

    /**
     * Annotated for a worker thread, like flush, so callers should invoke it off the main thread.
     */
    @WorkerThread
    void syncData();

    void setViewPath(View view, String path);

    void setEncryptEnabled(boolean enabled);

    void setAppLanguage(String language);

    void setSessionData(JSONObject data);

    void trackPageView(Activity activity, JSONObject extras);

    void trackActivity(@NonNull String eventName, @Nullable Bundle bundle, int flags);

    String buildHeader(Context context, String appId, boolean enabled, Level level);

    void attachContext(@NonNull Context context);

    /**
     * Accepts null, as does setCompletionListener, which takes the same callback type and may be
     * called from any thread.
     */
    void setAnyThreadCallback(@Nullable AnyThreadCallback callback);

    void setSessionEnabled(boolean enabled);

    void setStore(m4.EventStore store);

    /**
     * Has the same signature as registerEventCallbacks, pairing an EventV3Callback with a
     * ResultListener.
     */
    void addEventCallbacks(EventV3Callback callback, ResultListener listener);

    m4.EventStore getStore();

    JSONObject getViewInfo(View view);

    @NonNull
    String getSdkVersion();

    @Deprecated
    String getAid();

    void onActivityPause();

    void setChannel(@NonNull String channel);

    @WorkerThread
    void flush();

    void setIgnoredPaths(String[] paths);

    boolean isReady();

    boolean isDebug();

    void setHeaderProvider(HeaderProvider provider);

    void trackEvent(@NonNull String eventName, @Nullable Bundle bundle);

    ProfileManager getProfileManager();

    void setWhitelist(List<String> list, boolean strict);

    void initWithConfig(@NonNull Context context, @NonNull AppConfig config, Activity hostActivity);

    void setSessionListener(@NonNull SessionListener listener);

    void registerEventCallbacks(EventV3Callback callback, ResultListener listener);

    Context getContext();

    @Nullable
    DataSender getDataSender();

    void setDeviceId(@NonNull String deviceId);

    void mergeHeader(JSONObject extras);

    void setHeaderExtras(JSONObject extras);

    @AnyThread
    void setCompletionListener(@Nullable AnyThreadCallback listener);

    @NonNull
    String getAppName();

    void setPropertyValue(Object value, String key);

    void setUriScheme(@NonNull String scheme);

    void setCustomParams(Map<String, String> params);

    @Deprecated
    boolean isAutoTrackEnabled();

    void addEventListener(EventCallback callback);

    @NonNull
    String getDeviceIdentity();

    void setTimestamp(Long timestamp);

    /**
     * The channel name must be non-null; the result carries no null annotation.
     */
    m4.DataChannel getDataChannel(@NonNull String channelName);

    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

    void setSessionTag(@NonNull String tag);

    void setDeviceToken(String token);

    @NonNull
    String getTrackerName();

    @NonNull
    String getUserUniqueId();

    /**
     * Declares reflective checked exceptions and JSONException, so each caller must catch or
     * rethrow all five.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    @NonNull
    String getSdkVersionName();

    void refreshSession();

    void trackCustomEvent(@NonNull String eventName, @Nullable JSONObject params);

    void setUserName(@Nullable String name);

    void setPropertyWithExtras(Object object, JSONObject extras);

    void setHeaderMap(HashMap<String, Object> headers);

    void setDebugLogLevel(int level);

    void setEnvironment(String env);

    @NonNull
    String getAppId();

    void setNetworkCallback(l4.ConfigManager callback);

    void setSessionDelegate(UserProfile profile);

    void start();

    @Nullable
    AppConfig getConfig();

    @Deprecated
    void setLogEnabled(boolean enabled);

    @NonNull
    s4.NetClient getNetClient();

    void reset();

    @NonNull
    JSONObject getUserInfo();

    void setUserAgent(@NonNull String ua);

    boolean isEncryptEnabled();

    @Nullable
    UserProfile getUserProfile();

    void setViewName(@NonNull View view, @NonNull String name);

    @Nullable
    SessionListener getSessionListener();

    /**
     * Pairs with addEventV3Listener; a listener added there is passed here to remove it.
     */
    void removeEventV3Listener(EventV3Callback callback);

    void addEventV3Listener(EventV3Callback listener);

    @NonNull
    String getDeviceModel();

    @NonNull
    String getAppKey();

    JsonHandler getJsonHandler();

    @Nullable
    JSONObject getHeader();

    String getAppChannel();

    /**
     * Pairs with setIgnoredClasses and setExcludedClasses, which take classes as varargs, while
     * this checks a single class.
     */
    boolean isIgnoredClass(Class<?> clazz);

    boolean isViewTracked(View view);

    void setCustomId(@NonNull String id);

    void setCustomValue(String key, Object value);

    boolean isPrivacyMode();
}

/*
 * Holds the settings a tracker instance is configured with, built around an app key and secret
 * that the constructor requires. Every field is public, and most are also reached through a getter
 * and a setter that only read or assign it. Some setters return this so calls can be chained,
 * while others return void and end a chain. A few members add logic: setHost and setDbName ignore
 * empty input, setChannel records that a channel was set, setEventSender wraps the sender with a
 * tag, setTrackStrategyId looks up a strategy, and getDbName builds a fallback database name.
 */
package app.tracker;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.DynamicValueCallback;
import com.bytedance.applog.store.kv.KVStoreConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

import v4.ConfigChecker;
import v4.EventSenderHolder;
import v4.Profile;
import v4.StringUtils;

public class AppConfig {
    /**
     * Fields from here through appId have no initializer, so references start as null, booleans as
     * false, and the ints connectTimeout, retryCount and retryDelay as 0 until a setter or direct
     * assignment runs.
     */
    public String sdkVersion;
    public SSLSocketFactory sslSocketFactory;
    public Map<String, Object> customParams;
    public Account account;
    /**
     * Becomes true once setChannel has been called, even with a null channel, so isChannelSet can
     * tell an explicit null apart from a channel that was never set.
     */
    public boolean channelSet;
    /**
     * Setting a client here does not switch netClientEnabled on; the two are set independently.
     */
    public s4.NetClient netClient;
    public boolean initialized;
    public String dbName;
    public String host;
    public IdProvider idProvider;
    public List<String> whitelist;
    public String deviceId;
    /**
     * encrypted and encryptionEnabled are separate fields with separate accessors; changing one
     * leaves the other as it was.
     */
    public boolean encrypted;
    public String channel;
    /**
     * Holds the EventSenderHolder built by setEventSender, not the sender passed in, and is null
     * until one of those overloads runs.
     */
    public EventSenderHolder eventSender;
    public String appVersion;
    public String userUniqueId;
    public ErrorListener errorListener;
    public String region;
    public String appChannel;
    public SessionProvider sessionProvider;
    public boolean autoTrack;
    public boolean logEnabled;
    public String userId;
    public boolean netClientEnabled;
    public String scheme;
    public TrackStrategy trackStrategy;
    public String tenant;
    public String regionCode;
    public int connectTimeout;
    public int retryCount;
    public int retryDelay;
    public String appName;
    public String appId;
    /**
     * Fields from here on carry explicit defaults, for example enabled and strictMode start true
     * while debugMode, batching and privacyMode start false.
     */
    public boolean enabled = true;
    public boolean privacyMode = false;
    public int sessionType = 0;
    /**
     * cacheEnabled and enableCache are two independent flags, both true by default; each has its
     * own getter and setter.
     */
    public boolean cacheEnabled = true;
    public boolean localOnly = false;
    public boolean dataCollection = true;
    public boolean exposureEnabled = true;
    public boolean abTestEnabled = true;
    public boolean headerEnabled = true;
    public boolean requestEnabled = true;
    public boolean sessionTracking = false;
    public boolean offlineMode = false;
    /**
     * debugMode, debugLogging and logEnabled are three separate flags, each false by default and
     * changed only through its own setter or the field.
     */
    public boolean debugMode = false;
    public boolean cookieEnabled = false;
    /**
     * Toggled by enableBatching and disableBatching; it is independent of eventBatch, which
     * defaults to true.
     */
    public boolean batching = false;
    public boolean strictMode = true;
    public ArrayFilter permissionFilter = null;
    @Deprecated
    public String legacyAppKey = null;
    @Deprecated
    public String legacyDeviceKey = null;
    public boolean enableCache = true;
    public boolean debugLogging = false;
    public boolean compressEnabled = false;
    public boolean proxyEnabled = true;
    public boolean anonymous = true;
    public boolean legacySupport = true;
    public boolean encryptionEnabled = false;
    public boolean gzipEnabled = false;
    public boolean crashReport = false;
    public boolean multiProcess = false;
    public boolean wifiOnly = false;
    public boolean remoteConfig = true;
    /**
     * threadPoolSize defaults to 6 and timeoutMillis to 2000; their setters store any int without
     * range checks, so zero or negative values are kept as given.
     */
    public int threadPoolSize = 6;
    public boolean preloadEnabled = true;
    public boolean autoRetry = false;
    public int timeoutMillis = 2000;
    /**
     * Defaults to 0 and, like the other int settings, is stored unchecked by its setter.
     */
    public int flushInterval = 0;
    public Map<String, String> extraHeaders = null;
    /**
     * Kept apart from extraHeaders; setting one does not clear or merge into the other.
     */
    public DynamicValueCallback<Map<String, String>> dynamicHeaders = null;
    public boolean dnsEnabled = true;
    public boolean keyRotation = true;
    public boolean diskCache = true;
    public boolean eventBatch = true;
    /**
     * The reference is final but the set stays mutable; it starts empty with an initial capacity
     * of 4 and grows as keys are added.
     */
    public final Set<String> blockedKeys = new HashSet<>(4);
    /**
     * Starts as the library's default store config; setKvConfig replaces it with whatever is
     * passed, null included.
     */
    public KVStoreConfig kvConfig = KVStoreConfig.DEFAULT_CONFIG;
    /**
     * Fixed at construction, whereas appSecret can later be replaced through setAppSecret.
     */
    public final String appKey;
    public String appSecret;

    /**
     * Both values are stored without any checks; the NonNull annotations state the contract but
     * nothing here enforces it.
     */
    public AppConfig(@NonNull String appKey, @NonNull String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    /**
     * Returns the live set rather than a copy, so changes made through it are seen by
     * addBlockedKey and by every other holder of this config.
     */
    public Set<String> getBlockedKeys() {
        return blockedKeys;
    }

    public boolean isDiskCache() {
        return diskCache;
    }

    /**
     * Stores the delay as given; retryDelay and retryCount both stay 0 until set.
     */
    public AppConfig setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    public boolean isPrivacyMode() {
        return privacyMode;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setProxyEnabled(boolean proxyEnabled) {
        this.proxyEnabled = proxyEnabled;
    }

    public ErrorListener getErrorListener() {
        return errorListener;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public void setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isMultiProcess() {
        return multiProcess;
    }

    /**
     * Runs ConfigChecker.check on this config before storing the flag, so if that call throws,
     * crashReport keeps its previous value; it is the only setter here that makes this call.
     */
    public void setCrashReport(boolean crashReport) {
        ConfigChecker.check(this);
        this.crashReport = crashReport;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public boolean isGzipEnabled() {
        return gzipEnabled;
    }

    public AppConfig setNetClient(s4.NetClient netClient) {
        this.netClient = netClient;
        return this;
    }

    public s4.NetClient getNetClient() {
        return netClient;
    }

    public boolean isKeyRotation() {
        return keyRotation;
    }

    /**
     * Only flips the flag; it neither creates nor clears the stored netClient.
     */
    public AppConfig setNetClientEnabled(boolean netClientEnabled) {
        this.netClientEnabled = netClientEnabled;
        return this;
    }

    public boolean isNetClientEnabled() {
        return netClientEnabled;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public SessionProvider getSessionProvider() {
        return sessionProvider;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public void setRemoteConfig(boolean remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public Profile getProfile() {
        return null;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later changes to that map show
     * through getCustomParams.
     */
    public AppConfig setCustomParams(Map<String, Object> customParams) {
        this.customParams = customParams;
        return this;
    }

    public void setDiskCache(boolean diskCache) {
        this.diskCache = diskCache;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setLocalOnly(boolean localOnly) {
        this.localOnly = localOnly;
    }

    @NonNull
    public AppConfig setSessionProvider(SessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public AppConfig setAccount(Account account) {
        this.account = account;
        return this;
    }

    public AppConfig setProfile(Profile profile) {
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public AppConfig setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    /**
     * Accepts any int; enableSessionType is a shortcut that stores 1, and the default is 0.
     */
    @NonNull
    public AppConfig setSessionType(int type) {
        sessionType = type;
        return this;
    }

    public IdProvider getIdProvider() {
        return idProvider;
    }

    public void setLegacySupport(boolean legacySupport) {
        this.legacySupport = legacySupport;
    }

    @NonNull
    public AppConfig setRegion(String region) {
        this.region = region;
        return this;
    }

    public String getHost() {
        return host;
    }

    public AppConfig setAutoTrack(boolean autoTrack) {
        this.autoTrack = autoTrack;
        return this;
    }

    @NonNull
    public AppConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    public int getFlushInterval() {
        return flushInterval;
    }

    public AppConfig setScheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public void setMultiProcess(boolean multiProcess) {
        this.multiProcess = multiProcess;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setGzipEnabled(boolean gzipEnabled) {
        this.gzipEnabled = gzipEnabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public AppConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void setIdProvider(IdProvider idProvider) {
        this.idProvider = idProvider;
    }

    public TrackStrategy getTrackStrategy() {
        return trackStrategy;
    }

    public void setDataCollection(boolean dataCollection) {
        this.dataCollection = dataCollection;
    }

    public void setKeyRotation(boolean keyRotation) {
        this.keyRotation = keyRotation;
    }

    @Deprecated
    public String getLegacyAppKey() {
        return legacyAppKey;
    }

    public void setThreadPoolSize(int threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
    }

    /**
     * Nothing else in this class changes initialized; it moves only through this setter or the
     * public field.
     */
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Deprecated
    public String getLegacyDeviceKey() {
        return legacyDeviceKey;
    }

    public void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so setHost(null) or setHost("") returns this and
     * keeps the earlier host; host cannot be cleared to null through this setter.
     */
    public AppConfig setHost(String host) {
        if (!TextUtils.isEmpty(host)) {
            this.host = host;
        }
        return this;
    }

    public String getTenant() {
        return tenant;
    }

    public void setAppSecret(@NonNull String appSecret) {
        this.appSecret = appSecret;
    }

    public void setSslSocketFactory(SSLSocketFactory sslFactory) {
        this.sslSocketFactory = sslFactory;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setAbTestEnabled(boolean enabled) {
        abTestEnabled = enabled;
    }

    public void setFlushInterval(int flushInterval) {
        this.flushInterval = flushInterval;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Null or empty names are ignored in the same way as in setHost, so getDbName keeps returning
     * the last non-empty name, or its fallback if none was ever set.
     */
    public AppConfig setDbName(String dbName) {
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
        return this;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    @NonNull
    public AppConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public AppConfig setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public boolean isLocalOnly() {
        return localOnly;
    }

    /**
     * Wraps the sender with the fixed tag "a"; each call replaces any holder stored earlier.
     */
    public AppConfig setEventSender(q5.EventSender sender) {
        eventSender = new EventSenderHolder(sender, "a");
        return this;
    }

    public AppConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * A key that is already present leaves the set unchanged, and a null key is accepted because
     * HashSet allows one null element.
     */
    public void addBlockedKey(String key) {
        blockedKeys.add(key);
    }

    public boolean isLegacySupport() {
        return legacySupport;
    }

    /**
     * Lets the caller choose the tag, which is passed to the holder as given, including null; this
     * also replaces any earlier holder.
     */
    public AppConfig setEventSender(q5.EventSender sender, String tag) {
        eventSender = new EventSenderHolder(sender, tag);
        return this;
    }

    /**
     * Writes the same field as setTrackStrategy, so whichever runs last wins; the id is resolved
     * by TrackStrategy.fromValue and its result is stored as is.
     */
    public AppConfig setTrackStrategyId(int trackStrategyId) {
        trackStrategy = TrackStrategy.fromValue(trackStrategyId);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public AppConfig setTrackStrategy(TrackStrategy trackStrategy) {
        this.trackStrategy = trackStrategy;
        return this;
    }

    public AppConfig setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
        return this;
    }

    public boolean isDataCollection() {
        return dataCollection;
    }

    public void setEncryptionEnabled(boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
    }

    @Deprecated
    public AppConfig setLegacyAppKey(String legacyAppKey) {
        this.legacyAppKey = legacyAppKey;
        return this;
    }

    /**
     * The flag is set before the channel is stored and is never reset here, so once set it stays
     * true.
     */
    public void setChannel(String channel) {
        channelSet = true;
        this.channel = channel;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    public void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    @Deprecated
    public AppConfig setLegacyDeviceKey(String legacyDeviceKey) {
        this.legacyDeviceKey = legacyDeviceKey;
        return this;
    }

    /**
     * disableBatching and enableBatching only set the batching flag and return this for chaining.
     */
    public AppConfig disableBatching() {
        batching = false;
        return this;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public AppConfig setTenant(String tenant) {
        this.tenant = tenant;
        return this;
    }

    public AppConfig enableBatching() {
        batching = true;
        return this;
    }

    public boolean isChannelSet() {
        return channelSet;
    }

    @NonNull
    public AppConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public AppConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public Account getAccount() {
        return account;
    }

    public boolean isAbTestEnabled() {
        return abTestEnabled;
    }

    public AppConfig setCookieEnabled(boolean cookieEnabled) {
        this.cookieEnabled = cookieEnabled;
        return this;
    }

    public AppConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isBatching() {
        return batching;
    }

    public AppConfig setWhitelist(List<String> whitelist) {
        this.whitelist = whitelist;
        return this;
    }

    public AppConfig setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public AppConfig setSessionTracking(boolean sessionTracking) {
        this.sessionTracking = sessionTracking;
        return this;
    }

    public boolean isAutoTrack() {
        return autoTrack;
    }

    public boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    public AppConfig setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isAutoRetry() {
        return autoRetry;
    }

    public void setExposureEnabled(boolean exposureEnabled) {
        this.exposureEnabled = exposureEnabled;
    }

    public String getScheme() {
        return scheme;
    }

    public boolean isCookieEnabled() {
        return cookieEnabled;
    }

    public void setDebugLogging(boolean debugLogging) {
        this.debugLogging = debugLogging;
    }

    public int getThreadPoolSize() {
        return threadPoolSize;
    }

    public boolean isSessionTracking() {
        return sessionTracking;
    }

    @Deprecated
    public void setExtraHeaders(Map<String, String> extraHeaders) {
        this.extraHeaders = extraHeaders;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setDynamicHeaders(DynamicValueCallback<Map<String, String>> dynamicHeaders) {
        this.dynamicHeaders = dynamicHeaders;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isExposureEnabled() {
        return exposureEnabled;
    }

    public void setDnsEnabled(boolean dnsEnabled) {
        this.dnsEnabled = dnsEnabled;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    public boolean isDebugLogging() {
        return debugLogging;
    }

    public AppConfig setRequestEnabled(boolean requestEnabled) {
        this.requestEnabled = requestEnabled;
        return this;
    }

    // Falls back to a name derived from the app key when no database name was set
    public String getDbName() {
        // For example, with no name set and an app key of "K", the result is
        // StringUtils.normalize("K") followed by the fixed suffix; after setDbName("events.db") it
        // returns "events.db" unchanged.
        return TextUtils.isEmpty(dbName) ? StringUtils.normalize(appKey) + "@bd_tea_agent.db" : dbName;
    }

    public boolean isDnsEnabled() {
        return dnsEnabled;
    }

    public AppConfig setPermissionFilter(ArrayFilter arrayFilter) {
        permissionFilter = arrayFilter;
        return this;
    }

    /**
     * Returns the EventSenderHolder wrapper, which must therefore itself be a q5.EventSender, or
     * null if no sender was ever set.
     */
    public q5.EventSender getEventSender() {
        return eventSender;
    }

    public boolean isRequestEnabled() {
        return requestEnabled;
    }

    public void setKvConfig(KVStoreConfig kvConfig) {
        this.kvConfig = kvConfig;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public boolean isEventBatch() {
        return eventBatch;
    }

    @NonNull
    public AppConfig setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
        return this;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setEventBatch(boolean eventBatch) {
        this.eventBatch = eventBatch;
    }

    /**
     * Null until setWhitelist runs; the setter stores the caller's list reference, so later
     * changes to that list are visible here.
     */
    @Nullable
    public List<String> getWhitelist() {
        return whitelist;
    }

    public boolean isHeaderEnabled() {
        return headerEnabled;
    }

    public AppConfig setPrivacyMode(boolean privacyMode) {
        this.privacyMode = privacyMode;
        return this;
    }

    public DynamicValueCallback<Map<String, String>> getDynamicHeaders() {
        return dynamicHeaders;
    }

    public boolean isProxyEnabled() {
        return proxyEnabled;
    }

    public AppConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    @Deprecated
    public Map<String, String> getExtraHeaders() {
        return extraHeaders;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public AppConfig setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public ArrayFilter getPermissionFilter() {
        return permissionFilter;
    }

    public boolean isCrashReport() {
        return crashReport;
    }

    public void setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
    }

    public KVStoreConfig getKvConfig() {
        return kvConfig;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Repeated calls have no further effect; setSessionType(0) returns to the default.
     */
    public AppConfig enableSessionType() {
        sessionType = 1;
        return this;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public boolean isRemoteConfig() {
        return remoteConfig;
    }

    public AppConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    /**
     * Has a single abstract method, so a lambda can serve as the filter; it is stored by
     * setPermissionFilter and is null by default.
     */
    public interface ArrayFilter {
        boolean accept(@NonNull String[] containers);
    }
}

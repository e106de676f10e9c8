// Stand-in for a type of the analytics SDK (not served here): the type and the default that
// app.tracker.AppConfig starts from.
package com.bytedance.applog.store.kv;

public class KVStoreConfig {
    public static final KVStoreConfig DEFAULT_CONFIG = new KVStoreConfig();
}

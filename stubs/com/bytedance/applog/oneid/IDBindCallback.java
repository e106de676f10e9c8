// Stand-in for a type of the analytics SDK (not served here): the type only, as app.tracker uses it.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}

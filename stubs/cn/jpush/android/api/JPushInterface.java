// Stand-in for the JPush SDK (a push service): starts nothing and accepts every alias.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    /** Answers code 0 (set) with the alias, on the main thread. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, null));
    }
}

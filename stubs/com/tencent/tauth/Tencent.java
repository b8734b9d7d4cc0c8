// Stand-in for the QQ open SDK (the QQ app is a host that isn't here): checks a share and reports that QQ is not installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.share.QQShare;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** A link share needs a title and a target URL; either way no QQ app takes it. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (params.getInt(QQShare.SHARE_TO_QQ_KEY_TYPE) != QQShare.SHARE_TO_QQ_TYPE_DEFAULT
                || TextUtils.isEmpty(params.getString(QQShare.SHARE_TO_QQ_TITLE))
                || TextUtils.isEmpty(params.getString(QQShare.SHARE_TO_QQ_TARGET_URL))) {
            listener.onError(new UiError(-6, "传入参数有误!", null));
        } else {
            listener.onError(new UiError(-6, "没有安装手机QQ", "QQ app not installed"));
        }
    }

    /** No QQ activity ever returns here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
    }
}

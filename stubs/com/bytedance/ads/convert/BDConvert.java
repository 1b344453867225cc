// Stand-in for Bytedance's com.bytedance.ads.convert.BDConvert (ad attribution, vendor repository
// only): init keeps the context and the AppLog instance; no attribution is reported.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.IAppLogInstance;

public final class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();
    private Context context;
    private IAppLogInstance appLog;

    private BDConvert() {
    }

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IAppLogInstance appLogInstance) {
        this.context = context.getApplicationContext();
        this.appLog = appLogInstance;
    }
}

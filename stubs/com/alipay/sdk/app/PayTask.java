// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), which hands the order to the Alipay
// app or its web page; neither exists here. A payment answers unpaid (resultStatus 6001, cancelled by the user)
// unless a test sets resultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** What a payment answers; only a test's own call may change it. */
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户取消");
        return result;
    }
}

// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): there is no WeChat app here, so the handle answers
// as an installed WeChat app would, by starting the app's own <package>.wxapi activity with the answer.
// Sign-in answers ERR_OK with an auth code for the account signed in to this device's WeChat (one per install),
// which the WeChat service (local server, system property wx.api) turns into a user. Pay answers unpaid
// (ERR_USER_CANCEL) unless a test sets payErrCode.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public final class WXAPIFactory {
    /** What a payment answers; only a test's own call may change it. */
    public static int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    private static final String TYPE = "wx_type";
    private static final String ERR_CODE = "wx_err_code";
    private static final String CODE = "wx_auth_code";
    private static final String STATE = "wx_auth_state";
    private static final String PREPAY_ID = "wx_prepay_id";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context.getApplicationContext());
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;
        private String appId;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (appId == null) return false;
            Intent answer = new Intent().putExtra(TYPE, req.getType()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (req instanceof SendAuth.Req) {
                answer.setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                        .putExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK)
                        .putExtra(CODE, account())
                        .putExtra(STATE, ((SendAuth.Req) req).state);
            } else if (req instanceof PayReq) {
                answer.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(ERR_CODE, payErrCode)
                        .putExtra(PREPAY_ID, ((PayReq) req).prepayId);
            } else {
                return false;
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(TYPE)) return false;
            BaseResp resp;
            switch (intent.getIntExtra(TYPE, 0)) {
                case ConstantsAPI.COMMAND_SENDAUTH: {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(CODE);
                    auth.state = intent.getStringExtra(STATE);
                    resp = auth;
                    break;
                }
                case ConstantsAPI.COMMAND_PAY_BY_WX: {
                    PayResp pay = new PayResp();
                    pay.prepayId = intent.getStringExtra(PREPAY_ID);
                    resp = pay;
                    break;
                }
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            handler.onResp(resp);
            return true;
        }

        /** The WeChat account of this device: made once, then kept. */
        private String account() {
            SharedPreferences prefs = context.getSharedPreferences("wechat_stand_in", Context.MODE_PRIVATE);
            String account = prefs.getString("account", null);
            if (account == null) {
                account = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("account", account).apply();
            }
            return account;
        }
    }
}

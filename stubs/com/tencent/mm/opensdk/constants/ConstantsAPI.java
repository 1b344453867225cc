// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which talks to the WeChat app; there is no
// WeChat app here. The request types and the refresh broadcast the app listens for.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    String ACTION_REFRESH_WXAPP = "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP";
    int COMMAND_SENDAUTH = 1;
    int COMMAND_PAY_BY_WX = 5;
}

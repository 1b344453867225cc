// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceID. The OAID comes from phone
// vendors' system services (MSA and the like), which this device does not have: OAID is reported
// as unsupported and a lookup ends in onOAIDGetError.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static boolean supportedOAID(Context context) {
        return false;
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}

package com.teldavia.libpermission.utils;

/**
 * 获取到拨打电话的权限
 */

public interface CallPhonePermissionCallback {

    /**
     * 处理打电话权限结果的回调
     * @param allPermissionsGranted  是否获取到权限
     */
    void onCallPhonePermissionResult(boolean allPermissionsGranted);
}

/*
 * Detects HarmonyOS by calling BuildEx.getOsBrand through reflection and comparing the result to
 * "harmony", ignoring case.
 */
package com.teldavia.libpermission.permission.utils

object PhoneOSUtil {


    // 鸿蒙系统
    fun isHarmonyOs(): Boolean {
        return try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand")
                .invoke(buildExClass)
            "harmony".equals(osBrand.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            // Any failure, such as the class being absent, gives false.
            false
        }
    }

}

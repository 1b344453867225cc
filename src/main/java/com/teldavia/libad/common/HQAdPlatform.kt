/*
 * Enum of ad platforms pairing a numeric code with an implementation name from AdConstant;
 * fromCode maps 46 and 47 back, and any other code to csj.
 */
package com.teldavia.libad.common

import com.teldavia.libad.pri.constant.AdConstant

enum class HQAdPlatform(var code: Int, var impl: String) {
    /**
     * 穿山甲
     */
    csj(46, AdConstant.CLASS_IMPL_CSJ),

    /**
     * 穿山甲、聚合
     */
    csj_jh(47, AdConstant.CLASS_IMPL_CSJ_JH);

    companion object {
        fun fromCode(code: Int): HQAdPlatform {
            return when (code) {
                csj.code -> csj
                csj_jh.code -> csj_jh
                else -> csj
            }
        }
    }
}

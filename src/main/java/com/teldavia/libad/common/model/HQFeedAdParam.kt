/*
 * Adds to HQAdParam how many feed ads to load (default 1) and a display position (default -1).
 */
package com.teldavia.libad.common.model

class HQFeedAdParam : HQAdParam() {
    /**
     * 加载广告数量
     */
    var loadCount = 1
    /**
     * 广告展示位置
     */
    var itemPosition = -1
}

/*
 * Subclasses CSJAdImpl so that feed and draw ad utilities come from CSJFeedJHAdUtil and
 * CSJDrawJHAdUtil, each built from the given activity.
 */
package com.teldavia.libadimpl.platform.csj

import android.app.Activity

import com.teldavia.libad.pri.api.IDrawAdUtil
import com.teldavia.libad.pri.api.IFeedAdUtil
import com.teldavia.libadimpl.platform.csj.draw.CSJDrawJHAdUtil
import com.teldavia.libadimpl.platform.csj.feed.CSJFeedJHAdUtil

class CSJJHAdImpl:CSJAdImpl() {
    override fun getFeedAdUtil(activity: Activity): IFeedAdUtil {
        return CSJFeedJHAdUtil(activity)
    }

    override fun getDrawAdUtil(activity: Activity): IDrawAdUtil {
        return CSJDrawJHAdUtil(activity)
    }
}

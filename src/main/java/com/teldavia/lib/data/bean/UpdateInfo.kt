/*
 * App update details: download link, version name and version code, all as nullable strings.
 */
package com.teldavia.lib.data.bean

data class UpdateInfo (
    var downloadLink:String? = null,
    var versionName:String? = null,
    var versionCode:String? = null
) {
}

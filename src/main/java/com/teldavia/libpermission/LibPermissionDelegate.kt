/*
 * Lets the host app supply PermissionFixModel entries; the list may be null.
 */
package com.teldavia.libpermission

import com.teldavia.libpermission.module.model.PermissionFixModel

interface LibPermissionDelegate {

    fun permissionFixData(): ArrayList<PermissionFixModel>?
}

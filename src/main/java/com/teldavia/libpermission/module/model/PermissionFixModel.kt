/*
 * Serializable row data that pairs display text with the PermissionFixType it acts on.
 */
package com.teldavia.libpermission.module.model

import java.io.Serializable

data class PermissionFixModel(
    var title: String,
    var desc: String,
    var permissionFixType: PermissionFixType
) : Serializable

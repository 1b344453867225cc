/*
 * Binds each PermissionFixModel to an item_permission_fix row by copying its title and desc and
 * setting the checkTv button from the model's PermissionFixType. Type-1 entries call
 * checkPermission on every bind, so a rebind shows the current state. All other entries get the
 * same fixed prompt.
 */
package com.teldavia.libpermission.module.adapter

import android.widget.TextView

import com.teldavia.libpermission.R
import com.teldavia.libpermission.base.BaseListAdapter
import com.teldavia.libpermission.base.BaseListViewHolder
import com.teldavia.libpermission.module.model.PermissionFixModel
import com.teldavia.libpermission.module.model.PermissionFixType

class PermissionFixAdapter : BaseListAdapter<PermissionFixModel>(R.layout.item_permission_fix) {

    override fun convert(holder: BaseListViewHolder, item: PermissionFixModel) {
        holder.setText(R.id.titleTv, item.title).setText(R.id.descTv, item.desc)
        // When checkPermission returns true, the row shows the enabled label on shape_dddddd_20r.
        // When it returns false, the row shows the go-enable label on shape_main_color_20r.
        if (item.permissionFixType.type == 1) {
            val openFlag = item.permissionFixType.checkPermission(context)
            val desc = if (openFlag) {
                "已开启"
            } else {
                "去开启"
            }
            // When the permission is already on, the button is made unclickable. When it is off,
            // the button can be tapped to start the request.
            holder.setText(R.id.checkTv, desc).setBackgroundResource(
                R.id.checkTv,
                if (openFlag) {
                    R.drawable.shape_dddddd_20r
                } else {
                    R.drawable.shape_main_color_20r
                }
            ).getView<TextView>(R.id.checkTv).isClickable = !openFlag
        } else {
            // Type-2 states cannot be read, so the button always offers the check prompt on the
            // main-colour background.
            holder.setText(R.id.checkTv, "去检查").setBackgroundResource(
                R.id.checkTv,
                R.drawable.shape_main_color_20r
            )
        }
    }
}

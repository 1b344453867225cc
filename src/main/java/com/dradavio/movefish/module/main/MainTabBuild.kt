/*
 * Supplies the main tab configuration to AbstractTabBuild. It gives the content container id, five
 * fragment classes with matching normal and selected icons, the accent colour for the selected
 * tab, the tab item layout, no text labels, and a request to keep fragments when a tab is left.
 * Every value is built once per instance, so each getter hands back the same object on every call.
 */
package com.dradavio.movefish.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dradavio.movefish.R
import com.dradavio.movefish.module.call.CallShowManageFragment
import com.dradavio.movefish.module.home.HomeFragment
import com.dradavio.movefish.module.mine.MineFragment
import com.dradavio.movefish.module.skin.WxskinManageFragment
import com.dradavio.movefish.module.wallpaper.WallpaperManageFragment
import com.dradavio.movefish.view.tab.AbstractTabBuild
import com.dradavio.movefish.view.tab.StableFragmentTabHost

/**
 * initTabIndex defaults to 0, the home tab. MainActivity relies on that default because it passes
 * no index.
 */
class MainTabBuild constructor(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context,
    initTabIndex: Int = 0
)
    : AbstractTabBuild(tabHost, fragmentManager, context, initTabIndex) {

    /**
     * Resolved once from the passed context at construction, then returned by getTabSelectColor.
     */
    private val tabSelectColor = context.getColor(R.color.color_accent)

    /**
     * fragments, tabIcons and tabSelectIcons are matched by index and must stay the same length.
     * MainActivity's tab listener depends on this order: 0 home, 1 wallpaper, 2 skin, 3 mine, 4 call show.
     */
    private val fragments: Array<Class<*>> = mutableListOf<Class<*>>(
        HomeFragment::class.java,
        WallpaperManageFragment::class.java,
        WxskinManageFragment::class.java,
        MineFragment::class.java,
        CallShowManageFragment::class.java).toTypedArray()

    private val tabIcons: Array<Int> = arrayOf(
        R.drawable.ic_tab_home_nor,
        R.drawable.ic_tab_wallpaper_nor,
        R.drawable.ic_tab_skin_nor,
        R.drawable.ic_tab_mine_nor,
        R.drawable.ic_tab_call_nor)

    private val tabSelectIcons: Array<Int> = arrayOf(
        R.drawable.ic_tab_home_sel,
        R.drawable.ic_tab_wallpaper_sel,
        R.drawable.ic_tab_skin_sel,
        R.drawable.ic_tab_mine_sel,
        R.drawable.ic_tab_call_sel)

    override fun getLayContentId(): Int {
        return R.id.tab_content
    }

    override fun getTabSelectColor(): Int {
        return tabSelectColor
    }

    override fun getFragments(): Array<Class<*>> {
        return fragments
    }

    override fun getTabIcons(): Array<Int> {
        return tabIcons
    }

    override fun getTabSelectIcons(): Array<Int> {
        return tabSelectIcons

    }

    /**
     * Null means the tabs carry no text labels, only the icons above.
     */
    override fun getTabTexts(): Array<Int>? {
        return null
    }

    override fun getTabItemLayoutId(): Int {
        return R.layout.layout_tab_item
    }


    /**
     * This is a constant true, so every tab, all five of them, asks the base class to keep its
     * fragment when left.
     */
    override fun isNeedKeepTabFragmentWhenLeave(): Boolean {
        return true
    }
}

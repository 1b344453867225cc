/*
 * Turns Android data binding layout ids into binding objects for this app module. getDataBinder
 * converts an R.layout id into a private number from 1 to 37 through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against one fixed string, and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string to an R.layout id, and convertBrIdToString
 * turns a numeric binding variable id into its name. collectDependencies hands back mappers from
 * eight other modules alongside this one. All lookup tables are static, filled once, and never
 * changed afterwards.
 */
package com.dradavio.movefish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradavio.movefish.databinding.ActivityMainBindingImpl;
import com.dradavio.movefish.databinding.DialogSetFunMenuBindingImpl;
import com.dradavio.movefish.databinding.DialogSetWallpaperTypeBindingImpl;
import com.dradavio.movefish.databinding.DialogWallpaperPermissionBindingImpl;
import com.dradavio.movefish.databinding.FragmentBuyBindingImpl;
import com.dradavio.movefish.databinding.FragmentCallshowDetailBindingImpl;
import com.dradavio.movefish.databinding.FragmentCallshowListBindingImpl;
import com.dradavio.movefish.databinding.FragmentCallshowManageBindingImpl;
import com.dradavio.movefish.databinding.FragmentHelpBindingImpl;
import com.dradavio.movefish.databinding.FragmentHomeBindingImpl;
import com.dradavio.movefish.databinding.FragmentMineBindingImpl;
import com.dradavio.movefish.databinding.FragmentMyLikeVideoBindingImpl;
import com.dradavio.movefish.databinding.FragmentUserCenterBindingImpl;
import com.dradavio.movefish.databinding.FragmentUserInfoBindingImpl;
import com.dradavio.movefish.databinding.FragmentUserVideoDetialBindingImpl;
import com.dradavio.movefish.databinding.FragmentUsercenterVideoListBindingImpl;
import com.dradavio.movefish.databinding.FragmentWallpapeDetailBindingImpl;
import com.dradavio.movefish.databinding.FragmentWallpaperChildManageBindingImpl;
import com.dradavio.movefish.databinding.FragmentWallpaperListBindingImpl;
import com.dradavio.movefish.databinding.FragmentWallpaperManageBindingImpl;
import com.dradavio.movefish.databinding.FragmentWallpaperPreviewBindingImpl;
import com.dradavio.movefish.databinding.FragmentWxskinDetailBindingImpl;
import com.dradavio.movefish.databinding.FragmentWxskinListBindingImpl;
import com.dradavio.movefish.databinding.FragmentWxskinManageBindingImpl;
import com.dradavio.movefish.databinding.ItemCallshowBindingImpl;
import com.dradavio.movefish.databinding.ItemCallshowDetailBindingImpl;
import com.dradavio.movefish.databinding.ItemGoodBindingImpl;
import com.dradavio.movefish.databinding.ItemHomeBindingImpl;
import com.dradavio.movefish.databinding.ItemMemberEquityBindingImpl;
import com.dradavio.movefish.databinding.ItemMyLikeVideoBindingImpl;
import com.dradavio.movefish.databinding.ItemUsercenterVideoBindingImpl;
import com.dradavio.movefish.databinding.ItemWallpaperBindingImpl;
import com.dradavio.movefish.databinding.ItemWallpaperCategoryBindingImpl;
import com.dradavio.movefish.databinding.ItemWallpaperDetailBindingImpl;
import com.dradavio.movefish.databinding.ItemWxskinBindingImpl;
import com.dradavio.movefish.databinding.LayoutItemSettingBindingImpl;
import com.dradavio.movefish.databinding.LayoutVxSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every table is static, so any number of instances behave the same
 * and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 37 with no gaps, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGSETFUNMENU = 2;

  private static final int LAYOUT_DIALOGSETWALLPAPERTYPE = 3;

  private static final int LAYOUT_DIALOGWALLPAPERPERMISSION = 4;

  private static final int LAYOUT_FRAGMENTBUY = 5;

  private static final int LAYOUT_FRAGMENTCALLSHOWDETAIL = 6;

  private static final int LAYOUT_FRAGMENTCALLSHOWLIST = 7;

  private static final int LAYOUT_FRAGMENTCALLSHOWMANAGE = 8;

  private static final int LAYOUT_FRAGMENTHELP = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTMINE = 11;

  private static final int LAYOUT_FRAGMENTMYLIKEVIDEO = 12;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 13;

  private static final int LAYOUT_FRAGMENTUSERINFO = 14;

  private static final int LAYOUT_FRAGMENTUSERVIDEODETIAL = 15;

  private static final int LAYOUT_FRAGMENTUSERCENTERVIDEOLIST = 16;

  private static final int LAYOUT_FRAGMENTWALLPAPEDETAIL = 17;

  private static final int LAYOUT_FRAGMENTWALLPAPERCHILDMANAGE = 18;

  private static final int LAYOUT_FRAGMENTWALLPAPERLIST = 19;

  private static final int LAYOUT_FRAGMENTWALLPAPERMANAGE = 20;

  private static final int LAYOUT_FRAGMENTWALLPAPERPREVIEW = 21;

  private static final int LAYOUT_FRAGMENTWXSKINDETAIL = 22;

  private static final int LAYOUT_FRAGMENTWXSKINLIST = 23;

  private static final int LAYOUT_FRAGMENTWXSKINMANAGE = 24;

  private static final int LAYOUT_ITEMCALLSHOW = 25;

  private static final int LAYOUT_ITEMCALLSHOWDETAIL = 26;

  private static final int LAYOUT_ITEMGOOD = 27;

  private static final int LAYOUT_ITEMHOME = 28;

  private static final int LAYOUT_ITEMMEMBEREQUITY = 29;

  private static final int LAYOUT_ITEMMYLIKEVIDEO = 30;

  private static final int LAYOUT_ITEMUSERCENTERVIDEO = 31;

  private static final int LAYOUT_ITEMWALLPAPER = 32;

  private static final int LAYOUT_ITEMWALLPAPERCATEGORY = 33;

  private static final int LAYOUT_ITEMWALLPAPERDETAIL = 34;

  private static final int LAYOUT_ITEMWXSKIN = 35;

  private static final int LAYOUT_LAYOUTITEMSETTING = 36;

  /**
   * 37 is both the highest local number and the layout count, and it matches the initial
   * capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LAYOUTVXSMALL = 37;

  /**
   * R.layout ids are arbitrary resource ints, so this sparse array maps them onto the small local
   * numbers above. That lets the switch in getDataBinder use the private constants as case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put keys one layout resource id to its local number. A layout left out here gets 0 from
    // the lookup, so getDataBinder returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_fun_menu, LAYOUT_DIALOGSETFUNMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wallpaper_type, LAYOUT_DIALOGSETWALLPAPERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallpaper_permission, LAYOUT_DIALOGWALLPAPERPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_callshow_detail, LAYOUT_FRAGMENTCALLSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_callshow_list, LAYOUT_FRAGMENTCALLSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_callshow_manage, LAYOUT_FRAGMENTCALLSHOWMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_like_video, LAYOUT_FRAGMENTMYLIKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_video_detial, LAYOUT_FRAGMENTUSERVIDEODETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usercenter_video_list, LAYOUT_FRAGMENTUSERCENTERVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpape_detail, LAYOUT_FRAGMENTWALLPAPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_child_manage, LAYOUT_FRAGMENTWALLPAPERCHILDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_list, LAYOUT_FRAGMENTWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_manage, LAYOUT_FRAGMENTWALLPAPERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_preview, LAYOUT_FRAGMENTWALLPAPERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wxskin_detail, LAYOUT_FRAGMENTWXSKINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wxskin_list, LAYOUT_FRAGMENTWXSKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wxskin_manage, LAYOUT_FRAGMENTWXSKINMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_callshow, LAYOUT_ITEMCALLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_callshow_detail, LAYOUT_ITEMCALLSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_equity, LAYOUT_ITEMMEMBEREQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_like_video, LAYOUT_ITEMMYLIKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usercenter_video, LAYOUT_ITEMUSERCENTERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_category, LAYOUT_ITEMWALLPAPERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_detail, LAYOUT_ITEMWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxskin, LAYOUT_ITEMWXSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_setting, LAYOUT_LAYOUTITEMSETTING);
    // Adding a layout takes four matching edits: a constant, a put here, a case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup. Without the put the case can never be reached, and
    // without the tag entry getLayoutId returns 0 for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vx_small, LAYOUT_LAYOUTVXSMALL);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.item_good looks up to 27. The
   * view's tag must then equal "layout/item_good_0", and an ItemGoodBindingImpl is built from the
   * given component and view. A layoutId not in the table gives null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Uses SparseIntArray's 0 default, so no separate contains check is needed before the lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are local numbers. A 0 sends control straight to the final return null
    // without reading the view at all.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known to this module. Views of any other layout pass
      // through without needing a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails with a plain RuntimeException, while a
        // tag with the wrong value gets the IllegalArgumentException inside the matching case.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: test the tag against one fixed string, then either build
      // the binding or throw. The switch has no default because the lookup can only yield 1
      // through 37, and each of those has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag of any type is accepted. A non-String tag
          // just fails the match and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETFUNMENU: {
          if ("layout/dialog_set_fun_menu_0".equals(tag)) {
            return new DialogSetFunMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_fun_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETWALLPAPERTYPE: {
          if ("layout/dialog_set_wallpaper_type_0".equals(tag)) {
            return new DialogSetWallpaperTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_wallpaper_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALLPAPERPERMISSION: {
          if ("layout/dialog_wallpaper_permission_0".equals(tag)) {
            return new DialogWallpaperPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallpaper_permission is invalid. Received: " + tag);
        }
        // Example: R.layout.fragment_buy looks up to 5 and lands here. The view must carry exactly
        // "layout/fragment_buy_0", or the throw below runs.
        case  LAYOUT_FRAGMENTBUY: {
          if ("layout/fragment_buy_0".equals(tag)) {
            return new FragmentBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLSHOWDETAIL: {
          if ("layout/fragment_callshow_detail_0".equals(tag)) {
            return new FragmentCallshowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_callshow_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLSHOWLIST: {
          if ("layout/fragment_callshow_list_0".equals(tag)) {
            return new FragmentCallshowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_callshow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLSHOWMANAGE: {
          if ("layout/fragment_callshow_manage_0".equals(tag)) {
            return new FragmentCallshowManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_callshow_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        // The case label, the tag literal and the class built must all refer to the same layout.
        // Changing one without the others sends the view to the wrong binding or to the throw.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLIKEVIDEO: {
          if ("layout/fragment_my_like_video_0".equals(tag)) {
            return new FragmentMyLikeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_like_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERVIDEODETIAL: {
          if ("layout/fragment_user_video_detial_0".equals(tag)) {
            return new FragmentUserVideoDetialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_video_detial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTERVIDEOLIST: {
          if ("layout/fragment_usercenter_video_list_0".equals(tag)) {
            return new FragmentUsercenterVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usercenter_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPEDETAIL: {
          if ("layout/fragment_wallpape_detail_0".equals(tag)) {
            return new FragmentWallpapeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpape_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERCHILDMANAGE: {
          if ("layout/fragment_wallpaper_child_manage_0".equals(tag)) {
            return new FragmentWallpaperChildManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_child_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERLIST: {
          if ("layout/fragment_wallpaper_list_0".equals(tag)) {
            return new FragmentWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERMANAGE: {
          if ("layout/fragment_wallpaper_manage_0".equals(tag)) {
            return new FragmentWallpaperManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERPREVIEW: {
          if ("layout/fragment_wallpaper_preview_0".equals(tag)) {
            return new FragmentWallpaperPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWXSKINDETAIL: {
          if ("layout/fragment_wxskin_detail_0".equals(tag)) {
            return new FragmentWxskinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wxskin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWXSKINLIST: {
          if ("layout/fragment_wxskin_list_0".equals(tag)) {
            return new FragmentWxskinListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wxskin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWXSKINMANAGE: {
          if ("layout/fragment_wxskin_manage_0".equals(tag)) {
            return new FragmentWxskinManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wxskin_manage is invalid. Received: " + tag);
        }
        // Cases 25 to 37 follow the same pattern as 1 to 24. A local number added to the table
        // without its own case would fall out of the switch and return null instead of throwing.
        case  LAYOUT_ITEMCALLSHOW: {
          if ("layout/item_callshow_0".equals(tag)) {
            return new ItemCallshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_callshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLSHOWDETAIL: {
          if ("layout/item_callshow_detail_0".equals(tag)) {
            return new ItemCallshowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_callshow_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBEREQUITY: {
          if ("layout/item_member_equity_0".equals(tag)) {
            return new ItemMemberEquityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLIKEVIDEO: {
          if ("layout/item_my_like_video_0".equals(tag)) {
            return new ItemMyLikeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_like_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCENTERVIDEO: {
          if ("layout/item_usercenter_video_0".equals(tag)) {
            return new ItemUsercenterVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_usercenter_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPER: {
          if ("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPERCATEGORY: {
          if ("layout/item_wallpaper_category_0".equals(tag)) {
            return new ItemWallpaperCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPERDETAIL: {
          if ("layout/item_wallpaper_detail_0".equals(tag)) {
            return new ItemWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWXSKIN: {
          if ("layout/item_wxskin_0".equals(tag)) {
            return new ItemWxskinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wxskin is invalid. Received: " + tag);
        }
        // Each tag literal here must match the key of the same layout in InnerLayoutIdLookup, so
        // that getLayoutId and this method agree on one string.
        case  LAYOUT_LAYOUTITEMSETTING: {
          if ("layout/layout_item_setting_0".equals(tag)) {
            return new LayoutItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVXSMALL: {
          if ("layout/layout_vx_small_0".equals(tag)) {
            return new LayoutVxSmallBindingImpl(component, view);
          }
          // Last case, for the highest local number, 37. No case falls through to the next,
          // because each one ends in a return or a throw.
          throw new IllegalArgumentException("The tag for layout_vx_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case either returns or throws.
    return null;
  }

  /**
   * Variant that receives several root views. It returns null for a null or empty array and for a
   * layoutId outside the table. For a known layout it throws if views[0] has no tag and otherwise
   * returns null, so no path here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so an empty array never raises
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id. "layout/fragment_home_0" gives
   * R.layout.fragment_home, while null or any string that is not an exact key, such as
   * "layout/fragment_home", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before sKeys is read, so a null tag returns 0 without ever starting
    // InnerLayoutIdLookup's static initialiser.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id through InnerBrLookup. Example: 15 gives
   * "viewModel" and 0 gives "_all", while 17 or any negative id gives null, since SparseArray.get
   * returns null for an absent key. Unlike getLayoutId, there is no fallback value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one newly created mapper from each of eight other
   * modules, including the androidx base adapters module. The capacity of 8 equals the number of
   * adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The order of these adds fixes the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.sinata.xldutils.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.teldavia.advertising.DataBinderMapperImpl());
    result.add(new com.teldavia.base.DataBinderMapperImpl());
    result.add(new com.teldavia.lib.DataBinderMapperImpl());
    result.add(new com.teldavia.log.DataBinderMapperImpl());
    result.add(new com.teldavia.wechatloginpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Like InnerLayoutIdLookup, this table is filled only when convertBrIdToString first reads
   * sKeys. The keys run from 0 to 16 with no gaps, and 0 maps to "_all".
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 17 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // SparseArray keeps its keys sorted, so putting them in ascending order means each put lands
      // at the end of its arrays and shifts nothing.
      sKeys.put(0, "_all");
      sKeys.put(1, "descColor");
      sKeys.put(2, "detail");
      sKeys.put(3, "goneImage");
      sKeys.put(4, "goneRight");
      sKeys.put(5, "icon");
      sKeys.put(6, "isGone");
      sKeys.put(7, "lineColor");
      sKeys.put(8, "loadMoreState");
      sKeys.put(9, "onClickCancel");
      sKeys.put(10, "onClickOpenPermission");
      sKeys.put(11, "onItemClickListener");
      sKeys.put(12, "page");
      sKeys.put(13, "title");
      sKeys.put(14, "titleColor");
      sKeys.put(15, "viewModel");
      // A new variable name needs its id added here, or convertBrIdToString returns null for that
      // id.
      sKeys.put(16, "wx");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Keys are the exact tag strings those cases compare
   * against, and values are the R.layout ids that the switch path starts from.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 37 up to 64 buckets with a resize threshold of 48 at the default 0.75 load
     * factor, so the 37 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key must match, character for character, the literal in the getDataBinder case for
      // the same layout. The entries follow the same order as the constants to make that easy to
      // check.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_set_fun_menu_0", R.layout.dialog_set_fun_menu);
      sKeys.put("layout/dialog_set_wallpaper_type_0", R.layout.dialog_set_wallpaper_type);
      sKeys.put("layout/dialog_wallpaper_permission_0", R.layout.dialog_wallpaper_permission);
      sKeys.put("layout/fragment_buy_0", R.layout.fragment_buy);
      sKeys.put("layout/fragment_callshow_detail_0", R.layout.fragment_callshow_detail);
      sKeys.put("layout/fragment_callshow_list_0", R.layout.fragment_callshow_list);
      sKeys.put("layout/fragment_callshow_manage_0", R.layout.fragment_callshow_manage);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_like_video_0", R.layout.fragment_my_like_video);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_video_detial_0", R.layout.fragment_user_video_detial);
      sKeys.put("layout/fragment_usercenter_video_list_0", R.layout.fragment_usercenter_video_list);
      sKeys.put("layout/fragment_wallpape_detail_0", R.layout.fragment_wallpape_detail);
      sKeys.put("layout/fragment_wallpaper_child_manage_0", R.layout.fragment_wallpaper_child_manage);
      sKeys.put("layout/fragment_wallpaper_list_0", R.layout.fragment_wallpaper_list);
      sKeys.put("layout/fragment_wallpaper_manage_0", R.layout.fragment_wallpaper_manage);
      sKeys.put("layout/fragment_wallpaper_preview_0", R.layout.fragment_wallpaper_preview);
      sKeys.put("layout/fragment_wxskin_detail_0", R.layout.fragment_wxskin_detail);
      sKeys.put("layout/fragment_wxskin_list_0", R.layout.fragment_wxskin_list);
      sKeys.put("layout/fragment_wxskin_manage_0", R.layout.fragment_wxskin_manage);
      sKeys.put("layout/item_callshow_0", R.layout.item_callshow);
      sKeys.put("layout/item_callshow_detail_0", R.layout.item_callshow_detail);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_member_equity_0", R.layout.item_member_equity);
      sKeys.put("layout/item_my_like_video_0", R.layout.item_my_like_video);
      sKeys.put("layout/item_usercenter_video_0", R.layout.item_usercenter_video);
      sKeys.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
      sKeys.put("layout/item_wallpaper_category_0", R.layout.item_wallpaper_category);
      sKeys.put("layout/item_wallpaper_detail_0", R.layout.item_wallpaper_detail);
      sKeys.put("layout/item_wxskin_0", R.layout.item_wxskin);
      sKeys.put("layout/layout_item_setting_0", R.layout.layout_item_setting);
      // Last of the 37 entries, one per local layout number in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added there also needs its tag here.
      sKeys.put("layout/layout_vx_small_0", R.layout.layout_vx_small);
    }
  }
}

/*
 * Turns an inflated layout root into its generated binding object for the nine layouts of this
 * package, and maps layout tags and property ids back to names. A resource id is first reduced to
 * a small local code through INTERNAL_LAYOUT_ID_LOOKUP, the code picks a switch branch, and the
 * view's tag must then equal the expected "layout/<name>_0" string before the binding class is
 * built. The two nested lookup holders are initialized only on first use of getLayoutId or
 * convertBrIdToString.
 */
package com.teldavia.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldavia.lib.databinding.ActivityBaseWechatLoginBindingImpl;
import com.teldavia.lib.databinding.BaseDialogCommonConfirmBindingImpl;
import com.teldavia.lib.databinding.DialogClockUserBindingImpl;
import com.teldavia.lib.databinding.FragmentBaseAccountManageBindingImpl;
import com.teldavia.lib.databinding.FragmentBaseFeedbackBindingImpl;
import com.teldavia.lib.databinding.FragmentUninstallRetainBindingImpl;
import com.teldavia.lib.databinding.FragmentWebPageBindingImpl;
import com.teldavia.lib.databinding.LayoutItemSettingBindingImpl;
import com.teldavia.lib.databinding.SeptenaryDialogLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The local codes run from 1 to 9 and never use 0, because 0 is what the lookup returns for an
 * unknown layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBASEWECHATLOGIN = 1;

  private static final int LAYOUT_BASEDIALOGCOMMONCONFIRM = 2;

  private static final int LAYOUT_DIALOGCLOCKUSER = 3;

  private static final int LAYOUT_FRAGMENTBASEACCOUNTMANAGE = 4;

  private static final int LAYOUT_FRAGMENTBASEFEEDBACK = 5;

  private static final int LAYOUT_FRAGMENTUNINSTALLRETAIN = 6;

  private static final int LAYOUT_FRAGMENTWEBPAGE = 7;

  private static final int LAYOUT_LAYOUTITEMSETTING = 8;

  private static final int LAYOUT_SEPTENARYDIALOGLOADING = 9;

  /**
   * Keys are R.layout resource ids and values are the local codes; the capacity of 9 matches the
   * nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_wechat_login, LAYOUT_ACTIVITYBASEWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_common_confirm, LAYOUT_BASEDIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_user, LAYOUT_DIALOGCLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_account_manage, LAYOUT_FRAGMENTBASEACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_feedback, LAYOUT_FRAGMENTBASEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uninstall_retain, LAYOUT_FRAGMENTUNINSTALLRETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_page, LAYOUT_FRAGMENTWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_setting, LAYOUT_LAYOUTITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.septenary_dialog_loading, LAYOUT_SEPTENARYDIALOGLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table, so the > 0 test sends other layouts
    // to the null return. Example: R.layout.dialog_clock_user, 2131558481, gives 3 and selects the
    // DialogClockUserBindingImpl branch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a view without a tag cannot be matched to its variant, so this throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEWECHATLOGIN: {
          // equals is called on the string literal, so a tag of another type simply fails the
          // match and reaches the IllegalArgumentException, which carries the tag in its message.
          if ("layout/activity_base_wechat_login_0".equals(tag)) {
            return new ActivityBaseWechatLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_wechat_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGCOMMONCONFIRM: {
          if ("layout/base_dialog_common_confirm_0".equals(tag)) {
            return new BaseDialogCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_common_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKUSER: {
          if ("layout/dialog_clock_user_0".equals(tag)) {
            return new DialogClockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEACCOUNTMANAGE: {
          if ("layout/fragment_base_account_manage_0".equals(tag)) {
            return new FragmentBaseAccountManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_account_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEFEEDBACK: {
          if ("layout/fragment_base_feedback_0".equals(tag)) {
            return new FragmentBaseFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNINSTALLRETAIN: {
          if ("layout/fragment_uninstall_retain_0".equals(tag)) {
            return new FragmentUninstallRetainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uninstall_retain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBPAGE: {
          if ("layout/fragment_web_page_0".equals(tag)) {
            return new FragmentWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSETTING: {
          if ("layout/layout_item_setting_0".equals(tag)) {
            return new LayoutItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SEPTENARYDIALOGLOADING: {
          if ("layout/septenary_dialog_loading_0".equals(tag)) {
            return new SeptenaryDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for septenary_dialog_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag on a known layout throws, and every
      // other path returns null, as no branch here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag. Example: "layout/fragment_web_page_0" gives
    // R.layout.fragment_web_page, 2131558523.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 15 gives null,
    // while 13 gives "title".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the androidx base adapter mapper and then the
    // com.teldavia.base mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldavia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the BR constants; each key must equal the BR field of the same name, or
   * convertBrIdToString reports the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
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
    }
  }

  /**
   * Each key is a tag string accepted by getDataBinder, and each value is the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to a local code. Adding or renaming a layout means updating the
   * constant, both tables and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_base_wechat_login_0", com.teldavia.lib.R.layout.activity_base_wechat_login);
      sKeys.put("layout/base_dialog_common_confirm_0", com.teldavia.lib.R.layout.base_dialog_common_confirm);
      sKeys.put("layout/dialog_clock_user_0", com.teldavia.lib.R.layout.dialog_clock_user);
      sKeys.put("layout/fragment_base_account_manage_0", com.teldavia.lib.R.layout.fragment_base_account_manage);
      sKeys.put("layout/fragment_base_feedback_0", com.teldavia.lib.R.layout.fragment_base_feedback);
      sKeys.put("layout/fragment_uninstall_retain_0", com.teldavia.lib.R.layout.fragment_uninstall_retain);
      sKeys.put("layout/fragment_web_page_0", com.teldavia.lib.R.layout.fragment_web_page);
      sKeys.put("layout/layout_item_setting_0", com.teldavia.lib.R.layout.layout_item_setting);
      sKeys.put("layout/septenary_dialog_loading_0", com.teldavia.lib.R.layout.septenary_dialog_loading);
    }
  }
}

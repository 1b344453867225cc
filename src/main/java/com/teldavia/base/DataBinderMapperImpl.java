package com.teldavia.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldavia.base.databinding.BaseFragmentContainLayoutBindingImpl;
import com.teldavia.base.databinding.BaseFragmentListBindingImpl;
import com.teldavia.base.databinding.BaseLoadMoreLayoutBindingImpl;
import com.teldavia.base.databinding.FragmentBaseListWithHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated binding classes, checking each root
 * view's tag before building a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASEFRAGMENTCONTAINLAYOUT = 1;

  private static final int LAYOUT_BASEFRAGMENTLIST = 2;

  private static final int LAYOUT_BASELOADMORELAYOUT = 3;

  private static final int LAYOUT_FRAGMENTBASELISTWITHHEADER = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_contain_layout, LAYOUT_BASEFRAGMENTCONTAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_load_more_layout, LAYOUT_BASELOADMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list_with_header, LAYOUT_FRAGMENTBASELISTWITHHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTCONTAINLAYOUT: {
          if ("layout/base_fragment_contain_layout_0".equals(tag)) {
            return new BaseFragmentContainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_contain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLIST: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELOADMORELAYOUT: {
          if ("layout/base_load_more_layout_0".equals(tag)) {
            return new BaseLoadMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_load_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELISTWITHHEADER: {
          if ("layout/fragment_base_list_with_header_0".equals(tag)) {
            return new FragmentBaseListWithHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list_with_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loadMoreState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/base_fragment_contain_layout_0", com.teldavia.base.R.layout.base_fragment_contain_layout);
      sKeys.put("layout/base_fragment_list_0", com.teldavia.base.R.layout.base_fragment_list);
      sKeys.put("layout/base_load_more_layout_0", com.teldavia.base.R.layout.base_load_more_layout);
      sKeys.put("layout/fragment_base_list_with_header_0", com.teldavia.base.R.layout.fragment_base_list_with_header);
    }
  }
}

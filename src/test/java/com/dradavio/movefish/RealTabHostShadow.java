package com.dradavio.movefish;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps tabs in a list of its own and never puts their indicators into the
 * TabWidget; the app's tab bar reads them there. These let the real TabHost and TabSpec run
 * (robolectric.properties).
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

  @Implements(TabHost.TabSpec.class)
  public static class RealTabSpecShadow {}
}

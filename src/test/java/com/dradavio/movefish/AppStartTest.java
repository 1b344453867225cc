package com.dradavio.movefish;

import static com.dradavio.movefish.AppTestSupport.screenshot;
import static com.dradavio.movefish.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TabHost;
import com.dradavio.movefish.module.main.MainActivity;
import com.dradavio.movefish.module.splash.SplashActivity;
import com.teldavia.lib.common.BaseSpHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** J1/J2: the program's start, from the launcher activity through the privacy dialog to the main tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

  @Before
  public void server() throws Exception {
    AppTestSupport.startServer();
  }

  @Test
  public void coldStartGoesFromPrivacyDialogThroughSplashToMainTabs() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof MyApplication);

    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    Dialog privacy = ShadowDialog.getLatestDialog();
    assertNotNull("privacy dialog shown before anything else", privacy);
    assertTrue(privacy.isShowing());
    screenshot(privacy.getWindow().getDecorView(), "01-privacy-dialog");

    privacy.findViewById(com.teldavia.lib.R.id.tv_agree).performClick();
    assertTrue(BaseSpHelper.INSTANCE.isAgreement(app));
    screenshot(splash.get(), "02-splash");

    waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 15000);
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    TabHost tabs = main.findViewById(R.id.tabhost);
    assertNotNull(tabs);
    String[] names = {"home", "wallpaper", "skin", "mine", "call"};
    for (int i = 0; i < tabs.getTabWidget().getTabCount(); i++) {
      tabs.setCurrentTab(i);
      waitFor(() -> true, 0);
      screenshot(main, "03-main-tab" + i + (i < names.length ? "-" + names[i] : ""));
    }
    assertEquals(tabs.getTabWidget().getTabCount() - 1, tabs.getCurrentTab());
  }
}

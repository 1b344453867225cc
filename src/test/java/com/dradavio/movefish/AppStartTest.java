package com.dradavio.movefish;

import static com.dradavio.movefish.AppTestSupport.screenshot;
import static com.dradavio.movefish.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;
import com.dradavio.movefish.module.main.MainActivity;
import com.dradavio.movefish.module.splash.SplashActivity;
import com.teldavia.lib.common.BaseSpHelper;
import com.teldavia.lib.utils.AdOptionUtils;
import org.junit.After;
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
import org.robolectric.shadows.ShadowToast;
import java.time.Duration;

/** The program's start from the launcher activity, the main tabs, leaving and coming back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

  @Before
  public void server() throws Exception {
    AppTestSupport.startServer();
  }

  /** Koin is global: each test's Application starts it again. */
  @After
  public void stopKoin() {
    org.koin.core.context.GlobalContextExtKt.stopKoin();
  }

  /** From the launcher through the privacy dialog and the splash to MainActivity; screenshots on the way. */
  private ActivityController<MainActivity> startToMain(boolean screenshots) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    Dialog privacy = ShadowDialog.getLatestDialog();
    assertNotNull("privacy dialog shown before anything else", privacy);
    assertTrue(privacy.isShowing());
    if (screenshots) screenshot(privacy.getWindow().getDecorView(), "01-privacy-dialog");

    privacy.findViewById(com.teldavia.lib.R.id.tv_agree).performClick();
    assertTrue(BaseSpHelper.INSTANCE.isAgreement(app));
    if (screenshots) screenshot(splash.get(), "02-splash");

    waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 15000);
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.get().isFinishing());
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
    splash.pause().stop().destroy();
    return main;
  }

  @Test
  public void coldStartGoesFromPrivacyDialogThroughSplashToMainTabs() throws Exception {
    assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
    MainActivity main = startToMain(true).get();
    TabHost tabs = main.findViewById(R.id.tabhost);
    assertNotNull(tabs);
    String[] names = {"home", "wallpaper", "skin", "mine", "call"};
    for (int i = 0; i < tabs.getTabWidget().getTabCount(); i++) {
      tabs.setCurrentTab(i);
      long shown = System.currentTimeMillis();
      waitFor(() -> System.currentTimeMillis() - shown > 2000, 5000); // the tab's list comes from the server
      screenshot(main, "03-main-tab" + i + (i < names.length ? "-" + names[i] : ""));
    }
    assertEquals(tabs.getTabWidget().getTabCount() - 1, tabs.getCurrentTab());
  }

  @Test
  public void backTwiceWithinTwoSecondsLeaves() throws Exception {
    MainActivity main = startToMain(false).get();
    main.onBackPressed();
    assertEquals(main.getString(R.string.back_desk_hint), ShadowToast.getTextOfLatestToast());
    assertFalse(main.isFinishing());
    waitFor(() -> true, 0);
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  /** A process brought back on a screen other than the splash runs the consent-time setup once, not on each resume. */
  @Test
  public void restoredScreenRunsTheConsentSetupOnce() throws Exception {
    BaseSpHelper.INSTANCE.setAgreement(RuntimeEnvironment.getApplication());
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    waitFor(() -> AdOptionUtils.INSTANCE.getMAdOptionInfo() != null, 15000);
    Object config = AdOptionUtils.INSTANCE.getMAdOptionInfo();
    main.pause().resume();
    long resumed = System.currentTimeMillis();
    waitFor(() -> System.currentTimeMillis() - resumed > 2000, 5000);
    assertSame(config, AdOptionUtils.INSTANCE.getMAdOptionInfo());
  }

  @Test
  public void hotStartAfterTheConfiguredBackgroundTimeShowsTheSplash() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> main = startToMain(false);
    // the background time is read from the real clock: 1 s here instead of the configured 30 s
    AdOptionUtils.INSTANCE.increaseIntValue("bg_splash_ad", 1 - AdOptionUtils.INSTANCE.adNumValue("bg_splash_ad"));
    main.pause().stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Thread.sleep(1100);
    main.restart().resume();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra("hot_launch", false));
  }
}

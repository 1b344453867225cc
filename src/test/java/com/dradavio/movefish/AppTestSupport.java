package com.dradavio.movefish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import apiserver.ApiServer;
import com.teldavia.lib.common.BaseSpHelper;
import com.teldavia.lib.net.Url;
import com.teldavia.lib.utils.AdOptionUtils;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test support: the local API server, waiting on the main looper, screenshots under target/screens/. */
public final class AppTestSupport {
  private AppTestSupport() {}

  private static int port;

  /**
   * Gives each test a fresh local API server (one port per Robolectric sandbox, which loads its own copy of
   * these classes), points the app's API address setting at it, and clears what the libraries keep in statics
   * between tests of a sandbox: the app config and the signed-in user.
   */
  public static synchronized int startServer() throws Exception {
    port = ApiServer.start(port);
    System.setProperty("api.port", String.valueOf(port));
    Url.API_PORT = String.valueOf(port);
    AdOptionUtils.INSTANCE.setMAdOptionInfo(null);
    BaseSpHelper.INSTANCE.logout(RuntimeEnvironment.getApplication());
    return port;
  }

  /** Runs the main looper, its clock going on with real time, until the condition holds. */
  public static void waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
    long end = System.currentTimeMillis() + timeoutMs;
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      Thread.sleep(20);
    }
  }

  /** Saves what the window shows as target/screens/NAME.png. */
  public static File screenshot(Activity activity, String name) throws Exception {
    View root = activity.getWindow().getDecorView();
    return screenshot(root, name);
  }

  public static File screenshot(View root, String name) throws Exception {
    int w = root.getWidth() > 0 ? root.getWidth() : 720;
    int h = root.getHeight() > 0 ? root.getHeight() : 1280;
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screens");
    dir.mkdirs();
    File out = new File(dir, name + ".png");
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    return out;
  }
}

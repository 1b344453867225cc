package com.dradavio.movefish;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Robolectric's own WallpaperManager shadow is built against API 36 and names android.app.wallpaper
 * .WallpaperDescription in its method signatures; android-all 15 has no such class, so looking up any of its
 * methods fails with NoClassDefFoundError. This one takes its place (robolectric.properties) and records each
 * picture set with its FLAG_SYSTEM / FLAG_LOCK bits.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {

  /** One setBitmap call: the picture and the screens it was meant for. */
  public static final class Wallpaper {
    public final Bitmap bitmap;
    public final int which;

    Wallpaper(Bitmap bitmap, int which) {
      this.bitmap = bitmap;
      this.which = which;
    }
  }

  public static final List<Wallpaper> set = new ArrayList<>();

  @Implementation
  protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
    set.add(new Wallpaper(fullImage, which));
    return set.size();
  }

  @Resetter
  public static void reset() {
    set.clear();
  }
}

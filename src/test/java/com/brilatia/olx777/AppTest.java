/*
 * Robolectric tests checking that the installed package matches the build: version, label, icon
 * and launch window background. They also check that every field in the generated resource classes
 * resolves back to its own qualified resource name.
 */
package com.brilatia.olx777;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsAsItsBuildSays() throws Exception {
    PackageInfo info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
    assertEquals("olx777", app.getString(R.string.activity_name));
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
    // The manifest's theme must be applied first, so that the windowBackground lookup below reads
    // the launch theme rather than the context's default.
    app.setTheme(app.getApplicationInfo().theme);
    assertEquals(app.getColor(R.color.cdv_splashscreen_background),
        app.obtainStyledAttributes(new int[] {android.R.attr.windowBackground}).getColor(0, 0));
  }

  @Test
  public void everyIdResolvesToItsName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field f : type.getFields()) {
        // Style fields replace dots with underscores, so a field such as Theme_App is compared as
        // "Theme.App"; other types keep the field name unchanged.
        assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/"
            + (type == R.style.class ? f.getName().replace('_', '.') : f.getName()),
            app.getResources().getResourceName(f.getInt(null)));
      }
    }
  }
}

/*
 * Runs the app from its launcher against a local WallpaperServer. The test points the api.host
 * property at the server and clicks the consent dialog's agree button. It waits for the launcher
 * to finish and checks that the launcher started MainActivity. It then builds MainActivity from
 * that same intent, waits for tabs to appear, and clicks each of the four bottom buttons, saving a
 * PNG after each.
 */
package com.ixrotra.new_camera_1906;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cmyxji.zs.R;
import com.google.android.material.tabs.TabLayout;
import com.ixrotra.new_camera_1906.stub.WallpaperServer;
import com.ixrotra.new_camera_1906.ui.mime.launcher.LauncherActivity;
import com.ixrotra.new_camera_1906.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: the app as its users meet it, from the launcher, with the stand-in wallpaper server
 * behind api.host. It accepts the consent, reaches the main screen, visits the four tabs and
 * writes a PNG of each screen to target/screens (the screenshotDir property).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A fixed 720×1280 px layout, which is 360×640 dp at the xhdpi factor of 2, makes every
        // screenshot the same size whatever the window reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshotDir system property overrides the default folder; mkdirs does nothing when
        // the folder already exists.
        File dir = new File(System.getProperty("screenshotDir", "target/screens"));
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void startsFromTheLauncherAndVisitsTheFourTabs() throws Exception {
        try (WallpaperServer server = new WallpaperServer()) {
            // Set before the launcher is built, so anything read during setup already points at
            // the server; the finally block clears it so later tests don't inherit it.
            System.setProperty("api.host", "http://" + server.hostAndPort());
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // Taken right after setup, while the consent dialog is the most recent one shown.
            Dialog consent = ShadowDialog.getLatestDialog();
            screenshot(launcher, "0_launcher");
            Views.withText(consent.getWindow().getDecorView(), "同意").performClick();
            // Pumping the looper lets the work that follows the click run until the launcher calls
            // finish.
            Pump.waitFor(launcher::isFinishing);
            Intent next = shadowOf(launcher).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            // Built from the intent the launcher started, so MainActivity receives the same
            // extras.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            TabLayout wallpaperTabs = main.findViewById(R.id.tab_layout);
            // Waits until the tab layout has at least one tab before the first screenshot is
            // taken.
            Pump.waitFor(() -> wallpaperTabs.getTabCount() > 0);
            int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
            String[] names = {"1_home", "2_id_photo", "3_wallpaper", "4_mine"};
            for (int i = 0; i < buttons.length; i++) {
                main.findViewById(buttons[i]).performClick();
                // Advancing the paused looper by two seconds runs delayed posts, such as page
                // switches, before the screen is drawn.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
                screenshot(main, names[i]);
                // A missing file has length 0, so this checks that the PNG was actually written.
                assertTrue(new File(System.getProperty("screenshotDir", "target/screens"), names[i] + ".png").length() > 0);
            }
        } finally {
            System.clearProperty("api.host");
        }
    }
}

/*
 * Runs WallpaperDetailActivity against a local WallpaperServer, passing the image's absolute URL
 * in the same imgUrl extra the list screens put on their Intents. One test waits for the image to
 * load, then checks that preview mode hides the action row behind a mask and that tapping the mask
 * restores it. The other grants media permissions, taps download and checks that exactly one
 * non-empty file lands in the app's wallpaper folder.
 */
package com.ixrotra.new_camera_1906.ui.mime.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cmyxji.zs.R;
import com.ixrotra.new_camera_1906.stub.WallpaperServer;
import com.ixrotra.new_camera_1906.Pump;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailActivityTest {

    private WallpaperServer server;
    private WallpaperDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server starts before the activity so the image request made during setup has
        // somewhere to go. tearDown closes it after each test.
        server = new WallpaperServer();
        Intent intent = new Intent().putExtra("imgUrl", "http://" + server.hostAndPort() + "/images/sakura_1.png");
        activity = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void showsTheWallpaperAndTogglesPreview() throws Exception {
        ImageView bg = activity.findViewById(R.id.iv_wallpaper_bg);
        // Image loading is asynchronous, so preview is toggled only after the ImageView holds a
        // drawable.
        Pump.waitFor(() -> bg.getDrawable() != null);
        activity.findViewById(R.id.btn_preview).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_actions).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_preview_mask).getVisibility());
        activity.findViewById(R.id.iv_preview_mask).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_actions).getVisibility());
    }

    @Test
    public void downloadSavesIntoTheWallpaperAlbumFolder() throws Exception {
        // Granted up front so the download runs straight through without stopping for a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        activity.findViewById(R.id.btn_download).performClick();
        // The toast is the only completion signal, so the wait keys on its text.
        Pump.waitFor(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        // The file is looked for in a wallpaper subfolder of the app-specific external files
        // directory. listFiles returns null when that folder was never created, hence the null
        // check before the count.
        File[] saved = new File(activity.getExternalFilesDir(null), "wallpaper").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("wallpaper_") && saved[0].length() > 0);
    }
}

/*
 * Exercises ThreeMainFragment against a local WallpaperServer stub. Each test starts a server,
 * points the app at it through the api.host system property, hosts the fragment and checks that
 * the loading dialog is up. It then waits with Pump until the asynchronous load lands. The cases
 * are a full catalogue filling the banner, recommendation list and tabs; a server built with a
 * different data id, whose message must appear as a toast; and a catalogue with no recognised
 * category, which collapses to one tab. tearDown clears the property and closes the server so
 * later tests start fresh.
 */
package com.ixrotra.new_camera_1906.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;
import com.google.android.material.tabs.TabLayout;
import com.ixrotra.new_camera_1906.Pump;
import com.ixrotra.new_camera_1906.stub.WallpaperServer;
import com.ixrotra.new_camera_1906.ui.mime.wallpaper.WallpaperDetailActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThreeMainFragmentTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Kept so that tearDown can close whatever server open started. It is null when a test fails
     * before calling open.
     */
    private WallpaperServer server;

    @After
    public void tearDown() {
        System.clearProperty("api.host");
        if (server != null) {
            server.close();
        }
    }

    /**
     * The property is set before the fragment exists because its load starts during creation. The
     * dialog assertion shows the request is still pending when this returns.
     */
    private AppCompatActivity open(WallpaperServer server) throws Exception {
        this.server = server;
        System.setProperty("api.host", server.hostAndPort());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ThreeMainFragment.newInstance()).commitNow();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /**
     * Tabs use a custom view, so the label is read from its tv TextView and not from the tab's own
     * text.
     */
    private static String tabText(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv)).getText().toString();
    }

    @Test
    public void loadsTheCatalogueIntoBannerRecommendationsAndTabs() throws Exception {
        AppCompatActivity activity = open(new WallpaperServer());
        RecyclerView recommend = activity.findViewById(R.id.rv_history);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tabs appear only once the catalogue has arrived. A non-zero tab count is therefore the
        // sign that loading finished, and by then the dialog must be dismissed.
        Pump.waitFor(() -> tabs.getTabCount() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(7, recommend.getAdapter().getItemCount());
        // The five labels must appear in exactly this order, so the check covers both which
        // categories are kept and how they are ordered.
        String[] expected = {"动漫", "风景", "唯美", "萌宠", "樱花"};
        assertEquals(expected.length, tabs.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], tabText(tabs, i));
        }

        activity.findViewById(R.id.cl_banner).performClick();
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), banner.getComponent().getClassName());
        assertTrue(banner.getStringExtra("imgUrl").endsWith("/images/scenery_1.png"));

        // A RecyclerView creates no child views until it is measured and laid out. Without this,
        // getChildAt(0) would return null.
        recommend.measure(0, 0);
        recommend.layout(0, 0, 1000, 300);
        recommend.getChildAt(0).performClick();
        // The catalogue stores relative image paths, as the JSON in the last test shows. An
        // absolute URL on the stub's host and port proves those paths are joined to the configured
        // host.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("imgUrl").startsWith("http://" + server.hostAndPort()));

        RecyclerView grid = activity.findViewById(R.id.rv_wallpaper);
        // The grid for the selected tab fills separately from the tabs, so it needs its own wait
        // before its first child can be clicked.
        Pump.waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("imgUrl").endsWith("/images/anime_1.png"));
    }

    @Test
    public void otherCodeShowsTheServerMessageAndClosesTheDialog() throws Exception {
        open(new WallpaperServer("ANOTHER_ID", new File(WallpaperServer.DATA_DIR, "catalogue.json")));
        Pump.waitFor(() -> "资源不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noKnownCategoryGivesOneFeaturedTab() throws Exception {
        File catalogue = temp.newFile("other.json");
        // One item whose type matches none of the five known labels, so no category tab can be
        // built from it.
        Files.write(catalogue.toPath(), "[{\"imgUrl\":\"images/pet_1.png\",\"type\":\"其他\"}]".getBytes(StandardCharsets.UTF_8));
        AppCompatActivity activity = open(new WallpaperServer(WallpaperServer.CATALOGUE_DATA_ID, catalogue));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        Pump.waitFor(() -> tabs.getTabCount() > 0);
        assertEquals(1, tabs.getTabCount());
        assertEquals("精选", tabText(tabs, 0));
    }
}

/*
 * Tests the media picker, the local gallery, the media preview and the edit history screens under
 * Robolectric. A FakeMediaStore content provider is reset and registered before every test, and
 * rows are added with a path, a video flag and a number that orders them. Small PNG files are
 * written for each entry, including those named with an mp4 ending and flagged as video, while
 * some rows point at files that do not exist to check that missing files are left out. History
 * rows are saved off the main thread through the nested Executors helper before the history screen
 * opens.
 */
package com.ixrotra.new_camera_1906.ui.mime.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;
import com.ixrotra.new_camera_1906.FakeMediaStore;
import com.ixrotra.new_camera_1906.Pump;
import com.ixrotra.new_camera_1906.TestImages;
import com.ixrotra.new_camera_1906.entitys.EditHistoryEntity;
import com.ixrotra.new_camera_1906.entitys.LocalMediaEntity;
import com.ixrotra.new_camera_1906.ui.mime.history.EditHistoryActivity;
import com.ixrotra.new_camera_1906.ui.mime.main.ocr.SelectImageActivity;
import com.ixrotra.new_camera_1906.utils.EditHistoryRepository;
import com.ixrotra.new_camera_1906.utils.LocalMediaRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaScreensTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Resetting before registering gives each test an empty store under the media authority.
        FakeMediaStore.reset();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    private String png(String name) throws Exception {
        // Every file is an 8 by 8 PNG, whatever extension its name carries.
        return TestImages.write(name, 8, 8, 0xFF3D7BF7, android.graphics.Bitmap.CompressFormat.PNG);
    }

    private static void layOut(RecyclerView rv) {
        // Laying the list out at 720 by 1280 creates its child views so tests can click them by
        // index.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
    }

    @Test
    public void pickerReturnsTheTappedImage() throws Exception {
        String older = png("older.png");
        String newer = png("newer.png");
        FakeMediaStore.add(older, false, 100);
        FakeMediaStore.add(newer, false, 200);
        // This path is never written, so the row points at a missing file.
        FakeMediaStore.add(new File(context.getCacheDir(), "gone.png").getPath(), false, 300);
        FakeMediaStore.add(png("clip.mp4"), true, 400);
        Intent intent = new Intent(context, SelectImageActivity.class).putExtra(SelectImageActivity.EXTRA_RETURN_RESULT, true);
        SelectImageActivity picker = Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
        RecyclerView rv = picker.findViewById(R.id.data_rec);
        // Of the four rows only older and newer are listed: the missing file and the video row are
        // both left out of the picker.
        assertEquals(2, rv.getAdapter().getItemCount());

        picker.findViewById(R.id.tv_title_right).performClick();
        // Confirming with nothing selected shows a toast and keeps the picker open.
        Pump.waitFor(() -> "请先选择图片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.isFinishing());

        layOut(rv);
        // Child 0 is newer, whose number 200 is above older's 100, so the list runs newest first.
        rv.getChildAt(0).performClick();
        picker.findViewById(R.id.tv_title_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The single-path extra and the list extra are both filled, the list holding only the
        // tapped path.
        assertEquals(newer, result.getStringExtra(SelectImageActivity.EXTRA_SELECTED_PATH));
        assertEquals(1, result.getStringArrayListExtra(SelectImageActivity.EXTRA_SELECTED_PATHS).size());
    }

    @Test
    public void galleryListsCapturedOrDeviceMediaAndOpensThePreview() throws Exception {
        String captured = png("captured.png");
        LocalMediaRepository.recordCapturedMedia(context, captured, false);
        FakeMediaStore.add(png("a.png"), false, 100);
        FakeMediaStore.add(png("b.mp4"), true, 200);

        // With cameraOnly set only media recorded through recordCapturedMedia are listed, so the
        // count is 1 although the store has two rows.
        LocalMediaGalleryActivity cameraOnly = Robolectric.buildActivity(LocalMediaGalleryActivity.class,
                new Intent(context, LocalMediaGalleryActivity.class).putExtra("cameraOnly", true)).setup().get();
        RecyclerView rv = cameraOnly.findViewById(R.id.rv_media);
        Pump.waitFor(() -> rv.getAdapter().getItemCount() == 1);

        LocalMediaGalleryActivity all = Robolectric.buildActivity(LocalMediaGalleryActivity.class).setup().get();
        RecyclerView allRv = all.findViewById(R.id.rv_media);
        // Without the extra the two store rows are listed.
        Pump.waitFor(() -> allRv.getAdapter().getItemCount() == 2);
        layOut(allRv);
        allRv.getChildAt(0).performClick();
        Intent preview = shadowOf(all).getNextStartedActivity();
        assertEquals(LocalMediaPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The first child is b.mp4, flagged as video and carrying the higher number 200, and the
        // preview receives it as the media extra.
        assertTrue(((LocalMediaEntity) preview.getSerializableExtra("media")).isVideo());
    }

    @Test
    public void previewShowsAnImageOrPlaysAVideo() throws Exception {
        Intent image = new Intent(context, LocalMediaPreviewActivity.class).putExtra("media", new LocalMediaEntity(png("i.png"), false, 1));
        LocalMediaPreviewActivity imagePreview = Robolectric.buildActivity(LocalMediaPreviewActivity.class, image).setup().get();
        ImageView iv = imagePreview.findViewById(R.id.iv_preview_image);
        // An image entry shows the image view and loads a bitmap into it.
        assertEquals(View.VISIBLE, iv.getVisibility());
        Pump.waitFor(() -> iv.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        Intent video = new Intent(context, LocalMediaPreviewActivity.class).putExtra("media", new LocalMediaEntity(png("v.mp4"), true, 1));
        LocalMediaPreviewActivity videoPreview = Robolectric.buildActivity(LocalMediaPreviewActivity.class, video).setup().get();
        VideoView videoView = videoPreview.findViewById(R.id.video_view);
        // A video entry keeps the video view hidden until play is pressed; after the click it is
        // visible and in the started state.
        assertEquals(View.GONE, videoView.getVisibility());
        videoPreview.findViewById(R.id.tv_play_video).performClick();
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
    }

    @Test
    public void historyListsLiveRowsNewestFirstAndOpensThePreview() throws Exception {
        Pump.clearEditHistory();
        EditHistoryActivity empty = Robolectric.buildActivity(EditHistoryActivity.class).setup().get();
        // With history cleared the screen shows its empty view.
        Pump.waitFor(() -> empty.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        String first = png("first.png");
        String second = png("second.png");
        String gone = png("gone.png");
        // The three saves run in order on a worker thread and the call returns only after the last
        // one; the 5 ms pauses keep their save times apart so the newest-first order is fixed.
        Executors.run(() -> {
            EditHistoryRepository.saveHistory(context, first, EditHistoryEntity.MODE_DIY);
            Thread.sleep(5);
            EditHistoryRepository.saveHistory(context, gone, EditHistoryEntity.MODE_DIY);
            Thread.sleep(5);
            EditHistoryRepository.saveHistory(context, second, EditHistoryEntity.MODE_PORTRAIT);
        });
        // Deleting gone after it was saved leaves a history row whose file is missing, and the
        // screen lists only the two live rows.
        new File(gone).delete();
        EditHistoryActivity history = Robolectric.buildActivity(EditHistoryActivity.class).setup().get();
        RecyclerView rv = history.findViewById(R.id.rv_history);
        Pump.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        layOut(rv);
        rv.getChildAt(0).performClick();
        Intent preview = shadowOf(history).getNextStartedActivity();
        assertNotNull(preview);
        // Child 0 is second, the last one saved, so the preview opens that path.
        assertEquals(second, ((LocalMediaEntity) preview.getSerializableExtra("media")).getPath());
    }

    /** Room refuses the main thread. */
    private static final class Executors {
        /**
         * Lets the work throw checked exceptions, such as those from Thread.sleep.
         */
        interface Work {
            void run() throws Exception;
        }

        static void run(Work work) throws Exception {
            // Returning null makes the lambda a Callable so exceptions from the work are kept; get
            // blocks until the work ends and rethrows them wrapped in an ExecutionException.
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
                work.run();
                return null;
            }).get();
        }
    }
}

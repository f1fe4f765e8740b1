/*
 * Checks how LocalMediaRepository keeps captured photos and videos in the captured_media entry of
 * the local_media_gallery_sp preferences. Recording the same path again keeps a single entry and
 * makes it the newest. Queries drop entries whose file no longer exists and also rewrite the
 * stored string without them.
 */
package com.ixrotra.new_camera_1906.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ixrotra.new_camera_1906.entitys.LocalMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaRepositoryTest {

    @Test
    public void capturedMediaComesBackNewestFirstAndDeadFilesArePruned() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File photo = new File(context.getCacheDir(), "p.jpg");
        File video = new File(context.getCacheDir(), "v.mp4");
        photo.createNewFile();
        video.createNewFile();
        LocalMediaRepository.recordCapturedMedia(context, photo.getPath(), false);
        LocalMediaRepository.recordCapturedMedia(context, video.getPath(), true);
        // Recording p.jpg again after v.mp4 makes it the newest. The list still has only two
        // entries, with the photo first and the video flagged as video.
        LocalMediaRepository.recordCapturedMedia(context, photo.getPath(), false);

        List<LocalMediaEntity> list = LocalMediaRepository.queryCapturedMedia(context);
        assertEquals(2, list.size());
        assertEquals(photo.getPath(), list.get(0).getPath());
        assertTrue(list.get(1).isVideo());

        // Once the photo's file is gone, the latest query skips to the video. The stored string no
        // longer mentions p.jpg, so the query rewrote storage and did not merely filter its
        // result.
        photo.delete();
        assertEquals(video.getPath(), LocalMediaRepository.queryLatestCapturedMedia(context).getPath());
        String stored = context.getSharedPreferences("local_media_gallery_sp", Context.MODE_PRIVATE)
                .getString("captured_media", "");
        assertFalse(stored.contains("p.jpg"));
        assertTrue(stored.contains("v.mp4"));
    }
}

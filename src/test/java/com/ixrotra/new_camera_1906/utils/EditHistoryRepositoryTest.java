/*
 * Tests EditHistoryRepository over the real Room database from DatabaseManager, running every
 * database call on a worker thread through onIo. Each test first calls keepLatest(0), and the
 * tests rely on this leaving the table empty. Files are created for real in the cache directory
 * because the repository checks that paths exist. The tests then check three rules: only existing
 * files are saved, the table keeps at most the newest hundred rows, and queries both skip and
 * delete rows whose file has gone.
 */
package com.ixrotra.new_camera_1906.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ixrotra.new_camera_1906.dao.EditHistoryDao;
import com.ixrotra.new_camera_1906.db.DatabaseManager;
import com.ixrotra.new_camera_1906.entitys.EditHistoryEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class EditHistoryRepositoryTest {

    private Context context;
    private EditHistoryDao dao;

    /** Room refuses the main thread, as the app's Rx io callers do. */
    static <T> T onIo(Callable<T> work) throws Exception {
        // get blocks the test thread until the work finishes, so writes are visible to the next
        // line. Any exception thrown inside the work arrives wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        dao = DatabaseManager.getInstance(context).getEditHistoryDao();
        onIo(() -> { dao.keepLatest(0); return null; });
    }

    /**
     * createNewFile makes an empty file, or leaves an existing one alone. Only the path's
     * existence matters to the repository.
     */
    private String newFile(String name) throws Exception {
        File f = new File(context.getCacheDir(), name);
        f.createNewFile();
        return f.getPath();
    }

    @Test
    public void saveHistoryRecordsOnlyExistingFiles() throws Exception {
        String kept = newFile("a.jpg");
        onIo(() -> {
            EditHistoryRepository.saveHistory(context, kept, EditHistoryEntity.MODE_DIY);
            // gone.jpg is never created, so this second save must be dropped and only a.jpg
            // recorded.
            EditHistoryRepository.saveHistory(context, new File(context.getCacheDir(), "gone.jpg").getPath(), EditHistoryEntity.MODE_DIY);
            return null;
        });
        List<EditHistoryEntity> all = onIo(() -> EditHistoryRepository.queryAll(context));
        assertEquals(1, all.size());
        assertEquals(kept, all.get(0).getOutputPath());
        // The mode constant ends up in the title column.
        assertEquals(EditHistoryEntity.MODE_DIY, all.get(0).getTitle());
    }

    @Test
    public void tableKeepsTheNewestHundred() throws Exception {
        onIo(() -> {
            for (int i = 0; i < 100; i++) {
                EditHistoryEntity e = new EditHistoryEntity();
                e.setOutputPath(newFile("old" + i + ".jpg"));
                e.setTitle(EditHistoryEntity.MODE_PORTRAIT);
                // The timestamps 1000 to 1099 are all older than the stamp saveHistory gives
                // new.jpg, which the assertion puts first. The 101st row pushes out the oldest,
                // old0, so old1 becomes the last of the hundred.
                e.setCreatedAt(1000L + i);
                dao.insert(e);
            }
            EditHistoryRepository.saveHistory(context, newFile("new.jpg"), EditHistoryEntity.MODE_DIY);
            return null;
        });
        List<EditHistoryEntity> all = onIo(() -> EditHistoryRepository.queryAll(context));
        assertEquals(100, all.size());
        assertTrue(all.get(0).getOutputPath().endsWith("new.jpg"));
        assertTrue(all.get(99).getOutputPath().endsWith("old1.jpg"));
    }

    @Test
    public void queriesDropAndDeleteRowsWhoseFileIsGone() throws Exception {
        onIo(() -> {
            for (int i = 0; i < 6; i++) {
                EditHistoryEntity e = new EditHistoryEntity();
                e.setOutputPath(newFile("h" + i + ".jpg"));
                e.setTitle(EditHistoryEntity.MODE_DIY);
                e.setCreatedAt(1000L + i);
                dao.insert(e);
            }
            return null;
        });
        // h5 is the newest row. After its file is deleted, queryLatest returns three rows led by
        // h4. The raw count of 5 shows the dead row was deleted from the table, not just hidden.
        new File(context.getCacheDir(), "h5.jpg").delete();
        List<EditHistoryEntity> latest = onIo(() -> EditHistoryRepository.queryLatest(context));
        assertEquals(3, latest.size());
        assertTrue(latest.get(0).getOutputPath().endsWith("h4.jpg"));
        assertEquals(5, onIo(() -> dao.getAll()).size());

        // h0 is the oldest row. queryAll then returns h4 down to h1, newest first, and also
        // deletes the dead row, so the raw count falls to 4.
        new File(context.getCacheDir(), "h0.jpg").delete();
        List<EditHistoryEntity> all = onIo(() -> EditHistoryRepository.queryAll(context));
        assertEquals(4, all.size());
        assertTrue(all.get(3).getOutputPath().endsWith("h1.jpg"));
        assertEquals(4, onIo(() -> dao.getAll()).size());
    }
}

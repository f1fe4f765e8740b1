/*
 * Keeps a database log of edited output files through the edit-history DAO. Both queries pass the
 * DAO's rows through filterValid. That method returns only entries whose file still exists and
 * deletes any row whose file is gone, so reading also prunes the table. saveHistory inserts a
 * timestamped row and then trims the table to the newest MAX_HISTORY_COUNT rows.
 */
package com.ixrotra.new_camera_1906.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixrotra.new_camera_1906.db.DatabaseManager;
import com.ixrotra.new_camera_1906.entitys.EditHistoryEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditHistoryRepository {

    private static final int MAX_HISTORY_COUNT = 100;
    /**
     * Row limit for queryLatest.
     */
    private static final int HOME_LIMIT = 4;

    private EditHistoryRepository() {
    }

    public static List<EditHistoryEntity> queryAll(Context context) {
        return filterValid(context, DatabaseManager.getInstance(context)
                .getEditHistoryDao()
                .getAll());
    }

    /**
     * Filtering runs after the limit, so fewer than four rows can come back. If the four newest
     * rows include one deleted file, three are returned even when older valid rows exist.
     */
    public static List<EditHistoryEntity> queryLatest(Context context) {
        return filterValid(context, DatabaseManager.getInstance(context)
                .getEditHistoryDao()
                .getLatest(HOME_LIMIT));
    }

    public static void saveHistory(Context context, String outputPath, String title) {
        // Missing input, or an output file not on disk, makes the save a silent no-op.
        if (context == null || TextUtils.isEmpty(outputPath) || TextUtils.isEmpty(title)) {
            return;
        }
        if (!new File(outputPath).exists()) {
            return;
        }

        EditHistoryEntity entity = new EditHistoryEntity();
        entity.setOutputPath(outputPath);
        entity.setTitle(title);
        entity.setCreatedAt(System.currentTimeMillis());

        DatabaseManager.getInstance(context)
                .getEditHistoryDao()
                .insert(entity);
        // Trimming runs after the insert, so the new row counts toward the 100 kept.
        DatabaseManager.getInstance(context)
                .getEditHistoryDao()
                .keepLatest(MAX_HISTORY_COUNT);
    }

    private static List<EditHistoryEntity> filterValid(Context context, List<EditHistoryEntity> source) {
        List<EditHistoryEntity> result = new ArrayList<>();
        if (source == null || source.isEmpty()) {
            return result;
        }

        for (EditHistoryEntity item : source) {
            // Null entries and rows without a path are left out of the result but, unlike rows
            // whose file is missing, are not deleted.
            if (item == null || TextUtils.isEmpty(item.getOutputPath())) {
                continue;
            }
            File file = new File(item.getOutputPath());
            if (!file.exists()) {
                DatabaseManager.getInstance(context)
                        .getEditHistoryDao()
                        .deleteByOutputPath(item.getOutputPath());
                continue;
            }
            result.add(item);
        }
        return result;
    }
}

/*
 * Room access to the edit_history table: reads sorted by createdAt, inserts that replace on
 * conflict, trimming, and deletion by output path.
 */
package com.ixrotra.new_camera_1906.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixrotra.new_camera_1906.entitys.EditHistoryEntity;

import java.util.List;

/**
 * Rows come back newest first. Saving a path again replaces its row.
 */
@Dao
public interface EditHistoryDao {

    @Query("SELECT * FROM edit_history ORDER BY createdAt DESC")
    List<EditHistoryEntity> getAll();

    @Query("SELECT * FROM edit_history ORDER BY createdAt DESC LIMIT :limit")
    List<EditHistoryEntity> getLatest(int limit);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EditHistoryEntity entity);

    /**
     * Keeps the max newest rows by createdAt and deletes the rest. With 12 rows and a max of 10,
     * the two oldest go; a max of 0 empties the table.
     */
    @Query("DELETE FROM edit_history WHERE id NOT IN (SELECT id FROM edit_history ORDER BY createdAt DESC LIMIT :max)")
    void keepLatest(int max);

    @Query("DELETE FROM edit_history WHERE outputPath = :path")
    void deleteByOutputPath(String path);
}

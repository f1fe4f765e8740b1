/*
 * Room database at schema version 1 with the edit_history table as its only entity; Room generates
 * the class behind getEditHistoryDao.
 */
package com.ixrotra.new_camera_1906.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixrotra.new_camera_1906.dao.EditHistoryDao;
import com.ixrotra.new_camera_1906.entitys.EditHistoryEntity;

@Database(entities = EditHistoryEntity.class, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract EditHistoryDao getEditHistoryDao();
}

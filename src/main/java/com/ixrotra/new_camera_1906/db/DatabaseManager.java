/*
 * Lazily builds one process-wide Room database and hands out its edit history DAO.
 */
package com.ixrotra.new_camera_1906.db;

import android.content.Context;

import androidx.room.Room;

import com.ixrotra.new_camera_1906.dao.EditHistoryDao;

public class DatabaseManager {

    /**
     * volatile makes a fully constructed instance visible to other threads under the
     * double-checked locking in getInstance.
     */
    private static volatile DatabaseManager instance;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        // Uses the application context so the singleton keeps no activity alive. When the version
        // changes and no migration is given, the destructive fallback drops the tables and the
        // stored history with them.
        database = Room.databaseBuilder(context.getApplicationContext(),
                        AppDatabase.class,
                        "new_camera_1906.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public EditHistoryDao getEditHistoryDao() {
        return database.getEditHistoryDao();
    }
}

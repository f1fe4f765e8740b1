/*
 * Serves a static in-memory list of media rows as a content provider for tests. add appends a row,
 * reset empties the list, and query filters and sorts the rows into a MatrixCursor shaped by the
 * caller's projection. The list is static, so rows persist across tests in the same JVM until
 * reset is called. Inserts, updates and deletes through the provider change nothing.
 */
package com.ixrotra.new_camera_1906;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media provider for tests: rows of path, media type and date added, filtered by
 * collection (files or videos) and by the media types a query names, newest first.
 */
public class FakeMediaStore extends ContentProvider {

    /**
     * Each row is {path, media type int, date added long}; query's casts and column mapping depend
     * on this order.
     */
    private static final List<Object[]> ROWS = new ArrayList<>();

    public static void reset() {
        ROWS.clear();
    }

    public static void add(String path, boolean video, long dateAdded) {
        ROWS.add(new Object[]{path, video ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, dateAdded});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any URI whose path contains "/video/" keeps only video rows; any other URI keeps both
        // kinds.
        boolean videosOnly = uri.getPath().contains("/video/");
        // The selection text itself is ignored; only the args are compared with each row's media
        // type written as a decimal string, and null args keep every type.
        List<String> types = selectionArgs == null ? null : Arrays.asList(selectionArgs);
        List<Object[]> rows = new ArrayList<>();
        for (Object[] row : ROWS) {
            int type = (int) row[1];
            if ((!videosOnly || type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                    && (types == null || types.contains(String.valueOf(type)))) {
                rows.add(row);
            }
        }
        // Newest first by date added; rows with equal dates keep their insertion order, because
        // List.sort is stable.
        rows.sort((a, b) -> Long.compare((long) b[2], (long) a[2]));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Any projected column other than the data path or media type gets the date added,
                // whatever it is named.
                values[i] = MediaStore.MediaColumns.DATA.equals(projection[i]) ? row[0]
                        : MediaStore.Files.FileColumns.MEDIA_TYPE.equals(projection[i]) ? row[1] : row[2];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

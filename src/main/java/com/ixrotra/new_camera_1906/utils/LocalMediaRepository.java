/*
 * Supplies two media lists as LocalMediaEntity objects. queryAllMedia and
 * queryLatestSystemVideoPath read the system MediaStore newest first and skip rows whose file is
 * missing. The captured-media list is stored as Gson JSON in private SharedPreferences, converted
 * by readCapturedMedia and writeCapturedMedia. recordCapturedMedia adds an entry or moves it to
 * the front, and queryCapturedMedia prunes entries whose file is gone and writes the pruned list
 * back. A failed query or parse yields an empty list or null rather than an exception.
 */
package com.ixrotra.new_camera_1906.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.new_camera_1906.entitys.LocalMediaEntity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class LocalMediaRepository {

    private static final String SP_NAME = "local_media_gallery_sp";
    private static final String KEY_CAPTURED_MEDIA = "captured_media";

    private LocalMediaRepository() {
    }

    /**
     * Rows are images or videos from the external volume, sorted by DATE_ADDED descending. An
     * exception part-way through the cursor is swallowed, and the rows collected so far are
     * returned.
     */
    public static List<LocalMediaEntity> queryAllMedia(Context context) {
        List<LocalMediaEntity> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] projection = new String[]{
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.DATE_ADDED
            };
            String selection = MediaStore.Files.FileColumns.MEDIA_TYPE
                    + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            String[] selectionArgs = new String[]{
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            };

            cursor = context.getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    selection,
                    selectionArgs,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
            );

            if (cursor == null) {
                return result;
            }

            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            int typeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE);
            int dateIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED);

            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                // The DATA column can be empty or point to a deleted file, so such rows are
                // skipped rather than returned.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    continue;
                }
                int mediaType = cursor.getInt(typeIndex);
                long dateAdded = cursor.getLong(dateIndex);
                result.add(new LocalMediaEntity(
                        path,
                        mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
                        dateAdded
                ));
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public static List<LocalMediaEntity> queryCapturedMedia(Context context) {
        List<LocalMediaEntity> list = readCapturedMedia(context);
        // Walking backwards lets list.remove(i) run without shifting the indices still to be
        // visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            LocalMediaEntity item = list.get(i);
            if (item == null || TextUtils.isEmpty(item.getPath()) || !new File(item.getPath()).exists()) {
                list.remove(i);
            }
        }
        sortByDateDesc(list);
        // Writing back persists the pruning, so each call also cleans the stored list.
        writeCapturedMedia(context, list);
        return list;
    }

    public static LocalMediaEntity queryLatestCapturedMedia(Context context) {
        List<LocalMediaEntity> list = queryCapturedMedia(context);
        // Returns null when no captured file still exists; otherwise returns the entry with the
        // largest dateAdded.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Only the newest row under uri (a video collection, or one video's own row) is checked. If
     * that file is gone, null is returned and older videos are not tried.
     */
    public static String queryLatestSystemVideoPath(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] projection = new String[]{
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DATE_ADDED
            };
            cursor = context.getContentResolver().query(
                    uri,
                    projection,
                    null,
                    null,
                    MediaStore.Video.Media.DATE_ADDED + " DESC"
            );
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                String path = cursor.getString(dataIndex);
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when the query gives no rows, when the newest row's file is missing, or when any
        // exception occurs.
        return null;
    }

    public static void recordCapturedMedia(Context context, String path, boolean isVideo) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        List<LocalMediaEntity> list = readCapturedMedia(context);
        Iterator<LocalMediaEntity> iterator = list.iterator();
        // Every earlier entry with the same path is removed, so recording a path twice leaves one
        // entry carrying the newer timestamp.
        while (iterator.hasNext()) {
            LocalMediaEntity item = iterator.next();
            if (item != null && path.equals(item.getPath())) {
                iterator.remove();
            }
        }
        // The time is stored in seconds, the same scale MediaStore uses for DATE_ADDED; for
        // example, 12,345 ms becomes 12.
        list.add(0, new LocalMediaEntity(path, isVideo, System.currentTimeMillis() / 1000L));
        // An existing entry may carry a later dateAdded than the new one, and the sort moves it
        // ahead.
        sortByDateDesc(list);
        writeCapturedMedia(context, list);
    }

    private static List<LocalMediaEntity> readCapturedMedia(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String json = sp.getString(KEY_CAPTURED_MEDIA, "");
        // The empty default appears on first use, before anything has been stored.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            Type type = new TypeToken<ArrayList<LocalMediaEntity>>() {
            }.getType();
            List<LocalMediaEntity> result = new Gson().fromJson(json, type);
            // The result is copied into an ArrayList so callers can remove and insert entries. A
            // parse failure returns an empty list, and the next write stores that list over the
            // old JSON.
            return result == null ? new ArrayList<>() : new ArrayList<>(result);
        } catch (Exception ignored) {
            return new ArrayList<>();
        }
    }

    private static void sortByDateDesc(List<LocalMediaEntity> list) {
        Collections.sort(list, new Comparator<LocalMediaEntity>() {
            @Override
            public int compare(LocalMediaEntity left, LocalMediaEntity right) {
                // Passing the arguments in reversed order gives descending order. Long.compare
                // avoids the overflow that a subtraction cast to int could cause.
                return Long.compare(right.getDateAdded(), left.getDateAdded());
            }
        });
    }

    private static void writeCapturedMedia(Context context, List<LocalMediaEntity> list) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously, but the in-memory value is updated at once, so a
        // following read sees it.
        sp.edit().putString(KEY_CAPTURED_MEDIA, new Gson().toJson(list)).apply();
    }
}

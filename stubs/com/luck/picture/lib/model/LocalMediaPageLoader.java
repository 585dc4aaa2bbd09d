package com.luck.picture.lib.model;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.listener.OnQueryDataResultListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's LocalMediaPageLoader: reads the device's pictures from
 * MediaStore.Images (external volume) through the ContentResolver. loadAllMedia gives one folder
 * per bucket (count and newest picture); loadPageMediaData gives one bucket's pictures, newest
 * first (by date_modified, then _id). The query runs on the calling thread; the listener is
 * called on the main thread, posted to the main Looper.
 */
public final class LocalMediaPageLoader {
    private static final String TAG = "LocalMediaPageLoader";
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
    };

    private final ContentResolver resolver;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LocalMediaPageLoader(Context context) {
        resolver = context.getContentResolver();
    }

    public static LocalMediaPageLoader getInstance(Context context) {
        return new LocalMediaPageLoader(context);
    }

    public void loadAllMedia(OnQueryDataResultListener<LocalMediaFolder> listener) {
        LinkedHashMap<Long, LocalMediaFolder> folders = new LinkedHashMap<>();
        for (Row row : query(null, null)) {
            LocalMediaFolder folder = folders.get(row.bucketId);
            if (folder == null) {
                folder = new LocalMediaFolder();
                folder.setBucketId(row.bucketId);
                folder.setName(row.bucketName);
                folder.setFirstImagePath(row.media.getPath());
                folders.put(row.bucketId, folder);
            }
            folder.setImageNum(folder.getImageNum() + 1);
        }
        List<LocalMediaFolder> result = new ArrayList<>(folders.values());
        mainHandler.post(() -> listener.onComplete(result, 1, false));
    }

    /** page counts from 1; a limit of 0 or less means the whole bucket. */
    public void loadPageMediaData(long bucketId, int page, int limit,
                                  OnQueryDataResultListener<LocalMedia> listener) {
        List<LocalMedia> all = new ArrayList<>();
        for (Row row : query(MediaStore.Images.Media.BUCKET_ID + "=?",
                new String[]{String.valueOf(bucketId)})) {
            all.add(row.media);
        }
        int from = limit > 0 ? Math.min(all.size(), Math.max(0, page - 1) * limit) : 0;
        int to = limit > 0 ? Math.min(all.size(), from + limit) : all.size();
        List<LocalMedia> result = new ArrayList<>(all.subList(from, to));
        boolean hasMore = to < all.size();
        mainHandler.post(() -> listener.onComplete(result, page, hasMore));
    }

    private static final class Row {
        LocalMedia media;
        long bucketId;
        String bucketName;
    }

    /**
     * The images matching the selection, newest first (by date_modified, then _id); none when
     * MediaStore refuses the query (storage permission denied, before Android 10).
     */
    private List<Row> query(String selection, String[] args) {
        List<Row> rows = new ArrayList<>();
        try (Cursor c = resolver.query(IMAGES, PROJECTION, selection, args,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC, " + MediaStore.Images.Media._ID + " DESC")) {
            while (c != null && c.moveToNext()) {
                Row row = new Row();
                long id = c.getLong(0);
                String path = c.getString(1);
                if (TextUtils.isEmpty(path)) path = ContentUris.withAppendedId(IMAGES, id).toString();
                row.media = new LocalMedia(id, path);
                row.bucketId = c.getLong(2);
                row.bucketName = c.isNull(3) ? "" : c.getString(3);
                rows.add(row);
            }
        } catch (SecurityException e) {
            Log.w(TAG, "cannot read MediaStore images", e);
        }
        return rows;
    }
}

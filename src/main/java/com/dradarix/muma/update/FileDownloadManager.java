/*
 * Wraps the system DownloadManager as a process-wide singleton for fetching APK files.
 * startDownload enqueues a request and returns its id. getDownloadPath, getDownloadStatus and
 * getDownloadUri then use that id to look up the same download. isDownloadManagerAvailable is
 * static and checks whether the system downloads provider is enabled before any of this is
 * attempted.
 */
package com.dradarix.muma.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

public class FileDownloadManager {
    /**
     * The instance is created by the first getInstance call. Later calls ignore their context
     * argument.
     */
    private static FileDownloadManager instance;
    private DownloadManager downloadManager;
    private Context context;

    private FileDownloadManager(Context context) {
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Keeping the application context instead of the caller's stops the singleton from holding
        // on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static FileDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new FileDownloadManager(context);
        }
        return instance;
    }

    /**
     * The file is saved as name plus ".apk" in the app's external Downloads folder, and name also
     * becomes the notification title. The fileName argument is not read. The returned id is the
     * key for every query method below.
     */
    public long startDownload(String url, String fileName,String Description,String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name+".apk");
        request.setTitle(name);
        request.setDescription(Description);
        request.setMimeType("application/vnd.android.package-archive");
        return downloadManager.enqueue(request);
    }

    public String getDownloadPath(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // This returns the COLUMN_LOCAL_URI value, which is a URI string rather than a
                    // plain file path. The finally block closes the cursor even on this early
                    // return.
                    return cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    public Uri getDownloadUri(long downloadId) {
        return downloadManager.getUriForDownloadedFile(downloadId);
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public int getDownloadStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // This yields one of the DownloadManager STATUS_* values. The -1 below is not
                    // one of them, so callers can tell that no row exists for the id.
                    return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cursor.close();
            }
        }
        return -1;
    }

    public static boolean isDownloadManagerAvailable(Context context) {
        try {
            // Both the enabled and the default states count as available. Any exception, such as
            // the provider package being absent, yields false.
            int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED &&
                    state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER &&
                    state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (Exception e) {
            return false;
        }
    }
}

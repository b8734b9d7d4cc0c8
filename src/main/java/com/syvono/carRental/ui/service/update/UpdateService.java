/*
 * Downloads an app update package to external storage and installs it when the download ends,
 * reporting progress through EppNotificationControl. A bound client gets the service through
 * MyBinder and calls initDownload with the URL and version. ThinDownloadManager then calls back
 * onProgress, onDownloadComplete or onDownloadFailed, and each of these ignores requests whose id
 * differs from downloadId. Completion launches the package installer. A failure while connected
 * retries once through initDownload, using the URL and version kept in static fields; a further
 * failure shows an error toast.
 */
package com.syvono.carRental.ui.service.update;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;
import com.syvono.carRental.toolkit.util.Utils;

import java.io.File;
import java.io.IOException;

//更新版本
public class UpdateService extends IntentService implements DownloadStatusListenerV1 {
    Context context;
    private ThinDownloadManager downloadManager;
    String urlPath;
    /**
     * Last requested URL and version, kept so onDownloadFailed can restart the same download.
     */
    public static String FILE1 = "";
    public static String VersionName = "";
    private boolean isDownloading;
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
    EppNotificationControl notificationControl;
    private DownloadRequest downloadRequest;
    /** A failed download is started once more while connected; a second failure ends it. */
    private boolean restarted;

    /**
     * True from the first matching progress callback until the download completes or fails.
     */
    public boolean getIsDownloading() {
        return isDownloading;
    }

    @Override
    public void onDownloadComplete(DownloadRequest downloadRequest) {
        // restarted is reset so a later update gets its own retry; the package is opened for
        // install before the progress notification is removed.
        if (downloadRequest.getDownloadId() == downloadId) {
            isDownloading = false;
            restarted = false;
            installApk();
            notificationControl.clearNotification();
        }
    }

    @Override
    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String
            errorMessage) {
        if (downloadRequest.getDownloadId() == downloadId) {
            downloadRequest.cancel();
            isDownloading = false;
            // Retries only when Utils.isConn reports a connection. E.g. a first failure while
            // online sets restarted to true and runs initDownload again; a second failure takes
            // the else branch, resets restarted and shows the error.
            boolean isDownLoad = Utils.isConn(context);
            if (isDownLoad && !restarted) {
                restarted = true;
                //重新下载
                File file = new File(Environment.getExternalStorageDirectory() + "/yfcx.apk");
                if (file.exists()) {
                    file.delete();
                }
                initDownload(FILE1, VersionName);
            } else {
                restarted = false;
                notificationControl.clearNotification();
                Utils.toastError(context, "更新失败,请检查网络连接");
            }
        }
    }

    /**
     * Highest percentage already shown. onProgress forwards only strictly larger values, so
     * callbacks at 5, 5, 7 update the notification twice, at 5 and at 7.
     */
    private int currentProgress = 0;

    @Override
    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
        if (downloadRequest.getDownloadId() == downloadId) {
            isDownloading = true;
            if (progress > currentProgress) {
                notificationControl.updateNotification(progress);
                currentProgress = progress;
            }

        }
    }

    public UpdateService() {
        super("UpdateService");
    }

    @Override
    public void onCreate() {
        // context must be set before the notification control is built, because its constructor
        // reads it.
        context = this;
        super.onCreate();
        downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
        notificationControl = new EppNotificationControl(urlPath, context);
    }

    private MyBinder myBinder = new MyBinder();

    public class MyBinder extends Binder {
        public UpdateService getService() {
            return UpdateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    /**
     * Intents sent with startService are not processed; all work goes through the bound methods.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        //无需处理
    }

    /**
     * Id returned by ThinDownloadManager.add, 0 until the first request is queued; every listener
     * callback compares against it.
     */
    int downloadId = 0;//下载apk对应的ID

    /**
     * 开始下载
     *
     * @param url         下载地址
     * @param versionName 版本号
     */
    public void initDownload(String url, String versionName) {
        VersionName = versionName;
        FILE1 = url;
        //创建存放下载内容的文件
        File file = new File(Environment.getExternalStorageDirectory() + "/download/yfcx.apk");
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!file.exists()) {
            Utils.toastError(context, "请对驼马共享授权读写权限");
            return;
        }
        //文件的绝对路径
        urlPath = file.getPath();
        //创建请求对象，非http开头URI为文件的绝对路径
        if (downloadManager == null) {
            downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
        }
        Uri downloadUri = Uri.parse(FILE1);
        Uri destinationUri = Uri.parse(urlPath);
        downloadRequest = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setPriority(DownloadRequest.Priority.HIGH)
                .setStatusListener(this);
        // The status of the current downloadId decides whether to queue. A request is added only
        // for the two statuses checked below, so a call made while another download is in any
        // other state queues nothing.
        int status = downloadManager.query(downloadId);
        // 64: 未找到该下载任务, 32: 下载失败
        if (status == 64 || status == 32) {
            if (status == 64) {//已转入后台下载安装
                Utils.toastError(context, "已转入后台下载安装,可在通知栏查看进度");
            }
            // Progress restarts at 0, so the increasing-only check in onProgress does not drop the
            // new request's early percentages.
            currentProgress = 0;
            downloadId = downloadManager.add(downloadRequest);
            notificationControl.showProgressNotify();   //调用显示通知栏的方法
        }

    }

    /**
     * Relies on urlPath having been set by initDownload. Starting an activity from the service
     * context requires FLAG_ACTIVITY_NEW_TASK.
     */
    public void installApk() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            //这里的是Url为我们下载下来APK存储路径uri
            File apkFile = new File(urlPath);
            //创建路径
            Uri uri = FileProvider.getUriForFile(context, "com.syvono.carRental.fileprovider", apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(urlPath)), "application/vnd.android" +
                    ".package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any remaining progress notification when the service is torn down.
        if (notificationControl != null) {
            notificationControl.clearNotification();
        }
    }
}

/*
 * Shows and updates one download-progress notification in the status bar, always under the fixed
 * id 1001, so each post replaces the last one. The constructor gets the NotificationManager and
 * one builder. showProgressNotify then posts the first notification. updateNotification redraws it
 * for each progress value, or takes it down when progress reaches 100 or is -1. clearNotification
 * cancels it.
 */
package com.syvono.carRental.ui.service.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.ctrl.car.cloud.R;

public class EppNotificationControl {
    String urlPath;
    Context context;
    NotificationManager mNotificationManager;
    /**
     * Shared id for every notify and cancel call in this class; posting under a different id would
     * leave the old notification on screen.
     */
    final int NOTIFYCATIONID = 1001;    // ID
    /**
     * Kept across calls, so the icon, time, title and progress set earlier carry into every later
     * build.
     */
    NotificationCompat.Builder mBuilder;
    int progress;

    public EppNotificationControl(String urlPath, Context context){
        this.urlPath = urlPath;
        this.context = context;
        initNotifycation();
    }

    /**
     * 初始化Notifycation
     */
    private void initNotifycation(){
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.ic_launcher);
    }

    /**
     * 显示下载进度通知
     */
    public void showProgressNotify(){
        mBuilder.setContentTitle("等待下载").setContentText("进度:")
                .setTicker("开始下载");
        mBuilder.setProgress(100, progress, false);
        Notification notification = mBuilder.build();
        mNotificationManager.notify(NOTIFYCATIONID, notification);
    }

    /**
     * @param progress 下载进度
     */
    public void updateNotification(int progress) {
        Notification notification = mBuilder.build();
        // Values of 100 or more and exactly -1 both end the notification; any other value is drawn
        // as a percentage, e.g. 42 shows "[42%]" with the bar at 42 of 100.
        if (progress >= 100) {        //下载完毕后变换通知形
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            mBuilder.setContentText("").setContentTitle("完成");
            mNotificationManager.cancel(NOTIFYCATIONID);
            mNotificationManager.cancelAll();
        } else if(progress == -1){
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            mBuilder.setContentText("").setContentTitle("下载失败");
            mNotificationManager.cancel(NOTIFYCATIONID);
            mNotificationManager.cancelAll();
        } else {
            mBuilder.setProgress(100, progress, false);
            mBuilder.setContentText("[" + progress + "%]").setContentTitle("下载中...");
            notification = mBuilder.build();
            // Assigning FLAG_ONGOING_EVENT keeps the in-progress notification from being swiped
            // away while the download runs.
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            mNotificationManager.notify(NOTIFYCATIONID, notification);
        }
    }

    public void clearNotification(){
        // Cancels only this id, unlike the finish branches of updateNotification, which also call
        // cancelAll.
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(NOTIFYCATIONID);
    }
}

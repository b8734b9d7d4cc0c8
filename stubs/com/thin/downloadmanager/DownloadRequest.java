// Stand-in for ThinDownloadManager (com.thin.downloadmanager), not served by any registry: one HTTP download to a file, with its listener; runs on a ThinDownloadManager worker.
package com.thin.downloadmanager;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest implements Runnable, Comparable<DownloadRequest> {

    public enum Priority { LOW, NORMAL, HIGH }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Uri uri;
    private Uri destination;
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();
    private Priority priority = Priority.NORMAL;
    private DownloadStatusListenerV1 listener;
    private ThinDownloadManager manager;
    private int id, httpCode;
    volatile int status;
    private volatile boolean cancelled;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest setDestinationURI(Uri destination) {
        this.destination = destination;
        return this;
    }

    public DownloadRequest setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 listener) {
        this.listener = listener;
        return this;
    }

    public int getDownloadId() {
        return id;
    }

    /** Stops the download; no further callbacks are made. */
    public void cancel() {
        cancelled = true;
        if (manager != null) manager.remove(this);
    }

    void start(ThinDownloadManager manager, int id) {
        this.manager = manager;
        this.id = id;
        cancelled = false;
        status = ThinDownloadManager.STATUS_PENDING;
    }

    @Override
    public int compareTo(DownloadRequest other) {
        return priority != other.priority ? other.priority.compareTo(priority) : Integer.compare(id, other.id);
    }

    @Override
    public void run() {
        status = ThinDownloadManager.STATUS_RUNNING;
        for (int attempt = 0; ; attempt++) {
            try {
                download();
                if (cancelled) return;
                manager.remove(this);
                post(() -> listener.onDownloadComplete(this));
                return;
            } catch (IOException e) {
                if (cancelled) return;
                if (attempt < retryPolicy.maxRetries) continue;
                status = ThinDownloadManager.STATUS_FAILED;
                post(() -> listener.onDownloadFailed(this, httpCode, e.getMessage()));
                return;
            }
        }
    }

    private void download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(retryPolicy.timeoutMs);
        connection.setReadTimeout(retryPolicy.timeoutMs);
        try {
            httpCode = connection.getResponseCode();
            if (httpCode / 100 != 2) throw new IOException("HTTP " + httpCode);
            long total = connection.getContentLength();
            long done = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(destination.getPath()))) {
                for (int n; !cancelled && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int progress = total > 0 ? (int) (done * 100 / total) : -1;
                    final long downloaded = done;
                    if (progress != lastProgress) post(() -> listener.onProgress(this, total, downloaded, progress));
                    lastProgress = progress;
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void post(Runnable callback) {
        MAIN.post(() -> {
            if (!cancelled && listener != null) callback.run();
        });
    }
}

// Stand-in for ThinDownloadManager (com.thin.downloadmanager), not served by any registry: runs added downloads on a pool of worker threads, highest priority first, and reports their status.
package com.thin.downloadmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThinDownloadManager {

    public static final int STATUS_PENDING = 1, STATUS_RUNNING = 8, STATUS_FAILED = 32, STATUS_NOT_FOUND = 64;

    private final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger();
    private final ThreadPoolExecutor executor;

    public ThinDownloadManager(int threadPoolSize) {
        executor = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
    }

    /** Queues the request and returns its id. */
    public int add(DownloadRequest request) {
        int id = lastId.incrementAndGet();
        request.start(this, id);
        requests.put(id, request);
        executor.execute(request);
        return id;
    }

    /** A finished or cancelled download is no longer found; a failed one stays STATUS_FAILED until cancelled. */
    public int query(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        return request == null ? STATUS_NOT_FOUND : request.status;
    }

    void remove(DownloadRequest request) {
        requests.remove(request.getDownloadId());
    }
}

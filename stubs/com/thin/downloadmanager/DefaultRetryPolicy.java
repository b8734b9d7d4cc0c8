// Stand-in for ThinDownloadManager (com.thin.downloadmanager), not served by any registry: the timeout and number of retries of a download.
package com.thin.downloadmanager;

public class DefaultRetryPolicy {
    final int timeoutMs = 5000;
    final int maxRetries = 1;
}

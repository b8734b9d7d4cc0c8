/*
 * Gives callers one shared fixed pool of eight threads, created on the first getInsence call and
 * returned again on every later call.
 */
package com.syvono.carRental.listener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 单例管理线程池
 */

public class ExecutorsManager {
    private static ExecutorService pool;

    public static ExecutorService getInsence() {
        if (pool == null)
            pool = Executors.newFixedThreadPool(8);
        return pool;
    }
}

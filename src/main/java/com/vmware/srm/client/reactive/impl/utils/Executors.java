/*
 * Provides one process-wide thread pool for reactive work, created when the class loads and shut
 * down by a JVM shutdown hook. Its threads come from a factory that numbers them, makes them
 * non-daemon with normal priority and pins their context class loader to this class's loader.
 */
package com.vmware.srm.client.reactive.impl.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Executors {
    public static class ThreadFactoryImpl implements ThreadFactory {
        final AtomicInteger nextThread = new AtomicInteger(1);
        final String threadPrefix;
        
        public ThreadFactoryImpl(String prefix) {
            // For prefix p, threads are named p-1, p-2 and so on.
            threadPrefix = prefix + "-%s";
        }
        
        @Override
        public Thread newThread(Runnable r) {
            final String name = String.format(threadPrefix, nextThread.getAndIncrement());
            final Thread t = new Thread(r, name) {

                @Override
                public void setContextClassLoader(ClassLoader cl) {
                    super.setContextClassLoader(cl);
                    if (Executors.class.getClassLoader() != cl) {
                        // The RuntimeException is never thrown; it only puts the caller's stack
                        // trace in the log to show who swapped the loader.
                        LOGGER.warn("Overriding classloader with: '{}'", cl, new RuntimeException());
                    }
                }
                
            };
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            t.setContextClassLoader(Executors.class.getClassLoader());
            return t;
        }
    }
    
    private static final Logger LOGGER = LoggerFactory.getLogger(Executors.class);
    private static final int EXEC_CORE_SIZE = 16;
    /**
     * Core and maximum size are both 16 and the queue is unbounded, so extra tasks wait in the
     * queue instead of adding threads or being rejected.
     */
    private static final ThreadPoolExecutor EXEC = new ThreadPoolExecutor(
        EXEC_CORE_SIZE, EXEC_CORE_SIZE,
        60, TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>(),
        new ThreadFactoryImpl("srm-reactive-thread")
    ) {

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);
            if (t != null) {
                LOGGER.warn("Task finished with error: ", t);
            }
        }
    };
    
    static {
        Runtime.getRuntime().addShutdownHook(new Thread() {

            @Override
            public void run() {
                // shutdown lets queued tasks finish but accepts no new ones.
                EXEC.shutdown();
            }
        });
    }
    
    public static ExecutorService getExecutor() {
        return EXEC;
    }
}

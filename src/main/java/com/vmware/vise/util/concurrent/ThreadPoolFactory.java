package com.vmware.vise.util.concurrent;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Makes thread pools.
 */
public class ThreadPoolFactory {
   private static final long KEEP_ALIVE_SECONDS = 60;

   /**
    * A pool of up to maxThreads threads that idle ones leave, with a bounded queue: a task that
    * finds the queue full is rejected.
    */
   public static ThreadPoolExecutor newDynamicThreadPool(int coreThreads, int queueCapacity,
         int maxThreads, ThreadFactory threadFactory) {
      ThreadPoolExecutor pool = new ThreadPoolExecutor(coreThreads, maxThreads,
            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(queueCapacity), threadFactory);
      pool.allowCoreThreadTimeOut(true);
      return pool;
   }
}

package com.vmware.vdi.commonutils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Thread factories and pools whose threads carry a name. */
public final class ThreadUtils {

   private ThreadUtils() {
   }

   /** Daemon threads named {@code <name>-<n>}. */
   public static ThreadFactory namedThreadFactory(final String name) {
      final AtomicInteger count = new AtomicInteger();
      return new ThreadFactory() {
         @Override
         public Thread newThread(Runnable r) {
            Thread t = new Thread(r, name + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
         }
      };
   }

   /** A daemon thread of the given name, not started. */
   public static Thread namedThread(Runnable r, String name) {
      Thread t = new Thread(r, name);
      t.setDaemon(true);
      return t;
   }

   /**
    * A pool of up to {@code maxThreads} named threads, which end after {@code idleTimeoutSecs}
    * idle, in front of a queue of at most {@code maxQueueSize} tasks.
    */
   public static ThreadPoolExecutor namedThreadPoolExecutor(String name, long idleTimeoutSecs, int maxThreads,
         int maxQueueSize) {
      ThreadPoolExecutor pool = new ThreadPoolExecutor(maxThreads, maxThreads, idleTimeoutSecs, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(maxQueueSize), namedThreadFactory(name));
      pool.allowCoreThreadTimeOut(true);
      return pool;
   }

   /** A pool that starts a named thread for each task no idle thread takes; idle threads end after the timeout. */
   public static ThreadPoolExecutor namedCachedPoolExecutor(String name, int idleTimeoutSecs) {
      return new ThreadPoolExecutor(0, Integer.MAX_VALUE, idleTimeoutSecs, TimeUnit.SECONDS,
            new java.util.concurrent.SynchronousQueue<Runnable>(), namedThreadFactory(name));
   }
}

/*
 * Thread pool that logs its load before each task is handed over via execute or either submit
 * overload, logging only when the active thread count has reached the core pool size. Instances
 * come only from newCachedThreadPool, and the name tags each log line.
 */
package com.vmware.vim.storage.common.task;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

public final class CustomThreadPoolExecutor  extends ThreadPoolExecutor {

   private static final Logger logger = SPSLoggerFactory.getLogger(CustomThreadPoolExecutor.class);
   private static final int DEFAULT_CORE_POOL_SIZE = 20;
   private static final int KEEP_ALIVE_TIME_SECONDS = 60;
   private final String name;

   private CustomThreadPoolExecutor(final String name, final int corePoolSize,
      final int maximumPoolSize, final int keepAliveTimeInSecs,
      final BlockingQueue<Runnable> workQueue) {
      super(corePoolSize, maximumPoolSize, keepAliveTimeInSecs, TimeUnit.SECONDS, workQueue);
      this.name = Preconditions.checkNotNull(name, "name");
   }

   public static ThreadPoolExecutor newCachedThreadPool(final String name) {
      // A SynchronousQueue holds no tasks, so each submission goes to an idle thread or a new one.
      // The 20 core threads stay alive, while extra threads up to Integer.MAX_VALUE end after 60
      // idle seconds.
      return new CustomThreadPoolExecutor(name, DEFAULT_CORE_POOL_SIZE,
         Integer.MAX_VALUE, KEEP_ALIVE_TIME_SECONDS, new SynchronousQueue<Runnable>());
   }

   @Override
   public void execute(final Runnable task) {
      logPoolLoad();
      super.execute(task);
   }

   @Override
   public Future<?> submit(final Runnable task) {
      logPoolLoad();
      return super.submit(task);
   }

   @Override
   public <T> Future<T> submit(final Callable<T> task) {
      logPoolLoad();
      return super.submit(task);
   }

   private void logPoolLoad() {
      final int activeCount = getActiveCount();
      final int queueSize = getQueue().size();
      final int threshold = getCorePoolSize();
      // With the default core size of 20, a submission made while 20 or more threads are busy logs
      // an info line; the queue size reported here is always 0 for a SynchronousQueue.
      if (activeCount >= threshold) {
         logger.info("[{}] Active thread count is: {}, queue size: {}",
            name, activeCount, queueSize);
      }
   }
}

/*
 * Thread pool that wraps every task so it runs under the submitter's operation context, and logs
 * its load and timing. newTaskFor records pool metrics and builds a TimedRunnable stamped at
 * creation. beforeExecute then logs the queue wait and marks the start, and afterExecute logs the
 * run time. Each log gets an alert label once a threshold is reached. Factories build either an
 * unbounded-queue pool with default sizes or a bounded pool where, once full, the submitting
 * thread runs the task.
 */
package com.vmware.vim.storage.common.task;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.prometheus.MetricConstants;
import com.vmware.vim.storage.common.task.opctx.TaskSubmitType;

import io.prometheus.client.Gauge;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

public final class CustomThreadPoolExecutor extends ThreadPoolExecutor {

   /**
    * Task wrapper that logs the time a task waited in the queue and the time its execution took.
    */

   protected class TimedRunnable<V> extends FutureTask<V> {

      /**
       * Set when newTaskFor builds the wrapper, so the queue wait measured later starts at
       * submission.
       */
      protected final long creationTime = System.currentTimeMillis();

      /**
       * Written by preRunCheck just before the task runs and read by postrRunCheck; it is zero
       * until then.
       */
      protected long execStart;

      public TimedRunnable(Callable<V> c) {
         super(c);
      }

      public TimedRunnable(Runnable r, V val) {
         super(r, val);
      }

      /**
       * Runs on the worker thread from beforeExecute. Starvation is flagged when active threads
       * reach the core size, and a queue alert when the wait reaches queueTimeThreshold. With core
       * size 20, 20 active threads and a 6000 ms wait against the default 5000 ms, both alerts are
       * joined in one label.
       */
      public void preRunCheck() {
         long now = System.currentTimeMillis();
         long timeInQueue = now - creationTime;

         String msg = String.format(
                  "[%s] Active thread count is: %s, Core Pool size is: %s, Queue size: %s, Time spent waiting in queue: %s millis",
                  name, CustomThreadPoolExecutor.this.getActiveCount(), getCorePoolSize(), CustomThreadPoolExecutor.this.getQueue()
                           .size(), timeInQueue);
         if (CustomThreadPoolExecutor.this.getActiveCount() >= getCorePoolSize()
                  || timeInQueue >= queueTimeThreshold) {
            String alert = CustomThreadPoolExecutor.this.getActiveCount() >= getCorePoolSize()
                     && timeInQueue >= queueTimeThreshold ? "ThreadPool Starvation AND Queue wait time Alert"
                     : (timeInQueue >= queueTimeThreshold ? "Queue wait time Alert" : "ThreadPool Starvation Alert");
            msg = String.format("%s | %s", msg, alert);
         }

         logger.info("{}", msg);
         execStart = now;
      }

      /**
       * Called from afterExecute once the task has finished or thrown; it measures from execStart.
       */
      public void postrRunCheck() {
         long execTime = System.currentTimeMillis() - execStart;
         String msg = String.format("[%s] Request took %s millis to execute.", name, execTime);

         // Flag executions slower than the execution time threshold
         if (execTime >= execTimeThreshold) {
            msg = String.format("%s | Slow run() method execution Alert", msg);
         }
         logger.info("{}", msg);
      }
   }

   private static final Logger logger = SPSLoggerFactory.getLogger(CustomThreadPoolExecutor.class);

   private static final int DEFAULT_CORE_POOL_SIZE = 20;

   private static final int MAXIMUM_POOL_SIZE = 50;

   private static final int KEEP_ALIVE_TIME_SECONDS = 60;

   private final String name;

   private static final long DEFAULT_Q_WAIT = 5000;

   private static final long DEFAULT_Q_EXEC = 1000;

   // default executor thresholds (if nothing set)
   private long queueTimeThreshold = DEFAULT_Q_WAIT; // Max wait time for a task in
                                                      // the queue

   private long execTimeThreshold = DEFAULT_Q_EXEC; // Max execution time for a task

   /*
    * Constructor for the CustomThreadPoolExecutor with the default thresholds.
    */
   protected CustomThreadPoolExecutor(String name, int corePoolSize, int maximumPoolSize, int keepAliveTimeSeconds,
            BlockingQueue<Runnable> workQueue) {
      // Uses the executor's default rejection policy, so a rejected task raises
      // RejectedExecutionException.
      super(corePoolSize, maximumPoolSize, keepAliveTimeSeconds, TimeUnit.SECONDS, workQueue);
      this.name = Preconditions.checkNotNull(name, "name");
   }

   /**
    * Initializes a new instance of the {@link CustomThreadPoolExecutor} class.
    */
   protected CustomThreadPoolExecutor(int maxParallelWorker, int maxPoolSize, int keepAliveTimeSecs, int queueSize,
            long queueTimeThreshold, long execTimeThreshold, String threadPoolType) {

      // With CallerRunsPolicy, when the queue is full and maxPoolSize threads are busy, the
      // submitting thread runs the task itself, outside beforeExecute and afterExecute.
      super(maxParallelWorker, maxPoolSize, keepAliveTimeSecs, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(
               queueSize), new ThreadPoolExecutor.CallerRunsPolicy());

      this.name = Preconditions.checkNotNull(threadPoolType, "threadPoolType");

      this.queueTimeThreshold = queueTimeThreshold;
      this.execTimeThreshold = execTimeThreshold;
   }

   /**
    * Core 20, max 50, 60 s keep-alive and an unbounded queue; thresholds keep their 5000 ms wait
    * and 1000 ms execution defaults.
    */
   public static ThreadPoolExecutor newFixedThreadPool(String name) {
      return new CustomThreadPoolExecutor(name, DEFAULT_CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_TIME_SECONDS,

      new LinkedBlockingQueue<Runnable>());
   }

   public static ThreadPoolExecutor newCustomExecutor(int maxParallelWorker, int maxPoolSize, int keepAliveTimeSecs,
            int queueSize, String threadPoolType) {

      return new CustomThreadPoolExecutor(maxParallelWorker, maxPoolSize, keepAliveTimeSecs, queueSize,
               DEFAULT_Q_WAIT, DEFAULT_Q_EXEC, threadPoolType);
   }

   /**
    * Records load at creation, then wraps the callable so it runs as a child task under the
    * submitter's operation context.
    */
   @Override
   protected <V> RunnableFuture<V> newTaskFor(Callable<V> c) {

      logPoolLoad();

      return new TimedRunnable<V>(TaskDecoratorUtil.wrapOpContext(c, TaskSubmitType.CHILD));
   }

   @Override
   protected <V> RunnableFuture<V> newTaskFor(Runnable r, V v) {
      assert r != null;
      logPoolLoad();

      return new TimedRunnable<V>(TaskDecoratorUtil.wrapOpContext(r, TaskSubmitType.CHILD, r.getClass().getName()), v);
   }

   /**
    * Every command is wrapped in a TimedRunnable before queuing, and the casts in beforeExecute
    * and afterExecute rely on that.
    */
   @Override
   public void execute(Runnable command) {
      RunnableFuture<Void> ftask = newTaskFor(command, null);
      super.execute(ftask);
   }

   @Override
   protected void beforeExecute(Thread t, Runnable r) {
      TimedRunnable tr = (TimedRunnable) r;
      tr.preRunCheck();
      super.beforeExecute(t, r);
   }

   @Override
   protected void afterExecute(Runnable r, Throwable t) {
      TimedRunnable tr = (TimedRunnable) r;
      tr.postrRunCheck();
      super.afterExecute(r, t);
   }

   @Override
   public boolean allowsCoreThreadTimeOut() {
      return true;
   }

   /**
    * Sets active-count and queue-size gauges labeled by pool name on each task creation. It logs
    * only when all core threads are busy: core 20 with 20 active logs, with 19 it does not.
    */
   private void logPoolLoad() {
      final int activeCount = getActiveCount();
      final int queueSize = getQueue().size();
      final int threshold = getCorePoolSize();

      MetricConstants.activeCountGauge.labels(new String[]{ name }).set(activeCount);
      MetricConstants.queueSizeGauge.labels(new String[]{ name }).set(queueSize);

      if (activeCount >= threshold) {
         logger.info("[{}] Active thread count is: {}, queue size: {}", name, activeCount, queueSize);
      }
   }
}

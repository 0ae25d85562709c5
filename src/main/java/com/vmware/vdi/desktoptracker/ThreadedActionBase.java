/*
 * Runs a subclass's action once on a shared cached thread pool, with cooperative cancellation.
 * start hands the object to the pool; run records its thread under the object's monitor, skips
 * action if already cancelled, then clears the thread and wakes waiters. stop sets the flag,
 * interrupts the thread and can wait for run to finish, so action stops early only if it checks
 * isCancelled or responds to interrupts.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Abstraction for actions that execute in their own threads.
 *
 */
public abstract class ThreadedActionBase implements Runnable {
   private static final Logger log = Logger.getLogger(DesktopTracker.class);

   /**
    * 30 * 60 = 1800 seconds, so idle pool threads are released after thirty minutes.
    */
   private static final int CACHED_THREAD_IDLE_TIMEOUT_SECS = 30 * 60;

   /**
    * A pool for executing threadedAction actions. Threads are cached, and
    * idle threads are cleaned up after
    * {@link #CACHED_THREAD_IDLE_TIMEOUT_SECS} seconds.
    */
   private static final ThreadPoolExecutor CACHED_THREADS =
         ThreadUtils.namedCachedPoolExecutor(
               "ThreadedActionBase", CACHED_THREAD_IDLE_TIMEOUT_SECS);

   /**
    * Volatile so that isCancelled in the action thread sees the write from stop without taking the
    * lock.
    */
   private volatile boolean cancelled = false;

   private Thread me;
   private String name;

   public ThreadedActionBase(String name) {
      this.name = name;
   }

   public void start() {
      CACHED_THREADS.execute(this);
      if (log.isTraceEnabled()) {
         log.trace(name + " started.");
      }
   }

   public void stop(boolean wait) {
      // Set before taking the lock, so a run that has not started yet sees it and skips action.
      cancelled = true;
      synchronized (this) {
         if (me != null) {
            me.interrupt();

            // Looped because wait can return before run's finally block clears me.
            while (wait && me != null) {
               try {
                  this.wait();
               } catch (InterruptedException e) {
                  Thread.currentThread().interrupt();
                  break;
               }
            }
         }
      }
   }

   @Override
   public void run() {
      NDC.push(name);
      try {
         synchronized (this) {
            me = Thread.currentThread();
            // Returning here still runs the finally block, which pops the NDC and notifies
            // waiters.
            if (cancelled) return;
         }

         action();
      } finally {
         NDC.pop();
         synchronized (this) {
            me = null;
            this.notifyAll();
         }
      }
   }

   protected boolean isCancelled() {
      return cancelled;
   }

   protected abstract void action();

}

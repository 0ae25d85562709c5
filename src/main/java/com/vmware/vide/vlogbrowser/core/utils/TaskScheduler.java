package com.vmware.vide.vlogbrowser.core.utils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This class provides the basic scheduling services. Maintain specified number of asynchronous
 * thread.
 */
public class TaskScheduler {

   private static final int NUM_PROCESSORS = 
      Runtime.getRuntime().availableProcessors();
   
   /**
    * The queue holds at most 1000 tasks. When it is full, CallerRunsPolicy runs the task on the
    * submitting thread.
    */
   private static LinkedBlockingQueue<Runnable> queue =
         new LinkedBlockingQueue<Runnable>(1000);
   /**
    * The semaphore starts at 0. Each finished task releases one permit, and waitFinish acquires
    * tasksNum permits.
    */
   private static Semaphore s = new Semaphore(0);
   private static int tasksNum = 0;
   private static Object lock = new Object();
   
   /**
    * Add a parameterless task to the queue.
    */
   public static Future<?> add(Runnable task) {
      LogTask<Void> logTask = new LogTask<Void>(task, null);
      if (addTest)   System.out.println("Add after wait");
      // Incrementing and submitting under lock keeps done(), which needs the same lock, from
      // decrementing before the increment.
      synchronized (lock) {
         tasksNum ++;
         pool.execute(logTask);
      }
      return logTask;
   }
   
   /**
    * Add a parametrized task to the queue.
    */
   public static <T> Future<T> add(Callable<T> task) {
      LogTask<T> logTask = new LogTask<T>(task);
      synchronized (lock) {
         tasksNum ++;
         pool.execute(logTask);
      }
      return logTask;
   }
   
   private static boolean addTest = false;

   /**
    * Wait until all tasks are finished.
    */
   public static void waitFinish() {
      try {
         addTest = true;
         // This blocks until as many permits have been released as tasksNum held at the moment of
         // the call. Permits left by tasks that finished earlier are discarded first.
         int n;
         synchronized (lock) {
            n = tasksNum;
            s.drainPermits();
         }
         s.acquire(n);
         addTest = false;
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         e.printStackTrace();
      }
   }
   
   /**
    * Shutdown the thread pool.
    */
   public static void shutdown() {
      pool.shutdown();
   }
   
   /**
    * The pool has a fixed size of one thread per processor. Core size equals maximum size, so the
    * zero keep-alive never removes threads.
    */
   public static ExecutorService pool = 
      new ThreadPoolExecutor(
         NUM_PROCESSORS, NUM_PROCESSORS,
         0L, TimeUnit.MILLISECONDS,
         queue,
         new ThreadPoolExecutor.CallerRunsPolicy());
   
   /**
    * Record task finishing.
    */
   static class LogTask<V> extends FutureTask<V> {

   public LogTask(Callable<V> callable) {
         super(callable);
      }

      public LogTask(Runnable runnable, V result) {
         super(runnable, result);
      }

      @Override
      protected void done() {
         // FutureTask calls done() once per task, whether it completed, threw or was cancelled.
         synchronized (lock) {
            tasksNum--;
            s.release();
         }
      }

   }
}

package com.vmware.vim.common.lifecycle;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * <p>
 * Thread for asynchronous initialization.
 * <p>
 * The executor monitors initialization, without blocking the caller thread. The
 * initializer instance's initialization is performed on a separate thread. When
 * the initializer throws an exception, the Callback will retry initialization.
 * The delay between retries is defined when the object instance is created.
 * Initialization is considered complete when the initializer instance completes
 * initialization without throwing an exception.
 * <p>
 * Upon successful initialization, the thread pool used for the initializer
 * will be shut down.
 * 
 * @param <T>
 *           type of the initializer
 */
public class InitializerExecutor<T extends Initializer> implements Initializer {
   
   /**
    * Possible states for the {@link InitializerExecutor}
    */
   private static enum State {
      /**
       * Initializer is not yet initialized
       */
      UNINITIALIZED,
      /**
       * Initialization is in progress
       */
      EXECUTING,
      /**
       * Initializer is initialized
       */
      INITIALIZED,
      /**
       * Initializer is destroyed
       */
      DESTROYED;
   }
   
   /**
    * Volatile because the monitor thread writes it while callers read it in isInitialized without
    * locking.
    */
   private volatile State state = State.UNINITIALIZED;
   /**
    * Single worker thread, so at most one init attempt runs at a time. The monitor thread sets it
    * to null when it ends, so every use must allow for null.
    */
   private volatile ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
   private final T initializer;
   private final long retryDelay;
   private final static Logger logger = LogManager.getLogger(InitializerExecutor.class);

   /**
    * Constructs an executor for the given initializer
    * 
    * @param initializer
    *           initializer to initialize asynchronously
    * @param retryDelay
    *           number of seconds between retries to initialize
    */
   public InitializerExecutor(T initializer, long retryDelay) {
      if (initializer == null) {
         throw new IllegalArgumentException("initializer is null.");
      }
      // The delay is in seconds.
      if (retryDelay <= 0) {
         throw new IllegalArgumentException("retryDelay must be positive.");
      }
      this.initializer = initializer;
      this.retryDelay = retryDelay;
   }
   
   @Override
   public synchronized void init() {
      // Only the first call starts a monitor thread. Later calls while executing, initialized or
      // destroyed do nothing.
      if (state == State.UNINITIALIZED) {
         logger.info(String.format("Initializing %s...", initializer.getClass().getName()));
         Thread initThread = new Thread(new MonitorCallback());
         // set before starting, so the monitor thread's final state is not overwritten
         state = State.EXECUTING;
         initThread.start();
      }
   }
   
   public boolean isInitialized() {
      return state == State.INITIALIZED;
   }
   
   /**
    * Number of seconds between retries
    * 
    * @return the retryDelay
    */
   public long getRetryDelay() {
      return retryDelay;
   }
   
   @Override
   public synchronized void destroy() {
      // Repeated calls do nothing. The pool is shut down before the initializer is destroyed, so
      // queued retries are dropped first.
      if (state != State.DESTROYED) {
         logger.info(String.format("Destroying %s...", initializer.getClass().getName()));
         shutdownThreadPool();
         initializer.destroy();
         state = State.DESTROYED;
         logger.info(String.format("%s destroyed.", initializer.getClass().getName()));
      }
   }
   
   /**
    * Gets the initializer instance that this callback wraps
    * 
    * @return the Initializer instance
    */
   public T getInitializer() {
      return initializer;
   }
   
   /**
    * Shuts down the thread executor
    */
   private synchronized void shutdownThreadPool() {
      // Skips a pool that is null (monitor finished) or already shut down, so a second call does
      // not wait again.
      if (executor != null && !executor.isShutdown()) {
         for (Runnable queued : executor.shutdownNow()) {
            if (queued instanceof Future) {
               ((Future<?>) queued).cancel(false);
            }
         }
         try {
            // Waits at most 20 seconds for a running init to end. An interrupt here is only
            // logged.
            executor.awaitTermination(20L, TimeUnit.SECONDS);
         } catch (InterruptedException e) {
            logger.error(e);
         }
      }
   }

   /**
    * Callback for monitoring initialization
    */
   private class MonitorCallback implements Runnable {

      /**
       * Callback to initialize initializer instance
       */
      private final Runnable initCallback = new Runnable() {

         @Override
         public void run() {
            try {
               initializer.init();
            } catch (Exception e) {
               // Wraps checked exceptions so they can leave a Runnable. get() reports them as
               // ExecutionException, which takes the retry branch below.
               throw new IllegalStateException(e);
            }            
         }
      };

      @Override
      public void run() {
         // The first submit is attempt 1. With retryDelay 30, the first failure logs "attempt 2
         // will begin in 30 seconds".
         int attemptCount = 1;
         try {
             Future<?> initExecutionTask = executor.submit(initCallback);
              
              while(true) {
                  try {
                      initExecutionTask.get();
                      logger.info(String.format("%s initialized.", initializer.getClass().getName()));
                      shutdownThreadPool();
                      synchronized (InitializerExecutor.this) {
                          if (state == State.EXECUTING) {
                              state = State.INITIALIZED;
                          }
                      }
                      break;
                  } catch (InterruptedException e) {
                      logger.fatal("Initialization process was interrupted.", e);
                      // Interrupt or cancellation ends all retrying and destroys the wrapped
                      // initializer as well.
                      destroy();
                      break;
                  } catch (CancellationException e) {
                      logger.fatal("Initialization process was cancelled.", e);
                      destroy();
                      break;
                  } catch (Throwable e) {
                      // Any other failure, including ExecutionException from a failed init,
                      // schedules the next attempt on the same pool and keeps looping.
                      initExecutionTask = executor.schedule(initCallback, retryDelay, TimeUnit.SECONDS);
                      logger.error(String.format("Initialization error; attempt %d will begin in %d seconds...", ++attemptCount, retryDelay), e);
                  }
              }
          } catch (RejectedExecutionException e) {
              // Scheduling on a pool that destroy has shut down ends the monitor quietly. Any
              // other rejection is logged and rethrown on this thread.
              if(executor.isShutdown()) {
                  return;
              }
              logger.fatal("Initializer thread execution failed.", e);
              throw e;
          } finally {
              // Runs whatever the outcome, so later shutdownThreadPool calls find null and skip.
              executor = null;
          }
      }

      
   }

}

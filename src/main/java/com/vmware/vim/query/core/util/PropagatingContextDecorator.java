package com.vmware.vim.query.core.util;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wraps an executor so that each task runs with a context copied from the thread that submitted
 * it: {@link Functions#copyContext} on the submitting thread, then {@link Functions#beforeExecution}
 * and {@link Functions#afterExecution} around the task on the worker thread.
 */
public final class PropagatingContextDecorator {
   private PropagatingContextDecorator() {
   }

   /** How a context of type T is taken, installed and removed. */
   public interface Functions<T> {
      T copyContext();

      void beforeExecution(T context);

      void afterExecution(T context);
   }

   public static <T> ExecutorService decorate(ExecutorService executor, Functions<T> functions) {
      return new Decorated<T>(executor, functions);
   }

   public static <T> ScheduledExecutorService decorate(ScheduledExecutorService executor,
         Functions<T> functions) {
      return new DecoratedScheduled<T>(executor, functions);
   }

   static <T> Runnable wrap(Runnable task, Functions<T> functions) {
      T context = functions.copyContext();
      return () -> {
         functions.beforeExecution(context);
         try {
            task.run();
         } finally {
            functions.afterExecution(context);
         }
      };
   }

   static <T, V> Callable<V> wrap(Callable<V> task, Functions<T> functions) {
      T context = functions.copyContext();
      return () -> {
         functions.beforeExecution(context);
         try {
            return task.call();
         } finally {
            functions.afterExecution(context);
         }
      };
   }

   private static class Decorated<T> extends AbstractExecutorService {
      final ExecutorService _executor;
      final Functions<T> _functions;

      Decorated(ExecutorService executor, Functions<T> functions) {
         _executor = executor;
         _functions = functions;
      }

      @Override
      public void execute(Runnable command) {
         _executor.execute(wrap(command, _functions));
      }

      @Override
      public void shutdown() {
         _executor.shutdown();
      }

      @Override
      public List<Runnable> shutdownNow() {
         return _executor.shutdownNow();
      }

      @Override
      public boolean isShutdown() {
         return _executor.isShutdown();
      }

      @Override
      public boolean isTerminated() {
         return _executor.isTerminated();
      }

      @Override
      public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
         return _executor.awaitTermination(timeout, unit);
      }
   }

   private static final class DecoratedScheduled<T> extends Decorated<T>
         implements ScheduledExecutorService {
      DecoratedScheduled(ScheduledExecutorService executor, Functions<T> functions) {
         super(executor, functions);
      }

      private ScheduledExecutorService scheduled() {
         return (ScheduledExecutorService) _executor;
      }

      @Override
      public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
         return scheduled().schedule(wrap(command, _functions), delay, unit);
      }

      @Override
      public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
         return scheduled().schedule(wrap(callable, _functions), delay, unit);
      }

      @Override
      public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay,
            long period, TimeUnit unit) {
         return scheduled().scheduleAtFixedRate(wrap(command, _functions), initialDelay, period,
               unit);
      }

      @Override
      public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay,
            long delay, TimeUnit unit) {
         return scheduled().scheduleWithFixedDelay(wrap(command, _functions), initialDelay, delay,
               unit);
      }
   }
}

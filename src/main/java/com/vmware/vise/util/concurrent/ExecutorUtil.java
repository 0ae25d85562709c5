package com.vmware.vise.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import com.vmware.vise.util.session.SessionUtil;

/**
 * Runs tasks on an executor, each in the caller's session, and waits for all of them.
 */
public final class ExecutorUtil {
   private ExecutorUtil() {
   }

   /** The outcome of one task: its result, or the error it ended with. */
   public static final class TaskResult<T> {
      private final T _result;
      private final Throwable _error;

      TaskResult(T result, Throwable error) {
         _result = result;
         _error = error;
      }

      public T getResult() {
         return _result;
      }

      /** The exception the task threw, or null (an Error the task ended with is wrapped). */
      public Exception getException() {
         return _error == null || _error instanceof Exception ? (Exception) _error
               : new ExecutionException(_error);
      }
   }

   /**
    * Runs the tasks and returns their outcomes ({@link TaskResult}) in the tasks' order; the list
    * is raw so that callers read it with the result type their tasks have.
    */
   @SuppressWarnings({ "rawtypes", "unchecked" })
   public static List executeTasks(List<? extends Callable<?>> tasks, Executor executor)
         throws InterruptedException {
      List<FutureTask<?>> futures = new ArrayList<FutureTask<?>>();
      for (Callable<?> task : tasks) {
         FutureTask<?> future = new FutureTask(SessionUtil.inCurrentSession(task));
         futures.add(future);
         executor.execute(future);
      }
      List<TaskResult<?>> results = new ArrayList<TaskResult<?>>();
      for (FutureTask<?> future : futures) {
         try {
            results.add(new TaskResult(future.get(), null));
         } catch (ExecutionException e) {
            results.add(new TaskResult(null, e.getCause()));
         }
      }
      return results;
   }

   /** Runs the tasks on the executor and waits until each has ended. */
   public static void executeTasks(java.util.Collection<? extends Runnable> tasks,
         Executor executor) throws InterruptedException {
      List<FutureTask<Void>> futures = new ArrayList<FutureTask<Void>>();
      for (Runnable task : tasks) {
         FutureTask<Void> future = new FutureTask<Void>(
               SessionUtil.inCurrentSession(Executors.callable(task, (Void) null)));
         futures.add(future);
         executor.execute(future);
      }
      for (FutureTask<Void> future : futures) {
         try {
            future.get();
         } catch (ExecutionException e) {
            // the task ended with an error of its own, which it reports itself
         }
      }
   }
}

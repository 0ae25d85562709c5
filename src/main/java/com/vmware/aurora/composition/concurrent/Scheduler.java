package com.vmware.aurora.composition.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs stored procedures (work on the management server) side by side and waits for all of them.
 */
public final class Scheduler {

   /** Told after each stored procedure has ended. */
   public interface ProgressCallback {
      void progressUpdate(int ended, int total);
   }

   private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

   private Scheduler() {
   }

   /** The results in the order of the procedures; a procedure's failure is its result's throwable. */
   public static ExecutionResult[] executeStoredProcedures(Priority priority, Callable<Void>[] storedProcedures,
         ProgressCallback callback) throws InterruptedException {
      List<Future<Void>> futures = new ArrayList<Future<Void>>();
      for (Callable<Void> procedure : storedProcedures) {
         futures.add(BACKGROUND.submit(procedure));
      }
      ExecutionResult[] results = new ExecutionResult[futures.size()];
      for (int i = 0; i < results.length; i++) {
         try {
            futures.get(i).get();
            results[i] = new ExecutionResult(true, null);
         } catch (ExecutionException e) {
            results[i] = new ExecutionResult(false, e.getCause());
         }
         if (callback != null) {
            callback.progressUpdate(i + 1, results.length);
         }
      }
      return results;
   }
}

package com.vmware.daas.cloneprep.common.util;

import com.vmware.daas.cloneprep.workflowengine.Action;
import com.vmware.daas.cloneprep.workflowengine.Task;

/**
 * Helpers shared by tasks and actions: share counts for progress, and the wait between retries.
 */
public final class Util {
   /** The shares a task starts with when its sub-tasks are only known once it has run. */
   private static final int INITIAL_SHARES_FOR_DYNAMIC_TASK = 100;
   private static final long FIXED_RETRY_DELAY_MILLIS = 5000;
   private static final long MAX_RETRY_DELAY_MILLIS = 30000;

   private Util() {
   }

   public static int getTotalShares(final Action[] actions) {
      int total = 0;
      if (actions != null) {
         for (Action action : actions) {
            total += action.getShares();
         }
      }
      return total;
   }

   public static int getTotalShares(final Task[] tasks) {
      int total = 0;
      if (tasks != null) {
         for (Task task : tasks) {
            total += task.getTotalShares();
         }
      }
      return total;
   }

   public static int getInitialSharesForDynamicTask() {
      return INITIAL_SHARES_FOR_DYNAMIC_TASK;
   }

   public static void waitBetweenRetries(final int retryNum) {
      waitBetweenRetries(retryNum, false);
   }

   /** Waits a fixed time, or one second doubled with each retry up to thirty seconds. */
   public static void waitBetweenRetries(final int retryNum, final boolean fixedDelay) {
      long millis = fixedDelay ? FIXED_RETRY_DELAY_MILLIS
            : Math.min(MAX_RETRY_DELAY_MILLIS, 1000L << Math.min(Math.max(retryNum - 1, 0), 5));
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }
}

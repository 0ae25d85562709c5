package com.vmware.srm.client.utilities;

import com.vmware.srm.client.reactive.impl.utils.Executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The process-wide executors of the client: the reactive pool and one scheduler for delays.
 */
public final class ExecutorUtils {
   private static final ScheduledExecutorService SCHEDULER = new ScheduledThreadPoolExecutor(1,
         r -> {
            Thread t = new Thread(r, "srm-scheduled-thread");
            t.setDaemon(true);
            return t;
         });

   private ExecutorUtils() {
   }

   public static ExecutorService getExecutor() {
      return Executors.getExecutor();
   }

   public static ScheduledExecutorService getScheduledExecutor() {
      return SCHEDULER;
   }
}

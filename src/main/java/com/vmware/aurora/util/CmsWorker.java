package com.vmware.aurora.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server's background worker: runs work off the caller's thread until the server stops.
 */
public final class CmsWorker {

   private static ExecutorService executor = Executors.newCachedThreadPool();

   private CmsWorker() {
   }

   /** Stops taking work; what runs may end. */
   public static synchronized void shutdown() {
      executor.shutdown();
   }
}

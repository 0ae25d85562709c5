package com.vmware.h4.jobengine.lock;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The job engine's lock manager, on the service's scheduler. The tunnel service makes one; none of
 * its members beyond the constructor is called in this build.
 */
public class LockManager {
   protected final ScheduledExecutorService executor;

   public LockManager(ScheduledExecutorService executor) {
      this.executor = executor;
   }
}

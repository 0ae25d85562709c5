package com.vmware.daas.cloneprep.backgroundjob;

import com.vmware.daas.cloneprep.common.util.TimeSpan;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Lets a background job wait until the request it started has ended.
 */
public class JobCompletionNotifier {
   private final CountDownLatch completed = new CountDownLatch(1);

   public void notifyCompletion() {
      completed.countDown();
   }

   /** True when the request ended within the timeout. */
   public boolean waitForCompletion(TimeSpan timeout) throws InterruptedException {
      return completed.await(timeout.getMilliSeconds(), TimeUnit.MILLISECONDS);
   }
}

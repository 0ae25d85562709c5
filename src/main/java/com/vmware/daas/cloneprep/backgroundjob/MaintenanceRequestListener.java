package com.vmware.daas.cloneprep.backgroundjob;

import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.RequestProgressListener;

import org.apache.log4j.Logger;

/**
 * Follows the progress of a request submitted by a background job. Each update records the
 * percentage and is logged at debug level. Any state other than RUNNING releases whoever waits in
 * waitForCompletion. BackgroundJob builds one listener per request and blocks on it with a
 * timeout.
 */
public class MaintenanceRequestListener implements RequestProgressListener {
   private static final Logger logger = Logger.getLogger(MaintenanceRequestListener.class);
   private final static int NOTIFICATION_PERCENTAGE_INTERVAL = 10;
   private final String requestDescription;
   private final JobCompletionNotifier completionNotifier;
   /**
    * Starts at 0 and is overwritten by every progress update, including ones that report a lower
    * value.
    */
   private int lastSeenPercentage = 0;

   public MaintenanceRequestListener(String requestDescription) {
      this.requestDescription = requestDescription;
      this.completionNotifier = new JobCompletionNotifier();
   }

   @Override
   public int getNotificationPctInterval() {
      return NOTIFICATION_PERCENTAGE_INTERVAL;
   }

   @Override
   public int getLastNotificationPercentage() {
      return lastSeenPercentage;
   }

   @Override
   public void onProgress(RequestProgress progress) {
      lastSeenPercentage = progress.overallPercentage;
      if (logger.isDebugEnabled()) {
         logger.debug(String.format("%s: version=%d, overallPercentage=%d",
                   requestDescription, progress.version, progress.overallPercentage));
      }

      // Any non-RUNNING state counts as completion, so a failed request also releases the waiter.
      if (progress.state != RequestProgress.RequestProgressState.RUNNING) {
        completionNotifier.notifyCompletion();
      }
   }

   /**
    * Returns the notifier's result; BackgroundJob logs a false result as a timeout.
    */
   public boolean waitForCompletion(TimeSpan timeout) throws InterruptedException {
      return completionNotifier.waitForCompletion(timeout);
   }
}

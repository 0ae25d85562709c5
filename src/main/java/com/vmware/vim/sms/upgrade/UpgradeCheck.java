/*
 * Keeps a process-wide upgrade-complete flag that starts false and, once set, is never reset by
 * this code. Both the read and the write lock on the class object. waitWhileUpgradeCompletes polls
 * the flag every RETRY_SLEEP_INTERVAL_SEC seconds for at most MAX_RETRY rounds, so it blocks up to
 * 300 seconds (15 × 20), then returns without signalling the outcome except in the log.
 */
package com.vmware.vim.sms.upgrade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is used to communicate upgrade status to 
 * external modules.
 *
 */
public class UpgradeCheck {
   private static final Log _logger = LogFactory.getLog(UpgradeCheck.class);

   private static volatile boolean _upgradeComplete = false;
   private static int MAX_RETRY = 15;
   private static int RETRY_SLEEP_INTERVAL_SEC = 20;

   public static boolean isUpgradeComplete() {
      synchronized (UpgradeCheck.class){
         if (_logger.isDebugEnabled()){
            _logger.debug("Upgrade complete flag is set to " + _upgradeComplete);
         }
         return _upgradeComplete;
      }
   }

   public static void setUpgradeComplete() {
      synchronized (UpgradeCheck.class){
         if (_logger.isDebugEnabled()){
            _logger.debug("Setting upgrade complete flag to true");
         }
         _upgradeComplete = true;
      }
   }

   public static void waitWhileUpgradeCompletes() {
      int retryCount = 0;
      while(!isUpgradeComplete() && retryCount < MAX_RETRY){
         try {
            if (_logger.isInfoEnabled()){
               _logger.info("Upgrading not complete. Waiting "
                     +RETRY_SLEEP_INTERVAL_SEC+" seconds.");
            }
            Thread.sleep(RETRY_SLEEP_INTERVAL_SEC*1000);
         } catch (InterruptedException e) {
         }
         // An interrupted sleep still uses up a round.
         retryCount++;
      }
      // Checked again because the flag may have been set during the final sleep.
      if (isUpgradeComplete()) {
         if (_logger.isDebugEnabled()){
            _logger.debug("Upgrade complete.");
         }
      } else {
         _logger.warn("Upgrade not complete after waiting " +
               (MAX_RETRY*RETRY_SLEEP_INTERVAL_SEC) + " seconds." +
               " Not waiting any more...");
      }
   }
}

package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.tracker.TrackerManager;

import org.apache.log4j.Logger;

/**
 * Helper/reused functions to be used in health classes.
 *
 */
public class HealthUtil
{
   /**
    * Logger
    */
   protected static final Logger logger = Logger.getLogger(HealthUtil.class);
   private static TaskController taskController = TaskAccess.getTaskController();

   /**
    * Local cached computer name.
    */
   private static String cachedComputerName = null;
   /**
    * Looked up on the first call, as the fallback when no NetBIOS name is found.
    */
   private static String localComputerName = null;

   /**
    * Get best effort to find local computer name.
    * 
    * @return NetBIOS name, or the local computer name if it is not available
    */
   public static String getComputerName() {
      // Only try once.
      if (cachedComputerName == null) {
         
         // Local Computer name.
         localComputerName = WinAuthUtils.getLocalComputerName();
         
         // If not found, mock.
         if (localComputerName == null) {
            logger.warn("Failed to find local computer name, defaulting to localhost");
            // This fallback keeps the cached name, and every tracker id built from it, non-null.
            localComputerName = "localhost";
         }
         
         // NetBIOS name is preferred.
         cachedComputerName = WinAuthUtils.getNetBIOSComputerName();
         
         // Fall back to local name if not available. 
         if (cachedComputerName == null) {
            logger.warn("Failed to find the NetBIOS name, defaulting to default server name.");
            cachedComputerName = localComputerName;
         }
      }
      
      return cachedComputerName;
   }
   
   /**
    * Produce a string describing certificate errors from an InvalidCerticateException
    * 
    * @param ice
    *           InvalidCertificateException
    * @return String describing certificate errors
    */
   public static String describeCertificateErrors(InvalidCertificateException ice) {
      // Tokens are space-separated in a fixed order, e.g. "EXPIRED REVOKED". This order differs
      // from CertificateHealth.getCertInvalidReason, so the two strings are not directly
      // comparable.
      StringBuilder sb = new StringBuilder();
      
      if (ice.isExpired()) {
         sb.append("EXPIRED");
      }
      if (ice.isInvalidUsage()) {
         if (sb.length() > 0) {
            sb.append(' ');
         }
         sb.append("INVALID_USAGE");
      }
      if (ice.isNameMismatch()) {
         if (sb.length() > 0) {
            sb.append(' ');
         }
         sb.append("NAME_MISMATCH");
      }
      if (ice.isNotTrusted()) {
         if (sb.length() > 0) {
            sb.append(' ');
         }
         sb.append("NOT_TRUSTED");
      }
      if (ice.isNotYetValid()) {
         if (sb.length() > 0) {
            sb.append(' ');
         }
         sb.append("NOT_STARTED");
      }
      if (ice.isRevoked()) {
         if (sb.length() > 0) {
            sb.append(' ');
         }
         sb.append("REVOKED");
      }
      if (ice.cantCheckRevoked()) {
         if (sb.length() > 0) {
            sb.append(' ');
         }
         sb.append("CANT_CHECK_REVOKED");
      }
      return sb.toString();
   }
   


   /**
    * Register the federated health task.
    */
   public static void createHealthTask()
   {
      taskController.createFederatedTask("HealthTask-factory", new HealthTaskFactory(), "Health-federatedtask");
   }


   static final TrackerManager trackerManager = TrackerManager.getInstance();

   static long updateIntervalMillis;
   static {
      // 3,600,000 ms, i.e. one hour.
      final int PERIODICHEALTHUPDATEINTERVAL = 3600 * 1000;
      updateIntervalMillis = PERIODICHEALTHUPDATEINTERVAL;
   }

   static int intervalMillis;
   static {
      // 600,000 ms, i.e. ten minutes.
      final int DEFAULTHEALTHUPDATEINTERVAL = 600 * 1000;
      intervalMillis = DEFAULTHEALTHUPDATEINTERVAL;
   }

   /**
    * Tracker instance names. "DomainHealth" and "SGHealth" match the names those classes pass to
    * getTrackerInstance.
    */
   static final String[] healthTrackerNames = {
      "BrokerHealth",
      "SGHealth",
      "VcHealth",
      "DomainHealth",
      "SamlAuthHealth",
      "ApplicationHealth",
      "ViewComposerHealth",
      "PerBrokerViewComposerHealth"
   };
}

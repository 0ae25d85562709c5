/*
 * Resets every tracked task owned by this broker, asks the DCT process to clean the log storage
 * root, then requests a pre-validation run so the broker adds itself as a participator again. The
 * outcome of the clean request is only logged. The finally block requests pre-validation whatever
 * that outcome was.
 */
package com.vmware.vdi.logcollector.core.task;

import com.vmware.vdi.logcollector.LogCollectorTrackerHelper;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.DCTResponseCode;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.exception.LogCollectorException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

public class LogCollectorResetTask extends AbstractLogCollectorTask {

   private static final Logger log = Logger.getLogger(LogCollectorResetTask.class);

   public LogCollectorResetTask(String taskId) {
      super(taskId, "CleanDCT");
   }

   @Override
   public AbstractLogCollectorTask call() {

      log.debug("Inside log collector reset task. {}", brokerCN);

      // Reset all tasks owned by this broker
      LogCollectorTrackerHelper.getInstance().resetAllTasksOwnedBy(brokerCN);

      String logStorageLocation = LogCollectorConfigAttributes.getInstance().getLogStorageLocation();

      PropertyBag req = new PropertyBag();
      req.add("DCTRoot", logStorageLocation);

      PropertyBag resp = new PropertyBag();

      try {

         DCTResponseCode responseCode = sendMsg(wsQueueHint, req, resp);

         // Codes other than MSG_OK and INVALID_DCT_ROOT, including null, produce no log line.
         if (DCTResponseCode.MSG_OK.equals(responseCode)) {
            log.info("DCT root \"{}\" is cleaned successfully.", logStorageLocation);

         } else if (DCTResponseCode.INVALID_DCT_ROOT.equals(responseCode)) {
            log.warn("cleanDCTRoot has failed. Reason: {}", resp.getErrorText());
         }

      } catch (LogCollectorException e) {
         log.error("Failed to cleanup DCT logs {}. Reason: {} ", brokerCN, e.getMessage());
      } catch (Exception e) {
         log.error("Server not able to cleanup the DCT root folder on startup. Reason: {}", resp.getErrorText());
         log.debug("Server not able to cleanup the DCT root folder on startup. ", e);
      }

      finally {
         // Pre-validation has its own try, so a failure there is only logged and call still
         // returns this.
         try {
            LogCollectorTaskManager logCollectorTaskManager = LogCollectorTaskManager.getInstance();
            logCollectorTaskManager.executePreValidationTask();
         } catch (Exception e) {
            log.error("Server not able to add itself as participator on startup. Reason: {}", e.getMessage());
            log.debug("Server not able to add itself as participator on startup. Reason: {}", e);
         }
         
      }
      return this;
   }

   @Override
   protected LogCollectorTaskAction getTaskAction() {
      return LogCollectorTaskAction.RESET;
   }

}

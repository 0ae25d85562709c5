/*
 * Runs a pre-validation round trip with the DCT process to decide whether this broker can take log
 * collection work, and publishes the result as its participant availability. runPreValidation
 * builds the request from the storage location, a random UUID file name and the task's filter set.
 * Whether dumps are collected chooses the timeout and free-space values. call treats MSG_OK as
 * success and sends a low-disk-space event at most once per eight hours on
 * INSUFFICIENT_DISK_SPACE. For participator tasks, the finally block writes AVAILABLE,
 * SELF_AVAILABLE or BUSY to the participator list.
 */
package com.vmware.vdi.logcollector.core.task;

import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.DCTResponseCode;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorFilterType;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogParticipantState;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogParticipatorTrackerAttr;
import com.vmware.vdi.logcollector.exception.LogCollectorException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LogCollectorEvaluationTask extends AbstractLogCollectorTask {

   private static final Logger log = Logger.getLogger(LogCollectorEvaluationTask.class);

   private boolean isParticipator = false;
   /**
    * Set only on MSG_OK. Callers read it through isValidationSuccess.
    */
   private boolean isValidationSuccess = false;

   // sends "Low Disk Space Error Event" once in 8 Hrs or if the service is restarted
   private static long lastLowDiskSpaceEventTime = -1L;

   public LogCollectorEvaluationTask(String taskId, boolean isParticipator) {
      super(taskId, "PreValidationDCT");
      this.isParticipator = isParticipator;
   }

   private DCTResponseCode runPreValidation(Boolean isIdFiltered) throws LogCollectorException {
      PropertyBag req = new PropertyBag();
      PropertyBag resp = new PropertyBag();

      LogCollectorConfigAttributes configAttributes = LogCollectorConfigAttributes.getInstance();
      String logStorageLocation = configAttributes.getLogStorageLocation();
      log.trace("Logs will be stored in the location {}", logStorageLocation);

      // The DCT process gets the storage folder and a fresh random UUID as the file name on every
      // run.
      req.set("RemoteFolderPath", logStorageLocation);
      req.set("UUIDFileName", UUID.randomUUID().toString());

      List filterSet = trackerHelper.getLogCollectorFilter(taskId);
      req.set("DCTFilterType", LogCollectorFilterType.getVdmSupportVarArgs(filterSet));
      // Dumps are skipped only when the filter set holds DEFAULT and nothing else. [DEFAULT] gives
      // false, while DEFAULT plus any other filter, or an empty set, gives true.
      boolean isCollectDumps = !(filterSet.contains(LogCollectorFilterType.DEFAULT) && filterSet.size() <= 1);
      req.setBool("CollectDumps", isCollectDumps);
      // With the default config this sends 45 and 10 when dumps are collected, and 30 and 5
      // otherwise.
      req.setInt("AbortTimeout", configAttributes.selectTimeOutInMins(isCollectDumps));
      req.setInt("MinFreeSpace", configAttributes.selectMinFreeSpace(isCollectDumps));
      
      DCTResponseCode responseCode = sendMsg("PreValidationDCT", req, resp);

      isIdFiltered = (responseCode == null);

      if (responseCode != null && DCTResponseCode.MSG_OK.equals(responseCode)) {
         isIdFiltered = false;
      }
      return responseCode;
   }

   @Override
   public LogCollectorEvaluationTask call() throws Exception {

      // By default setting the participator state to BUSY, will be updated as per validation result.
      LogParticipantState availability = LogParticipantState.BUSY;
      boolean isIdFiltered = false;   // default value

      try {

         DCTResponseCode responseCode = runPreValidation(isIdFiltered);

         // A null code, or any code other than the two handled here, leaves isValidationSuccess
         // false, so a participator is reported BUSY.
         if (DCTResponseCode.MSG_OK.equals(responseCode)) {

            isValidationSuccess = true;

         } else if (DCTResponseCode.INSUFFICIENT_DISK_SPACE.equals(responseCode)) {

            // Epoch seconds are compared with the static last-event time, and 28800 s is 8 hours.
            // The initial -1 lets the first occurrence through. Because the field is static, the
            // interval is shared by every evaluation task in the process.
            long currentTime = Instant.now().getEpochSecond();

            // send event only once in 8 hours
            if (currentTime - lastLowDiskSpaceEventTime > 28800L) {
               EventLogger eventLogger = new EventLogger();
               eventLogger.send(eventLogger.create(EventType.LOG_COLLECTION_LOW_DISK_SPACE));
               lastLowDiskSpaceEventTime = currentTime;
            } else {
               log.trace("Low disk space error event generation skipped for taskId {}", taskId);
            }

         }

      }
      catch (LogCollectorException e) {

         log.error("Pre validation task failed. {}", e.getMessage());
         isIdFiltered = true;

      }
      catch (Exception e) {

         log.error("Pre validation task failed. ", e.getMessage());
         log.debug("Pre validation task failed. ", e);
         isIdFiltered = true;

      }
      finally {
         Map participatorInfoMap = new HashMap<>();

         // Non-participator tasks publish nothing. Their result is exposed only through
         // isValidationSuccess.
         if (isParticipator) {
            // Read from ADLDS on each run, not from the flag cached in the config.
            Boolean disableRemoteDCTFlag = LogCollectorConfigAttributes.getInstance().getDisableRemoteDCTFromADLDS();

            // Success maps to SELF_AVAILABLE when remote DCT is disabled and to AVAILABLE
            // otherwise. Failures and exceptions keep the BUSY default.
            if (isValidationSuccess) {
               availability = disableRemoteDCTFlag ? LogParticipantState.SELF_AVAILABLE
                        : LogParticipantState.AVAILABLE;
            }

            participatorInfoMap.put(LogParticipatorTrackerAttr.AVAILABILITY, availability);
            trackerHelper.participatorsListUpdate(participatorInfoMap, brokerCN);
         }
      }

      return this;
   }

   @Override
   protected LogCollectorTaskAction getTaskAction() {
      return LogCollectorTaskAction.VALIDATION;
   }
   protected boolean isValidationSuccess() {
      return isValidationSuccess;
   }

}

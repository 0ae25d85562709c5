/*
 * Runs agent auto-upgrade tasks in batches by sending XML StartAgentUpdate and CancelAgentUpdate
 * messages to machines through SDMessageManager, and records each machine's state in the task
 * tracker. On each call, the start method begins a new batch only when the tracker lists no
 * in-progress machines. It then reviews the in-progress machines read from the tracker, sorts them
 * into failed, timed-out or succeeded, enforces the failure threshold, and writes one combined
 * update. Each started machine goes through the same steps in order: it is put into maintenance
 * mode, any upgrade it already reports is cancelled, and then it is sent the start message. The
 * singleton keeps no mutable fields, so all task state lives in the tracker and LDAP entities it
 * reads.
 */
package com.vmware.vdi.agentautoupgrade;

import static com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUTaskState.COMPLETED;
import static com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUTaskState.IN_PROGRESS;
import static com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUTaskTrackerAttr.AAU_TASK_STATE;
import static com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUTaskTrackerAttr.BATCH_START_TIME;

import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUMachineState;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUTaskState;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUTaskTrackerAttr;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AgentUpgradeResult;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AgentUpgradeState;
import com.vmware.vdi.coreadmin.dc.ScheduledMaintenanceTask;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.InformationBase;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SDMessageManager;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.naming.NamingException;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Method to send JMS message to machine agent
 */
public final class AgentAutoUpgradeJMSHelper {
   private static final Logger log = Logger.getLogger (AgentAutoUpgradeJMSHelper.class);

   private static final int AGENT_UPDATE_COMMAND_TIMEOUT = 30 * 1000; // 30 seconds
   private static final int AGENT_UPDATE_TIMEOUT_IN_MINUTES = 60;  // 60 minutes
   private static final String AAU_AGENT_INSTALLER_FLAG = "HORIZON_AGENT_AAU=1";

   /**
    * Created eagerly, and the only instance because the constructor is private; it holds no
    * per-task state, so callers can share it.
    */
   private static final AgentAutoUpgradeJMSHelper INSTANCE = new AgentAutoUpgradeJMSHelper();

   public static AgentAutoUpgradeJMSHelper getInstance() {
      return INSTANCE;
   }



   // Action to start the agent auto upgrade
   public void sendStartAgentUpdateMessageForTask(String taskId) throws NamingException {
      // Reads the tracker state (machine lists, batch and threshold settings, batch start time)
      // and the LDAP task settings once; every decision below is based on these snapshots.
      AgentAutoUpgradeTaskTrackerEntity taskTrackerEntity =
            AgentAutoUpgradeTrackerHelper.getInstance().getTaskTrackerEntity(taskId);
      AgentAutoUpgradeTaskLdapEntity taskLdapEntity =
            AgentAutoUpgradeLdapHelper.getInstance().getTaskLdapEntity(taskId);
      // Built once per call and shared by all machines in the batch; each send copies it before
      // use.
      Element startAgentUpdateParams = getXmlParamsForStartAgentUpdate(taskLdapEntity);
      boolean skipLoggedInUsers = taskLdapEntity.isSkipForLoggedInUser();

      // Collects per-state machine lists; a null value is passed for states whose list is to be
      // cleared.
      Map<AAUMachineState, Object> machineStateUpdaterMap = new EnumMap<>(AAUMachineState.class);

      List<String> skippedMachineDns = new ArrayList<>();
      // Copied so that newly skipped DNs can be appended to the stored ones without touching the
      // entity's list.
      skippedMachineDns.addAll(taskTrackerEntity.getSkippedMachineOrRdsServerDns());

      List<String> inProgressMachineDns = taskTrackerEntity.getInProgressMachineOrRdsServerDns();

      // Starts from the task's current attributes, so only the keys put below change.
      Map<AAUTaskTrackerAttr, Object> taskTrackerUpdaterMap = taskTrackerEntity.toTaskTrackerMap();

      if (inProgressMachineDns.isEmpty()) {
         // Parse failure yields a ROOT with no UPDATEID; returning here writes nothing to the
         // tracker, so the task stays unchanged until a later call. This check is only reached
         // when no batch is in progress.
         if (startAgentUpdateParams.element("UPDATEID") == null) {
            return;
         }
         log.debug("Scheduling AAU task {} for upgrade", new Object[]{taskId});

         List<String> notStartedMachineDns = taskTrackerEntity.getNotStartedMachineOrRdsServerDns();

         // The batch count is the rounded percentage of all machines, not of the not-started ones.
         // With 10 machines at 25%, round(2.5) gives 3. A count of 0 makes the whole not-started
         // list one batch; a positive batch size that rounds to 0 gives a count of 1.
         int itemsToProcess = Math.min(notStartedMachineDns.size(), getBatchCount(taskTrackerEntity.getAllMachineOrRdsServerDns().size(), taskTrackerEntity.getBatchSize()));
         // It must be 0 for unlimited batch size
         List<String> batch = notStartedMachineDns;
         // itemsToProcess is 0 when the batch size is not positive or no machines remain, and then
         // the whole not-started list is used.
         if (itemsToProcess != 0) {
            // This is a view backed by the not-started list, so it is read only before that list
            // is changed by removeAll below.
            batch = notStartedMachineDns.subList(0, itemsToProcess);
         }

         // partitioningBy always creates both the true and false keys, so the two get calls never
         // return null. DNs with no machine info are dropped here and moved to the skipped list
         // below.
         Map<Boolean, List<MachineInformation>> isSkippedToMachineInformationMap =
               batch
                     .stream()
                     .map(this::getMachineInformationByDn)
                     .filter(Objects::nonNull)
                     .collect(Collectors.partitioningBy(machineInformation -> isMachineToBeSkippedForUpdate(machineInformation, skipLoggedInUsers)));

         List<MachineInformation> machinesToBeSkipped = isSkippedToMachineInformationMap.get(true);
         List<MachineInformation> machinesToBeProcessedForUpdate = isSkippedToMachineInformationMap.get(false);

         // The batch start time is recorded only when a new batch starts; the timeout check below
         // reads the stored value from the entity.
         taskTrackerUpdaterMap.put(BATCH_START_TIME, System.currentTimeMillis());

         // Machines are handled concurrently; the send results are only logged, so a failed send
         // leaves the machine counted as in progress.
         machinesToBeProcessedForUpdate.parallelStream().forEach(machineInformation -> {
            putMachineInMaintenanceMode(machineInformation);

            cancelAnyExistingUpgradeOnMachine(machineInformation);

            sendStartAgentUpdateMessageToMachine(machineInformation, startAgentUpdateParams);
         });

         // The machines skipped in this batch, and those with no machine info, are added to the
         // stored skipped list.
         List<String> batchSkippedDns = machinesToBeSkipped.stream().map(InformationBase::getNormalizedItemDn).collect(Collectors.toList());
         // Looks each DN up again; DNs still without machine info are counted as skipped.
         batch.stream().filter(dn -> getMachineInformationByDn(dn) == null).forEach(batchSkippedDns::add);
         if (!batchSkippedDns.isEmpty()) {
            skippedMachineDns.addAll(batchSkippedDns);
            machineStateUpdaterMap.put(AAUMachineState.SKIPPED, skippedMachineDns);
            // Skipped DNs leave the not-started list so that they are never picked for a later
            // batch.
            notStartedMachineDns.removeAll(batchSkippedDns);
         }

         // Replaces the local list with the newly started machines; this list is what gets stored
         // as IN_PROGRESS at the end.
         inProgressMachineDns = machinesToBeProcessedForUpdate.stream().map(InformationBase::getNormalizedItemDn).collect(Collectors.toList());
         notStartedMachineDns.removeAll(inProgressMachineDns);
         machineStateUpdaterMap.put(AAUMachineState.NOT_STARTED, notStartedMachineDns);
      }

      // Reads the in-progress DNs from the entity, not from the local list rebuilt above, so
      // machines started in this call are not examined in this pass.
      List<MachineInformation> machinesInProgress = taskTrackerEntity.getInProgressMachineOrRdsServerDns()
                                                                     .stream()
                                                                     .map(this::getMachineInformationByDn)
                                                                     .filter(Objects::nonNull)
                                                                     .collect(Collectors.toList());

      List<String> failedMachineDns = new ArrayList<>();
      List<String> succeededMachineDns = new ArrayList<>();
      // Seeded with earlier failures, so the threshold counts failures across all batches of the
      // task.
      failedMachineDns.addAll(taskTrackerEntity.getFailedMachineOrRdsServerDns());
      succeededMachineDns.addAll(taskTrackerEntity.getSucceededMachineOrRdsServerDns());

      for(MachineInformation mInfo : machinesInProgress) {
         // Failure is tested first, then timeout, then success; a machine that reports OK/DONE
         // after the time limit is therefore counted as failed. A machine matching none of the
         // three stays in progress.
         if (isMachineUpgradeFailed(mInfo)) {
            failedMachineDns.add(mInfo.getNormalizedItemDn());
            takeMachineOutOfMaintenanceMode(mInfo);
         } else if (getRemainingTimeInMinutes(taskTrackerEntity.getBatchStartTime()) < -AGENT_UPDATE_TIMEOUT_IN_MINUTES){
            log.debug("Agent upgrade timedout cancelling the upgrade on machine {},  updateId: {} ", new Object[]{mInfo.getName(), taskId});
            failedMachineDns.add(mInfo.getNormalizedItemDn());
            cancelAnyExistingUpgradeOnMachine(mInfo);
            takeMachineOutOfMaintenanceMode(mInfo);
         } else if (isMachineUpgradeSucceeded(mInfo)) {
            succeededMachineDns.add(mInfo.getNormalizedItemDn());
            takeMachineOutOfMaintenanceMode(mInfo);
         }

         // Breaking here leaves the rest of the loop's machines unclassified; they remain in
         // inProgressMachineDns and are cancelled by the threshold block below.
         if (isFailureThresholdReached(failedMachineDns.size(), taskTrackerEntity)) {
            log.debug("Failure threshold reached, failed machines count {} ", new Object[]{failedMachineDns.size()});
            break;
         }
      }

      if (!failedMachineDns.isEmpty()) {
         log.debug("Agent upgrade failed on machines {} ", new Object[]{failedMachineDns});

         // Removing classified DNs leaves only machines still upgrading in the list that is stored
         // and, past the threshold, cancelled.
         inProgressMachineDns.removeAll(failedMachineDns);
         machineStateUpdaterMap.put(AAUMachineState.FAILED, failedMachineDns);
      }

      if (!succeededMachineDns.isEmpty()) {
         log.debug("Agent auto upgrade succeeded on machines {} ", new Object[]{succeededMachineDns});

         inProgressMachineDns.removeAll(succeededMachineDns);
         machineStateUpdaterMap.put(AAUMachineState.SUCCEEDED, succeededMachineDns);
      }

      // Checked again with the final failure count. Example: with 20 machines and a 10% threshold
      // the limit is round(2.0)=2, so one earlier failure plus one in this pass stops the task.
      if (isFailureThresholdReached(failedMachineDns.size(), taskTrackerEntity)) {
         // Cancel the update for the machine that are in progress
         if (!inProgressMachineDns.isEmpty()) {
            log.debug("Agent upgrade failed count reaches the failure threshold, cancelling agent upgrade for in-progress machines or rdsservers ");
            Element cancelUpdateParams = getXmlParamsForCancelAgentUpdate(taskId);

            inProgressMachineDns.stream().map(this::getMachineInformationByDn)
               .filter(Objects::nonNull)
               .forEach(machineInformation -> {
               sendCancelAgentUpdateMessageToMachine(machineInformation, cancelUpdateParams);

               takeMachineOutOfMaintenanceMode(machineInformation);
            });

            // Copied because the list is cleared just below; without the copy the CANCELLED value
            // would be empty.
            machineStateUpdaterMap.put(AAUMachineState.CANCELLED, new ArrayList<>(inProgressMachineDns));
            machineStateUpdaterMap.put(AAUMachineState.IN_PROGRESS, null);
            inProgressMachineDns.clear();
         }

         // Once the threshold is reached, every machine that was never started is moved to skipped
         // and the not-started list is cleared.
         if (!taskTrackerEntity.getNotStartedMachineOrRdsServerDns().isEmpty()) {
            log.debug("Agent upgrade failed count reaches the failure threshold, skipping agents upgrade for not started machines or rdsservers");
            skippedMachineDns.addAll(taskTrackerEntity.getNotStartedMachineOrRdsServerDns());
            machineStateUpdaterMap.put(AAUMachineState.SKIPPED, skippedMachineDns);
            machineStateUpdaterMap.put(AAUMachineState.NOT_STARTED, null);
         }
      }

      // The task is complete only when nothing is upgrading and nothing is left to start;
      // otherwise a later call carries it on.
      AAUTaskState taskState = inProgressMachineDns.isEmpty() && taskTrackerEntity.getNotStartedMachineOrRdsServerDns().isEmpty()?
            COMPLETED : IN_PROGRESS;
      taskTrackerUpdaterMap.put(AAU_TASK_STATE, taskState.toString());

      // Overwrites any earlier IN_PROGRESS value, including the null put in the threshold block,
      // with the current list, which may be empty.
      machineStateUpdaterMap.put(AAUMachineState.IN_PROGRESS, inProgressMachineDns);
      AgentAutoUpgradeTrackerHelper.getInstance().updateTaskTracker(taskId, taskTrackerUpdaterMap, machineStateUpdaterMap);
   }

   /**
    * A threshold count of 0 (for example a 0% threshold) is reached by the first failure, because
    * of the positive-count guard. With 10 machines at 15%, round(1.5)=2 failures are needed.
    */
   private boolean isFailureThresholdReached(int failureCount, AgentAutoUpgradeTaskTrackerEntity taskTrackerEntity) {
      return failureCount > 0 && failureCount >= getFailureThresholdCount(taskTrackerEntity.getAllMachineOrRdsServerDns().size(), taskTrackerEntity.getFailureThreshold());
   }

   private int getBatchCount(int totalCount, float batchSize) {
      return batchSize > 0 ? Math.max(1, Math.round((batchSize / 100f) * totalCount)) : 0;
   }

   private int getFailureThresholdCount(int totalCount, float failureThreshold) {
      // Math.round on a float rounds half up, so 25% of 10 machines gives 3.
      return Math.round((failureThreshold / 100f) * totalCount);
   }

   private void cancelAnyExistingUpgradeOnMachine(MachineInformation machineInformation) {
      // Check if any upgrade progress is there if then cancel that task
      String currentUpgradeTaskOnMachine = (String) machineInformation.getAgentUpgradeStatusMap().get("UPDATEID");

      if (currentUpgradeTaskOnMachine != null) {
         Element cancelAgentUpdateParams = getXmlParamsForCancelAgentUpdate(currentUpgradeTaskOnMachine);
         sendCancelAgentUpdateMessageToMachine(machineInformation, cancelAgentUpdateParams);
      }
   }

   private boolean isMachineUpgradeFailed(MachineInformation mInfo) {
      // Missing keys default to the empty string, which matches no enum name, so a machine with no
      // status counts as neither failed nor succeeded.
      String result = (String) mInfo.getAgentUpgradeStatusMap().getOrDefault("RESULT", "");
      String state = (String) mInfo.getAgentUpgradeStatusMap().getOrDefault("STATE", "");
      // A FAILURE result counts whether the machine is still UPDATING or DONE.
      return result.equals(AgentUpgradeResult.FAILURE.name()) &&
            (state.equals(AgentUpgradeState.UPDATING.name()) || state.equals(AgentUpgradeState.DONE.name()));
   }

   private boolean isMachineUpgradeSucceeded(MachineInformation mInfo) {
      return mInfo.getAgentUpgradeStatusMap().getOrDefault("RESULT", "").equals(AgentUpgradeResult.OK.name())
            && mInfo.getAgentUpgradeStatusMap().getOrDefault("STATE", "").equals(AgentUpgradeState.DONE.name());
   }


   private AgentAutoUpgradeJMSHelper() {
   }

   // Parse and return XML task metadata to be passed to machine agent
   private Element getXmlParamsForStartAgentUpdate(AgentAutoUpgradeTaskLdapEntity taskLdapEntity) {
      try {
         String metadata = taskLdapEntity.getInstallerPackageMetadata();
         // Parses the installer metadata stored on the task; its root element is the message body.
         Element rootElement = DocumentHelper.parseText(metadata).getRootElement();

         Element updateId = DocumentHelper.createElement("UPDATEID");
         // The task id goes in as UPDATEID, and cancellations send the same id back.
         updateId.setText(taskLdapEntity.getId());
         rootElement.add(updateId);

         Element options = rootElement.element("OPTIONS");

         // A null custom parameter string becomes empty, leaving the installer flag followed by a
         // single space.
         String optionsText = String.format("%s %s", AAU_AGENT_INSTALLER_FLAG, Objects.toString(taskLdapEntity.getCustomInstallParameters(), ""));
         options.setText(optionsText);

         // Always adds a retry limit of 2 for download and upgrade.
         addTextElement(rootElement, "MAXDOWNLOADANDUPGRADERETRY", "2");

         return rootElement;
      } catch (DocumentException e) {
         log.debug("Error occurred while parsing metadata", e);
      }
      // If the metadata fails to parse, a bare ROOT with no UPDATEID is returned and no batch is
      // started with it.
      return DocumentHelper.createElement("ROOT");
   }

   /**
    * Creates a child element with the given text and appends it to the root.
    */
   private static void addTextElement(Element rootElement, String name, String value) {
      Element element = DocumentHelper.createElement(name);
      element.setText(value);
      rootElement.add(element);
   }

   private boolean isMachineToBeSkippedForUpdate(MachineInformation machineInformation, boolean skipLoggedInUsers) {
      // A held machine is skipped whatever the logged-in-user setting.
      if (DesktopTracker.getInstance().isMachineHeld(machineInformation.getCn())) {
         return true; // Held machines are always skipped
      }

      if (skipLoggedInUsers) {
         // With the setting on, a single active or disconnected session is enough to skip the
         // machine.
         return machineInformation.getActiveSessions() > 0 ||
               machineInformation.getDisconnectedSessions() > 0; // Machine is disconnected or active then skip it
      }

      return false;
   }

   private void sendStartAgentUpdateMessageToMachine(MachineInformation machineInformation, Element startUpdateParams) {
      String normalizedMachineDn = machineInformation.getNormalizedItemDn();
      // The server pool DN is sent along with the machine DN
      String serverGroupDn = machineInformation.getServerPoolDn();

      // The shared params element is also used from other parallel-stream threads, so each message
      // is built from a deep copy.
      startUpdateParams = startUpdateParams.createCopy();
      log.trace("Sending start agent update message {} to machine {}", new Object[]{startUpdateParams.asXML(), normalizedMachineDn});
      // A new manager is created per message, addressed by machine DN and server pool DN, with the
      // 30 000 timeout.
      SDMessageManager sdMessageManager = new SDMessageManager(normalizedMachineDn, AGENT_UPDATE_COMMAND_TIMEOUT, serverGroupDn);
      Map<String, Element> startAgentUpdateResponse = sdMessageManager.sendXmlMessage("StartAgentUpdate", startUpdateParams);
      log.trace("Started agent update, response {}", new Object[]{startAgentUpdateResponse});
   }

   // Action to cancel a specific agent auto upgrade task
   public void sendCancelAgentUpdateMessageForTask(String taskId) {
      // Cancels every machine the tracker lists as in progress, then marks the task COMPLETED and
      // moves machines that were never started to skipped.
      AgentAutoUpgradeTaskTrackerEntity taskTrackerEntity = AgentAutoUpgradeTrackerHelper
            .getInstance()
            .getTaskTrackerEntity(taskId);

      Element cancelUpdateParams = getXmlParamsForCancelAgentUpdate(taskId);
      List<String> machineDns = taskTrackerEntity.getInProgressMachineOrRdsServerDns();
      // With nothing in progress this returns before any tracker update, so the task state and the
      // not-started list stay as they are.
      if ((machineDns == null) || machineDns.isEmpty()) {
         return; // Nothing to do
      }

      log.debug("Cancelling the upgrade task Id {} ", new Object[]{taskId});

      machineDns.stream().map(this::getMachineInformationByDn)
         .filter(Objects::nonNull)
         .forEach(machineInformation -> {
                     sendCancelAgentUpdateMessageToMachine(machineInformation, cancelUpdateParams);

                     takeMachineOutOfMaintenanceMode(machineInformation);
                  });

      // Appends the DNs that were already cancelled, so the CANCELLED value written below holds
      // both the old and the new ones.
      machineDns.addAll(taskTrackerEntity.getCancelledMachineOrRdsServerDns());
      Map<AAUTaskTrackerAttr, Object> taskTrackerUpdaterMap = taskTrackerEntity.toTaskTrackerMap();
      taskTrackerUpdaterMap.put(AAU_TASK_STATE, COMPLETED.toString());
      Map<AAUMachineState, Object> machineStateUpdaterMap = new EnumMap<>(AAUMachineState.class);
      machineStateUpdaterMap.put(AAUMachineState.IN_PROGRESS, null);
      machineStateUpdaterMap.put(AAUMachineState.CANCELLED, new ArrayList<>(machineDns));
      // The SKIPPED value is the not-started list as read from the entity.
      machineStateUpdaterMap.put(AAUMachineState.SKIPPED, taskTrackerEntity.getNotStartedMachineOrRdsServerDns());
      machineStateUpdaterMap.put(AAUMachineState.NOT_STARTED, null);
      AgentAutoUpgradeTrackerHelper.getInstance().updateTaskTracker(taskId, taskTrackerUpdaterMap, machineStateUpdaterMap);
   }

   private Element getXmlParamsForCancelAgentUpdate(String taskId) {
      // Contains only UPDATEID, which is all the cancel message carries.
      Element rootElement = DocumentHelper.createElement("ROOT");
      Element updateIdElement = DocumentHelper.createElement("UPDATEID");
      updateIdElement.setText(taskId);
      rootElement.add(updateIdElement);
      return rootElement;
   }

   private void sendCancelAgentUpdateMessageToMachine(MachineInformation machineInformation, Element cancelUpdateParams) {
      String normalizedMachineDn = machineInformation.getNormalizedItemDn();
      // The server pool DN is sent along with the machine DN
      String serverGroupDn = machineInformation.getServerPoolDn();

      // Copied for the same reason as the start message, since one cancel element is shared across
      // several machines.
      cancelUpdateParams = cancelUpdateParams.createCopy();
      log.trace("Sending cancel agent update message {} to machine {}", new Object[]{cancelUpdateParams.asXML(), normalizedMachineDn});
      SDMessageManager sdMessageManager = new SDMessageManager(normalizedMachineDn, AGENT_UPDATE_COMMAND_TIMEOUT, serverGroupDn);
      Map<String, Element> cancelAgentUpdateResponse =
         sdMessageManager.sendXmlMessage("CancelAgentUpdate", cancelUpdateParams);
      log.trace("Cancelled agent update, response {}", new Object[]{cancelAgentUpdateResponse});
   }

   private void putMachineInMaintenanceMode(MachineInformation machineInformation) {
      toggleMaintenanceModeForMachine(machineInformation, true);
   }

   private void takeMachineOutOfMaintenanceMode(MachineInformation machineInformation) {
      toggleMaintenanceModeForMachine(machineInformation, false);
   }

   private void toggleMaintenanceModeForMachine(MachineInformation machineInformation, boolean enter) {
      // A machine whose pool has no VM vCenter DN is left out of maintenance-mode changes.
      String vcDn = machineInformation.getPoolInformation().getVmVCDN();

      if (vcDn == null) {
         return;
      }

      try {
         ScheduledMaintenanceTask.ScheduledMaintenanceTaskBuilder.submit(
               machineInformation.getNormalizedItemDn(), vcDn, enter);
      } catch (ScheduledMaintenanceTask.ScheduledMaintenanceTaskException e) {
         // The failure is only logged, so the upgrade goes on with the machine in its current
         // mode.
         log.debug("Could not toggle maintenance mode for machine {}", new Object[]{machineInformation.getNormalizedItemDn()});
      }
   }

   private MachineInformation getMachineInformationByDn(String machineDn) {
      // Returns null for a DN the tracker does not know; callers filter these out or count them as
      // skipped.
      return DesktopTracker.getInstance().getMachineInfoByNormalisedDn(machineDn);
   }

   // Returns the minutes remaining until the given batch start time (negative once it has passed)
   private long getRemainingTimeInMinutes(final long time) {
      long currentTime = System.currentTimeMillis();
      // Both terms are plain epoch milliseconds. The result is truncated toward zero, so a batch
      // that started 90.5 minutes ago gives -90.
      return TimeUnit.MINUTES.convert(time - currentTime, TimeUnit.MILLISECONDS);
   }
}

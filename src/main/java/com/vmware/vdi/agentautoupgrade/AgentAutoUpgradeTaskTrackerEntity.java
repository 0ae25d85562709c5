/*
 * Gives a typed view of one upgrade task's tracker record. The constructor reads task-level values
 * and six per-state lists of machine or RDS server DNs from a TrackerObject. Where the record
 * lacks them, it fills in empty lists, a batch size of 20 and a failure threshold of 10. The
 * getters expose the values as read, toTaskTrackerMap turns the task-level settings back into an
 * enum-keyed map, and getAllMachineOrRdsServerDns merges the six lists into one set.
 */
package com.vmware.vdi.agentautoupgrade;

import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUMachineState;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUOperation;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUTaskState;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUTaskTrackerAttr;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AgentAutoUpgradeTaskTrackerEntity {
   /**
    * Used when the tracker record has no BATCH_SIZE value.
    */
   public static final int DEFAULT_BATCH_SIZE = 20;
   /**
    * Used when the tracker record has no FAILURE_THRESHOLD value.
    */
   public static final int DEFAULT_FAILURE_THRESHOLD = 10;
   private String id;
   private String installerPackageId;
   private AAUTaskState state;
   private AAUOperation operation;
   /**
    * getBatchStartTime returns this value when no batch start time is recorded.
    */
   private Long startTime;
   private Long endTime;
   private String machineType;

   private int failureThreshold;
   private int batchSize;
   
   private String agentBuild;
   
   // Machines/RDSHosts which are not yet processed
   private List<String> notStartedMachineOrRdsServerDns;
   // Machines/RDSHosts whose agent upgrade process is in progress and neither succeeded
   // nor failed yet
   private List<String> inProgressMachineOrRdsServerDns;
   // Machines/RDSHosts which are skipped for upgrades and installation
   private List<String> skippedMachineOrRdsServerDns;
   // Machines/RDSHosts whose agent upgrade succeed and installation completed
   private List<String> succeededMachineOrRdsServerDns;
   // Machines/RDSHosts whose agent upgrade task failed and installation not completed
   private List<String> failedMachineOrRdsServerDns;
   // Machines/RDSHosts whose agent upgrade task cancelled and no installation on them
   private List<String> cancelledMachineOrRdsServerDns;

   /**
    * Read from the tracker but left out of toTaskTrackerMap, as is batchStartTime.
    */
   private Long completionTime;
   // Start time of the batch currently being upgraded
   private Long batchStartTime;
   

   private AgentAutoUpgradeTaskTrackerEntity() {
   }

   /**
    * Attribute keys are the toString forms of AAUTaskTrackerAttr constants and, for the machine
    * lists, of AAUMachineState constants.
    */
   public AgentAutoUpgradeTaskTrackerEntity(final TrackerObject trackerObject) {
      this.id = trackerObject.getId();
      this.installerPackageId = trackerObject
            .getString(AAUTaskTrackerAttr.AGENT_INSTALLER_PACKAGE_ID.toString());
      // Enum.valueOf throws IllegalArgumentException for a stored name that matches no constant
      // and NullPointerException for a null name, so both state and operation must be present in
      // the record.
      this.state = AAUTaskState
            .valueOf(trackerObject.getString(AAUTaskTrackerAttr.AAU_TASK_STATE.toString()));
      this.operation = AAUOperation
            .valueOf(trackerObject.getString(AAUTaskTrackerAttr.AAU_OPERATION.toString()));
      this.startTime = trackerObject.getLong(AAUTaskTrackerAttr.START_TIME.toString());
      this.endTime = trackerObject.getLong(AAUTaskTrackerAttr.END_TIME.toString());
      this.completionTime = trackerObject.getLong(AAUTaskTrackerAttr.COMPLETION_TIME.toString());
      this.batchStartTime = trackerObject.getLong(AAUTaskTrackerAttr.BATCH_START_TIME.toString());
      
      final List<String> notStartedList = trackerObject
            .getStringList(AAUMachineState.NOT_STARTED.toString());
      final List<String> inProgressList = trackerObject
            .getStringList(AAUMachineState.IN_PROGRESS.toString());
      final List<String> skippedList = trackerObject
            .getStringList(AAUMachineState.SKIPPED.toString());
      final List<String> succeededList = trackerObject
            .getStringList(AAUMachineState.SUCCEEDED.toString());
      final List<String> failedList = trackerObject
            .getStringList(AAUMachineState.FAILED.toString());
      final List<String> cancelledList = trackerObject
            .getStringList(AAUMachineState.CANCELLED.toString());

      // If not exist, initialise those fields with empty list
      this.notStartedMachineOrRdsServerDns = (notStartedList != null) ? notStartedList
            : Collections.emptyList();
      // Collections.emptyList is immutable, so adding to a defaulted list throws
      // UnsupportedOperationException, while lists that came from the tracker keep whatever type
      // getStringList returned.
      this.inProgressMachineOrRdsServerDns = (inProgressList != null) ? inProgressList
            : Collections.emptyList();
      this.skippedMachineOrRdsServerDns = (skippedList != null) ? skippedList
            : Collections.emptyList();
      this.succeededMachineOrRdsServerDns = (succeededList != null) ? succeededList
            : Collections.emptyList();
      this.failedMachineOrRdsServerDns = (failedList != null) ? failedList
            : Collections.emptyList();
      this.cancelledMachineOrRdsServerDns = (cancelledList != null) ? cancelledList
            : Collections.emptyList();

      // Machine type and agent build get no default and keep whatever getString returns.
      this.machineType = trackerObject.getString(AAUTaskTrackerAttr.AAU_MACHINE_TYPE.toString());
      final String batchSizeStr = trackerObject.getString(AAUTaskTrackerAttr.BATCH_SIZE.toString());
      // Stored as a string and parsed here: a stored "5" gives 5, a missing value gives 20, and a
      // non-numeric value makes Integer.parseInt throw NumberFormatException.
      this.batchSize = (batchSizeStr != null) ? Integer.parseInt(batchSizeStr) : DEFAULT_BATCH_SIZE;
      final String failureThresholdStr = trackerObject
            .getString(AAUTaskTrackerAttr.FAILURE_THRESHOLD.toString());
      // Same rule as batch size: a stored "3" gives 3 and a missing value gives 10.
      this.failureThreshold = (failureThresholdStr != null) ? Integer.parseInt(failureThresholdStr)
            : AgentAutoUpgradeTaskTrackerEntity.DEFAULT_FAILURE_THRESHOLD;
      
      this.agentBuild = trackerObject.getString(AAUTaskTrackerAttr.AGENT_BUILD.toString());
   }

   public String getId() {
      return id;
   }

   public String getInstallerPackageId() {
      return installerPackageId;
   }

   public AAUTaskState getState() {
      return state;
   }

   public AAUOperation getOperation() {
      return operation;
   }

   public Long getStartTime() {
      return startTime;
   }

   public Long getEndTime() {
      return endTime;
   }

   /**
    * This and the other list getters return the stored list references themselves, not copies.
    */
   public List<String> getNotStartedMachineOrRdsServerDns() {
      return this.notStartedMachineOrRdsServerDns;
   }

   public List<String> getInProgressMachineOrRdsServerDns() {
      return this.inProgressMachineOrRdsServerDns;
   }

   public List<String> getSkippedMachineOrRdsServerDns() {
      return this.skippedMachineOrRdsServerDns;
   }

   public List<String> getSucceededMachineOrRdsServerDns() {
      return this.succeededMachineOrRdsServerDns;
   }

   public List<String> getFailedMachineOrRdsServerDns() {
      return this.failedMachineOrRdsServerDns;
   }

   public List<String> getCancelledMachineOrRdsServerDns() {
      return this.cancelledMachineOrRdsServerDns;
   }

   public String getMachineType() {
      return machineType;
   }

   public int getFailureThreshold() {
      return failureThreshold;
   }

   public int getBatchSize() {
      return batchSize;
   }
   
   public String getAgentBuild() {
      return agentBuild;
   }
   
   public Long getCompletionTime() {
      return completionTime;
   }

   /**
    * Returns null when neither a batch start time nor a task start time was recorded.
    */
   public Long getBatchStartTime() {
      if (this.batchStartTime == null) {
          // fall back to the task start time when no batch start time was recorded
          return this.startTime;
      }

      return this.batchStartTime;
   }

   /**
    * Writes eight task-level keys; the id, machine type, completion time, batch start time and the
    * six machine lists are not included.
    */
   public Map<AgentAutoUpgradeEnums.AAUTaskTrackerAttr, Object> toTaskTrackerMap() {
      final Map<AgentAutoUpgradeEnums.AAUTaskTrackerAttr, Object> taskTrackerUpdaterMap = new EnumMap<>(
            AgentAutoUpgradeEnums.AAUTaskTrackerAttr.class);
      // EnumMap accepts null values, so a missing start time or agent build is stored as a null
      // entry rather than dropped, and iteration follows AAUTaskTrackerAttr declaration order.
      taskTrackerUpdaterMap.put(AgentAutoUpgradeEnums.AAUTaskTrackerAttr.AGENT_INSTALLER_PACKAGE_ID,
            this.installerPackageId);
      taskTrackerUpdaterMap.put(AgentAutoUpgradeEnums.AAUTaskTrackerAttr.START_TIME,
            this.startTime);
      taskTrackerUpdaterMap.put(AgentAutoUpgradeEnums.AAUTaskTrackerAttr.END_TIME, this.endTime);
      taskTrackerUpdaterMap.put(AgentAutoUpgradeEnums.AAUTaskTrackerAttr.AAU_OPERATION,
            this.operation);
      taskTrackerUpdaterMap.put(AgentAutoUpgradeEnums.AAUTaskTrackerAttr.AAU_TASK_STATE,
            this.state);
      taskTrackerUpdaterMap.put(AgentAutoUpgradeEnums.AAUTaskTrackerAttr.FAILURE_THRESHOLD,
            this.failureThreshold);
      taskTrackerUpdaterMap.put(AgentAutoUpgradeEnums.AAUTaskTrackerAttr.BATCH_SIZE,
            this.batchSize);
      taskTrackerUpdaterMap.put(AgentAutoUpgradeEnums.AAUTaskTrackerAttr.AGENT_BUILD,
            this.agentBuild);

      return taskTrackerUpdaterMap;
   }

   /**
    * Takes the union of all six lists in a HashSet, so a DN listed under two states counts once
    * and order is not kept; for example, A in not-started and failed plus B in succeeded gives {A,
    * B}, size 2 from three list entries.
    */
   public Set<String> getAllMachineOrRdsServerDns() {
      final Set<String> dns = new HashSet<>();
      dns.addAll(this.notStartedMachineOrRdsServerDns);
      dns.addAll(this.inProgressMachineOrRdsServerDns);
      dns.addAll(this.skippedMachineOrRdsServerDns);
      dns.addAll(this.succeededMachineOrRdsServerDns);
      dns.addAll(this.failedMachineOrRdsServerDns);
      dns.addAll(this.cancelledMachineOrRdsServerDns);

      return dns;
   }
}

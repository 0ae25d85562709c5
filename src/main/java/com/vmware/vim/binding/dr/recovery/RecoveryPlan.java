package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.ManagedEntity;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Plan for disaster recovery.
 * 
 * <p>
 * A plan consists of a list of protection groups to recover and the order in
 * which these protection groups will be recovered. It also has a callout list
 * that specifies commands or pauses to inject into the recovery sequence. It
 * has a set of networks to map between the protection and recovery sites when
 * warm recovering a protection group.
 * 
 */
@fullyQualifiedEvdatixName("dr.recovery.RecoveryPlan")
@managed
@versionClass(version0.class)
@wsdlName("DrRecoveryRecoveryPlan")
public interface RecoveryPlan extends ManagedEntity {

  /**
   * General plan information
   * @param info Will be set to general plan information.
   */
  @readonly
  @name("info")
  @privilege("System.View")
  @versionClass(version0.class)
  void getInfo(Future<Info> info);

  /**
   * Plan sync state
   * @param sync Will be set to plan sync state.
   */
  @readonly
  @name("sync")
  @privilege("System.View")
  @versionClass(version0.class)
  void getSync(Future<Sync> sync);

  /**
   * Plan parent (container)
   * @param parent Will be set to plan parent (container).
   */
  @readonly
  @name("parent")
  @privilege("System.View")
  @versionClass(version0.class)
  @managedObjectType("com.vmware.vim.binding.dr.Folder")
  void getParent(
      @managedObjectType("com.vmware.vim.binding.dr.Folder") Future<ManagedObjectReference> parent);

  /**
   * Active task
   * @param task Will be set to active task. Returned if there is an active task on the
   * recovery site.
   */
  @readonly
  @name("task")
  @privilege("System.View")
  @versionClass(version0.class)
  @optional
  @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryTask")
  void getTask(
    @optional
    @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryTask") Future<ManagedObjectReference> task);

  /**
   * Local site settings
   * @param localSettings Will be set to local site settings.
   */
  @readonly
  @name("localSettings")
  @privilege("System.View")
  @versionClass(version0.class)
  void getLocalSettings(Future<SiteSettings> localSettings);

  /**
   * Remote site settings
   * @param remoteSettings Will be set to remote site settings.
   */
  @readonly
  @name("remoteSettings")
  @privilege("System.View")
  @versionClass(version0.class)
  void getRemoteSettings(Future<SiteSettings> remoteSettings);

  /**
   * Callout list specification
   * @param calloutSpecs Will be set to callout list specification.
   */
  @readonly
  @name("calloutSpecs")
  @privilege("System.View")
  @versionClass(version0.class)
  @optional
  @list
  void getCalloutSpecs(@optional Future<CalloutSpec[]> calloutSpecs);

  /**
   * Managed object reference of peer plan
   * @param peer Will be set to managed object reference of peer plan.
   */
  @readonly
  @name("peer")
  @privilege("System.View")
  @versionClass(version0.class)
  void getPeer(Future<Peer> peer);

  /**
   * Local workload status
   * @param workloadStatus Will be set to local workload status.
   */
  @readonly
  @name("workloadStatus")
  @privilege("System.View")
  @versionClass(version0.class)
  @optional
  @list
  void getWorkloadStatus(@optional Future<RecoveryStateInfo[]> workloadStatus);

  /**
   * Local recovery status of the protected VMs
   * @param vmRecoveryStatus Will be set to local recovery status of the protected VMs.
   */
  @readonly
  @name("vmRecoveryStatus")
  @privilege("System.View")
  @versionClass(version0.class)
  @optional
  @map
  void getVmRecoveryStatus(@optional Future<VmRecoveryStatus[]> vmRecoveryStatus);

  /**
   * Retrieves callouts at a position in the plan
   * @param positionSpec Position of callouts to retrieve
   * 
   * @param callouts All callouts at the specified position
   */
  @versionClass(version0.class)
  @wsdlName("RetrieveCallouts")
  @privilege("System.View")
  @list
  void retrieveCallouts(
      @name("positionSpec") @versionClass(version0.class) PositionSpec positionSpec,
      @optional @list Future<Callout[]> callouts);
  
  /**
   * Retrieves the results of a phase in a recovery operation.
   * @param resultsType Phase specifier
   * 
   * @param operationObjId Operation Id used to identify the operation
   * 
   * @param results All the results of the phase in the specified operation
   */
  @versionClass(version0.class)
  @wsdlName("RetrieveResults")
  @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @list
  @faults("InvalidArgument")
  void retrieveResults(
      @name("resultsType") @versionClass(version0.class) ResultsType resultsType,
      @name("operationObjId") @versionClass(version0.class) String operationObjId,
      @optional @list Future<EngineResult[]> results);


  /**
   * Plan protection group type
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanProtectionGroupType")
  public static enum ProtectionGroupType {
    /**
     * Plan is of type virtual machine.
     */
    vmGroup,

    /**
     * Plan is of type storage policy.
     */
    spGroup,
  }

  /**
   * Plan result section types
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanResultsType")
  public static enum ResultsType {
    /**
     * Suspend recovery site VMs on destination site
     */
    vmSuspend,

    /**
     * Resume recovery site VMs
     */
    vmResume,

    /**
     * Power off protected site VMs
     */
    pvmProtPowerOff,

    /**
     * Prepare protected VMs to recovery. Needed for netman catchup mode.
     */
    pvmPrepare,

    /**
     * IP customization Power On type operations that requires Power On on the
     * protected site
     */
    pvmIpCustPowerOn,

    /**
     * Wait for Tools stage of IP customization
     */
    pvmIpCustWaitForTools,

    /**
     * Remaining part of IP customization
     */
    pvmIpCust,

    /**
     * IP customization Power Off type operations that requires power off on the
     * protected site (e.g. upgrade hardware)
     */
    pvmIpCustPowerOff,

    /**
     * Pre Power On callout for the VM
     */
    pvmPrePowerOnCallout,

    /**
     * Power On the VM Specifically, once peer is up
     */
    pvmPowerOn,

    /**
     * Wait for guest os of this VM to finish customizing and start
     */
    pvmWaitForGuestOs,

    /**
     * Post Power On callout for the VM
     */
    pvmPostPowerOnCallout,

    /**
     * Restore a recovered VM to its original configuration
     */
    pvmRestore,

    /**
     * Power off protected site VMs
     */
    pvmPowerOff,

    /**
     * Recovery unit metadata syncing
     */
    ruMetadataSync,

    /**
     * Failover a recovery unit
     */
    ruFailover,

    /**
     * Disable a recovery unit from further protection.
     */
    ruDisable,

    /**
     * Power off protected site VMs. Any failure in this phase is non-fatal
     * since we know that datastore is accessible, so we can power off the VMs
     * on the source to prevent duplicate VMs.
     */
    ruProtPowerOff,

    /**
     * Power on VMs in a recovery unit
     */
    ruPowerOn,

    /**
     * Deactivate a recovery unit
     */
    ruDeactivate,

    /**
     * Post process a recovery unit after deactivate (or cancel)
     */
    ruPostProcessDeactivate,

    /**
     * Migrate recovery unit data
     */
    ruMigrate,

    /**
     * Import VMs into the recovery site. Just adding to registration list.
     */
    ruImport,

    /**
     * Test network configuration for recovery unit
     */
    ruTestNetwork,

    /**
     * Delay between VM power on for recovery unit
     */
    ruPowerOnDelay,

    /**
     * Wait stage between power on in VM power on for recovery unit. Waits for
     * GuestOS of this runits VMs to complete customization and start.
     */
    ruWaitForGuestOs,

    /**
     * Remediating errors during test/failover/failover
     */
    ruRemediate,

    /**
     * Failover completion operations in recovery unit
     */
    ruFailoverComplete,

    /**
     * Cleanup recovery unit after test failovers. Any failures are non-fatal
     * and can be ignored.
     */
    ruCleanupPowerOff,

    /**
     * Clean up recovery unit after test failover
     */
    ruCleanup,

    /**
     * Pre sync operations on a protection groups consistency group.
     */
    pgPresync,

    /**
     * Make array/group read-only during test
     */
    pgProtMakeReadOnly,

    /**
     * Sync a protection group
     */
    pgSync,

    /**
     * Prepare a protection group for failover
     */
    pgPrepare,

    /**
     * Restore a protection group
     */
    pgRestore,

    /**
     * Discover deactivate of recovery unit in a protection group
     */
    pgDiscoverDeactivateRu,

    /**
     * Discover deactivate of consistency group in a protection group
     */
    pgDiscoverDeactivateCg,

    /**
     * Complete deactivation of protection group
     */
    pgDeactivateComplete,

    /**
     * Discover failover of consistency group in a protection group
     */
    pgDiscoverFailoverCg,

    /**
     * Complete failover operation of protection group
     */
    pgFailoverComplete,

    /**
     * Complete test cleanup operation of protection group
     */
    pgCleanupTestComplete,

    /**
     * Complete reverse operation of protection group
     */
    pgReverseReplicationComplete,

    /**
     * Complete reprotect cleanup operation of protection group
     */
    pgReprotectComplete,

    /**
     * Discover metadata sync of recovery unit in a protection group
     */
    pgDiscoverRuMetadata,

    /**
     * Discover prepare migration of consistency group in a protection group
     */
    pgDiscoverPrepareMigrateCg,

    /**
     * Discover migration of recovery unit in a protection group
     */
    pgDiscoverMigrateRu,

    /**
     * Discover presync of consistency group in a protection group
     */
    pgDiscoverPresyncCg,

    /**
     * Discover remotepresync of consistency group in a protection group
     */
    pgDiscoverRemotePresyncCg,

    /**
     * Discover sync of consistency group in a protection group
     */
    pgDiscoverSyncCg,

    /**
     * Discover sync of piggyback units in a protection group
     */
    pgDiscoverPiggybacks,

    /**
     * Discover cleanup test of recovery unit in a protection group
     */
    pgDiscoverCleanupTestRu,

    /**
     * Discover cleanup test of consistency group in a protection group
     */
    pgDiscoverCleanupTestCg,

    /**
     * Discover disable of recovery unit in a protection group
     */
    pgDiscoverDisableRu,

    /**
     * Run a plan level command
     */
    cmdRunTopLevel,

    /**
     * Execute per VM command before VM power on
     */
    cmdPerVmPrePowerOn,

    /**
     * Execute per VM command after VM power on
     */
    cmdPerVmPostPowerOn,

    /**
     * Execute per VM command during IP customization
     */
    cmdPerVmIpCustomization,

    /**
     * Execute top level prompt
     */
    promptRunTopLevel,

    /**
     * Execute per VM prompt before VM power on
     */
    promptPerVmPrePowerOn,

    /**
     * Execute per VM prompt after VM power on
     */
    promptPerVmPostPowerOn,

    /**
     * Consistency group presync
     */
    cgPresync,

    /**
     * Consistency group sync
     */
    cgSync,

    /**
     * Consistency group failover
     */
    cgFailover,

    /**
     * Consistency group prepare test
     */
    cgPrepareTest,

    /**
     * Consistency group prepare migration
     */
    cgPrepareMigrate,

    /**
     * Consistency group deactivate
     */
    cgDeactivate,

    /**
     * Consistency group test cleanup
     */
    cgCleanupTest,

    /**
     * Cleanup after reprotect is done excluding metadata sync and caution
     * result migration
     */
    cgReprotectCleanup,

    /**
     * Reverse replication for consistency group
     */
    cgReverseReplication,

    /**
     * Consistency group remote presync
     */
    cgRemotePreSync,

    /**
     * Prepare for migration Vms - shutdown VMs if required and VSC ReadOnly
     * freeze
     */
    pgPrepareMigrateVms,

    /**
     * Start protection group’s CG - Motion, Snapshot
     */
    pgMigrateVms,

    /**
     * Prepare VM for migration: Shutdown if needed, unregister VM
     */
    pvmPrepareMigrate,

    /**
     * Migrate VM to failover or migration
     */
    pvmMigrate,

  }

  /**
   * Plan Recovery state
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanRecoveryState")
  public static enum RecoveryState {
    /**
     * Ready to send recovery operations, and pair is protected.
     */
    readySending,

    /**
     * Ready to receive recovery operations, and pair is protected
     */
    readyReceiving,

    /**
     * Ready to send and receive recovery operations, and pair is protected.
     */
    readyMixed,

    /**
     * No protection groups on the site, and pair is protected.
     */
    noProtectionGroups,

    /**
     * Delete operation is running on this plan.
     */
    deleting,

    /**
     * Only test mode was activated and pair is not protected.
     */
    testInitiated,

    /**
     * test mode activated and granular operation is running and pair is not
     * protected.
     */
    testInProgress,

    /**
     * test mode activated but operation was interrupted and pair is not
     * protected. Certain protection groups and plans can no longer be modified.
     * Test cleanup must be run to move plan into complete or incomplete test
     * state.
     */
    testInterrupted,

    /**
     * test mode activated and granular operation is running and pair is not
     * protected yet and fails over granular operations cannot run.
     */
    groupsInUse,

    /**
     * Test cleanup is completed successfully and pair is not protected and
     * plans can be deleted and protection of ADs can be switched safely.
     */
    testComplete,

    /**
     * Test cleanup is running and pair is not protected.
     */
    cleanupInProgress,

    /**
     * Only test cleanup is completed (ie, datastore failures) and pair is not
     * protected.
     */
    cleanupIncomplete,

    /**
     * Test cleanup was interrupted and pair is not protected. Certain
     * protection groups and plans can no longer be modified. Test cleanup must
     * be complete before any other operation can be run. Failed VMs in the test
     * cleanup operation are moved into the Site's resource pool, or the
     * compatible resource pool.
     */
    cleanupInterrupted,

    /**
     * Only failover was activated and pair is not protected.
     */
    failoverInitiated,

    /**
     * Failover is activated and granular operation is running and pair is not
     * protected yet.
     */
    failoverInProgress,

    /**
     * Failover operation is completed successfully and pair is not protected.
     * Plans can be deleted and protection of the AD can be switched safely.
     */
    failedOver,

    /**
     * On Protected site, failover operation has completed and pair recovery
     * state is not cleared yet.
     */
    peerFailedOver,

    /**
     * Only failover was activated and pair is not protected.
     */
    partialFailover,

    /**
     * Failover is activated and granular operation is running and pair is not
     * protected yet and Certain protection groups and plans can no longer be
     * modified or cannot be deleted. peerFailedOver moves into this mode.
     */
    failedOverSplit,

    /**
     * Only failover operation was completed. Certain protection groups and
     * plans can no longer be modified. If both sites have entered this state,
     * failover should be run to move into the complete state.
     */
    failoverIncomplete,

    /**
     * Failover attempt was interrupted while running failover and pair is not
     * protected. Certain protection groups and plans can no longer be modified.
     * If both sites have entered this state, failover should be run to move
     * into the complete state.
     */
    failoverInterrupted,

    /**
     * Failover is interrupted and reversal of failover is initiated by user and
     * and pair is not protected yet. Plan and Protection groups should not be
     * modified.
     */
    rollbackInitiated,

    /**
     * Failover is interrupted and reversal of failover is in progress user and
     * and pair is not protected yet. Plan and Protection groups should not be
     * modified.
     */
    rollbackInProgress,

    /**
     * Failover is interrupted and reversal of failover was interrupted and pair
     * is not protected yet . Reversal of failover has to complete for
     * protection to work. Plan and Protection groups should not be modified.
     */
    rollbackIncomplete,

    /**
     * Failover was interrupted on a peer and it is being reversed. Pair is not
     * protected yet . Plan and Protection groups should not be modified.
     */
    peerRolledBack,

    /**
     * Failover is interrupted and it is reverse are both in progress and pair
     * is not protected yet . Plan and Protection groups should not be modified.
     */
    partialRollback,

    /**
     * Failover is interrupted and reversal of failover was interrupted and pair
     * is not protected yet . Reversal of failover has to complete for
     * protection to work. Certain protection groups and plans can no longer be
     * modified. CVSS User reprotect started a failback, but has not yet
     * committed. Nothing can be done in the UI but to commit or discard it.
     */
    rollbackInterrupted,

    /**
     * Post failover, reprotect is initiated from the recovery site.
     */
    reprotectInitiated,

    /**
     * Same as above except the reprotect operations is running on the
     * protection site.
     */
    reprotectInProgress,

    /**
     * Reprotect failed on the site on where reprotect was initiated.
     */
    reprotectIncomplete,

    /**
     * Post failover, reprotect is initiated from the recovery site and back in
     * normal operation state.
     */
    peerReprotectIncomplete,

    /**
     * Reprotect was initiated from the sites but failed to complete and pair is
     * not protected.
     */
    partialReprotect,

    /**
     * Reprotect was interrupted and pair is not protected.
     */
    reprotectInterrupted,

    /**
     * Plan sync operation failed.
     */
    syncConflict,

    /**
     * Unknown state
     */
    unknownState,

  }

  /**
   * Plan state information
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanStateInfo")
  @data
  @propertyOrder({ "state", "cancelingOperation", "waitingForUserInput" })
  public static class StateInfo extends DynamicDataImpl {

    // Java serialization compares this value with the one in a stream. Changing it makes instances
    // serialized under the old value unreadable.
    private static final long serialVersionUID = 1;

    // null until set when built with the no-arg constructor, and toString then prints "null".
    public RecoveryState state;

    // Primitive boolean, so a StateInfo from the no-arg constructor reports false here, the same
    // as an explicit false.
    public boolean cancelingOperation;

    // Same default of false as cancelingOperation, with the same inability to tell "unset" from
    // false.
    public boolean waitingForUserInput;

    // Leaves state null and both flags false. The setters or public fields fill them in
    // afterwards.
    public StateInfo() {
    }

    // Stores the arguments as passed. A null state is accepted.
    public StateInfo(RecoveryState state, boolean cancelingOperation,
        boolean waitingForUserInput) {
      this.state = state;
      this.cancelingOperation = cancelingOperation;
      this.waitingForUserInput = waitingForUserInput;
    }

    @versionClass(version0.class)
    public RecoveryState getState() {
      return state;
    }

    @versionClass(version0.class)
    public void setState(RecoveryState state) {
      this.state = state;
    }

    @versionClass(version0.class)
    public boolean isCancelingOperation() {
      return cancelingOperation;
    }

    @versionClass(version0.class)
    public void setCancelingOperation(boolean cancelingOperation) {
      this.cancelingOperation = cancelingOperation;
    }

    @versionClass(version0.class)
    public boolean isWaitingForUserInput() {
      return waitingForUserInput;
    }

    @versionClass(version0.class)
    public void setWaitingForUserInput(boolean waitingForUserInput) {
      this.waitingForUserInput = waitingForUserInput;
    }

    @Override
    public String toString() {
      // 200 is only the builder's starting size. Longer output makes it grow, so the number needs
      // no exact match with the printed text.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.recovery.StateInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
          .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // null and empty differ in the output. null prints "null". An empty array prints
      // "(evdatix.DynamicProperty) [", a newline, then "   ]".
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(evdatix.DynamicProperty) [\n");
        // The array is read again through getDynamicProperty() on every step. A comma follows each
        // entry but the last, so three entries get commas after the first and the second only.
        for (int i = 0; i < getDynamicProperty().length; i++) {
          // Each array element's text goes through StringUtil.indent with true. Single nested
          // objects elsewhere in this file use false.
          objString.append("      ").append(StringUtil.indent(""
            + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      // This separator ends the dynamicProperty entry. Every later field except the last ends with
      // ",\n" in the same way.
      objString.append(",\n");
      // Fields print in the order given by @propertyOrder on the class. Keep the two in step when
      // adding or moving a field.
      objString.append("   ").append("state = ").append(getState())
          .append(",\n");
      objString.append("   ").append("cancelingOperation = ").append(
        isCancelingOperation()).append(",\n");
      // The final field ends with "\n" rather than ",\n" so the closing brace stands on its own
      // line.
      objString.append("   ").append("waitingForUserInput = ").append(
        isWaitingForUserInput()).append("\n");
      objString.append("}");
      return objString.toString();
    }

  }

  /**
   * Plan information
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanInfo")
  @data
  @propertyOrder({ "name", "description", "checkedIn", "historyKey", "stateInfo", "lastExecutionEndTime", "protectionGroupType" })
  public static class Info extends DynamicDataImpl {

    // Same role as the other serialVersionUID fields. Changing it breaks reading of instances
    // serialized before.
    private static final long serialVersionUID = 1;

    // name has no @optional marker on its accessors, unlike description, but neither the
    // constructor nor the setter rejects null.
    public String name;

    public String description;

    // Primitive, so an Info from the no-arg constructor reads as not checked in.
    public boolean checkedIn;

    // Primitive long that defaults to 0. A zero here can't be told apart from a key that was never
    // set.
    public long historyKey;

    public StateInfo stateInfo;

    // Optional. It is null when no execution end time has been set.
    public Calendar lastExecutionEndTime;

    // Optional. A no-arg Info leaves it null, which is neither vmGroup nor spGroup.
    public ProtectionGroupType protectionGroupType;

    public Info() {
    }

    // Arguments are stored as given and checked for nothing. The Calendar is mutable and shared
    // with the caller, so changing it afterwards changes this Info's end time.
    public Info(String name, String description, boolean checkedIn,
        long historyKey, StateInfo stateInfo, Calendar lastExecutionEndTime, ProtectionGroupType protectionGroupType) {
      this.name = name;
      this.description = description;
      this.checkedIn = checkedIn;
      this.historyKey = historyKey;
      this.stateInfo = stateInfo;
      this.lastExecutionEndTime = lastExecutionEndTime;
      this.protectionGroupType = protectionGroupType;
    }

    @versionClass(version0.class)
    public String getName() {
      return name;
    }

    @versionClass(version0.class)
    public void setName(String name) {
      this.name = name;
    }

    // Optional, so this may return null. toString then prints "null".
    @optional
    @versionClass(version0.class)
    public String getDescription() {
      return description;
    }

    @optional
    @versionClass(version0.class)
    public void setDescription(String description) {
      this.description = description;
    }

    @versionClass(version0.class)
    public boolean isCheckedIn() {
      return checkedIn;
    }

    @versionClass(version0.class)
    public void setCheckedIn(boolean checkedIn) {
      this.checkedIn = checkedIn;
    }

    @versionClass(version0.class)
    public long getHistoryKey() {
      return historyKey;
    }

    @versionClass(version0.class)
    public void setHistoryKey(long historyKey) {
      this.historyKey = historyKey;
    }

    @versionClass(version0.class)
    public StateInfo getStateInfo() {
      return stateInfo;
    }

    @versionClass(version0.class)
    public void setStateInfo(StateInfo stateInfo) {
      this.stateInfo = stateInfo;
    }

    @optional
    @versionClass(version0.class)
    public Calendar getLastExecutionEndTime() {
      // Returns the stored Calendar, not a copy. Calling set on it changes this Info.
      return lastExecutionEndTime;
    }

    @optional
    @versionClass(version0.class)
    public void setLastExecutionEndTime(Calendar lastExecutionEndTime) {
      this.lastExecutionEndTime = lastExecutionEndTime;
    }

    @optional
    @versionClass(version0.class)
    public ProtectionGroupType getProtectionGroupType() {
      return protectionGroupType;
    }

    @optional
    @versionClass(version0.class)
    public void setProtectionGroupType(ProtectionGroupType protectionGroupType) {
      this.protectionGroupType = protectionGroupType;
    }

    @Override
    public String toString() {
      // 360 is only a starting capacity, larger here because Info prints more fields. The builder
      // grows if the text is longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(dr.recovery.Info) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
          .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription())
          .append(",\n");
      objString.append("   ").append("checkedIn = ").append(isCheckedIn())
          .append(",\n");
      objString.append("   ").append("historyKey = ").append(getHistoryKey())
          .append(",\n");
      objString.append("   ").append("stateInfo = ");
      // A null stateInfo prints the literal "null" without going through StringUtil.indent. A set
      // one is nested using indent with false.
      if (getStateInfo() == null) {
        objString.append("null");
      } else {
        // The nested StateInfo's own multi-line toString is what gets indented here.
        objString.append(StringUtil.indent("" + getStateInfo(), false));
      }
      objString.append(",\n");
      // The Calendar is printed with its own lengthy toString. A null value prints "null".
      objString.append("   ").append("lastExecutionEndTime = ").append(
        getLastExecutionEndTime()).append(",\n");
      // This is the last field, so it ends with "\n" instead of ",\n" before the closing brace.
      objString.append("   ").append("protectionGroupType = ").append(getProtectionGroupType()).append("\n");
      objString.append("}");
      return objString.toString();
    }

  }

  /**
   * Plan synchronization information
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanSync")
  @data
  @propertyOrder({ "version", "peerVersion", "state", "lastSuccessfulSync" })
  public static class Sync extends DynamicDataImpl {

    // SyncState shares the constant names syncConflict and deleting with RecoveryState, but the
    // two enums are separate types. Sync.state accepts only SyncState, while StateInfo.state
    // accepts only RecoveryState, so a value can't be moved from one to the other without mapping
    // it by name.
    @versionClass(version0.class)
    @wsdlName("DrRecoveryRecoveryPlanSyncSyncState")
    public static enum SyncState {
      /**
       * The latest sync operation finished normally.
       */
      normal,

      /**
       * A sync conflict must be resolved on the sending site.
       */
      syncConflict,

      /**
       * A sync operation has been scheduled but not yet started.
       */
      force,

      /**
       * The plan is in the process of being deleted.
       */
      deleting,

    }

    // Fixed serialization identifier. Changing it makes earlier serialized Sync instances
    // unreadable.
    private static final long serialVersionUID = 1;

    // Primitive int that defaults to 0 in a no-arg Sync. This class never compares it with
    // peerVersion.
    public int version;

    // Also 0 by default, so an unset peer version reads the same as version 0.
    public int peerVersion;

    // May be null after the no-arg constructor. toString then prints "null".
    public SyncState state;

    // Optional. It stays null until a successful sync time is set.
    public Calendar lastSuccessfulSync;

    public Sync() {
    }

    // Values are kept as passed, and the Calendar is shared with the caller. Nothing here checks
    // that version and peerVersion relate to each other in any way.
    public Sync(int version, int peerVersion, SyncState state,
        Calendar lastSuccessfulSync) {
      this.version = version;
      this.peerVersion = peerVersion;
      this.state = state;
      this.lastSuccessfulSync = lastSuccessfulSync;
    }

    @versionClass(version0.class)
    public int getVersion() {
      return version;
    }

    @versionClass(version0.class)
    public void setVersion(int version) {
      this.version = version;
    }

    @versionClass(version0.class)
    public int getPeerVersion() {
      return peerVersion;
    }

    @versionClass(version0.class)
    public void setPeerVersion(int peerVersion) {
      this.peerVersion = peerVersion;
    }

    @versionClass(version0.class)
    public SyncState getState() {
      return state;
    }

    @versionClass(version0.class)
    public void setState(SyncState state) {
      this.state = state;
    }

    @optional
    @versionClass(version0.class)
    public Calendar getLastSuccessfulSync() {
      // Returns the stored Calendar itself, so changing it alters this Sync.
      return lastSuccessfulSync;
    }

    @optional
    @versionClass(version0.class)
    public void setLastSuccessfulSync(Calendar lastSuccessfulSync) {
      this.lastSuccessfulSync = lastSuccessfulSync;
    }

    @Override
    public String toString() {
      // Starting capacity only. The builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.recovery.Sync) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
          .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("version = ").append(getVersion())
          .append(",\n");
      objString.append("   ").append("peerVersion = ").append(getPeerVersion())
          .append(",\n");
      objString.append("   ").append("state = ").append(getState())
          .append(",\n");
      // Last field of Sync, so it ends with "\n" rather than a comma.
      objString.append("   ").append("lastSuccessfulSync = ").append(
        getLastSuccessfulSync()).append("\n");
      objString.append("}");
      return objString.toString();
    }

  }

  /**
   * Site information
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanSiteSettings")
  @data
  @propertyOrder({ "protectionGroups", "suspendVms", "testNetworkMappings" })
  public static class SiteSettings extends DynamicDataImpl {

    // Fixed serialization identifier for SiteSettings. Changing it breaks reading of earlier
    // serialized instances.
    private static final long serialVersionUID = 1;

    // May be null or empty. toString prints the two cases differently.
    public ManagedObjectReference[] protectionGroups;

    public KeyedVm[] suspendVms;

    public TestNetworkMapping[] testNetworkMappings;

    public SiteSettings() {
    }

    // The three arrays are stored as passed, not copied. A caller that later writes into one of
    // them changes this SiteSettings too, and so does anyone else holding the same array.
    public SiteSettings(
        ManagedObjectReference[] protectionGroups,
        KeyedVm[] suspendVms,
        TestNetworkMapping[] testNetworkMappings) {
      this.protectionGroups = protectionGroups;
      this.suspendVms = suspendVms;
      this.testNetworkMappings = testNetworkMappings;
    }

    // The getter and setter of each property carry the same annotation set. Keep them matched when
    // changing either one.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @map
    @optional
    @versionClass(version0.class)
    public ManagedObjectReference[] getProtectionGroups() {
      // Returns the stored array itself, not a copy. Writing into the result alters this
      // SiteSettings and every other holder of that array.
      return protectionGroups;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @map
    @optional
    @versionClass(version0.class)
    public void setProtectionGroups(ManagedObjectReference[] protectionGroups) {
      // Keeps the caller's array; a later change through the caller's variable shows up here.
      this.protectionGroups = protectionGroups;
    }

    @map
    @optional
    @versionClass(version0.class)
    public KeyedVm[] getSuspendVms() {
      // Hands out the stored KeyedVm array directly, with the same sharing as getProtectionGroups.
      return suspendVms;
    }

    @map
    @optional
    @versionClass(version0.class)
    public void setSuspendVms(KeyedVm[] suspendVms) {
      this.suspendVms = suspendVms;
    }

    // testNetworkMappings is marked @list while the other two arrays are marked @map. The
    // difference appears on both the getter and the setter.
    @list
    @optional
    @versionClass(version0.class)
    public TestNetworkMapping[] getTestNetworkMappings() {
      // Hands out the stored array directly, like the other two getters of this class.
      return testNetworkMappings;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setTestNetworkMappings(
        TestNetworkMapping[] testNetworkMappings) {
      this.testNetworkMappings = testNetworkMappings;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.recovery.SiteSettings) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
          .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protectionGroups = ");
      // A null protectionGroups prints "null". An empty array prints the label and "[", then a
      // newline and a bare "]" line, so the two cases stay distinguishable in logs.
      if (getProtectionGroups() == null) {
        objString.append("null");
      } else {
        // The label names the referenced type. Each element is still a ManagedObjectReference and
        // is printed with its own toString.
        objString.append(
            "(dr.replication.ProtectionGroup) [\n");
        for (int i = 0; i < getProtectionGroups().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getProtectionGroups()[i], true));
          if (i < getProtectionGroups().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("suspendVms = ");
      if (getSuspendVms() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(dr.recovery.KeyedVm) [\n");
        for (int i = 0; i < getSuspendVms().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getSuspendVms()[i], true));
          if (i < getSuspendVms().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("testNetworkMappings = ");
      if (getTestNetworkMappings() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(dr.recovery.TestNetworkMapping) [\n");
        for (int i = 0; i < getTestNetworkMappings().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getTestNetworkMappings()[i], true));
          if (i < getTestNetworkMappings().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      // The closing newline and brace go in a single append here. The output is the same as the
      // separate appends used in the other classes.
      objString.append("\n}");
      return objString.toString();
    }

  }

  /**
   * The result of a test, cleanup, failover, migrate recovery or reprotect from
   * the peer site being operated on
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanRecoveryStatus")
  public static enum RecoveryStatus {
    /**
     * Peer protection group is in OK state.
     */
    OK,

    /**
     * Granular operation for Peer protection group is running.
     */
    inProgress,

    /**
     * Granular operation for Peer protection group is running but previous
     * operations didn't finish cleanly.
     */
    warning,

    /**
     * Granular operation for Peer protection group has incomplete or failed.
     */
    error,

    /**
     * Total failure in finding the Peer protection group state.
     */
    incomplete,

  }

  /**
   * The individual recovery operation being performed on the Peer protected
   * site
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanRecoveryMode")
  public static enum RecoveryMode {
    /**
     * No operation being performed on the peer protected site
     */
    none,

    /**
     * Failover operation being performed on the peer protected site
     */
    failover,

    /**
     * Test operation being performed on the peer protected site
     */
    test,

    /**
     * Cleanup operation being performed on the peer protected site
     */
    cleanup,

    /**
     * Reprotect operation being performed on the peer protected site
     */
    reprotect,

  }

  /**
   * Peer information
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanPeer")
  @data
  @propertyOrder({ "serverUuid", "plan", "stateInfo", "task" })
  public static class Peer extends DynamicDataImpl {

    // Fixed serialization identifier for Peer. Changing it breaks earlier serialized instances.
    private static final long serialVersionUID = 1;

    /**
     * Site responsible for performing recovery operations. The uuid of the
     * VirtualCenter server that manages vCenter DR.
     */
    public String serverUuid;

    /**
     * Managed object reference of peer plan
     */
    public ManagedObjectReference plan;

    /**
     * Plan state info for Peer plan.
     */
    public StateInfo stateInfo;

    /**
     * The managed object reference of the task on a peer plan
     */
    public ManagedObjectReference task;

    public Peer() {
    }

    // Stored as passed. plan, stateInfo and task are marked optional on their accessors while
    // serverUuid is not, yet a null serverUuid is still accepted.
    public Peer(String serverUuid, ManagedObjectReference plan,
        StateInfo stateInfo, ManagedObjectReference task) {
      this.serverUuid = serverUuid;
      this.plan = plan;
      this.stateInfo = stateInfo;
      this.task = task;
    }

    @versionClass(version0.class)
    public String getServerUuid() {
      return serverUuid;
    }

    @versionClass(version0.class)
    public void setServerUuid(String serverUuid) {
      this.serverUuid = serverUuid;
    }

    // Optional reference, so null is allowed and prints "null".
    @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
    @optional
    @versionClass(version0.class)
    public ManagedObjectReference getPlan() {
      return plan;
    }

    @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
    @optional
    @versionClass(version0.class)
    public void setPlan(ManagedObjectReference plan) {
      this.plan = plan;
    }

    // Optional. A null peer state prints "null" rather than a nested block.
    @optional
    @versionClass(version0.class)
    public StateInfo getStateInfo() {
      return stateInfo;
    }

    @optional
    @versionClass(version0.class)
    public void setStateInfo(StateInfo stateInfo) {
      this.stateInfo = stateInfo;
    }

    // Optional. It is null when no task reference was given.
    @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryTask")
    @optional
    @versionClass(version0.class)
    public ManagedObjectReference getTask() {
      return task;
    }

    @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryTask")
    @optional
    @versionClass(version0.class)
    public void setTask(ManagedObjectReference task) {
      this.task = task;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.recovery.Peer) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
          .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // serverUuid is appended directly, so null prints "null" without an explicit check. The
      // nested objects below are checked first so that only non-null values go through
      // StringUtil.indent.
      objString.append("   ").append("serverUuid = ").append(getServerUuid())
          .append(",\n");
      objString.append("   ").append("plan = ");
      if (getPlan() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getPlan(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("stateInfo = ");
      if (getStateInfo() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getStateInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("task = ");
      // Same null check as plan and stateInfo before the reference is indented.
      if (getTask() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getTask(), false));
      }
      // The task entry is last, so no comma follows it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
    }

  }

  /**
   * Listing the insertion points for callouts
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanPosition")
  public static enum Position {
    /**
     * atBegin position.
     * comment=Executed at the very beginning of plan execution before any stages are submitted.
     * comment.provider=Here we can run some global/top level command that needs to run before any other plan stage
     */
    atBegin,

    /**
     * beforeDiscoverRuMetadataSync position.
     */
    beforeDiscoverRuMetadataSync,

    /**
     * beforeSyncMetadata position.
     */
    beforeSyncMetadata,

    /**
     * beforePresyncStorage position.
     * comment=Presync is most commonly used for stopping vCenter   VMs on recovery site.
     * comment.provider=Presync is most commonly used for stopping vCenter   VMs on recovery site.
     */
    beforePresyncStorage,

    /**
     * beforeRestoringHostsForMigration position.
     * comment=Executed before Recovery units are restored as part of prepare for migration, right before restoration of all Recovery Units starts
     * comment.provider=Executed before Recovery units are restored as part of prepare for migration, right before restoration of all Recovery Units starts
     */
    beforeRestoringHostsForMigration,

    /**
     * beforeSuspendRecoverySiteVmsForMigration position.
     * comment=Executed immediately after all Recovery units restoration completed first phase of prepare for migration operation
     * comment.provider=Executed immediately after all Recovery units restoration completed first phase of prepare for migration operation
     */
    beforeSuspendRecoverySiteVmsForMigration,

    /**
     * beforePrepareStorageForVMotion position.
     * comment=Executed after all Recovery units restoration completed, shutdown/suspend all tagged virtual machines on recovery site started and completed and before second phase of prepare migration
     * comment.provider=Executed after all Recovery units restoration completed, shutdown/suspend all tagged virtual machines on recovery site started and completed and before second phase of prepare migration
     */
    beforePrepareStorageForVMotion,

    /**
     * beforeVMotionVms position.
     * comment=Executed before Recovery units migrations right before migration of all Recovery units starts
     * comment.provider=Executed before Recovery units migrations right before migration of all Recovery units starts
     */
    beforeVMotionVms,

    /**
     * beforeDisableProtectedSiteVms position.
     * comment=Executed after disable phase of disable protected site operation
     * comment.provider=Executed after disable phase of disable protected site operation
     */
    beforeDisableProtectedSiteVms,

    /**
     * beforeShutdownProtectedSiteVms position.
     * comment=Executed after all Recovery units if needed to ensure protected VMs don't cause split brain in a partitioned datacenter.
     * comment.provider=Executed after all Recovery units if needed to ensure protected VMs don't cause split brain in a partitioned datacenter.
     */
    beforeShutdownProtectedSiteVms,

    /**
     * beforeResumeProtectedSiteVms position.
     * comment=Executed during desired position to resume (power and resume).
     * comment.provider=Executed during desired position to resume (power and resume).
     */
    beforeResumeProtectedSiteVms,

    /**
     * beforePowerOffRecoverySiteVms position.
     * comment=Executed before all Recovery units after power off and unregistered to ensure VMs on recovery don't cause duplicate names/networks, not required if they are reverse protected.  VMs in this group include recovery site VMs, protected site VMs, vCenter VMs and all others.
     * comment.provider=Executed before all Recovery units after power off and unregistered to ensure VMs on recovery don't cause duplicate names/networks, not required if they are reverse protected.  VMs in this group include recovery site VMs, protected site VMs, vCenter VMs and all others.
     */
    beforePowerOffRecoverySiteVms,

    /**
     * beforeResumeRecoverySiteVms position.
     * comment=Executed at desired position to resume (power and resume).  VMs in this group include all vCenter VMs.  The VMs options exist for specifically describing the optional compatibile resource pool.
     * comment.provider=Executed at desired position to resume (power and resume).  VMs in this group include all vCenter VMs.  The VMs options exist for specifically describing the optional compatibile resource pool.
     */
    beforeResumeRecoverySiteVms,

    /**
     * beforeDeactivateRecoveryUnits position.
     * comment=Executed before unmount or in case of releasing storage right before the release starts.
     * comment.provider=Executed before unmount or in case of releasing storage right before the release starts
     */
    beforeDeactivateRecoveryUnits,

    /**
     * beforePostProcessAfterDeactivate position.
     * comment=Deactivation of protected Recovery Units occurs after reprotect operation. Only recovery site VMs that were suspended must be resumed. Deactivation of recovery site Recovery Units occurs before reprotect operation.
     * comment.provider=Executed after Recovery Units being deactivated or test failber operation was canceled
     */
    beforePostProcessAfterDeactivate,

    /**
     * beforeDeactivateConsistencyGroups position.
     * comment=Executed before plan specific tasks right before consistency group deactivation starts
     * comment.provider=Executed before plan specific tasks right before consistency group deactivation starts
     */
    beforeDeactivateConsistencyGroups,

    /**
     * beforeBeginPreparePrimarySiteHosts position.
     */
    beforeBeginPreparePrimarySiteHosts,

    /**
     * beforeBeginPrepareStorage position.
     */
    beforeBeginPrepareStorage,

    /**
     * beforeSyncStorage position.
     */
    beforeSyncStorage,

    /**
     * beforeRestoreHosts position.
     * comment=Executed after presync succeeded and before plan specific operations.
     * comment.provider=Executed after presync succeeded and before plan specific operations.
     */
    beforeRestoreHosts,

    /**
     * beforePrepareStorage position.
     */
    beforePrepareStorage,

    /**
     * beforeRestoreStorage position.
     */
    beforeRestoreStorage,

    /**
     * beforeDiscoverPiggybackUnits position.
     */
    beforeDiscoverPiggybackUnits,

    /**
     * beforeCleanupRecoveryUnits position.
     */
    beforeCleanupRecoveryUnits,

    /**
     * beforeCleanupConsistencyGroups position.
     */
    beforeCleanupConsistencyGroups,

    /**
     * beforeSuspendRecoverySiteVms position.
     * comment=Executed before all Recovery units after all recovery site Recovery Units are snapshot.  If anything changes here, it will be wiped out after cleanup completes.  VMs in this group include recovery site VMs.  The VMs options exist for specifically describing the optional compatibile resource pool.
     * comment.provider=Executed before all Recovery units after all recovery site Recovery Units are snapshot.  If anything changes here, it will be wiped out after cleanup completes.  VMs in this group include recovery site VMs.  The VMs options exist for specifically describing the optional compatibile resource pool.
     */
    beforeSuspendRecoverySiteVms,

    /**
     * beforeSuspendProtectedSiteVms position.
     * comment=Executed before Protected Site VMs are snapshot.  If anything changes here, it will be wiped out after cleanup completes.
     * comment.provider=Executed before Protected Site VMs are snapshot.  If anything changes here, it will be wiped out after cleanup completes.
     */
    beforeSuspendProtectedSiteVms,

    /**
     * beforeConfigureStorage position.
     * comment=Executed after disabled Recovery Units being disabled, for example recovery site snapshot or protected site VMs suspended
     * comment.provider=Executed after disabled Recovery Units being disabled, for example recovery site snapshot or protected site VMs suspended
     */
    beforeConfigureStorage,

    /**
     * beforeImportVms position.
     * comment=Executed after configuring storage completes, for example remove mount point or reroute disk
     * comment.provider=Executed after configuring storage completes, for example remove mount point or reroute disk
     */
    beforeImportVms,

    /**
     * beforeApplyingPolicies position.
     * comment=Executed after importing Protected Site VMs
     * comment.provider=Executed after importing Protected Site VMs
     */
    beforeApplyingPolicies,

    /**
     * beforeRecoverPriority1Vms position.
     */
    beforeRecoverPriority1Vms,

    /**
     * beforeRecoverPriority2Vms position.
     */
    beforeRecoverPriority2Vms,

    /**
     * beforeRecoverPriority3Vms position.
     */
    beforeRecoverPriority3Vms,

    /**
     * beforeRecoverPriority4Vms position.
     */
    beforeRecoverPriority4Vms,

    /**
     * beforeRecoverPriority5Vms position.
     */
    beforeRecoverPriority5Vms,

    /**
     * beforeCreatePlaceholderVms position.
     * comment=Executed after plan specific operation and before update storage
     * comment.provider=Executed after plan specific operation and before update storage
     */
    beforeCreatePlaceholderVms,

    /**
     * beforeFinalizeStorage position.
     */
    beforeFinalizeStorage,

    /**
     * beforeReverseReplication position.
     * comment=Executed after all VMs were failed-over and before reverse replication
     * comment.provider=Executed after all VMs were failed-over and before reverse replication
     */
    beforeReverseReplication,

    /**
     * atEnd position.
     * comment=Executed at the very end of plan execution after all plan stages where.
     * comment.provider=Executed at the very end of plan execution after all plan stages where
     */
    atEnd,

  }

  /**
   * Position specification
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanPositionSpec")
  @data
  public static class PositionSpec extends DynamicDataImpl {

    /**
     * Fixed serialization identifier shared in value by the subclasses. Each class keeps its own
     * copy.
     */
    private static final long serialVersionUID = 1;

    /**
     * PositionSpec declares no fields of its own. The position data lives in TopLevelPositionSpec
     * or VmPositionSpec, and a bare PositionSpec carries only the inherited dynamic members.
     */
    public PositionSpec() {
    }

    @Override
    public String toString() {
      // This is the smallest starting capacity in this file, since only the two inherited entries
      // are printed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.recovery.PositionSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
          .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      // No field follows dynamicProperty, so there is no ",\n" separator. The text ends right
      // after the list with a newline and the closing brace.
      objString.append("\n}");
      return objString.toString();
    }

  }

  /**
   * Specification for a position that is positioned independent of a vm
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanTopLevelPositionSpec")
  @data
  @propertyOrder({ "position", "index" })
  public static class TopLevelPositionSpec extends PositionSpec {

    private static final long serialVersionUID = 1;

    // May be null after the no-arg constructor.
    public Position position;

    // Each PositionSpec subclass declares its own index field. This one is unrelated to
    // VmPositionSpec.index, so code holding a plain PositionSpec must cast before it can read an
    // index.
    public int index;

    public TopLevelPositionSpec() {
    }

    // No range check. A negative index is stored as given.
    public TopLevelPositionSpec(Position position, int index) {
      this.position = position;
      this.index = index;
    }

    @versionClass(version0.class)
    public Position getPosition() {
      return position;
    }

    @versionClass(version0.class)
    public void setPosition(Position position) {
      this.position = position;
    }

    @versionClass(version0.class)
    public int getIndex() {
      return index;
    }

    @versionClass(version0.class)
    public void setIndex(int index) {
      this.index = index;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.recovery.TopLevelPositionSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
          .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("position = ").append(getPosition())
          .append(",\n");
      // index is the last field here, so the line ends without a comma.
      objString.append("   ").append("index = ").append(getIndex())
          .append("\n");
      objString.append("}");
      return objString.toString();
    }

  }

  /**
   * Specification for a position that applies to a specific vm
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanVmPositionSpec")
  @data
  @propertyOrder({ "drVmIdentity", "prePowerOn", "index" })
  public static class VmPositionSpec extends PositionSpec {

    private static final long serialVersionUID = 1;

    // May be null. No format check is made on the identity string.
    public String drVmIdentity;

    // Defaults to false, which a no-arg instance can't tell apart from an explicit false.
    public boolean prePowerOn;

    // Separate from TopLevelPositionSpec.index. The base class has no index, so the two values
    // can't be read through a common type.
    public int index;

    public VmPositionSpec() {
    }

    // All three values are stored unchecked, including a negative index.
    public VmPositionSpec(String drVmIdentity, boolean prePowerOn, int index) {
      this.drVmIdentity = drVmIdentity;
      this.prePowerOn = prePowerOn;
      this.index = index;
    }

    @versionClass(version0.class)
    public String getDrVmIdentity() {
      return drVmIdentity;
    }

    @versionClass(version0.class)
    public void setDrVmIdentity(String drVmIdentity) {
      this.drVmIdentity = drVmIdentity;
    }

    @versionClass(version0.class)
    public boolean isPrePowerOn() {
      return prePowerOn;
    }

    @versionClass(version0.class)
    public void setPrePowerOn(boolean prePowerOn) {
      this.prePowerOn = prePowerOn;
    }

    @versionClass(version0.class)
    public int getIndex() {
      return index;
    }

    @versionClass(version0.class)
    public void setIndex(int index) {
      this.index = index;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.recovery.VmPositionSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
          .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("drVmIdentity = ").append(
        getDrVmIdentity()).append(",\n");
      objString.append("   ").append("prePowerOn = ").append(isPrePowerOn())
          .append(",\n");
      // Last field, ending with "\n" before the closing brace.
      objString.append("   ").append("index = ").append(getIndex())
          .append("\n");
      objString.append("}");
      return objString.toString();
    }

  }

  /**
   * The status of the recovery type for a peer plan
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanRecoveryStateInfo")
  @data
  @propertyOrder({ "status", "number", "mode", "planName" })
  public static class RecoveryStateInfo extends DynamicDataImpl {

    private static final long serialVersionUID = 1;

    // status may be null after the no-arg constructor.
    public RecoveryStatus status;

    // Primitive int, 0 by default. Nothing here checks its range.
    public int number;

    // A null mode is possible and is different from RecoveryMode.none.
    public RecoveryMode mode;

    public String planName;

    public RecoveryStateInfo() {
    }

    // Stores the arguments as passed, without checks.
    public RecoveryStateInfo(RecoveryStatus status, int number,
        RecoveryMode mode, String planName) {
      this.status = status;
      this.number = number;
      this.mode = mode;
      this.planName = planName;
    }

    @versionClass(version0.class)
    public RecoveryStatus getStatus() {
      return status;
    }

    @versionClass(version0.class)
    public void setStatus(RecoveryStatus status) {
      this.status = status;
    }

    @versionClass(version0.class)
    public int getNumber() {
      return number;
    }

    @versionClass(version0.class)
    public void setNumber(int number) {
      this.number = number;
    }

    @versionClass(version0.class)
    public RecoveryMode getMode() {
      return mode;
    }

    @versionClass(version0.class)
    public void setMode(RecoveryMode mode) {
      this.mode = mode;
    }

    @versionClass(version0.class)
    public String getPlanName() {
      return planName;
    }

    @versionClass(version0.class)
    public void setPlanName(String planName) {
      this.planName = planName;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.recovery.RecoveryStateInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
          .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("status = ").append(getStatus())
          .append(",\n");
      objString.append("   ").append("number = ").append(getNumber())
          .append(",\n");
      objString.append("   ").append("mode = ").append(getMode()).append(",\n");
      // planName is the last field, so it is printed without a trailing comma.
      objString.append("   ").append("planName = ").append(getPlanName())
          .append("\n");
      objString.append("}");
      return objString.toString();
    }

  }

  /**
   * Key vm information
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanKeyedVm")
  @data
  @propertyOrder({ "key", "vm", "name" })
  public static class KeyedVm extends DynamicDataImpl {

    private static final long serialVersionUID = 1;

    /**
     * key is set to VM identify if the VM is managed by vCenter DR; otherwise
     * the key is set to -1.
     */
    public int key;

    // Marked non-optional on its accessors, but the field itself can still be null after the
    // no-arg constructor.
    public ManagedObjectReference vm;

    public String name;

    public KeyedVm() {
    }

    // Nothing here enforces the -1 convention for VMs not managed by vCenter DR. Any int is stored
    // as given.
    public KeyedVm(int key, ManagedObjectReference vm, String name) {
      this.key = key;
      this.vm = vm;
      this.name = name;
    }

    @versionClass(version0.class)
    public int getKey() {
      return key;
    }

    @versionClass(version0.class)
    public void setKey(int key) {
      this.key = key;
    }

    // vm has no @optional marker, unlike name, so vm is the required reference and name may be
    // null. The setter still accepts a null vm.
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public ManagedObjectReference getVm() {
      return vm;
    }

    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
    }

    @optional
    @versionClass(version0.class)
    public String getName() {
      return name;
    }

    @optional
    @versionClass(version0.class)
    public void setName(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.recovery.KeyedVm) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
          .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("vm = ");
      // A null vm prints "null". Otherwise the reference's text goes through StringUtil.indent
      // with false, as with other single nested objects.
      if (getVm() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      // name is optional, and StringBuilder prints a null String as the text "null".
      objString.append("   ").append("name = ").append(getName()).append("\n");
      objString.append("}");
      return objString.toString();
    }

  }

  /**
   * The status of the recovery type for a vm
   */
  @versionClass(version0.class)
  @wsdlName("DrRecoveryRecoveryPlanVmRecoveryStatus")
  @data
  @propertyOrder({ "key", "status", "mode", "planName" })
  public static class VmRecoveryStatus extends DynamicDataImpl {

    private static final long serialVersionUID = 1;

    // This key is a String, while KeyedVm.key is an int, so the two keys can't be compared
    // directly.
    public String key;

    public RecoveryStatus status;

    // A null mode is possible and differs from RecoveryMode.none.
    public RecoveryMode mode;

    public String planName;

    public VmRecoveryStatus() {
    }

    // Stored unchecked. A null key is accepted.
    public VmRecoveryStatus(String key, RecoveryStatus status,
        RecoveryMode mode, String planName) {
      this.key = key;
      this.status = status;
      this.mode = mode;
      this.planName = planName;
    }

    @versionClass(version0.class)
    public String getKey() {
      return key;
    }

    @versionClass(version0.class)
    public void setKey(String key) {
      this.key = key;
    }

    @versionClass(version0.class)
    public RecoveryStatus getStatus() {
      return status;
    }

    @versionClass(version0.class)
    public void setStatus(RecoveryStatus status) {
      this.status = status;
    }

    @versionClass(version0.class)
    public RecoveryMode getMode() {
      return mode;
    }

    @versionClass(version0.class)
    public void setMode(RecoveryMode mode) {
      this.mode = mode;
    }

    @versionClass(version0.class)
    public String getPlanName() {
      return planName;
    }

    @versionClass(version0.class)
    public void setPlanName(String planName) {
      this.planName = planName;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.recovery.VmRecoveryStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
          .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append(
            "(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(""
            + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus())
          .append(",\n");
      objString.append("   ").append("mode = ").append(getMode()).append(",\n");
      // Last field of VmRecoveryStatus, ending with "\n".
      objString.append("   ").append("planName = ").append(getPlanName())
          .append("\n");
      objString.append("}");
      return objString.toString();
    }

  }

}

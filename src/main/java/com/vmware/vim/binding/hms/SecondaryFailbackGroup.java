/*
 * Declares a remote managed interface, extending SecondaryGroup, for a failback secondary group
 * with four internal operations. The operations are recover, testRecover, testCleanup and
 * plannedMigration. Each needs Host.Hbr.HbrManagement and is marked as a task. None returns a
 * value: each completes a Future with a reference to a Task object that tracks the work. recover
 * and testRecover take an optional group instance id, a target folder and resource pool, and an
 * optional power-on flag, and testRecover adds a required sync flag. plannedMigration skips the
 * instance id and adds soft power-off controls, while testCleanup takes no inputs.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version7.class)
@wsdlName("HmsSecondaryFailbackGroup")
public interface SecondaryFailbackGroup extends SecondaryGroup {
    /**
     * Recovery of the group
     *
     * @param groupInstanceId
     * @param folder
     * @param pool
     * @param powerOn
     * @param _task
     */
    @versionClass(version7.class)
    @wsdlName("HmsSecondaryFailbackGroupRecover_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({
        "HmsFaultRecoveryOngoingRecoveryFault",
        "HmsFaultRecoveryAlreadyRecoveredFault",
        "HmsFaultRecoveryOngoingTestCleanupFault",
        "HmsFaultRecoveryOngoingTestRecoveryFault",
        "HmsFaultRecoveryAlreadyTestRecoveredFault",
        "HmsFaultGroupNotConfiguredFault",
        "HmsFaultRecoveryNoInstanceAvailableFault",
        "DatacenterMismatch",
        "HmsFaultRecoveryRegisterVmFault",
        "HmsFaultRecoveryPowerOnVmFault",
        "HmsFaultImageAlreadyExistsFault",
        "HmsFaultHmsMethodFault"})
    void recover(
        @name("groupInstanceId") @versionClass(version7.class) @optional String groupInstanceId,
        @name("folder") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.Folder") ManagedObjectReference folder,
        @name("pool") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool,
        @name("powerOn") @versionClass(version7.class) @optional Boolean powerOn,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _task);

    /**
     * Test recovery of the group
     *
     * @param groupInstanceId
     * @param folder
     * @param pool
     * @param sync
     * @param powerOn
     * @param _task
     */
    @versionClass(version7.class)
    @wsdlName("HmsSecondaryFailbackGroupTestRecover_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({
        "HmsFaultRecoveryOngoingRecoveryFault",
        "HmsFaultRecoveryAlreadyRecoveredFault",
        "HmsFaultRecoveryOngoingTestCleanupFault",
        "HmsFaultRecoveryOngoingTestRecoveryFault",
        "HmsFaultRecoveryAlreadyTestRecoveredFault",
        "HmsFaultGroupNotConfiguredFault",
        "HmsFaultRecoveryNoInstanceAvailableFault",
        "DatacenterMismatch",
        "HmsFaultRecoveryRegisterVmFault",
        "HmsFaultRecoveryPowerOnVmFault",
        "HmsFaultImageAlreadyExistsFault",
        "HmsFaultHmsMethodFault"})
    void testRecover(
        @name("groupInstanceId") @versionClass(version7.class) @optional String groupInstanceId,
        @name("folder") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.Folder") ManagedObjectReference folder,
        @name("pool") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool,
        @name("sync") @versionClass(version7.class) boolean sync,
        @name("powerOn") @versionClass(version7.class) @optional Boolean powerOn,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _task);

    /**
     * Test recovery cleanup of the group
     *
     * @param _task
     */
    @versionClass(version7.class)
    @wsdlName("HmsSecondaryFailbackGroupTestCleanup_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({
        "HmsFaultRecoveryOngoingRecoveryFault",
        "HmsFaultRecoveryAlreadyRecoveredFault",
        "HmsFaultRecoveryOngoingTestCleanupFault",
        "HmsFaultRecoveryOngoingTestRecoveryFault",
        "HmsFaultHmsMethodFault"})
    void testCleanup(
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _task);

    /**
     * Planned migration of the group
     *
     * @param folder
     * @param pool
     * @param useSoftPowerOff
     * @param softPowerOffTimeout
     * @param powerOn
     * @param _task
     */
    @versionClass(version7.class)
    @wsdlName("HmsSecondaryFailbackGroupPlannedMigration_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({
        "HmsFaultRecoveryOngoingRecoveryFault",
        "HmsFaultRecoveryAlreadyRecoveredFault",
        "HmsFaultRecoveryOngoingTestCleanupFault",
        "HmsFaultRecoveryOngoingTestRecoveryFault",
        "HmsFaultRecoveryAlreadyTestRecoveredFault",
        "HmsFaultGroupNotConfiguredFault",
        "HmsFaultRecoveryNoInstanceAvailableFault",
        "DatacenterMismatch",
        "HmsFaultRecoveryRegisterVmFault",
        "HmsFaultRecoveryPowerOnVmFault",
        "HmsFaultImageAlreadyExistsFault",
        "ToolsUnavailable",
        "HmsFaultVmShutdownTimedOutFault",
        "HmsFaultRecoveryOfflineSyncFault",
        "HmsFaultHmsMethodFault"})
    void plannedMigration(
        @name("folder") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.Folder") ManagedObjectReference folder,
        @name("pool") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool,
        @name("useSoftPowerOff") @versionClass(version7.class) boolean useSoftPowerOff,
        @name("softPowerOffTimeout") @versionClass(version7.class) int softPowerOffTimeout,
        @name("powerOn") @versionClass(version7.class) @optional Boolean powerOn,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _task);
}

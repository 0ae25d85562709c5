/*
 * Declares the two sync operations of a primary group used for failback. Both return void and
 * report through a Future holding a vim.Task reference. Both take an expected instance sequence
 * number and an operation id. They differ in one optional argument and in their declared faults.
 * The shared privilege and version annotations mark them as internal version7 calls.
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
@wsdlName("HmsPrimaryFailbackGroup")
public interface PrimaryFailbackGroup extends PrimaryGroup {

    /**
     * The online variant adds an optional repeatOngoingSync flag, which may be null. It is the
     * only one of the two that declares GroupCommittedToImage and FullSyncOngoing faults.
     */
    @versionClass(version7.class)
    @wsdlName("HmsPrimaryFailbackGroupOnlineSync_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"HmsFaultGroupCommittedToImage",
        "HmsFaultSyncOngoingFault",
        "HmsFaultFullSyncOngoingFault",
        "HmsFaultInvalidVmPowerState",
        "ConcurrentAccess",
        "ReplicationVmFault",
        "HmsFaultHmsMethodFault"})
    
    public void onlineSyncFromCloud(
            @name("expectedInstanceSeqNr") @versionClass(version7.class) long expectedInstanceSeqNr,
            @name("operationId") @versionClass(version7.class) String operationId,
            @name("repeatOngoingSync") @optional @versionClass(version7.class) Boolean repeatOngoingSync,
           @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
     * The offline variant takes no optional argument and declares a subset of the online variant's
     * faults.
     */
    @versionClass(version7.class)
    @wsdlName("HmsPrimaryFailbackGroupOfflineSync_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"HmsFaultSyncOngoingFault",
        "HmsFaultInvalidVmPowerState",
        "ConcurrentAccess",
        "ReplicationVmFault",
        "HmsFaultHmsMethodFault"})
    
    public void offlineSyncFromCloud(
            @name("expectedInstanceSeqNr") @versionClass(version7.class) long expectedInstanceSeqNr,
            @name("operationId") @versionClass(version7.class) String operationId,
           @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);


}

package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vsan.host.ClusterStatus;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.RequestCanceled;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("vim.host.VsanSystem")
@managed
@versionClass(version9.class)
@wsdlName("HostVsanSystem")
public interface VsanSystem extends ManagedObject {

    @name("config")
    com.vmware.vim.binding.vim.vsan.host.ConfigInfo getConfig();

    @readonly
    @name("config")
    @privilege("System.Read")
    @versionClass(version9.class)
    void getConfig(
            Future<com.vmware.vim.binding.vim.vsan.host.ConfigInfo>
            result);

    /**
     * Query information about VSAN disks.
     *
     * @param canonicalName `in:` Canonical names of the disks being queried.
     * @return Information about VSAN disks.
     */
    @wsdlName("QueryDisksForVsan")
    @optional
    DiskResult[] queryDisksForVsan(
           String[] canonicalName
        );

    /**
     * Query information about VSAN disks.
     *
     * @param canonicalName `in:` Canonical names of the disks being queried.
     * @param result `out:` Information about VSAN disks.
     */
    @versionClass(version9.class)
    @wsdlName("QueryDisksForVsan")
    @privilege("System.Read")
    @list
    void queryDisksForVsan(
        @name("canonicalName")
        @versionClass(version9.class)
        @optional
        @map
           String[] canonicalName,
        @optional
        @list
            Future<DiskResult[]>
            result);

    /**
     * Adds the specified disks to the VSAN configuration.
     *
     * @param disk `in:` Disks to add.
     * @return The task of this operation.
     */
    @wsdlName("AddDisks_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference addDisks(
           ScsiDisk[] disk
        );

    /**
     * Adds the specified disks to the VSAN configuration.
     *
     * @param disk `in:` Disks to add.
     * @param result `out:` The task of this operation.
     */
    @versionClass(version9.class)
    @wsdlName("AddDisks_Task")
    @privilege("Host.Config.Storage")
    @task
    @list
    void addDisks(
        @name("disk")
        @versionClass(version9.class)
        @list
           ScsiDisk[] disk,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
            result);

    /**
     * Initializes disks according to the specified disk mapping.
     *
     * @param mapping `in:` Disk mappings to initialize.
     * @return The task of this operation.
     */
    @wsdlName("InitializeDisks_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference initializeDisks(
           DiskMapping[] mapping
        );

    /**
     * Initializes disks according to the specified disk mapping.
     *
     * @param mapping `in:` Disk mappings to initialize.
     * @param result `out:` The task of this operation.
     */
    @versionClass(version9.class)
    @wsdlName("InitializeDisks_Task")
    @privilege("Host.Config.Storage")
    @task
    @list
    void initializeDisks(
        @name("mapping")
        @versionClass(version9.class)
        @list
           DiskMapping[] mapping,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
            result);

    /**
     * Removes disks from the VSAN configuration.
     *
     * @param disk `in:` Disks to remove.
     * @param maintenanceSpec `in:` Optional maintenance spec.
     * @param timeout `in:` Optional timeout.
     * @return The task of this operation.
     */
    @wsdlName("RemoveDisk_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference removeDisk(
           ScsiDisk[] disk
        ,
           com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec
        ,
           Integer timeout
        );

    /**
     * Removes disks from the VSAN configuration.
     *
     * @param disk `in:` Disks to remove.
     * @param maintenanceSpec `in:` Optional maintenance spec.
     * @param timeout `in:` Optional timeout.
     * @param result `out:` The task of this operation.
     */
    @versionClass(version9.class)
    @wsdlName("RemoveDisk_Task")
    @privilege("Host.Config.Storage")
    @task
    @list
    void removeDisk(
        @name("disk")
        @versionClass(version9.class)
        @list
           ScsiDisk[] disk
        ,
        @name("maintenanceSpec")
        @versionClass(version10.class)
        @optional
           com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec
        ,
        @name("timeout")
        @versionClass(version10.class)
        @optional
           Integer timeout
        ,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
            result);

    /**
     * Removes disk mappings from the VSAN configuration.
     *
     * @param mapping `in:` Disk mappings to remove.
     * @param maintenanceSpec `in:` Optional maintenance spec.
     * @param timeout `in:` Optional timeout.
     * @return The task of this operation.
     */
    @wsdlName("RemoveDiskMapping_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference removeDiskMapping(
           DiskMapping[] mapping
        ,
           com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec
        ,
           Integer timeout
        );

    /**
     * Removes disk mappings from the VSAN configuration.
     *
     * @param mapping `in:` Disk mappings to remove.
     * @param maintenanceSpec `in:` Optional maintenance spec.
     * @param timeout `in:` Optional timeout.
     * @param result `out:` The task of this operation.
     */
    @versionClass(version9.class)
    @wsdlName("RemoveDiskMapping_Task")
    @privilege("Host.Config.Storage")
    @task
    @list
    void removeDiskMapping(
        @name("mapping")
        @versionClass(version9.class)
        @list
           DiskMapping[] mapping
        ,
        @name("maintenanceSpec")
        @versionClass(version10.class)
        @optional
           com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec
        ,
        @name("timeout")
        @versionClass(version10.class)
        @optional
           Integer timeout
        ,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
            result);

    /**
     * Unmounts the specified disk mappings.
     *
     * @param mapping `in:` Disk mappings to unmount.
     * @return The task of this operation.
     * @throws InvalidState if the disk mappings cannot be unmounted in the current state.
     * @throws VsanFault An error occurred in VSAN stack.
     */
    @wsdlName("UnmountDiskMapping_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference unmountDiskMapping(
           DiskMapping[] mapping
        )
     throws
        InvalidState,
        VsanFault;

    /**
     * Unmounts the specified disk mappings.
     *
     * @param mapping `in:` Disk mappings to unmount.
     * @param result `out:` The task of this operation.
     */
    @versionClass(version10.class)
    @wsdlName("UnmountDiskMapping_Task")
    @privilege("Host.Config.Storage")
    @task
    @list
    @faults({"InvalidState", "VsanFault"})
    void unmountDiskMapping(
        @name("mapping")
        @versionClass(version10.class)
        @list
           DiskMapping[] mapping
        ,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
            result);

    /**
     * Updates the VSAN configuration of the host.
     *
     * @param config `in:` The new configuration.
     * @return The task of this operation.
     */
    @wsdlName("UpdateVsan_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference update(
           com.vmware.vim.binding.vim.vsan.host.ConfigInfo config
        );

    /**
     * Updates the VSAN configuration of the host.
     *
     * @param config `in:` The new configuration.
     * @param result `out:` The task of this operation.
     */
    @versionClass(version9.class)
    @wsdlName("UpdateVsan_Task")
    @privilege("Host.Config.Storage")
    @task
    void update(
        @name("config")
        @versionClass(version9.class)
           com.vmware.vim.binding.vim.vsan.host.ConfigInfo config
        ,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
            result);

    /**
     * Queries status of the host.
     *
     * @return Status of the host.
     */
    @wsdlName("QueryHostStatus")
    ClusterStatus queryHostStatus(
    );

    /**
     * Queries status of the host.
     *
     * @param result `out:` Status of the host.
     */
    @versionClass(version9.class)
    @wsdlName("QueryHostStatus")
    @privilege("System.Read")
    void queryHostStatus(
            Future<ClusterStatus>
            result);

    /**
     * Triggers the evacuation of data stored on the host.
     *
     * @param maintenanceSpec `in:` Maintenance spec
     * @param timeout `in:` Timeout for this method call.
     * @return The task of this operation.
     * @throws InvalidState if the node cannot be evacuated in the current state.
     * @throws VsanFault An error occurred in VSAN stack.
     * @throws RequestCanceled if the operation is canceled
     * @throws Timedout if the operation times out
     */
    @wsdlName("EvacuateVsanNode_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference evacuateNode(
           com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec
        ,
           int timeout
        )
     throws
        InvalidState,
        RequestCanceled,
        Timedout,
        VsanFault;

    /**
     * Triggers the evacuation of data stored on the host.
     *
     * @param maintenanceSpec `in:` Maintenance spec
     * @param timeout `in:` Timeout for this method call.
     * @param result `out:` The task of this operation.
     */
    @versionClass(version10.class)
    @wsdlName("EvacuateVsanNode_Task")
    @privilege("Host.Config.Storage")
    @task
    @faults({"InvalidState", "RequestCanceled", "Timedout", "VsanFault"})
    void evacuateNode(
        @name("maintenanceSpec")
        @versionClass(version10.class)
           com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec
        ,
        @name("timeout")
        @versionClass(version10.class)
           int timeout
        ,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
            result);

    /**
     * Marks the host as recommissioned.
     *
     * @return The task of this operation.
     * @throws InvalidState if the node cannot be recommissioned in the current state.
     * @throws VsanFault An error occurred in VSAN stack.
     */
    @wsdlName("RecommissionVsanNode_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference recommissionNode(
    )
     throws
        InvalidState,
        VsanFault;

    /**
     * Marks the host as recommissioned.
     *
     * @param result `out:` The task of this operation.
     */
    @versionClass(version10.class)
    @wsdlName("RecommissionVsanNode_Task")
    @privilege("Host.Config.Storage")
    @task
    @faults({"InvalidState", "VsanFault"})
    void recommissionNode(
        @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
            result);

    /**
     * Fetches the VSAN cluster shared secret.
     *
     * @return the VSAN cluster shared secret.
     */
    @wsdlName("FetchVsanSharedSecret")
    @secret
    String fetchVsanSharedSecret(
    );

    /**
     * Fetches the VSAN cluster shared secret.
     *
     * @param result `out:` the VSAN cluster shared secret.
     */
    @versionClass(version9.class)
    @wsdlName("FetchVsanSharedSecret")
    @privilege("Host.Config.Storage")
    @internal
    void fetchVsanSharedSecret(
            @secret
            Future<String>
            result);
}

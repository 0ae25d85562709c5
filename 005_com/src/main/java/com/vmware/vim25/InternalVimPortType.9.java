package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {


    /**
     * Creates a cluster with the given name and configuration.
     *
     * @return A reference to the new cluster.
     */
    @WebMethod(operationName = "CreateClusterEx", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateClusterEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateClusterExRequestType")
    @ResponseWrapper(localName = "CreateClusterExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateClusterExResponse")
    public ManagedObjectReference createClusterEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ClusterConfigSpecEx spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Adds a standalone host to the inventory.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "AddStandaloneHost_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddStandaloneHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddStandaloneHostRequestType")
    @ResponseWrapper(localName = "AddStandaloneHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddStandaloneHostTaskResponse")
    public ManagedObjectReference addStandaloneHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostConnectSpec spec,
        @WebParam(name = "compResSpec", targetNamespace = "urn:lanvolor")
        ComputeResourceConfigSpec compResSpec,
        @WebParam(name = "addConnected", targetNamespace = "urn:lanvolor")
        boolean addConnected,
        @WebParam(name = "license", targetNamespace = "urn:lanvolor")
        String license)
        throws DuplicateNameFaultMsg, HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Adds a standalone host to the inventory with admin disabled.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "AddStandaloneHostWithAdminDisabled_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddStandaloneHostWithAdminDisabled_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddStandaloneHostWithAdminDisabledRequestType")
    @ResponseWrapper(localName = "AddStandaloneHostWithAdminDisabled_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddStandaloneHostWithAdminDisabledTaskResponse")
    public ManagedObjectReference addStandaloneHostWithAdminDisabledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostConnectSpec spec,
        @WebParam(name = "compResSpec", targetNamespace = "urn:lanvolor")
        ComputeResourceConfigSpec compResSpec,
        @WebParam(name = "addConnected", targetNamespace = "urn:lanvolor")
        boolean addConnected,
        @WebParam(name = "license", targetNamespace = "urn:lanvolor")
        String license)
        throws DuplicateNameFaultMsg, HostConfigFaultFaultMsg, HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new datacenter with the given name.
     *
     * @return A reference to the new datacenter.
     */
    @WebMethod(operationName = "CreateDatacenter", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDatacenter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDatacenterRequestType")
    @ResponseWrapper(localName = "CreateDatacenterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDatacenterResponse")
    public ManagedObjectReference createDatacenter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Unregisters and destroys the entity.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "UnregisterAndDestroy_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UnregisterAndDestroy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterAndDestroyRequestType")
    @ResponseWrapper(localName = "UnregisterAndDestroy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterAndDestroyTaskResponse")
    public ManagedObjectReference unregisterAndDestroyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ConcurrentAccessFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a distributed virtual switch from the given spec.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "CreateDVS_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDVS_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDVSRequestType")
    @ResponseWrapper(localName = "CreateDVS_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDVSTaskResponse")
    public ManagedObjectReference createDVSTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DVSCreateSpec spec)
        throws DuplicateNameFaultMsg, DvsFaultFaultMsg, DvsNotAuthorizedFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new storage pod with the given name.
     *
     * @return A reference to the new storage pod.
     */
    @WebMethod(operationName = "CreateStoragePod", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateStoragePod", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateStoragePodRequestType")
    @ResponseWrapper(localName = "CreateStoragePodResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateStoragePodResponse")
    public ManagedObjectReference createStoragePod(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Adds several standalone hosts in one operation.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "BatchAddStandaloneHosts_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "BatchAddStandaloneHosts_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BatchAddStandaloneHostsRequestType")
    @ResponseWrapper(localName = "BatchAddStandaloneHosts_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BatchAddStandaloneHostsTaskResponse")
    public ManagedObjectReference batchAddStandaloneHostsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "newHosts", targetNamespace = "urn:lanvolor")
        List<FolderNewHostSpec> newHosts,
        @WebParam(name = "compResSpec", targetNamespace = "urn:lanvolor")
        ComputeResourceConfigSpec compResSpec,
        @WebParam(name = "addConnected", targetNamespace = "urn:lanvolor")
        boolean addConnected)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Adds new and existing hosts to a cluster in one operation.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "BatchAddHostsToCluster_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "BatchAddHostsToCluster_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BatchAddHostsToClusterRequestType")
    @ResponseWrapper(localName = "BatchAddHostsToCluster_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BatchAddHostsToClusterTaskResponse")
    public ManagedObjectReference batchAddHostsToClusterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster,
        @WebParam(name = "newHosts", targetNamespace = "urn:lanvolor")
        List<FolderNewHostSpec> newHosts,
        @WebParam(name = "existingHosts", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> existingHosts,
        @WebParam(name = "compResSpec", targetNamespace = "urn:lanvolor")
        ComputeResourceConfigSpec compResSpec,
        @WebParam(name = "desiredState", targetNamespace = "urn:lanvolor")
        String desiredState)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks the lifecycle compatibility of inventory and non-inventory hosts
     * with a compute resource.
     *
     * @return The result of the check.
     */
    @WebMethod(operationName = "VerifyLifecycleCompatibility", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VerifyLifecycleCompatibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VerifyLifecycleCompatibilityRequestType")
    @ResponseWrapper(localName = "VerifyLifecycleCompatibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VerifyLifecycleCompatibilityResponse")
    public LifecycleOperationResult verifyLifecycleCompatibility(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "computeResource", targetNamespace = "urn:lanvolor")
        ManagedObjectReference computeResource,
        @WebParam(name = "inventoryHosts", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> inventoryHosts,
        @WebParam(name = "nonInventoryHosts", targetNamespace = "urn:lanvolor")
        List<HostConnectSpec> nonInventoryHosts)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Enables replication of the given VM.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "HbrEnableReplication_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrEnableReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrEnableReplicationRequestType")
    @ResponseWrapper(localName = "HbrEnableReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrEnableReplicationTaskResponse")
    public ManagedObjectReference hbrEnableReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "replicationSpec", targetNamespace = "urn:lanvolor")
        ReplicationConfigSpec replicationSpec)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationDiskConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Disables replication of the given VM.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "HbrDisableReplication_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrDisableReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrDisableReplicationRequestType")
    @ResponseWrapper(localName = "HbrDisableReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrDisableReplicationTaskResponse")
    public ManagedObjectReference hbrDisableReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationDiskConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Changes the replication configuration of the given VM.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "HbrReconfigureReplication_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrReconfigureReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrReconfigureReplicationRequestType")
    @ResponseWrapper(localName = "HbrReconfigureReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrReconfigureReplicationTaskResponse")
    public ManagedObjectReference hbrReconfigureReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "replicationSpec", targetNamespace = "urn:lanvolor")
        ReplicationConfigSpec replicationSpec)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationDiskConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Returns the replication configuration of the given VM.
     */
    @WebMethod(operationName = "HbrRetrieveReplicationConfig", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrRetrieveReplicationConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrRetrieveReplicationConfigRequestType")
    @ResponseWrapper(localName = "HbrRetrieveReplicationConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrRetrieveReplicationConfigResponse")
    public ReplicationConfigSpec hbrRetrieveReplicationConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationDiskConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Pauses replication of the given VM.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "HbrPauseReplication_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrPauseReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrPauseReplicationRequestType")
    @ResponseWrapper(localName = "HbrPauseReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrPauseReplicationTaskResponse")
    public ManagedObjectReference hbrPauseReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Resumes replication of the given VM.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "HbrResumeReplication_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrResumeReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrResumeReplicationRequestType")
    @ResponseWrapper(localName = "HbrResumeReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrResumeReplicationTaskResponse")
    public ManagedObjectReference hbrResumeReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Runs a full synchronization of the given VM's replication.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "HbrFullSync_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrFullSync_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrFullSyncRequestType")
    @ResponseWrapper(localName = "HbrFullSync_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrFullSyncTaskResponse")
    public ManagedObjectReference hbrFullSyncTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Creates a replica instance of the given VM from the given image id.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "HbrCreateInstance_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrCreateInstance_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrCreateInstanceRequestType")
    @ResponseWrapper(localName = "HbrCreateInstance_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrCreateInstanceTaskResponse")
    public ManagedObjectReference hbrCreateInstanceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "imageId", targetNamespace = "urn:lanvolor")
        String imageId)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Starts an offline replica instance of the given VM from the given image id.
     *
     * @return A reference to a task.
     */
    @WebMethod(operationName = "HbrStartOfflineInstance_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrStartOfflineInstance_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrStartOfflineInstanceRequestType")
    @ResponseWrapper(localName = "HbrStartOfflineInstance_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrStartOfflineInstanceTaskResponse")
    public ManagedObjectReference hbrStartOfflineInstanceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "imageId", targetNamespace = "urn:lanvolor")
        String imageId)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}

package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {


    /**
     * Add a stand-alone host to the inventory.
     *
     *
     * @param compResSpec
     * @param license
     * @param spec
     * @param addConnected
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddStandaloneHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddStandaloneHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddStandaloneHostRequestType")
    @ResponseWrapper(localName = "AddStandaloneHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddStandaloneHostTaskResponse")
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
     * Add a stand-alone host to the inventory. Same as AddStandaloneHost_Task
     * except that the new host is added administratively disabled.
     * 
     *
     * @param compResSpec
     * @param license
     * @param spec
     * @param addConnected
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddStandaloneHostWithAdminDisabled_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddStandaloneHostWithAdminDisabled_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddStandaloneHostWithAdminDisabledRequestType")
    @ResponseWrapper(localName = "AddStandaloneHostWithAdminDisabled_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddStandaloneHostWithAdminDisabledTaskResponse")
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
     * Create a datacenter with the given name.
     * 
     *
     * @param name
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateDatacenter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDatacenter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDatacenterRequestType")
    @ResponseWrapper(localName = "CreateDatacenterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDatacenterResponse")
    public ManagedObjectReference createDatacenter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Unregister the managed object and destroy it.
     * 
     *
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnregisterAndDestroy_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UnregisterAndDestroy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterAndDestroyRequestType")
    @ResponseWrapper(localName = "UnregisterAndDestroy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterAndDestroyTaskResponse")
    public ManagedObjectReference unregisterAndDestroyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ConcurrentAccessFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create Distributed Virtual Switch.
     * 
     *
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws DvsNotAuthorizedFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateDVS_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDVS_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDVSRequestType")
    @ResponseWrapper(localName = "CreateDVS_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDVSTaskResponse")
    public ManagedObjectReference createDVSTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DVSCreateSpec spec)
        throws DuplicateNameFaultMsg, DvsFaultFaultMsg, DvsNotAuthorizedFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a StoragePod with the specified <code>name</code>.
     * 
     *
     * @param name
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateStoragePod", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateStoragePod", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateStoragePodRequestType")
    @ResponseWrapper(localName = "CreateStoragePodResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateStoragePodResponse")
    public ManagedObjectReference createStoragePod(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Enables replication of a virtual machine with the given replication spec.
     * 
     *
     * @param vm
     * @param _this
     * @param replicationSpec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws ReplicationConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws ReplicationDiskConfigFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HbrEnableReplication_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrEnableReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrEnableReplicationRequestType")
    @ResponseWrapper(localName = "HbrEnableReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrEnableReplicationTaskResponse")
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
     * Disables replication of a virtual machine.
     * 
     *
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws ReplicationConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws ReplicationDiskConfigFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HbrDisableReplication_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrDisableReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrDisableReplicationRequestType")
    @ResponseWrapper(localName = "HbrDisableReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrDisableReplicationTaskResponse")
    public ManagedObjectReference hbrDisableReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationDiskConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Reconfigures replication of a virtual machine with the given replication spec.
     * 
     *
     * @param vm
     * @param _this
     * @param replicationSpec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws ReplicationConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws ReplicationDiskConfigFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HbrReconfigureReplication_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrReconfigureReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrReconfigureReplicationRequestType")
    @ResponseWrapper(localName = "HbrReconfigureReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrReconfigureReplicationTaskResponse")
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
     * For querying an individual VM
     * 
     *
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ReplicationConfigSpec
     * @throws ReplicationConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ReplicationDiskConfigFaultFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HbrRetrieveReplicationConfig", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrRetrieveReplicationConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrRetrieveReplicationConfigRequestType")
    @ResponseWrapper(localName = "HbrRetrieveReplicationConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrRetrieveReplicationConfigResponse")
    public ReplicationConfigSpec hbrRetrieveReplicationConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationDiskConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Pauses replication of a virtual machine.
     * 
     *
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws ReplicationConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HbrPauseReplication_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrPauseReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrPauseReplicationRequestType")
    @ResponseWrapper(localName = "HbrPauseReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrPauseReplicationTaskResponse")
    public ManagedObjectReference hbrPauseReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Resumes replication of a virtual machine.
     * 
     *
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws ReplicationConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HbrResumeReplication_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrResumeReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrResumeReplicationRequestType")
    @ResponseWrapper(localName = "HbrResumeReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrResumeReplicationTaskResponse")
    public ManagedObjectReference hbrResumeReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Starts a full sync of the replication of a virtual machine.
     * 
     *
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws ReplicationVmFaultFaultMsg
     */
    @WebMethod(operationName = "HbrFullSync_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrFullSync_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrFullSyncRequestType")
    @ResponseWrapper(localName = "HbrFullSync_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrFullSyncTaskResponse")
    public ManagedObjectReference hbrFullSyncTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Starts a task that creates an instance for the given image id.
     * 
     *
     * @param vm
     * @param _this
     * @param imageId
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ReplicationVmFaultFaultMsg
     */
    @WebMethod(operationName = "HbrCreateInstance_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrCreateInstance_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrCreateInstanceRequestType")
    @ResponseWrapper(localName = "HbrCreateInstance_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrCreateInstanceTaskResponse")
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
     * Starts a task that starts an offline instance for the given image id.
     * 
     *
     * @param vm
     * @param _this
     * @param imageId
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ReplicationVmFaultFaultMsg
     */
    @WebMethod(operationName = "HbrStartOfflineInstance_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrStartOfflineInstance_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrStartOfflineInstanceRequestType")
    @ResponseWrapper(localName = "HbrStartOfflineInstance_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrStartOfflineInstanceTaskResponse")
    public ManagedObjectReference hbrStartOfflineInstanceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "imageId", targetNamespace = "urn:lanvolor")
        String imageId)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Stops the offline instance for the given image id.
     * 
     *
     * @param vm
     * @param _this
     * @param imageId
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ReplicationVmFaultFaultMsg
     */
    @WebMethod(operationName = "HbrStopOfflineInstance", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HbrStopOfflineInstance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrStopOfflineInstanceRequestType")
    @ResponseWrapper(localName = "HbrStopOfflineInstanceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrStopOfflineInstanceResponse")
    public void hbrStopOfflineInstance(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "imageId", targetNamespace = "urn:lanvolor")
        String imageId)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * For querying an individual VM
     * 
     *
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HbrManagerReplicationVmInfo
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ReplicationVmFaultFaultMsg
     */
    @WebMethod(operationName = "HbrQueryReplicationState", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrQueryReplicationState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrQueryReplicationStateRequestType")
    @ResponseWrapper(localName = "HbrQueryReplicationStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrQueryReplicationStateResponse")
    public HbrManagerReplicationVmInfo hbrQueryReplicationState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the capabilities of the VMs for replication
     * 
     *
     * @param vms
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HbrManagerVmReplicationCapability>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HbrQueryReplicationCapabilities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrQueryReplicationCapabilities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrQueryReplicationCapabilitiesRequestType")
    @ResponseWrapper(localName = "HbrQueryReplicationCapabilitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HbrQueryReplicationCapabilitiesResponse")
    public List<HbrManagerVmReplicationCapability> hbrQueryReplicationCapabilities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vms", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> vms)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Register a health update provider with the given name and health update info.
     *
     *
     * @param name
     * @param healthUpdateInfo
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterHealthUpdateProvider", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterHealthUpdateProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterHealthUpdateProviderRequestType")
    @ResponseWrapper(localName = "RegisterHealthUpdateProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterHealthUpdateProviderResponse")
    public String registerHealthUpdateProvider(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "healthUpdateInfo", targetNamespace = "urn:lanvolor")
        List<HealthUpdateInfo> healthUpdateInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Unregister the health update provider with the given provider id.
     * 
     *
     * @param providerId
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UnregisterHealthUpdateProvider", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterHealthUpdateProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterHealthUpdateProviderRequestType")
    @ResponseWrapper(localName = "UnregisterHealthUpdateProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterHealthUpdateProviderResponse")
    public void unregisterHealthUpdateProvider(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}

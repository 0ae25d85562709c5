package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Web service port type of the internal vSphere management API.
 * 
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB load the classes the factory reaches whenever it builds the
    // binding context for this port, so subclasses that are never named in a method signature can
    // still be marshalled and unmarshalled; removing it can leave the context without those types.
    // Only the annotation values travel on the wire: the operationName, the action
    // "urn:lanvolor/6.7", the "urn:lanvolor" namespace and each @WebParam name such as
    // "_this" or "spec". Java method and parameter names (clusterName, cnxSpec, amThis) can be
    // renamed freely, but changing an annotation value breaks the call. Each className in a
    // @RequestWrapper or @ResponseWrapper must name a class that exists in com.vmware.vim25.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Adds a standalone host.
     * 
     * @param clusterName
     * @param cnxSpec
     * @param compResSpec
     * @param addConnected
     * @param license
     * @return
     *     returns ManagedObjectReference
     * @throws InvalidLoginFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddStandaloneHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddStandaloneHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddStandaloneHostRequestType")
    @ResponseWrapper(localName = "AddStandaloneHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddStandaloneHostTaskResponse")
    public ManagedObjectReference addStandaloneHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference clusterName,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostConnectSpec cnxSpec,
        @WebParam(name = "compResSpec", targetNamespace = "urn:lanvolor")
        ComputeResourceConfigSpec compResSpec,
        @WebParam(name = "addConnected", targetNamespace = "urn:lanvolor")
        boolean addConnected,
        @WebParam(name = "license", targetNamespace = "urn:lanvolor")
        String license)
        throws DuplicateNameFaultMsg, HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Adds a standalone host with its administrator account disabled.
     * 
     * @param clusterName
     * @param cnxSpec
     * @param compResSpec
     * @param addConnected
     * @param license
     * @return
     *     returns ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddStandaloneHostWithAdminDisabled_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddStandaloneHostWithAdminDisabled_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddStandaloneHostWithAdminDisabledRequestType")
    @ResponseWrapper(localName = "AddStandaloneHostWithAdminDisabled_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddStandaloneHostWithAdminDisabledTaskResponse")
    public ManagedObjectReference addStandaloneHostWithAdminDisabledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference clusterName,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostConnectSpec cnxSpec,
        @WebParam(name = "compResSpec", targetNamespace = "urn:lanvolor")
        ComputeResourceConfigSpec compResSpec,
        @WebParam(name = "addConnected", targetNamespace = "urn:lanvolor")
        boolean addConnected,
        @WebParam(name = "license", targetNamespace = "urn:lanvolor")
        String license)
        throws DuplicateNameFaultMsg, HostConfigFaultFaultMsg, HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a datacenter with the given name.
     * 
     * @param folderName
     * @param name
     * @return
     *     returns ManagedObjectReference
     * @throws InvalidNameFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateDatacenter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDatacenter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDatacenterRequestType")
    @ResponseWrapper(localName = "CreateDatacenterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDatacenterResponse")
    public ManagedObjectReference createDatacenter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference folderName,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Unregisters the entity from the inventory and destroys it.
     * 
     * @param amThis
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ConcurrentAccessFaultMsg
     */
    @WebMethod(operationName = "UnregisterAndDestroy_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UnregisterAndDestroy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterAndDestroyRequestType")
    @ResponseWrapper(localName = "UnregisterAndDestroy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterAndDestroyTaskResponse")
    public ManagedObjectReference unregisterAndDestroyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis)
        throws ConcurrentAccessFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a DVS as per the specification.
     * 
     * @param dvsName
     * @param spec
     * @return
     *     returns ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws DvsNotAuthorizedFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateDVS_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDVS_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDVSRequestType")
    @ResponseWrapper(localName = "CreateDVS_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDVSTaskResponse")
    public ManagedObjectReference createDVSTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dvsName,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DVSCreateSpec spec)
        throws DuplicateNameFaultMsg, DvsFaultFaultMsg, DvsNotAuthorizedFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a [StoragePod].
     * 
     * @param folderName
     * @param name
     * @return
     *     returns ManagedObjectReference
     * @throws InvalidNameFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateStoragePod", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateStoragePod", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateStoragePodRequestType")
    @ResponseWrapper(localName = "CreateStoragePodResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateStoragePodResponse")
    public ManagedObjectReference createStoragePod(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference folderName,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Enables replication for a virtual machine.
     * 
     * @param amThis
     * @param vm
     * @param replicationSpec
     * @return
     *     returns ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     * @throws ReplicationConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws ReplicationDiskConfigFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws FileFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HbrEnableReplication_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrEnableReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrEnableReplicationRequestType")
    @ResponseWrapper(localName = "HbrEnableReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrEnableReplicationTaskResponse")
    public ManagedObjectReference hbrEnableReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "replicationSpec", targetNamespace = "urn:lanvolor")
        ReplicationConfigSpec replicationSpec)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationDiskConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Disables replication for a virtual machine.
     * 
     * @param amThis
     * @param vm
     * @return
     *     returns ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     * @throws ReplicationConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws ReplicationDiskConfigFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws FileFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HbrDisableReplication_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrDisableReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrDisableReplicationRequestType")
    @ResponseWrapper(localName = "HbrDisableReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrDisableReplicationTaskResponse")
    public ManagedObjectReference hbrDisableReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationDiskConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Replaces the replication configuration of a virtual machine.
     * 
     * @param amThis
     * @param vm
     * @param replicationSpec
     * @return
     *     returns ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     * @throws ReplicationConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws ReplicationDiskConfigFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws FileFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HbrReconfigureReplication_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrReconfigureReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrReconfigureReplicationRequestType")
    @ResponseWrapper(localName = "HbrReconfigureReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrReconfigureReplicationTaskResponse")
    public ManagedObjectReference hbrReconfigureReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "replicationSpec", targetNamespace = "urn:lanvolor")
        ReplicationConfigSpec replicationSpec)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationDiskConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Retrieves the replication configuration of a virtual machine.
     * 
     * @param amThis
     * @param vm
     * @return
     *     returns ReplicationConfigSpec
     * @throws InvalidStateFaultMsg
     * @throws ReplicationConfigFaultFaultMsg
     * @throws ReplicationDiskConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HbrRetrieveReplicationConfig", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrRetrieveReplicationConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrRetrieveReplicationConfigRequestType")
    @ResponseWrapper(localName = "HbrRetrieveReplicationConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrRetrieveReplicationConfigResponse")
    public ReplicationConfigSpec hbrRetrieveReplicationConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationDiskConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Pauses replication of a virtual machine.
     * 
     * @param amThis
     * @param vm
     * @return
     *     returns ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     * @throws ReplicationConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws FileFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HbrPauseReplication_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrPauseReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrPauseReplicationRequestType")
    @ResponseWrapper(localName = "HbrPauseReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrPauseReplicationTaskResponse")
    public ManagedObjectReference hbrPauseReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Resumes replication of a virtual machine.
     * 
     * @param amThis
     * @param vm
     * @return
     *     returns ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws ReplicationVmConfigFaultFaultMsg
     * @throws ReplicationConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws FileFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HbrResumeReplication_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrResumeReplication_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrResumeReplicationRequestType")
    @ResponseWrapper(localName = "HbrResumeReplication_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrResumeReplicationTaskResponse")
    public ManagedObjectReference hbrResumeReplicationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, ReplicationConfigFaultFaultMsg, ReplicationVmConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Triggers a full synchronization of a replicated virtual machine.
     * 
     * @param amThis
     * @param vm
     * @return
     *     returns ManagedObjectReference
     * @throws ReplicationVmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HbrFullSync_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrFullSync_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrFullSyncRequestType")
    @ResponseWrapper(localName = "HbrFullSync_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrFullSyncTaskResponse")
    public ManagedObjectReference hbrFullSyncTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Creates an instance of a replicated virtual machine from the given image.
     * 
     * @param amThis
     * @param vm
     * @param imageId
     * @return
     *     returns ManagedObjectReference
     * @throws ReplicationVmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HbrCreateInstance_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrCreateInstance_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrCreateInstanceRequestType")
    @ResponseWrapper(localName = "HbrCreateInstance_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrCreateInstanceTaskResponse")
    public ManagedObjectReference hbrCreateInstanceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "imageId", targetNamespace = "urn:lanvolor")
        String imageId)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Starts an offline instance of a replicated virtual machine from the given image.
     * 
     * @param amThis
     * @param vm
     * @param imageId
     * @return
     *     returns ManagedObjectReference
     * @throws ReplicationVmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HbrStartOfflineInstance_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrStartOfflineInstance_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrStartOfflineInstanceRequestType")
    @ResponseWrapper(localName = "HbrStartOfflineInstance_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrStartOfflineInstanceTaskResponse")
    public ManagedObjectReference hbrStartOfflineInstanceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "imageId", targetNamespace = "urn:lanvolor")
        String imageId)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Stops an offline instance of a replicated virtual machine.
     * 
     * @param amThis
     * @param vm
     * @param imageId
     * @throws ReplicationVmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HbrStopOfflineInstance", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HbrStopOfflineInstance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrStopOfflineInstanceRequestType")
    @ResponseWrapper(localName = "HbrStopOfflineInstanceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrStopOfflineInstanceResponse")
    public void hbrStopOfflineInstance(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "imageId", targetNamespace = "urn:lanvolor")
        String imageId)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Provides the replication state of a replicated virtual machine.
     * 
     * @param amThis
     * @param vm
     * @return
     *     returns HbrManagerReplicationVmInfo
     * @throws ReplicationVmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HbrQueryReplicationState", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrQueryReplicationState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrQueryReplicationStateRequestType")
    @ResponseWrapper(localName = "HbrQueryReplicationStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrQueryReplicationStateResponse")
    public HbrManagerReplicationVmInfo hbrQueryReplicationState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, ReplicationVmFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Provides the replication capabilities for a set of virtual machines.
     * 
     * @param amThis
     * @param vms
     * @return
     *     returns List<HbrManagerVmReplicationCapability>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HbrQueryReplicationCapabilities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HbrQueryReplicationCapabilities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrQueryReplicationCapabilitiesRequestType")
    @ResponseWrapper(localName = "HbrQueryReplicationCapabilitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HbrQueryReplicationCapabilitiesResponse")
    public List<HbrManagerVmReplicationCapability> hbrQueryReplicationCapabilities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "vms", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> vms)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Registers a health update provider and returns its provider ID.
     * 
     * @param compliantEntity
     * @param providerName
     * @param providenceEventTypes
     * @return
     *     returns String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterHealthUpdateProvider", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterHealthUpdateProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterHealthUpdateProviderRequestType")
    @ResponseWrapper(localName = "RegisterHealthUpdateProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterHealthUpdateProviderResponse")
    public String registerHealthUpdateProvider(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compliantEntity,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String providerName,
        @WebParam(name = "healthUpdateInfo", targetNamespace = "urn:lanvolor")
        List<HealthUpdateInfo> providenceEventTypes)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Unregisters the health update provider with the given provider ID.
     * 
     * @param amThis
     * @param providerId
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UnregisterHealthUpdateProvider", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterHealthUpdateProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterHealthUpdateProviderRequestType")
    @ResponseWrapper(localName = "UnregisterHealthUpdateProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterHealthUpdateProviderResponse")
    public void unregisterHealthUpdateProvider(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference amThis,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}

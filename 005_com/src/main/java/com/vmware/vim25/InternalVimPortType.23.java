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
@XmlSeeAlso({
  // Listing ObjectFactory pulls every type it can create into the JAXB context that JAX-WS builds
  // for this port, not just the types named in the method signatures. That matters because many
  // payloads here are polymorphic: a VirtualMachineConfigSpec or a disk spec list can carry
  // subclasses of the declared field types, and those travel as xsi:type elements. Without this
  // entry JAXB only knows the statically reachable classes. Marshalling a subclass would then
  // fail, or unmarshalling would fall back to the base type and silently drop the subclass fields.
  // Any new data type must be reachable from ObjectFactory, or listed here next to it, before it
  // can cross the wire.
  ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @param name
     * @param datacenter
     * @return
     *     returns java.lang.String
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVirtualDiskUuid", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVirtualDiskUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskUuidRequestType")
    @ResponseWrapper(localName = "QueryVirtualDiskUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskUuidResponse")
    public String queryVirtualDiskUuid(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param name
     * @param _this
     * @param datacenter
     * @return
     *     returns com.vmware.vim25.HostDiskDimensionsChs
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVirtualDiskGeometry", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVirtualDiskGeometry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskGeometryRequestType")
    @ResponseWrapper(localName = "QueryVirtualDiskGeometryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskGeometryResponse")
    public HostDiskDimensionsChs queryVirtualDiskGeometry(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param reparentSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReparentDisks_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReparentDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReparentDisksRequestType")
    @ResponseWrapper(localName = "ReparentDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReparentDisksTaskResponse")
    public ManagedObjectReference reparentDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "reparentSpec", targetNamespace = "urn:lanvolor")
        List<VirtualDiskManagerReparentSpec> reparentSpec)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param childName
     * @param _this
     * @param childDatacenter
     * @param parentName
     * @param parentDatacenter
     * @param isLinkedClone
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDiskFormatFaultMsg
     */
    @WebMethod(operationName = "CreateChildDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateChildDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateChildDiskRequestType")
    @ResponseWrapper(localName = "CreateChildDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateChildDiskTaskResponse")
    public ManagedObjectReference createChildDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "childName", targetNamespace = "urn:lanvolor")
        String childName,
        @WebParam(name = "childDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference childDatacenter,
        @WebParam(name = "parentName", targetNamespace = "urn:lanvolor")
        String parentName,
        @WebParam(name = "parentDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference parentDatacenter,
        @WebParam(name = "isLinkedClone", targetNamespace = "urn:lanvolor")
        Boolean isLinkedClone)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidDiskFormatFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param childName
     * @param _this
     * @param childDatacenter
     * @param parentName
     * @param parentDatacenter
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDiskFormatFaultMsg
     */
    @WebMethod(operationName = "RevertToChildDisk_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RevertToChildDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertToChildDiskRequestType")
    @ResponseWrapper(localName = "RevertToChildDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertToChildDiskTaskResponse")
    public ManagedObjectReference revertToChildDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "childName", targetNamespace = "urn:lanvolor")
        String childName,
        @WebParam(name = "childDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference childDatacenter,
        @WebParam(name = "parentName", targetNamespace = "urn:lanvolor")
        String parentName,
        @WebParam(name = "parentDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference parentDatacenter)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidDiskFormatFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param unlink
     * @param name
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDiskFormatFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConsolidateDisks_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConsolidateDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConsolidateDisksRequestType")
    @ResponseWrapper(localName = "ConsolidateDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConsolidateDisksTaskResponse")
    public ManagedObjectReference consolidateDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        List<VirtualDiskManagerDiskUnit> name,
        @WebParam(name = "unlink", targetNamespace = "urn:lanvolor")
        boolean unlink)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidDiskFormatFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vvolId
     * @param _this
     * @param datacenter
     * @param vdisk
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "ImportUnmanagedSnapshot", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ImportUnmanagedSnapshot", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportUnmanagedSnapshotRequestType")
    @ResponseWrapper(localName = "ImportUnmanagedSnapshotResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportUnmanagedSnapshotResponse")
    public void importUnmanagedSnapshot(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vdisk", targetNamespace = "urn:lanvolor")
        String vdisk,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "vvolId", targetNamespace = "urn:lanvolor")
        String vvolId)
        throws InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param datacenter
     * @param vdisk
     * @throws FileNotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReleaseManagedSnapshot", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ReleaseManagedSnapshot", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseManagedSnapshotRequestType")
    @ResponseWrapper(localName = "ReleaseManagedSnapshotResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseManagedSnapshotResponse")
    public void releaseManagedSnapshot(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vdisk", targetNamespace = "urn:lanvolor")
        String vdisk,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param uri
     * @param includeDependents
     * @param _this
     * @param datacenter
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "QueryObjectInfo_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryObjectInfo_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryObjectInfoRequestType")
    @ResponseWrapper(localName = "QueryObjectInfo_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryObjectInfoTaskResponse")
    public ManagedObjectReference queryObjectInfoTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uri", targetNamespace = "urn:lanvolor")
        String uri,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "includeDependents", targetNamespace = "urn:lanvolor")
        Boolean includeDependents)
        throws FileFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryObjectTypes", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryObjectTypes", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryObjectTypesRequestType")
    @ResponseWrapper(localName = "QueryObjectTypesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryObjectTypesResponse")

    public List<String> queryObjectTypes(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param childDiskSpec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateChildDisks_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateChildDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateChildDisksRequestType")
    @ResponseWrapper(localName = "CreateChildDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateChildDisksTaskResponse")
    public ManagedObjectReference createChildDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "childDiskSpec", targetNamespace = "urn:lanvolor")
        List<VirtualDiskManagerChildDiskSpec> childDiskSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshStorageInfo", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshStorageInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageInfoRequestType")
    @ResponseWrapper(localName = "RefreshStorageInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageInfoResponse")
    public void refreshStorageInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReportFailoverCompleted", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ReportFailoverCompleted", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReportFailoverCompletedRequestType")
    @ResponseWrapper(localName = "ReportFailoverCompletedResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReportFailoverCompletedResponse")
    public void reportFailoverCompleted(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveBackupAgent", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveBackupAgent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveBackupAgentRequestType")
    @ResponseWrapper(localName = "RetrieveBackupAgentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveBackupAgentResponse")
    public ManagedObjectReference retrieveBackupAgent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param description
     * @param name
     * @param memory
     * @param quiesce
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidNameFaultMsg
     * @throws SnapshotFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "CreateSnapshot_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSnapshotRequestType")
    @ResponseWrapper(localName = "CreateSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSnapshotTaskResponse")
    public ManagedObjectReference createSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "description", targetNamespace = "urn:lanvolor")
        String description,
        @WebParam(name = "memory", targetNamespace = "urn:lanvolor")
        boolean memory,
        @WebParam(name = "quiesce", targetNamespace = "urn:lanvolor")
        boolean quiesce)
        throws FileFaultFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param description
     * @param name
     * @param memory
     * @param quiesceSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidNameFaultMsg
     * @throws SnapshotFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "CreateSnapshotEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateSnapshotEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSnapshotExRequestType")
    @ResponseWrapper(localName = "CreateSnapshotEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSnapshotExTaskResponse")
    public ManagedObjectReference createSnapshotExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "description", targetNamespace = "urn:lanvolor")
        String description,
        @WebParam(name = "memory", targetNamespace = "urn:lanvolor")
        boolean memory,
        @WebParam(name = "quiesceSpec", targetNamespace = "urn:lanvolor")
        VirtualMachineGuestQuiesceSpec quiesceSpec)
        throws FileFaultFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param suppressPowerOn
     * @param host
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws SnapshotFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "RevertToCurrentSnapshot_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RevertToCurrentSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertToCurrentSnapshotRequestType")
    @ResponseWrapper(localName = "RevertToCurrentSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertToCurrentSnapshotTaskResponse")
    public ManagedObjectReference revertToCurrentSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "suppressPowerOn", targetNamespace = "urn:lanvolor")
        Boolean suppressPowerOn)
        throws InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param consolidate
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws SnapshotFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "RemoveAllSnapshots_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveAllSnapshots_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAllSnapshotsRequestType")
    @ResponseWrapper(localName = "RemoveAllSnapshots_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAllSnapshotsTaskResponse")
    public ManagedObjectReference removeAllSnapshotsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "consolidate", targetNamespace = "urn:lanvolor")
        Boolean consolidate)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ConsolidateVMDisks_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConsolidateVMDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConsolidateVMDisksRequestType")
    @ResponseWrapper(localName = "ConsolidateVMDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConsolidateVMDisksTaskResponse")
    public ManagedObjectReference consolidateVMDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "EstimateStorageForConsolidateSnapshots_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EstimateStorageForConsolidateSnapshots_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EstimateStorageForConsolidateSnapshotsRequestType")
    @ResponseWrapper(localName = "EstimateStorageForConsolidateSnapshots_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EstimateStorageForConsolidateSnapshotsTaskResponse")
    public ManagedObjectReference estimateStorageForConsolidateSnapshotsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "ReconfigVM_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigVMRequestType")
    @ResponseWrapper(localName = "ReconfigVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigVMTaskResponse")
    public ManagedObjectReference reconfigVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigSpec spec)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

}

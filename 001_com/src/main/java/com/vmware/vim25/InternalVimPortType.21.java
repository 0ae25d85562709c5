package com.vmware.vim25;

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

    // This is a wrapped document/literal operation. The call travels as a
    // DefragmentVirtualDisk_Task element built from the named request class, and the action value
    // is sent as the SOAP action. The Java method name is free to change, but operationName,
    // localName and className must stay in step with the wrapper classes. The returned reference
    // points at a server task, not at the finished result, so the outcome is read from that task
    // after this call returns.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DefragmentVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DefragmentVirtualDiskRequestType")
    @WebMethod(operationName = "DefragmentVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "DefragmentVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DefragmentVirtualDiskTaskResponse")
    public ManagedObjectReference defragmentVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // Follows the same task contract as defragmentVirtualDiskTask. copy is a boxed Boolean, so
    // callers may pass null, while the primitive flags in consolidateDisksTask and
    // createSnapshotTask always carry true or false.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ShrinkVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShrinkVirtualDiskRequestType")
    @WebMethod(operationName = "ShrinkVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ShrinkVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShrinkVirtualDiskTaskResponse")
    public ManagedObjectReference shrinkVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter,
        @WebParam(name = "copy", targetNamespace = "urn:lanvolor")
        java.lang.Boolean copy
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // Takes the same three arguments and declares the same faults as the defragment call. Only the
    // operation and wrapper names differ, so when copying one of these blocks, all four names must
    // be changed together.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InflateVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InflateVirtualDiskRequestType")
    @WebMethod(operationName = "InflateVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "InflateVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InflateVirtualDiskTaskResponse")
    public ManagedObjectReference inflateVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // Has the same signature and fault list as the other single-disk task calls. The result is a
    // task reference.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EagerZeroVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EagerZeroVirtualDiskRequestType")
    @WebMethod(operationName = "EagerZeroVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "EagerZeroVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EagerZeroVirtualDiskTaskResponse")
    public ManagedObjectReference eagerZeroVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // Has the same signature and fault list as the other single-disk task calls. The result is a
    // task reference.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ZeroFillVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ZeroFillVirtualDiskRequestType")
    @WebMethod(operationName = "ZeroFillVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ZeroFillVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ZeroFillVirtualDiskTaskResponse")
    public ManagedObjectReference zeroFillVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // Has the same signature and fault list as the other single-disk task calls. The result is a
    // task reference.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "OptimizeEagerZeroVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OptimizeEagerZeroVirtualDiskRequestType")
    @WebMethod(operationName = "OptimizeEagerZeroVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "OptimizeEagerZeroVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OptimizeEagerZeroVirtualDiskTaskResponse")
    public ManagedObjectReference optimizeEagerZeroVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // There is no @WebResult and the return is void, so the response wrapper carries no returnval.
    // Success shows only as the absence of a fault, and no task reference is returned.
    @RequestWrapper(localName = "SetVirtualDiskUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetVirtualDiskUuidRequestType")
    @WebMethod(operationName = "SetVirtualDiskUuid", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "SetVirtualDiskUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetVirtualDiskUuidResponse")
    public void setVirtualDiskUuid(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        java.lang.String uuid
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // Returns the value as a plain string read straight from the response, not as a task
    // reference.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVirtualDiskUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskUuidRequestType")
    @WebMethod(operationName = "QueryVirtualDiskUuid", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryVirtualDiskUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskUuidResponse")
    public java.lang.String queryVirtualDiskUuid(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // Returns HostDiskDimensionsChs straight from the response wrapper, with no task involved.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVirtualDiskGeometry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskGeometryRequestType")
    @WebMethod(operationName = "QueryVirtualDiskGeometry", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryVirtualDiskGeometryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVirtualDiskGeometryResponse")
    public com.vmware.vim25.HostDiskDimensionsChs queryVirtualDiskGeometry(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // Each list entry is sent as a separate reparentSpec element, so an empty list sends none.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReparentDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReparentDisksRequestType")
    @WebMethod(operationName = "ReparentDisks_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ReparentDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReparentDisksTaskResponse")
    public ManagedObjectReference reparentDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "reparentSpec", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.VirtualDiskManagerReparentSpec> reparentSpec
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // Adds InvalidDiskFormatFaultMsg to the file and datastore faults declared by the single-disk
    // calls. The child and the parent each pair a name with their own datacenter reference.
    // isLinkedClone is boxed and may be null.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateChildDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateChildDiskRequestType")
    @WebMethod(operationName = "CreateChildDisk_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "CreateChildDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateChildDiskTaskResponse")
    public ManagedObjectReference createChildDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "childName", targetNamespace = "urn:lanvolor")
        java.lang.String childName,
        @WebParam(name = "childDatacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference childDatacenter,
        @WebParam(name = "parentName", targetNamespace = "urn:lanvolor")
        java.lang.String parentName,
        @WebParam(name = "parentDatacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference parentDatacenter,
        @WebParam(name = "isLinkedClone", targetNamespace = "urn:lanvolor")
        java.lang.Boolean isLinkedClone
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidDiskFormatFaultMsg, RuntimeFaultFaultMsg;

    // Has the same argument layout as createChildDiskTask minus isLinkedClone, and declares the
    // same four faults.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RevertToChildDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertToChildDiskRequestType")
    @WebMethod(operationName = "RevertToChildDisk_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RevertToChildDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertToChildDiskTaskResponse")
    public ManagedObjectReference revertToChildDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "childName", targetNamespace = "urn:lanvolor")
        java.lang.String childName,
        @WebParam(name = "childDatacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference childDatacenter,
        @WebParam(name = "parentName", targetNamespace = "urn:lanvolor")
        java.lang.String parentName,
        @WebParam(name = "parentDatacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference parentDatacenter
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidDiskFormatFaultMsg, RuntimeFaultFaultMsg;

    // Here name is a list of VirtualDiskManagerDiskUnit, not a string, and each entry goes out as
    // its own name element. unlink is a primitive boolean, so it is always sent and cannot be left
    // unset.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConsolidateDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConsolidateDisksRequestType")
    @WebMethod(operationName = "ConsolidateDisks_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ConsolidateDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConsolidateDisksTaskResponse")
    public ManagedObjectReference consolidateDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.VirtualDiskManagerDiskUnit> name,
        @WebParam(name = "unlink", targetNamespace = "urn:lanvolor")
        boolean unlink
    ) throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidDiskFormatFaultMsg, RuntimeFaultFaultMsg;

    // A void call that returns no task reference. Its checked faults include NotFoundFaultMsg
    // instead of FileFaultFaultMsg, so handlers written for the disk task calls do not carry over
    // unchanged.
    @RequestWrapper(localName = "ImportUnmanagedSnapshot", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportUnmanagedSnapshotRequestType")
    @WebMethod(operationName = "ImportUnmanagedSnapshot", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ImportUnmanagedSnapshotResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportUnmanagedSnapshotResponse")
    public void importUnmanagedSnapshot(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "vdisk", targetNamespace = "urn:lanvolor")
        java.lang.String vdisk,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter,
        @WebParam(name = "vvolId", targetNamespace = "urn:lanvolor")
        java.lang.String vvolId
    ) throws InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Declares FileNotFoundFaultMsg where most calls here declare FileFaultFaultMsg. A catch block
    // copied from another call needs adjusting.
    @RequestWrapper(localName = "ReleaseManagedSnapshot", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseManagedSnapshotRequestType")
    @WebMethod(operationName = "ReleaseManagedSnapshot", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "ReleaseManagedSnapshotResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseManagedSnapshotResponse")
    public void releaseManagedSnapshot(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "vdisk", targetNamespace = "urn:lanvolor")
        java.lang.String vdisk,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter
    ) throws FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // A task call whose target is given as a uri rather than a name. It is the only call with a
    // datacenter argument that declares no datastore fault; only FileFaultFaultMsg and
    // RuntimeFaultFaultMsg are checked.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryObjectInfo_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryObjectInfoRequestType")
    @WebMethod(operationName = "QueryObjectInfo_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryObjectInfo_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryObjectInfoTaskResponse")
    public ManagedObjectReference queryObjectInfoTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "uri", targetNamespace = "urn:lanvolor")
        java.lang.String uri,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference datacenter,
        @WebParam(name = "includeDependents", targetNamespace = "urn:lanvolor")
        java.lang.Boolean includeDependents
    ) throws FileFaultFaultMsg, RuntimeFaultFaultMsg;

    // The result is mapped from repeated returnval elements into a list of strings, which is empty
    // when none are returned.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryObjectTypes", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryObjectTypesRequestType")
    @WebMethod(operationName = "QueryObjectTypes", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "QueryObjectTypesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryObjectTypesResponse")
    public java.util.List<java.lang.String> queryObjectTypes(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // Sends only _this and receives nothing back. The one checked failure is RuntimeFaultFaultMsg.
    @RequestWrapper(localName = "RefreshStorageInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageInfoRequestType")
    @WebMethod(operationName = "RefreshStorageInfo", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RefreshStorageInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageInfoResponse")
    public void refreshStorageInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // The reference returned is itself the call's result. The operation name has no _Task suffix,
    // so there is nothing to wait on.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveBackupAgent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveBackupAgentRequestType")
    @WebMethod(operationName = "RetrieveBackupAgent", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "RetrieveBackupAgentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveBackupAgentResponse")
    public ManagedObjectReference retrieveBackupAgent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // The two snapshot calls declare the widest fault lists in this interface, seven checked
    // exceptions each, and callers must handle or declare every one. memory and quiesce are
    // primitive booleans, so both are always sent.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSnapshotRequestType")
    @WebMethod(operationName = "CreateSnapshot_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "CreateSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSnapshotTaskResponse")
    public ManagedObjectReference createSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "description", targetNamespace = "urn:lanvolor")
        java.lang.String description,
        @WebParam(name = "memory", targetNamespace = "urn:lanvolor")
        boolean memory,
        @WebParam(name = "quiesce", targetNamespace = "urn:lanvolor")
        boolean quiesce
    ) throws FileFaultFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg;

    // Matches createSnapshotTask, including its seven faults and task result, except that quiesce
    // becomes a VirtualMachineGuestQuiesceSpec object. Because quiesceSpec is a reference type, it
    // can also be null, which the boolean it replaces could not be.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateSnapshotEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSnapshotExRequestType")
    @WebMethod(operationName = "CreateSnapshotEx_Task", action = "urn:lanvolor/6.7")
    @ResponseWrapper(localName = "CreateSnapshotEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSnapshotExTaskResponse")
    public ManagedObjectReference createSnapshotExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "description", targetNamespace = "urn:lanvolor")
        java.lang.String description,
        @WebParam(name = "memory", targetNamespace = "urn:lanvolor")
        boolean memory,
        @WebParam(name = "quiesceSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.VirtualMachineGuestQuiesceSpec quiesceSpec
    ) throws FileFaultFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg;
}

package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({com.vmware.vim25hic.ObjectFactory.class})
public interface InternalVimPortType {

    // Every operation shares the SOAPAction "urn:lanvolor/6.7", so the body's wrapper
    // element, not the action header, tells operations apart. The Java name drops the "_Task"
    // suffix, but the wire name keeps it. Like every operation declared with a "_Task" wire name
    // here, this one returns a ManagedObjectReference rather than the operation's own result. Any
    // fault not listed in the throws clause reaches the caller as a SOAPFaultException, not as one
    // of these checked exceptions.
    @WebMethod(operationName = "DefragmentVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DefragmentVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DefragmentVirtualDiskRequestType")
    @ResponseWrapper(localName = "DefragmentVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DefragmentVirtualDiskTaskResponse")
    public ManagedObjectReference defragmentVirtualDiskTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datacenter)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // copy is a boxed Boolean, so null leaves the element out of the request and lets the server
    // apply its own default. Switching it to primitive boolean would always send a value.
    @WebMethod(operationName = "ShrinkVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ShrinkVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ShrinkVirtualDiskRequestType")
    @ResponseWrapper(localName = "ShrinkVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ShrinkVirtualDiskTaskResponse")
    public ManagedObjectReference shrinkVirtualDiskTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datacenter,
            @WebParam(name = "copy", targetNamespace = "urn:lanvolor")
            Boolean copy)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // Same request shape as the defragment call: _this, the disk name and its datacenter, with the
    // same three declared faults.
    @WebMethod(operationName = "InflateVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InflateVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InflateVirtualDiskRequestType")
    @ResponseWrapper(localName = "InflateVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InflateVirtualDiskTaskResponse")
    public ManagedObjectReference inflateVirtualDiskTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datacenter)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // Same request shape and faults as the inflate call. Only the wire operation and the wrapper
    // classes differ.
    @WebMethod(operationName = "EagerZeroVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EagerZeroVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EagerZeroVirtualDiskRequestType")
    @ResponseWrapper(localName = "EagerZeroVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EagerZeroVirtualDiskTaskResponse")
    public ManagedObjectReference eagerZeroVirtualDiskTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datacenter)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // Same request shape and faults as the eager-zero call. Keep the wrapper class names paired
    // with this operation when editing.
    @WebMethod(operationName = "ZeroFillVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ZeroFillVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ZeroFillVirtualDiskRequestType")
    @ResponseWrapper(localName = "ZeroFillVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ZeroFillVirtualDiskTaskResponse")
    public ManagedObjectReference zeroFillVirtualDiskTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datacenter)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // Same request shape and faults as the eager-zero call. It still needs its own request and
    // response wrapper classes, which must not be shared with that operation.
    @WebMethod(operationName = "OptimizeEagerZeroVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "OptimizeEagerZeroVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.OptimizeEagerZeroVirtualDiskRequestType")
    @ResponseWrapper(localName = "OptimizeEagerZeroVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.OptimizeEagerZeroVirtualDiskTaskResponse")
    public ManagedObjectReference optimizeEagerZeroVirtualDiskTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datacenter)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // Returns void and has no @WebResult, so the response wrapper carries no return element. A
    // successful call is shown only by the absence of a fault.
    @WebMethod(operationName = "SetVirtualDiskUuid", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetVirtualDiskUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetVirtualDiskUuidRequestType")
    @ResponseWrapper(localName = "SetVirtualDiskUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetVirtualDiskUuidResponse")
    public void setVirtualDiskUuid(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datacenter,
            @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
            String uuid)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // The String comes from the "returnval" element of the response wrapper. That name must stay
    // in step with the @WebResult annotation.
    @WebMethod(operationName = "QueryVirtualDiskUuid", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVirtualDiskUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVirtualDiskUuidRequestType")
    @ResponseWrapper(localName = "QueryVirtualDiskUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVirtualDiskUuidResponse")
    public String queryVirtualDiskUuid(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datacenter)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // Returns a HostDiskDimensionsChs structure unmarshalled from "returnval", not a reference, so
    // the call is synchronous from the client's point of view.
    @WebMethod(operationName = "QueryVirtualDiskGeometry", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVirtualDiskGeometry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVirtualDiskGeometryRequestType")
    @ResponseWrapper(localName = "QueryVirtualDiskGeometryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVirtualDiskGeometryResponse")
    public HostDiskDimensionsChs queryVirtualDiskGeometry(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datacenter)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // JAXB writes reparentSpec as repeated elements inside the request wrapper. A null list and an
    // empty list both produce no elements and cannot be told apart on the wire.
    @WebMethod(operationName = "ReparentDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReparentDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReparentDisksRequestType")
    @ResponseWrapper(localName = "ReparentDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReparentDisksTaskResponse")
    public ManagedObjectReference reparentDisksTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "reparentSpec", targetNamespace = "urn:lanvolor")
            List<VirtualDiskManagerReparentSpec> reparentSpec)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // The child and the parent each take their own name and datacenter argument, so the two must
    // not be swapped positionally. This call can also throw InvalidDiskFormatFaultMsg, which the
    // single-disk calls above do not declare. isLinkedClone is boxed, so null omits it from the
    // request.
    @WebMethod(operationName = "CreateChildDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateChildDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateChildDiskRequestType")
    @ResponseWrapper(localName = "CreateChildDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateChildDiskTaskResponse")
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

    // Takes the same child and parent argument pairs as createChildDiskTask, minus isLinkedClone,
    // and declares the same four faults.
    @WebMethod(operationName = "RevertToChildDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RevertToChildDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RevertToChildDiskRequestType")
    @ResponseWrapper(localName = "RevertToChildDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RevertToChildDiskTaskResponse")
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

    // Despite its singular name, name is a list of disk units, and an empty list sends no unit
    // elements at all. unlink is primitive, so it is always present in the request. Passing false
    // sends an explicit false rather than leaving the element out.
    @WebMethod(operationName = "ConsolidateDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConsolidateDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConsolidateDisksRequestType")
    @ResponseWrapper(localName = "ConsolidateDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConsolidateDisksTaskResponse")
    public ManagedObjectReference consolidateDisksTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            List<VirtualDiskManagerDiskUnit> name,
            @WebParam(name = "unlink", targetNamespace = "urn:lanvolor")
            boolean unlink)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidDiskFormatFaultMsg, RuntimeFaultFaultMsg
    ;

    // vvolId is a plain String. A null leaves the element out rather than sending an empty one.
    // Unlike the disk operations, this call declares NotFoundFaultMsg and not FileFaultFaultMsg,
    // so callers must catch a different set.
    @WebMethod(operationName = "ImportUnmanagedSnapshot", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ImportUnmanagedSnapshot", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportUnmanagedSnapshotRequestType")
    @ResponseWrapper(localName = "ImportUnmanagedSnapshotResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportUnmanagedSnapshotResponse")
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

    // Returns void, so success is known only when no fault is raised. This is the only operation
    // here that declares FileNotFoundFaultMsg.
    @WebMethod(operationName = "ReleaseManagedSnapshot", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReleaseManagedSnapshot", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReleaseManagedSnapshotRequestType")
    @ResponseWrapper(localName = "ReleaseManagedSnapshotResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReleaseManagedSnapshotResponse")
    public void releaseManagedSnapshot(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vdisk", targetNamespace = "urn:lanvolor")
            String vdisk,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datacenter)
            throws FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // The disk is identified by uri rather than name. includeDependents is boxed, so null omits
    // the element from the request. Only FileFaultFaultMsg and RuntimeFaultFaultMsg are declared
    // here; there is no datastore fault.
    @WebMethod(operationName = "QueryObjectInfo_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryObjectInfo_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryObjectInfoRequestType")
    @ResponseWrapper(localName = "QueryObjectInfo_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryObjectInfoTaskResponse")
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

    // Takes only _this and returns the repeated "returnval" elements as a List<String>. Callers
    // should not assume a fixed order beyond what the response contains.
    @WebMethod(operationName = "QueryObjectTypes", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryObjectTypes", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryObjectTypesRequestType")
    @ResponseWrapper(localName = "QueryObjectTypesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryObjectTypesResponse")
    public List<String> queryObjectTypes(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    // Takes no input beyond _this and returns nothing. Only RuntimeFaultFaultMsg is declared.
    @WebMethod(operationName = "RefreshStorageInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshStorageInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshStorageInfoRequestType")
    @ResponseWrapper(localName = "RefreshStorageInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshStorageInfoResponse")
    public void refreshStorageInfo(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    // Returns a reference to another managed object, which later calls pass as their _this.
    @WebMethod(operationName = "RetrieveBackupAgent", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveBackupAgent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveBackupAgentRequestType")
    @ResponseWrapper(localName = "RetrieveBackupAgentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveBackupAgentResponse")
    public ManagedObjectReference retrieveBackupAgent(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    // memory and quiesce are primitive booleans, so both are always sent, even when false. This
    // variant accepts only an on/off quiesce flag, and it declares the widest set of checked
    // faults in this interface.
    @WebMethod(operationName = "CreateSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateSnapshotRequestType")
    @ResponseWrapper(localName = "CreateSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateSnapshotTaskResponse")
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

    // Identical to createSnapshotTask except that quiesceSpec replaces the quiesce flag.
    // quiesceSpec is an object reference, so null leaves it out of the request entirely. The
    // declared faults are the same as createSnapshotTask's.
    @WebMethod(operationName = "CreateSnapshotEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateSnapshotEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateSnapshotExRequestType")
    @ResponseWrapper(localName = "CreateSnapshotEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateSnapshotExTaskResponse")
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

}

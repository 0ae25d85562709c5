package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/*
 * Web service operations of the InternalVimPortType interface for resource
 * pools, VASA providers and client contexts, virtual apps, and virtual disks.
 */
@WebService(
    name = "InternalVimPortType",
    targetNamespace = "urn:lanvolor"
)
@XmlSeeAlso({
    // ObjectFactory pulls every generated type in this package into the JAXB context. That
    // includes the request and response wrapper classes named below, and any subtype passed where
    // a base type is declared. Without it, those types could not be written to or read from the
    // SOAP body.
    ObjectFactory.class
})
public interface InternalVimPortType {

    // The action string is sent as the SOAPAction and is the same for every operation here. The
    // server therefore tells calls apart by the request element named in localName, not by the
    // action. className must name the bean whose properties match each @WebParam name. _this is
    // the object the call runs against and always comes first.
    @WebMethod(
        operationName = "GetVRPofVM",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "GetVRPofVM",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.GetVRPofVMRequestType"
    )
    @ResponseWrapper(
        localName = "GetVRPofVMResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.GetVRPofVMResponse"
    )
    public String getVRPofVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The call returns the ManagedObjectReference found in returnval. A vrpId or hub the server
    // cannot resolve comes back as NotFoundFaultMsg rather than as a null result.
    @WebMethod(
        operationName = "GetChildRPforHub",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "GetChildRPforHub",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.GetChildRPforHubRequestType"
    )
    @ResponseWrapper(
        localName = "GetChildRPforHubResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.GetChildRPforHubResponse"
    )
    public ManagedObjectReference getChildRPforHub(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vrpId", targetNamespace = "urn:lanvolor")
        String vrpId,
        @WebParam(name = "hub", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hub)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // There is no @WebResult and the return is void, so the response wrapper carries no value.
    // Success is known only by the absence of a fault. A spec list with zero items sends no spec
    // elements, and a null isFullSync is left out.
    @WebMethod(
        operationName = "UpdateVasaProviderState",
        action = "urn:lanvolor/6.7"
    )
    @RequestWrapper(
        localName = "UpdateVasaProviderState",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.UpdateVasaProviderStateRequestType"
    )
    @ResponseWrapper(
        localName = "UpdateVasaProviderStateResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.UpdateVasaProviderStateResponse"
    )
    public void updateVasaProviderState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<VasaProviderContainerSpec> spec,
        @WebParam(name = "isFullSync", targetNamespace = "urn:lanvolor")
        Boolean isFullSync)
        throws RuntimeFaultFaultMsg
    ;

    // This wire name starts with a lowercase letter while the Java name does not. The server
    // matches operationName and both wrapper localNames character for character, so keep them
    // exactly as written; only the Java method name is free to change. The host list is sent as
    // repeated elements, and a null or empty list sends none.
    @WebMethod(
        operationName = "createVvolDatastoreOnHosts_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "createVvolDatastoreOnHosts_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.CreateVvolDatastoreOnHostsRequestType"
    )
    @ResponseWrapper(
        localName = "createVvolDatastoreOnHosts_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.CreateVvolDatastoreOnHostsTaskResponse"
    )
    public ManagedObjectReference createVvolDatastoreOnHostsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDatastoreSystemVvolDatastoreSpec spec,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // ds names the datastore to remove. The host list is sent as repeated elements, and a null or
    // empty list sends none.
    @WebMethod(
        operationName = "RemoveVVolDatastore_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "RemoveVVolDatastore_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.RemoveVVolDatastoreRequestType"
    )
    @ResponseWrapper(
        localName = "RemoveVVolDatastore_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.RemoveVVolDatastoreTaskResponse"
    )
    public ManagedObjectReference removeVVolDatastoreTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ds", targetNamespace = "urn:lanvolor")
        ManagedObjectReference ds,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The return is void with no @WebResult, so the response wrapper carries no value. A spec the
    // server rejects comes back as InvalidArgumentFaultMsg rather than as a return value.
    @WebMethod(
        operationName = "UpdateVasaClientContext",
        action = "urn:lanvolor/6.7"
    )
    @RequestWrapper(
        localName = "UpdateVasaClientContext",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.UpdateVasaClientContextRequestType"
    )
    @ResponseWrapper(
        localName = "UpdateVasaClientContextResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.UpdateVasaClientContextResponse"
    )
    public void updateVasaClientContext(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VasaClientContextSpec spec)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    // Every fault in this throws clause is a checked exception. Adding or removing one changes
    // which catch blocks callers must have before they compile. There is no @WebResult and the
    // return is void, so a normal return only means no fault came back.
    @WebMethod(
        operationName = "UpdateVAppConfig",
        action = "urn:lanvolor/6.7"
    )
    @RequestWrapper(
        localName = "UpdateVAppConfig",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.UpdateVAppConfigRequestType"
    )
    @ResponseWrapper(
        localName = "UpdateVAppConfigResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.UpdateVAppConfigResponse"
    )
    public void updateVAppConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VAppConfigSpec spec)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    // addChangeSet and removeSet are separate lists. Either may be null or empty, which sends no
    // elements for that list. The return is void, so a normal return only means no fault came
    // back.
    @WebMethod(
        operationName = "UpdateLinkedChildren",
        action = "urn:lanvolor/6.7"
    )
    @RequestWrapper(
        localName = "UpdateLinkedChildren",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.UpdateLinkedChildrenRequestType"
    )
    @ResponseWrapper(
        localName = "UpdateLinkedChildrenResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.UpdateLinkedChildrenResponse"
    )
    public void updateLinkedChildren(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "addChangeSet", targetNamespace = "urn:lanvolor")
        List<VirtualAppLinkInfo> addChangeSet,
        @WebParam(name = "removeSet", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> removeSet)
        throws ConcurrentAccessFaultMsg, RuntimeFaultFaultMsg
    ;

    // name, target and spec are sent in the request wrapper alongside _this. The returned
    // reference is read from returnval of CloneVApp_TaskResponse.
    @WebMethod(
        operationName = "CloneVApp_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "CloneVApp_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.CloneVAppRequestType"
    )
    @ResponseWrapper(
        localName = "CloneVApp_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.CloneVAppTaskResponse"
    )
    public ManagedObjectReference cloneVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "target", targetNamespace = "urn:lanvolor")
        ManagedObjectReference target,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VAppCloneSpec spec)
        throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, MigrationFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    // This operation has no _Task suffix, yet it still returns a ManagedObjectReference. The
    // reference is read from returnval of ExportVAppResponse. It takes no argument besides _this.
    @WebMethod(
        operationName = "ExportVApp",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "ExportVApp",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.ExportVAppRequestType"
    )
    @ResponseWrapper(
        localName = "ExportVAppResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.ExportVAppResponse"
    )
    public ManagedObjectReference exportVApp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // The only argument is _this. The returned reference comes from returnval of
    // PowerOnVApp_TaskResponse.
    @WebMethod(
        operationName = "PowerOnVApp_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "PowerOnVApp_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.PowerOnVAppRequestType"
    )
    @ResponseWrapper(
        localName = "PowerOnVApp_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.PowerOnVAppTaskResponse"
    )
    public ManagedObjectReference powerOnVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VAppConfigFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    // force is a primitive boolean here, so the element is always sent and cannot be omitted. This
    // differs from the Boolean force of the disk move and copy calls.
    @WebMethod(
        operationName = "PowerOffVApp_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "PowerOffVApp_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.PowerOffVAppRequestType"
    )
    @ResponseWrapper(
        localName = "PowerOffVApp_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.PowerOffVAppTaskResponse"
    )
    public ManagedObjectReference powerOffVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VAppConfigFaultFaultMsg
    ;

    // The only argument is _this. Its fault list matches the power-off call's, minus nothing and
    // plus nothing.
    @WebMethod(
        operationName = "SuspendVApp_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "SuspendVApp_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.SuspendVAppRequestType"
    )
    @ResponseWrapper(
        localName = "SuspendVApp_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.SuspendVAppTaskResponse"
    )
    public ManagedObjectReference suspendVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VAppConfigFaultFaultMsg
    ;

    // The lowercase start of this wire name must be kept as written, because the request and
    // response elements are matched on it exactly.
    @WebMethod(
        operationName = "unregisterVApp_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "unregisterVApp_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.UnregisterVAppRequestType"
    )
    @ResponseWrapper(
        localName = "unregisterVApp_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.UnregisterVAppTaskResponse"
    )
    public ManagedObjectReference unregisterVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ConcurrentAccessFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // The new disk is named by name within datacenter, and spec is sent as one element. The
    // returned reference comes from returnval.
    @WebMethod(
        operationName = "CreateVirtualDisk_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "CreateVirtualDisk_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.CreateVirtualDiskRequestType"
    )
    @ResponseWrapper(
        localName = "CreateVirtualDisk_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.CreateVirtualDiskTaskResponse"
    )
    public ManagedObjectReference createVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualDiskSpec spec)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // The disk to delete is identified by the name and datacenter pair. No spec is sent.
    @WebMethod(
        operationName = "DeleteVirtualDisk_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "DeleteVirtualDisk_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.DeleteVirtualDiskRequestType"
    )
    @ResponseWrapper(
        localName = "DeleteVirtualDisk_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.DeleteVirtualDiskTaskResponse"
    )
    public ManagedObjectReference deleteVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // includeParents is a primitive boolean, so it is always sent, even when false.
    @WebMethod(
        operationName = "QueryVirtualDiskInfo_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "QueryVirtualDiskInfo_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.QueryVirtualDiskInfoRequestType"
    )
    @ResponseWrapper(
        localName = "QueryVirtualDiskInfo_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.QueryVirtualDiskInfoTaskResponse"
    )
    public ManagedObjectReference queryVirtualDiskInfoTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "includeParents", targetNamespace = "urn:lanvolor")
        boolean includeParents)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // force and profile are optional on the wire. A null Boolean, or a null or empty list, sends
    // no element for that parameter. The source and destination are each a name paired with a
    // datacenter reference.
    @WebMethod(
        operationName = "MoveVirtualDisk_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "MoveVirtualDisk_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.MoveVirtualDiskRequestType"
    )
    @ResponseWrapper(
        localName = "MoveVirtualDisk_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.MoveVirtualDiskTaskResponse"
    )
    public ManagedObjectReference moveVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sourceName", targetNamespace = "urn:lanvolor")
        String sourceName,
        @WebParam(name = "sourceDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference sourceDatacenter,
        @WebParam(name = "destName", targetNamespace = "urn:lanvolor")
        String destName,
        @WebParam(name = "destDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference destDatacenter,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        Boolean force,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<VirtualMachineProfileSpec> profile)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // destSpec and force follow the destination pair. Passing null for force omits it from the
    // request. InvalidDiskFormatFaultMsg appears only on this disk call, so callers of the other
    // disk operations do not handle it.
    @WebMethod(
        operationName = "CopyVirtualDisk_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "CopyVirtualDisk_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.CopyVirtualDiskRequestType"
    )
    @ResponseWrapper(
        localName = "CopyVirtualDisk_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.CopyVirtualDiskTaskResponse"
    )
    public ManagedObjectReference copyVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sourceName", targetNamespace = "urn:lanvolor")
        String sourceName,
        @WebParam(name = "sourceDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference sourceDatacenter,
        @WebParam(name = "destName", targetNamespace = "urn:lanvolor")
        String destName,
        @WebParam(name = "destDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference destDatacenter,
        @WebParam(name = "destSpec", targetNamespace = "urn:lanvolor")
        VirtualDiskSpec destSpec,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        Boolean force)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidDiskFormatFaultMsg, RuntimeFaultFaultMsg
    ;

    // newCapacityKb is a primitive long, so it is always sent. A value such as 3000000000, above
    // the int limit of 2147483647, is carried without overflow. eagerZero is a Boolean, so null
    // leaves that element out of the request.
    @WebMethod(
        operationName = "ExtendVirtualDisk_Task",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "ExtendVirtualDisk_Task",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.ExtendVirtualDiskRequestType"
    )
    @ResponseWrapper(
        localName = "ExtendVirtualDisk_TaskResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.ExtendVirtualDiskTaskResponse"
    )
    public ManagedObjectReference extendVirtualDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "newCapacityKb", targetNamespace = "urn:lanvolor")
        long newCapacityKb,
        @WebParam(name = "eagerZero", targetNamespace = "urn:lanvolor")
        Boolean eagerZero)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // The result is a primitive int taken from returnval, so a completed call always yields a
    // number. Faults are the only failure path. The disk is identified by name together with the
    // datacenter reference.
    @WebMethod(
        operationName = "QueryVirtualDiskFragmentation",
        action = "urn:lanvolor/6.7"
    )
    @WebResult(
        name = "returnval",
        targetNamespace = "urn:lanvolor"
    )
    @RequestWrapper(
        localName = "QueryVirtualDiskFragmentation",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.QueryVirtualDiskFragmentationRequestType"
    )
    @ResponseWrapper(
        localName = "QueryVirtualDiskFragmentationResponse",
        targetNamespace = "urn:lanvolor",
        className = "com.vmware.vim25.QueryVirtualDiskFragmentationResponse"
    )
    public int queryVirtualDiskFragmentation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

}

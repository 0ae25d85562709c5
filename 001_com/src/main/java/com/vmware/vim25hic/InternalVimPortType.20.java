package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This is the service endpoint interface for the "urn:lanvolor" namespace. Callers obtain a
 * proxy for it from a JAX-WS Service, and each method call is one remote SOAP round trip.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {


    /**
     * 
     * @param vm
     * @param internalVimRef
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "GetVRPofVM", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetVRPofVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVRPofVMRequestType")
    @ResponseWrapper(localName = "GetVRPofVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVRPofVMResponse")
    public String getVRPofVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalVimRef,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vrpId
     * @param hub
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "GetChildRPforHub", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetChildRPforHub", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetChildRPforHubRequestType")
    @ResponseWrapper(localName = "GetChildRPforHubResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetChildRPforHubResponse")
    public ManagedObjectReference getChildRPforHub(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vrpId", targetNamespace = "urn:lanvolor")
        String vrpId,
        @WebParam(name = "hub", targetNamespace = "urn:lanvolor")
        ManagedObjectReference hub)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param isFullSync
     * @param spec
     * @param internalVimRef
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVasaProviderState", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVasaProviderState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVasaProviderStateRequestType")
    @ResponseWrapper(localName = "UpdateVasaProviderStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVasaProviderStateResponse")
    public void updateVasaProviderState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalVimRef,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<VasaProviderContainerSpec> spec,
        @WebParam(name = "isFullSync", targetNamespace = "urn:lanvolor")
        Boolean isFullSync)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebMethod(operationName = "createVvolDatastoreOnHosts_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "createVvolDatastoreOnHosts_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVvolDatastoreOnHostsRequestType")
    @ResponseWrapper(localName = "createVvolDatastoreOnHosts_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVvolDatastoreOnHostsTaskResponse")
    public ManagedObjectReference createVvolDatastoreOnHostsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDatastoreSystemVvolDatastoreSpec spec,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param ds
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "RemoveVVolDatastore_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveVVolDatastore_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveVVolDatastoreRequestType")
    @ResponseWrapper(localName = "RemoveVVolDatastore_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveVVolDatastoreTaskResponse")
    public ManagedObjectReference removeVVolDatastoreTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ds", targetNamespace = "urn:lanvolor")
        ManagedObjectReference ds,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws InvalidDatastoreFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param internalVimRef
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "UpdateVasaClientContext", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVasaClientContext", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVasaClientContextRequestType")
    @ResponseWrapper(localName = "UpdateVasaClientContextResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVasaClientContextResponse")
    public void updateVasaClientContext(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalVimRef,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VasaClientContextSpec spec)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws FileFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVAppConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVAppConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVAppConfigRequestType")
    @ResponseWrapper(localName = "UpdateVAppConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVAppConfigResponse")
    public void updateVAppConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VAppConfigSpec spec)
        throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param removeSet
     * @param addChangeSet
     * @param internalVimRef
     * @throws RuntimeFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     */
    @WebMethod(operationName = "UpdateLinkedChildren", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateLinkedChildren", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLinkedChildrenRequestType")
    @ResponseWrapper(localName = "UpdateLinkedChildrenResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLinkedChildrenResponse")
    public void updateLinkedChildren(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalVimRef,
        @WebParam(name = "addChangeSet", targetNamespace = "urn:lanvolor")
        List<VirtualAppLinkInfo> addChangeSet,
        @WebParam(name = "removeSet", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> removeSet)
        throws ConcurrentAccessFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param name
     * @param target
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws MigrationFaultFaultMsg
     */
    @WebMethod(operationName = "CloneVApp_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CloneVApp_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CloneVAppRequestType")
    @ResponseWrapper(localName = "CloneVApp_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CloneVAppTaskResponse")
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

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "ExportVApp", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportVApp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportVAppRequestType")
    @ResponseWrapper(localName = "ExportVAppResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportVAppResponse")
    public ManagedObjectReference exportVApp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws VAppConfigFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     */
    @WebMethod(operationName = "PowerOnVApp_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerOnVApp_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOnVAppRequestType")
    @ResponseWrapper(localName = "PowerOnVApp_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOnVAppTaskResponse")
    public ManagedObjectReference powerOnVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VAppConfigFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param force
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws VAppConfigFaultFaultMsg
     */
    @WebMethod(operationName = "PowerOffVApp_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerOffVApp_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOffVAppRequestType")
    @ResponseWrapper(localName = "PowerOffVApp_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOffVAppTaskResponse")
    public ManagedObjectReference powerOffVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VAppConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws VAppConfigFaultFaultMsg
     */
    @WebMethod(operationName = "SuspendVApp_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SuspendVApp_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SuspendVAppRequestType")
    @ResponseWrapper(localName = "SuspendVApp_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SuspendVAppTaskResponse")
    public ManagedObjectReference suspendVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VAppConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ConcurrentAccessFaultMsg
     */
    @WebMethod(operationName = "unregisterVApp_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "unregisterVApp_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterVAppRequestType")
    @ResponseWrapper(localName = "unregisterVApp_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterVAppTaskResponse")
    public ManagedObjectReference unregisterVAppTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ConcurrentAccessFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "CreateVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVirtualDiskRequestType")
    @ResponseWrapper(localName = "CreateVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVirtualDiskTaskResponse")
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

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVirtualDiskRequestType")
    @ResponseWrapper(localName = "DeleteVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVirtualDiskTaskResponse")
    public ManagedObjectReference deleteVirtualDiskTask(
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
     * @param datacenter
     * @param name
     * @param _this
     * @param includeParents
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVirtualDiskInfo_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVirtualDiskInfo_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVirtualDiskInfoRequestType")
    @ResponseWrapper(localName = "QueryVirtualDiskInfo_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVirtualDiskInfoTaskResponse")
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

    /**
     * 
     * @param profile
     * @param _this
     * @param destName
     * @param destDatacenter
     * @param force
     * @param sourceName
     * @param sourceDatacenter
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "MoveVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveVirtualDiskRequestType")
    @ResponseWrapper(localName = "MoveVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveVirtualDiskTaskResponse")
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

    /**
     * 
     * @param sourceDatacenter
     * @param sourceName
     * @param _this
     * @param destName
     * @param destDatacenter
     * @param destSpec
     * @param force
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidDiskFormatFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "CopyVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CopyVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CopyVirtualDiskRequestType")
    @ResponseWrapper(localName = "CopyVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CopyVirtualDiskTaskResponse")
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

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @param newCapacityKb
     * @param eagerZero
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "ExtendVirtualDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExtendVirtualDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExtendVirtualDiskRequestType")
    @ResponseWrapper(localName = "ExtendVirtualDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExtendVirtualDiskTaskResponse")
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

    /**
     * 
     * @param datacenter
     * @param name
     * @param _this
     * @return
     *     returns int
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVirtualDiskFragmentation", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVirtualDiskFragmentation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVirtualDiskFragmentationRequestType")
    @ResponseWrapper(localName = "QueryVirtualDiskFragmentationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVirtualDiskFragmentationResponse")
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

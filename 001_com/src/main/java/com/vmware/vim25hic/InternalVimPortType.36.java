package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(
    targetNamespace = "urn:lanvolor",
    name = "InternalVimPortType")
@XmlSeeAlso({
    // Naming ObjectFactory here makes JAXB add every type reachable from that factory to the
    // binding context used for these operations. Without it, types reached only through
    // Object-typed values, such as the param1 to param4 arguments and the result of
    // invokeHostNetworkTransactionCall, could not be marshalled or unmarshalled. Such a value
    // fails at run time, not at compile time. A new data type passed through those Object
    // parameters has to be reachable from ObjectFactory or listed here next to it.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param device
     * @param _this
     * @param linkSpeed
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdatePhysicalNicLinkSpeed", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdatePhysicalNicLinkSpeed", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdatePhysicalNicLinkSpeedRequestType")
    @ResponseWrapper(localName = "UpdatePhysicalNicLinkSpeedResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdatePhysicalNicLinkSpeedResponse")
    public void updatePhysicalNicLinkSpeed(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device,
        @WebParam(name = "linkSpeed", targetNamespace = "urn:lanvolor")
        PhysicalNicLinkInfo linkSpeed)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param device
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.PhysicalNicHintInfo>
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryNetworkHint", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNetworkHint", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryNetworkHintRequestType")
    @ResponseWrapper(localName = "QueryNetworkHintResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryNetworkHintResponse")
    public List<PhysicalNicHintInfo> queryNetworkHint(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        List<String> device)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param nic
     * @param portgroup
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws AlreadyExistsFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddVirtualNic", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddVirtualNicRequestType")
    @ResponseWrapper(localName = "AddVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddVirtualNicResponse")
    public String addVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portgroup", targetNamespace = "urn:lanvolor")
        String portgroup,
        @WebParam(name = "nic", targetNamespace = "urn:lanvolor")
        HostVirtualNicSpec nic)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param device
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveVirtualNic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveVirtualNicRequestType")
    @ResponseWrapper(localName = "RemoveVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveVirtualNicResponse")
    public void removeVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param nic
     * @param _this
     * @param device
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVirtualNic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVirtualNicRequestType")
    @ResponseWrapper(localName = "UpdateVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVirtualNicResponse")
    public void updateVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device,
        @WebParam(name = "nic", targetNamespace = "urn:lanvolor")
        HostVirtualNicSpec nic)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param nic
     * @param portgroup
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddServiceConsoleVirtualNic", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddServiceConsoleVirtualNicRequestType")
    @ResponseWrapper(localName = "AddServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddServiceConsoleVirtualNicResponse")
    public String addServiceConsoleVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portgroup", targetNamespace = "urn:lanvolor")
        String portgroup,
        @WebParam(name = "nic", targetNamespace = "urn:lanvolor")
        HostVirtualNicSpec nic)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param device
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveServiceConsoleVirtualNic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveServiceConsoleVirtualNicRequestType")
    @ResponseWrapper(localName = "RemoveServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveServiceConsoleVirtualNicResponse")
    public void removeServiceConsoleVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param nic
     * @param _this
     * @param device
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateServiceConsoleVirtualNic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateServiceConsoleVirtualNicRequestType")
    @ResponseWrapper(localName = "UpdateServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateServiceConsoleVirtualNicResponse")
    public void updateServiceConsoleVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device,
        @WebParam(name = "nic", targetNamespace = "urn:lanvolor")
        HostVirtualNicSpec nic)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param device
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RestartServiceConsoleVirtualNic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RestartServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RestartServiceConsoleVirtualNicRequestType")
    @ResponseWrapper(localName = "RestartServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RestartServiceConsoleVirtualNicResponse")
    public void restartServiceConsoleVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshNetworkSystem", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshNetworkSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshNetworkSystemRequestType")
    @ResponseWrapper(localName = "RefreshNetworkSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshNetworkSystemResponse")
    public void refreshNetworkSystem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param4
     * @param param3
     * @param param2
     * @param param1
     * @param transactionId
     * @param _this
     * @param timeout
     * @param methodName
     * @return
     *     returns java.lang.Object
     * @throws RuntimeFaultFaultMsg
     * @throws VimFaultFaultMsg
     */
    @WebMethod(operationName = "InvokeHostNetworkTransactionCall", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InvokeHostNetworkTransactionCall", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InvokeHostNetworkTransactionCallRequestType")
    @ResponseWrapper(localName = "InvokeHostNetworkTransactionCallResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InvokeHostNetworkTransactionCallResponse")
    public Object invokeHostNetworkTransactionCall(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "transactionId", targetNamespace = "urn:lanvolor")
        String transactionId,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        int timeout,
        @WebParam(name = "methodName", targetNamespace = "urn:lanvolor")
        String methodName,
        @WebParam(name = "param1", targetNamespace = "urn:lanvolor")
        Object param1,
        @WebParam(name = "param2", targetNamespace = "urn:lanvolor")
        Object param2,
        @WebParam(name = "param3", targetNamespace = "urn:lanvolor")
        Object param3,
        @WebParam(name = "param4", targetNamespace = "urn:lanvolor")
        Object param4)
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

    /**
     * 
     * @param transactionId
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CommitNetworkTransaction", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CommitNetworkTransaction", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CommitNetworkTransactionRequestType")
    @ResponseWrapper(localName = "CommitNetworkTransactionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CommitNetworkTransactionResponse")
    public void commitNetworkTransaction(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "transactionId", targetNamespace = "urn:lanvolor")
        String transactionId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param operation
     * @param _this
     * @param opaqueNetworkData
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HostOpaqueNetworkData>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PerformHostOpaqueNetworkDataOperation", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PerformHostOpaqueNetworkDataOperation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerformHostOpaqueNetworkDataOperationRequestType")
    @ResponseWrapper(localName = "PerformHostOpaqueNetworkDataOperationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerformHostOpaqueNetworkDataOperationResponse")
    public List<HostOpaqueNetworkData> performHostOpaqueNetworkDataOperation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "operation", targetNamespace = "urn:lanvolor")
        String operation,
        @WebParam(name = "opaqueNetworkData", targetNamespace = "urn:lanvolor")
        List<HostOpaqueNetworkData> opaqueNetworkData)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param createSpec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws AlreadyExistsFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidHostStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateNvdimmNamespace_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateNvdimmNamespace_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateNvdimmNamespaceRequestType")
    @ResponseWrapper(localName = "CreateNvdimmNamespace_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateNvdimmNamespaceTaskResponse")
    public ManagedObjectReference createNvdimmNamespaceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "createSpec", targetNamespace = "urn:lanvolor")
        NvdimmNamespaceCreateSpec createSpec)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, InvalidHostStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param deleteSpec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidHostStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteNvdimmNamespace_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteNvdimmNamespace_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteNvdimmNamespaceRequestType")
    @ResponseWrapper(localName = "DeleteNvdimmNamespace_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteNvdimmNamespaceTaskResponse")
    public ManagedObjectReference deleteNvdimmNamespaceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "deleteSpec", targetNamespace = "urn:lanvolor")
        NvdimmNamespaceDeleteSpec deleteSpec)
        throws HostConfigFaultFaultMsg, InvalidHostStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidHostStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteNvdimmBlockNamespaces_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteNvdimmBlockNamespaces_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteNvdimmBlockNamespacesRequestType")
    @ResponseWrapper(localName = "DeleteNvdimmBlockNamespaces_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteNvdimmBlockNamespacesTaskResponse")
    public ManagedObjectReference deleteNvdimmBlockNamespacesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, InvalidHostStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param entry
     * @throws AlreadyExistsFaultMsg
     * @throws CannotCreateFileFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateEntry", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateEntry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateEntryRequestType")
    @ResponseWrapper(localName = "CreateEntryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateEntryResponse")
    public void createEntry(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entry", targetNamespace = "urn:lanvolor")
        HostOperationCleanupManagerOperationEntry entry)
        throws AlreadyExistsFaultMsg, CannotCreateFileFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param newEntryState
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateEntry", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateEntry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateEntryRequestType")
    @ResponseWrapper(localName = "UpdateEntryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateEntryResponse")
    public void updateEntry(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "newEntryState", targetNamespace = "urn:lanvolor")
        HostOperationCleanupManagerOperationEntry newEntryState)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param hlogFile
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostOperationCleanupManagerOperationEntry
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryEntry", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEntry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryEntryRequestType")
    @ResponseWrapper(localName = "QueryEntryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryEntryResponse")
    public HostOperationCleanupManagerOperationEntry queryEntry(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hlogFile", targetNamespace = "urn:lanvolor")
        String hlogFile)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param metaUrls
     * @param _this
     * @param bundleUrls
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "CheckHostPatch_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckHostPatchRequestType")
    @ResponseWrapper(localName = "CheckHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckHostPatchTaskResponse")
    public ManagedObjectReference checkHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "metaUrls", targetNamespace = "urn:lanvolor")
        List<String> metaUrls,
        @WebParam(name = "bundleUrls", targetNamespace = "urn:lanvolor")
        List<String> bundleUrls,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostPatchManagerPatchManagerOperationSpec spec)
        throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param repository
     * @param updateID
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws PatchMetadataInvalidFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ScanHostPatch_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ScanHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ScanHostPatchRequestType")
    @ResponseWrapper(localName = "ScanHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ScanHostPatchTaskResponse")
    public ManagedObjectReference scanHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "repository", targetNamespace = "urn:lanvolor")
        HostPatchManagerLocator repository,
        @WebParam(name = "updateID", targetNamespace = "urn:lanvolor")
        List<String> updateID)
        throws PatchMetadataInvalidFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param metaUrls
     * @param _this
     * @param bundleUrls
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ScanHostPatchV2_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ScanHostPatchV2_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ScanHostPatchV2RequestType")
    @ResponseWrapper(localName = "ScanHostPatchV2_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ScanHostPatchV2TaskResponse")
    public ManagedObjectReference scanHostPatchV2Task(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "metaUrls", targetNamespace = "urn:lanvolor")
        List<String> metaUrls,
        @WebParam(name = "bundleUrls", targetNamespace = "urn:lanvolor")
        List<String> bundleUrls,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostPatchManagerPatchManagerOperationSpec spec)
        throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

}

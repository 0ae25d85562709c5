package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Listing ObjectFactory adds every class it references to the JAXB context built for this
    // port, not just the types named in the method signatures. This matters for
    // invokeHostNetworkTransactionCall, whose four parameters and return value are declared as
    // Object and travel as xsd:anyType with an xsi:type attribute. A concrete value can only be
    // written with its real type, or read back as that class, if the context knows the class.
    // Without this entry such values fail to marshal, or come back as plain DOM elements rather
    // than typed objects. The same holds for any subclass passed where a parameter declares its
    // base type.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @param device
     * @param linkSpeed
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdatePhysicalNicLinkSpeed", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdatePhysicalNicLinkSpeed", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePhysicalNicLinkSpeedRequestType")
    @ResponseWrapper(localName = "UpdatePhysicalNicLinkSpeedResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePhysicalNicLinkSpeedResponse")
    public void updatePhysicalNicLinkSpeed(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device,
        @WebParam(name = "linkSpeed", targetNamespace = "urn:lanvolor")
        PhysicalNicLinkInfo linkSpeed)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param device
     * @return
     *     returns java.util.List<com.vmware.vim25.PhysicalNicHintInfo>
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryNetworkHint", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNetworkHint", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNetworkHintRequestType")
    @ResponseWrapper(localName = "QueryNetworkHintResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNetworkHintResponse")
    public List<PhysicalNicHintInfo> queryNetworkHint(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        List<String> device)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param portgroup
     * @param nic
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "AddVirtualNic", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddVirtualNicRequestType")
    @ResponseWrapper(localName = "AddVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddVirtualNicResponse")
    public String addVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portgroup", targetNamespace = "urn:lanvolor")
        String portgroup,
        @WebParam(name = "nic", targetNamespace = "urn:lanvolor")
        HostVirtualNicSpec nic)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param device
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "RemoveVirtualNic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveVirtualNicRequestType")
    @ResponseWrapper(localName = "RemoveVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveVirtualNicResponse")
    public void removeVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param device
     * @param nic
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVirtualNic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualNicRequestType")
    @ResponseWrapper(localName = "UpdateVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualNicResponse")
    public void updateVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device,
        @WebParam(name = "nic", targetNamespace = "urn:lanvolor")
        HostVirtualNicSpec nic)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param portgroup
     * @param nic
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "AddServiceConsoleVirtualNic", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddServiceConsoleVirtualNicRequestType")
    @ResponseWrapper(localName = "AddServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddServiceConsoleVirtualNicResponse")
    public String addServiceConsoleVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "portgroup", targetNamespace = "urn:lanvolor")
        String portgroup,
        @WebParam(name = "nic", targetNamespace = "urn:lanvolor")
        HostVirtualNicSpec nic)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param device
     * @throws RuntimeFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "RemoveServiceConsoleVirtualNic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveServiceConsoleVirtualNicRequestType")
    @ResponseWrapper(localName = "RemoveServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveServiceConsoleVirtualNicResponse")
    public void removeServiceConsoleVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param device
     * @param nic
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateServiceConsoleVirtualNic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateServiceConsoleVirtualNicRequestType")
    @ResponseWrapper(localName = "UpdateServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateServiceConsoleVirtualNicResponse")
    public void updateServiceConsoleVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device,
        @WebParam(name = "nic", targetNamespace = "urn:lanvolor")
        HostVirtualNicSpec nic)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param device
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "RestartServiceConsoleVirtualNic", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RestartServiceConsoleVirtualNic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RestartServiceConsoleVirtualNicRequestType")
    @ResponseWrapper(localName = "RestartServiceConsoleVirtualNicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RestartServiceConsoleVirtualNicResponse")
    public void restartServiceConsoleVirtualNic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshNetworkSystem", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshNetworkSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshNetworkSystemRequestType")
    @ResponseWrapper(localName = "RefreshNetworkSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshNetworkSystemResponse")
    public void refreshNetworkSystem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param transactionId
     * @param timeout
     * @param methodName
     * @param param1
     * @param param2
     * @param param3
     * @param param4
     * @return
     *     returns java.lang.Object
     * @throws VimFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InvokeHostNetworkTransactionCall", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InvokeHostNetworkTransactionCall", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InvokeHostNetworkTransactionCallRequestType")
    @ResponseWrapper(localName = "InvokeHostNetworkTransactionCallResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InvokeHostNetworkTransactionCallResponse")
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
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param transactionId
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CommitNetworkTransaction", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CommitNetworkTransaction", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CommitNetworkTransactionRequestType")
    @ResponseWrapper(localName = "CommitNetworkTransactionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CommitNetworkTransactionResponse")
    public void commitNetworkTransaction(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "transactionId", targetNamespace = "urn:lanvolor")
        String transactionId)
        throws RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param operation
     * @param opaqueNetworkData
     * @return
     *     returns java.util.List<com.vmware.vim25.HostOpaqueNetworkData>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PerformHostOpaqueNetworkDataOperation", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PerformHostOpaqueNetworkDataOperation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformHostOpaqueNetworkDataOperationRequestType")
    @ResponseWrapper(localName = "PerformHostOpaqueNetworkDataOperationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformHostOpaqueNetworkDataOperationResponse")
    public List<HostOpaqueNetworkData> performHostOpaqueNetworkDataOperation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "operation", targetNamespace = "urn:lanvolor")
        String operation,
        @WebParam(name = "opaqueNetworkData", targetNamespace = "urn:lanvolor")
        List<HostOpaqueNetworkData> opaqueNetworkData)
        throws RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param createSpec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidHostStateFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "CreateNvdimmNamespace_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateNvdimmNamespace_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNvdimmNamespaceRequestType")
    @ResponseWrapper(localName = "CreateNvdimmNamespace_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNvdimmNamespaceTaskResponse")
    public ManagedObjectReference createNvdimmNamespaceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "createSpec", targetNamespace = "urn:lanvolor")
        NvdimmNamespaceCreateSpec createSpec)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, InvalidHostStateFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param deleteSpec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidHostStateFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteNvdimmNamespace_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteNvdimmNamespace_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNvdimmNamespaceRequestType")
    @ResponseWrapper(localName = "DeleteNvdimmNamespace_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNvdimmNamespaceTaskResponse")
    public ManagedObjectReference deleteNvdimmNamespaceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "deleteSpec", targetNamespace = "urn:lanvolor")
        NvdimmNamespaceDeleteSpec deleteSpec)
        throws HostConfigFaultFaultMsg, InvalidHostStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidHostStateFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteNvdimmBlockNamespaces_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteNvdimmBlockNamespaces_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNvdimmBlockNamespacesRequestType")
    @ResponseWrapper(localName = "DeleteNvdimmBlockNamespaces_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNvdimmBlockNamespacesTaskResponse")
    public ManagedObjectReference deleteNvdimmBlockNamespacesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, InvalidHostStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param entry
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws CannotCreateFileFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "CreateEntry", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateEntry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateEntryRequestType")
    @ResponseWrapper(localName = "CreateEntryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateEntryResponse")
    public void createEntry(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entry", targetNamespace = "urn:lanvolor")
        HostOperationCleanupManagerOperationEntry entry)
        throws AlreadyExistsFaultMsg, CannotCreateFileFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param newEntryState
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UpdateEntry", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateEntry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntryRequestType")
    @ResponseWrapper(localName = "UpdateEntryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntryResponse")
    public void updateEntry(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "newEntryState", targetNamespace = "urn:lanvolor")
        HostOperationCleanupManagerOperationEntry newEntryState)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param hlogFile
     * @return
     *     returns com.vmware.vim25.HostOperationCleanupManagerOperationEntry
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryEntry", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEntry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEntryRequestType")
    @ResponseWrapper(localName = "QueryEntryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEntryResponse")
    public HostOperationCleanupManagerOperationEntry queryEntry(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hlogFile", targetNamespace = "urn:lanvolor")
        String hlogFile)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param metaUrls
     * @param bundleUrls
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "CheckHostPatch_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckHostPatchRequestType")
    @ResponseWrapper(localName = "CheckHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckHostPatchTaskResponse")
    public ManagedObjectReference checkHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "metaUrls", targetNamespace = "urn:lanvolor")
        List<String> metaUrls,
        @WebParam(name = "bundleUrls", targetNamespace = "urn:lanvolor")
        List<String> bundleUrls,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostPatchManagerPatchManagerOperationSpec spec)
        throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    /**
     * 
     * @param _this
     * @param repository
     * @param updateID
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws PatchMetadataInvalidFaultMsg
     */
    @WebMethod(operationName = "ScanHostPatch_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ScanHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ScanHostPatchRequestType")
    @ResponseWrapper(localName = "ScanHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ScanHostPatchTaskResponse")
    public ManagedObjectReference scanHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "repository", targetNamespace = "urn:lanvolor")
        HostPatchManagerLocator repository,
        @WebParam(name = "updateID", targetNamespace = "urn:lanvolor")
        List<String> updateID)
        throws PatchMetadataInvalidFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg;

    /**
     * 
     * @param _this
     * @param metaUrls
     * @param bundleUrls
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "ScanHostPatchV2_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ScanHostPatchV2_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ScanHostPatchV2RequestType")
    @ResponseWrapper(localName = "ScanHostPatchV2_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ScanHostPatchV2TaskResponse")
    public ManagedObjectReference scanHostPatchV2Task(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "metaUrls", targetNamespace = "urn:lanvolor")
        List<String> metaUrls,
        @WebParam(name = "bundleUrls", targetNamespace = "urn:lanvolor")
        List<String> bundleUrls,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostPatchManagerPatchManagerOperationSpec spec)
        throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

}

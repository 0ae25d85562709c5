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
    // JAXB builds its context only from the types reachable from these method signatures, plus
    // whatever is listed here. Naming ObjectFactory pulls in every type that factory knows about.
    // That covers subtypes that arrive only under a base type through xsi:type, and fault detail
    // classes that no signature mentions. Without this line, such elements would fail to unmarshal
    // or come back as the base type. The same happens when a new schema type is added to the
    // package without being registered in ObjectFactory.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param newEntryState
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateEntry", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateEntry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntryRequestType")
    @ResponseWrapper(localName = "UpdateEntryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateEntryResponse")
    public void updateEntry(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "newEntryState", targetNamespace = "urn:lanvolor")
        HostOperationCleanupManagerOperationEntry newEntryState)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param bulletinIds
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "UninstallHostPatch_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UninstallHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallHostPatchRequestType")
    @ResponseWrapper(localName = "UninstallHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallHostPatchTaskResponse")
    public ManagedObjectReference uninstallHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "bulletinIds", targetNamespace = "urn:lanvolor")
        List<String> bulletinIds,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostPatchManagerPatchManagerOperationSpec spec)
        throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param newPolicy
     * @param id
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateServicePolicy", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateServicePolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateServicePolicyRequestType")
    @ResponseWrapper(localName = "UpdateServicePolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateServicePolicyResponse")
    public void updateServicePolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id,
        @WebParam(name = "policy", targetNamespace = "urn:lanvolor")
        String newPolicy)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param metaUrls
     * @param spec
     * @param bundleUrls
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ScanHostPatchV2_Task", action = "urn:lanvolor/7.0.2.0")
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
        throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "QueryHostPatch_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostPatchRequestType")
    @ResponseWrapper(localName = "QueryHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostPatchTaskResponse")
    public ManagedObjectReference queryHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostPatchManagerPatchManagerOperationSpec spec)
        throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Refresh", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "Refresh", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshRequestType")
    @ResponseWrapper(localName = "RefreshResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshResponse")
    public void refresh(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param key
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigurePowerPolicy", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ConfigurePowerPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigurePowerPolicyRequestType")
    @ResponseWrapper(localName = "ConfigurePowerPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigurePowerPolicyResponse")
    public void configurePowerPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        int key)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param config
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdatePassthruConfig", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdatePassthruConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePassthruConfigRequestType")
    @ResponseWrapper(localName = "UpdatePassthruConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePassthruConfigResponse")
    public void updatePassthruConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        List<HostPciPassthruConfig> config)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param transactionId
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CommitNetworkTransaction", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CommitNetworkTransaction", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CommitNetworkTransactionRequestType")
    @ResponseWrapper(localName = "CommitNetworkTransactionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CommitNetworkTransactionResponse")
    public void commitNetworkTransaction(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "transactionId", targetNamespace = "urn:lanvolor")
        String transactionId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param operation
     * @param opaqueNetworkData
     * @return
     *     returns java.util.List<com.vmware.vim25.HostOpaqueNetworkData>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PerformHostOpaqueNetworkDataOperation", action = "urn:lanvolor/7.0.2.0")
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
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param id
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetNsxTransportNodeId", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetNsxTransportNodeId", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetNsxTransportNodeIdRequestType")
    @ResponseWrapper(localName = "SetNsxTransportNodeIdResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetNsxTransportNodeIdResponse")
    public void setNsxTransportNodeId(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param createSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws AlreadyExistsFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidHostStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateNvdimmNamespace_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateNvdimmNamespace_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNvdimmNamespaceRequestType")
    @ResponseWrapper(localName = "CreateNvdimmNamespace_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNvdimmNamespaceTaskResponse")
    public ManagedObjectReference createNvdimmNamespaceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "createSpec", targetNamespace = "urn:lanvolor")
        NvdimmNamespaceCreateSpec createSpec)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, InvalidHostStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param createSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws AlreadyExistsFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidHostStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateNvdimmPMemNamespace_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateNvdimmPMemNamespace_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNvdimmPMemNamespaceRequestType")
    @ResponseWrapper(localName = "CreateNvdimmPMemNamespace_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNvdimmPMemNamespaceTaskResponse")
    public ManagedObjectReference createNvdimmPMemNamespaceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "createSpec", targetNamespace = "urn:lanvolor")
        NvdimmPMemNamespaceCreateSpec createSpec)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, InvalidHostStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param deleteSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidHostStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteNvdimmNamespace_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteNvdimmNamespace_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNvdimmNamespaceRequestType")
    @ResponseWrapper(localName = "DeleteNvdimmNamespace_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNvdimmNamespaceTaskResponse")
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
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidHostStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteNvdimmBlockNamespaces_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteNvdimmBlockNamespaces_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNvdimmBlockNamespacesRequestType")
    @ResponseWrapper(localName = "DeleteNvdimmBlockNamespaces_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNvdimmBlockNamespacesTaskResponse")
    public ManagedObjectReference deleteNvdimmBlockNamespacesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, InvalidHostStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entry
     * @param _this
     * @throws AlreadyExistsFaultMsg
     * @throws CannotCreateFileFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateEntry", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CreateEntry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateEntryRequestType")
    @ResponseWrapper(localName = "CreateEntryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateEntryResponse")
    public void createEntry(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entry", targetNamespace = "urn:lanvolor")
        HostOperationCleanupManagerOperationEntry entry)
        throws AlreadyExistsFaultMsg, CannotCreateFileFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param hlogFile
     * @return
     *     returns com.vmware.vim25.HostOperationCleanupManagerOperationEntry
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryEntry", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEntry", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEntryRequestType")
    @ResponseWrapper(localName = "QueryEntryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEntryResponse")
    public HostOperationCleanupManagerOperationEntry queryEntry(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hlogFile", targetNamespace = "urn:lanvolor")
        String hlogFile)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param metaUrls
     * @param spec
     * @param bundleUrls
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "CheckHostPatch_Task", action = "urn:lanvolor/7.0.2.0")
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
        throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param repository
     * @param _this
     * @param updateID
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws PatchMetadataInvalidFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ScanHostPatch_Task", action = "urn:lanvolor/7.0.2.0")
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
        throws PatchMetadataInvalidFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param updateID
     * @param force
     * @param _this
     * @param repository
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws NoDiskSpaceFaultMsg
     * @throws PatchBinariesNotFoundFaultMsg
     * @throws PatchInstallFailedFaultMsg
     * @throws PatchMetadataInvalidFaultMsg
     * @throws PatchNotApplicableFaultMsg
     * @throws RebootRequiredFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "InstallHostPatch_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InstallHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallHostPatchRequestType")
    @ResponseWrapper(localName = "InstallHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallHostPatchTaskResponse")
    public ManagedObjectReference installHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "repository", targetNamespace = "urn:lanvolor")
        HostPatchManagerLocator repository,
        @WebParam(name = "updateID", targetNamespace = "urn:lanvolor")
        String updateID,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        Boolean force)
        throws InvalidStateFaultMsg, NoDiskSpaceFaultMsg, PatchBinariesNotFoundFaultMsg, PatchInstallFailedFaultMsg, PatchMetadataInvalidFaultMsg, PatchNotApplicableFaultMsg, RebootRequiredFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param metaUrls
     * @param spec
     * @param vibUrls
     * @param bundleUrls
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "StageHostPatch_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StageHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StageHostPatchRequestType")
    @ResponseWrapper(localName = "StageHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StageHostPatchTaskResponse")
    public ManagedObjectReference stageHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "metaUrls", targetNamespace = "urn:lanvolor")
        List<String> metaUrls,
        @WebParam(name = "bundleUrls", targetNamespace = "urn:lanvolor")
        List<String> bundleUrls,
        @WebParam(name = "vibUrls", targetNamespace = "urn:lanvolor")
        List<String> vibUrls,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostPatchManagerPatchManagerOperationSpec spec)
        throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param metaUrls
     * @param spec
     * @param vibUrls
     * @param bundleUrls
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "InstallHostPatchV2_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InstallHostPatchV2_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallHostPatchV2RequestType")
    @ResponseWrapper(localName = "InstallHostPatchV2_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallHostPatchV2TaskResponse")
    public ManagedObjectReference installHostPatchV2Task(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "metaUrls", targetNamespace = "urn:lanvolor")
        List<String> metaUrls,
        @WebParam(name = "bundleUrls", targetNamespace = "urn:lanvolor")
        List<String> bundleUrls,
        @WebParam(name = "vibUrls", targetNamespace = "urn:lanvolor")
        List<String> vibUrls,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostPatchManagerPatchManagerOperationSpec spec)
        throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

}

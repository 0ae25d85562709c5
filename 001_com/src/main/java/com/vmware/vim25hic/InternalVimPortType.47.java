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
 * JAX-WS endpoint interface for the "urn:lanvolor" port type. The interface name, the target
 * namespace and each operationName together form the qualified names sent on the wire. Java method
 * names can be renamed freely because every operationName is given explicitly, but changing any of
 * these strings changes the messages the peer must accept.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // ObjectFactory is listed so that the JAXB context built for this port also knows every type
    // the factory can create, not only the types reachable from these method signatures. Without
    // it, subtypes and fault details that arrive on the wire but are named nowhere in a signature
    // can fail to unmarshal.
    ObjectFactory.class
})
public interface InternalVimPortType {

    /**
     * 
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "OpenInventoryViewFolder", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "OpenInventoryViewFolder", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.OpenInventoryViewFolderRequestType")
    @ResponseWrapper(localName = "OpenInventoryViewFolderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.OpenInventoryViewFolderResponse")
    public List<ManagedObjectReference> openInventoryViewFolder(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CloseInventoryViewFolder", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CloseInventoryViewFolder", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CloseInventoryViewFolderRequestType")
    @ResponseWrapper(localName = "CloseInventoryViewFolderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CloseInventoryViewFolderResponse")
    public List<ManagedObjectReference> closeInventoryViewFolder(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param remove
     * @param add
     * @param _this
     * @return
     *     returns java.util.List<ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ModifyListView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ModifyListView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ModifyListViewRequestType")
    @ResponseWrapper(localName = "ModifyListViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ModifyListViewResponse")
    public List<ManagedObjectReference> modifyListView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "add", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> add,
        @WebParam(name = "remove", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> remove)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param obj
     * @param _this
     * @return
     *     returns java.util.List<ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetListView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResetListView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetListViewRequestType")
    @ResponseWrapper(localName = "ResetListViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetListViewResponse")
    public List<ManagedObjectReference> resetListView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> obj)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param view
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetListViewFromView", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetListViewFromView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetListViewFromViewRequestType")
    @ResponseWrapper(localName = "ResetListViewFromViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetListViewFromViewResponse")
    public void resetListViewFromView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "view", targetNamespace = "urn:lanvolor")
        ManagedObjectReference view)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyView", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyViewRequestType")
    @ResponseWrapper(localName = "DestroyViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyViewResponse")
    public void destroyView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateInventoryView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateInventoryView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateInventoryViewRequestType")
    @ResponseWrapper(localName = "CreateInventoryViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateInventoryViewResponse")
    public ManagedObjectReference createInventoryView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param recursive
     * @param type
     * @param container
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateContainerView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateContainerView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateContainerViewRequestType")
    @ResponseWrapper(localName = "CreateContainerViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateContainerViewResponse")
    public ManagedObjectReference createContainerView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "container", targetNamespace = "urn:lanvolor")
        ManagedObjectReference container,
        @WebParam(name = "type", targetNamespace = "urn:lanvolor")
        List<String> type,
        @WebParam(name = "recursive", targetNamespace = "urn:lanvolor")
        boolean recursive)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param obj
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateListView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateListView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateListViewRequestType")
    @ResponseWrapper(localName = "CreateListViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateListViewResponse")
    public ManagedObjectReference createListView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> obj)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param view
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateListViewFromView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateListViewFromView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateListViewFromViewRequestType")
    @ResponseWrapper(localName = "CreateListViewFromViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateListViewFromViewResponse")
    public ManagedObjectReference createListViewFromView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "view", targetNamespace = "urn:lanvolor")
        ManagedObjectReference view)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param volumes
     * @param generateManifests
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     */
    @WebMethod(operationName = "StartBackup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StartBackup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartBackupRequestType")
    @ResponseWrapper(localName = "StartBackupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartBackupResponse")
    public void startBackup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "generateManifests", targetNamespace = "urn:lanvolor")
        boolean generateManifests,
        @WebParam(name = "volumes", targetNamespace = "urn:lanvolor")
        List<String> volumes)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * 
     * @param msg
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     */
    @WebMethod(operationName = "AbortBackup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AbortBackup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AbortBackupRequestType")
    @ResponseWrapper(localName = "AbortBackupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AbortBackupResponse")
    public void abortBackup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "msg", targetNamespace = "urn:lanvolor")
        String msg)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     */
    @WebMethod(operationName = "NotifySnapshotCompletion", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NotifySnapshotCompletion", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NotifySnapshotCompletionRequestType")
    @ResponseWrapper(localName = "NotifySnapshotCompletionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NotifySnapshotCompletionResponse")
    public void notifySnapshotCompletion(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * 
     * @param timeout
     * @param _this
     * @return
     *     returns VirtualMachineBackupEventInfo
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     * @throws ToolsUnavailableFaultMsg
     */
    @WebMethod(operationName = "BackupProtocolEvent", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "BackupProtocolEvent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.BackupProtocolEventRequestType")
    @ResponseWrapper(localName = "BackupProtocolEventResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.BackupProtocolEventResponse")
    public VirtualMachineBackupEventInfo backupProtocolEvent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        int timeout)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * 
     * @param data
     * @param owner
     * @param _this
     * @return
     *     returns java.util.List<VirtualMachineMetadataManagerVmMetadataResult>
     * @throws RuntimeFaultFaultMsg
     * @throws VmMetadataInvalidOwnerFaultMsg
     * @throws VmMetadataManagerFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateMetadataRequestType")
    @ResponseWrapper(localName = "UpdateMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateMetadataResponse")
    public List<VirtualMachineMetadataManagerVmMetadataResult> updateMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "owner", targetNamespace = "urn:lanvolor")
        VirtualMachineMetadataManagerVmMetadataOwner owner,
        @WebParam(name = "data", targetNamespace = "urn:lanvolor")
        List<VirtualMachineMetadataManagerVmMetadataInput> data)
        throws RuntimeFaultFaultMsg, VmMetadataInvalidOwnerFaultMsg, VmMetadataManagerFaultFaultMsg
    ;

    /**
     * 
     * @param vmId
     * @param owner
     * @param _this
     * @return
     *     returns java.util.List<VirtualMachineMetadataManagerVmMetadataResult>
     * @throws RuntimeFaultFaultMsg
     * @throws VmMetadataInvalidOwnerFaultMsg
     * @throws VmMetadataManagerFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveMetadataRequestType")
    @ResponseWrapper(localName = "RetrieveMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveMetadataResponse")
    public List<VirtualMachineMetadataManagerVmMetadataResult> retrieveMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "owner", targetNamespace = "urn:lanvolor")
        VirtualMachineMetadataManagerVmMetadataOwner owner,
        @WebParam(name = "vmId", targetNamespace = "urn:lanvolor")
        List<String> vmId)
        throws RuntimeFaultFaultMsg, VmMetadataInvalidOwnerFaultMsg, VmMetadataManagerFaultFaultMsg
    ;

    /**
     * 
     * @param datastore
     * @param owner
     * @param _this
     * @return
     *     returns java.util.List<VirtualMachineMetadataManagerVmMetadataResult>
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmMetadataInvalidOwnerFaultMsg
     * @throws VmMetadataManagerFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveAllMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveAllMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveAllMetadataRequestType")
    @ResponseWrapper(localName = "RetrieveAllMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveAllMetadataResponse")
    public List<VirtualMachineMetadataManagerVmMetadataResult> retrieveAllMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "owner", targetNamespace = "urn:lanvolor")
        VirtualMachineMetadataManagerVmMetadataOwner owner,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg, VmMetadataInvalidOwnerFaultMsg, VmMetadataManagerFaultFaultMsg
    ;

    /**
     * 
     * @param datastore
     * @param owner
     * @param _this
     * @return
     *     returns java.util.List<VirtualMachineMetadataManagerVmMetadataResult>
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmMetadataInvalidOwnerFaultMsg
     * @throws VmMetadataManagerFaultFaultMsg
     */
    @WebMethod(operationName = "ClearMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ClearMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearMetadataRequestType")
    @ResponseWrapper(localName = "ClearMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearMetadataResponse")
    public List<VirtualMachineMetadataManagerVmMetadataResult> clearMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "owner", targetNamespace = "urn:lanvolor")
        VirtualMachineMetadataManagerVmMetadataOwner owner,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg, VmMetadataInvalidOwnerFaultMsg, VmMetadataManagerFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param vm
     * @param _this
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws LimitExceededFaultMsg
     * @throws NamespaceLimitReachedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateNamespace", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateNamespaceRequestType")
    @ResponseWrapper(localName = "CreateNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateNamespaceResponse")
    public void createNamespace(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineNamespaceManagerCreateSpec spec)
        throws AlreadyExistsFaultMsg, InvalidNameFaultMsg, LimitExceededFaultMsg, NamespaceLimitReachedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param name
     * @param vm
     * @param _this
     * @throws InvalidNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteNamespace", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteNamespaceRequestType")
    @ResponseWrapper(localName = "DeleteNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteNamespaceResponse")
    public void deleteNamespace(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteAllNamespaces", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteAllNamespaces", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteAllNamespacesRequestType")
    @ResponseWrapper(localName = "DeleteAllNamespacesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteAllNamespacesResponse")
    public void deleteAllNamespaces(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param vm
     * @param _this
     * @throws InvalidNameFaultMsg
     * @throws LimitExceededFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateNamespace", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateNamespaceRequestType")
    @ResponseWrapper(localName = "UpdateNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateNamespaceResponse")
    public void updateNamespace(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineNamespaceManagerCreateSpec spec)
        throws InvalidNameFaultMsg, LimitExceededFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param name
     * @param vm
     * @param _this
     * @return
     *     returns VirtualMachineNamespaceManagerNamespaceInfo
     * @throws InvalidNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryNamespace", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryNamespaceRequestType")
    @ResponseWrapper(localName = "QueryNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryNamespaceResponse")
    public VirtualMachineNamespaceManagerNamespaceInfo queryNamespace(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @return
     *     returns java.util.List<String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListNamespaces", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListNamespaces", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListNamespacesRequestType")
    @ResponseWrapper(localName = "ListNamespacesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListNamespacesResponse")
    public List<String> listNamespaces(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param eventID
     * @param name
     * @param vm
     * @param _this
     * @return
     *     returns boolean
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SendEventToGuest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SendEventToGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendEventToGuestRequestType")
    @ResponseWrapper(localName = "SendEventToGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendEventToGuestResponse")
    public boolean sendEventToGuest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "eventID", targetNamespace = "urn:lanvolor")
        String eventID)
        throws InvalidNameFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}

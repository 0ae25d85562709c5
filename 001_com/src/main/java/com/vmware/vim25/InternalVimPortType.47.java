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
 * InternalVimPortType represents the WSDL bound port type
 * [InternalVimPortType].
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory here makes JAXB load that factory when it builds the binding context
    // for this port type, and with it every class that the factory can create.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Opens the folders of the given entities in an InventoryView.
     *
     * @param _this
     * @param entity
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "OpenInventoryViewFolder", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "OpenInventoryViewFolder", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OpenInventoryViewFolderRequestType")
    @ResponseWrapper(localName = "OpenInventoryViewFolderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OpenInventoryViewFolderResponse")
    public List<ManagedObjectReference> openInventoryViewFolder(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Closes the folders of the given entities in an InventoryView.
     *
     * @param _this
     * @param entity
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CloseInventoryViewFolder", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CloseInventoryViewFolder", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloseInventoryViewFolderRequestType")
    @ResponseWrapper(localName = "CloseInventoryViewFolderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloseInventoryViewFolderResponse")
    public List<ManagedObjectReference> closeInventoryViewFolder(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Invoke this method to modify a ListView.
     *
     * @param _this
     * @param add
     * @param remove
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ModifyListView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ModifyListView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ModifyListViewRequestType")
    @ResponseWrapper(localName = "ModifyListViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ModifyListViewResponse")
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
     * Invoke this method to reset a ListView.
     *
     * @param _this
     * @param obj
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetListView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResetListView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetListViewRequestType")
    @ResponseWrapper(localName = "ResetListViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetListViewResponse")
    public List<ManagedObjectReference> resetListView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> obj)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Invoke this method to reset a ListView from a View object.
     *
     * @param _this
     * @param view
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetListViewFromView", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetListViewFromView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetListViewFromViewRequestType")
    @ResponseWrapper(localName = "ResetListViewFromViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetListViewFromViewResponse")
    public void resetListViewFromView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "view", targetNamespace = "urn:lanvolor")
        ManagedObjectReference view)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Method that destroys a View object.
     *
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyView", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyViewRequestType")
    @ResponseWrapper(localName = "DestroyViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyViewResponse")
    public void destroyView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates an InventoryView.
     *
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateInventoryView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateInventoryView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateInventoryViewRequestType")
    @ResponseWrapper(localName = "CreateInventoryViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateInventoryViewResponse")
    public ManagedObjectReference createInventoryView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a ContainerView.
     *
     * @param _this
     * @param container
     * @param type
     * @param recursive
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateContainerView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateContainerView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateContainerViewRequestType")
    @ResponseWrapper(localName = "CreateContainerViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateContainerViewResponse")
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
     * Creates a ListView.
     *
     * @param _this
     * @param obj
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateListView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateListView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateListViewRequestType")
    @ResponseWrapper(localName = "CreateListViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateListViewResponse")
    public ManagedObjectReference createListView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> obj)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a ListView from an existing View.
     *
     * @param _this
     * @param view
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateListViewFromView", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateListViewFromView", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateListViewFromViewRequestType")
    @ResponseWrapper(localName = "CreateListViewFromViewResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateListViewFromViewResponse")
    public ManagedObjectReference createListViewFromView(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "view", targetNamespace = "urn:lanvolor")
        ManagedObjectReference view)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Instructs the guest to start a backup operation.
     *
     * @param _this
     * @param generateManifests
     * @param volumes
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     */
    @WebMethod(operationName = "StartBackup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StartBackup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartBackupRequestType")
    @ResponseWrapper(localName = "StartBackupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartBackupResponse")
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
     * AbortBackup instructs the guest to abort the ongoing backup operation.
     *
     * @param _this
     * @param msg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     */
    @WebMethod(operationName = "AbortBackup", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AbortBackup", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AbortBackupRequestType")
    @ResponseWrapper(localName = "AbortBackupResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AbortBackupResponse")
    public void abortBackup(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "msg", targetNamespace = "urn:lanvolor")
        String msg)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * NotifySnapshotCompletion reports the completion of the snapshot taken
     * during the backup operation.
     *
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     */
    @WebMethod(operationName = "NotifySnapshotCompletion", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NotifySnapshotCompletion", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifySnapshotCompletionRequestType")
    @ResponseWrapper(localName = "NotifySnapshotCompletionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifySnapshotCompletionResponse")
    public void notifySnapshotCompletion(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * BackupProtocolEvent returns an event of the backup protocol.
     *
     * @param _this
     * @param timeout
     * @return
     *     returns com.vmware.vim25.VirtualMachineBackupEventInfo
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     * @throws ToolsUnavailableFaultMsg
     */
    @WebMethod(operationName = "BackupProtocolEvent", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "BackupProtocolEvent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BackupProtocolEventRequestType")
    @ResponseWrapper(localName = "BackupProtocolEventResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BackupProtocolEventResponse")
    public VirtualMachineBackupEventInfo backupProtocolEvent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        int timeout)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * UpdateMetadata is the call from an owner client to add or update some
     * metadata on a virtual machine.
     *
     * @param _this
     * @param owner
     * @param data
     * @return
     *     returns java.util.List<com.vmware.vim25.VirtualMachineMetadataManagerVmMetadataResult>
     * @throws RuntimeFaultFaultMsg
     * @throws VmMetadataInvalidOwnerFaultMsg
     * @throws VmMetadataManagerFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateMetadataRequestType")
    @ResponseWrapper(localName = "UpdateMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateMetadataResponse")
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
     * RetrieveMetadata is the call from an owner client to read the metadata
     * of one or more virtual machines for that owner.
     *
     * @param _this
     * @param owner
     * @param vmId
     * @return
     *     returns java.util.List<com.vmware.vim25.VirtualMachineMetadataManagerVmMetadataResult>
     * @throws RuntimeFaultFaultMsg
     * @throws VmMetadataInvalidOwnerFaultMsg
     * @throws VmMetadataManagerFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveMetadataRequestType")
    @ResponseWrapper(localName = "RetrieveMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveMetadataResponse")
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
     * RetrieveAllMetadata is the call from an owner client to retrieve all
     * metadata for the given datastore and owner.
     *
     * @param _this
     * @param owner
     * @param datastore
     * @return
     *     returns java.util.List<com.vmware.vim25.VirtualMachineMetadataManagerVmMetadataResult>
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmMetadataInvalidOwnerFaultMsg
     * @throws VmMetadataManagerFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveAllMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveAllMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAllMetadataRequestType")
    @ResponseWrapper(localName = "RetrieveAllMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAllMetadataResponse")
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
     * ClearMetadata is called by an owner client to clear the metadata on the
     * specified datastore for that owner.
     *
     * @param _this
     * @param owner
     * @param datastore
     * @return
     *     returns java.util.List<com.vmware.vim25.VirtualMachineMetadataManagerVmMetadataResult>
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmMetadataInvalidOwnerFaultMsg
     * @throws VmMetadataManagerFaultFaultMsg
     */
    @WebMethod(operationName = "ClearMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ClearMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearMetadataRequestType")
    @ResponseWrapper(localName = "ClearMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearMetadataResponse")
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
     * CreateNamespace creates a namespace for the virtual machine.
     *
     * @param _this
     * @param vm
     * @param spec
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws LimitExceededFaultMsg
     * @throws NamespaceLimitReachedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateNamespace", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNamespaceRequestType")
    @ResponseWrapper(localName = "CreateNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNamespaceResponse")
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
     * DeleteNamespace deletes a namespace on a virtual machine.
     *
     * @param _this
     * @param vm
     * @param name
     * @throws InvalidNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteNamespace", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNamespaceRequestType")
    @ResponseWrapper(localName = "DeleteNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteNamespaceResponse")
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
     * DeleteAllNamespaces deletes all namespaces on a virtual machine.
     *
     * @param _this
     * @param vm
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteAllNamespaces", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteAllNamespaces", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteAllNamespacesRequestType")
    @ResponseWrapper(localName = "DeleteAllNamespacesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteAllNamespacesResponse")
    public void deleteAllNamespaces(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * UpdateNamespace updates a virtual machine namespace.
     *
     * @param _this
     * @param vm
     * @param spec
     * @throws InvalidNameFaultMsg
     * @throws LimitExceededFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateNamespace", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNamespaceRequestType")
    @ResponseWrapper(localName = "UpdateNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateNamespaceResponse")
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
     * QueryNamespace queries the selected namespace on a virtual machine.
     *
     * @param _this
     * @param vm
     * @param name
     * @return
     *     returns com.vmware.vim25.VirtualMachineNamespaceManagerNamespaceInfo
     * @throws InvalidNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryNamespace", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNamespace", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNamespaceRequestType")
    @ResponseWrapper(localName = "QueryNamespaceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNamespaceResponse")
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
     * ListNamespaces returns the list of namespaces on a virtual machine.
     *
     * @param _this
     * @param vm
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListNamespaces", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListNamespaces", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListNamespacesRequestType")
    @ResponseWrapper(localName = "ListNamespacesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListNamespacesResponse")
    public List<String> listNamespaces(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * SendEventToGuest sends an event to the guest.
     *
     * @param _this
     * @param vm
     * @param name
     * @param eventID
     * @return
     *     returns boolean
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SendEventToGuest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SendEventToGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendEventToGuestRequestType")
    @ResponseWrapper(localName = "SendEventToGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendEventToGuestResponse")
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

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
    // ObjectFactory is listed so that the JAXB context built for this port also knows every class
    // that factory refers to, not just the types reachable from the method signatures below. A
    // value can arrive whose declared type is a base class while its element carries an xsi:type
    // naming a subclass. Unmarshalling it needs that subclass in the context, and a class
    // reachable only through the factory would otherwise be unknown, so the value would fail to
    // unmarshal or come back as its base type with the extra fields dropped. The same holds on the
    // way out: a subclass instance passed where a signature names its base type is written with
    // its own fields only when its class is in the context. Removing this annotation does not
    // break compilation, and calls whose types all appear directly in signatures keep working, so
    // the loss shows up only when a polymorphic value crosses the wire. A type added to the
    // package is covered here only if the factory refers to it.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Registers an external stats provider.
     * 
     * @param provider
     * @param force
     * @param _this
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterStatsProvider", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RegisterStatsProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterStatsProviderRequestType")
    @ResponseWrapper(localName = "RegisterStatsProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterStatsProviderResponse")
    public void registerStatsProvider(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "provider", targetNamespace = "urn:lanvolor")
        ExternalStatsManagerProviderInfo provider,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        Boolean force)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Unregisters an external stats provider.
     * 
     * @param providerId
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnregisterStatsProvider", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UnregisterStatsProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterStatsProviderRequestType")
    @ResponseWrapper(localName = "UnregisterStatsProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterStatsProviderResponse")
    public void unregisterStatsProvider(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Checks whether a stats provider is registered.
     * 
     * @param providerId
     * @param _this
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "IsRegistered", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsRegistered", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsRegisteredRequestType")
    @ResponseWrapper(localName = "IsRegisteredResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsRegisteredResponse")
    public boolean isRegistered(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Gets the registered stats providers.
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ExternalStatsManagerProviderInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetRegisteredProviders", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetRegisteredProviders", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetRegisteredProvidersRequestType")
    @ResponseWrapper(localName = "GetRegisteredProvidersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetRegisteredProvidersResponse")
    public List<ExternalStatsManagerProviderInfo> getRegisteredProviders(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Gets the enabled clusters.
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetEnabledClusters", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetEnabledClusters", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetEnabledClustersRequestType")
    @ResponseWrapper(localName = "GetEnabledClustersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetEnabledClustersResponse")
    public List<ManagedObjectReference> getEnabledClusters(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates stats for a cluster on behalf of a registered stats provider.
     * 
     * @param providerId
     * @param stats
     * @param cluster
     *     Cluster for which the stats have to be updated
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateStats", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateStats", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateStatsRequestType")
    @ResponseWrapper(localName = "UpdateStatsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateStatsResponse")
    public void updateStats(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster,
        @WebParam(name = "stats", targetNamespace = "urn:lanvolor")
        List<ExternalStatsManagerStatsUpdate> stats)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Moves a file.
     * 
     * @param destinationDatacenter
     * @param destinationPath
     * @param sourceDatacenter
     * @param sourcePath
     * @param force
     * @param fileType
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Move_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Move_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveRequestType")
    @ResponseWrapper(localName = "Move_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveTaskResponse")
    public ManagedObjectReference moveTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sourceDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference sourceDatacenter,
        @WebParam(name = "sourcePath", targetNamespace = "urn:lanvolor")
        String sourcePath,
        @WebParam(name = "destinationDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference destinationDatacenter,
        @WebParam(name = "destinationPath", targetNamespace = "urn:lanvolor")
        String destinationPath,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force,
        @WebParam(name = "fileType", targetNamespace = "urn:lanvolor")
        String fileType)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Moves a datastore file.
     * 
     * @param destinationDatacenter
     * @param sourceDatacenter
     * @param sourceName
     * @param destinationName
     * @param force
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MoveDatastoreFile_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveDatastoreFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveDatastoreFileRequestType")
    @ResponseWrapper(localName = "MoveDatastoreFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveDatastoreFileTaskResponse")
    public ManagedObjectReference moveDatastoreFileTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sourceName", targetNamespace = "urn:lanvolor")
        String sourceName,
        @WebParam(name = "sourceDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference sourceDatacenter,
        @WebParam(name = "destinationName", targetNamespace = "urn:lanvolor")
        String destinationName,
        @WebParam(name = "destinationDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference destinationDatacenter,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        Boolean force)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Copies a file.
     * 
     * @param destinationDatacenter
     * @param destinationPath
     * @param sourceDatacenter
     * @param sourcePath
     * @param force
     * @param fileType
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Copy_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Copy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CopyRequestType")
    @ResponseWrapper(localName = "Copy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CopyTaskResponse")
    public ManagedObjectReference copyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sourceDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference sourceDatacenter,
        @WebParam(name = "sourcePath", targetNamespace = "urn:lanvolor")
        String sourcePath,
        @WebParam(name = "destinationDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference destinationDatacenter,
        @WebParam(name = "destinationPath", targetNamespace = "urn:lanvolor")
        String destinationPath,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force,
        @WebParam(name = "fileType", targetNamespace = "urn:lanvolor")
        String fileType)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Copies a datastore file.
     * 
     * @param destinationDatacenter
     * @param sourceDatacenter
     * @param sourceName
     * @param destinationName
     * @param force
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CopyDatastoreFile_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CopyDatastoreFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CopyDatastoreFileRequestType")
    @ResponseWrapper(localName = "CopyDatastoreFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CopyDatastoreFileTaskResponse")
    public ManagedObjectReference copyDatastoreFileTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sourceName", targetNamespace = "urn:lanvolor")
        String sourceName,
        @WebParam(name = "sourceDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference sourceDatacenter,
        @WebParam(name = "destinationName", targetNamespace = "urn:lanvolor")
        String destinationName,
        @WebParam(name = "destinationDatacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference destinationDatacenter,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        Boolean force)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deletes a file.
     * 
     * @param datastorePath
     * @param fileType
     * @param datacenter
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Delete_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Delete_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteRequestType")
    @ResponseWrapper(localName = "Delete_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteTaskResponse")
    public ManagedObjectReference deleteTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "datastorePath", targetNamespace = "urn:lanvolor")
        String datastorePath,
        @WebParam(name = "fileType", targetNamespace = "urn:lanvolor")
        String fileType)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deletes a datastore file.
     * 
     * @param name
     * @param datacenter
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteDatastoreFile_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteDatastoreFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteDatastoreFileRequestType")
    @ResponseWrapper(localName = "DeleteDatastoreFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteDatastoreFileTaskResponse")
    public ManagedObjectReference deleteDatastoreFileTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a directory on a datastore.
     * 
     * @param createParentDirectories
     *     If true create ancestor directories for the specified path.
     * @param name
     * @param datacenter
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MakeDirectory", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "MakeDirectory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MakeDirectoryRequestType")
    @ResponseWrapper(localName = "MakeDirectoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MakeDirectoryResponse")
    public void makeDirectory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "createParentDirectories", targetNamespace = "urn:lanvolor")
        Boolean createParentDirectories)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Changes the owner of a file on a datastore.
     * 
     * @param name
     * @param datacenter
     * @param owner
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "ChangeOwner", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ChangeOwner", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeOwnerRequestType")
    @ResponseWrapper(localName = "ChangeOwnerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeOwnerResponse")
    public void changeOwner(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "owner", targetNamespace = "urn:lanvolor")
        String owner)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * Creates a folder within a folder.
     * 
     * @param name
     * @param _this
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateFolder", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateFolder", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateFolderRequestType")
    @ResponseWrapper(localName = "CreateFolderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateFolderResponse")
    public ManagedObjectReference createFolder(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a folder for a namespace within a folder.
     * 
     * @param name
     * @param namespaceId
     * @param _this
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateNamespaceFolder", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateNamespaceFolder", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNamespaceFolderRequestType")
    @ResponseWrapper(localName = "CreateNamespaceFolderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNamespaceFolderResponse")
    public ManagedObjectReference createNamespaceFolder(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "namespaceId", targetNamespace = "urn:lanvolor")
        String namespaceId)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Moves a set of managed entities into a folder.
     * 
     * @param list
     * @param _this
     * @throws DuplicateNameFaultMsg
     * @throws InvalidFolderFaultMsg
     * @throws InvalidStateFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MoveIntoFolder_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveIntoFolder_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveIntoFolderRequestType")
    @ResponseWrapper(localName = "MoveIntoFolder_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveIntoFolderTaskResponse")
    public ManagedObjectReference moveIntoFolderTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "list", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> list)
        throws DuplicateNameFaultMsg, InvalidFolderFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new virtual machine with the given configuration.
     * 
     * @param host
     *     Target host for the virtual machine.
     * @param config
     *     Configuration of the new virtual machine.
     * @param pool
     *     Resource pool into which the virtual machine should be added.
     * @param _this
     * @throws AlreadyExistsFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateVM_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVMRequestType")
    @ResponseWrapper(localName = "CreateVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVMTaskResponse")
    public ManagedObjectReference createVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigSpec config,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws AlreadyExistsFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Registers an existing virtual machine.
     * 
     * @param asTemplate
     *     Flag to specify whether or not the new virtual machine is marked as a template.
     * @param name
     *     Name to give the newly registered virtual machine.
     * @param path
     *     A path to the configuration file for the virtual machine.
     * @param pool
     *     The resource pool into which the virtual machine should be added.
     * @param host
     *     The target host on which the virtual machine will run.
     * @param _this
     * @throws AlreadyExistsFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterVM_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterVMRequestType")
    @ResponseWrapper(localName = "RegisterVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterVMTaskResponse")
    public ManagedObjectReference registerVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "asTemplate", targetNamespace = "urn:lanvolor")
        boolean asTemplate,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws AlreadyExistsFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Registers an existing virtual machine for failover.
     * 
     * @param name
     *     Name to give the newly registered virtual machine.
     * @param path
     *     A path to the configuration file for the virtual machine.
     * @param pool
     *     The resource pool into which the virtual machine should be added.
     * @param host
     *     The target host on which the virtual machine will run.
     * @param _this
     * @throws AlreadyExistsFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterVmForFailover_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterVmForFailover_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterVmForFailoverRequestType")
    @ResponseWrapper(localName = "RegisterVmForFailover_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterVmForFailoverTaskResponse")
    public ManagedObjectReference registerVmForFailoverTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws AlreadyExistsFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Creates a new cluster in this folder.
     * 
     * @param spec
     * @param name
     * @param _this
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateCluster", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateCluster", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateClusterRequestType")
    @ResponseWrapper(localName = "CreateClusterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateClusterResponse")
    public ManagedObjectReference createCluster(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ClusterConfigSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

}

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
    // Listing ObjectFactory here pulls every type it can create into the JAXB context that JAX-WS
    // builds for this interface. That includes subtypes and fault details that no method signature
    // names directly. Without it, a response or fault whose XML names such a type through xsi:type
    // cannot be bound to the right class, even though these methods still compile.
    com.vmware.vim25.ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     *
     * @param extensionKeys
     * @param managedObject
     * @return
     *     returns java.util.List<com.vmware.vim25.ExtensionManagerIpAllocationUsage>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryExtensionIpAllocationUsage", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionIpAllocationUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionIpAllocationUsageRequestType")
    @ResponseWrapper(localName = "QueryExtensionIpAllocationUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExtensionIpAllocationUsageResponse")
    public List<ExtensionManagerIpAllocationUsage> queryExtensionIpAllocationUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "extensionKeys", targetNamespace = "urn:lanvolor")
        List<String> extensionKeys)
        throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param force
     * @param provider
     * @param managedObject
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "RegisterStatsProvider", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RegisterStatsProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterStatsProviderRequestType")
    @ResponseWrapper(localName = "RegisterStatsProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterStatsProviderResponse")
    public void registerStatsProvider(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "provider", targetNamespace = "urn:lanvolor")
        ExternalStatsManagerProviderInfo provider,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        Boolean force)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param providerId
     * @param managedObject
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UnregisterStatsProvider", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterStatsProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterStatsProviderRequestType")
    @ResponseWrapper(localName = "UnregisterStatsProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterStatsProviderResponse")
    public void unregisterStatsProvider(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param providerId
     * @param managedObject
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "IsRegistered", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsRegistered", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsRegisteredRequestType")
    @ResponseWrapper(localName = "IsRegisteredResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsRegisteredResponse")
    public boolean isRegistered(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param managedObject
     * @return
     *     returns java.util.List<com.vmware.vim25.ExternalStatsManagerProviderInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetRegisteredProviders", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetRegisteredProviders", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetRegisteredProvidersRequestType")
    @ResponseWrapper(localName = "GetRegisteredProvidersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetRegisteredProvidersResponse")
    public List<ExternalStatsManagerProviderInfo> getRegisteredProviders(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject)
        throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param managedObject
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetEnabledClusters", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetEnabledClusters", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetEnabledClustersRequestType")
    @ResponseWrapper(localName = "GetEnabledClustersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetEnabledClustersResponse")
    public List<ManagedObjectReference> getEnabledClusters(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject)
        throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param stats
     * @param cluster
     * @param providerId
     * @param managedObject
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateStats", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateStats", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateStatsRequestType")
    @ResponseWrapper(localName = "UpdateStatsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateStatsResponse")
    public void updateStats(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
        String providerId,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster,
        @WebParam(name = "stats", targetNamespace = "urn:lanvolor")
        List<ExternalStatsManagerStatsUpdate> stats)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param fileType
     * @param force
     * @param destinationPath
     * @param destinationDatacenter
     * @param sourcePath
     * @param sourceDatacenter
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Move_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Move_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveRequestType")
    @ResponseWrapper(localName = "Move_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveTaskResponse")
    public ManagedObjectReference moveTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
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
     *
     * @param destinationDatacenter
     * @param destinationName
     * @param force
     * @param sourceDatacenter
     * @param sourceName
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MoveDatastoreFile_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveDatastoreFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveDatastoreFileRequestType")
    @ResponseWrapper(localName = "MoveDatastoreFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveDatastoreFileTaskResponse")
    public ManagedObjectReference moveDatastoreFileTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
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
     *
     * @param fileType
     * @param force
     * @param destinationPath
     * @param destinationDatacenter
     * @param sourcePath
     * @param sourceDatacenter
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Copy_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Copy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CopyRequestType")
    @ResponseWrapper(localName = "Copy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CopyTaskResponse")
    public ManagedObjectReference copyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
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
     *
     * @param destinationDatacenter
     * @param destinationName
     * @param force
     * @param sourceDatacenter
     * @param sourceName
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CopyDatastoreFile_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CopyDatastoreFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CopyDatastoreFileRequestType")
    @ResponseWrapper(localName = "CopyDatastoreFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CopyDatastoreFileTaskResponse")
    public ManagedObjectReference copyDatastoreFileTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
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
     *
     * @param fileType
     * @param datastorePath
     * @param datacenter
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Delete_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Delete_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteRequestType")
    @ResponseWrapper(localName = "Delete_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteTaskResponse")
    public ManagedObjectReference deleteTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "datastorePath", targetNamespace = "urn:lanvolor")
        String datastorePath,
        @WebParam(name = "fileType", targetNamespace = "urn:lanvolor")
        String fileType)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param datacenter
     * @param name
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteDatastoreFile_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteDatastoreFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteDatastoreFileRequestType")
    @ResponseWrapper(localName = "DeleteDatastoreFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteDatastoreFileTaskResponse")
    public ManagedObjectReference deleteDatastoreFileTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param createParentDirectories
     * @param datacenter
     * @param name
     * @param managedObject
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MakeDirectory", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MakeDirectory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MakeDirectoryRequestType")
    @ResponseWrapper(localName = "MakeDirectoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MakeDirectoryResponse")
    public void makeDirectory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "createParentDirectories", targetNamespace = "urn:lanvolor")
        Boolean createParentDirectories)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param owner
     * @param datacenter
     * @param name
     * @param managedObject
     * @throws InvalidDatastoreFaultMsg
     * @throws UserNotFoundFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ChangeOwner", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ChangeOwner", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeOwnerRequestType")
    @ResponseWrapper(localName = "ChangeOwnerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeOwnerResponse")
    public void changeOwner(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "owner", targetNamespace = "urn:lanvolor")
        String owner)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     *
     * @param name
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidNameFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateFolder", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateFolder", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateFolderRequestType")
    @ResponseWrapper(localName = "CreateFolderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateFolderResponse")
    public ManagedObjectReference createFolder(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param list
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidFolderFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebMethod(operationName = "MoveIntoFolder_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveIntoFolder_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveIntoFolderRequestType")
    @ResponseWrapper(localName = "MoveIntoFolder_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveIntoFolderTaskResponse")
    public ManagedObjectReference moveIntoFolderTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "list", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> list)
        throws DuplicateNameFaultMsg, InvalidFolderFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param host
     * @param pool
     * @param config
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "CreateVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVMRequestType")
    @ResponseWrapper(localName = "CreateVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVMTaskResponse")
    public ManagedObjectReference createVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigSpec config,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws AlreadyExistsFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, OutOfBoundsFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     *
     * @param pool
     * @param host
     * @param asTemplate
     * @param name
     * @param path
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws OutOfBoundsFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "RegisterVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterVMRequestType")
    @ResponseWrapper(localName = "RegisterVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterVMTaskResponse")
    public ManagedObjectReference registerVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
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
     *
     * @param spec
     * @param name
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebMethod(operationName = "CreateCluster", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateCluster", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateClusterRequestType")
    @ResponseWrapper(localName = "CreateClusterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateClusterResponse")
    public ManagedObjectReference createCluster(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ClusterConfigSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param spec
     * @param name
     * @param managedObject
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidNameFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateClusterEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateClusterEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateClusterExRequestType")
    @ResponseWrapper(localName = "CreateClusterExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateClusterExResponse")
    public ManagedObjectReference createClusterEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference managedObject,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ClusterConfigSpecEx spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

}

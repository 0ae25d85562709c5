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
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {


    // extensionKeys is sent as repeated elements. The result is a list of usage entries read from
    // the returnval elements.
    @WebMethod(operationName = "QueryExtensionIpAllocationUsage", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExtensionIpAllocationUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryExtensionIpAllocationUsageRequestType")
    @ResponseWrapper(localName = "QueryExtensionIpAllocationUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryExtensionIpAllocationUsageResponse")
    public List<ExtensionManagerIpAllocationUsage> queryExtensionIpAllocationUsage(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "extensionKeys", targetNamespace = "urn:lanvolor")
                    List<String> extensionKeys)
            throws RuntimeFaultFaultMsg
    ;

    // force is a boxed Boolean, so null is allowed and the element is then left out.
    // AlreadyExistsFaultMsg is the declared outcome for a provider that is already registered.
    @WebMethod(operationName = "RegisterStatsProvider", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RegisterStatsProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterStatsProviderRequestType")
    @ResponseWrapper(localName = "RegisterStatsProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterStatsProviderResponse")
    public void registerStatsProvider(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "provider", targetNamespace = "urn:lanvolor")
                    ExternalStatsManagerProviderInfo provider,
            @WebParam(name = "force", targetNamespace = "urn:lanvolor")
                    Boolean force)
            throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    // providerId identifies the provider to remove. An unknown id surfaces as NotFoundFaultMsg
    // rather than being ignored.
    @WebMethod(operationName = "UnregisterStatsProvider", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterStatsProvider", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterStatsProviderRequestType")
    @ResponseWrapper(localName = "UnregisterStatsProviderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterStatsProviderResponse")
    public void unregisterStatsProvider(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
                    String providerId)
            throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // This reports registration as a primitive boolean and declares only RuntimeFaultFaultMsg.
    // Asking about an unknown providerId has no separate fault of its own.
    @WebMethod(operationName = "IsRegistered", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsRegistered", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.IsRegisteredRequestType")
    @ResponseWrapper(localName = "IsRegisteredResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.IsRegisteredResponse")
    public boolean isRegistered(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "providerId", targetNamespace = "urn:lanvolor")
                    String providerId)
            throws RuntimeFaultFaultMsg
    ;

    // This takes only _this and returns the provider descriptions as a list.
    @WebMethod(operationName = "GetRegisteredProviders", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetRegisteredProviders", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetRegisteredProvidersRequestType")
    @ResponseWrapper(localName = "GetRegisteredProvidersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetRegisteredProvidersResponse")
    public List<ExternalStatsManagerProviderInfo> getRegisteredProviders(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    // The clusters come back as references, not as cluster data.
    @WebMethod(operationName = "GetEnabledClusters", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetEnabledClusters", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetEnabledClustersRequestType")
    @ResponseWrapper(localName = "GetEnabledClustersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetEnabledClustersResponse")
    public List<ManagedObjectReference> getEnabledClusters(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    // providerId, cluster and stats are sent together in one request. The stats list keeps its
    // order as repeated elements. NotFoundFaultMsg is declared here but not for isRegistered.
    @WebMethod(operationName = "UpdateStats", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateStats", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateStatsRequestType")
    @ResponseWrapper(localName = "UpdateStatsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateStatsResponse")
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

    // The wire name is fixed by operationName and localName, so renaming this Java method changes
    // nothing on the wire. The request class is MoveRequestType but the response class is
    // MoveTaskResponse; both must stay in step with the generated wrapper classes. force is a
    // primitive boolean here, so a value is always sent. The returned reference is to the task
    // running the move, not to the moved file.
    @WebMethod(operationName = "Move_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Move_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveRequestType")
    @ResponseWrapper(localName = "Move_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveTaskResponse")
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

    // Unlike Move_Task, force is a boxed Boolean, so null is accepted. JAXB then leaves the
    // element out of the request by default. Turning it into a primitive would always send a
    // value. The name and datacenter pairs replace the path and fileType parameters of Move_Task.
    // The result is a task reference.
    @WebMethod(operationName = "MoveDatastoreFile_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveDatastoreFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveDatastoreFileRequestType")
    @ResponseWrapper(localName = "MoveDatastoreFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveDatastoreFileTaskResponse")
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

    // This has the same parameter shape as Move_Task, including a primitive force that is always
    // sent and a fileType string. The response wrapper is CopyTaskResponse while the request
    // wrapper is CopyRequestType. The returned reference is to the copy task.
    @WebMethod(operationName = "Copy_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Copy_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CopyRequestType")
    @ResponseWrapper(localName = "Copy_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CopyTaskResponse")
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

    // Like MoveDatastoreFile_Task, force is a nullable Boolean, so it can be left out of the
    // request. Source and destination are given as a name plus a datacenter. The return value is a
    // task reference.
    @WebMethod(operationName = "CopyDatastoreFile_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CopyDatastoreFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CopyDatastoreFileRequestType")
    @ResponseWrapper(localName = "CopyDatastoreFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CopyDatastoreFileTaskResponse")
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

    // A file is addressed by datastorePath plus a datacenter, and fileType qualifies it. The call
    // returns a task reference, so deletion is not finished when this method returns.
    @WebMethod(operationName = "Delete_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Delete_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteRequestType")
    @ResponseWrapper(localName = "Delete_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteTaskResponse")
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

    // This is the name-based form of Delete_Task, with no fileType parameter. It returns a task
    // reference.
    @WebMethod(operationName = "DeleteDatastoreFile_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteDatastoreFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteDatastoreFileRequestType")
    @ResponseWrapper(localName = "DeleteDatastoreFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteDatastoreFileTaskResponse")
    public ManagedObjectReference deleteDatastoreFileTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
                    String name,
            @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference datacenter)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // createParentDirectories is a nullable Boolean, so callers can leave it out. The operation
    // has no @WebResult, so it returns nothing on success, and any failure comes back as one of
    // the declared faults.
    @WebMethod(operationName = "MakeDirectory", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MakeDirectory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MakeDirectoryRequestType")
    @ResponseWrapper(localName = "MakeDirectoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MakeDirectoryResponse")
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

    // This is the only file operation that also declares UserNotFoundFaultMsg. Callers therefore
    // have to handle an unknown owner separately from file and datastore faults.
    @WebMethod(operationName = "ChangeOwner", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ChangeOwner", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeOwnerRequestType")
    @ResponseWrapper(localName = "ChangeOwnerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeOwnerResponse")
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

    // The new folder is named by name under _this and returned as a reference. A clash and a
    // malformed name are separate faults.
    @WebMethod(operationName = "CreateFolder", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateFolder", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateFolderRequestType")
    @ResponseWrapper(localName = "CreateFolderResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateFolderResponse")
    public ManagedObjectReference createFolder(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
                    String name)
            throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    // Every reference in list is moved in one call. The result is a task reference, and the four
    // declared faults cover name clashes, bad folders and invalid state.
    @WebMethod(operationName = "MoveIntoFolder_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveIntoFolder_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveIntoFolderRequestType")
    @ResponseWrapper(localName = "MoveIntoFolder_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveIntoFolderTaskResponse")
    public ManagedObjectReference moveIntoFolderTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "list", targetNamespace = "urn:lanvolor")
                    List<ManagedObjectReference> list)
            throws DuplicateNameFaultMsg, InvalidFolderFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // pool and host are references sent alongside the config spec. This signature declares the
    // widest fault list of the file, and each entry maps to a checked exception the caller must
    // handle. The result is a task reference.
    @WebMethod(operationName = "CreateVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVMRequestType")
    @ResponseWrapper(localName = "CreateVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVMTaskResponse")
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

    // asTemplate is a primitive boolean, so it is always sent. path names the file to register. In
    // addition to the CreateVM_Task faults, this also declares NotFoundFaultMsg.
    @WebMethod(operationName = "RegisterVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RegisterVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterVMRequestType")
    @ResponseWrapper(localName = "RegisterVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterVMTaskResponse")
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

    // This takes a ClusterConfigSpec. CreateClusterEx takes ClusterConfigSpecEx, and the two
    // wrapper classes are not interchangeable.
    @WebMethod(operationName = "CreateCluster", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateCluster", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateClusterRequestType")
    @ResponseWrapper(localName = "CreateClusterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateClusterResponse")
    public ManagedObjectReference createCluster(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
                    String name,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
                    ClusterConfigSpec spec)
            throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    // This is the same as CreateCluster except that spec is a ClusterConfigSpecEx, with the same
    // three declared faults.
    @WebMethod(operationName = "CreateClusterEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateClusterEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateClusterExRequestType")
    @ResponseWrapper(localName = "CreateClusterExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateClusterExResponse")
    public ManagedObjectReference createClusterEx(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
                    String name,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
                    ClusterConfigSpecEx spec)
            throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;
}

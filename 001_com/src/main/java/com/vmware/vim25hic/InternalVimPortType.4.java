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
 * The name and targetNamespace fix the port type that every operation below belongs to. Each
 * parameter and result element repeats the same urn:lanvolor namespace, so a mismatch in any
 * one annotation produces an element in a different namespace. XmlSeeAlso adds the types reachable
 * from ObjectFactory to the JAXB context, so types not named in any signature can still be
 * marshalled.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {

    // Every operation in this interface takes its target object first under the element name
    // _this, and every one declares RuntimeFaultFaultMsg. The remaining exceptions in each throws
    // clause are the faults declared for that operation alone. The action value is the same for
    // all operations here.
    @WebMethod(operationName = "CheckCustomizationResources", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CheckCustomizationResources", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckCustomizationResourcesRequestType")
    @ResponseWrapper(localName = "CheckCustomizationResourcesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckCustomizationResourcesResponse")
    public void checkCustomizationResources(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "guestOs", targetNamespace = "urn:lanvolor")
        java.lang.String guestOs
    ) throws CustomizationFaultFaultMsg, RuntimeFaultFaultMsg;

    // port is a primitive int, so it is always written to the request. It cannot be left null the
    // way the boxed Integer parameters of browseDiagnosticLog can. The credentials and
    // sslThumbprint are passed as plain String elements of this request.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "QueryConnectionInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "QueryConnectionInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConnectionInfoRequestType")
    @ResponseWrapper(localName = "QueryConnectionInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConnectionInfoResponse")
    public com.vmware.vim25hic.HostConnectInfo queryConnectionInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "hostname", targetNamespace = "urn:lanvolor")
        java.lang.String hostname,
        @WebParam(name = "port", targetNamespace = "urn:lanvolor")
        int port,
        @WebParam(name = "username", targetNamespace = "urn:lanvolor")
        java.lang.String username,
        @WebParam(name = "password", targetNamespace = "urn:lanvolor")
        java.lang.String password,
        @WebParam(name = "sslThumbprint", targetNamespace = "urn:lanvolor")
        java.lang.String sslThumbprint
    ) throws HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg;

    // This has the same faults and result type as queryConnectionInfo, but the connection details
    // come in one HostConnectSpec instead of separate arguments.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "QueryConnectionInfoViaSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "QueryConnectionInfoViaSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConnectionInfoViaSpecRequestType")
    @ResponseWrapper(localName = "QueryConnectionInfoViaSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryConnectionInfoViaSpecResponse")
    public com.vmware.vim25hic.HostConnectInfo queryConnectionInfoViaSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostConnectSpec spec
    ) throws HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg;

    // Operation names ending in _Task keep the underscore on the wire, while the Java method drops
    // it. The wrapper classes drop it differently again: the request type loses the Task suffix
    // and the response type keeps it. The call returns only a ManagedObjectReference, not a result
    // value. Both lists are written as repeated elements.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "PowerOnMultiVM_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "PowerOnMultiVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOnMultiVMRequestType")
    @ResponseWrapper(localName = "PowerOnMultiVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOnMultiVMTaskResponse")
    public com.vmware.vim25hic.ManagedObjectReference powerOnMultiVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25hic.ManagedObjectReference> vm,
        @WebParam(name = "option", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25hic.OptionValue> option
    ) throws RuntimeFaultFaultMsg;

    // No operationName is given here, so the wire operation name falls back to the Java method
    // name. That is why it starts lower-case and matches the wrapper localName. Renaming this
    // method changes the operation the peer receives, unlike the others, where operationName pins
    // the wire name.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "queryDatacenterConfigOptionDescriptor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDatacenterConfigOptionDescriptorRequestType")
    @ResponseWrapper(localName = "queryDatacenterConfigOptionDescriptorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDatacenterConfigOptionDescriptorResponse")
    public java.util.List<com.vmware.vim25hic.VirtualMachineConfigOptionDescriptor> queryDatacenterConfigOptionDescriptor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // modify is a primitive boolean, so it is always sent, and false is a real value rather than
    // an absent one.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "ReconfigureDatacenter_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureDatacenter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureDatacenterRequestType")
    @ResponseWrapper(localName = "ReconfigureDatacenter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureDatacenterTaskResponse")
    public com.vmware.vim25hic.ManagedObjectReference reconfigureDatacenterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.DatacenterConfigSpec spec,
        @WebParam(name = "modify", targetNamespace = "urn:lanvolor")
        boolean modify
    ) throws RuntimeFaultFaultMsg;

    // Void operations declare no WebResult. Giving one a return type would need a matching result
    // element in its response wrapper class.
    @WebMethod(operationName = "RefreshDatastore", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshDatastoreRequestType")
    @ResponseWrapper(localName = "RefreshDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshDatastoreResponse")
    public void refreshDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this
    ) throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    @WebMethod(operationName = "RefreshDatastoreStorageInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshDatastoreStorageInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshDatastoreStorageInfoRequestType")
    @ResponseWrapper(localName = "RefreshDatastoreStorageInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshDatastoreStorageInfoResponse")
    public void refreshDatastoreStorageInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "UpdateVirtualMachineFiles_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVirtualMachineFiles_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVirtualMachineFilesRequestType")
    @ResponseWrapper(localName = "UpdateVirtualMachineFiles_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVirtualMachineFilesTaskResponse")
    public com.vmware.vim25hic.ManagedObjectReference updateVirtualMachineFilesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "mountPathDatastoreMapping", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25hic.DatastoreMountPathDatastorePair> mountPathDatastoreMapping
    ) throws InvalidDatastoreFaultMsg, PlatformConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    @WebMethod(operationName = "RenameDatastore", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RenameDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameDatastoreRequestType")
    @ResponseWrapper(localName = "RenameDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameDatastoreResponse")
    public void renameDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        java.lang.String newName
    ) throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg;

    @WebMethod(operationName = "DestroyDatastore", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyDatastoreRequestType")
    @ResponseWrapper(localName = "DestroyDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyDatastoreResponse")
    public void destroyDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this
    ) throws ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    // mountPathMapping is a list of generic KeyValue entries, whereas
    // updateVirtualMachineFilesTask takes typed DatastoreMountPathDatastorePair entries. Both
    // declare the same five faults.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "ReplaceEmbeddedFilePaths_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReplaceEmbeddedFilePaths_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReplaceEmbeddedFilePathsRequestType")
    @ResponseWrapper(localName = "ReplaceEmbeddedFilePaths_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReplaceEmbeddedFilePathsTaskResponse")
    public com.vmware.vim25hic.ManagedObjectReference replaceEmbeddedFilePathsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "mountPathMapping", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25hic.KeyValue> mountPathMapping
    ) throws InvalidDatastoreFaultMsg, PlatformConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    // Entering maintenance mode is a plain call that returns a StoragePlacementResult. Leaving it,
    // below, is a _Task operation that returns a reference. The two operations are not symmetric,
    // and their signatures have to stay as declared.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "DatastoreEnterMaintenanceMode", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DatastoreEnterMaintenanceMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DatastoreEnterMaintenanceModeRequestType")
    @ResponseWrapper(localName = "DatastoreEnterMaintenanceModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DatastoreEnterMaintenanceModeResponse")
    public com.vmware.vim25hic.StoragePlacementResult datastoreEnterMaintenanceMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this
    ) throws InvalidStateFaultMsg, RuntimeFaultFaultMsg;

    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "DatastoreExitMaintenanceMode_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DatastoreExitMaintenanceMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DatastoreExitMaintenanceModeRequestType")
    @ResponseWrapper(localName = "DatastoreExitMaintenanceMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DatastoreExitMaintenanceModeTaskResponse")
    public com.vmware.vim25hic.ManagedObjectReference datastoreExitMaintenanceModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this
    ) throws InvalidStateFaultMsg, RuntimeFaultFaultMsg;

    // The result is a primitive boolean, so this method can never return null.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "IsDatastoreNativeCloneCapable", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "IsDatastoreNativeCloneCapable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.IsDatastoreNativeCloneCapableRequestType")
    @ResponseWrapper(localName = "IsDatastoreNativeCloneCapableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.IsDatastoreNativeCloneCapableResponse")
    public boolean isDatastoreNativeCloneCapable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this
    ) throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "DatastoreCleanupLocks_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DatastoreCleanupLocks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DatastoreCleanupLocksRequestType")
    @ResponseWrapper(localName = "DatastoreCleanupLocks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DatastoreCleanupLocksTaskResponse")
    public com.vmware.vim25hic.ManagedObjectReference datastoreCleanupLocksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "subDir", targetNamespace = "urn:lanvolor")
        java.lang.String subDir
    ) throws FileFaultFaultMsg, InaccessibleDatastoreFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "UpdateVVolVirtualMachineFiles_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVVolVirtualMachineFiles_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVVolVirtualMachineFilesRequestType")
    @ResponseWrapper(localName = "UpdateVVolVirtualMachineFiles_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVVolVirtualMachineFilesTaskResponse")
    public com.vmware.vim25hic.ManagedObjectReference updateVVolVirtualMachineFilesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "failoverPair", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25hic.DatastoreVVolContainerFailoverPair> failoverPair
    ) throws InvalidDatastoreFaultMsg, NotSupportedFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    // The new directory's path comes back as a String in returnval. datastore is a separate
    // argument from the _this target.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "CreateDirectory", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateDirectory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDirectoryRequestType")
    @ResponseWrapper(localName = "CreateDirectoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDirectoryResponse")
    public java.lang.String createDirectory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference datastore,
        @WebParam(name = "displayName", targetNamespace = "urn:lanvolor")
        java.lang.String displayName,
        @WebParam(name = "policy", targetNamespace = "urn:lanvolor")
        java.lang.String policy
    ) throws CannotCreateFileFaultMsg, FileAlreadyExistsFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;

    // datacenter and datastorePath are separate elements. The path has its own fault, distinct
    // from the datastore fault.
    @WebMethod(operationName = "DeleteDirectory", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteDirectory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteDirectoryRequestType")
    @ResponseWrapper(localName = "DeleteDirectoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteDirectoryResponse")
    public void deleteDirectory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference datacenter,
        @WebParam(name = "datastorePath", targetNamespace = "urn:lanvolor")
        java.lang.String datastorePath
    ) throws FileFaultFaultMsg, FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, InvalidDatastorePathFaultMsg, RuntimeFaultFaultMsg;

    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "ConvertNamespacePathToUuidPath", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConvertNamespacePathToUuidPath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConvertNamespacePathToUuidPathRequestType")
    @ResponseWrapper(localName = "ConvertNamespacePathToUuidPathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConvertNamespacePathToUuidPathResponse")
    public java.lang.String convertNamespacePathToUuidPath(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference datacenter,
        @WebParam(name = "namespaceUrl", targetNamespace = "urn:lanvolor")
        java.lang.String namespaceUrl
    ) throws InvalidDatastoreFaultMsg, InvalidDatastorePathFaultMsg, RuntimeFaultFaultMsg;

    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "QueryDescriptions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "QueryDescriptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDescriptionsRequestType")
    @ResponseWrapper(localName = "QueryDescriptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDescriptionsResponse")
    public java.util.List<com.vmware.vim25hic.DiagnosticManagerLogDescriptor> queryDescriptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference host
    ) throws RuntimeFaultFaultMsg;

    // start and lines are boxed Integer, so a caller can pass null for either. A primitive int
    // here would force a value into every request.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "BrowseDiagnosticLog", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "BrowseDiagnosticLog", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.BrowseDiagnosticLogRequestType")
    @ResponseWrapper(localName = "BrowseDiagnosticLogResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.BrowseDiagnosticLogResponse")
    public com.vmware.vim25hic.DiagnosticManagerLogHeader browseDiagnosticLog(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference host,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        java.lang.String key,
        @WebParam(name = "start", targetNamespace = "urn:lanvolor")
        java.lang.Integer start,
        @WebParam(name = "lines", targetNamespace = "urn:lanvolor")
        java.lang.Integer lines
    ) throws CannotAccessFileFaultMsg, RuntimeFaultFaultMsg;

    // includeDefault is a primitive boolean and is always sent. host is a list of references. An
    // empty or null list writes no host elements.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @WebMethod(operationName = "GenerateLogBundles_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "GenerateLogBundles_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateLogBundlesRequestType")
    @ResponseWrapper(localName = "GenerateLogBundles_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateLogBundlesTaskResponse")
    public com.vmware.vim25hic.ManagedObjectReference generateLogBundlesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.ManagedObjectReference _this,
        @WebParam(name = "includeDefault", targetNamespace = "urn:lanvolor")
        boolean includeDefault,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25hic.ManagedObjectReference> host
    ) throws LogBundlingFailedFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;
}

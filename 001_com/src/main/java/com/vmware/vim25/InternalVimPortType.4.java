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
    // Listing ObjectFactory pulls every type that the factory registers into the JAXB context used
    // for this port. Parameters typed as a base class can then be sent or received as any
    // registered subtype, such as the elements of an OptionValue or KeyValue list or a
    // HostConnectSpec. The fault details behind the checked exceptions can likewise be turned back
    // into their declared classes. If this entry is removed, only the types reachable from the
    // method signatures and wrapper beans stay known. A subtype that appears only at run time,
    // through an xsi:type attribute, would then fail to marshal or unmarshal.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param guestOs
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws CustomizationFaultFaultMsg
     */
    @WebMethod(operationName = "CheckCustomizationResources", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CheckCustomizationResources", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCustomizationResourcesRequestType")
    @ResponseWrapper(localName = "CheckCustomizationResourcesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCustomizationResourcesResponse")
    public void checkCustomizationResources(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "guestOs", targetNamespace = "urn:lanvolor")
        String guestOs)
        throws CustomizationFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param username
     * @param password
     * @param hostname
     * @param sslThumbprint
     * @param port
     * @return
     *     returns com.vmware.vim25.HostConnectInfo
     * @throws InvalidLoginFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryConnectionInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConnectionInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConnectionInfoRequestType")
    @ResponseWrapper(localName = "QueryConnectionInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConnectionInfoResponse")
    public HostConnectInfo queryConnectionInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostname", targetNamespace = "urn:lanvolor")
        String hostname,
        @WebParam(name = "port", targetNamespace = "urn:lanvolor")
        int port,
        @WebParam(name = "username", targetNamespace = "urn:lanvolor")
        String username,
        @WebParam(name = "password", targetNamespace = "urn:lanvolor")
        String password,
        @WebParam(name = "sslThumbprint", targetNamespace = "urn:lanvolor")
        String sslThumbprint)
        throws HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.HostConnectInfo
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws HostConnectFaultFaultMsg
     */
    @WebMethod(operationName = "QueryConnectionInfoViaSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConnectionInfoViaSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConnectionInfoViaSpecRequestType")
    @ResponseWrapper(localName = "QueryConnectionInfoViaSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConnectionInfoViaSpecResponse")
    public HostConnectInfo queryConnectionInfoViaSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostConnectSpec spec)
        throws HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param option
     * @param _this
     * @param vm
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PowerOnMultiVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerOnMultiVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnMultiVMRequestType")
    @ResponseWrapper(localName = "PowerOnMultiVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnMultiVMTaskResponse")
    public ManagedObjectReference powerOnMultiVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> vm,
        @WebParam(name = "option", targetNamespace = "urn:lanvolor")
        List<OptionValue> option)
        throws RuntimeFaultFaultMsg
    ;

    // No operationName is given here, so JAX-WS takes the operation name from the Java method
    // name, "queryDatacenterConfigOptionDescriptor", with a lower-case first letter. That is the
    // same spelling as the request and response wrapper local names below. Every other operation
    // in this interface names its operation explicitly, so renaming the Java methods does not
    // affect the wire. Here, renaming the method also renames the operation the client sends.
    // Changing the case of the first letter would make it differ from the wrapper element names.
    // The List return is taken from the repeated "returnval" elements of the response wrapper. No
    // "@param" Javadoc is given because the only argument is the "_this" target reference.
    @WebMethod(action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "queryDatacenterConfigOptionDescriptor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDatacenterConfigOptionDescriptorRequestType")
    @ResponseWrapper(localName = "queryDatacenterConfigOptionDescriptorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDatacenterConfigOptionDescriptorResponse")
    public List<VirtualMachineConfigOptionDescriptor> queryDatacenterConfigOptionDescriptor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @param modify
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureDatacenter_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureDatacenter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDatacenterRequestType")
    @ResponseWrapper(localName = "ReconfigureDatacenter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDatacenterTaskResponse")
    public ManagedObjectReference reconfigureDatacenterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DatacenterConfigSpec spec,
        @WebParam(name = "modify", targetNamespace = "urn:lanvolor")
        boolean modify)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshDatastore", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDatastoreRequestType")
    @ResponseWrapper(localName = "RefreshDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDatastoreResponse")
    public void refreshDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshDatastoreStorageInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshDatastoreStorageInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDatastoreStorageInfoRequestType")
    @ResponseWrapper(localName = "RefreshDatastoreStorageInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDatastoreStorageInfoResponse")
    public void refreshDatastoreStorageInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param mountPathDatastoreMapping
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws ResourceInUseFaultMsg
     */
    @WebMethod(operationName = "UpdateVirtualMachineFiles_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateVirtualMachineFiles_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualMachineFilesRequestType")
    @ResponseWrapper(localName = "UpdateVirtualMachineFiles_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualMachineFilesTaskResponse")
    public ManagedObjectReference updateVirtualMachineFilesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mountPathDatastoreMapping", targetNamespace = "urn:lanvolor")
        List<DatastoreMountPathDatastorePair> mountPathDatastoreMapping)
        throws InvalidDatastoreFaultMsg, PlatformConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param newName
     * @param _this
     * @throws InvalidNameFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RenameDatastore", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RenameDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameDatastoreRequestType")
    @ResponseWrapper(localName = "RenameDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameDatastoreResponse")
    public void renameDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        String newName)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     */
    @WebMethod(operationName = "DestroyDatastore", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyDatastoreRequestType")
    @ResponseWrapper(localName = "DestroyDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyDatastoreResponse")
    public void destroyDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param mountPathMapping
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws ResourceInUseFaultMsg
     */
    @WebMethod(operationName = "ReplaceEmbeddedFilePaths_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReplaceEmbeddedFilePaths_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReplaceEmbeddedFilePathsRequestType")
    @ResponseWrapper(localName = "ReplaceEmbeddedFilePaths_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReplaceEmbeddedFilePathsTaskResponse")
    public ManagedObjectReference replaceEmbeddedFilePathsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mountPathMapping", targetNamespace = "urn:lanvolor")
        List<KeyValue> mountPathMapping)
        throws InvalidDatastoreFaultMsg, PlatformConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.StoragePlacementResult
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "DatastoreEnterMaintenanceMode", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DatastoreEnterMaintenanceMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatastoreEnterMaintenanceModeRequestType")
    @ResponseWrapper(localName = "DatastoreEnterMaintenanceModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatastoreEnterMaintenanceModeResponse")
    public StoragePlacementResult datastoreEnterMaintenanceMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "DatastoreExitMaintenanceMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DatastoreExitMaintenanceMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatastoreExitMaintenanceModeRequestType")
    @ResponseWrapper(localName = "DatastoreExitMaintenanceMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatastoreExitMaintenanceModeTaskResponse")
    public ManagedObjectReference datastoreExitMaintenanceModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "IsDatastoreNativeCloneCapable", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsDatastoreNativeCloneCapable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsDatastoreNativeCloneCapableRequestType")
    @ResponseWrapper(localName = "IsDatastoreNativeCloneCapableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsDatastoreNativeCloneCapableResponse")
    public boolean isDatastoreNativeCloneCapable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param subDir
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InaccessibleDatastoreFaultMsg
     * @throws ResourceInUseFaultMsg
     */
    @WebMethod(operationName = "DatastoreCleanupLocks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DatastoreCleanupLocks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatastoreCleanupLocksRequestType")
    @ResponseWrapper(localName = "DatastoreCleanupLocks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatastoreCleanupLocksTaskResponse")
    public ManagedObjectReference datastoreCleanupLocksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "subDir", targetNamespace = "urn:lanvolor")
        String subDir)
        throws FileFaultFaultMsg, InaccessibleDatastoreFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param failoverPair
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotSupportedFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "UpdateVVolVirtualMachineFiles_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateVVolVirtualMachineFiles_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVVolVirtualMachineFilesRequestType")
    @ResponseWrapper(localName = "UpdateVVolVirtualMachineFiles_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVVolVirtualMachineFilesTaskResponse")
    public ManagedObjectReference updateVVolVirtualMachineFilesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "failoverPair", targetNamespace = "urn:lanvolor")
        List<DatastoreVVolContainerFailoverPair> failoverPair)
        throws InvalidDatastoreFaultMsg, NotSupportedFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param displayName
     * @param datastore
     * @param policy
     * @return
     *     returns java.lang.String
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileAlreadyExistsFaultMsg
     * @throws CannotCreateFileFaultMsg
     */
    @WebMethod(operationName = "CreateDirectory", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDirectory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDirectoryRequestType")
    @ResponseWrapper(localName = "CreateDirectoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDirectoryResponse")
    public String createDirectory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "displayName", targetNamespace = "urn:lanvolor")
        String displayName,
        @WebParam(name = "policy", targetNamespace = "urn:lanvolor")
        String policy)
        throws CannotCreateFileFaultMsg, FileAlreadyExistsFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param _this
     * @param datastorePath
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidDatastorePathFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     */
    @WebMethod(operationName = "DeleteDirectory", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteDirectory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteDirectoryRequestType")
    @ResponseWrapper(localName = "DeleteDirectoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteDirectoryResponse")
    public void deleteDirectory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "datastorePath", targetNamespace = "urn:lanvolor")
        String datastorePath)
        throws FileFaultFaultMsg, FileNotFoundFaultMsg, InvalidDatastoreFaultMsg, InvalidDatastorePathFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param datacenter
     * @param _this
     * @param namespaceUrl
     * @return
     *     returns java.lang.String
     * @throws InvalidDatastorePathFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "ConvertNamespacePathToUuidPath", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConvertNamespacePathToUuidPath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConvertNamespacePathToUuidPathRequestType")
    @ResponseWrapper(localName = "ConvertNamespacePathToUuidPathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConvertNamespacePathToUuidPathResponse")
    public String convertNamespacePathToUuidPath(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "namespaceUrl", targetNamespace = "urn:lanvolor")
        String namespaceUrl)
        throws InvalidDatastoreFaultMsg, InvalidDatastorePathFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param host
     * @return
     *     returns java.util.List<com.vmware.vim25.DiagnosticManagerLogDescriptor>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDescriptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDescriptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDescriptionsRequestType")
    @ResponseWrapper(localName = "QueryDescriptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDescriptionsResponse")
    public List<DiagnosticManagerLogDescriptor> queryDescriptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param host
     * @param lines
     * @param start
     * @param key
     * @return
     *     returns com.vmware.vim25.DiagnosticManagerLogHeader
     * @throws RuntimeFaultFaultMsg
     * @throws CannotAccessFileFaultMsg
     */
    @WebMethod(operationName = "BrowseDiagnosticLog", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "BrowseDiagnosticLog", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BrowseDiagnosticLogRequestType")
    @ResponseWrapper(localName = "BrowseDiagnosticLogResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BrowseDiagnosticLogResponse")
    public DiagnosticManagerLogHeader browseDiagnosticLog(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key,
        @WebParam(name = "start", targetNamespace = "urn:lanvolor")
        Integer start,
        @WebParam(name = "lines", targetNamespace = "urn:lanvolor")
        Integer lines)
        throws CannotAccessFileFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param includeDefault
     * @param _this
     * @param host
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws LogBundlingFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "GenerateLogBundles_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateLogBundles_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateLogBundlesRequestType")
    @ResponseWrapper(localName = "GenerateLogBundles_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateLogBundlesTaskResponse")
    public ManagedObjectReference generateLogBundlesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "includeDefault", targetNamespace = "urn:lanvolor")
        boolean includeDefault,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws LogBundlingFailedFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

}

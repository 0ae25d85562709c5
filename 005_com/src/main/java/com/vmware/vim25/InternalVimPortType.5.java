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
    // Listing ObjectFactory puts every type the factory can create into the JAXB context, not only
    // the types named in these signatures. That lets subtypes be read and written through xsi:type
    // even though a method declares only a base type. Examples are subclasses of
    // LocalizedMethodFault returned by checkConfiguration and subclasses of DVSConfigSpec passed
    // to reconfigureDvsTask. Without this entry, such a subtype in a response would fail to
    // unmarshal or would be read as its base type and lose its fields. A subtype sent in a request
    // could also fail to marshal. Keep this reference when regenerating the interface, and keep
    // ObjectFactory in step with any new request, response or fault class named in the wrappers
    // and throws clauses.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param newName
     * @param _this
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RenameDatastore", action = "urn:lanvolor/7.0.2.0")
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
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyDatastore", action = "urn:lanvolor/7.0.2.0")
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
     * @throws InvalidDatastoreFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "ReplaceEmbeddedFilePaths_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Puts the datastore in maintenance mode.
     * returnval - Contains result of the operation. If this datastore is attached to a StoragePod, then that Pod will be returned if possible. Otherwise null will be returned.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.StoragePlacementResult
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DatastoreEnterMaintenanceMode", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DatastoreEnterMaintenanceMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatastoreEnterMaintenanceModeRequestType")
    @ResponseWrapper(localName = "DatastoreEnterMaintenanceModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatastoreEnterMaintenanceModeResponse")
    public StoragePlacementResult datastoreEnterMaintenanceMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Takes the datastore out of maintenance mode.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DatastoreExitMaintenanceMode_Task", action = "urn:lanvolor/7.0.2.0")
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
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "IsDatastoreNativeCloneCapable", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @return
     *     returns boolean
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "IsClusteredVmdkEnabled", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsClusteredVmdkEnabled", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsClusteredVmdkEnabledRequestType")
    @ResponseWrapper(localName = "IsClusteredVmdkEnabledResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsClusteredVmdkEnabledResponse")
    public boolean isClusteredVmdkEnabled(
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
     * @throws InaccessibleDatastoreFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DatastoreCleanupLocks_Task", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param failoverPair
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "UpdateVVolVirtualMachineFiles_Task", action = "urn:lanvolor/7.0.2.0")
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
     * This function performs CreateDirectory operation at the given datastore path and return a URL that references the newly created file. The temporary URL which returned as result may contain escaped characters. 
     * @param policy
     * @param displayName
     * @param _this
     * @param size
     * @param datastore
     * @return
     *     returns java.lang.String
     * @throws CannotCreateFileFaultMsg
     * @throws FileAlreadyExistsFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateDirectory", action = "urn:lanvolor/7.0.2.0")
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
        String policy,
        @WebParam(name = "size", targetNamespace = "urn:lanvolor")
        Long size)
        throws CannotCreateFileFaultMsg, FileAlreadyExistsFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deletes the directory at the given datastore path.
     * 
     * @param datastorePath
     * @param datacenter
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidDatastorePathFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteDirectory", action = "urn:lanvolor/7.0.2.0")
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
     * Purpose of this function is to provide a path format agnostic interface to verify and translate a VIM compliant directory path i.e. its a pure verification function. 
     * @param namespaceUrl
     * @param _this
     * @param datacenter
     * @return
     *     returns java.lang.String
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidDatastorePathFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConvertNamespacePathToUuidPath", action = "urn:lanvolor/7.0.2.0")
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
     * Add a config to the list of known to and from configs.
     * 
     * @param spec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddConfiguration", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "AddConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddConfigurationRequestType")
    @ResponseWrapper(localName = "AddConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddConfigurationResponse")
    public void addConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DeltaMigrationManagerConfigurationSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Remove a config from the list of known to and from configs.
     * 
     * @param spec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveConfiguration", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveConfigurationRequestType")
    @ResponseWrapper(localName = "RemoveConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveConfigurationResponse")
    public void removeConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DeltaMigrationManagerConfigurationSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks for errors in the config and returns a list of errors found.
     * returnval - Any errors found in the input are returned in this list.
     * 
     * @param spec
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.LocalizedMethodFault>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckConfiguration", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckConfigurationRequestType")
    @ResponseWrapper(localName = "CheckConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckConfigurationResponse")
    public List<LocalizedMethodFault> checkConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DeltaMigrationManagerConfigurationSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns a list of all known to configurations.
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.DeltaMigrationManagerConfigurationSpec>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListAllToConfigurations", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListAllToConfigurations", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListAllToConfigurationsRequestType")
    @ResponseWrapper(localName = "ListAllToConfigurationsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListAllToConfigurationsResponse")
    public List<DeltaMigrationManagerConfigurationSpec> listAllToConfigurations(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns a list of all known from configurations.
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.DeltaMigrationManagerConfigurationSpec>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListAllFromConfigurations", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListAllFromConfigurations", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListAllFromConfigurationsRequestType")
    @ResponseWrapper(localName = "ListAllFromConfigurationsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListAllFromConfigurationsResponse")
    public List<DeltaMigrationManagerConfigurationSpec> listAllFromConfigurations(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query the descriptions of all the internal diagnostic logs available. 
     * returnval - An array list of descriptions of the available internal diagnostic logs.
     * 
     * @param host
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.DiagnosticManagerLogDescriptor>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDescriptions", action = "urn:lanvolor/7.0.2.0")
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
     * Download portions of a diagnostic log from the host.
     * 
     * @param start
     * @param host
     * @param lines
     * @param _this
     * @param key
     * @return
     *     returns com.vmware.vim25.DiagnosticManagerLogHeader
     * @throws CannotAccessFileFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "BrowseDiagnosticLog", action = "urn:lanvolor/7.0.2.0")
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
     * Generates diagnostic log bundles for the given hosts.
     * 
     * @param host
     * @param _this
     * @param includeDefault
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws LogBundlingFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "GenerateLogBundles_Task", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * Fetch the keys of the ports matching the criteria.
     * 
     * @param _this
     * @param criteria
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchDVPortKeys", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDVPortKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDVPortKeysRequestType")
    @ResponseWrapper(localName = "FetchDVPortKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDVPortKeysResponse")
    public List<String> fetchDVPortKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "criteria", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchPortCriteria criteria)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Fetch the ports matching the criteria.
     * 
     * @param _this
     * @param criteria
     * @return
     *     returns java.util.List<com.vmware.vim25.DistributedVirtualPort>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchDVPorts", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchDVPorts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDVPortsRequestType")
    @ResponseWrapper(localName = "FetchDVPortsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchDVPortsResponse")
    public List<DistributedVirtualPort> fetchDVPorts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "criteria", targetNamespace = "urn:lanvolor")
        DistributedVirtualSwitchPortCriteria criteria)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query method to return a list of Vlans that are currently in use in a DVS. Please note that this API only supports DVS that uses VlanIdSpec to configure the Vlan, and there will be a runtime fault if the DVS uses PvlanIdSpec.
     * @param _this
     * @return
     *     returns java.util.List<java.lang.Integer>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryUsedVlanIdInDvs", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUsedVlanIdInDvs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUsedVlanIdInDvsRequestType")
    @ResponseWrapper(localName = "QueryUsedVlanIdInDvsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUsedVlanIdInDvsResponse")
    public List<Integer> queryUsedVlanIdInDvs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Modifies the configuration of the DVS.
     * No tasks will be spawned on hosts if <code>spec.configVersion</code> is the only object modified. 
     * Invalid Argument will be faulted if the configVersion parameter is null
     * returnval - A Task for tracking the status of ReconfigureDvs_Task operation.
     * 
     * @param _this
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws AlreadyExistsFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws DvsFaultFaultMsg
     * @throws DvsNotAuthorizedFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws LimitExceededFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws ResourceNotAvailableFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureDvs_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureDvs_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDvsRequestType")
    @ResponseWrapper(localName = "ReconfigureDvs_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDvsTaskResponse")
    public ManagedObjectReference reconfigureDvsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DVSConfigSpec spec)
        throws AlreadyExistsFaultMsg, ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, DvsFaultFaultMsg, DvsNotAuthorizedFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, LimitExceededFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, ResourceNotAvailableFaultMsg, RuntimeFaultFaultMsg
    ;

}

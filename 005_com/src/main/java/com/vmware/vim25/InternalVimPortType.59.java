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
 * Every operation in this interface is bound under the urn:lanvolor namespace, and each sends
 * the same SOAP action, urn:lanvolor/7.0.2.0. A method added here needs that same action
 * string, or the request goes out with a different action header from its neighbours.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing the ObjectFactory puts every type that factory registers into the JAXB context for
    // this port. Subclasses of parameter, result and fault types can then be marshalled and
    // unmarshalled even when no method signature names them. Dropping this reference would limit
    // the context to the types reachable from the signatures alone.
    com.vmware.vim25.ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Retrieve metadata from a <code>VStorageObject</code>.
     * 
     * @param _this
     *     
     * @param key
     * @param id
     * @param datastore
     * @param snapshotId
     * @return
     *     returns String
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws KeyNotFoundFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "VCenterRetrieveVStorageObjectMetadataValue", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VCenterRetrieveVStorageObjectMetadataValue", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VCenterRetrieveVStorageObjectMetadataValueRequestType")
    @ResponseWrapper(localName = "VCenterRetrieveVStorageObjectMetadataValueResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VCenterRetrieveVStorageObjectMetadataValueResponse")
    public String vCenterRetrieveVStorageObjectMetadataValue(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, KeyNotFoundFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query to collect runtime information about the<code>VStorageObject</code>.
     * 
     * @param querySpec
     * @param _this
     *     
     * @return
     *     returns ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "VCenterQueryRuntimeInfo_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VCenterQueryRuntimeInfo_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VCenterQueryRuntimeInfoRequestType")
    @ResponseWrapper(localName = "VCenterQueryRuntimeInfo_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VCenterQueryRuntimeInfoTaskResponse")
    public ManagedObjectReference vCenterQueryRuntimeInfoTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "querySpec", targetNamespace = "urn:lanvolor")
        VStorageObjectRuntimeInfoQuerySpec querySpec)
        throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Delete the <code>VStorageObject</code>.
     * 
     * @param id
     *     Virtual Disk ID to delete.
     * @param datastore
     *     Datastore ID.
     * @param _this
     *     
     * @return
     *     returns ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "DeleteVStorageObjectEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteVStorageObjectEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVStorageObjectExRequestType")
    @ResponseWrapper(localName = "DeleteVStorageObjectEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVStorageObjectExTaskResponse")
    public ManagedObjectReference deleteVStorageObjectExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Update the metadata of the<code>VStorageObject</code>.
     * 
     * @param id
     * @param datastore
     * @param metadata
     * @param deleteKeys
     * @param _this
     *     
     * @return
     *     returns ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "VCenterUpdateVStorageObjectMetadataEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VCenterUpdateVStorageObjectMetadataEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VCenterUpdateVStorageObjectMetadataExRequestType")
    @ResponseWrapper(localName = "VCenterUpdateVStorageObjectMetadataEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VCenterUpdateVStorageObjectMetadataExTaskResponse")
    public ManagedObjectReference vCenterUpdateVStorageObjectMetadataExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "metadata", targetNamespace = "urn:lanvolor")
        List<KeyValue> metadata,
        @WebParam(name = "deleteKeys", targetNamespace = "urn:lanvolor")
        List<String> deleteKeys)
        throws InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a property filter.
     * 
     * @param partialUpdates
     * @param spec
     *     PropertyFilterSpec for the filter.
     * @param _this
     *     
     * @return
     *     returns ManagedObjectReference
     * @throws InvalidPropertyFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateFilter", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateFilterRequestType")
    @ResponseWrapper(localName = "CreateFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateFilterResponse")
    public ManagedObjectReference createFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        PropertyFilterSpec spec,
        @WebParam(name = "partialUpdates", targetNamespace = "urn:lanvolor")
        boolean partialUpdates)
        throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve properties for a list of managed entities.
     * 
     * @param specSet
     * @param _this
     *     
     * @return
     *     returns List<ObjectContent>
     * @throws InvalidPropertyFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveProperties", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePropertiesRequestType")
    @ResponseWrapper(localName = "RetrievePropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePropertiesResponse")
    public List<ObjectContent> retrieveProperties(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "specSet", targetNamespace = "urn:lanvolor")
        List<PropertyFilterSpec> specSet)
        throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Check for updated objects matching creation spec of filters since a specified
     * version of a <code>Property Collector</code>.
     * 
     * @param version
     * @param _this
     *     
     * @return
     *     returns UpdateSet
     * @throws InvalidCollectorVersionFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckForUpdates", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckForUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckForUpdatesRequestType")
    @ResponseWrapper(localName = "CheckForUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckForUpdatesResponse")
    public UpdateSet checkForUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "version", targetNamespace = "urn:lanvolor")
        String version)
        throws InvalidCollectorVersionFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Check for updated objects matching creation spec of filters since a specified
     * version of a Property Collector.
     * 
     * @param version
     * @param _this
     *     
     * @return
     *     returns UpdateSet
     * @throws InvalidCollectorVersionFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "WaitForUpdates", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "WaitForUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WaitForUpdatesRequestType")
    @ResponseWrapper(localName = "WaitForUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WaitForUpdatesResponse")
    public UpdateSet waitForUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "version", targetNamespace = "urn:lanvolor")
        String version)
        throws InvalidCollectorVersionFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Cancel a WaitForUpdates operation on a <code>Property Collector</code>.
     * 
     * @param _this
     *     
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CancelWaitForUpdates", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CancelWaitForUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelWaitForUpdatesRequestType")
    @ResponseWrapper(localName = "CancelWaitForUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelWaitForUpdatesResponse")
    public void cancelWaitForUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Check for updated objects matching creation spec of filters since a specified
     * version of a Property Collector.
     * 
     * @param options
     * @param version
     * @param _this
     *     
     * @return
     *     returns UpdateSet
     * @throws InvalidCollectorVersionFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "WaitForUpdatesEx", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "WaitForUpdatesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WaitForUpdatesExRequestType")
    @ResponseWrapper(localName = "WaitForUpdatesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WaitForUpdatesExResponse")
    public UpdateSet waitForUpdatesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "version", targetNamespace = "urn:lanvolor")
        String version,
        @WebParam(name = "options", targetNamespace = "urn:lanvolor")
        WaitOptions options)
        throws InvalidCollectorVersionFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve properties for a list of managed entities.
     * 
     * @param options
     * @param specSet
     * @param _this
     *     
     * @return
     *     returns RetrieveResult
     * @throws InvalidPropertyFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrievePropertiesEx", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrievePropertiesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePropertiesExRequestType")
    @ResponseWrapper(localName = "RetrievePropertiesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePropertiesExResponse")
    public RetrieveResult retrievePropertiesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "specSet", targetNamespace = "urn:lanvolor")
        List<PropertyFilterSpec> specSet,
        @WebParam(name = "options", targetNamespace = "urn:lanvolor")
        RetrieveOptions options)
        throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Continues the retrieval of results that was initiated with a call to
     * RetrievePropertiesEx.
     * 
     * @param token
     * @param _this
     *     
     * @return
     *     returns RetrieveResult
     * @throws InvalidPropertyFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ContinueRetrievePropertiesEx", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ContinueRetrievePropertiesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ContinueRetrievePropertiesExRequestType")
    @ResponseWrapper(localName = "ContinueRetrievePropertiesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ContinueRetrievePropertiesExResponse")
    public RetrieveResult continueRetrievePropertiesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "token", targetNamespace = "urn:lanvolor")
        String token)
        throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Cancel an in-progress<code>retrieve</code> operation.
     * 
     * @param token
     * @param _this
     *     
     * @throws InvalidPropertyFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CancelRetrievePropertiesEx", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CancelRetrievePropertiesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelRetrievePropertiesExRequestType")
    @ResponseWrapper(localName = "CancelRetrievePropertiesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelRetrievePropertiesExResponse")
    public void cancelRetrievePropertiesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "token", targetNamespace = "urn:lanvolor")
        String token)
        throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a Property Collector.
     * 
     * @param _this
     *     
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreatePropertyCollector", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreatePropertyCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreatePropertyCollectorRequestType")
    @ResponseWrapper(localName = "CreatePropertyCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreatePropertyCollectorResponse")
    public ManagedObjectReference createPropertyCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Removes a <code>Property Collector</code>.
     * 
     * @param _this
     *     
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyPropertyCollector", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DestroyPropertyCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyPropertyCollectorRequestType")
    @ResponseWrapper(localName = "DestroyPropertyCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyPropertyCollectorResponse")
    public void destroyPropertyCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Delete a Property Filter
     * 
     * @param _this
     *     
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyPropertyFilter", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DestroyPropertyFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyPropertyFilterRequestType")
    @ResponseWrapper(localName = "DestroyPropertyFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyPropertyFilterResponse")
    public void destroyPropertyFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param filterSpec
     * @param _this
     *     
     * @return
     *     returns DynamicTypeMgrAllTypeInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DynamicTypeMgrQueryTypeInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DynamicTypeMgrQueryTypeInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DynamicTypeMgrQueryTypeInfoRequestType")
    @ResponseWrapper(localName = "DynamicTypeMgrQueryTypeInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DynamicTypeMgrQueryTypeInfoResponse")
    public DynamicTypeMgrAllTypeInfo dynamicTypeMgrQueryTypeInfo(
        @WebParam(name = "_this", targetNamespace = "urn:internalreflect")
        ManagedObjectReference _this,
        @WebParam(name = "filterSpec", targetNamespace = "urn:internalreflect")
        DynamicTypeMgrFilterSpec filterSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param filterSpec
     * @param _this
     *     
     * @return
     *     returns List<DynamicTypeMgrMoInstance>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DynamicTypeMgrQueryMoInstances", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DynamicTypeMgrQueryMoInstances", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DynamicTypeMgrQueryMoInstancesRequestType")
    @ResponseWrapper(localName = "DynamicTypeMgrQueryMoInstancesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DynamicTypeMgrQueryMoInstancesResponse")
    public List<DynamicTypeMgrMoInstance> dynamicTypeMgrQueryMoInstances(
        @WebParam(name = "_this", targetNamespace = "urn:internalreflect")
        ManagedObjectReference _this,
        @WebParam(name = "filterSpec", targetNamespace = "urn:internalreflect")
        DynamicTypeMgrFilterSpec filterSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param argument
     * @param method
     * @param version
     * @param moid
     * @param _this
     *     
     * @return
     *     returns ReflectManagedMethodExecuterSoapResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExecuteSoap", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExecuteSoap", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteSoapRequestType")
    @ResponseWrapper(localName = "ExecuteSoapResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteSoapResponse")
    public ReflectManagedMethodExecuterSoapResult executeSoap(
        @WebParam(name = "_this", targetNamespace = "urn:internalreflect")
        ManagedObjectReference _this,
        @WebParam(name = "moid", targetNamespace = "urn:internalreflect")
        String moid,
        @WebParam(name = "version", targetNamespace = "urn:internalreflect")
        String version,
        @WebParam(name = "method", targetNamespace = "urn:internalreflect")
        String method,
        @WebParam(name = "argument", targetNamespace = "urn:internalreflect")
        List<ReflectManagedMethodExecuterSoapArgument> argument)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param prop
     * @param version
     * @param moid
     * @param _this
     *     
     * @return
     *     returns ReflectManagedMethodExecuterSoapResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchSoap", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchSoap", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchSoapRequestType")
    @ResponseWrapper(localName = "FetchSoapResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchSoapResponse")
    public ReflectManagedMethodExecuterSoapResult fetchSoap(
        @WebParam(name = "_this", targetNamespace = "urn:internalreflect")
        ManagedObjectReference _this,
        @WebParam(name = "moid", targetNamespace = "urn:internalreflect")
        String moid,
        @WebParam(name = "version", targetNamespace = "urn:internalreflect")
        String version,
        @WebParam(name = "prop", targetNamespace = "urn:internalreflect")
        String prop)
        throws RuntimeFaultFaultMsg
    ;

}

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
    // Listing ObjectFactory makes JAXB read its factory methods when the binding context for this
    // interface is built. That brings in the element and type classes that no method signature
    // names directly, such as the request and response wrappers and subtypes that arrive in place
    // of a declared base type. If it were removed, those classes would be missing from the
    // context, and responses carrying them could fail to bind or lose their runtime type.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     *
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "DeleteSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteSnapshotRequestType")
    @ResponseWrapper(localName = "DeleteSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteSnapshotTaskResponse")
    public ManagedObjectReference deleteSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId)
        throws FileFaultFaultMsg,
        InvalidDatastoreFaultMsg,
        InvalidStateFaultMsg,
        NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return
     *     returns com.vmware.vim25.VStorageObjectSnapshotInfo
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "RetrieveSnapshotInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveSnapshotInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveSnapshotInfoRequestType")
    @ResponseWrapper(localName = "RetrieveSnapshotInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveSnapshotInfoResponse")
    public VStorageObjectSnapshotInfo retrieveSnapshotInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg,
        InvalidDatastoreFaultMsg,
        InvalidStateFaultMsg,
        NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "CreateDiskFromSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDiskFromSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDiskFromSnapshotRequestType")
    @ResponseWrapper(localName = "CreateDiskFromSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDiskFromSnapshotTaskResponse")
    public ManagedObjectReference createDiskFromSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<VirtualMachineProfileSpec> profile,
        @WebParam(name = "crypto", targetNamespace = "urn:lanvolor")
        CryptoSpec crypto,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path)
        throws FileFaultFaultMsg,
        InvalidDatastoreFaultMsg,
        InvalidStateFaultMsg,
        NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "RevertVStorageObject_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RevertVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertVStorageObjectRequestType")
    @ResponseWrapper(localName = "RevertVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertVStorageObjectTaskResponse")
    public ManagedObjectReference revertVStorageObjectTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId)
        throws FileFaultFaultMsg,
        InvalidDatastoreFaultMsg,
        InvalidStateFaultMsg,
        NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return
     *     returns com.vmware.vim25.VStorageObjectSnapshotDetails
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "RetrieveSnapshotDetails", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveSnapshotDetails", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveSnapshotDetailsRequestType")
    @ResponseWrapper(localName = "RetrieveSnapshotDetailsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveSnapshotDetailsResponse")
    public VStorageObjectSnapshotDetails retrieveSnapshotDetails(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId)
        throws FileFaultFaultMsg,
        InvalidDatastoreFaultMsg,
        InvalidStateFaultMsg,
        NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return
     *     returns com.vmware.vim25.DiskChangeInfo
     * @throws FileFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "VstorageObjectVCenterQueryChangedDiskAreas", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VstorageObjectVCenterQueryChangedDiskAreas", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VstorageObjectVCenterQueryChangedDiskAreasRequestType")
    @ResponseWrapper(localName = "VstorageObjectVCenterQueryChangedDiskAreasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VstorageObjectVCenterQueryChangedDiskAreasResponse")
    public DiskChangeInfo vstorageObjectVCenterQueryChangedDiskAreas(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId,
        @WebParam(name = "startOffset", targetNamespace = "urn:lanvolor")
        long startOffset,
        @WebParam(name = "changeId", targetNamespace = "urn:lanvolor")
        String changeId)
        throws FileFaultFaultMsg,
        InvalidArgumentFaultMsg,
        InvalidDatastoreFaultMsg,
        InvalidStateFaultMsg,
        NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyPropertyFilter", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyPropertyFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyPropertyFilterRequestType")
    @ResponseWrapper(localName = "DestroyPropertyFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyPropertyFilterResponse")
    public void destroyPropertyFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidPropertyFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateFilter", action = "urn:lanvolor/6.7")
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
        throws InvalidPropertyFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @return
     *     returns java.util.List<com.vmware.vim25.ObjectContent>
     * @throws InvalidPropertyFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveProperties", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePropertiesRequestType")
    @ResponseWrapper(localName = "RetrievePropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePropertiesResponse")
    public List<ObjectContent> retrieveProperties(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "specSet", targetNamespace = "urn:lanvolor")
        List<PropertyFilterSpec> specSet)
        throws InvalidPropertyFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.vmware.vim25.UpdateSet
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidCollectorVersionFaultMsg
     */
    @WebMethod(operationName = "CheckForUpdates", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckForUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckForUpdatesRequestType")
    @ResponseWrapper(localName = "CheckForUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckForUpdatesResponse")
    public UpdateSet checkForUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "version", targetNamespace = "urn:lanvolor")
        String version)
        throws InvalidCollectorVersionFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.vmware.vim25.UpdateSet
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidCollectorVersionFaultMsg
     */
    @WebMethod(operationName = "WaitForUpdates", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "WaitForUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WaitForUpdatesRequestType")
    @ResponseWrapper(localName = "WaitForUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WaitForUpdatesResponse")
    public UpdateSet waitForUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "version", targetNamespace = "urn:lanvolor")
        String version)
        throws InvalidCollectorVersionFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CancelWaitForUpdates", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CancelWaitForUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelWaitForUpdatesRequestType")
    @ResponseWrapper(localName = "CancelWaitForUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelWaitForUpdatesResponse")
    public void cancelWaitForUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.vmware.vim25.UpdateSet
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidCollectorVersionFaultMsg
     */
    @WebMethod(operationName = "WaitForUpdatesEx", action = "urn:lanvolor/6.7")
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
        throws InvalidCollectorVersionFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.vmware.vim25.RetrieveResult
     * @throws InvalidPropertyFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrievePropertiesEx", action = "urn:lanvolor/6.7")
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
        throws InvalidPropertyFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.vmware.vim25.RetrieveResult
     * @throws InvalidPropertyFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ContinueRetrievePropertiesEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ContinueRetrievePropertiesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ContinueRetrievePropertiesExRequestType")
    @ResponseWrapper(localName = "ContinueRetrievePropertiesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ContinueRetrievePropertiesExResponse")
    public RetrieveResult continueRetrievePropertiesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "token", targetNamespace = "urn:lanvolor")
        String token)
        throws InvalidPropertyFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @throws InvalidPropertyFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CancelRetrievePropertiesEx", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CancelRetrievePropertiesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelRetrievePropertiesExRequestType")
    @ResponseWrapper(localName = "CancelRetrievePropertiesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelRetrievePropertiesExResponse")
    public void cancelRetrievePropertiesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "token", targetNamespace = "urn:lanvolor")
        String token)
        throws InvalidPropertyFaultMsg,
        RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreatePropertyCollector", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreatePropertyCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreatePropertyCollectorRequestType")
    @ResponseWrapper(localName = "CreatePropertyCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreatePropertyCollectorResponse")
    public ManagedObjectReference createPropertyCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyPropertyCollector", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyPropertyCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyPropertyCollectorRequestType")
    @ResponseWrapper(localName = "DestroyPropertyCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyPropertyCollectorResponse")
    public void destroyPropertyCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.vmware.vim25.DynamicTypeMgrAllTypeInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DynamicTypeMgrQueryTypeInfo", action = "urn:lanvolor/6.7")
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
     * @return
     *     returns java.util.List<com.vmware.vim25.DynamicTypeMgrMoInstance>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DynamicTypeMgrQueryMoInstances", action = "urn:lanvolor/6.7")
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
     * @return
     *     returns com.vmware.vim25.ReflectManagedMethodExecuterSoapResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExecuteSoap", action = "urn:lanvolor/6.7")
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
     * @return
     *     returns com.vmware.vim25.ReflectManagedMethodExecuterSoapResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchSoap", action = "urn:lanvolor/6.7")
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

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
 * Every operation in this port sends its name under urn:lanvolor/6.7 as the SOAP action.
 * Changing the targetNamespace here without matching the wrapper classes breaks every operation.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // This makes the JAXB context include every type the ObjectFactory can create. Types that
    // appear only as subtypes in responses then deserialize to their concrete classes instead of
    // failing.
    ObjectFactory.class
})
public interface InternalVimPortType {


    // The operation name keeps its _Task suffix because it must match the wire name exactly. The
    // call returns a ManagedObjectReference rather than a result, so completion and errors are not
    // visible in the return value. The element names id, datastore and snapshotId map by name onto
    // properties of the request wrapper class, so renaming one breaks binding.
    @WebMethod(operationName = "DeleteSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DeleteSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteSnapshotRequestType")
    @ResponseWrapper(localName = "DeleteSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteSnapshotTaskResponse")
    public ManagedObjectReference deleteSnapshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The call has no snapshotId, so it targets the object given by id on datastore as a whole.
    // The return is the info itself, not a ManagedObjectReference.
    @WebMethod(operationName = "RetrieveSnapshotInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveSnapshotInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveSnapshotInfoRequestType")
    @ResponseWrapper(localName = "RetrieveSnapshotInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveSnapshotInfoResponse")
    public VStorageObjectSnapshotInfo retrieveSnapshotInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // This declares the same five faults as the other snapshot operations. profile is a list, so
    // an empty list sends no profile elements. name, crypto and path are object types and can be
    // left null on the call.
    @WebMethod(operationName = "CreateDiskFromSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDiskFromSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDiskFromSnapshotRequestType")
    @ResponseWrapper(localName = "CreateDiskFromSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDiskFromSnapshotTaskResponse")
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
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // This is a _Task operation like deleteSnapshotTask. The returned reference does not show
    // whether the revert succeeded.
    @WebMethod(operationName = "RevertVStorageObject_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RevertVStorageObject_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RevertVStorageObjectRequestType")
    @ResponseWrapper(localName = "RevertVStorageObject_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RevertVStorageObjectTaskResponse")
    public ManagedObjectReference revertVStorageObjectTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // This requires a snapshotId, unlike retrieveSnapshotInfo, and returns the details directly
    // rather than a ManagedObjectReference.
    @WebMethod(operationName = "RetrieveSnapshotDetails", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveSnapshotDetails", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveSnapshotDetailsRequestType")
    @ResponseWrapper(localName = "RetrieveSnapshotDetailsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveSnapshotDetailsResponse")
    public VStorageObjectSnapshotDetails retrieveSnapshotDetails(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        ID id,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "snapshotId", targetNamespace = "urn:lanvolor")
        ID snapshotId)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // startOffset is a primitive long, so it is always sent and cannot be omitted. Zero is a real
    // offset, not "unset". This is the only snapshot operation that also declares
    // InvalidArgumentFaultMsg.
    @WebMethod(operationName = "VstorageObjectVCenterQueryChangedDiskAreas", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VstorageObjectVCenterQueryChangedDiskAreas", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VstorageObjectVCenterQueryChangedDiskAreasRequestType")
    @ResponseWrapper(localName = "VstorageObjectVCenterQueryChangedDiskAreasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VstorageObjectVCenterQueryChangedDiskAreasResponse")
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
        throws FileFaultFaultMsg, InvalidArgumentFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // _this is the filter itself, not the collector that created it.
    @WebMethod(operationName = "DestroyPropertyFilter", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyPropertyFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyPropertyFilterRequestType")
    @ResponseWrapper(localName = "DestroyPropertyFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyPropertyFilterResponse")
    public void destroyPropertyFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // partialUpdates is a primitive boolean and so is always sent explicitly. The returned
    // reference names the new filter, which must later be passed as _this to
    // destroyPropertyFilter.
    @WebMethod(operationName = "CreateFilter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateFilterRequestType")
    @ResponseWrapper(localName = "CreateFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateFilterResponse")
    public ManagedObjectReference createFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        PropertyFilterSpec spec,
        @WebParam(name = "partialUpdates", targetNamespace = "urn:lanvolor")
        boolean partialUpdates)
        throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg
    ;

    // The result is a list, so no matching objects comes back as an empty list, not a fault.
    // Invalid property paths in specSet raise InvalidPropertyFaultMsg.
    @WebMethod(operationName = "RetrieveProperties", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrievePropertiesRequestType")
    @ResponseWrapper(localName = "RetrievePropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrievePropertiesResponse")
    public List<ObjectContent> retrieveProperties(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "specSet", targetNamespace = "urn:lanvolor")
        List<PropertyFilterSpec> specSet)
        throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg
    ;

    // This takes the same version rule as waitForUpdates: pass the version from the last
    // UpdateSet, or expect InvalidCollectorVersionFaultMsg.
    @WebMethod(operationName = "CheckForUpdates", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckForUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckForUpdatesRequestType")
    @ResponseWrapper(localName = "CheckForUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckForUpdatesResponse")
    public UpdateSet checkForUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "version", targetNamespace = "urn:lanvolor")
        String version)
        throws InvalidCollectorVersionFaultMsg, RuntimeFaultFaultMsg
    ;

    // version is the value from the previous UpdateSet. A version the collector does not recognise
    // raises InvalidCollectorVersionFaultMsg instead of returning updates.
    @WebMethod(operationName = "WaitForUpdates", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "WaitForUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.WaitForUpdatesRequestType")
    @ResponseWrapper(localName = "WaitForUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.WaitForUpdatesResponse")
    public UpdateSet waitForUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "version", targetNamespace = "urn:lanvolor")
        String version)
        throws InvalidCollectorVersionFaultMsg, RuntimeFaultFaultMsg
    ;

    // There is no @WebResult because the operation returns nothing. _this must be the collector
    // that has the pending wait.
    @WebMethod(operationName = "CancelWaitForUpdates", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CancelWaitForUpdates", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CancelWaitForUpdatesRequestType")
    @ResponseWrapper(localName = "CancelWaitForUpdatesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CancelWaitForUpdatesResponse")
    public void cancelWaitForUpdates(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // This follows the same version rule as waitForUpdates. options is an object type and may be
    // null on the call.
    @WebMethod(operationName = "WaitForUpdatesEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "WaitForUpdatesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.WaitForUpdatesExRequestType")
    @ResponseWrapper(localName = "WaitForUpdatesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.WaitForUpdatesExResponse")
    public UpdateSet waitForUpdatesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "version", targetNamespace = "urn:lanvolor")
        String version,
        @WebParam(name = "options", targetNamespace = "urn:lanvolor")
        WaitOptions options)
        throws InvalidCollectorVersionFaultMsg, RuntimeFaultFaultMsg
    ;

    // The RetrieveResult may carry a token when results are paged. That token is the only handle
    // for continueRetrievePropertiesEx and cancelRetrievePropertiesEx. An empty specSet sends no
    // spec elements.
    @WebMethod(operationName = "RetrievePropertiesEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrievePropertiesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrievePropertiesExRequestType")
    @ResponseWrapper(localName = "RetrievePropertiesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrievePropertiesExResponse")
    public RetrieveResult retrievePropertiesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "specSet", targetNamespace = "urn:lanvolor")
        List<PropertyFilterSpec> specSet,
        @WebParam(name = "options", targetNamespace = "urn:lanvolor")
        RetrieveOptions options)
        throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg
    ;

    // token must come from a previous RetrieveResult issued by the same collector passed as _this.
    @WebMethod(operationName = "ContinueRetrievePropertiesEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ContinueRetrievePropertiesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ContinueRetrievePropertiesExRequestType")
    @ResponseWrapper(localName = "ContinueRetrievePropertiesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ContinueRetrievePropertiesExResponse")
    public RetrieveResult continueRetrievePropertiesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "token", targetNamespace = "urn:lanvolor")
        String token)
        throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg
    ;

    // The token is dropped on the collector side. It declares InvalidPropertyFaultMsg like the
    // retrieve calls even though it returns nothing.
    @WebMethod(operationName = "CancelRetrievePropertiesEx", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CancelRetrievePropertiesEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CancelRetrievePropertiesExRequestType")
    @ResponseWrapper(localName = "CancelRetrievePropertiesExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CancelRetrievePropertiesExResponse")
    public void cancelRetrievePropertiesEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "token", targetNamespace = "urn:lanvolor")
        String token)
        throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg
    ;

    // The returned reference is a new collector. It must be released through
    // destroyPropertyCollector.
    @WebMethod(operationName = "CreatePropertyCollector", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreatePropertyCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreatePropertyCollectorRequestType")
    @ResponseWrapper(localName = "CreatePropertyCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreatePropertyCollectorResponse")
    public ManagedObjectReference createPropertyCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // _this must be a collector obtained from createPropertyCollector.
    @WebMethod(operationName = "DestroyPropertyCollector", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyPropertyCollector", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyPropertyCollectorRequestType")
    @ResponseWrapper(localName = "DestroyPropertyCollectorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyPropertyCollectorResponse")
    public void destroyPropertyCollector(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // The parameters here use the urn:internalreflect namespace while the wrapper and result use
    // urn:lanvolor. The request elements must carry exactly these namespaces to match the
    // wrapper class, so changing either one makes the request fail to bind.
    @WebMethod(operationName = "DynamicTypeMgrQueryTypeInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DynamicTypeMgrQueryTypeInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DynamicTypeMgrQueryTypeInfoRequestType")
    @ResponseWrapper(localName = "DynamicTypeMgrQueryTypeInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DynamicTypeMgrQueryTypeInfoResponse")
    public DynamicTypeMgrAllTypeInfo dynamicTypeMgrQueryTypeInfo(
        @WebParam(name = "_this", targetNamespace = "urn:internalreflect")
        ManagedObjectReference _this,
        @WebParam(name = "filterSpec", targetNamespace = "urn:internalreflect")
        DynamicTypeMgrFilterSpec filterSpec)
        throws RuntimeFaultFaultMsg
    ;

    // The namespace split matches dynamicTypeMgrQueryTypeInfo: parameters use urn:internalreflect
    // and the result uses urn:lanvolor. The result is a list, so no matching instances comes
    // back as an empty list, not a fault.
    @WebMethod(operationName = "DynamicTypeMgrQueryMoInstances", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DynamicTypeMgrQueryMoInstances", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DynamicTypeMgrQueryMoInstancesRequestType")
    @ResponseWrapper(localName = "DynamicTypeMgrQueryMoInstancesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DynamicTypeMgrQueryMoInstancesResponse")
    public List<DynamicTypeMgrMoInstance> dynamicTypeMgrQueryMoInstances(
        @WebParam(name = "_this", targetNamespace = "urn:internalreflect")
        ManagedObjectReference _this,
        @WebParam(name = "filterSpec", targetNamespace = "urn:internalreflect")
        DynamicTypeMgrFilterSpec filterSpec)
        throws RuntimeFaultFaultMsg
    ;

    // Parameters are in urn:internalreflect, like the other reflect operations. Arguments are sent
    // in list order. An empty list sends no argument elements rather than an empty container.
    @WebMethod(operationName = "ExecuteSoap", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExecuteSoap", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExecuteSoapRequestType")
    @ResponseWrapper(localName = "ExecuteSoapResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExecuteSoapResponse")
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

    // The parameter namespaces must stay urn:internalreflect to match the wrapper class. Both moid
    // and version are plain strings here, not a ManagedObjectReference, so no type checking of the
    // target happens on this side.
    @WebMethod(operationName = "FetchSoap", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchSoap", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchSoapRequestType")
    @ResponseWrapper(localName = "FetchSoapResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchSoapResponse")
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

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
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {

    // Names is sent as repeated "names" elements with no wrapper element. Under JAXB, a null list
    // and an empty list both produce zero elements, so the server cannot tell them apart.
    @WebMethod(operationName = "RetrieveCustomFields", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveCustomFields", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveCustomFieldsRequestType")
    @ResponseWrapper(localName = "RetrieveCustomFieldsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveCustomFieldsResponse")
    public List<CustomFieldDef> retrieveCustomFields(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "names", targetNamespace = "urn:lanvolor")
        List<String> names
    )
        throws RuntimeFaultFaultMsg
    ;

    // Use this to test for a spec without a fault. It returns a primitive boolean, so there is no
    // null result. getCustomizationSpec reports the same missing-spec case by throwing
    // NotFoundFaultMsg instead.
    @WebMethod(operationName = "DoesCustomizationSpecExist", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DoesCustomizationSpecExist", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DoesCustomizationSpecExistRequestType")
    @ResponseWrapper(localName = "DoesCustomizationSpecExistResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DoesCustomizationSpecExistResponse")
    public boolean doesCustomizationSpecExist(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name
    )
        throws RuntimeFaultFaultMsg
    ;

    // Throws NotFoundFaultMsg when no spec has this name. Call doesCustomizationSpecExist first to
    // avoid the fault.
    @WebMethod(operationName = "GetCustomizationSpec", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetCustomizationSpecRequestType")
    @ResponseWrapper(localName = "GetCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetCustomizationSpecResponse")
    public CustomizationSpecItem getCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name
    )
        throws NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // No @WebResult, so the response wrapper carries no value. Success is only the absence of a
    // fault. An existing spec with the same name raises AlreadyExistsFaultMsg rather than being
    // replaced; use overwriteCustomizationSpec for that.
    @WebMethod(operationName = "CreateCustomizationSpec", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CreateCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateCustomizationSpecRequestType")
    @ResponseWrapper(localName = "CreateCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateCustomizationSpecResponse")
    public void createCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "item", targetNamespace = "urn:lanvolor")
        CustomizationSpecItem item
    )
        throws AlreadyExistsFaultMsg,
        CustomizationFaultFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Replaces an existing spec. It throws NotFoundFaultMsg where createCustomizationSpec would
    // create the spec. ConcurrentAccessFaultMsg signals a conflicting change, so callers must be
    // ready to retry or re-read.
    @WebMethod(operationName = "OverwriteCustomizationSpec", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "OverwriteCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OverwriteCustomizationSpecRequestType")
    @ResponseWrapper(localName = "OverwriteCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OverwriteCustomizationSpecResponse")
    public void overwriteCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "item", targetNamespace = "urn:lanvolor")
        CustomizationSpecItem item
    )
        throws ConcurrentAccessFaultMsg,
        CustomizationFaultFaultMsg,
        NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Throws NotFoundFaultMsg for an unknown name, so deleting a spec twice faults on the second
    // call.
    @WebMethod(operationName = "DeleteCustomizationSpec", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DeleteCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteCustomizationSpecRequestType")
    @ResponseWrapper(localName = "DeleteCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteCustomizationSpecResponse")
    public void deleteCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name
    )
        throws NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Name is the source and newName the copy. NotFoundFaultMsg and AlreadyExistsFaultMsg can both
    // arise, so check that newName is free and that name exists.
    @WebMethod(operationName = "DuplicateCustomizationSpec", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DuplicateCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DuplicateCustomizationSpecRequestType")
    @ResponseWrapper(localName = "DuplicateCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DuplicateCustomizationSpecResponse")
    public void duplicateCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        String newName
    )
        throws AlreadyExistsFaultMsg,
        NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Same parameters and faults as duplicateCustomizationSpec. Here the spec under name stops
    // existing once the call succeeds.
    @WebMethod(operationName = "RenameCustomizationSpec", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RenameCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameCustomizationSpecRequestType")
    @ResponseWrapper(localName = "RenameCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameCustomizationSpecResponse")
    public void renameCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        String newName
    )
        throws AlreadyExistsFaultMsg,
        NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Converts an item to its XML text form. Only RuntimeFaultFaultMsg is declared, so a bad item
    // is not reported as a customization fault here.
    @WebMethod(operationName = "CustomizationSpecItemToXml", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CustomizationSpecItemToXml", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CustomizationSpecItemToXmlRequestType")
    @ResponseWrapper(localName = "CustomizationSpecItemToXmlResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CustomizationSpecItemToXmlResponse")
    public String customizationSpecItemToXml(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "item", targetNamespace = "urn:lanvolor")
        CustomizationSpecItem item
    )
        throws RuntimeFaultFaultMsg
    ;

    // This is the inverse of customizationSpecItemToXml. Only this direction declares
    // CustomizationFaultFaultMsg, so XML that does not parse into an item is reported as a fault,
    // not as null.
    @WebMethod(operationName = "XmlToCustomizationSpecItem", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "XmlToCustomizationSpecItem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.XmlToCustomizationSpecItemRequestType")
    @ResponseWrapper(localName = "XmlToCustomizationSpecItemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.XmlToCustomizationSpecItemResponse")
    public CustomizationSpecItem xmlToCustomizationSpecItem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "specItemXml", targetNamespace = "urn:lanvolor")
        String specItemXml
    )
        throws CustomizationFaultFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Void result. A problem for the given guestOs is reported as CustomizationFaultFaultMsg.
    @WebMethod(operationName = "CheckCustomizationResources", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CheckCustomizationResources", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCustomizationResourcesRequestType")
    @ResponseWrapper(localName = "CheckCustomizationResourcesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCustomizationResourcesResponse")
    public void checkCustomizationResources(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "guestOs", targetNamespace = "urn:lanvolor")
        String guestOs
    )
        throws CustomizationFaultFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Takes several HostConnectSpec values in one round trip. The result is a list of
    // DatacenterBasicConnectInfo.
    @WebMethod(operationName = "BatchQueryConnectInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "BatchQueryConnectInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BatchQueryConnectInfoRequestType")
    @ResponseWrapper(localName = "BatchQueryConnectInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BatchQueryConnectInfoResponse")
    public List<DatacenterBasicConnectInfo> batchQueryConnectInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostSpecs", targetNamespace = "urn:lanvolor")
        List<HostConnectSpec> hostSpecs
    )
        throws RuntimeFaultFaultMsg
    ;

    // The port is a primitive int, so it is always serialized and cannot be left out. Zero is sent
    // as a real value. The credentials and the thumbprint travel as plain string elements in the
    // request body. Use queryConnectionInfoViaSpec to pass the same data as one HostConnectSpec.
    @WebMethod(operationName = "QueryConnectionInfo", action = "urn:lanvolor/7.0.2.0")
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
        String sslThumbprint
    )
        throws HostConnectFaultFaultMsg,
        InvalidLoginFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Spec-based form of queryConnectionInfo, with the same faults and result type.
    @WebMethod(operationName = "QueryConnectionInfoViaSpec", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConnectionInfoViaSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConnectionInfoViaSpecRequestType")
    @ResponseWrapper(localName = "QueryConnectionInfoViaSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConnectionInfoViaSpecResponse")
    public HostConnectInfo queryConnectionInfoViaSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostConnectSpec spec
    )
        throws HostConnectFaultFaultMsg,
        InvalidLoginFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // The wire operation is PowerOnMultiVM_Task, but the wrapper classes drop the underscore
    // (PowerOnMultiVMRequestType, PowerOnMultiVMTaskResponse). Keep operationName and both
    // className values exactly as written; they cannot be derived from the method name. Under the
    // vSphere _Task convention, the returned reference names a task object. Its outcome is read
    // from that task, not from this call.
    @WebMethod(operationName = "PowerOnMultiVM_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerOnMultiVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnMultiVMRequestType")
    @ResponseWrapper(localName = "PowerOnMultiVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnMultiVMTaskResponse")
    public ManagedObjectReference powerOnMultiVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> vm,
        @WebParam(name = "option", targetNamespace = "urn:lanvolor")
        List<OptionValue> option
    )
        throws RuntimeFaultFaultMsg
    ;

    // No operationName is given here, unlike every other method, so JAX-WS takes the operation
    // name from the Java method name. Renaming this method therefore changes the operation sent on
    // the wire. The lower-case wrapper local names must keep matching it.
    @WebMethod(action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "queryDatacenterConfigOptionDescriptor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDatacenterConfigOptionDescriptorRequestType")
    @ResponseWrapper(localName = "queryDatacenterConfigOptionDescriptorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDatacenterConfigOptionDescriptorResponse")
    public List<VirtualMachineConfigOptionDescriptor> queryDatacenterConfigOptionDescriptor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    // Modify is a primitive boolean, so false is always sent explicitly and never means "unset".
    // The call returns a task reference, so configuration errors surface on that task, not in this
    // throws list.
    @WebMethod(operationName = "ReconfigureDatacenter_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureDatacenter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDatacenterRequestType")
    @ResponseWrapper(localName = "ReconfigureDatacenter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureDatacenterTaskResponse")
    public ManagedObjectReference reconfigureDatacenterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        DatacenterConfigSpec spec,
        @WebParam(name = "modify", targetNamespace = "urn:lanvolor")
        boolean modify
    )
        throws RuntimeFaultFaultMsg
    ;

    // Returns the result directly, not a task reference. Argument and state problems raise faults
    // from this call itself.
    @WebMethod(operationName = "PlaceMultiVms", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PlaceMultiVms", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PlaceMultiVmsRequestType")
    @ResponseWrapper(localName = "PlaceMultiVmsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PlaceMultiVmsResponse")
    public PlaceMultiVmsResult placeMultiVms(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "placementSpec", targetNamespace = "urn:lanvolor")
        PlaceMultiVmsSpec placementSpec
    )
        throws InvalidArgumentFaultMsg,
        InvalidStateFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Void result, so success means no fault was raised.
    @WebMethod(operationName = "ConfigureFederation", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ConfigureFederation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureFederationRequestType")
    @ResponseWrapper(localName = "ConfigureFederationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureFederationResponse")
    public void configureFederation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        DatacenterFederationConfig config
    )
        throws InvalidArgumentFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // AutoRun is a primitive boolean and is always sent. Clusters is a repeated element, so null
    // and empty serialize alike.
    @WebMethod(operationName = "DatacenterRunXlb_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DatacenterRunXlb_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatacenterRunXlbRequestType")
    @ResponseWrapper(localName = "DatacenterRunXlb_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatacenterRunXlbTaskResponse")
    public ManagedObjectReference datacenterRunXlbTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "clusters", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> clusters,
        @WebParam(name = "autoRun", targetNamespace = "urn:lanvolor")
        boolean autoRun
    )
        throws InvalidArgumentFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Takes no arguments beyond _this. InvalidStateFaultMsg is declared here and not on
    // datacenterRunXlbTask or datacenterStopXlbTask.
    @WebMethod(operationName = "DatacenterExecuteXlbRecommendations_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DatacenterExecuteXlbRecommendations_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatacenterExecuteXlbRecommendationsRequestType")
    @ResponseWrapper(localName = "DatacenterExecuteXlbRecommendations_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatacenterExecuteXlbRecommendationsTaskResponse")
    public ManagedObjectReference datacenterExecuteXlbRecommendationsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws InvalidStateFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Declares only RuntimeFaultFaultMsg. Any other failure appears on the returned task.
    @WebMethod(operationName = "DatacenterStopXlb_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DatacenterStopXlb_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatacenterStopXlbRequestType")
    @ResponseWrapper(localName = "DatacenterStopXlb_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DatacenterStopXlbTaskResponse")
    public ManagedObjectReference datacenterStopXlbTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    // Declares host-configuration and not-found faults, which refreshDatastoreStorageInfo does
    // not.
    @WebMethod(operationName = "RefreshDatastore", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDatastoreRequestType")
    @ResponseWrapper(localName = "RefreshDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDatastoreResponse")
    public void refreshDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws HostConfigFaultFaultMsg,
        NotFoundFaultMsg,
        RuntimeFaultFaultMsg
    ;

    // Void and declares only RuntimeFaultFaultMsg, unlike refreshDatastore.
    @WebMethod(operationName = "RefreshDatastoreStorageInfo", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshDatastoreStorageInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDatastoreStorageInfoRequestType")
    @ResponseWrapper(localName = "RefreshDatastoreStorageInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDatastoreStorageInfoResponse")
    public void refreshDatastoreStorageInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    // Of all the operations here, this one declares the most faults. Datastore, platform, in-use
    // and in-progress conditions can be rejected before the task reference is returned. A mapping
    // list that is null or empty is sent as zero elements.
    @WebMethod(operationName = "UpdateVirtualMachineFiles_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateVirtualMachineFiles_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualMachineFilesRequestType")
    @ResponseWrapper(localName = "UpdateVirtualMachineFiles_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVirtualMachineFilesTaskResponse")
    public ManagedObjectReference updateVirtualMachineFilesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mountPathDatastoreMapping", targetNamespace = "urn:lanvolor")
        List<DatastoreMountPathDatastorePair> mountPathDatastoreMapping
    )
        throws InvalidDatastoreFaultMsg,
        PlatformConfigFaultFaultMsg,
        ResourceInUseFaultMsg,
        RuntimeFaultFaultMsg,
        TaskInProgressFaultMsg
    ;

}

package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace here must match the port type the server publishes, and so must the
 * same "urn:lanvolor" namespace repeated on every parameter, result and wrapper. The wire
 * element names come from these strings, not from the Java names. Java methods and parameters can
 * therefore be renamed freely, but changing a namespace, an operationName or a localName makes
 * every affected call fail to bind.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // JAXB builds the binding for this port only from the classes it can reach through the method
    // signatures and the wrapper classes named on each operation. A subtype that appears on the
    // wire only through xsi:type would otherwise be unknown to it. Listing ObjectFactory pulls in
    // every type that factory registers, so polymorphic values and fault details can be marshalled
    // and read back as their concrete classes. Removing this, or taking a type out of the factory,
    // does not fail at compile time. It shows up only at run time, as values read back as their
    // base class or as unmarshalling errors.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Verifies a fault tolerance configuration spec for a primary virtual machine and a secondary host.
     * 
     * @param primaryVm
     * @param secondaryHost
     * @param placement
     * @param _this
     * @return
     *     returns com.vmware.vim25.ClusterComputeResourceFtConfigSpecVerificationResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "VerifyFaultToleranceConfigSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VerifyFaultToleranceConfigSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VerifyFaultToleranceConfigSpecRequestType")
    @ResponseWrapper(localName = "VerifyFaultToleranceConfigSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VerifyFaultToleranceConfigSpecResponse")
    public ClusterComputeResourceFtConfigSpecVerificationResult verifyFaultToleranceConfigSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "primaryVm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primaryVm,
        @WebParam(name = "secondaryHost", targetNamespace = "urn:lanvolor")
        ManagedObjectReference secondaryHost,
        @WebParam(name = "placement", targetNamespace = "urn:lanvolor")
        FaultToleranceConfigSpec placement)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks whether the specified virtual machine is compatible with Fault Tolerance.
     * 
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25.ClusterComputeResourceFtCompatibilityResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryCompatibilityForFaultTolerance", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCompatibilityForFaultTolerance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibilityForFaultToleranceRequestType")
    @ResponseWrapper(localName = "QueryCompatibilityForFaultToleranceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCompatibilityForFaultToleranceResponse")
    public ClusterComputeResourceFtCompatibilityResult queryCompatibilityForFaultTolerance(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Places a single virtual machine according to the given placement spec.
     * 
     * @param placementSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.PlacementResult
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PlaceVm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PlaceVm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PlaceVmRequestType")
    @ResponseWrapper(localName = "PlaceVmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PlaceVmResponse")
    public PlacementResult placeVm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "placementSpec", targetNamespace = "urn:lanvolor")
        PlacementSpec placementSpec)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Finds cluster rules relevant to the specified virtual machine.
     * 
     * @param vm
     *     The virtual machine affected by the rules to be returned.
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ClusterRuleInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindRulesForVm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindRulesForVm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindRulesForVmRequestType")
    @ResponseWrapper(localName = "FindRulesForVmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindRulesForVmResponse")
    public List<ClusterRuleInfo> findRulesForVm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Stamps all cluster rules with a UUID.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     *     The task.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "StampAllRulesWithUuid_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StampAllRulesWithUuid_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StampAllRulesWithUuidRequestType")
    @ResponseWrapper(localName = "StampAllRulesWithUuid_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StampAllRulesWithUuidTaskResponse")
    public ManagedObjectReference stampAllRulesWithUuidTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Gets a summary of the cluster's resource usage.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ClusterResourceUsageSummary
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetResourceUsage", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetResourceUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetResourceUsageRequestType")
    @ResponseWrapper(localName = "GetResourceUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetResourceUsageResponse")
    public ClusterResourceUsageSummary getResourceUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param startDateTime
     * @param numFiles
     * @param _this
     * @param endDateTime
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     *     The task.
     * @throws RuntimeFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws CannotAccessFileFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "QueryDrmDumpHistory_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDrmDumpHistory_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDrmDumpHistoryRequestType")
    @ResponseWrapper(localName = "QueryDrmDumpHistory_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDrmDumpHistoryTaskResponse")
    public ManagedObjectReference queryDrmDumpHistoryTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "startDateTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar startDateTime,
        @WebParam(name = "endDateTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar endDateTime,
        @WebParam(name = "numFiles", targetNamespace = "urn:lanvolor")
        Integer numFiles)
        throws CannotAccessFileFaultMsg, FileNotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param startDateTime
     * @param numFiles
     * @param _this
     * @param endDateTime
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     *     The task.
     * @throws LogBundlingFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws CannotAccessFileFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "GenerateDrmBundle_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateDrmBundle_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateDrmBundleRequestType")
    @ResponseWrapper(localName = "GenerateDrmBundle_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateDrmBundleTaskResponse")
    public ManagedObjectReference generateDrmBundleTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "startDateTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar startDateTime,
        @WebParam(name = "endDateTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar endDateTime,
        @WebParam(name = "numFiles", targetNamespace = "urn:lanvolor")
        Integer numFiles)
        throws CannotAccessFileFaultMsg, FileNotFoundFaultMsg, LogBundlingFailedFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Reconfigures a compute resource.
     * 
     * @param spec
     * @param modify
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     *     The task.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureComputeResource_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureComputeResource_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureComputeResourceRequestType")
    @ResponseWrapper(localName = "ReconfigureComputeResource_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureComputeResourceTaskResponse")
    public ManagedObjectReference reconfigureComputeResourceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ComputeResourceConfigSpec spec,
        @WebParam(name = "modify", targetNamespace = "urn:lanvolor")
        boolean modify)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a custom field definition.
     * 
     * @param name
     * @param moType
     * @param fieldDefPolicy
     * @param fieldPolicy
     * @param _this
     * @return
     *     returns com.vmware.vim25.CustomFieldDef
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidPrivilegeFaultMsg
     */
    @WebMethod(operationName = "AddCustomFieldDef", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddCustomFieldDef", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddCustomFieldDefRequestType")
    @ResponseWrapper(localName = "AddCustomFieldDefResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddCustomFieldDefResponse")
    public CustomFieldDef addCustomFieldDef(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "moType", targetNamespace = "urn:lanvolor")
        String moType,
        @WebParam(name = "fieldDefPolicy", targetNamespace = "urn:lanvolor")
        PrivilegePolicyDef fieldDefPolicy,
        @WebParam(name = "fieldPolicy", targetNamespace = "urn:lanvolor")
        PrivilegePolicyDef fieldPolicy)
        throws DuplicateNameFaultMsg, InvalidPrivilegeFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deletes the definition of a field with the given key.
     * 
     * @param _this
     * @param key
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveCustomFieldDef", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveCustomFieldDef", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveCustomFieldDefRequestType")
    @ResponseWrapper(localName = "RemoveCustomFieldDefResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveCustomFieldDefResponse")
    public void removeCustomFieldDef(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        int key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Renames the definition of a field with the given key.
     * 
     * @param _this
     * @param key
     * @param name
     * @throws RuntimeFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebMethod(operationName = "RenameCustomFieldDef", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RenameCustomFieldDef", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameCustomFieldDefRequestType")
    @ResponseWrapper(localName = "RenameCustomFieldDefResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameCustomFieldDefResponse")
    public void renameCustomFieldDef(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        int key,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws DuplicateNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param entity
     * @param key
     * @param value
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetField", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetField", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetFieldRequestType")
    @ResponseWrapper(localName = "SetFieldResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetFieldResponse")
    public void setField(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        int key,
        @WebParam(name = "value", targetNamespace = "urn:lanvolor")
        String value)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param name
     * @param exactMatch
     * @param _this
     * @param value
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetEntitiesWithCustomFieldAndValue", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetEntitiesWithCustomFieldAndValue", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetEntitiesWithCustomFieldAndValueRequestType")
    @ResponseWrapper(localName = "GetEntitiesWithCustomFieldAndValueResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetEntitiesWithCustomFieldAndValueResponse")
    public List<ManagedObjectReference> getEntitiesWithCustomFieldAndValue(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "value", targetNamespace = "urn:lanvolor")
        String value,
        @WebParam(name = "exactMatch", targetNamespace = "urn:lanvolor")
        Boolean exactMatch)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the custom field definitions for the given names.
     * 
     * @param names
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.CustomFieldDef>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveCustomFields", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveCustomFields", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveCustomFieldsRequestType")
    @ResponseWrapper(localName = "RetrieveCustomFieldsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveCustomFieldsResponse")
    public List<CustomFieldDef> retrieveCustomFields(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "names", targetNamespace = "urn:lanvolor")
        List<String> names)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks whether a customization specification with the given name exists.
     * 
     * @param name
     * @param _this
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DoesCustomizationSpecExist", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DoesCustomizationSpecExist", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DoesCustomizationSpecExistRequestType")
    @ResponseWrapper(localName = "DoesCustomizationSpecExistResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DoesCustomizationSpecExistResponse")
    public boolean doesCustomizationSpecExist(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * @param name
     * @param _this
     * @return
     *     returns com.vmware.vim25.CustomizationSpecItem
     *     CustomizationSpecItem with the given name.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "GetCustomizationSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetCustomizationSpecRequestType")
    @ResponseWrapper(localName = "GetCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetCustomizationSpecResponse")
    public CustomizationSpecItem getCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new customization specification.
     * 
     * @param item
     *     New CustomizationSpecItem
     * @param _this
     * @throws CustomizationFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateCustomizationSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateCustomizationSpecRequestType")
    @ResponseWrapper(localName = "CreateCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateCustomizationSpecResponse")
    public void createCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "item", targetNamespace = "urn:lanvolor")
        CustomizationSpecItem item)
        throws AlreadyExistsFaultMsg, CustomizationFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Overwrites an existing customization specification.
     * 
     * @param item
     *     New CustomizationSpecItem
     * @param _this
     * @throws CustomizationFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ConcurrentAccessFaultMsg
     */
    @WebMethod(operationName = "OverwriteCustomizationSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "OverwriteCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OverwriteCustomizationSpecRequestType")
    @ResponseWrapper(localName = "OverwriteCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.OverwriteCustomizationSpecResponse")
    public void overwriteCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "item", targetNamespace = "urn:lanvolor")
        CustomizationSpecItem item)
        throws ConcurrentAccessFaultMsg, CustomizationFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param name
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "DeleteCustomizationSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteCustomizationSpecRequestType")
    @ResponseWrapper(localName = "DeleteCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteCustomizationSpecResponse")
    public void deleteCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param name
     * @param newName
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "DuplicateCustomizationSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DuplicateCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DuplicateCustomizationSpecRequestType")
    @ResponseWrapper(localName = "DuplicateCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DuplicateCustomizationSpecResponse")
    public void duplicateCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        String newName)
        throws AlreadyExistsFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param name
     * @param newName
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "RenameCustomizationSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RenameCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameCustomizationSpecRequestType")
    @ResponseWrapper(localName = "RenameCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenameCustomizationSpecResponse")
    public void renameCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        String newName)
        throws AlreadyExistsFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Converts a customization specification item to its XML form.
     * 
     * @param item
     *     CustomizationSpecItem.
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CustomizationSpecItemToXml", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CustomizationSpecItemToXml", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CustomizationSpecItemToXmlRequestType")
    @ResponseWrapper(localName = "CustomizationSpecItemToXmlResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CustomizationSpecItemToXmlResponse")
    public String customizationSpecItemToXml(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "item", targetNamespace = "urn:lanvolor")
        CustomizationSpecItem item)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Converts the XML form of a customization specification item back to the item.
     * 
     * @param specItemXml
     *     XML form of a CustomizationSpecItem.
     * @param _this
     * @return
     *     returns com.vmware.vim25.CustomizationSpecItem
     * @throws RuntimeFaultFaultMsg
     * @throws CustomizationFaultFaultMsg
     */
    @WebMethod(operationName = "XmlToCustomizationSpecItem", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "XmlToCustomizationSpecItem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.XmlToCustomizationSpecItemRequestType")
    @ResponseWrapper(localName = "XmlToCustomizationSpecItemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.XmlToCustomizationSpecItemResponse")
    public CustomizationSpecItem xmlToCustomizationSpecItem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "specItemXml", targetNamespace = "urn:lanvolor")
        String specItemXml)
        throws CustomizationFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}

package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Registering ObjectFactory puts every type it declares into the JAXB context for this port,
    // not only the classes named in the method signatures below. A request or response can carry a
    // subclass of a declared parameter or return type, marked in the XML with xsi:type, and JAXB
    // can only marshal or unmarshal a subclass it knows about. Without this entry such payloads
    // fail at runtime even though everything compiles. For the same reason, any new data type used
    // in this namespace must be reachable from ObjectFactory. The fault beans behind the FaultMsg
    // exceptions also need to be in this context, or the detail of a returned SOAP fault cannot be
    // turned back into the declared checked exception.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Verifies the special feature requirements of a primary virtual machine that can be satisfied by its garentee host and a list of possible secondary hosts
     * 
     * @param primaryVm
     * @param secondaryHost
     * @param placement
     * @return
     *     returns com.vmware.vim25hic.ClusterComputeResourceFtConfigSpecVerificationResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "VerifyFaultToleranceConfigSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VerifyFaultToleranceConfigSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VerifyFaultToleranceConfigSpecRequestType")
    @ResponseWrapper(localName = "VerifyFaultToleranceConfigSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VerifyFaultToleranceConfigSpecResponse")
    public ClusterComputeResourceFtConfigSpecVerificationResult verifyFaultToleranceConfigSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "primaryVm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primaryVm,
        @WebParam(name = "secondaryHost", targetNamespace = "urn:lanvolor")
        ManagedObjectReference secondaryHost,
        @WebParam(name = "placement", targetNamespace = "urn:lanvolor")
        FaultToleranceConfigSpec placement)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * For cluster with fault tolerance VMs that can be satisfied by at least one host, this API returns a list of compatible hosts.In addition, this API will return follow-up information in the case of configuring a new secondary, once one is already configured, such as minimum and maximum number of VCPUs supported.
     * 
     * @param vm
     * @return
     *     returns com.vmware.vim25hic.ClusterComputeResourceFtCompatibilityResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryCompatibilityForFaultTolerance", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCompatibilityForFaultTolerance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryCompatibilityForFaultToleranceRequestType")
    @ResponseWrapper(localName = "QueryCompatibilityForFaultToleranceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryCompatibilityForFaultToleranceResponse")
    public ClusterComputeResourceFtCompatibilityResult queryCompatibilityForFaultTolerance(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Find a host and a datastore in a cluster within given network
     * connection and resource count requirement that is suitable for a
     * virtual machine.
     * 
     * 
     * @param placementSpec
     *     Information about the virtual machine to place.
     * @return
     *     returns com.vmware.vim25hic.PlacementResult
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PlaceVm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PlaceVm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PlaceVmRequestType")
    @ResponseWrapper(localName = "PlaceVmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PlaceVmResponse")
    public PlacementResult placeVm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "placementSpec", targetNamespace = "urn:lanvolor")
        PlacementSpec placementSpec)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Get the list of configured DRS rules for a virtual machine.
     * 
     * 
     * @param vm
     *     The virtual machine to get the DRS rules for.
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ClusterRuleInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindRulesForVm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindRulesForVm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindRulesForVmRequestType")
    @ResponseWrapper(localName = "FindRulesForVmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindRulesForVmResponse")
    public List<ClusterRuleInfo> findRulesForVm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * Add uuid to all groups that do not exist and also
     * update all rules to point to the uuids (based on names).
     * 
     * <p>The task's info.result value will contain a KeyValue with key=uuid,value=arrayList&lt;string&gt; on exit
     * 
     * 
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "StampAllRulesWithUuid_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StampAllRulesWithUuid_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StampAllRulesWithUuidRequestType")
    @ResponseWrapper(localName = "StampAllRulesWithUuid_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StampAllRulesWithUuidTaskResponse")
    public ManagedObjectReference stampAllRulesWithUuidTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get resource utilization information for cluster.
     * 
     * 
     * @return
     *     returns com.vmware.vim25hic.ClusterResourceUsageSummary
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetResourceUsage", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetResourceUsage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetResourceUsageRequestType")
    @ResponseWrapper(localName = "GetResourceUsageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetResourceUsageResponse")
    public ClusterResourceUsageSummary getResourceUsage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries DRM dump files.
     * 
     * 
     * @param startDateTime
     * @param endDateTime
     * @param numFiles
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws CannotAccessFileFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "QueryDrmDumpHistory_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDrmDumpHistory_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDrmDumpHistoryRequestType")
    @ResponseWrapper(localName = "QueryDrmDumpHistory_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDrmDumpHistoryTaskResponse")
    public ManagedObjectReference queryDrmDumpHistoryTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "startDateTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar startDateTime,
        @WebParam(name = "endDateTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar endDateTime,
        @WebParam(name = "numFiles", targetNamespace = "urn:lanvolor")
        Integer numFiles)
        throws CannotAccessFileFaultMsg, FileNotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Bundles DRM logs.
     * 
     * 
     * @param startDateTime
     * @param endDateTime
     * @param numFiles
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws CannotAccessFileFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws LogBundlingFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "GenerateDrmBundle_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateDrmBundle_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateDrmBundleRequestType")
    @ResponseWrapper(localName = "GenerateDrmBundle_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateDrmBundleTaskResponse")
    public ManagedObjectReference generateDrmBundleTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "startDateTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar startDateTime,
        @WebParam(name = "endDateTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar endDateTime,
        @WebParam(name = "numFiles", targetNamespace = "urn:lanvolor")
        Integer numFiles)
        throws CannotAccessFileFaultMsg, FileNotFoundFaultMsg, LogBundlingFailedFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Change some of the configuration values for the compute resource.
     * 
     * 
     * @param spec
     *     The configuration spec to update.
     * @param modify
     *     Flag to specify whether the specification ("true") should modify the existing configuration
     *             or whether the specification ("false") is a complete new configuration. If "true", it augments
     *             the existing configuration. Setting a property to "unset" for a non-primitive property
     *             like VmConfigInfo has no effect, and does not generate error. Setting a complex property
     *             to "null" resets it to its default value; insufficient content for a complex property
     *             implies a partial update to complex property. 
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureComputeResource_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureComputeResource_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureComputeResourceRequestType")
    @ResponseWrapper(localName = "ReconfigureComputeResource_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureComputeResourceTaskResponse")
    public ManagedObjectReference reconfigureComputeResourceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ComputeResourceConfigSpec spec,
        @WebParam(name = "modify", targetNamespace = "urn:lanvolor")
        boolean modify)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new custom field definition.
     * The key of the new definition will be different from that
     * of any previously registered custom or standard reserved field.
     * 
     * <p>Caution: No synchronization is performed between keys assigned
     * by different VC instances. If the client needs to avoid key
     * collisions, the client should guarantee unique IDs by assigning
     * them per application ID, or by generating universally unique
     * 64-bit keys randomly instead of incrementally, or by some
     * equivalant method.
     * 
     * <p>Renaming a custom field causes a ConfigurationChangeEvent to be generated.
     * 
     * 
     * @param name
     *     The name that identifies the custom field to the user.
     * @param moType
     *     Optional.  The extension that this field is to be associated with.
     *             If null, the field is available for use on any extension.
     * @param fieldDefPolicy
     *     <code>PrivilegePolicyDef</code> for managing the custom field definition itself.
     *             Optional.  If omitted, defaults to [["Global.GlobalTag"], []]
     * @param fieldPolicy
     *     <code>PrivilegePolicyDef</code> for managing the custom field value.
     *             Optional.  If omitted, defaults to [["System.Anonymous"], ["System.Anonymous"]]
     * @return
     *     returns com.vmware.vim25hic.CustomFieldDef
     * @throws DuplicateNameFaultMsg
     * @throws InvalidPrivilegeFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddCustomFieldDef", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddCustomFieldDef", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddCustomFieldDefRequestType")
    @ResponseWrapper(localName = "AddCustomFieldDefResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddCustomFieldDefResponse")
    public CustomFieldDef addCustomFieldDef(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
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
     * Removes a custom field definition.
     * If there are existing <code>CustomFieldValue</code> objects
     * using this field, they are also removed.
     * 
     * <p>Note: Removing a custom field causes a ConfigurationChangeEvent to be generated.
     * 
     * 
     * @param key
     *     The key of the custom field definition.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveCustomFieldDef", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveCustomFieldDef", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveCustomFieldDefRequestType")
    @ResponseWrapper(localName = "RemoveCustomFieldDefResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveCustomFieldDefResponse")
    public void removeCustomFieldDef(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        int key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Renames a custom field.
     * 
     * <p>A custom field is rejected if there is an existing custom field
     * with the same name.
     * 
     * <p>Note: Renaming a custom field causes a ConfigurationChangeEvent to be generated.
     * 
     * 
     * @param key
     *     The key of the custom field.
     * @param name
     *     The new name to assign to the custom field.
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RenameCustomFieldDef", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RenameCustomFieldDef", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameCustomFieldDefRequestType")
    @ResponseWrapper(localName = "RenameCustomFieldDefResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameCustomFieldDefResponse")
    public void renameCustomFieldDef(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        int key,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws DuplicateNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Sets the value of a custom field.
     * 
     * <p>Note: If the entity argument is an extension object, setting
     * a custom field value causes an <code>ExtensionEvent</code>
     * to be generated. The key of the generated event is the key
     * of the custom field.
     * 
     * 
     * @param entity
     *     The entity that a custom field value should change.
     * @param key
     *     The key of the custom field.
     * @param value
     *     A value to set the field to.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetField", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetField", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetFieldRequestType")
    @ResponseWrapper(localName = "SetFieldResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetFieldResponse")
    public void setField(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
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
     * Retrieves all of the entities meeting the specified
     * field name/value criteria. If no entities are found,
     * returns null.
     * 
     * 
     * @param name
     *     The name specifying the field to match on.
     * @param value
     *     The value to match within the specified field.
     * @param exactMatch
     *     From the perspective of VC the default match operation should be "contains".
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetEntitiesWithCustomFieldAndValue", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetEntitiesWithCustomFieldAndValue", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetEntitiesWithCustomFieldAndValueRequestType")
    @ResponseWrapper(localName = "GetEntitiesWithCustomFieldAndValueResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetEntitiesWithCustomFieldAndValueResponse")
    public List<ManagedObjectReference> getEntitiesWithCustomFieldAndValue(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "value", targetNamespace = "urn:lanvolor")
        String value,
        @WebParam(name = "exactMatch", targetNamespace = "urn:lanvolor")
        Boolean exactMatch)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the <CODE>CustomFieldDefs</CODE> of the given names.
     * If names is null, all definitions are to be returned.
     * Fields that are not defined should be ignored.
     * The definitions are returned in no particular order.
     * 
     * 
     * @param names
     *     The names of the custom field definitions to retrieve.
     * @return
     *     returns java.util.List<com.vmware.vim25hic.CustomFieldDef>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveCustomFields", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveCustomFields", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveCustomFieldsRequestType")
    @ResponseWrapper(localName = "RetrieveCustomFieldsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveCustomFieldsResponse")
    public List<CustomFieldDef> retrieveCustomFields(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "names", targetNamespace = "urn:lanvolor")
        List<String> names)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Return whether a customization specification item associated with
     * the specified name exists on the Virtual Center server.
     * 
     * 
     * 
     * @param name
     *     Name is a case-insensitive lookup key for a specification item.
     * @return
     *     returns boolean
     *     <code>true</code> if a specification item is associated with the name.
     *             <code>false</code> Otherwise.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DoesCustomizationSpecExist", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DoesCustomizationSpecExist", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DoesCustomizationSpecExistRequestType")
    @ResponseWrapper(localName = "DoesCustomizationSpecExistResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DoesCustomizationSpecExistResponse")
    public boolean doesCustomizationSpecExist(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the customization specification item associated with the
     * specified name.
     * 
     * <p>Note: The call will succeed even if the customization spec has an
     *   encryption key that does not match the VC encryption key.  The
     *   unencrypted <code>guiPassword</code> and <code>identity</code> fields
     *   will be filled with --- chars and the encrypted fields will not be
     *   available.
     * 
     * <p>If <code>ServiceContent.customizationSpecManager</code> is
     * <code>undefined</code>, then NotSupported is thrown.
     * 
     * 
     * @param name
     *     Name is a case-insensitive lookup key for a specification item.
     * @return
     *     returns com.vmware.vim25hic.CustomizationSpecItem
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetCustomizationSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetCustomizationSpecRequestType")
    @ResponseWrapper(localName = "GetCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetCustomizationSpecResponse")
    public CustomizationSpecItem getCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a new customization spec and associate the spec with the name
     * <CODE>specItem.info.name</CODE>.
     * 
     * <p>Customization specification item contains both an encrypted and
     * unencrypted version of the opaque secret identity data.  If
     * <CODE>specItem.info.encryptionKey</CODE> is not <code>null</code>,
     * the unencrypted copy of the identity data is used to create the
     * encrypted <CODE>identity</CODE> field using the VC server encryption
     * key, and CreateCustomizationSpec stores <CODE>specItem</CODE> with the
     * following updates:
     * <UL> <LI>encryptionKey is set to <code>null</code></LI> <LI>The
     * unencrypted copy of the identity is set to
     * "---"</LI></UL> <p>If <CODE>specItem.info.encryptionKey</CODE> is
     * <code>null</code>, CreateCustomizationSpec checks if <CODE>guiPassword
     * </CODE> in <CODE>specItem</CODE> has been encrypted and throws an
     * InvalidArgument exception if it is not the case.
     * 
     * <p>An error is thrown if a specification item is already associated
     * with the name or if the customization specification item is not valid.
     * 
     * <p>If <code>ServiceContent.customizationSpecManager</code> is
     * <code>undefined</code>, then NotSupported is thrown.
     * 
     * 
     * @param item
     *     The customization specification item encapsulating a name that will be
     *             associated with the specification data.
     * @throws AlreadyExistsFaultMsg
     * @throws CustomizationFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateCustomizationSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateCustomizationSpecRequestType")
    @ResponseWrapper(localName = "CreateCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateCustomizationSpecResponse")
    public void createCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "item", targetNamespace = "urn:lanvolor")
        CustomizationSpecItem item)
        throws AlreadyExistsFaultMsg, CustomizationFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update an existing customization spec associated with the name
     * <CODE>specItem.info.name</CODE>.
     * 
     * <p>Customization specification item contains both an encrypted and
     * unencrypted version of the opaque secret identity data.  If
     * <CODE>specItem.info.encryptionKey</CODE> is not <code>null</code>,
     * the unencrypted copy of the identity data is used to create the
     * encrypted <CODE>identity</CODE> field using the VC server encryption
     * key, and OverwriteCustomizationSpec stores <CODE>specItem</CODE> with
     * the following updates:
     * <UL><LI>encryptionKey is set to <code>null</code></LI> <LI>The
     * unencrypted copy of the identity is set to
     * "---"</LI></UL> <p>If <CODE>specItem.info.encryptionKey</CODE> is
     * <code>null</code>, OverwriteCustomizationSpec checks if <CODE>
     * guiPassword</CODE> in <CODE>specItem</CODE> has been encrypted and
     * throws an InvalidArgument exception if it is not the case.
     * 
     * <p>An error is thrown if an matching specification item cannot be found
     * or if the customization specification item is not valid.
     * 
     * <p>If <code>ServiceContent.customizationSpecManager</code> is
     * <code>undefined</code>, then NotSupported is thrown.
     * 
     * 
     * @param item
     *     The customization specification item encapsulating a name that will be
     *             associated with the specification data.
     * @throws ConcurrentAccessFaultMsg
     * @throws CustomizationFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "OverwriteCustomizationSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "OverwriteCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.OverwriteCustomizationSpecRequestType")
    @ResponseWrapper(localName = "OverwriteCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.OverwriteCustomizationSpecResponse")
    public void overwriteCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "item", targetNamespace = "urn:lanvolor")
        CustomizationSpecItem item)
        throws ConcurrentAccessFaultMsg, CustomizationFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Delete the customization specification item associated with the name.
     * 
     * <p>The specification item data associated with the name, if any, will be
     * deleted.
     * 
     * <p>If <code>ServiceContent.customizationSpecManager</code> is
     * <code>undefined</code>, then NotSupported is thrown.
     * 
     * 
     * @param name
     *     Name is a case-insensitive lookup key for a specification item.
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteCustomizationSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteCustomizationSpecRequestType")
    @ResponseWrapper(localName = "DeleteCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteCustomizationSpecResponse")
    public void deleteCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Duplicate the customization specification item associated with the
     * <CODE>name</CODE> argument and store the copy of the item using the
     * <CODE>newName</CODE> argument.
     * 
     * <p>If <code>ServiceContent.customizationSpecManager</code> is
     * <code>undefined</code>, then NotSupported is thrown.
     * 
     * 
     * @param name
     *     Name is a case-insensitive lookup key for a specification item.
     * @param newName
     *     NewName is a case-insensitive key to associate the duplicated item with.
     * @throws AlreadyExistsFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DuplicateCustomizationSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DuplicateCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DuplicateCustomizationSpecRequestType")
    @ResponseWrapper(localName = "DuplicateCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DuplicateCustomizationSpecResponse")
    public void duplicateCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        String newName)
        throws AlreadyExistsFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Rename the customization specification item associated with the
     * <CODE>name</CODE> argument so that it is associated with the
     * <CODE>newName</CODE> argument.
     * 
     * <p>If <code>ServiceContent.customizationSpecManager</code> is
     * <code>undefined</code>, then NotSupported is thrown.
     * 
     * 
     * @param name
     *     Name is a case-insensitive lookup key for a specification item.
     * @param newName
     *     NewName is a case-insensitive key to associate the renamed item with.
     * @throws AlreadyExistsFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RenameCustomizationSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RenameCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameCustomizationSpecRequestType")
    @ResponseWrapper(localName = "RenameCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenameCustomizationSpecResponse")
    public void renameCustomizationSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        String newName)
        throws AlreadyExistsFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Serialize the customization information in <CODE>specItem</CODE> to an
     * XML string and return the result.
     * 
     * <p><code>NOTE</code>: data in <CODE>specItem</CODE> is trusted and does
     * not need to be validated.
     * 
     * <p>If <code>ServiceContent.customizationSpecManager</code> is
     * <code>undefined</code>, then NotSupported is thrown.
     * 
     * 
     * @param item
     *     The customization specification item to be serialized in XML.
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CustomizationSpecItemToXml", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CustomizationSpecItemToXml", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CustomizationSpecItemToXmlRequestType")
    @ResponseWrapper(localName = "CustomizationSpecItemToXmlResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CustomizationSpecItemToXmlResponse")
    public String customizationSpecItemToXml(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "item", targetNamespace = "urn:lanvolor")
        CustomizationSpecItem item)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Create a <CODE>CustomizationSpecItem</CODE> based on the
     * <CODE>specItemXml</CODE> argument.
     * 
     * <ul> <li>Set <CODE>specItem.info.lastUpdateTime</CODE> using server
     *     time.</li> </ul>
     * 
     * <p><CODE>specItem</CODE> will contain the customization specification
     * data described in the XML without a stored name unless one is found
     * in <CODE>specItemXml</CODE>.
     * 
     * <p>If <code>ServiceContent.customizationSpecManager</code> is
     * <code>undefined</code>, then NotSupported is thrown.
     * 
     * 
     * @param specItemXml
     *     The specification item XML data.
     * @return
     *     returns com.vmware.vim25hic.CustomizationSpecItem
     * @throws CustomizationFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "XmlToCustomizationSpecItem", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "XmlToCustomizationSpecItem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.XmlToCustomizationSpecItemRequestType")
    @ResponseWrapper(localName = "XmlToCustomizationSpecItemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.XmlToCustomizationSpecItemResponse")
    public CustomizationSpecItem xmlToCustomizationSpecItem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "specItemXml", targetNamespace = "urn:lanvolor")
        String specItemXml)
        throws CustomizationFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}

package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(
        name = "InternalVimPortType",
        targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
        // Pulls every type known to ObjectFactory into the JAXB context built for this port.
        // Subtypes that no method signature names, such as concrete kinds of ApplyProfile or
        // HostApplyProfile, can then be read and written through xsi:type. Without this entry, a
        // response carrying such a subtype cannot be unmarshalled into its own class, and a
        // request holding one cannot be marshalled. A new derived type must therefore be reachable
        // from ObjectFactory, not only from these signatures.
        ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Retrieve host customization data.
     *
     * @param _this the managed object the operation is invoked on
     * @param hosts the hosts to retrieve customizations for
     *
     * @return The list of customization info
     *
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveHostCustomizations", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveHostCustomizations", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHostCustomizationsRequestType")
    @ResponseWrapper(localName = "RetrieveHostCustomizationsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHostCustomizationsResponse")
    public List<StructuredCustomizations> retrieveHostCustomizations(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
        @WebParam(name = "hosts", targetNamespace = "urn:lanvolor")
            List<ManagedObjectReference> hosts)
        throws RuntimeFaultFaultMsg
    ;

    /**
 * Retrieve host customization data for profile specified in applyProfile param.
 *
 * @param _this the managed object the operation is invoked on
 * @param hosts the hosts to retrieve customizations for
 * @param applyProfile the profile the customizations are retrieved for
 *
 * @return The list of customization info
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "RetrieveHostCustomizationsForProfile", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "RetrieveHostCustomizationsForProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHostCustomizationsForProfileRequestType")
@ResponseWrapper(localName = "RetrieveHostCustomizationsForProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHostCustomizationsForProfileResponse")
public List<StructuredCustomizations> retrieveHostCustomizationsForProfile(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "hosts", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> hosts,
    @WebParam(name = "applyProfile", targetNamespace = "urn:lanvolor")
        HostApplyProfile applyProfile)
    throws RuntimeFaultFaultMsg
;

    /**
 * Exports host profile customizations for host(s).
 *
 * @param _this the managed object the operation is invoked on
 * @param entities - host profile is customized for these entities
 * @param outputFormat - format of the exported data
 *
 * @return reference to the export task
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "ExportHostProfileCustomizations_Task", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "ExportHostProfileCustomizations_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportHostProfileCustomizationsRequestType")
@ResponseWrapper(localName = "ExportHostProfileCustomizations_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportHostProfileCustomizationsTaskResponse")
public ManagedObjectReference exportHostProfileCustomizationsTask(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entities,
    @WebParam(name = "outputFormat", targetNamespace = "urn:lanvolor")
        String outputFormat)
    throws RuntimeFaultFaultMsg
;

    /**
 * Import host profile customizations.
 *
 * @param _this the managed object the operation is invoked on
 * @param customizationData - the customizations to import
 * @param persist - whether the imported customizations are persisted
 * @param validate - whether the imported customizations are validated
 * @param profile - the host profile the customizations belong to
 * @param entities - host profile is customized for these entities
 *
 * @return reference to the import task
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "ImportHostProfileCustomizations_Task", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "ImportHostProfileCustomizations_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportHostProfileCustomizationsRequestType")
@ResponseWrapper(localName = "ImportHostProfileCustomizations_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportHostProfileCustomizationsTaskResponse")
public ManagedObjectReference importHostProfileCustomizationsTask(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "customizationData", targetNamespace = "urn:lanvolor")
        HostProfilesCustomizationData customizationData,
    @WebParam(name = "persist", targetNamespace = "urn:lanvolor")
        Boolean persist,
    @WebParam(name = "validate", targetNamespace = "urn:lanvolor")
        Boolean validate,
    @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        ManagedObjectReference profile,
    @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entities)
    throws RuntimeFaultFaultMsg
;

    /**
 * Generate a Host Configuration Task Spec for the host specified in each element of
 * hostsInfo.
 *
 * @param _this the managed object the operation is invoked on
 * @param hostsInfo the customizations of the hosts
 *
 * @return reference to the task
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "GenerateHostConfigTaskSpec_Task", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "GenerateHostConfigTaskSpec_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateHostConfigTaskSpecRequestType")
@ResponseWrapper(localName = "GenerateHostConfigTaskSpec_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateHostConfigTaskSpecTaskResponse")
public ManagedObjectReference generateHostConfigTaskSpecTask(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "hostsInfo", targetNamespace = "urn:lanvolor")
        List<StructuredCustomizations> hostsInfo)
    throws RuntimeFaultFaultMsg
;

    /**
 * Apply the profile component specific configuration specified in the
 * applyConfigSpecs list
 *
 * @param _this the managed object the operation is invoked on
 * @param applyConfigSpecs the configurations to apply
 *
 * @return reference to the task
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "ApplyEntitiesConfig_Task", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "ApplyEntitiesConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyEntitiesConfigRequestType")
@ResponseWrapper(localName = "ApplyEntitiesConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyEntitiesConfigTaskResponse")
public ManagedObjectReference applyEntitiesConfigTask(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "applyConfigSpecs", targetNamespace = "urn:lanvolor")
        List<ApplyHostProfileConfigurationSpec> applyConfigSpecs)
    throws RuntimeFaultFaultMsg
;

    /**
 * Checks a composition of host profiles.
 *
 * @param _this the managed object the operation is invoked on
 * @param source the source profile
 * @param target the target profiles
 * @param toBeMerged the profile parts to merge
 * @param toReplaceWith the profile parts to replace with
 * @param toBeDeleted the profile parts to delete
 * @param enableStatusToBeCopied the profile parts whose enable status is copied
 * @param errorOnly whether only errors are reported
 *
 * @return reference to the validation task
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "ValidateHostProfileComposition_Task", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "ValidateHostProfileComposition_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHostProfileCompositionRequestType")
@ResponseWrapper(localName = "ValidateHostProfileComposition_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHostProfileCompositionTaskResponse")
public ManagedObjectReference validateHostProfileCompositionTask(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "source", targetNamespace = "urn:lanvolor")
        ManagedObjectReference source,
    @WebParam(name = "targets", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> target,
    @WebParam(name = "toBeMerged", targetNamespace = "urn:lanvolor")
        HostApplyProfile toBeMerged,
    @WebParam(name = "toReplaceWith", targetNamespace = "urn:lanvolor")
        HostApplyProfile toReplaceWith,
    @WebParam(name = "toBeDeleted", targetNamespace = "urn:lanvolor")
        HostApplyProfile toBeDeleted,
    @WebParam(name = "enableStatusToBeCopied", targetNamespace = "urn:lanvolor")
        HostApplyProfile enableStatusToBeCopied,
    @WebParam(name = "errorOnly", targetNamespace = "urn:lanvolor")
        Boolean errorOnly)
    throws RuntimeFaultFaultMsg
;

    /**
 * Composite host profile.
 *
 * @param _this the managed object the operation is invoked on
 * @param source the source profile
 * @param target the target profiles
 * @param toBeMerged the profile parts to merge
 * @param toBeReplacedWith the profile parts to replace with
 * @param toBeDeleted the profile parts to delete
 * @param enableStatusToBeCopied the profile parts whose enable status is copied
 *
 * @return reference to the composition task
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "CompositeHostProfile_Task", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "CompositeHostProfile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompositeHostProfileRequestType")
@ResponseWrapper(localName = "CompositeHostProfile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompositeHostProfileTaskResponse")
public ManagedObjectReference compositeHostProfileTask(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "source", targetNamespace = "urn:lanvolor")
        ManagedObjectReference source,
    @WebParam(name = "targets", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> target,
    @WebParam(name = "toBeMerged", targetNamespace = "urn:lanvolor")
        HostApplyProfile toBeMerged,
    @WebParam(name = "toBeReplacedWith", targetNamespace = "urn:lanvolor")
        HostApplyProfile toBeReplacedWith,
    @WebParam(name = "toBeDeleted", targetNamespace = "urn:lanvolor")
        HostApplyProfile toBeDeleted,
    @WebParam(name = "enableStatusToBeCopied", targetNamespace = "urn:lanvolor")
        HostApplyProfile enableStatusToBeCopied)
    throws RuntimeFaultFaultMsg
;

    /**
 * Check the host compliance for the host given in hostInfo.
 *
 * @param _this the managed object the operation is invoked on
 * @param config the host profile configuration
 * @param hostInfo information about the host
 * @param deferredParam deferred policy option parameters
 *
 * @return returns a compliance result object
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "CheckHostCompliance", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "CheckHostCompliance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckHostComplianceRequestType")
@ResponseWrapper(localName = "CheckHostComplianceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckHostComplianceResponse")
public ComplianceResult checkHostCompliance(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostProfileConfigInfo config,
    @WebParam(name = "hostInfo", targetNamespace = "urn:lanvolor")
        ProfileHostProfileEngineHostInfo hostInfo,
    @WebParam(name = "deferredParam", targetNamespace = "urn:lanvolor")
        List<ProfileDeferredPolicyOptionParameter> deferredParam)
    throws RuntimeFaultFaultMsg
;

    /**
 * Query expression metadata registered in host.
 *
 * @param _this the managed object the operation is invoked on
 * @param expressionName names of the expressions to query
 *
 * @return expression metadata registered on host
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "HostdQueryExpressionMetadata", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "HostdQueryExpressionMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryExpressionMetadataRequestType")
@ResponseWrapper(localName = "HostdQueryExpressionMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryExpressionMetadataResponse")
public ProfileHostProfileEngineComplianceManagerExpressionMetaArray hostdQueryExpressionMetadata(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "expressionName", targetNamespace = "urn:lanvolor")
        List<String> expressionName)
    throws RuntimeFaultFaultMsg
;

    /**
 * Return the default compliance for this HostApplyProfile
 *
 * @param _this the managed object the operation is invoked on
 * @param profile the apply profile
 *
 * @return returns a HostProfileConfigInfo object
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "GetDefaultCompliance", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "GetDefaultCompliance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetDefaultComplianceRequestType")
@ResponseWrapper(localName = "GetDefaultComplianceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetDefaultComplianceResponse")
public HostProfileConfigInfo getDefaultCompliance(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        HostApplyProfile profile)
    throws RuntimeFaultFaultMsg
;

    /**
 * Create a default profile for the given profile type.
 *
 * @param _this the managed object the operation is invoked on
 * @param profileType the profile type
 * @param profileTypeName the profile type name
 *
 * @return returns an ApplyProfile for the requested profile type
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "HostdCreateDefaultProfile", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "HostdCreateDefaultProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdCreateDefaultProfileRequestType")
@ResponseWrapper(localName = "HostdCreateDefaultProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdCreateDefaultProfileResponse")
public ApplyProfile hostdCreateDefaultProfile(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "profileType", targetNamespace = "urn:lanvolor")
        String profileType,
    @WebParam(name = "profileTypeName", targetNamespace = "urn:lanvolor")
        String profileTypeName)
    throws RuntimeFaultFaultMsg
;

    /**
 * Query policy metadata registered in host.
 *
 * @param _this the managed object the operation is invoked on
 * @param policyName names of the policies to query
 *
 * @return policy metadata registered on host
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "HostdQueryPolicyMetadata", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "HostdQueryPolicyMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryPolicyMetadataRequestType")
@ResponseWrapper(localName = "HostdQueryPolicyMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryPolicyMetadataResponse")
public ProfileHostProfileEngineHostProfileManagerPolicyMetaArray hostdQueryPolicyMetadata(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "policyName", targetNamespace = "urn:lanvolor")
        List<String> policyName)
    throws RuntimeFaultFaultMsg
;

    /**
 * Query profile metadata by profile names and profile type names.
 *
 * @param _this the managed object the operation is invoked on
 * @param profileName names of the profiles to query
 * @param profileTypeName names of the profile types to query
 *
 * @return profile metadata
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "QueryProfileMetadata", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "QueryProfileMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProfileMetadataRequestType")
@ResponseWrapper(localName = "QueryProfileMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProfileMetadataResponse")
public ProfileHostProfileEngineHostProfileManagerProfileMetaArray queryProfileMetadata(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "profileName", targetNamespace = "urn:lanvolor")
        List<String> profileName,
    @WebParam(name = "profileTypeName", targetNamespace = "urn:lanvolor")
        List<String> profileTypeName)
    throws RuntimeFaultFaultMsg
;

    /**
 * Query profile category metadata registered in host.
 *
 * @param _this the managed object the operation is invoked on
 * @param categoryName names of the categories to query
 *
 * @return profile category metadata registered on host
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "HostdQueryProfileCategoryMetadata", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "HostdQueryProfileCategoryMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryProfileCategoryMetadataRequestType")
@ResponseWrapper(localName = "HostdQueryProfileCategoryMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryProfileCategoryMetadataResponse")
public ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray hostdQueryProfileCategoryMetadata(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "categoryName", targetNamespace = "urn:lanvolor")
        List<String> categoryName)
    throws RuntimeFaultFaultMsg
;

    /**
 * Query profile component metadata registered in host.
 *
 * @param _this the managed object the operation is invoked on
 * @param componentName names of the components to query
 *
 * @return profile component metadata registered on host
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "HostdQueryProfileComponentMetadata", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "HostdQueryProfileComponentMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryProfileComponentMetadataRequestType")
@ResponseWrapper(localName = "HostdQueryProfileComponentMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryProfileComponentMetadataResponse")
public ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray hostdQueryProfileComponentMetadata(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "componentName", targetNamespace = "urn:lanvolor")
        List<String> componentName)
    throws RuntimeFaultFaultMsg
;

    /**
 * Internal execute operation of the Profile Manager.
 *
 * @param _this the managed object the operation is invoked on
 * @param profile A HostApplyProfile object.
 * @param hostInfo information about the host
 * @param deferredParam deferred policy option parameters
 *
 * @return the execution result
 *
 * @throws MethodFaultFaultMsg
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "ProfileManagerInternalExecute", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "ProfileManagerInternalExecute", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ProfileManagerInternalExecuteRequestType")
@ResponseWrapper(localName = "ProfileManagerInternalExecuteResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ProfileManagerInternalExecuteResponse")
public ProfileExecuteResult profileManagerInternalExecute(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        HostApplyProfile profile,
    @WebParam(name = "hostInfo", targetNamespace = "urn:lanvolor")
        ProfileHostProfileEngineHostInfo hostInfo,
    @WebParam(name = "deferredParam", targetNamespace = "urn:lanvolor")
        List<ProfileDeferredPolicyOptionParameter> deferredParam)
    throws MethodFaultFaultMsg, RuntimeFaultFaultMsg
;

    /**
 * Perform book keeping on a host profile configuration.
 *
 * @param _this the managed object the operation is invoked on
 * @param config the host profile configuration
 *
 * @return Returns a HostProfileConfigInfo object
 *
 * @throws ProfileUpdateFailedFaultMsg
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "BookKeep", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "BookKeep", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BookKeepRequestType")
@ResponseWrapper(localName = "BookKeepResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BookKeepResponse")
public HostProfileConfigInfo bookKeep(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostProfileConfigInfo config)
    throws ProfileUpdateFailedFaultMsg, RuntimeFaultFaultMsg
;

    /**
 * Retrieve the profile description associated with this HostProfileConfigInfo object.
 *
 * @param _this the managed object the operation is invoked on
 * @param config The profile configuration info
 *
 * @return the profile description
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "RetrieveProfileDescription", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "RetrieveProfileDescription", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveProfileDescriptionRequestType")
@ResponseWrapper(localName = "RetrieveProfileDescriptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveProfileDescriptionResponse")
public ProfileDescription retrieveProfileDescription(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostProfileConfigInfo config)
    throws RuntimeFaultFaultMsg
;

    /**
 * Updates the task config spec.
 *
 * @param _this the managed object the operation is invoked on
 * @param hostInfo information about the host
 * @param configSpec the host configuration spec
 *
 * @return the task list
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "UpdateTaskConfigSpec", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "UpdateTaskConfigSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateTaskConfigSpecRequestType")
@ResponseWrapper(localName = "UpdateTaskConfigSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateTaskConfigSpecResponse")
public HostProfileManagerConfigTaskList updateTaskConfigSpec(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "hostInfo", targetNamespace = "urn:lanvolor")
        ProfileHostProfileEngineHostInfo hostInfo,
    @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        HostConfigSpec configSpec)
    throws RuntimeFaultFaultMsg
;

    /**
 * Generate the host profile task list.
 *
 * @param _this the managed object the operation is invoked on
 * @param hostInfo information about the host
 * @param configSpec the host configuration spec
 *
 * @return reference to the task
 *
 * @throws RuntimeFaultFaultMsg
 */
@WebMethod(operationName = "HostdGenerateHostProfileTaskList_Task", action = "urn:lanvolor/7.0.2.0")
@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
@RequestWrapper(localName = "HostdGenerateHostProfileTaskList_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdGenerateHostProfileTaskListRequestType")
@ResponseWrapper(localName = "HostdGenerateHostProfileTaskList_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdGenerateHostProfileTaskListTaskResponse")
public ManagedObjectReference hostdGenerateHostProfileTaskListTask(
    @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
    @WebParam(name = "hostInfo", targetNamespace = "urn:lanvolor")
        ProfileHostProfileEngineHostInfo hostInfo,
    @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        HostConfigSpec configSpec)
    throws RuntimeFaultFaultMsg
;
}

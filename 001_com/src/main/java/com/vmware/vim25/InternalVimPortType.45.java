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
 * Every operation, parameter and result in this interface repeats the namespace
 * "urn:lanvolor" explicitly rather than inheriting it from here. Changing this value alone
 * therefore leaves the operations in the old namespace, and the two halves no longer agree.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB load every class that factory can create, not only the
    // types named in the method signatures below. This matters because parameters such as
    // HostApplyProfile, ApplyProfile and HostConfigSpec may arrive or leave as subtypes marked
    // with xsi:type. A subtype the context never loaded cannot be marshalled or unmarshalled, so
    // keep this entry whenever new data types are added to the package.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param source
     * @param targets
     * @param toBeMerged
     * @param toReplaceWith
     * @param toBeDeleted
     * @param enableStatusToBeCopied
     * @param _this
     * @param errorOnly
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ValidateHostProfileComposition_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateHostProfileComposition_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHostProfileCompositionRequestType")
    @ResponseWrapper(localName = "ValidateHostProfileComposition_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHostProfileCompositionTaskResponse")
    public ManagedObjectReference validateHostProfileCompositionTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "source", targetNamespace = "urn:lanvolor")
        ManagedObjectReference source,
        @WebParam(name = "targets", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> targets,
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
     * 
     * @param source
     * @param targets
     * @param toBeMerged
     * @param toBeReplacedWith
     * @param toBeDeleted
     * @param enableStatusToBeCopied
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CompositeHostProfile_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CompositeHostProfile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompositeHostProfileRequestType")
    @ResponseWrapper(localName = "CompositeHostProfile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompositeHostProfileTaskResponse")
    public ManagedObjectReference compositeHostProfileTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "source", targetNamespace = "urn:lanvolor")
        ManagedObjectReference source,
        @WebParam(name = "targets", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> targets,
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
     * 
     * @param hostInfo
     * @param config
     * @param _this
     * @param deferredParam
     * @return
     *     returns com.vmware.vim25.ComplianceResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckHostCompliance", action = "urn:lanvolor/6.7")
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
     * 
     * @param expressionName
     * @param _this
     * @return
     *     returns com.vmware.vim25.ProfileHostProfileEngineComplianceManagerExpressionMetaArray
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdQueryExpressionMetadata", action = "urn:lanvolor/6.7")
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
     * 
     * @param profile
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostProfileConfigInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetDefaultCompliance", action = "urn:lanvolor/6.7")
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
     * 
     * @param profileTypeName
     * @param profileType
     * @param _this
     * @return
     *     returns com.vmware.vim25.ApplyProfile
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdCreateDefaultProfile", action = "urn:lanvolor/6.7")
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
     * 
     * @param policyName
     * @param _this
     * @return
     *     returns com.vmware.vim25.ProfileHostProfileEngineHostProfileManagerPolicyMetaArray
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdQueryPolicyMetadata", action = "urn:lanvolor/6.7")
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
     * 
     * @param profileName
     * @param profileTypeName
     * @param _this
     * @return
     *     returns com.vmware.vim25.ProfileHostProfileEngineHostProfileManagerProfileMetaArray
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryProfileMetadata", action = "urn:lanvolor/6.7")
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
     * 
     * @param categoryName
     * @param _this
     * @return
     *     returns com.vmware.vim25.ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdQueryProfileCategoryMetadata", action = "urn:lanvolor/6.7")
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
     * 
     * @param componentName
     * @param _this
     * @return
     *     returns com.vmware.vim25.ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdQueryProfileComponentMetadata", action = "urn:lanvolor/6.7")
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
     * 
     * @param hostInfo
     * @param profile
     * @param _this
     * @param deferredParam
     * @return
     *     returns com.vmware.vim25.ProfileExecuteResult
     * @throws MethodFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ProfileManagerInternalExecute", action = "urn:lanvolor/6.7")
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
     * 
     * @param config
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostProfileConfigInfo
     * @throws RuntimeFaultFaultMsg
     * @throws ProfileUpdateFailedFaultMsg
     */
    @WebMethod(operationName = "BookKeep", action = "urn:lanvolor/6.7")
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
     * 
     * @param config
     * @param _this
     * @return
     *     returns com.vmware.vim25.ProfileDescription
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveProfileDescription", action = "urn:lanvolor/6.7")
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
     * 
     * @param hostInfo
     * @param configSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostProfileManagerConfigTaskList
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateTaskConfigSpec", action = "urn:lanvolor/6.7")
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
     * 
     * @param hostInfo
     * @param configSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdGenerateHostProfileTaskList_Task", action = "urn:lanvolor/6.7")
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

    /**
     * 
     * @param hostInfo
     * @param profile
     * @param userInputs
     * @param _this
     * @return
     *     returns com.vmware.vim25.ApplyHostProfileConfigurationSpec
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdGenerateHostConfigTaskSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdGenerateHostConfigTaskSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdGenerateHostConfigTaskSpecRequestType")
    @ResponseWrapper(localName = "HostdGenerateHostConfigTaskSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdGenerateHostConfigTaskSpecResponse")
    public ApplyHostProfileConfigurationSpec hostdGenerateHostConfigTaskSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostInfo", targetNamespace = "urn:lanvolor")
        ProfileHostProfileEngineHostInfo hostInfo,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        HostApplyProfile profile,
        @WebParam(name = "userInputs", targetNamespace = "urn:lanvolor")
        List<ProfileDeferredPolicyOptionParameter> userInputs)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param hostInfo
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostProfileConfigInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveProfileRequestType")
    @ResponseWrapper(localName = "RetrieveProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveProfileResponse")
    public HostProfileConfigInfo retrieveProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostInfo", targetNamespace = "urn:lanvolor")
        ProfileHostProfileEngineHostInfo hostInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param config
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostProfileConfigInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PrepareExport", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PrepareExport", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareExportRequestType")
    @ResponseWrapper(localName = "PrepareExportResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareExportResponse")
    public HostProfileConfigInfo prepareExport(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostProfileConfigInfo config)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param profile
     * @param hostInfo
     * @param _this
     * @return
     *     returns com.vmware.vim25.ProfileHostProfileEngineHostProfileManagerUserInputArray
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "VpxdProfileManagerQueryUserInputPolicyOptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VpxdProfileManagerQueryUserInputPolicyOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VpxdProfileManagerQueryUserInputPolicyOptionsRequestType")
    @ResponseWrapper(localName = "VpxdProfileManagerQueryUserInputPolicyOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VpxdProfileManagerQueryUserInputPolicyOptionsResponse")
    public ProfileHostProfileEngineHostProfileManagerUserInputArray vpxdProfileManagerQueryUserInputPolicyOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        HostApplyProfile profile,
        @WebParam(name = "hostInfo", targetNamespace = "urn:lanvolor")
        ProfileHostProfileEngineHostInfo hostInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ProfileProfileStructure
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdQueryProfileStructure", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdQueryProfileStructure", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryProfileStructureRequestType")
    @ResponseWrapper(localName = "HostdQueryProfileStructureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryProfileStructureResponse")
    public ProfileProfileStructure hostdQueryProfileStructure(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param configSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws MethodFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdApplyHostConfig_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdApplyHostConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdApplyHostConfigRequestType")
    @ResponseWrapper(localName = "HostdApplyHostConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdApplyHostConfigTaskResponse")
    public ManagedObjectReference hostdApplyHostConfigTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        HostConfigSpec configSpec)
        throws MethodFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.KeyAnyValue>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryState", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryStateRequestType")
    @ResponseWrapper(localName = "QueryStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryStateResponse")
    public List<KeyAnyValue> queryState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

}

package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(
        targetNamespace = "urn:lanvolor",
        name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {


    /**
     * Verifies that host profiles can be composed.
     */
    @WebMethod(operationName = "ValidateHostProfileComposition_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateHostProfileComposition_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateHostProfileCompositionRequestType")
    @ResponseWrapper(localName = "ValidateHostProfileComposition_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateHostProfileCompositionTaskResponse")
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
     * Host profile compositing.
     */
    @WebMethod(operationName = "CompositeHostProfile_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CompositeHostProfile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CompositeHostProfileRequestType")
    @ResponseWrapper(localName = "CompositeHostProfile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CompositeHostProfileTaskResponse")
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
     * Checks host profile compliance.
     */
    @WebMethod(operationName = "CheckHostCompliance", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckHostCompliance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckHostComplianceRequestType")
    @ResponseWrapper(localName = "CheckHostComplianceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckHostComplianceResponse")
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

    // expressionName is a repeated element. A null list and an empty list both produce no elements
    // in the request, so they look the same to the server.
    @WebMethod(operationName = "HostdQueryExpressionMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdQueryExpressionMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdQueryExpressionMetadataRequestType")
    @ResponseWrapper(localName = "HostdQueryExpressionMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdQueryExpressionMetadataResponse")
    public ProfileHostProfileEngineComplianceManagerExpressionMetaArray hostdQueryExpressionMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "expressionName", targetNamespace = "urn:lanvolor")
        List<String> expressionName)
        throws RuntimeFaultFaultMsg
    ;

    // Takes a HostApplyProfile and returns a HostProfileConfigInfo. The result is the
    // configuration type that CheckHostCompliance, BookKeep, RetrieveProfileDescription and
    // PrepareExport accept as their config argument.
    @WebMethod(operationName = "GetDefaultCompliance", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetDefaultCompliance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetDefaultComplianceRequestType")
    @ResponseWrapper(localName = "GetDefaultComplianceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetDefaultComplianceResponse")
    public HostProfileConfigInfo getDefaultCompliance(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        HostApplyProfile profile)
        throws RuntimeFaultFaultMsg
    ;

    // The declared return type is the base ApplyProfile. Any subclass the server sends is built
    // from its xsi:type, so callers that need a concrete profile type must check and cast the
    // result.
    @WebMethod(operationName = "HostdCreateDefaultProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdCreateDefaultProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdCreateDefaultProfileRequestType")
    @ResponseWrapper(localName = "HostdCreateDefaultProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdCreateDefaultProfileResponse")
    public ApplyProfile hostdCreateDefaultProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profileType", targetNamespace = "urn:lanvolor")
        String profileType,
        @WebParam(name = "profileTypeName", targetNamespace = "urn:lanvolor")
        String profileTypeName)
        throws RuntimeFaultFaultMsg
    ;

    // policyName is marshalled as one repeated element per entry. Null and empty lists are
    // indistinguishable on the wire.
    @WebMethod(operationName = "HostdQueryPolicyMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdQueryPolicyMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdQueryPolicyMetadataRequestType")
    @ResponseWrapper(localName = "HostdQueryPolicyMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdQueryPolicyMetadataResponse")
    public ProfileHostProfileEngineHostProfileManagerPolicyMetaArray hostdQueryPolicyMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "policyName", targetNamespace = "urn:lanvolor")
        List<String> policyName)
        throws RuntimeFaultFaultMsg
    ;

    // profileName and profileTypeName are sent as two independent repeated elements. The client
    // pairs nothing by position, and lists of different lengths are sent as they are. A null list
    // and an empty list both marshal to zero elements, so the server cannot tell them apart.
    @WebMethod(operationName = "QueryProfileMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProfileMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProfileMetadataRequestType")
    @ResponseWrapper(localName = "QueryProfileMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProfileMetadataResponse")
    public ProfileHostProfileEngineHostProfileManagerProfileMetaArray queryProfileMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profileName", targetNamespace = "urn:lanvolor")
        List<String> profileName,
        @WebParam(name = "profileTypeName", targetNamespace = "urn:lanvolor")
        List<String> profileTypeName)
        throws RuntimeFaultFaultMsg
    ;

    // categoryName is marshalled as one repeated element per entry. Null and empty lists are
    // indistinguishable on the wire.
    @WebMethod(operationName = "HostdQueryProfileCategoryMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdQueryProfileCategoryMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdQueryProfileCategoryMetadataRequestType")
    @ResponseWrapper(localName = "HostdQueryProfileCategoryMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdQueryProfileCategoryMetadataResponse")
    public ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray hostdQueryProfileCategoryMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "categoryName", targetNamespace = "urn:lanvolor")
        List<String> categoryName)
        throws RuntimeFaultFaultMsg
    ;

    // componentName is marshalled as one repeated element per entry. Null and empty lists are
    // indistinguishable on the wire.
    @WebMethod(operationName = "HostdQueryProfileComponentMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdQueryProfileComponentMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdQueryProfileComponentMetadataRequestType")
    @ResponseWrapper(localName = "HostdQueryProfileComponentMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdQueryProfileComponentMetadataResponse")
    public ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray hostdQueryProfileComponentMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "componentName", targetNamespace = "urn:lanvolor")
        List<String> componentName)
        throws RuntimeFaultFaultMsg
    ;

    // Unlike most operations here, this one declares MethodFaultFaultMsg as well as
    // RuntimeFaultFaultMsg. Callers must handle both. A fault can only surface as a typed
    // exception if it is listed in this throws clause.
    @WebMethod(operationName = "ProfileManagerInternalExecute", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ProfileManagerInternalExecute", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ProfileManagerInternalExecuteRequestType")
    @ResponseWrapper(localName = "ProfileManagerInternalExecuteResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ProfileManagerInternalExecuteResponse")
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

    // Declares ProfileUpdateFailedFaultMsg in addition to RuntimeFaultFaultMsg. Code that catches
    // only the runtime fault will let a failed update propagate as a checked exception.
    @WebMethod(operationName = "BookKeep", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "BookKeep", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.BookKeepRequestType")
    @ResponseWrapper(localName = "BookKeepResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.BookKeepResponse")
    public HostProfileConfigInfo bookKeep(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostProfileConfigInfo config)
        throws ProfileUpdateFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    // Reads a description for the given config. Only RuntimeFaultFaultMsg is declared as a typed
    // fault.
    @WebMethod(operationName = "RetrieveProfileDescription", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveProfileDescription", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveProfileDescriptionRequestType")
    @ResponseWrapper(localName = "RetrieveProfileDescriptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveProfileDescriptionResponse")
    public ProfileDescription retrieveProfileDescription(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostProfileConfigInfo config)
        throws RuntimeFaultFaultMsg
    ;

    // Takes the same hostInfo and configSpec as HostdGenerateHostProfileTaskList_Task but returns
    // the task list directly in the response. The "_Task" operation returns only a
    // ManagedObjectReference, and its outcome has to be read from the referenced object instead.
    @WebMethod(operationName = "UpdateTaskConfigSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateTaskConfigSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateTaskConfigSpecRequestType")
    @ResponseWrapper(localName = "UpdateTaskConfigSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateTaskConfigSpecResponse")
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
     * Create a hostConfigTaskList based on the hostConfigSpec.
     */
    @WebMethod(operationName = "HostdGenerateHostProfileTaskList_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdGenerateHostProfileTaskList_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdGenerateHostProfileTaskListRequestType")
    @ResponseWrapper(localName = "HostdGenerateHostProfileTaskList_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdGenerateHostProfileTaskListTaskResponse")
    public ManagedObjectReference hostdGenerateHostProfileTaskListTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostInfo", targetNamespace = "urn:lanvolor")
        ProfileHostProfileEngineHostInfo hostInfo,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        HostConfigSpec configSpec)
        throws RuntimeFaultFaultMsg
    ;

    // userInputs has the same element type as the deferredParam lists elsewhere in this interface,
    // but the wire name here is "userInputs". Passing the values is the same; the name must stay
    // as declared.
    @WebMethod(operationName = "HostdGenerateHostConfigTaskSpec", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdGenerateHostConfigTaskSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdGenerateHostConfigTaskSpecRequestType")
    @ResponseWrapper(localName = "HostdGenerateHostConfigTaskSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdGenerateHostConfigTaskSpecResponse")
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

    // Retrieves a HostProfileConfigInfo for the host described by hostInfo. It has the same return
    // type as PrepareExport and BookKeep, so the result can be passed straight into them.
    @WebMethod(operationName = "RetrieveProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveProfileRequestType")
    @ResponseWrapper(localName = "RetrieveProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveProfileResponse")
    public HostProfileConfigInfo retrieveProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostInfo", targetNamespace = "urn:lanvolor")
        ProfileHostProfileEngineHostInfo hostInfo)
        throws RuntimeFaultFaultMsg
    ;

    // Config in, config out. The returned HostProfileConfigInfo is a separate value unmarshalled
    // from the response, so changes to it do not reach the argument that was sent.
    @WebMethod(operationName = "PrepareExport", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PrepareExport", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareExportRequestType")
    @ResponseWrapper(localName = "PrepareExportResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareExportResponse")
    public HostProfileConfigInfo prepareExport(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostProfileConfigInfo config)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query Policy options that have extra input parameter.
     */
    @WebMethod(operationName = "VpxdProfileManagerQueryUserInputPolicyOptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VpxdProfileManagerQueryUserInputPolicyOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VpxdProfileManagerQueryUserInputPolicyOptionsRequestType")
    @ResponseWrapper(localName = "VpxdProfileManagerQueryUserInputPolicyOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VpxdProfileManagerQueryUserInputPolicyOptionsResponse")
    public ProfileHostProfileEngineHostProfileManagerUserInputArray vpxdProfileManagerQueryUserInputPolicyOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        HostApplyProfile profile,
        @WebParam(name = "hostInfo", targetNamespace = "urn:lanvolor")
        ProfileHostProfileEngineHostInfo hostInfo)
        throws RuntimeFaultFaultMsg
    ;

    // The only argument is _this. The returned structure depends only on which object the
    // reference points at.
    @WebMethod(operationName = "HostdQueryProfileStructure", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdQueryProfileStructure", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdQueryProfileStructureRequestType")
    @ResponseWrapper(localName = "HostdQueryProfileStructureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdQueryProfileStructureResponse")
    public ProfileProfileStructure hostdQueryProfileStructure(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // The "_Task" suffix and the ManagedObjectReference return mean the call hands back a
    // reference rather than the applied result. It also declares MethodFaultFaultMsg, so a fault
    // can arrive on the call itself as well as later through the referenced object.
    @WebMethod(operationName = "HostdApplyHostConfig_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdApplyHostConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdApplyHostConfigRequestType")
    @ResponseWrapper(localName = "HostdApplyHostConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostdApplyHostConfigTaskResponse")
    public ManagedObjectReference hostdApplyHostConfigTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        HostConfigSpec configSpec)
        throws MethodFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The result is the list of values carried in the repeated returnval elements of
    // QueryStateResponse, not a wrapper object. The only input is _this.
    @WebMethod(operationName = "QueryState", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryStateRequestType")
    @ResponseWrapper(localName = "QueryStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryStateResponse")
    public List<KeyAnyValue> queryState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

}

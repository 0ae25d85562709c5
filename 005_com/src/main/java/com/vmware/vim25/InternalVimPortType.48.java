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
 * Internal VIM port type, declaring web service operations such as those for
 * host specifications, host profiles, answer files and host customizations.
 * Each operation is a plain interface method bound to its request and
 * response wrappers.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory here makes JAXB add it, and every type its factory methods name, to
    // the context it builds for this port. Parameters and results such as ApplyProfile or
    // List<ProfileMetadata> name only their declared types, so a subtype that arrives on the wire
    // through xsi:type is only bound to its own class if the context already knows that subtype.
    // If this entry is removed, such elements are rejected or read as the declared type, and their
    // subtype fields are lost. Any type the operations below can send or receive must therefore be
    // reachable from ObjectFactory.
    ObjectFactory.class
})
public interface InternalVimPortType {

    /**
     * 
     * @param host
     * @param hostSubSpec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostSpecificationOperationFailedFaultMsg
     */
    @WebMethod(operationName = "UpdateHostSubSpecification", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateHostSubSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostSubSpecificationRequestType")
    @ResponseWrapper(localName = "UpdateHostSubSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostSubSpecificationResponse")
    public void updateHostSubSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "hostSubSpec", targetNamespace = "urn:lanvolor")
        HostSubSpecification hostSubSpec)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param fromHost
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostSpecification
     * @throws RuntimeFaultFaultMsg
     * @throws HostSpecificationOperationFailedFaultMsg
     */
    @WebMethod(operationName = "RetrieveHostSpecification", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveHostSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHostSpecificationRequestType")
    @ResponseWrapper(localName = "RetrieveHostSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHostSpecificationResponse")
    public HostSpecification retrieveHostSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "fromHost", targetNamespace = "urn:lanvolor")
        boolean fromHost)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param subSpecName
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostSpecificationOperationFailedFaultMsg
     */
    @WebMethod(operationName = "DeleteHostSubSpecification", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DeleteHostSubSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteHostSubSpecificationRequestType")
    @ResponseWrapper(localName = "DeleteHostSubSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteHostSubSpecificationResponse")
    public void deleteHostSubSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "subSpecName", targetNamespace = "urn:lanvolor")
        String subSpecName)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostSpecificationOperationFailedFaultMsg
     */
    @WebMethod(operationName = "DeleteHostSpecification", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DeleteHostSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteHostSpecificationRequestType")
    @ResponseWrapper(localName = "DeleteHostSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteHostSpecificationResponse")
    public void deleteHostSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param endChangeID
     * @param startChangeID
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostSpecGetUpdatedHosts", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostSpecGetUpdatedHosts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostSpecGetUpdatedHostsRequestType")
    @ResponseWrapper(localName = "HostSpecGetUpdatedHostsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostSpecGetUpdatedHostsResponse")
    public List<ManagedObjectReference> hostSpecGetUpdatedHosts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "startChangeID", targetNamespace = "urn:lanvolor")
        String startChangeID,
        @WebParam(name = "endChangeID", targetNamespace = "urn:lanvolor")
        String endChangeID)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param configSpec
     * @param userInput
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFailedFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ApplyHostConfig_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyHostConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyHostConfigRequestType")
    @ResponseWrapper(localName = "ApplyHostConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyHostConfigTaskResponse")
    public ManagedObjectReference applyHostConfigTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        HostConfigSpec configSpec,
        @WebParam(name = "userInput", targetNamespace = "urn:lanvolor")
        List<ProfileDeferredPolicyOptionParameter> userInput)
        throws HostConfigFailedFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param metadataTypes
     * @param profiles
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostProfileManagerHostProfileMetadata>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostProfileQueryMetadata", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostProfileQueryMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostProfileQueryMetadataRequestType")
    @ResponseWrapper(localName = "HostProfileQueryMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostProfileQueryMetadataResponse")
    public List<HostProfileManagerHostProfileMetadata> hostProfileQueryMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profiles", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> profiles,
        @WebParam(name = "metadataTypes", targetNamespace = "urn:lanvolor")
        List<String> metadataTypes)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param configSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostProfileManagerConfigTaskList
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GenerateConfigTaskList", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateConfigTaskList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateConfigTaskListRequestType")
    @ResponseWrapper(localName = "GenerateConfigTaskListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateConfigTaskListResponse")
    public HostProfileManagerConfigTaskList generateConfigTaskList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        HostConfigSpec configSpec,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param configSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GenerateHostProfileTaskList_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateHostProfileTaskList_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateHostProfileTaskListRequestType")
    @ResponseWrapper(localName = "GenerateHostProfileTaskList_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateHostProfileTaskListTaskResponse")
    public ManagedObjectReference generateHostProfileTaskListTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        HostConfigSpec configSpec,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param profile
     * @param profileName
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ProfileMetadata>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryHostProfileMetadata", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostProfileMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostProfileMetadataRequestType")
    @ResponseWrapper(localName = "QueryHostProfileMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostProfileMetadataResponse")
    public List<ProfileMetadata> queryHostProfileMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profileName", targetNamespace = "urn:lanvolor")
        List<String> profileName,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        ManagedObjectReference profile)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param profile
     * @param categoryName
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ProfileCategoryMetadata>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryHostProfileCategoryMetadata", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostProfileCategoryMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostProfileCategoryMetadataRequestType")
    @ResponseWrapper(localName = "QueryHostProfileCategoryMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostProfileCategoryMetadataResponse")
    public List<ProfileCategoryMetadata> queryHostProfileCategoryMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "categoryName", targetNamespace = "urn:lanvolor")
        List<String> categoryName,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        ManagedObjectReference profile)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param profile
     * @param componentName
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ProfileComponentMetadata>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryHostProfileComponentMetadata", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostProfileComponentMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostProfileComponentMetadataRequestType")
    @ResponseWrapper(localName = "QueryHostProfileComponentMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostProfileComponentMetadataResponse")
    public List<ProfileComponentMetadata> queryHostProfileComponentMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "componentName", targetNamespace = "urn:lanvolor")
        List<String> componentName,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        ManagedObjectReference profile)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param profile
     * @param _this
     * @return
     *     returns com.vmware.vim25.ProfileProfileStructure
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryProfileStructure", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProfileStructure", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProfileStructureRequestType")
    @ResponseWrapper(localName = "QueryProfileStructureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProfileStructureResponse")
    public ProfileProfileStructure queryProfileStructure(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        ManagedObjectReference profile)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param profileType
     * @param profile
     * @param profileTypeName
     * @param _this
     * @return
     *     returns com.vmware.vim25.ApplyProfile
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateDefaultProfile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDefaultProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDefaultProfileRequestType")
    @ResponseWrapper(localName = "CreateDefaultProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDefaultProfileResponse")
    public ApplyProfile createDefaultProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profileType", targetNamespace = "urn:lanvolor")
        String profileType,
        @WebParam(name = "profileTypeName", targetNamespace = "urn:lanvolor")
        String profileTypeName,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        ManagedObjectReference profile)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param configSpec
     * @param _this
     * @throws AnswerFileUpdateFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "UpdateAnswerFile_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateAnswerFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAnswerFileRequestType")
    @ResponseWrapper(localName = "UpdateAnswerFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAnswerFileTaskResponse")
    public ManagedObjectReference updateAnswerFileTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        AnswerFileCreateSpec configSpec)
        throws AnswerFileUpdateFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param configSpec
     * @param applyProfile
     * @param _this
     * @return
     *     returns com.vmware.vim25.AnswerFileValidationResult
     * @throws RuntimeFaultFaultMsg
     * @throws AnswerFileUpdateFailedFaultMsg
     */
    @WebMethod(operationName = "ValidateAnswerFile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateAnswerFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateAnswerFileRequestType")
    @ResponseWrapper(localName = "ValidateAnswerFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateAnswerFileResponse")
    public AnswerFileValidationResult validateAnswerFile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        AnswerFileCreateSpec configSpec,
        @WebParam(name = "applyProfile", targetNamespace = "urn:lanvolor")
        HostApplyProfile applyProfile)
        throws AnswerFileUpdateFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25.AnswerFile
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveAnswerFile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveAnswerFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAnswerFileRequestType")
    @ResponseWrapper(localName = "RetrieveAnswerFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAnswerFileResponse")
    public AnswerFile retrieveAnswerFile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param applyProfile
     * @param _this
     * @return
     *     returns com.vmware.vim25.AnswerFile
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveAnswerFileForProfile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveAnswerFileForProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAnswerFileForProfileRequestType")
    @ResponseWrapper(localName = "RetrieveAnswerFileForProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAnswerFileForProfileResponse")
    public AnswerFile retrieveAnswerFileForProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "applyProfile", targetNamespace = "urn:lanvolor")
        HostApplyProfile applyProfile)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExportAnswerFile_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportAnswerFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportAnswerFileRequestType")
    @ResponseWrapper(localName = "ExportAnswerFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportAnswerFileTaskResponse")
    public ManagedObjectReference exportAnswerFileTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckAnswerFileStatus_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckAnswerFileStatus_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckAnswerFileStatusRequestType")
    @ResponseWrapper(localName = "CheckAnswerFileStatus_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckAnswerFileStatusTaskResponse")
    public ManagedObjectReference checkAnswerFileStatusTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.AnswerFileStatusResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAnswerFileStatus", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAnswerFileStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAnswerFileStatusRequestType")
    @ResponseWrapper(localName = "QueryAnswerFileStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAnswerFileStatusResponse")
    public List<AnswerFileStatusResult> queryAnswerFileStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param hostToConfigSpecMap
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateHostCustomizations_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateHostCustomizations_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostCustomizationsRequestType")
    @ResponseWrapper(localName = "UpdateHostCustomizations_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostCustomizationsTaskResponse")
    public ManagedObjectReference updateHostCustomizationsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostToConfigSpecMap", targetNamespace = "urn:lanvolor")
        List<HostProfileManagerHostToConfigSpecMap> hostToConfigSpecMap)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param applyProfile
     * @param hostToConfigSpecMap
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.AnswerFileValidationResultMap>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ValidateHostCustomizations", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateHostCustomizations", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHostCustomizationsRequestType")
    @ResponseWrapper(localName = "ValidateHostCustomizationsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHostCustomizationsResponse")
    public List<AnswerFileValidationResultMap> validateHostCustomizations(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostToConfigSpecMap", targetNamespace = "urn:lanvolor")
        List<HostProfileManagerHostToConfigSpecMap> hostToConfigSpecMap,
        @WebParam(name = "applyProfile", targetNamespace = "urn:lanvolor")
        HostApplyProfile applyProfile)
        throws RuntimeFaultFaultMsg
    ;

}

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
 * This is a JAX-WS service endpoint interface. A client proxy built from it turns each method into
 * a document/literal wrapped SOAP call in the urn:lanvolor namespace. The strings in the
 * annotations are the wire contract with the server. The Java method and parameter names are not.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso(ObjectFactory.class)
public interface InternalVimPortType {


    /**
     * Generate TaskList for profile application to the host
     *
     * @param configSpec     The spec to configure the host.
     * @param host           Computer to apply the profile on.
     * @return  The generated configuration task list.
     */
    @WebMethod(operationName = "GenerateConfigTaskList", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateConfigTaskList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateConfigTaskListRequestType")
    @ResponseWrapper(localName = "GenerateConfigTaskListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateConfigTaskListResponse")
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
     * Begin a task that generates the host profile task list.
     *
     * @param configSpec     The spec to configure the host.
     * @param host           The specified host.
     * @return  The task object.
     */
    @WebMethod(operationName = "GenerateHostProfileTaskList_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateHostProfileTaskList_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateHostProfileTaskListRequestType")
    @ResponseWrapper(localName = "GenerateHostProfileTaskList_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateHostProfileTaskListTaskResponse")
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
     * Retrieve host profile metadata.
     *
     * @param profileName     Name of the profile plugin.
     * @param profile           Host profile
     * @return  Host profile metadata.
     */
    @WebMethod(operationName = "QueryHostProfileMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostProfileMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostProfileMetadataRequestType")
    @ResponseWrapper(localName = "QueryHostProfileMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostProfileMetadataResponse")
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
     * Retrieve host profile category metadata.
     *
     * @param categoryName     Names of the categories.
     * @param profile           Host profile
     * @return  Host profile category metadata
     */
    @WebMethod(operationName = "QueryHostProfileCategoryMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostProfileCategoryMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostProfileCategoryMetadataRequestType")
    @ResponseWrapper(localName = "QueryHostProfileCategoryMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostProfileCategoryMetadataResponse")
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
     * Retrieve metadata for the specified host profile components
     *
     * @param componentName     Name of the component
     * @param profile           Profile to which component belongs
     * @return  Component metadata
     */
    @WebMethod(operationName = "QueryHostProfileComponentMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHostProfileComponentMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostProfileComponentMetadataRequestType")
    @ResponseWrapper(localName = "QueryHostProfileComponentMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostProfileComponentMetadataResponse")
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
     * Retrieves the profile structure from the server.
     *
     * @param profile     Profile whose structure is queried
     * @return  Returns the profile Structure
     */
    @WebMethod(operationName = "QueryProfileStructure", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProfileStructure", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProfileStructureRequestType")
    @ResponseWrapper(localName = "QueryProfileStructureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProfileStructureResponse")
    public ProfileProfileStructure queryProfileStructure(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference profile)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Create a default profile.
     *
     * @param profileType     Type of profile
     * @param profileTypeName     Name of the profile type
     * @param profile           Profile that the default profile is created for
     * @return  The default profile that is generated.
     */
    @WebMethod(operationName = "CreateDefaultProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateDefaultProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDefaultProfileRequestType")
    @ResponseWrapper(localName = "CreateDefaultProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDefaultProfileResponse")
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
     * Update the answer file on the target host
     *
     * @param host     Host to associate answer file with
     * @param configSpec     Config spec containing the hostspecific data used to update the answer file
     * @return  The task object.
     */
    @WebMethod(operationName = "UpdateAnswerFile_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateAnswerFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAnswerFileRequestType")
    @ResponseWrapper(localName = "UpdateAnswerFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAnswerFileTaskResponse")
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
     * Validates answer file on target host
     *
     * @param host     Host to associate answer file with
     * @param configSpec     Config spec containing the hostspecific data used to update the answer file
     * @param applyProfile     Profile used for the validation
     * @return  The answer file validation result
     */
    @WebMethod(operationName = "ValidateAnswerFile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateAnswerFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateAnswerFileRequestType")
    @ResponseWrapper(localName = "ValidateAnswerFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateAnswerFileResponse")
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
     * Get answer file from a host
     *
     * @param host     Host for which answer file is retrieved
     * @return  Returns answer file from host
     */
    @WebMethod(operationName = "RetrieveAnswerFile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveAnswerFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveAnswerFileRequestType")
    @ResponseWrapper(localName = "RetrieveAnswerFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveAnswerFileResponse")
    public AnswerFile retrieveAnswerFile(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference host)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Get answer file from a specific profile
     *
     * @param host     Host for which answer file is retrieved
     * @param applyProfile     Profile for which answer file is retrieved
     * @return  Returns answer file for a specific profile
     */
    @WebMethod(operationName = "RetrieveAnswerFileForProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveAnswerFileForProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveAnswerFileForProfileRequestType")
    @ResponseWrapper(localName = "RetrieveAnswerFileForProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveAnswerFileForProfileResponse")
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
     * Export the answer file for the specified host.
     *
     * @param host     Host for which answer file is exported
     * @return  The task object.
     */
    @WebMethod(operationName = "ExportAnswerFile_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportAnswerFile_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportAnswerFileRequestType")
    @ResponseWrapper(localName = "ExportAnswerFile_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportAnswerFileTaskResponse")
    public ManagedObjectReference exportAnswerFileTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference host)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Begin a task to check answer file status on target hosts.
     *
     * @param host     List of hosts for which answer file status is checked
     * @return  The task object.
     */
    @WebMethod(operationName = "CheckAnswerFileStatus_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckAnswerFileStatus_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckAnswerFileStatusRequestType")
    @ResponseWrapper(localName = "CheckAnswerFileStatus_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckAnswerFileStatusTaskResponse")
    public ManagedObjectReference checkAnswerFileStatusTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
                    List<ManagedObjectReference> host)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Query of answer file status. Gets status of answer file on given hosts.
     *
     * @param host     List of hosts for which answer file status is queried
     * @return  Answer file status results for the hosts
     */
    @WebMethod(operationName = "QueryAnswerFileStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAnswerFileStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAnswerFileStatusRequestType")
    @ResponseWrapper(localName = "QueryAnswerFileStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAnswerFileStatusResponse")
    public List<AnswerFileStatusResult> queryAnswerFileStatus(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
                    List<ManagedObjectReference> host)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Update the host customizations for the specified hosts.
     *
     * @param hostToConfigSpecMap     Map that includes host reference along with configSpec to associate with the host
     * @return  The task object.
     */
    @WebMethod(operationName = "UpdateHostCustomizations_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateHostCustomizations_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateHostCustomizationsRequestType")
    @ResponseWrapper(localName = "UpdateHostCustomizations_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateHostCustomizationsTaskResponse")
    public ManagedObjectReference updateHostCustomizationsTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "hostToConfigSpecMap", targetNamespace = "urn:lanvolor")
                    List<HostProfileManagerHostToConfigSpecMap> hostToConfigSpecMap)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Validate the host customizations for the specified hosts.
     *
     * @param hostToConfigSpecMap     Map that includes host reference along with configSpec to associate with the host
     * @param applyProfile     Profile used to validate host customization for specified hosts
     * @return  Validation results for the hosts
     */
    @WebMethod(operationName = "ValidateHostCustomizations", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateHostCustomizations", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateHostCustomizationsRequestType")
    @ResponseWrapper(localName = "ValidateHostCustomizationsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateHostCustomizationsResponse")
    public List<AnswerFileValidationResultMap> validateHostCustomizations(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "hostToConfigSpecMap", targetNamespace = "urn:lanvolor")
                    List<HostProfileManagerHostToConfigSpecMap> hostToConfigSpecMap,
            @WebParam(name = "applyProfile", targetNamespace = "urn:lanvolor")
                    HostApplyProfile applyProfile)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve host customizations for the specified hosts.
     *
     * @param hosts     List of hosts whose customizations are retrieved
     * @return  The structured customizations for the hosts
     */
    @WebMethod(operationName = "RetrieveHostCustomizations", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveHostCustomizations", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveHostCustomizationsRequestType")
    @ResponseWrapper(localName = "RetrieveHostCustomizationsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveHostCustomizationsResponse")
    public List<StructuredCustomizations> retrieveHostCustomizations(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "hosts", targetNamespace = "urn:lanvolor")
                    List<ManagedObjectReference> hosts)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve host customizations for the specified hosts and profile.
     *
     * @param hosts     List of hosts whose customizations are retrieved
     * @param applyProfile     HostApplyProfile
     * @return  The structured customizations for the hosts
     */
    @WebMethod(operationName = "RetrieveHostCustomizationsForProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveHostCustomizationsForProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveHostCustomizationsForProfileRequestType")
    @ResponseWrapper(localName = "RetrieveHostCustomizationsForProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveHostCustomizationsForProfileResponse")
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
     * Export the host profile customizations for the specified entities.
     *
     * @param entities     List of entities for which host customization is exported
     * @param outputFormat     Indicates the output format for host customization
     * @return  The task object.
     */
    @WebMethod(operationName = "ExportHostProfileCustomizations_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportHostProfileCustomizations_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportHostProfileCustomizationsRequestType")
    @ResponseWrapper(localName = "ExportHostProfileCustomizations_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportHostProfileCustomizationsTaskResponse")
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
     * Imports host profile customization data for the specified entities.
     *
     * @param customizationData     Customization data to import
     * @param persist     Whether to persist the imported data
     * @param validate     Whether to validate the imported data
     * @param profile     Profile the customization data belongs to
     * @param entities     List of entities the customization data is imported for
     * @return  The task object.
     */
    @WebMethod(operationName = "ImportHostProfileCustomizations_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImportHostProfileCustomizations_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportHostProfileCustomizationsRequestType")
    @ResponseWrapper(localName = "ImportHostProfileCustomizations_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportHostProfileCustomizationsTaskResponse")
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
     * Generate host configuration task specification for applying profile
     *
     * @param hostsInfo     List of hosts that needs task to be generated
     * @return  The task object.
     */
    @WebMethod(operationName = "GenerateHostConfigTaskSpec_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateHostConfigTaskSpec_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateHostConfigTaskSpecRequestType")
    @ResponseWrapper(localName = "GenerateHostConfigTaskSpec_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateHostConfigTaskSpecTaskResponse")
    public ManagedObjectReference generateHostConfigTaskSpecTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "hostsInfo", targetNamespace = "urn:lanvolor")
                    List<StructuredCustomizations> hostsInfo)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Apply config to entities
     *
     * @param applyConfigSpecs     List of configuration specs to apply to entities
     * @return  The task object.
     */
    @WebMethod(operationName = "ApplyEntitiesConfig_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyEntitiesConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyEntitiesConfigRequestType")
    @ResponseWrapper(localName = "ApplyEntitiesConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyEntitiesConfigTaskResponse")
    public ManagedObjectReference applyEntitiesConfigTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
                    ManagedObjectReference _this,
            @WebParam(name = "applyConfigSpecs", targetNamespace = "urn:lanvolor")
                    List<ApplyHostProfileConfigurationSpec> applyConfigSpecs)
            throws RuntimeFaultFaultMsg
    ;

}

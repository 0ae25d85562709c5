package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

// This file shows one section of the larger InternalVimPortType interface. The operations
// here cover host profile generation, answer file handling and host customizations.
@WebService(name="InternalVimPortType", targetNamespace="urn:lanvolor")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {

  // Every operation here sends the same SOAPAction, "urn:lanvolor/6.7", and reads its result
  // from an element named "returnval". Both must match the server exactly. The "_this" parameter
  // picks the server object the call runs on. This call returns the task list directly.
  // GenerateHostProfileTaskList_Task takes the same three arguments but returns only a task
  // reference.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="GenerateConfigTaskList", targetNamespace="urn:lanvolor", className="com.vmware.vim25.GenerateConfigTaskListRequestType")
  @WebMethod(operationName="GenerateConfigTaskList", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="GenerateConfigTaskListResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.GenerateConfigTaskListResponse")
  public HostProfileManagerConfigTaskList generateConfigTaskList(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="configSpec") HostConfigSpec configSpec, @WebParam(targetNamespace="urn:lanvolor", name="host") ManagedObjectReference host) throws RuntimeFaultFaultMsg;

  // The returned reference names a task. The generated task list is not in this return value and
  // has to be read from that task once it finishes.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="GenerateHostProfileTaskList_Task", targetNamespace="urn:lanvolor", className="com.vmware.vim25.GenerateHostProfileTaskListRequestType")
  @WebMethod(operationName="GenerateHostProfileTaskList_Task", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="GenerateHostProfileTaskList_TaskResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.GenerateHostProfileTaskListTaskResponse")
  public ManagedObjectReference generateHostProfileTaskListTask(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="configSpec") HostConfigSpec configSpec, @WebParam(targetNamespace="urn:lanvolor", name="host") ManagedObjectReference host) throws RuntimeFaultFaultMsg;

  // Each profile name becomes one repeated profileName element. The profile reference is a
  // separate argument.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="QueryHostProfileMetadata", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryHostProfileMetadataRequestType")
  @WebMethod(operationName="QueryHostProfileMetadata", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="QueryHostProfileMetadataResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryHostProfileMetadataResponse")
  public List<ProfileMetadata> queryHostProfileMetadata(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="profileName") List<String> profileName, @WebParam(targetNamespace="urn:lanvolor", name="profile") ManagedObjectReference profile) throws RuntimeFaultFaultMsg;

  // This has the same shape as QueryHostProfileMetadata, with category names in place of profile
  // names.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="QueryHostProfileCategoryMetadata", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryHostProfileCategoryMetadataRequestType")
  @WebMethod(operationName="QueryHostProfileCategoryMetadata", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="QueryHostProfileCategoryMetadataResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryHostProfileCategoryMetadataResponse")
  public List<ProfileCategoryMetadata> queryHostProfileCategoryMetadata(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="categoryName") List<String> categoryName, @WebParam(targetNamespace="urn:lanvolor", name="profile") ManagedObjectReference profile) throws RuntimeFaultFaultMsg;

  // This has the same shape as QueryHostProfileMetadata, with component names in place of profile
  // names.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="QueryHostProfileComponentMetadata", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryHostProfileComponentMetadataRequestType")
  @WebMethod(operationName="QueryHostProfileComponentMetadata", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="QueryHostProfileComponentMetadataResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryHostProfileComponentMetadataResponse")
  public List<ProfileComponentMetadata> queryHostProfileComponentMetadata(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="componentName") List<String> componentName, @WebParam(targetNamespace="urn:lanvolor", name="profile") ManagedObjectReference profile) throws RuntimeFaultFaultMsg;

  // This takes only the target and a profile reference and returns the structure directly.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="QueryProfileStructure", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryProfileStructureRequestType")
  @WebMethod(operationName="QueryProfileStructure", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="QueryProfileStructureResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryProfileStructureResponse")
  public ProfileProfileStructure queryProfileStructure(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="profile") ManagedObjectReference profile) throws RuntimeFaultFaultMsg;

  // profileType and profileTypeName are sent as plain strings with no check on this side.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="CreateDefaultProfile", targetNamespace="urn:lanvolor", className="com.vmware.vim25.CreateDefaultProfileRequestType")
  @WebMethod(operationName="CreateDefaultProfile", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="CreateDefaultProfileResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.CreateDefaultProfileResponse")
  public ApplyProfile createDefaultProfile(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="profileType") String profileType, @WebParam(targetNamespace="urn:lanvolor", name="profileTypeName") String profileTypeName, @WebParam(targetNamespace="urn:lanvolor", name="profile") ManagedObjectReference profile) throws RuntimeFaultFaultMsg;

  // The wrapper class names drop the underscore that the wire names keep:
  // UpdateAnswerFile_TaskResponse binds to UpdateAnswerFileTaskResponse. Renaming either side
  // breaks binding of the response. Besides RuntimeFault, this call can fail with
  // AnswerFileUpdateFailedFaultMsg.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="UpdateAnswerFile_Task", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateAnswerFileRequestType")
  @WebMethod(operationName="UpdateAnswerFile_Task", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="UpdateAnswerFile_TaskResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateAnswerFileTaskResponse")
  public ManagedObjectReference updateAnswerFileTask(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="host") ManagedObjectReference host, @WebParam(targetNamespace="urn:lanvolor", name="configSpec") AnswerFileCreateSpec configSpec) throws AnswerFileUpdateFailedFaultMsg, RuntimeFaultFaultMsg;

  // This takes the same host and configSpec as UpdateAnswerFile_Task, plus an applyProfile. It
  // answers synchronously with a validation result and declares the same
  // AnswerFileUpdateFailedFaultMsg fault.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="ValidateAnswerFile", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ValidateAnswerFileRequestType")
  @WebMethod(operationName="ValidateAnswerFile", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="ValidateAnswerFileResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ValidateAnswerFileResponse")
  public AnswerFileValidationResult validateAnswerFile(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="host") ManagedObjectReference host, @WebParam(targetNamespace="urn:lanvolor", name="configSpec") AnswerFileCreateSpec configSpec, @WebParam(targetNamespace="urn:lanvolor", name="applyProfile") HostApplyProfile applyProfile) throws AnswerFileUpdateFailedFaultMsg, RuntimeFaultFaultMsg;

  // This returns the answer file for one host directly. ExportAnswerFile_Task takes the same host
  // but returns a task reference.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="RetrieveAnswerFile", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RetrieveAnswerFileRequestType")
  @WebMethod(operationName="RetrieveAnswerFile", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="RetrieveAnswerFileResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RetrieveAnswerFileResponse")
  public AnswerFile retrieveAnswerFile(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="host") ManagedObjectReference host) throws RuntimeFaultFaultMsg;

  // This adds an applyProfile to RetrieveAnswerFile. The host and return type are the same.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="RetrieveAnswerFileForProfile", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RetrieveAnswerFileForProfileRequestType")
  @WebMethod(operationName="RetrieveAnswerFileForProfile", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="RetrieveAnswerFileForProfileResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RetrieveAnswerFileForProfileResponse")
  public AnswerFile retrieveAnswerFileForProfile(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="host") ManagedObjectReference host, @WebParam(targetNamespace="urn:lanvolor", name="applyProfile") HostApplyProfile applyProfile) throws RuntimeFaultFaultMsg;

  // This is the task form of answer file retrieval for one host. The reference it returns names
  // the task, not the file.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="ExportAnswerFile_Task", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ExportAnswerFileRequestType")
  @WebMethod(operationName="ExportAnswerFile_Task", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="ExportAnswerFile_TaskResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ExportAnswerFileTaskResponse")
  public ManagedObjectReference exportAnswerFileTask(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="host") ManagedObjectReference host) throws RuntimeFaultFaultMsg;

  // This takes a list of hosts, sent as one repeated element per entry in list order. It returns a
  // task reference. QueryAnswerFileStatus takes the same list but answers synchronously.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="CheckAnswerFileStatus_Task", targetNamespace="urn:lanvolor", className="com.vmware.vim25.CheckAnswerFileStatusRequestType")
  @WebMethod(operationName="CheckAnswerFileStatus_Task", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="CheckAnswerFileStatus_TaskResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.CheckAnswerFileStatusTaskResponse")
  public ManagedObjectReference checkAnswerFileStatusTask(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="host") List<ManagedObjectReference> host) throws RuntimeFaultFaultMsg;

  // This is the synchronous form of CheckAnswerFileStatus_Task and gives one result list instead
  // of a task reference.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="QueryAnswerFileStatus", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryAnswerFileStatusRequestType")
  @WebMethod(operationName="QueryAnswerFileStatus", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="QueryAnswerFileStatusResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.QueryAnswerFileStatusResponse")
  public List<AnswerFileStatusResult> queryAnswerFileStatus(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="host") List<ManagedObjectReference> host) throws RuntimeFaultFaultMsg;

  // Each map entry pairs a host with its config spec. The update runs as a task, so the returned
  // reference must be followed to see the outcome.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="UpdateHostCustomizations_Task", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateHostCustomizationsRequestType")
  @WebMethod(operationName="UpdateHostCustomizations_Task", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="UpdateHostCustomizations_TaskResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.UpdateHostCustomizationsTaskResponse")
  public ManagedObjectReference updateHostCustomizationsTask(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="hostToConfigSpecMap") List<HostProfileManagerHostToConfigSpecMap> hostToConfigSpecMap) throws RuntimeFaultFaultMsg;

  // This takes the same host-to-spec list as UpdateHostCustomizations_Task, plus an applyProfile,
  // but answers synchronously with a list of validation result maps.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="ValidateHostCustomizations", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ValidateHostCustomizationsRequestType")
  @WebMethod(operationName="ValidateHostCustomizations", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="ValidateHostCustomizationsResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ValidateHostCustomizationsResponse")
  public List<AnswerFileValidationResultMap> validateHostCustomizations(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="hostToConfigSpecMap") List<HostProfileManagerHostToConfigSpecMap> hostToConfigSpecMap, @WebParam(targetNamespace="urn:lanvolor", name="applyProfile") HostApplyProfile applyProfile) throws RuntimeFaultFaultMsg;

  // The wire name of this list is "hosts", not "host" as in the answer file calls. The @WebParam
  // name, not the Java name, decides the element.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="RetrieveHostCustomizations", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RetrieveHostCustomizationsRequestType")
  @WebMethod(operationName="RetrieveHostCustomizations", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="RetrieveHostCustomizationsResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RetrieveHostCustomizationsResponse")
  public List<StructuredCustomizations> retrieveHostCustomizations(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="hosts") List<ManagedObjectReference> hosts) throws RuntimeFaultFaultMsg;

  // This adds an applyProfile to RetrieveHostCustomizations. Without it the request matches that
  // call.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="RetrieveHostCustomizationsForProfile", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RetrieveHostCustomizationsForProfileRequestType")
  @WebMethod(operationName="RetrieveHostCustomizationsForProfile", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="RetrieveHostCustomizationsForProfileResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.RetrieveHostCustomizationsForProfileResponse")
  public List<StructuredCustomizations> retrieveHostCustomizationsForProfile(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="hosts") List<ManagedObjectReference> hosts, @WebParam(targetNamespace="urn:lanvolor", name="applyProfile") HostApplyProfile applyProfile) throws RuntimeFaultFaultMsg;

  // outputFormat is sent as a free string with no check on this side, so the server decides which
  // values it accepts. The export result comes back through the returned task.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="ExportHostProfileCustomizations_Task", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ExportHostProfileCustomizationsRequestType")
  @WebMethod(operationName="ExportHostProfileCustomizations_Task", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="ExportHostProfileCustomizations_TaskResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ExportHostProfileCustomizationsTaskResponse")
  public ManagedObjectReference exportHostProfileCustomizationsTask(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="entities") List<ManagedObjectReference> entities, @WebParam(targetNamespace="urn:lanvolor", name="outputFormat") String outputFormat) throws RuntimeFaultFaultMsg;

  // persist and validate are boxed Booleans. A null omits the element from the request, which
  // differs from sending false. Like the other _Task operations, this returns a reference to a
  // task, not the imported result.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="ImportHostProfileCustomizations_Task", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ImportHostProfileCustomizationsRequestType")
  @WebMethod(operationName="ImportHostProfileCustomizations_Task", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="ImportHostProfileCustomizations_TaskResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ImportHostProfileCustomizationsTaskResponse")
  public ManagedObjectReference importHostProfileCustomizationsTask(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="customizationData") HostProfilesCustomizationData customizationData, @WebParam(targetNamespace="urn:lanvolor", name="persist") Boolean persist, @WebParam(targetNamespace="urn:lanvolor", name="validate") Boolean validate, @WebParam(targetNamespace="urn:lanvolor", name="profile") ManagedObjectReference profile, @WebParam(targetNamespace="urn:lanvolor", name="entities") List<ManagedObjectReference> entities) throws RuntimeFaultFaultMsg;

  // Each StructuredCustomizations entry is sent in list order. The generated spec comes back
  // through the returned task.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="GenerateHostConfigTaskSpec_Task", targetNamespace="urn:lanvolor", className="com.vmware.vim25.GenerateHostConfigTaskSpecRequestType")
  @WebMethod(operationName="GenerateHostConfigTaskSpec_Task", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="GenerateHostConfigTaskSpec_TaskResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.GenerateHostConfigTaskSpecTaskResponse")
  public ManagedObjectReference generateHostConfigTaskSpecTask(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="hostsInfo") List<StructuredCustomizations> hostsInfo) throws RuntimeFaultFaultMsg;

  // Each apply spec becomes one repeated applyConfigSpecs element. The apply runs as a task, and
  // only its reference is returned.
  @WebResult(name="returnval", targetNamespace="urn:lanvolor")
  @RequestWrapper(localName="ApplyEntitiesConfig_Task", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ApplyEntitiesConfigRequestType")
  @WebMethod(operationName="ApplyEntitiesConfig_Task", action="urn:lanvolor/6.7")
  @ResponseWrapper(localName="ApplyEntitiesConfig_TaskResponse", targetNamespace="urn:lanvolor", className="com.vmware.vim25.ApplyEntitiesConfigTaskResponse")
  public ManagedObjectReference applyEntitiesConfigTask(@WebParam(targetNamespace="urn:lanvolor", name="_this") ManagedObjectReference target, @WebParam(targetNamespace="urn:lanvolor", name="applyConfigSpecs") List<ApplyHostProfileConfigurationSpec> applyConfigSpecs) throws RuntimeFaultFaultMsg;
}

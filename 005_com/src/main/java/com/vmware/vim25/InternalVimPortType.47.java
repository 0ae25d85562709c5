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
@XmlSeeAlso({
    // Listing the ObjectFactory pulls every type it can create into the JAXB context, not only the
    // types named in these signatures. Values declared as a base type, such as OptionValue,
    // profile metadata or fault details, can arrive as a subtype named by xsi:type. Without this
    // entry a subtype that no signature mentions would be unknown to the context and could not be
    // read or written.
    com.vmware.vim25.ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Evacuates the objects of a vSAN node.
     * 
     * 
     * @param _this Managed object reference on which the method is invoked.
     * 
     * @param maintenanceSpec Specifies how to handle the vSAN data when putting the host into
     * maintenance mode.
     * 
     * @param timeout Time-out value for the operation.
     * 
     * @return returns com.vmware.vim25.ManagedObjectReference of the task.
     * 
     * @throws InvalidStateFaultMsg
     * @throws RequestCanceledFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     * @throws VsanFaultFaultMsg
     */
    @WebMethod(operationName = "EvacuateVsanNode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EvacuateVsanNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EvacuateVsanNodeRequestType")
    @ResponseWrapper(localName = "EvacuateVsanNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EvacuateVsanNodeTaskResponse")
    public com.vmware.vim25.ManagedObjectReference evacuateVsanNodeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "maintenanceSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.HostMaintenanceSpec maintenanceSpec,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        int timeout)
        throws InvalidStateFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * Recommissions a vSAN node.
     * 
     * 
     * @param _this Managed object reference on which the method is invoked.
     * 
     * @return returns com.vmware.vim25.ManagedObjectReference of the task.
     * 
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VsanFaultFaultMsg
     */
    @WebMethod(operationName = "RecommissionVsanNode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RecommissionVsanNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecommissionVsanNodeRequestType")
    @ResponseWrapper(localName = "RecommissionVsanNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecommissionVsanNodeTaskResponse")
    public com.vmware.vim25.ManagedObjectReference recommissionVsanNodeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

    /**
     * Fetches the vSAN shared secret.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @return returns String
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchVsanSharedSecret", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchVsanSharedSecret", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchVsanSharedSecretRequestType")
    @ResponseWrapper(localName = "FetchVsanSharedSecretResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchVsanSharedSecretResponse")
    public String fetchVsanSharedSecret(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns existing option values.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @param name The option key.
     * 
     * @return returns java.util.List of com.vmware.vim25.OptionValue
     * 
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryOptions", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryOptionsRequestType")
    @ResponseWrapper(localName = "QueryOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryOptionsResponse")
    public List<OptionValue> queryOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the values of existing options.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @param changedValue Option values to be added or updated.
     * 
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateOptions", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateOptionsRequestType")
    @ResponseWrapper(localName = "UpdateOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateOptionsResponse")
    public void updateOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "changedValue", targetNamespace = "urn:lanvolor")
        List<OptionValue> changedValue)
        throws InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Checks the compliance of entities against profiles.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @param profile Identifies the profiles.
     * 
     * @param entity Identifies the entities.
     * 
     * @return returns com.vmware.vim25.ManagedObjectReference of the task.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckCompliance_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckCompliance_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckComplianceRequestType")
    @ResponseWrapper(localName = "CheckCompliance_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckComplianceTaskResponse")
    public com.vmware.vim25.ManagedObjectReference checkComplianceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.ManagedObjectReference> profile,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the compliance status of a list of profiles against a list of entities.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @param profile Identifies the profiles.
     * 
     * @param entity Identifies the entities.
     * 
     * @return returns java.util.List of com.vmware.vim25.ComplianceResult
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryComplianceStatus", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryComplianceStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryComplianceStatusRequestType")
    @ResponseWrapper(localName = "QueryComplianceStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryComplianceStatusResponse")
    public List<ComplianceResult> queryComplianceStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.ManagedObjectReference> profile,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries for entities by compliance status.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @param complianceStatus The compliance status.
     * 
     * @param entities The entities to check.
     * 
     * @return returns java.util.List of com.vmware.vim25.EntityAndComplianceStatus
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryEntitiesByComplianceStatus", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEntitiesByComplianceStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEntitiesByComplianceStatusRequestType")
    @ResponseWrapper(localName = "QueryEntitiesByComplianceStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEntitiesByComplianceStatusResponse")
    public List<EntityAndComplianceStatus> queryEntitiesByComplianceStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "complianceStatus", targetNamespace = "urn:lanvolor")
        String complianceStatus,
        @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.ManagedObjectReference> entities)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Clears the compliance status of a list of profiles against a list of entities.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @param profile Identifies the profiles.
     * 
     * @param entity Identifies the entities.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClearComplianceStatus", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ClearComplianceStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearComplianceStatusRequestType")
    @ResponseWrapper(localName = "ClearComplianceStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearComplianceStatusResponse")
    public void clearComplianceStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.ManagedObjectReference> profile,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries the metadata for the given profile expressions.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @param expressionName Names of the expressions.
     * 
     * @param profile Profile used in the metadata calculations.
     * 
     * @return returns java.util.List of com.vmware.vim25.ProfileExpressionMetadata
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryExpressionMetadata", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExpressionMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExpressionMetadataRequestType")
    @ResponseWrapper(localName = "QueryExpressionMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryExpressionMetadataResponse")
    public List<ProfileExpressionMetadata> queryExpressionMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "expressionName", targetNamespace = "urn:lanvolor")
        List<String> expressionName,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference profile)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the description of the profile.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @return returns com.vmware.vim25.ProfileDescription
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDescription", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDescription", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDescriptionRequestType")
    @ResponseWrapper(localName = "RetrieveDescriptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDescriptionResponse")
    public ProfileDescription retrieveDescription(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Deletes a profile.
     * 
     * 
     * @param _this  Profile to be destroyed.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyProfile", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DestroyProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyProfileRequestType")
    @ResponseWrapper(localName = "DestroyProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyProfileResponse")
    public void destroyProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Associates a profile with one or more entities.
     * 
     * 
     * @param _this  The specified profile.
     * 
     * @param entity One or more entities to associate with the specified profile.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AssociateProfile", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "AssociateProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AssociateProfileRequestType")
    @ResponseWrapper(localName = "AssociateProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AssociateProfileResponse")
    public void associateProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Removes the association of a profile with one or more entities.
     * 
     * 
     * @param _this  The specified profile.
     * 
     * @param entity One or more entities to dissociate the specified profile from.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DissociateProfile", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DissociateProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DissociateProfileRequestType")
    @ResponseWrapper(localName = "DissociateProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DissociateProfileResponse")
    public void dissociateProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks if a profile is compliant with entities.
     * 
     * 
     * @param _this  The profile for which the compliance check is performed.
     * 
     * @param entity Entities that the profile is checked against.
     * 
     * @return returns com.vmware.vim25.ManagedObjectReference of the task.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckProfileCompliance_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckProfileCompliance_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckProfileComplianceRequestType")
    @ResponseWrapper(localName = "CheckProfileCompliance_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckProfileComplianceTaskResponse")
    public com.vmware.vim25.ManagedObjectReference checkProfileComplianceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<com.vmware.vim25.ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Exports a profile.
     * 
     * 
     * @param _this  Profile to export.
     * 
     * @return returns String
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExportProfile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportProfileRequestType")
    @ResponseWrapper(localName = "ExportProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportProfileResponse")
    public String exportProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a profile.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @param createSpec  A {@code ProfileCreateSpec} with details about the profile to create.
     * 
     * @return returns com.vmware.vim25.ManagedObjectReference of the created profile.
     * 
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateProfile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateProfileRequestType")
    @ResponseWrapper(localName = "CreateProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateProfileResponse")
    public com.vmware.vim25.ManagedObjectReference createProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "createSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ProfileCreateSpec createSpec)
        throws DuplicateNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the policy metadata.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @param policyName Names of the policies.
     * 
     * @param profile Profile used in the metadata query.
     * 
     * @return returns java.util.List of com.vmware.vim25.ProfilePolicyMetadata
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPolicyMetadata", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPolicyMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPolicyMetadataRequestType")
    @ResponseWrapper(localName = "QueryPolicyMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPolicyMetadataResponse")
    public List<ProfilePolicyMetadata> queryPolicyMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "policyName", targetNamespace = "urn:lanvolor")
        List<String> policyName,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference profile)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns the profiles associated with a given entity.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @param entity The entity whose associated profiles are returned.
     * 
     * @return returns java.util.List of com.vmware.vim25.ManagedObjectReference
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindAssociatedProfile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindAssociatedProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAssociatedProfileRequestType")
    @ResponseWrapper(localName = "FindAssociatedProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAssociatedProfileResponse")
    public List<com.vmware.vim25.ManagedObjectReference> findAssociatedProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates a cluster profile.
     * 
     * 
     * @param _this  The cluster profile to modify.
     * 
     * @param config A {@code ClusterProfileConfigSpec} configuration for the profile.
     * 
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateClusterProfile", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateClusterProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateClusterProfileRequestType")
    @ResponseWrapper(localName = "UpdateClusterProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateClusterProfileResponse")
    public void updateClusterProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ClusterProfileConfigSpec config)
        throws DuplicateNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Resets the validation state of a host profile.
     * 
     * 
     * @param _this  Reference to the host profile.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostProfileResetValidationState", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostProfileResetValidationState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostProfileResetValidationStateRequestType")
    @ResponseWrapper(localName = "HostProfileResetValidationStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostProfileResetValidationStateResponse")
    public void hostProfileResetValidationState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the reference host.
     * 
     * 
     * @param _this  The managed object on which the method is invoked.
     * 
     * @param host Reference to the host.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateReferenceHost", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateReferenceHost", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateReferenceHostRequestType")
    @ResponseWrapper(localName = "UpdateReferenceHostResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateReferenceHostResponse")
    public void updateReferenceHost(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates a host profile.
     * 
     * 
     * @param _this  The host profile to modify.
     * 
     * @param config A {@code HostProfileConfigSpec} configuration for the profile.
     * 
     * @throws DuplicateNameFaultMsg
     * @throws ProfileUpdateFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateHostProfile", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateHostProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostProfileRequestType")
    @ResponseWrapper(localName = "UpdateHostProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostProfileResponse")
    public void updateHostProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.HostProfileConfigSpec config)
        throws DuplicateNameFaultMsg, ProfileUpdateFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Validates a host profile configuration.
     * 
     * 
     * @param _this  The host profile.
     * 
     * @param config A {@code HostProfileConfigSpec} to validate.
     * 
     * @throws DuplicateNameFaultMsg
     * @throws ProfileUpdateFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ValidateHostProfile", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ValidateHostProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHostProfileRequestType")
    @ResponseWrapper(localName = "ValidateHostProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHostProfileResponse")
    public void validateHostProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.HostProfileConfigSpec config)
        throws DuplicateNameFaultMsg, ProfileUpdateFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Executes a host profile.
     * 
     * 
     * @param _this  Profile to be executed.
     * 
     * @param host The host to configure.
     * 
     * @param deferredParam Deferred policy option parameters.
     * 
     * @return returns com.vmware.vim25.ProfileExecuteResult
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExecuteHostProfile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExecuteHostProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteHostProfileRequestType")
    @ResponseWrapper(localName = "ExecuteHostProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteHostProfileResponse")
    public ProfileExecuteResult executeHostProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference host,
        @WebParam(name = "deferredParam", targetNamespace = "urn:lanvolor")
        List<ProfileDeferredPolicyOptionParameter> deferredParam)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the host specification associated with the host.
     * 
     * 
     * @param _this The managed object on which the method is invoked.
     * 
     * @param host Reference to the host.
     * 
     * @param hostSpec The host specification to update.
     * 
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateHostSpecification", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateHostSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostSpecificationRequestType")
    @ResponseWrapper(localName = "UpdateHostSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostSpecificationResponse")
    public void updateHostSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference host,
        @WebParam(name = "hostSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.HostSpecification hostSpec)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

}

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
 * JAX-WS service endpoint interface for the internal port type; the runtime builds a client proxy
 * from these annotations, so nothing here holds logic and the annotations themselves are the wire
 * contract.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Lists ObjectFactory so the JAXB context also covers types that no method signature names
    // directly, such as subclasses of declared parameter types and fault detail types. Without it,
    // such elements in a response cannot be bound to their classes, and those subclasses cannot be
    // sent.
    com.vmware.vim25hic.ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @param complianceStatus
     * @param entities
     * @return
     *     returns java.util.List<com.vmware.vim25hic.EntityAndComplianceStatus>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryEntitiesByComplianceStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEntitiesByComplianceStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryEntitiesByComplianceStatusRequestType")
    @ResponseWrapper(localName = "QueryEntitiesByComplianceStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryEntitiesByComplianceStatusResponse")
    public List<EntityAndComplianceStatus> queryEntitiesByComplianceStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "complianceStatus", targetNamespace = "urn:lanvolor")
        String complianceStatus,
        @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entities)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param profile
     * @param entity
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClearComplianceStatus", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ClearComplianceStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearComplianceStatusRequestType")
    @ResponseWrapper(localName = "ClearComplianceStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearComplianceStatusResponse")
    public void clearComplianceStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> profile,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param expressionName
     * @param profile
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ProfileExpressionMetadata>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryExpressionMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryExpressionMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryExpressionMetadataRequestType")
    @ResponseWrapper(localName = "QueryExpressionMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryExpressionMetadataResponse")
    public List<ProfileExpressionMetadata> queryExpressionMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "expressionName", targetNamespace = "urn:lanvolor")
        List<String> expressionName,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        ManagedObjectReference profile)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ProfileDescription
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDescription", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDescription", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDescriptionRequestType")
    @ResponseWrapper(localName = "RetrieveDescriptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDescriptionResponse")
    public ProfileDescription retrieveDescription(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyProfile", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyProfileRequestType")
    @ResponseWrapper(localName = "DestroyProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyProfileResponse")
    public void destroyProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param entity
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AssociateProfile", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AssociateProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AssociateProfileRequestType")
    @ResponseWrapper(localName = "AssociateProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AssociateProfileResponse")
    public void associateProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param entity
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DissociateProfile", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DissociateProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DissociateProfileRequestType")
    @ResponseWrapper(localName = "DissociateProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DissociateProfileResponse")
    public void dissociateProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param entity
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckProfileCompliance_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckProfileCompliance_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckProfileComplianceRequestType")
    @ResponseWrapper(localName = "CheckProfileCompliance_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckProfileComplianceTaskResponse")
    public ManagedObjectReference checkProfileComplianceTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExportProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportProfileRequestType")
    @ResponseWrapper(localName = "ExportProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportProfileResponse")
    public String exportProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param createSpec
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebMethod(operationName = "CreateProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateProfileRequestType")
    @ResponseWrapper(localName = "CreateProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateProfileResponse")
    public ManagedObjectReference createProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "createSpec", targetNamespace = "urn:lanvolor")
        ProfileCreateSpec createSpec)
        throws DuplicateNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param policyName
     * @param profile
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ProfilePolicyMetadata>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPolicyMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPolicyMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPolicyMetadataRequestType")
    @ResponseWrapper(localName = "QueryPolicyMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPolicyMetadataResponse")
    public List<ProfilePolicyMetadata> queryPolicyMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "policyName", targetNamespace = "urn:lanvolor")
        List<String> policyName,
        @WebParam(name = "profile", targetNamespace = "urn:lanvolor")
        ManagedObjectReference profile)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param entity
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindAssociatedProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindAssociatedProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindAssociatedProfileRequestType")
    @ResponseWrapper(localName = "FindAssociatedProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindAssociatedProfileResponse")
    public List<ManagedObjectReference> findAssociatedProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param config
     * @throws RuntimeFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebMethod(operationName = "UpdateClusterProfile", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateClusterProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateClusterProfileRequestType")
    @ResponseWrapper(localName = "UpdateClusterProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateClusterProfileResponse")
    public void updateClusterProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        ClusterProfileConfigSpec config)
        throws DuplicateNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostProfileResetValidationState", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostProfileResetValidationState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostProfileResetValidationStateRequestType")
    @ResponseWrapper(localName = "HostProfileResetValidationStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostProfileResetValidationStateResponse")
    public void hostProfileResetValidationState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param host
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateReferenceHost", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateReferenceHost", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateReferenceHostRequestType")
    @ResponseWrapper(localName = "UpdateReferenceHostResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateReferenceHostResponse")
    public void updateReferenceHost(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param config
     * @throws ProfileUpdateFailedFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateHostProfile", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateHostProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateHostProfileRequestType")
    @ResponseWrapper(localName = "UpdateHostProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateHostProfileResponse")
    public void updateHostProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostProfileConfigSpec config)
        throws DuplicateNameFaultMsg, ProfileUpdateFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param config
     * @throws ProfileUpdateFailedFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ValidateHostProfile", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ValidateHostProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateHostProfileRequestType")
    @ResponseWrapper(localName = "ValidateHostProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateHostProfileResponse")
    public void validateHostProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostProfileConfigSpec config)
        throws DuplicateNameFaultMsg, ProfileUpdateFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param host
     * @param deferredParam
     * @return
     *     returns com.vmware.vim25hic.ProfileExecuteResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExecuteHostProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExecuteHostProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExecuteHostProfileRequestType")
    @ResponseWrapper(localName = "ExecuteHostProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExecuteHostProfileResponse")
    public ProfileExecuteResult executeHostProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "deferredParam", targetNamespace = "urn:lanvolor")
        List<ProfileDeferredPolicyOptionParameter> deferredParam)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param host
     * @param hostSpec
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateHostSpecification", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateHostSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateHostSpecificationRequestType")
    @ResponseWrapper(localName = "UpdateHostSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateHostSpecificationResponse")
    public void updateHostSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "hostSpec", targetNamespace = "urn:lanvolor")
        HostSpecification hostSpec)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param host
     * @param hostSubSpec
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateHostSubSpecification", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateHostSubSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateHostSubSpecificationRequestType")
    @ResponseWrapper(localName = "UpdateHostSubSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateHostSubSpecificationResponse")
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
     * @param _this
     * @param host
     * @param fromHost
     * @return
     *     returns com.vmware.vim25hic.HostSpecification
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveHostSpecification", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveHostSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveHostSpecificationRequestType")
    @ResponseWrapper(localName = "RetrieveHostSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveHostSpecificationResponse")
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
     * @param _this
     * @param host
     * @param subSpecName
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteHostSubSpecification", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteHostSubSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteHostSubSpecificationRequestType")
    @ResponseWrapper(localName = "DeleteHostSubSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteHostSubSpecificationResponse")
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
     * @param _this
     * @param host
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteHostSpecification", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteHostSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteHostSpecificationRequestType")
    @ResponseWrapper(localName = "DeleteHostSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteHostSpecificationResponse")
    public void deleteHostSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param startChangeID
     * @param endChangeID
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostSpecGetUpdatedHosts", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostSpecGetUpdatedHosts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostSpecGetUpdatedHostsRequestType")
    @ResponseWrapper(localName = "HostSpecGetUpdatedHostsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostSpecGetUpdatedHostsResponse")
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
     * @param _this
     * @param host
     * @param configSpec
     * @param userInput
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFailedFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "ApplyHostConfig_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyHostConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyHostConfigRequestType")
    @ResponseWrapper(localName = "ApplyHostConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyHostConfigTaskResponse")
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
     * @param _this
     * @param profiles
     * @param metadataTypes
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HostProfileManagerHostProfileMetadata>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostProfileQueryMetadata", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostProfileQueryMetadata", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostProfileQueryMetadataRequestType")
    @ResponseWrapper(localName = "HostProfileQueryMetadataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostProfileQueryMetadataResponse")
    public List<HostProfileManagerHostProfileMetadata> hostProfileQueryMetadata(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "profiles", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> profiles,
        @WebParam(name = "metadataTypes", targetNamespace = "urn:lanvolor")
        List<String> metadataTypes)
        throws RuntimeFaultFaultMsg
    ;

}

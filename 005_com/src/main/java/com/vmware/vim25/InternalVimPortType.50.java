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
 * Web service port for the internal vim API.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory here makes the JAXB runtime add the classes that factory references to
    // the context it builds for this port, not just the types named in the method signatures. This
    // matters because some values travel as a declared supertype or as plain Object:
    // entityStateManagerRetrieveState returns Object, and KeyAnyValue carries an arbitrary value.
    // For those, the concrete class is picked at run time from the xsi:type in the message, and
    // only classes known to the context can be mapped. If this entry is removed, or a new data
    // type can't be reached through the factory, messages that use such a type fail to marshal or
    // unmarshal, even though every method still compiles. Keep the factory in step with the
    // request wrappers, response wrappers and data types used above.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Generates a customized task specification for applying a host profile.
     * 
     * @param userInputs
     * @param hostInfo
     * @param profile
     * @param _this
     * @return
     *     returns com.vmware.vim25.ApplyHostProfileConfigurationSpec
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdGenerateHostConfigTaskSpec", action = "urn:lanvolor/7.0.2.0")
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
     * Retrieves a host profile.
     * 
     * @param hostInfo
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostProfileConfigInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveProfile", action = "urn:lanvolor/7.0.2.0")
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
     * Prepares a host profile configuration for export.
     * 
     * @param config
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostProfileConfigInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PrepareExport", action = "urn:lanvolor/7.0.2.0")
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
     * Queries the policy options that need user input for the given profile
     * and host.
     * 
     * @param hostInfo
     * @param profile
     * @param _this
     * @return
     *     returns com.vmware.vim25.ProfileHostProfileEngineHostProfileManagerUserInputArray
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "VpxdProfileManagerQueryUserInputPolicyOptions", action = "urn:lanvolor/7.0.2.0")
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
     * Query the hierarchical structure of the host profile.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ProfileProfileStructure
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdQueryProfileStructure", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostdQueryProfileStructure", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryProfileStructureRequestType")
    @ResponseWrapper(localName = "HostdQueryProfileStructureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostdQueryProfileStructureResponse")
    public ProfileProfileStructure hostdQueryProfileStructure(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Starts a task that applies the given host configuration specification.
     * 
     * @param configSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws MethodFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostdApplyHostConfig_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Queries the state as a list of key/value pairs.
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.KeyAnyValue>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryState", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryStateRequestType")
    @ResponseWrapper(localName = "QueryStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryStateResponse")
    public List<KeyAnyValue> queryState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the answer file for the given profile and host.
     * 
     * @param deferredParam
     * @param hostInfo
     * @param profile
     * @param _this
     * @return
     *     returns com.vmware.vim25.AnswerFileValidationInfo
     * @throws MethodFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ProfileManagerInternalGetAnswerFile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ProfileManagerInternalGetAnswerFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ProfileManagerInternalGetAnswerFileRequestType")
    @ResponseWrapper(localName = "ProfileManagerInternalGetAnswerFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ProfileManagerInternalGetAnswerFileResponse")
    public AnswerFileValidationInfo profileManagerInternalGetAnswerFile(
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
     * Updates a host sub specification from a file.
     * 
     * @param subSpecName
     * @param subSpecFile
     * @param _this
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateHostSubSpecificationByFile", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostUpdateHostSubSpecificationByFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateHostSubSpecificationByFileRequestType")
    @ResponseWrapper(localName = "HostUpdateHostSubSpecificationByFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateHostSubSpecificationByFileResponse")
    public void hostUpdateHostSubSpecificationByFile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "subSpecName", targetNamespace = "urn:lanvolor")
        String subSpecName,
        @WebParam(name = "subSpecFile", targetNamespace = "urn:lanvolor")
        String subSpecFile)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates a host sub specification from the given data.
     * 
     * @param subSpecData
     * @param subSpecName
     * @param _this
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateHostSubSpecificationByData", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostUpdateHostSubSpecificationByData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateHostSubSpecificationByDataRequestType")
    @ResponseWrapper(localName = "HostUpdateHostSubSpecificationByDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateHostSubSpecificationByDataResponse")
    public void hostUpdateHostSubSpecificationByData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "subSpecName", targetNamespace = "urn:lanvolor")
        String subSpecName,
        @WebParam(name = "subSpecData", targetNamespace = "urn:lanvolor")
        List<Byte> subSpecData)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates a host sub specification from the given binary data.
     * 
     * @param subSpecData
     * @param subSpecName
     * @param _this
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateHostSubSpecificationByBinaryData", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostUpdateHostSubSpecificationByBinaryData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateHostSubSpecificationByBinaryDataRequestType")
    @ResponseWrapper(localName = "HostUpdateHostSubSpecificationByBinaryDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostUpdateHostSubSpecificationByBinaryDataResponse")
    public void hostUpdateHostSubSpecificationByBinaryData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "subSpecName", targetNamespace = "urn:lanvolor")
        String subSpecName,
        @WebParam(name = "subSpecData", targetNamespace = "urn:lanvolor")
        byte[] subSpecData)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the host specification for this host.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostSpecification
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveHostSpecification", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveHostSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveHostSpecificationRequestType")
    @ResponseWrapper(localName = "HostRetrieveHostSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveHostSpecificationResponse")
    public HostSpecification hostRetrieveHostSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve a specific host specification sub specification by specifying its
     * name.
     * 
     * @param subSpecName
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostSubSpecification
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveHostSubSpecification", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveHostSubSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveHostSubSpecificationRequestType")
    @ResponseWrapper(localName = "HostRetrieveHostSubSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveHostSubSpecificationResponse")
    public HostSubSpecification hostRetrieveHostSubSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "subSpecName", targetNamespace = "urn:lanvolor")
        String subSpecName)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deletes a specific host specification sub specification by specifying its
     * name.
     * 
     * @param subSpecName
     * @param _this
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDeleteHostSubSpecification", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostDeleteHostSubSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDeleteHostSubSpecificationRequestType")
    @ResponseWrapper(localName = "HostDeleteHostSubSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDeleteHostSubSpecificationResponse")
    public void hostDeleteHostSubSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "subSpecName", targetNamespace = "urn:lanvolor")
        String subSpecName)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Starts a task that updates a state entry in the given store.
     * 
     * @param state
     * @param storeLoc
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EntityStateManagerUpdateState_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EntityStateManagerUpdateState_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EntityStateManagerUpdateStateRequestType")
    @ResponseWrapper(localName = "EntityStateManagerUpdateState_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EntityStateManagerUpdateStateTaskResponse")
    public ManagedObjectReference entityStateManagerUpdateStateTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "storeLoc", targetNamespace = "urn:lanvolor")
        RecoveryEntityStateManagerStoreLocator storeLoc,
        @WebParam(name = "state", targetNamespace = "urn:lanvolor")
        KeyAnyValue state)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns the state stored under the given key.
     * 
     * @param key
     * @param storeLoc
     * @param _this
     * @return
     *     returns java.lang.Object
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EntityStateManagerRetrieveState", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EntityStateManagerRetrieveState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EntityStateManagerRetrieveStateRequestType")
    @ResponseWrapper(localName = "EntityStateManagerRetrieveStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EntityStateManagerRetrieveStateResponse")
    public Object entityStateManagerRetrieveState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "storeLoc", targetNamespace = "urn:lanvolor")
        RecoveryEntityStateManagerStoreLocator storeLoc,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Starts a task that removes the state stored under the given key.
     * 
     * @param key
     * @param storeLoc
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EntityStateManagerRemoveState_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EntityStateManagerRemoveState_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EntityStateManagerRemoveStateRequestType")
    @ResponseWrapper(localName = "EntityStateManagerRemoveState_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EntityStateManagerRemoveStateTaskResponse")
    public ManagedObjectReference entityStateManagerRemoveStateTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "storeLoc", targetNamespace = "urn:lanvolor")
        RecoveryEntityStateManagerStoreLocator storeLoc,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Removes a scheduled task from the system.
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveScheduledTask", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveScheduledTaskRequestType")
    @ResponseWrapper(localName = "RemoveScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveScheduledTaskResponse")
    public void removeScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reconfigures a scheduled task.
     * 
     * @param spec
     * @param _this
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureScheduledTask", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ReconfigureScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureScheduledTaskRequestType")
    @ResponseWrapper(localName = "ReconfigureScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureScheduledTaskResponse")
    public void reconfigureScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ScheduledTaskSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Runs a scheduled task immediately.
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RunScheduledTask", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RunScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RunScheduledTaskRequestType")
    @ResponseWrapper(localName = "RunScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RunScheduledTaskResponse")
    public void runScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a scheduled task for the given entity.
     * 
     * @param spec
     * @param entity
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateScheduledTask", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateScheduledTaskRequestType")
    @ResponseWrapper(localName = "CreateScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateScheduledTaskResponse")
    public ManagedObjectReference createScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ScheduledTaskSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Lists the scheduled tasks for the given entity.
     * 
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveEntityScheduledTask", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveEntityScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveEntityScheduledTaskRequestType")
    @ResponseWrapper(localName = "RetrieveEntityScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveEntityScheduledTaskResponse")
    public List<ManagedObjectReference> retrieveEntityScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a scheduled task for the given object.
     * 
     * @param _this
     * @param obj
     * @param spec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateObjectScheduledTask", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateObjectScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateObjectScheduledTaskRequestType")
    @ResponseWrapper(localName = "CreateObjectScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateObjectScheduledTaskResponse")
    public ManagedObjectReference createObjectScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        ManagedObjectReference obj,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ScheduledTaskSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

}

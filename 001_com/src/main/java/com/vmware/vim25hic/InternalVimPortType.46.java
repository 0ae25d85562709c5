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
 * Operations declared here without an operationName, such as getVchaConfig and getClusterMode,
 * take their wire name from the Java method name. Renaming those two methods changes the SOAP
 * operation they invoke. Every other method names its operation explicitly, so its Java name can
 * change without affecting the wire.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory adds every type it can create to the JAXB context used for this port.
    // Without it, a subtype that appears on the wire only through xsi:type cannot be read or
    // written. Such a subtype is not named in any method signature here, whether it is a spec
    // subclass or a fault detail. Types added to the package must be reachable from ObjectFactory
    // to be known to the port.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param deferredParam
     * @param hostInfo
     * @param profile
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.AnswerFileValidationInfo
     * @throws MethodFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ProfileManagerInternalGetAnswerFile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ProfileManagerInternalGetAnswerFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ProfileManagerInternalGetAnswerFileRequestType")
    @ResponseWrapper(localName = "ProfileManagerInternalGetAnswerFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ProfileManagerInternalGetAnswerFileResponse")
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
     * 
     * @param subSpecFile
     * @param subSpecName
     * @param _this
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateHostSubSpecificationByFile", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostUpdateHostSubSpecificationByFile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostUpdateHostSubSpecificationByFileRequestType")
    @ResponseWrapper(localName = "HostUpdateHostSubSpecificationByFileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostUpdateHostSubSpecificationByFileResponse")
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
     * 
     * @param subSpecData
     * @param subSpecName
     * @param _this
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateHostSubSpecificationByData", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostUpdateHostSubSpecificationByData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostUpdateHostSubSpecificationByDataRequestType")
    @ResponseWrapper(localName = "HostUpdateHostSubSpecificationByDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostUpdateHostSubSpecificationByDataResponse")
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
     * 
     * @param subSpecData
     * @param subSpecName
     * @param _this
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateHostSubSpecificationByBinaryData", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostUpdateHostSubSpecificationByBinaryData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostUpdateHostSubSpecificationByBinaryDataRequestType")
    @ResponseWrapper(localName = "HostUpdateHostSubSpecificationByBinaryDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostUpdateHostSubSpecificationByBinaryDataResponse")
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
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostSpecification
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveHostSpecification", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveHostSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveHostSpecificationRequestType")
    @ResponseWrapper(localName = "HostRetrieveHostSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveHostSpecificationResponse")
    public HostSpecification hostRetrieveHostSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param subSpecName
     * @return
     *     returns com.vmware.vim25hic.HostSubSpecification
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveHostSubSpecification", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveHostSubSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveHostSubSpecificationRequestType")
    @ResponseWrapper(localName = "HostRetrieveHostSubSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRetrieveHostSubSpecificationResponse")
    public HostSubSpecification hostRetrieveHostSubSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "subSpecName", targetNamespace = "urn:lanvolor")
        String subSpecName)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param subSpecName
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDeleteHostSubSpecification", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDeleteHostSubSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDeleteHostSubSpecificationRequestType")
    @ResponseWrapper(localName = "HostDeleteHostSubSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostDeleteHostSubSpecificationResponse")
    public void hostDeleteHostSubSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "subSpecName", targetNamespace = "urn:lanvolor")
        String subSpecName)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveScheduledTask", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveScheduledTaskRequestType")
    @ResponseWrapper(localName = "RemoveScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveScheduledTaskResponse")
    public void removeScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureScheduledTask", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureScheduledTaskRequestType")
    @ResponseWrapper(localName = "ReconfigureScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureScheduledTaskResponse")
    public void reconfigureScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ScheduledTaskSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RunScheduledTask", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RunScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RunScheduledTaskRequestType")
    @ResponseWrapper(localName = "RunScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RunScheduledTaskResponse")
    public void runScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param entity
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateScheduledTask", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateScheduledTaskRequestType")
    @ResponseWrapper(localName = "CreateScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateScheduledTaskResponse")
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
     * 
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveEntityScheduledTask", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveEntityScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveEntityScheduledTaskRequestType")
    @ResponseWrapper(localName = "RetrieveEntityScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveEntityScheduledTaskResponse")
    public List<ManagedObjectReference> retrieveEntityScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param obj
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateObjectScheduledTask", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateObjectScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateObjectScheduledTaskRequestType")
    @ResponseWrapper(localName = "CreateObjectScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateObjectScheduledTaskResponse")
    public ManagedObjectReference createObjectScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        ManagedObjectReference obj,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ScheduledTaskSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param obj
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveObjectScheduledTask", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveObjectScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveObjectScheduledTaskRequestType")
    @ResponseWrapper(localName = "RetrieveObjectScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveObjectScheduledTaskResponse")
    public List<ManagedObjectReference> retrieveObjectScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        ManagedObjectReference obj)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param networkSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "prepareVcha_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "prepareVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareVchaRequestType")
    @ResponseWrapper(localName = "prepareVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareVchaTaskResponse")
    public ManagedObjectReference prepareVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "networkSpec", targetNamespace = "urn:lanvolor")
        VchaClusterNetworkSpec networkSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param deploymentSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "deployVcha_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "deployVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeployVchaRequestType")
    @ResponseWrapper(localName = "deployVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeployVchaTaskResponse")
    public ManagedObjectReference deployVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "deploymentSpec", targetNamespace = "urn:lanvolor")
        VchaClusterDeploymentSpec deploymentSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param configSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "configureVcha_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "configureVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureVchaRequestType")
    @ResponseWrapper(localName = "configureVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureVchaTaskResponse")
    public ManagedObjectReference configureVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        VchaClusterConfigSpec configSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param sourceVcSpec
     * @param passiveDeploymentSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "createPassiveNode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "createPassiveNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreatePassiveNodeRequestType")
    @ResponseWrapper(localName = "createPassiveNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreatePassiveNodeTaskResponse")
    public ManagedObjectReference createPassiveNodeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "passiveDeploymentSpec", targetNamespace = "urn:lanvolor")
        PassiveNodeDeploymentSpec passiveDeploymentSpec,
        @WebParam(name = "sourceVcSpec", targetNamespace = "urn:lanvolor")
        SourceNodeSpec sourceVcSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param sourceVcSpec
     * @param witnessDeploymentSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "createWitnessNode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "createWitnessNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateWitnessNodeRequestType")
    @ResponseWrapper(localName = "createWitnessNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateWitnessNodeTaskResponse")
    public ManagedObjectReference createWitnessNodeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "witnessDeploymentSpec", targetNamespace = "urn:lanvolor")
        NodeDeploymentSpec witnessDeploymentSpec,
        @WebParam(name = "sourceVcSpec", targetNamespace = "urn:lanvolor")
        SourceNodeSpec sourceVcSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.VchaClusterConfigInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "getVchaConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVchaConfigRequestType")
    @ResponseWrapper(localName = "getVchaConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVchaConfigResponse")
    public VchaClusterConfigInfo getVchaConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "destroyVcha_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "destroyVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyVchaRequestType")
    @ResponseWrapper(localName = "destroyVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyVchaTaskResponse")
    public ManagedObjectReference destroyVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param mode
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "setClusterMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "setClusterMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetClusterModeRequestType")
    @ResponseWrapper(localName = "setClusterMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetClusterModeTaskResponse")
    public ManagedObjectReference setClusterModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mode", targetNamespace = "urn:lanvolor")
        String mode)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "getClusterMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetClusterModeRequestType")
    @ResponseWrapper(localName = "getClusterModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetClusterModeResponse")
    public String getClusterMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.VchaClusterHealth
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetVchaClusterHealth", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetVchaClusterHealth", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVchaClusterHealthRequestType")
    @ResponseWrapper(localName = "GetVchaClusterHealthResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GetVchaClusterHealthResponse")
    public VchaClusterHealth getVchaClusterHealth(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param planned
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "initiateFailover_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "initiateFailover_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitiateFailoverRequestType")
    @ResponseWrapper(localName = "initiateFailover_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InitiateFailoverTaskResponse")
    public ManagedObjectReference initiateFailoverTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "planned", targetNamespace = "urn:lanvolor")
        boolean planned)
        throws RuntimeFaultFaultMsg
    ;

}

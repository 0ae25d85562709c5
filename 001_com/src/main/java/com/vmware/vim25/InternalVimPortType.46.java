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
 * All operations share this target namespace, and every request and response wrapper is qualified
 * with it. Changing it here without changing each annotation would stop the SOAP elements from
 * matching the generated wrapper classes. Every operation also uses the same SOAPAction,
 * "urn:lanvolor/6.7". As a result, operations are told apart only by the wrapper element's
 * local name, never by the action header.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // This pulls every type known to the ObjectFactory into the JAXB context, not only those named
    // in method signatures. Without it, subclasses passed where a base type is declared (for
    // example a derived spec) could not be marshalled with xsi:type and would fail at runtime.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     *  Returns the answer file for the given profile and host.
     * 
     * @param hostInfo
     * @param _this
     * @param profile
     * @param deferredParam
     * @return
     *     returns com.vmware.vim25.AnswerFileValidationInfo
     * @throws MethodFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ProfileManagerInternalGetAnswerFile", action = "urn:lanvolor/6.7")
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
     *  Updates a Host Subspecification with contents 
     *   from a file.
     * 
     * @param subSpecName
     * @param subSpecFile
     * @param _this
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateHostSubSpecificationByFile", action = "urn:lanvolor/6.7")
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
     *  Updates Host Subspecification with contents from
     *   raw data.
     * 
     * @param subSpecName
     * @param subSpecData
     * @param _this
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateHostSubSpecificationByData", action = "urn:lanvolor/6.7")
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
     *  Updates Host Subspecification with contents from
     *   binary data.
     * 
     * @param subSpecName
     * @param subSpecData
     * @param _this
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostUpdateHostSubSpecificationByBinaryData", action = "urn:lanvolor/6.7")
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
     *  Return the host specification
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostSpecification
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveHostSpecification", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostRetrieveHostSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveHostSpecificationRequestType")
    @ResponseWrapper(localName = "HostRetrieveHostSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRetrieveHostSpecificationResponse")
    public HostSpecification hostRetrieveHostSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *  Return a Host Subspecification
     * 
     * @param subSpecName
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostSubSpecification
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRetrieveHostSubSpecification", action = "urn:lanvolor/6.7")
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
     *  Delete host subspecifcation with given name
     * 
     * @param subSpecName
     * @param _this
     * @throws HostSpecificationOperationFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostDeleteHostSubSpecification", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostDeleteHostSubSpecification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDeleteHostSubSpecificationRequestType")
    @ResponseWrapper(localName = "HostDeleteHostSubSpecificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDeleteHostSubSpecificationResponse")
    public void hostDeleteHostSubSpecification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "subSpecName", targetNamespace = "urn:lanvolor")
        String subSpecName)
        throws HostSpecificationOperationFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    // The task to remove is identified only by _this; no other argument is sent. The method is not
    // one-way, so the call waits for the empty response wrapper, and an InvalidState fault from
    // the server arrives as the declared checked exception.
    @WebMethod(operationName = "RemoveScheduledTask", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveScheduledTaskRequestType")
    @ResponseWrapper(localName = "RemoveScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveScheduledTaskResponse")
    public void removeScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // Unlike removal, this call also declares DuplicateName and InvalidName faults, so callers
    // must handle a name carried in spec being rejected, as well as an InvalidState fault.
    @WebMethod(operationName = "ReconfigureScheduledTask", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureScheduledTaskRequestType")
    @ResponseWrapper(localName = "ReconfigureScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureScheduledTaskResponse")
    public void reconfigureScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ScheduledTaskSpec spec)
        throws DuplicateNameFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // This returns nothing, unlike the _Task operations further down that hand back a
    // ManagedObjectReference. Completion of the call is the only result the caller gets, and
    // InvalidState is the only declared fault besides RuntimeFault.
    @WebMethod(operationName = "RunScheduledTask", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RunScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RunScheduledTaskRequestType")
    @ResponseWrapper(localName = "RunScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RunScheduledTaskResponse")
    public void runScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // The returned ManagedObjectReference identifies the newly created scheduled task. Any later
    // remove, reconfigure or run call takes that reference as its _this. The target goes in the
    // "entity" element; the otherwise identical object variant below uses "obj", so the two must
    // not be swapped on the wire.
    @WebMethod(operationName = "CreateScheduledTask", action = "urn:lanvolor/6.7")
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
     *  Get the scheduled tasks associated with a target.
     * 
     * @param entity
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveEntityScheduledTask", action = "urn:lanvolor/6.7")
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

    // This mirrors createScheduledTask and declares the same faults, but the target element is
    // named "obj". The @WebParam name, not the Java parameter name, decides the XML element, so
    // renaming the annotation breaks the request.
    @WebMethod(operationName = "CreateObjectScheduledTask", action = "urn:lanvolor/6.7")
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

    /**
     *  Get the scheduled tasks associated with an object.
     * 
     * @param obj
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveObjectScheduledTask", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveObjectScheduledTask", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveObjectScheduledTaskRequestType")
    @ResponseWrapper(localName = "RetrieveObjectScheduledTaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveObjectScheduledTaskResponse")
    public List<ManagedObjectReference> retrieveObjectScheduledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "obj", targetNamespace = "urn:lanvolor")
        ManagedObjectReference obj)
        throws RuntimeFaultFaultMsg
    ;

    // The wire operation name keeps its lowercase start and "_Task" suffix, while the Java method
    // drops the underscore. The request class is PrepareVchaRequestType without "Task", but the
    // response class is PrepareVchaTaskResponse with it. Both class names must match the generated
    // wrappers exactly, or binding fails when the endpoint is created. As with other _Task
    // operations, the returned reference points to the server-side task, not to a finished result.
    @WebMethod(operationName = "prepareVcha_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "prepareVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareVchaRequestType")
    @ResponseWrapper(localName = "prepareVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareVchaTaskResponse")
    public ManagedObjectReference prepareVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "networkSpec", targetNamespace = "urn:lanvolor")
        VchaClusterNetworkSpec networkSpec)
        throws RuntimeFaultFaultMsg
    ;

    // Only RuntimeFaultFaultMsg is declared. Any other SOAP fault the server returns will not map
    // to a checked exception here; JAX-WS surfaces it as a SOAPFaultException instead. The same
    // naming asymmetry between request and response wrapper classes applies as for
    // prepareVcha_Task.
    @WebMethod(operationName = "deployVcha_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "deployVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeployVchaRequestType")
    @ResponseWrapper(localName = "deployVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeployVchaTaskResponse")
    public ManagedObjectReference deployVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "deploymentSpec", targetNamespace = "urn:lanvolor")
        VchaClusterDeploymentSpec deploymentSpec)
        throws RuntimeFaultFaultMsg
    ;

    // The naming and fault rules of prepareVcha_Task apply here as well. The configSpec element
    // name is fixed by the annotation, so renaming the Java parameter is harmless, but renaming
    // the @WebParam is not.
    @WebMethod(operationName = "configureVcha_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "configureVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureVchaRequestType")
    @ResponseWrapper(localName = "configureVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureVchaTaskResponse")
    public ManagedObjectReference configureVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        VchaClusterConfigSpec configSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     *  Create a Passive node using the VirtualCenter specified
     *  by sourceVcSpec.
     * 
     * @param sourceVcSpec
     *     VirtualCenter to be used as source for creating the
     *     passive node
     * @param passiveDeploymentSpec
     *     Specification of the passive node
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "createPassiveNode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "createPassiveNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreatePassiveNodeRequestType")
    @ResponseWrapper(localName = "createPassiveNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreatePassiveNodeTaskResponse")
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
     *  Create Witness node.
     * 
     * @param sourceVcSpec
     *     VirtualCenter to be used as source for creating the
     *     witness node
     * @param witnessDeploymentSpec
     *     Specification of the witness node
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "createWitnessNode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "createWitnessNode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateWitnessNodeRequestType")
    @ResponseWrapper(localName = "createWitnessNode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateWitnessNodeTaskResponse")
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
     *  Returns the configuration info about the VCHA cluster
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.VchaClusterConfigInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "getVchaConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVchaConfigRequestType")
    @ResponseWrapper(localName = "getVchaConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVchaConfigResponse")
    public VchaClusterConfigInfo getVchaConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // This operation sets operationName explicitly. getVchaConfig and getClusterMode above omit it
    // and rely on the Java method name as the default, which works only because those method names
    // match their wire local names. Renaming either of those Java methods would therefore change
    // the operation they call, whereas renaming destroyVchaTask would not. Only _this is sent, so
    // the cluster to act on is identified by that reference alone.
    @WebMethod(operationName = "destroyVcha_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "destroyVcha_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyVchaRequestType")
    @ResponseWrapper(localName = "destroyVcha_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyVchaTaskResponse")
    public ManagedObjectReference destroyVchaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     *  Set the VCHA cluster mode
     * 
     * @param mode
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "setClusterMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "setClusterMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetClusterModeRequestType")
    @ResponseWrapper(localName = "setClusterMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetClusterModeTaskResponse")
    public ManagedObjectReference setClusterModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mode", targetNamespace = "urn:lanvolor")
        String mode)
        throws RuntimeFaultFaultMsg
    ;

    /**
     *  Return the configured mode of the VCHA cluster
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "getClusterMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetClusterModeRequestType")
    @ResponseWrapper(localName = "getClusterModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetClusterModeResponse")
    public String getClusterMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     *  Return the health of the VCHA cluster
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.VchaClusterHealth
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetVchaClusterHealth", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetVchaClusterHealth", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVchaClusterHealthRequestType")
    @ResponseWrapper(localName = "GetVchaClusterHealthResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetVchaClusterHealthResponse")
    public VchaClusterHealth getVchaClusterHealth(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // planned is a primitive boolean, so it can never be null and the element is always sent.
    // Callers cannot leave it out to get a server-side default; passing false is always an
    // explicit value. The returned reference is the task tracking the failover, not its outcome.
    @WebMethod(operationName = "initiateFailover_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "initiateFailover_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateFailoverRequestType")
    @ResponseWrapper(localName = "initiateFailover_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateFailoverTaskResponse")
    public ManagedObjectReference initiateFailoverTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "planned", targetNamespace = "urn:lanvolor")
        boolean planned)
        throws RuntimeFaultFaultMsg
    ;

}

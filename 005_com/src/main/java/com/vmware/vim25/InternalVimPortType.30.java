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
 * Service endpoint interface that JAX-WS turns into SOAP calls in the urn:lanvolor namespace.
 * Every operation takes _this, the ManagedObjectReference of the server-side object the call runs
 * against. The wire contract is fixed by the annotations, not by Java names. The RequestWrapper
 * and ResponseWrapper className values must name existing classes whose elements match each
 * WebParam name. Renaming a Java parameter is harmless, but changing a WebParam name, wrapper
 * localName or targetNamespace changes the message. Operations that return a value carry a
 * WebResult named returnval, so a void operation that gains a result needs one too. Each declared
 * FaultMsg exception is a SOAP fault the operation may return. ObjectFactory is listed in
 * XmlSeeAlso so JAXB knows the types these messages use.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso(value = {
    ObjectFactory.class
})
public interface InternalVimPortType {
    /**
     * Return the PortgroupConfig of the specified portgroups on a DVS.
     * 
     * @param switchUuid
     *     The UUID of the DVS
     * @param portgroupKey
     *     The keys of the portgroups
     * @return
     *     returns java.util.List<com.vmware.vim25.HostDVPortgroupConfigSpec>
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDVPortgroupConfigSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDVPortgroupConfigSpecRequestType")
    @ResponseWrapper(localName = "RetrieveDVPortgroupConfigSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDVPortgroupConfigSpecResponse")
    @WebMethod(operationName = "RetrieveDVPortgroupConfigSpec", action = "urn:lanvolor/7.0.2.0")
    public List<HostDVPortgroupConfigSpec> retrieveDVPortgroupConfigSpec(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portgroupKey", targetNamespace = "urn:lanvolor")
        List<String> portgroupKey)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Load the specified port for the given DVS.
     * 
     * @param switchUuid
     *     DVS Uuid
     * @param portKey
     *     Port key
     * @param filePath
     *     Path to file
     * @throws DvsFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @RequestWrapper(localName = "LoadDVPort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoadDVPortRequestType")
    @ResponseWrapper(localName = "LoadDVPortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoadDVPortResponse")
    @WebMethod(operationName = "LoadDVPort", action = "urn:lanvolor/7.0.2.0")
    public void loadDVPort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portKey", targetNamespace = "urn:lanvolor")
        String portKey,
        @WebParam(name = "filePath", targetNamespace = "urn:lanvolor")
        String filePath)
        throws AlreadyExistsFaultMsg, DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the ports of the given DVS.
     * 
     * @param switchUuid
     *     DVS Uuid
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDVPort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDVPortRequestType")
    @ResponseWrapper(localName = "RetrieveDVPortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDVPortResponse")
    @WebMethod(operationName = "RetrieveDVPort", action = "urn:lanvolor/7.0.2.0")
    public List<String> retrieveDVPort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Set ports for the given DVS.
     * 
     * @param switchUuid
     *     DVS Uuid
     * @param portData
     *     Port specification
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws LimitExceededFaultMsg
     */
    @RequestWrapper(localName = "HostDVSSetPorts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetPortsRequestType")
    @ResponseWrapper(localName = "HostDVSSetPortsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetPortsResponse")
    @WebMethod(operationName = "HostDVSSetPorts", action = "urn:lanvolor/7.0.2.0")
    public void hostDVSSetPorts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "portData", targetNamespace = "urn:lanvolor")
        List<HostDVSPortData> portData)
        throws DvsFaultFaultMsg, LimitExceededFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Set dvportgroups for the given DVS.
     * 
     * @param switchUuid
     *     The UUID of the DVS
     * @param configSpec
     *     The dvportgroup configSpec 
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @RequestWrapper(localName = "HostDVSSetDVPortgroups", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVPortgroupsRequestType")
    @ResponseWrapper(localName = "HostDVSSetDVPortgroupsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVPortgroupsResponse")
    @WebMethod(operationName = "HostDVSSetDVPortgroups", action = "urn:lanvolor/7.0.2.0")
    public void hostDVSSetDVPortgroups(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "switchUuid", targetNamespace = "urn:lanvolor")
        String switchUuid,
        @WebParam(name = "configSpec", targetNamespace = "urn:lanvolor")
        List<HostDVPortgroupConfigSpec> configSpec)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create the specified DVSs.
     * 
     * @param spec
     *     Specification of the DVSs to be created
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     */
    @RequestWrapper(localName = "HostDVSSetDVS", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVSRequestType")
    @ResponseWrapper(localName = "HostDVSSetDVSResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVSResponse")
    @WebMethod(operationName = "HostDVSSetDVS", action = "urn:lanvolor/7.0.2.0")
    public void hostDVSSetDVS(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<HostDVSCreateSpec> spec)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update the list of DVSs this host is a member of.
     * 
     * @param uuid
     *     UUIDs of the DVSs
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     */
    @RequestWrapper(localName = "HostDVSSetDVSList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVSListRequestType")
    @ResponseWrapper(localName = "HostDVSSetDVSListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDVSListResponse")
    @WebMethod(operationName = "HostDVSSetDVSList", action = "urn:lanvolor/7.0.2.0")
    public void hostDVSSetDVSList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        List<String> uuid)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update a set of dvportgroups by key.
     * 
     * @param dvsUuid
     * @param key
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     */
    @RequestWrapper(localName = "HostDVSSetDvpgList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDvpgListRequestType")
    @ResponseWrapper(localName = "HostDVSSetDvpgListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDvpgListResponse")
    @WebMethod(operationName = "HostDVSSetDvpgList", action = "urn:lanvolor/7.0.2.0")
    public void hostDVSSetDvpgList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvsUuid", targetNamespace = "urn:lanvolor")
        String dvsUuid,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update a set of ports by key.
     * 
     * @param dvsUuid
     * @param key
     * @throws DvsFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     */
    @RequestWrapper(localName = "HostDVSSetDvportList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDvportListRequestType")
    @ResponseWrapper(localName = "HostDVSSetDvportListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostDVSSetDvportListResponse")
    @WebMethod(operationName = "HostDVSSetDvportList", action = "urn:lanvolor/7.0.2.0")
    public void hostDVSSetDvportList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvsUuid", targetNamespace = "urn:lanvolor")
        String dvsUuid,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws DvsFaultFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Execute an opaque command on the given DVS.
     * 
     * @param dvsUuid
     * @param cmdParams
     * @return
     *     returns com.vmware.vim25.DVSOpaqueCommandResultInfo
     * @throws DvsFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostExecuteOpaqueCommand", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostExecuteOpaqueCommandRequestType")
    @ResponseWrapper(localName = "HostExecuteOpaqueCommandResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostExecuteOpaqueCommandResponse")
    @WebMethod(operationName = "HostExecuteOpaqueCommand", action = "urn:lanvolor/7.0.2.0")
    public DVSOpaqueCommandResultInfo hostExecuteOpaqueCommand(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvsUuid", targetNamespace = "urn:lanvolor")
        String dvsUuid,
        @WebParam(name = "cmdParams", targetNamespace = "urn:lanvolor")
        DVSOpaqueCommandReqSpec cmdParams)
        throws DvsFaultFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // WebMethod here has no operationName, so JAX-WS uses the Java method name,
    // convertOpaqueSwitchId, as the operation name. That name also matches the lower-case wrapper
    // localName. Renaming the method changes the operation sent on the wire, while the wrapper
    // names stay the same.
    @RequestWrapper(localName = "convertOpaqueSwitchId", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConvertOpaqueSwitchIdRequestType")
    @ResponseWrapper(localName = "convertOpaqueSwitchIdResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConvertOpaqueSwitchIdResponse")
    @WebMethod(action = "urn:lanvolor/7.0.2.0")
    public void convertOpaqueSwitchId(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "convertSpec", targetNamespace = "urn:lanvolor")
        List<DVSConvertSpec> convertSpec)
        throws PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The operation name comes from the Java method name because WebMethod gives no operationName,
    // so this method must stay applyNsxDvsConfig. Only InvalidArgumentFaultMsg, NotFoundFaultMsg,
    // PlatformConfigFaultFaultMsg and RuntimeFaultFaultMsg are declared here, and none of the Dvs
    // faults.
    @RequestWrapper(localName = "applyNsxDvsConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyNsxDvsConfigRequestType")
    @ResponseWrapper(localName = "applyNsxDvsConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyNsxDvsConfigResponse")
    @WebMethod(action = "urn:lanvolor/7.0.2.0")
    public void applyNsxDvsConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvsUuid", targetNamespace = "urn:lanvolor")
        String dvsUuid,
        @WebParam(name = "nsxDvsConfigSpec", targetNamespace = "urn:lanvolor")
        NsxDvsConfigSpec nsxDvsConfigSpec)
        throws InvalidArgumentFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // As with the two operations above, the operation name comes from the method name
    // retrieveNsxDvsConfig. Renaming the method breaks the match with the retrieveNsxDvsConfig
    // wrapper elements.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "retrieveNsxDvsConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveNsxDvsConfigRequestType")
    @ResponseWrapper(localName = "retrieveNsxDvsConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveNsxDvsConfigResponse")
    @WebMethod(action = "urn:lanvolor/7.0.2.0")
    public NsxDvsConfigInfo retrieveNsxDvsConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dvsUuid", targetNamespace = "urn:lanvolor")
        String dvsUuid)
        throws NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // The wire operation is UpdateDVSLacpGroupConfig_Task. The Java method and both wrapper class
    // names drop the underscore, but the localName and operationName keep it. The return is a
    // ManagedObjectReference, not the updated LACP group configuration.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateDVSLacpGroupConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDVSLacpGroupConfigRequestType")
    @ResponseWrapper(localName = "UpdateDVSLacpGroupConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDVSLacpGroupConfigTaskResponse")
    @WebMethod(operationName = "UpdateDVSLacpGroupConfig_Task", action = "urn:lanvolor/7.0.2.0")
    public ManagedObjectReference updateDVSLacpGroupConfigTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "lacpGroupSpec", targetNamespace = "urn:lanvolor")
        List<VMwareDvsLacpGroupSpec> lacpGroupSpec)
        throws DvsFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Adds one key. A key that is already present can surface as AlreadyExistsFaultMsg, which
    // addKeys does not declare.
    @RequestWrapper(localName = "AddKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddKeyRequestType")
    @ResponseWrapper(localName = "AddKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddKeyResponse")
    @WebMethod(operationName = "AddKey", action = "urn:lanvolor/7.0.2.0")
    public void addKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain key)
        throws AlreadyExistsFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // Batch form of addKey. It declares no AlreadyExistsFaultMsg, so per-key outcomes come back in
    // the CryptoKeyResult list and not as a checked fault. Only InvalidStateFaultMsg and
    // RuntimeFaultFaultMsg can reject the call as a whole.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddKeysRequestType")
    @ResponseWrapper(localName = "AddKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddKeysResponse")
    @WebMethod(operationName = "AddKeys", action = "urn:lanvolor/7.0.2.0")
    public List<CryptoKeyResult> addKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<CryptoKeyPlain> keys)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // force is a primitive boolean, so it is always sent and cannot be left out of the request.
    // ResourceInUseFaultMsg is the declared fault besides RuntimeFaultFaultMsg.
    @RequestWrapper(localName = "RemoveKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKeyRequestType")
    @ResponseWrapper(localName = "RemoveKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKeyResponse")
    @WebMethod(operationName = "RemoveKey", action = "urn:lanvolor/7.0.2.0")
    public void removeKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        CryptoKeyId key,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    // Batch form of removeKey. Only RuntimeFaultFaultMsg is declared, so ResourceInUseFaultMsg
    // cannot reach the caller as a checked exception. Check the returned CryptoKeyResult list for
    // each key. As in removeKey, force is primitive and always sent.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKeysRequestType")
    @ResponseWrapper(localName = "RemoveKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKeysResponse")
    @WebMethod(operationName = "RemoveKeys", action = "urn:lanvolor/7.0.2.0")
    public List<CryptoKeyResult> removeKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<CryptoKeyId> keys,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws RuntimeFaultFaultMsg
    ;

    // limit is a boxed Integer, so the caller may pass null. This differs from the primitive int
    // count of generateCryptoKeys. Only RuntimeFaultFaultMsg is declared.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListKeysRequestType")
    @ResponseWrapper(localName = "ListKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListKeysResponse")
    @WebMethod(operationName = "ListKeys", action = "urn:lanvolor/7.0.2.0")
    public List<CryptoKeyId> listKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "limit", targetNamespace = "urn:lanvolor")
        Integer limit)
        throws RuntimeFaultFaultMsg
    ;

    // Takes nothing but _this. InvalidStateFaultMsg is the declared way the call is refused
    // because of the current state of the target.
    @RequestWrapper(localName = "CryptoManagerHostPrepare", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoManagerHostPrepareRequestType")
    @ResponseWrapper(localName = "CryptoManagerHostPrepareResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoManagerHostPrepareResponse")
    @WebMethod(operationName = "CryptoManagerHostPrepare", action = "urn:lanvolor/7.0.2.0")
    public void cryptoManagerHostPrepare(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // The initialKey argument is a CryptoKeyPlain, the same type that addKey, addKeys and
    // changeKeyTask take. Both AlreadyExistsFaultMsg and InvalidStateFaultMsg are declared, so a
    // refused call may come back as either.
    @RequestWrapper(localName = "CryptoManagerHostEnable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoManagerHostEnableRequestType")
    @ResponseWrapper(localName = "CryptoManagerHostEnableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoManagerHostEnableResponse")
    @WebMethod(operationName = "CryptoManagerHostEnable", action = "urn:lanvolor/7.0.2.0")
    public void cryptoManagerHostEnable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "initialKey", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain initialKey)
        throws AlreadyExistsFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // The wire operation is ChangeKey_Task, while the Java method and the response wrapper class
    // drop the underscore. The call returns a ManagedObjectReference, not a key or a result.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ChangeKey_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeKeyRequestType")
    @ResponseWrapper(localName = "ChangeKey_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeKeyTaskResponse")
    @WebMethod(operationName = "ChangeKey_Task", action = "urn:lanvolor/7.0.2.0")
    public ManagedObjectReference changeKeyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "newKey", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain newKey)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // Takes nothing but _this and returns nothing. InvalidStateFaultMsg is the only declared fault
    // besides RuntimeFaultFaultMsg.
    @RequestWrapper(localName = "CryptoManagerHostDisable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoManagerHostDisableRequestType")
    @ResponseWrapper(localName = "CryptoManagerHostDisableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoManagerHostDisableResponse")
    @WebMethod(operationName = "CryptoManagerHostDisable", action = "urn:lanvolor/7.0.2.0")
    public void cryptoManagerHostDisable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // Returns the CryptoKeyId of one generated key for keyProvider. Only RuntimeFaultFaultMsg is
    // declared.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateCryptoKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCryptoKeyRequestType")
    @ResponseWrapper(localName = "GenerateCryptoKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCryptoKeyResponse")
    @WebMethod(operationName = "GenerateCryptoKey", action = "urn:lanvolor/7.0.2.0")
    public CryptoKeyId generateCryptoKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keyProvider", targetNamespace = "urn:lanvolor")
        KeyProviderId keyProvider)
        throws RuntimeFaultFaultMsg
    ;

    // count is a primitive int, so it is always sent and can never be null; a caller cannot leave
    // it out. The result is a List of CryptoKeyId. Only RuntimeFaultFaultMsg is declared.
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateCryptoKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCryptoKeysRequestType")
    @ResponseWrapper(localName = "GenerateCryptoKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateCryptoKeysResponse")
    @WebMethod(operationName = "GenerateCryptoKeys", action = "urn:lanvolor/7.0.2.0")
    public List<CryptoKeyId> generateCryptoKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keyProvider", targetNamespace = "urn:lanvolor")
        KeyProviderId keyProvider,
        @WebParam(name = "count", targetNamespace = "urn:lanvolor")
        int count)
        throws RuntimeFaultFaultMsg
    ;

}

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
    // Listing the factory pulls every type it can create into the JAXB context, not just the types
    // named in these signatures. That matters because arguments and results are declared as base
    // types such as ManagedObjectReference, LocalizedMethodFault or VirtualMachineConfigInfo,
    // while the server may send a derived type tagged with xsi:type. Without the factory in the
    // context, such a subtype would fail to unmarshal or lose the fields the base type lacks. A
    // new data or fault type therefore needs a creator method in the factory before it can travel
    // through this port.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Enter lockdown mode.
     * 
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EnterLockdownMode", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "EnterLockdownMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnterLockdownModeRequestType")
    @ResponseWrapper(localName = "EnterLockdownModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnterLockdownModeResponse")
    public void enterLockdownMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Exit from lockdownMode.
     * 
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExitLockdownMode", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ExitLockdownMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExitLockdownModeRequestType")
    @ResponseWrapper(localName = "ExitLockdownModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExitLockdownModeResponse")
    public void exitLockdownMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update the management server IP address.
     * 
     * @param _this
     * @param serverIp
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateManagementServerIp", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateManagementServerIp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateManagementServerIpRequestType")
    @ResponseWrapper(localName = "UpdateManagementServerIpResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateManagementServerIpResponse")
    public void updateManagementServerIp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "serverIp", targetNamespace = "urn:lanvolor")
        String serverIp)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Acquires a ticket for CIM Services and returns it.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AcquireCimServicesTicket", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireCimServicesTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireCimServicesTicketRequestType")
    @ResponseWrapper(localName = "AcquireCimServicesTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireCimServicesTicketResponse")
    public HostServiceTicket acquireCimServicesTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Acquires a ticket for Lifecycle vAPI Services and returns it.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostServiceTicket
     * @throws RuntimeFaultFaultMsg
     * @throws VimFaultFaultMsg
     */
    @WebMethod(operationName = "AcquireLifecycleVapiTicket", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLifecycleVapiTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLifecycleVapiTicketRequestType")
    @ResponseWrapper(localName = "AcquireLifecycleVapiTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLifecycleVapiTicketResponse")
    public HostServiceTicket acquireLifecycleVapiTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, VimFaultFaultMsg
    ;

    /**
     * Update BMC attributes.
     * 
     * @param _this
     * @param ipmiInfo
     * @throws InvalidIpmiMacAddressFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidIpmiLoginInfoFaultMsg
     */
    @WebMethod(operationName = "UpdateIpmi", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateIpmi", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpmiRequestType")
    @ResponseWrapper(localName = "UpdateIpmiResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpmiResponse")
    public void updateIpmi(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ipmiInfo", targetNamespace = "urn:lanvolor")
        HostIpmiInfo ipmiInfo)
        throws InvalidIpmiLoginInfoFaultMsg, InvalidIpmiMacAddressFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the set of sslThumbprints configured.
     * 
     * @param _this
     * @param operation
     * @param sslThumbprintInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateSslThumbprintInfo", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateSslThumbprintInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSslThumbprintInfoRequestType")
    @ResponseWrapper(localName = "UpdateSslThumbprintInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSslThumbprintInfoResponse")
    public void updateSslThumbprintInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sslThumbprintInfo", targetNamespace = "urn:lanvolor")
        HostSslThumbprintInfo sslThumbprintInfo,
        @WebParam(name = "operation", targetNamespace = "urn:lanvolor")
        String operation)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the hardware uptime.
     * 
     * @param _this
     * @return
     *     returns long
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveHardwareUptime", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveHardwareUptime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHardwareUptimeRequestType")
    @ResponseWrapper(localName = "RetrieveHardwareUptimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHardwareUptimeResponse")
    public long retrieveHardwareUptime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves a reference to the dynamic type manager.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDynamicTypeManager", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDynamicTypeManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDynamicTypeManagerRequestType")
    @ResponseWrapper(localName = "RetrieveDynamicTypeManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDynamicTypeManagerResponse")
    public ManagedObjectReference retrieveDynamicTypeManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves a reference to the managed method executer.
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveManagedMethodExecuter", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveManagedMethodExecuter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveManagedMethodExecuterRequestType")
    @ResponseWrapper(localName = "RetrieveManagedMethodExecuterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveManagedMethodExecuterResponse")
    public ManagedObjectReference retrieveManagedMethodExecuter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get the memory overhead of a VM from its configuration.
     * 
     * @param _this
     * @param vmConfigInfo
     * @return
     *     returns com.vmware.vim25.VirtualMachineConfigInfoOverheadInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryMemoryOverheadEx2", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMemoryOverheadEx2", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMemoryOverheadEx2RequestType")
    @ResponseWrapper(localName = "QueryMemoryOverheadEx2Response", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMemoryOverheadEx2Response")
    public VirtualMachineConfigInfoOverheadInfo queryMemoryOverheadEx2(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmConfigInfo", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigInfo vmConfigInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Starts a task that tests whether the requested EVC mode can be applied.
     * 
     * @param _this
     * @param evcMode
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "TestEvcMode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TestEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TestEvcModeRequestType")
    @ResponseWrapper(localName = "TestEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TestEvcModeTaskResponse")
    public ManagedObjectReference testEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "evcMode", targetNamespace = "urn:lanvolor")
        EVCMode evcMode)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Starts a task that applies the requested EVC mode.
     * 
     * @param _this
     * @param evcMode
     * @param ignoreVmEvcAdmissionFaults
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws EVCAdmissionFailedFaultMsg
     */
    @WebMethod(operationName = "ApplyEvcMode_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyEvcModeRequestType")
    @ResponseWrapper(localName = "ApplyEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyEvcModeTaskResponse")
    public ManagedObjectReference applyEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "evcMode", targetNamespace = "urn:lanvolor")
        EVCMode evcMode,
        @WebParam(name = "ignoreVmEvcAdmissionFaults", targetNamespace = "urn:lanvolor")
        boolean ignoreVmEvcAdmissionFaults)
        throws EVCAdmissionFailedFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Checks whether the given certificate is trusted.
     * 
     * @param _this
     * @param certificate
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckCertificateTrusted", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckCertificateTrusted", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCertificateTrustedRequestType")
    @ResponseWrapper(localName = "CheckCertificateTrustedResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCertificateTrustedResponse")
    public boolean checkCertificateTrusted(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "certificate", targetNamespace = "urn:lanvolor")
        String certificate)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get ready to accept a KeyPlain object for enabling encryption
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "PrepareCrypto", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "PrepareCrypto", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareCryptoRequestType")
    @ResponseWrapper(localName = "PrepareCryptoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareCryptoResponse")
    public void prepareCrypto(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Accept the plain key and enable encryption.
     * 
     * @param _this
     * @param keyPlain
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "EnableCrypto", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "EnableCrypto", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableCryptoRequestType")
    @ResponseWrapper(localName = "EnableCryptoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableCryptoResponse")
    public void enableCrypto(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keyPlain", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain keyPlain)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configure crypto key for encryption.
     * 
     * @param _this
     * @param keyId
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureCryptoKey", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ConfigureCryptoKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureCryptoKeyRequestType")
    @ResponseWrapper(localName = "ConfigureCryptoKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureCryptoKeyResponse")
    public void configureCryptoKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keyId", targetNamespace = "urn:lanvolor")
        CryptoKeyId keyId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get product locker location path.
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryProductLockerLocation", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProductLockerLocation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProductLockerLocationRequestType")
    @ResponseWrapper(localName = "QueryProductLockerLocationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProductLockerLocationResponse")
    public String queryProductLockerLocation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update the product locker location.
     * 
     * @param _this
     * @param path
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "UpdateProductLockerLocation_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateProductLockerLocation_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateProductLockerLocationRequestType")
    @ResponseWrapper(localName = "UpdateProductLockerLocation_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateProductLockerLocationTaskResponse")
    public ManagedObjectReference updateProductLockerLocationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path)
        throws FileNotFoundFaultMsg, HostConfigFaultFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Retrieves the free EPC memory.
     * 
     * @param _this
     * @return
     *     returns long
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveFreeEpcMemory", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveFreeEpcMemory", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveFreeEpcMemoryRequestType")
    @ResponseWrapper(localName = "RetrieveFreeEpcMemoryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveFreeEpcMemoryResponse")
    public long retrieveFreeEpcMemory(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get the manifest entries for the files configured in the lease.
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HttpNfcLeaseManifestEntry>
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseGetManifest", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HttpNfcLeaseGetManifest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseGetManifestRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseGetManifestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseGetManifestResponse")
    public List<HttpNfcLeaseManifestEntry> httpNfcLeaseGetManifest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * Set the checksum type for the files configured in the lease.
     * 
     * @param _this
     * @param deviceUrlsToChecksumTypes
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseSetManifestChecksumType", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HttpNfcLeaseSetManifestChecksumType", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseSetManifestChecksumTypeRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseSetManifestChecksumTypeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseSetManifestChecksumTypeResponse")
    public void httpNfcLeaseSetManifestChecksumType(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "deviceUrlsToChecksumTypes", targetNamespace = "urn:lanvolor")
        List<KeyValue> deviceUrlsToChecksumTypes)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * This method can be used to complete a lease.
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseComplete", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HttpNfcLeaseComplete", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseCompleteRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseCompleteResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseCompleteResponse")
    public void httpNfcLeaseComplete(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * This method can be used to abort the lease.
     * 
     * @param _this
     * @param fault
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseAbort", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HttpNfcLeaseAbort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseAbortRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseAbortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseAbortResponse")
    public void httpNfcLeaseAbort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "fault", targetNamespace = "urn:lanvolor")
        LocalizedMethodFault fault)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * This method can be used to update the progress of the lease.
     * 
     * @param _this
     * @param percent
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseProgress", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HttpNfcLeaseProgress", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseProgressRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseProgressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseProgressResponse")
    public void httpNfcLeaseProgress(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "percent", targetNamespace = "urn:lanvolor")
        int percent)
        throws RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * This method can be used to ask the server to fetch the given files from their URLs into the lease.
     * 
     * @param _this
     * @param files
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeasePullFromUrls_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HttpNfcLeasePullFromUrls_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeasePullFromUrlsRequestType")
    @ResponseWrapper(localName = "HttpNfcLeasePullFromUrls_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeasePullFromUrlsTaskResponse")
    public ManagedObjectReference httpNfcLeasePullFromUrlsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "files", targetNamespace = "urn:lanvolor")
        List<HttpNfcLeaseSourceFile> files)
        throws HttpFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SSLVerifyFaultFaultMsg
    ;

}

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
    // Listing ObjectFactory brings every type and element it declares into the JAXB context used
    // for this port. This is what lets replies carrying subclasses of the declared parameter or
    // result types, marked with xsi:type, be unmarshalled into the right Java class. If it is
    // removed, types reached only through the factory drop out of the context. Such replies then
    // fail to bind or lose their subtype, and requests that pass a subclass may be rejected when
    // they are marshalled. Keep this in step with any new types the operations above can send or
    // receive.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param internalThis
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDynamicTypeManager", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDynamicTypeManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDynamicTypeManagerRequestType")
    @ResponseWrapper(localName = "RetrieveDynamicTypeManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDynamicTypeManagerResponse")
    public ManagedObjectReference retrieveDynamicTypeManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param internalThis
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveManagedMethodExecuter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveManagedMethodExecuter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveManagedMethodExecuterRequestType")
    @ResponseWrapper(localName = "RetrieveManagedMethodExecuterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveManagedMethodExecuterResponse")
    public ManagedObjectReference retrieveManagedMethodExecuter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vmConfigInfo
     * @param internalThis
     * @return
     *     returns com.vmware.vim25.VirtualMachineConfigInfoOverheadInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryMemoryOverheadEx2", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMemoryOverheadEx2", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMemoryOverheadEx2RequestType")
    @ResponseWrapper(localName = "QueryMemoryOverheadEx2Response", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMemoryOverheadEx2Response")
    public VirtualMachineConfigInfoOverheadInfo queryMemoryOverheadEx2(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "vmConfigInfo", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigInfo vmConfigInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param evcMode
     * @param internalThis
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "TestEvcMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TestEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TestEvcModeRequestType")
    @ResponseWrapper(localName = "TestEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TestEvcModeTaskResponse")
    public ManagedObjectReference testEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "evcMode", targetNamespace = "urn:lanvolor")
        EVCMode evcMode)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param evcMode
     * @param ignoreVmEvcAdmissionFaults
     * @param internalThis
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws EVCAdmissionFailedFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ApplyEvcMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyEvcModeRequestType")
    @ResponseWrapper(localName = "ApplyEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyEvcModeTaskResponse")
    public ManagedObjectReference applyEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "evcMode", targetNamespace = "urn:lanvolor")
        EVCMode evcMode,
        @WebParam(name = "ignoreVmEvcAdmissionFaults", targetNamespace = "urn:lanvolor")
        boolean ignoreVmEvcAdmissionFaults)
        throws EVCAdmissionFailedFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param certificate
     * @param internalThis
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckCertificateTrusted", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckCertificateTrusted", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCertificateTrustedRequestType")
    @ResponseWrapper(localName = "CheckCertificateTrustedResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCertificateTrustedResponse")
    public boolean checkCertificateTrusted(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "certificate", targetNamespace = "urn:lanvolor")
        String certificate)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param internalThis
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "PrepareCrypto", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "PrepareCrypto", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareCryptoRequestType")
    @ResponseWrapper(localName = "PrepareCryptoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareCryptoResponse")
    public void prepareCrypto(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param keyPlain
     * @param internalThis
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "EnableCrypto", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableCrypto", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableCryptoRequestType")
    @ResponseWrapper(localName = "EnableCryptoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableCryptoResponse")
    public void enableCrypto(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "keyPlain", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain keyPlain)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param keyId
     * @param internalThis
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureCryptoKey", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConfigureCryptoKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureCryptoKeyRequestType")
    @ResponseWrapper(localName = "ConfigureCryptoKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureCryptoKeyResponse")
    public void configureCryptoKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "keyId", targetNamespace = "urn:lanvolor")
        CryptoKeyId keyId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param internalThis
     * @return
     *     returns java.util.List<com.vmware.vim25.HttpNfcLeaseManifestEntry>
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseGetManifest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HttpNfcLeaseGetManifest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseGetManifestRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseGetManifestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseGetManifestResponse")
    public List<HttpNfcLeaseManifestEntry> httpNfcLeaseGetManifest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param deviceUrlsToChecksumTypes
     * @param internalThis
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseSetManifestChecksumType", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HttpNfcLeaseSetManifestChecksumType", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseSetManifestChecksumTypeRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseSetManifestChecksumTypeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseSetManifestChecksumTypeResponse")
    public void httpNfcLeaseSetManifestChecksumType(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "deviceUrlsToChecksumTypes", targetNamespace = "urn:lanvolor")
        List<KeyValue> deviceUrlsToChecksumTypes)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param internalThis
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseComplete", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HttpNfcLeaseComplete", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseCompleteRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseCompleteResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseCompleteResponse")
    public void httpNfcLeaseComplete(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param fault
     * @param internalThis
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseAbort", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HttpNfcLeaseAbort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseAbortRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseAbortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseAbortResponse")
    public void httpNfcLeaseAbort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "fault", targetNamespace = "urn:lanvolor")
        LocalizedMethodFault fault)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param percent
     * @param internalThis
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseProgress", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HttpNfcLeaseProgress", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseProgressRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseProgressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseProgressResponse")
    public void httpNfcLeaseProgress(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "percent", targetNamespace = "urn:lanvolor")
        int percent)
        throws RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param files
     * @param internalThis
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HttpFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeasePullFromUrls_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HttpNfcLeasePullFromUrls_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeasePullFromUrlsRequestType")
    @ResponseWrapper(localName = "HttpNfcLeasePullFromUrls_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeasePullFromUrlsTaskResponse")
    public ManagedObjectReference httpNfcLeasePullFromUrlsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "files", targetNamespace = "urn:lanvolor")
        List<HttpNfcLeaseSourceFile> files)
        throws HttpFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SSLVerifyFaultFaultMsg
    ;

    /**
     * 
     * @param sslThumbprint
     * @param libName
     * @param serviceUrl
     * @param internalThis
     * @return
     *     returns java.lang.String
     * @throws AlreadyExistsFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     */
    @WebMethod(operationName = "AddLibrary", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddLibrary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddLibraryRequestType")
    @ResponseWrapper(localName = "AddLibraryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddLibraryResponse")
    public String addLibrary(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "serviceUrl", targetNamespace = "urn:lanvolor")
        String serviceUrl,
        @WebParam(name = "libName", targetNamespace = "urn:lanvolor")
        String libName,
        @WebParam(name = "sslThumbprint", targetNamespace = "urn:lanvolor")
        String sslThumbprint)
        throws AlreadyExistsFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, SSLVerifyFaultFaultMsg
    ;

    /**
     * 
     * @param sslThumbprint
     * @param libName
     * @param libKey
     * @param internalThis
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateLibrary", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateLibrary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLibraryRequestType")
    @ResponseWrapper(localName = "UpdateLibraryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLibraryResponse")
    public void updateLibrary(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "libKey", targetNamespace = "urn:lanvolor")
        String libKey,
        @WebParam(name = "libName", targetNamespace = "urn:lanvolor")
        String libName,
        @WebParam(name = "sslThumbprint", targetNamespace = "urn:lanvolor")
        String sslThumbprint)
        throws AlreadyExistsFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param libKey
     * @param internalThis
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveLibrary", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveLibrary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLibraryRequestType")
    @ResponseWrapper(localName = "RemoveLibraryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLibraryResponse")
    public void removeLibrary(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "libKey", targetNamespace = "urn:lanvolor")
        String libKey)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param url
     * @param dstDc
     * @param dstName
     * @param headers
     * @param internalThis
     * @param sslThumbprint
     * @param force
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileAlreadyExistsFaultMsg
     * @throws FileFaultFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws LibraryFaultFaultMsg
     * @throws NoDiskSpaceFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     */
    @WebMethod(operationName = "ImportLibraryMedia_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImportLibraryMedia_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportLibraryMediaRequestType")
    @ResponseWrapper(localName = "ImportLibraryMedia_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportLibraryMediaTaskResponse")
    public ManagedObjectReference importLibraryMediaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "url", targetNamespace = "urn:lanvolor")
        String url,
        @WebParam(name = "sslThumbprint", targetNamespace = "urn:lanvolor")
        String sslThumbprint,
        @WebParam(name = "headers", targetNamespace = "urn:lanvolor")
        List<KeyValue> headers,
        @WebParam(name = "dstDc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dstDc,
        @WebParam(name = "dstName", targetNamespace = "urn:lanvolor")
        String dstName,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        Boolean force)
        throws FileAlreadyExistsFaultMsg, FileFaultFaultMsg, HttpFaultFaultMsg, InvalidDatastoreFaultMsg, LibraryFaultFaultMsg, NoDiskSpaceFaultMsg, RuntimeFaultFaultMsg, SSLVerifyFaultFaultMsg
    ;

    /**
     * 
     * @param headers
     * @param srcName
     * @param srcDc
     * @param libKey
     * @param metadata
     * @param internalThis
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws LibraryFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     * @throws FileLockedFaultMsg
     */
    @WebMethod(operationName = "ExportMediaToLibrary_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportMediaToLibrary_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportMediaToLibraryRequestType")
    @ResponseWrapper(localName = "ExportMediaToLibrary_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportMediaToLibraryTaskResponse")
    public ManagedObjectReference exportMediaToLibraryTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "srcDc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference srcDc,
        @WebParam(name = "srcName", targetNamespace = "urn:lanvolor")
        String srcName,
        @WebParam(name = "libKey", targetNamespace = "urn:lanvolor")
        String libKey,
        @WebParam(name = "metadata", targetNamespace = "urn:lanvolor")
        ImageLibraryManagerMediaInfo metadata,
        @WebParam(name = "headers", targetNamespace = "urn:lanvolor")
        List<KeyValue> headers)
        throws FileFaultFaultMsg, FileLockedFaultMsg, FileNotFoundFaultMsg, HttpFaultFaultMsg, InvalidArgumentFaultMsg, InvalidDatastoreFaultMsg, LibraryFaultFaultMsg, RuntimeFaultFaultMsg, SSLVerifyFaultFaultMsg
    ;

    /**
     * 
     * @param headers
     * @param srcName
     * @param srcDc
     * @param libKey
     * @param metadata
     * @param internalThis
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws LibraryFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     * @throws FileLockedFaultMsg
     */
    @WebMethod(operationName = "PublishMediaToLibrary_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PublishMediaToLibrary_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PublishMediaToLibraryRequestType")
    @ResponseWrapper(localName = "PublishMediaToLibrary_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PublishMediaToLibraryTaskResponse")
    public ManagedObjectReference publishMediaToLibraryTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "srcDc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference srcDc,
        @WebParam(name = "srcName", targetNamespace = "urn:lanvolor")
        String srcName,
        @WebParam(name = "libKey", targetNamespace = "urn:lanvolor")
        String libKey,
        @WebParam(name = "metadata", targetNamespace = "urn:lanvolor")
        ImageLibraryManagerMediaInfo metadata,
        @WebParam(name = "headers", targetNamespace = "urn:lanvolor")
        List<KeyValue> headers)
        throws FileFaultFaultMsg, FileLockedFaultMsg, FileNotFoundFaultMsg, HttpFaultFaultMsg, InvalidArgumentFaultMsg, InvalidDatastoreFaultMsg, LibraryFaultFaultMsg, RuntimeFaultFaultMsg, SSLVerifyFaultFaultMsg
    ;

    /**
     * 
     * @param statsSet
     * @param vm
     * @param internalThis
     * @return
     *     returns java.util.List<com.vmware.vim25.InternalStatsValue>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InternalQueryLatestVmStats", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InternalQueryLatestVmStats", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InternalQueryLatestVmStatsRequestType")
    @ResponseWrapper(localName = "InternalQueryLatestVmStatsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InternalQueryLatestVmStatsResponse")
    public List<InternalStatsValue> internalQueryLatestVmStats(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "statsSet", targetNamespace = "urn:lanvolor")
        List<String> statsSet)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vibUrl
     * @param compRes
     * @param internalThis
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InstallIoFilter_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InstallIoFilter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallIoFilterRequestType")
    @ResponseWrapper(localName = "InstallIoFilter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallIoFilterTaskResponse")
    public ManagedObjectReference installIoFilterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference internalThis,
        @WebParam(name = "vibUrl", targetNamespace = "urn:lanvolor")
        String vibUrl,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

}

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
 * This interface is the JAX-WS service endpoint interface. A client proxy is built from it, and
 * each method becomes one SOAP operation in the "urn:lanvolor" namespace.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Adding ObjectFactory places every type it can create into the JAXB context, not only the
    // types named in these method signatures. Without it, a subtype that arrives through xsi:type
    // in a response, for example inside a LocalizedMethodFault or a data object, could not be
    // bound to its own class.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDynamicTypeManager", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDynamicTypeManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDynamicTypeManagerRequestType")
    @ResponseWrapper(localName = "RetrieveDynamicTypeManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDynamicTypeManagerResponse")
    
    public ManagedObjectReference retrieveDynamicTypeManager(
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
    @WebMethod(operationName = "RetrieveManagedMethodExecuter", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveManagedMethodExecuter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveManagedMethodExecuterRequestType")
    @ResponseWrapper(localName = "RetrieveManagedMethodExecuterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveManagedMethodExecuterResponse")
    
    public ManagedObjectReference retrieveManagedMethodExecuter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vmConfigInfo
     * @return
     *     returns com.vmware.vim25hic.VirtualMachineConfigInfoOverheadInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryMemoryOverheadEx2", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMemoryOverheadEx2", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMemoryOverheadEx2RequestType")
    @ResponseWrapper(localName = "QueryMemoryOverheadEx2Response", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryMemoryOverheadEx2Response")
    
    public VirtualMachineConfigInfoOverheadInfo queryMemoryOverheadEx2(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmConfigInfo", targetNamespace = "urn:lanvolor")
        VirtualMachineConfigInfo vmConfigInfo)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param evcMode
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "TestEvcMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TestEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TestEvcModeRequestType")
    @ResponseWrapper(localName = "TestEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TestEvcModeTaskResponse")
    public ManagedObjectReference testEvcModeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "evcMode", targetNamespace = "urn:lanvolor")
        EVCMode evcMode)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param evcMode
     * @param ignoreVmEvcAdmissionFaults
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws EVCAdmissionFailedFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ApplyEvcMode_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyEvcMode_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyEvcModeRequestType")
    @ResponseWrapper(localName = "ApplyEvcMode_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyEvcModeTaskResponse")
    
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
     * 
     * @param _this
     * @param certificate
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckCertificateTrusted", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckCertificateTrusted", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckCertificateTrustedRequestType")
    @ResponseWrapper(localName = "CheckCertificateTrustedResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckCertificateTrustedResponse")
    
    public boolean checkCertificateTrusted(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "certificate", targetNamespace = "urn:lanvolor")
        String certificate)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "PrepareCrypto", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "PrepareCrypto", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareCryptoRequestType")
    @ResponseWrapper(localName = "PrepareCryptoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareCryptoResponse")
    
    public void prepareCrypto(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param keyPlain
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "EnableCrypto", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableCrypto", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableCryptoRequestType")
    @ResponseWrapper(localName = "EnableCryptoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableCryptoResponse")
    
    public void enableCrypto(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keyPlain", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain keyPlain)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param keyId
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureCryptoKey", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConfigureCryptoKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureCryptoKeyRequestType")
    @ResponseWrapper(localName = "ConfigureCryptoKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureCryptoKeyResponse")
    
    public void configureCryptoKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keyId", targetNamespace = "urn:lanvolor")
        CryptoKeyId keyId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HttpNfcLeaseManifestEntry>
     * @throws TimedoutFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseGetManifest", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HttpNfcLeaseGetManifest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeaseGetManifestRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseGetManifestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeaseGetManifestResponse")
    public List<HttpNfcLeaseManifestEntry> httpNfcLeaseGetManifest(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param deviceUrlsToChecksumTypes
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseSetManifestChecksumType", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HttpNfcLeaseSetManifestChecksumType", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeaseSetManifestChecksumTypeRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseSetManifestChecksumTypeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeaseSetManifestChecksumTypeResponse")
    
    public void httpNfcLeaseSetManifestChecksumType(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "deviceUrlsToChecksumTypes", targetNamespace = "urn:lanvolor")
        List<KeyValue> deviceUrlsToChecksumTypes)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws TimedoutFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseComplete", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HttpNfcLeaseComplete", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeaseCompleteRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseCompleteResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeaseCompleteResponse")
    
    public void httpNfcLeaseComplete(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param fault
     * @throws TimedoutFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseAbort", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HttpNfcLeaseAbort", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeaseAbortRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseAbortResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeaseAbortResponse")
    
    public void httpNfcLeaseAbort(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "fault", targetNamespace = "urn:lanvolor")
        LocalizedMethodFault fault)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param percent
     * @throws TimedoutFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseProgress", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HttpNfcLeaseProgress", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeaseProgressRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseProgressResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeaseProgressResponse")
    
    public void httpNfcLeaseProgress(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "percent", targetNamespace = "urn:lanvolor")
        int percent)
        throws RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param files
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws HttpFaultFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeasePullFromUrls_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HttpNfcLeasePullFromUrls_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeasePullFromUrlsRequestType")
    @ResponseWrapper(localName = "HttpNfcLeasePullFromUrls_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HttpNfcLeasePullFromUrlsTaskResponse")
    public ManagedObjectReference httpNfcLeasePullFromUrlsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "files", targetNamespace = "urn:lanvolor")
        List<HttpNfcLeaseSourceFile> files)
        throws HttpFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SSLVerifyFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param serviceUrl
     * @param libName
     * @param sslThumbprint
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws NotFoundFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     */
    @WebMethod(operationName = "AddLibrary", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddLibrary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddLibraryRequestType")
    @ResponseWrapper(localName = "AddLibraryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddLibraryResponse")
    
    public String addLibrary(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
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
     * @param _this
     * @param libKey
     * @param libName
     * @param sslThumbprint
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "UpdateLibrary", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateLibrary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLibraryRequestType")
    @ResponseWrapper(localName = "UpdateLibraryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLibraryResponse")
    
    public void updateLibrary(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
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
     * @param _this
     * @param libKey
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveLibrary", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveLibrary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveLibraryRequestType")
    @ResponseWrapper(localName = "RemoveLibraryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveLibraryResponse")
    
    public void removeLibrary(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "libKey", targetNamespace = "urn:lanvolor")
        String libKey)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param url
     * @param sslThumbprint
     * @param headers
     * @param dstDc
     * @param dstName
     * @param force
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws FileAlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NoDiskSpaceFaultMsg
     * @throws LibraryFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "ImportLibraryMedia_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImportLibraryMedia_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportLibraryMediaRequestType")
    @ResponseWrapper(localName = "ImportLibraryMedia_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportLibraryMediaTaskResponse")
    public ManagedObjectReference importLibraryMediaTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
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
     * @param _this
     * @param srcDc
     * @param srcName
     * @param libKey
     * @param metadata
     * @param headers
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws FileLockedFaultMsg
     * @throws LibraryFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     */
    @WebMethod(operationName = "ExportMediaToLibrary_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportMediaToLibrary_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportMediaToLibraryRequestType")
    @ResponseWrapper(localName = "ExportMediaToLibrary_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportMediaToLibraryTaskResponse")
    public ManagedObjectReference exportMediaToLibraryTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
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
     * @param _this
     * @param srcDc
     * @param srcName
     * @param libKey
     * @param metadata
     * @param headers
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws FileLockedFaultMsg
     * @throws LibraryFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     */
    @WebMethod(operationName = "PublishMediaToLibrary_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PublishMediaToLibrary_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PublishMediaToLibraryRequestType")
    @ResponseWrapper(localName = "PublishMediaToLibrary_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PublishMediaToLibraryTaskResponse")
    public ManagedObjectReference publishMediaToLibraryTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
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
     * @param _this
     * @param vm
     * @param statsSet
     * @return
     *     returns java.util.List<com.vmware.vim25hic.InternalStatsValue>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InternalQueryLatestVmStats", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InternalQueryLatestVmStats", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InternalQueryLatestVmStatsRequestType")
    @ResponseWrapper(localName = "InternalQueryLatestVmStatsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InternalQueryLatestVmStatsResponse")
    public List<InternalStatsValue> internalQueryLatestVmStats(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "statsSet", targetNamespace = "urn:lanvolor")
        List<String> statsSet)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vibUrl
     * @param compRes
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "InstallIoFilter_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InstallIoFilter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallIoFilterRequestType")
    @ResponseWrapper(localName = "InstallIoFilter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallIoFilterTaskResponse")
    public ManagedObjectReference installIoFilterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vibUrl", targetNamespace = "urn:lanvolor")
        String vibUrl,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

}

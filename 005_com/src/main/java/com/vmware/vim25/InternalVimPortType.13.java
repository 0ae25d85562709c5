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
 * This is a JAX-WS service endpoint interface. The name and the targetNamespace must match the
 * portType and namespace of the service description. If either changes, requests go out in a
 * namespace the server does not accept.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory pulls every type it registers into the JAXB context, including
    // subtypes and fault details that no signature here names. Without it, a response carrying one
    // of those types under xsi:type could not be unmarshalled.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param files
     * @param timeout
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HttpNfcLeaseProbeResult>
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "HttpNfcLeaseProbeUrls", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HttpNfcLeaseProbeUrls", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseProbeUrlsRequestType")
    @ResponseWrapper(localName = "HttpNfcLeaseProbeUrlsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HttpNfcLeaseProbeUrlsResponse")
    public List<HttpNfcLeaseProbeResult> httpNfcLeaseProbeUrls(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "files", targetNamespace = "urn:lanvolor")
        List<HttpNfcLeaseSourceFile> files,
        @WebParam(name = "timeout", targetNamespace = "urn:lanvolor")
        Integer timeout)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param sslThumbprint
     * @param libName
     * @param serviceUrl
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws AlreadyExistsFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddLibrary", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddLibrary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddLibraryRequestType")
    @ResponseWrapper(localName = "AddLibraryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddLibraryResponse")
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
     * @param sslThumbprint
     * @param libName
     * @param libKey
     * @param _this
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "UpdateLibrary", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateLibrary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLibraryRequestType")
    @ResponseWrapper(localName = "UpdateLibraryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLibraryResponse")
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
     * @param libKey
     * @param _this
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveLibrary", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveLibrary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLibraryRequestType")
    @ResponseWrapper(localName = "RemoveLibraryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveLibraryResponse")
    public void removeLibrary(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "libKey", targetNamespace = "urn:lanvolor")
        String libKey)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param sslThumbprint
     * @param _this
     * @param force
     * @param dstName
     * @param url
     * @param dstDc
     * @param headers
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws FileAlreadyExistsFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws LibraryFaultFaultMsg
     * @throws NoDiskSpaceFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     */
    @WebMethod(operationName = "ImportLibraryMedia_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImportLibraryMedia_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportLibraryMediaRequestType")
    @ResponseWrapper(localName = "ImportLibraryMedia_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportLibraryMediaTaskResponse")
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
     * @param srcName
     * @param metadata
     * @param _this
     * @param srcDc
     * @param libKey
     * @param headers
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws FileLockedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws LibraryFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     */
    @WebMethod(operationName = "ExportMediaToLibrary_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportMediaToLibrary_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportMediaToLibraryRequestType")
    @ResponseWrapper(localName = "ExportMediaToLibrary_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportMediaToLibraryTaskResponse")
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
     * @param srcName
     * @param metadata
     * @param _this
     * @param srcDc
     * @param libKey
     * @param headers
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws FileLockedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HttpFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws LibraryFaultFaultMsg
     * @throws SSLVerifyFaultFaultMsg
     */
    @WebMethod(operationName = "PublishMediaToLibrary_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PublishMediaToLibrary_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PublishMediaToLibraryRequestType")
    @ResponseWrapper(localName = "PublishMediaToLibrary_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PublishMediaToLibraryTaskResponse")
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
     *     returns java.util.List<com.vmware.vim25.InternalStatsValue>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InternalQueryLatestVmStats", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InternalQueryLatestVmStats", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InternalQueryLatestVmStatsRequestType")
    @ResponseWrapper(localName = "InternalQueryLatestVmStatsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InternalQueryLatestVmStatsResponse")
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
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "InstallIoFilter_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InstallIoFilter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallIoFilterRequestType")
    @ResponseWrapper(localName = "InstallIoFilter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallIoFilterTaskResponse")
    public ManagedObjectReference installIoFilterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vibUrl", targetNamespace = "urn:lanvolor")
        String vibUrl,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param compRes
     * @param filterId
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FilterInUseFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UninstallIoFilter_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UninstallIoFilter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallIoFilterRequestType")
    @ResponseWrapper(localName = "UninstallIoFilter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallIoFilterTaskResponse")
    public ManagedObjectReference uninstallIoFilterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws FilterInUseFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param compRes
     * @param filterId
     * @param vibUrl
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UpgradeIoFilter_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpgradeIoFilter_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeIoFilterRequestType")
    @ResponseWrapper(localName = "UpgradeIoFilter_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeIoFilterTaskResponse")
    public ManagedObjectReference upgradeIoFilterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes,
        @WebParam(name = "vibUrl", targetNamespace = "urn:lanvolor")
        String vibUrl)
        throws InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param compRes
     * @param filterId
     * @return
     *     returns com.vmware.vim25.IoFilterQueryIssueResult
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryIoFilterIssues", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIoFilterIssues", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterIssuesRequestType")
    @ResponseWrapper(localName = "QueryIoFilterIssuesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterIssuesResponse")
    public IoFilterQueryIssueResult queryIoFilterIssues(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param compRes
     * @return
     *     returns java.util.List<com.vmware.vim25.ClusterIoFilterInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryIoFilterInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIoFilterInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterInfoRequestType")
    @ResponseWrapper(localName = "QueryIoFilterInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterInfoResponse")
    public List<ClusterIoFilterInfo> queryIoFilterInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param filterId
     * @param _this
     * @param host
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResolveInstallationErrorsOnHost_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResolveInstallationErrorsOnHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveInstallationErrorsOnHostRequestType")
    @ResponseWrapper(localName = "ResolveInstallationErrorsOnHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveInstallationErrorsOnHostTaskResponse")
    public ManagedObjectReference resolveInstallationErrorsOnHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param cluster
     * @param filterId
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResolveInstallationErrorsOnCluster_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResolveInstallationErrorsOnCluster_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveInstallationErrorsOnClusterRequestType")
    @ResponseWrapper(localName = "ResolveInstallationErrorsOnCluster_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveInstallationErrorsOnClusterTaskResponse")
    public ManagedObjectReference resolveInstallationErrorsOnClusterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        ManagedObjectReference cluster)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param compRes
     * @param filterId
     * @return
     *     returns java.util.List<com.vmware.vim25.VirtualDiskId>
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryDisksUsingFilter", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDisksUsingFilter", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDisksUsingFilterRequestType")
    @ResponseWrapper(localName = "QueryDisksUsingFilterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDisksUsingFilterResponse")
    public List<VirtualDiskId> queryDisksUsingFilter(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filterId", targetNamespace = "urn:lanvolor")
        String filterId,
        @WebParam(name = "compRes", targetNamespace = "urn:lanvolor")
        ManagedObjectReference compRes)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param policyId
     * @param ioFilter
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIoFilterPolicy", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateIoFilterPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIoFilterPolicyRequestType")
    @ResponseWrapper(localName = "UpdateIoFilterPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIoFilterPolicyResponse")
    public void updateIoFilterPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "policyId", targetNamespace = "urn:lanvolor")
        String policyId,
        @WebParam(name = "ioFilter", targetNamespace = "urn:lanvolor")
        List<SpbmIoFilterInfo> ioFilter)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param dc
     * @return
     *     returns java.util.List<com.vmware.vim25.IpPool>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryIpPools", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIpPools", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIpPoolsRequestType")
    @ResponseWrapper(localName = "QueryIpPoolsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIpPoolsResponse")
    public List<IpPool> queryIpPools(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param pool
     * @param _this
     * @param dc
     * @return
     *     returns int
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateIpPool", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateIpPool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateIpPoolRequestType")
    @ResponseWrapper(localName = "CreateIpPoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateIpPoolResponse")
    public int createIpPool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        IpPool pool)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param pool
     * @param _this
     * @param dc
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIpPool", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateIpPool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpPoolRequestType")
    @ResponseWrapper(localName = "UpdateIpPoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpPoolResponse")
    public void updateIpPool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        IpPool pool)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param id
     * @param _this
     * @param force
     * @param dc
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyIpPool", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DestroyIpPool", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyIpPoolRequestType")
    @ResponseWrapper(localName = "DestroyIpPoolResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyIpPoolResponse")
    public void destroyIpPool(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dc", targetNamespace = "urn:lanvolor")
        ManagedObjectReference dc,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        int id,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

}

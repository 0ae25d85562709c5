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
 * Service endpoint interface for the internal port. The name and namespace here must match the
 * portType in the WSDL that generated it, or JAX-WS will not bind proxies created from this
 * interface to that port.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Brings ObjectFactory into the JAXB context built for this port. Without it, types reachable
    // only through the factory are unknown when a polymorphic value is marshalled or unmarshalled,
    // and the call fails, even though all the wrapper beans are still found.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param spec
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.CbrcDigestRuntimeInfoResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDigestRuntimeStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDigestRuntimeStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDigestRuntimeStatusRequestType")
    @ResponseWrapper(localName = "QueryDigestRuntimeStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDigestRuntimeStatusResponse")
    public List<CbrcDigestRuntimeInfoResult> queryDigestRuntimeStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<CbrcDeviceSpec> spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CertMgrRefreshCACertificatesAndCRLs_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CertMgrRefreshCACertificatesAndCRLs_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CertMgrRefreshCACertificatesAndCRLsRequestType")
    @ResponseWrapper(localName = "CertMgrRefreshCACertificatesAndCRLs_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CertMgrRefreshCACertificatesAndCRLsTaskResponse")
    public ManagedObjectReference certMgrRefreshCACertificatesAndCRLsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CertMgrRefreshCertificates_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CertMgrRefreshCertificates_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CertMgrRefreshCertificatesRequestType")
    @ResponseWrapper(localName = "CertMgrRefreshCertificates_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CertMgrRefreshCertificatesTaskResponse")
    public ManagedObjectReference certMgrRefreshCertificatesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CertMgrRevokeCertificates_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CertMgrRevokeCertificates_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CertMgrRevokeCertificatesRequestType")
    @ResponseWrapper(localName = "CertMgrRevokeCertificates_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CertMgrRevokeCertificatesTaskResponse")
    public ManagedObjectReference certMgrRevokeCertificatesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param modify
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureCluster_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureCluster_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureClusterRequestType")
    @ResponseWrapper(localName = "ReconfigureCluster_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureClusterTaskResponse")
    public ManagedObjectReference reconfigureClusterTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        ClusterConfigSpec spec,
        @WebParam(name = "modify", targetNamespace = "urn:lanvolor")
        boolean modify)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param key
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ApplyRecommendation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ApplyRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyRecommendationRequestType")
    @ResponseWrapper(localName = "ApplyRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyRecommendationResponse")
    public void applyRecommendation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param key
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CancelRecommendation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CancelRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelRecommendationRequestType")
    @ResponseWrapper(localName = "CancelRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelRecommendationResponse")
    public void cancelRecommendation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param pool
     * @param vm
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ClusterHostRecommendation>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RecommendHostsForVm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RecommendHostsForVm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecommendHostsForVmRequestType")
    @ResponseWrapper(localName = "RecommendHostsForVmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecommendHostsForVmResponse")
    public List<ClusterHostRecommendation> recommendHostsForVm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param license
     * @param resourcePool
     * @param asConnected
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddHostRequestType")
    @ResponseWrapper(localName = "AddHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddHostTaskResponse")
    public ManagedObjectReference addHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostConnectSpec spec,
        @WebParam(name = "asConnected", targetNamespace = "urn:lanvolor")
        boolean asConnected,
        @WebParam(name = "resourcePool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference resourcePool,
        @WebParam(name = "license", targetNamespace = "urn:lanvolor")
        String license)
        throws DuplicateNameFaultMsg, HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param license
     * @param resourcePool
     * @param asConnected
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddHostWithAdminDisabled_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddHostWithAdminDisabled_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddHostWithAdminDisabledRequestType")
    @ResponseWrapper(localName = "AddHostWithAdminDisabled_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddHostWithAdminDisabledTaskResponse")
    public ManagedObjectReference addHostWithAdminDisabledTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostConnectSpec spec,
        @WebParam(name = "asConnected", targetNamespace = "urn:lanvolor")
        boolean asConnected,
        @WebParam(name = "resourcePool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference resourcePool,
        @WebParam(name = "license", targetNamespace = "urn:lanvolor")
        String license)
        throws DuplicateNameFaultMsg, HostConfigFaultFaultMsg, HostConnectFaultFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TooManyHostsFaultMsg
     */
    @WebMethod(operationName = "MoveInto_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveInto_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveIntoRequestType")
    @ResponseWrapper(localName = "MoveInto_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveIntoTaskResponse")
    public ManagedObjectReference moveIntoTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws DuplicateNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TooManyHostsFaultMsg
    ;

    /**
     * 
     * @param resourcePool
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TooManyHostsFaultMsg
     */
    @WebMethod(operationName = "MoveHostInto_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveHostInto_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveHostIntoRequestType")
    @ResponseWrapper(localName = "MoveHostInto_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MoveHostIntoTaskResponse")
    public ManagedObjectReference moveHostIntoTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "resourcePool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference resourcePool)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TooManyHostsFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshRecommendation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshRecommendationRequestType")
    @ResponseWrapper(localName = "RefreshRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshRecommendationResponse")
    public void refreshRecommendation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EvcManager", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EvcManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EvcManagerRequestType")
    @ResponseWrapper(localName = "EvcManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EvcManagerResponse")
    public ManagedObjectReference evcManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "TransitionalEVCManager", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TransitionalEVCManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TransitionalEVCManagerRequestType")
    @ResponseWrapper(localName = "TransitionalEVCManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TransitionalEVCManagerResponse")
    public ManagedObjectReference transitionalEVCManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ClusterDasAdvancedRuntimeInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDasAdvancedRuntimeInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDasAdvancedRuntimeInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDasAdvancedRuntimeInfoRequestType")
    @ResponseWrapper(localName = "RetrieveDasAdvancedRuntimeInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDasAdvancedRuntimeInfoResponse")
    public ClusterDasAdvancedRuntimeInfo retrieveDasAdvancedRuntimeInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ClusterDasData
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDasData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDasData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDasDataRequestType")
    @ResponseWrapper(localName = "RetrieveDasDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDasDataResponse")
    public ClusterDasData retrieveDasData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25.ClusterDasAdmissionResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckDasAdmission", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckDasAdmission", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckDasAdmissionRequestType")
    @ResponseWrapper(localName = "CheckDasAdmissionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckDasAdmissionResponse")
    public ClusterDasAdmissionResult checkDasAdmission(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> vm)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param modify
     * @param dasConfig
     * @param _this
     * @return
     *     returns com.vmware.vim25.ClusterDasPrecheckResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckReconfigureDas", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckReconfigureDas", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckReconfigureDasRequestType")
    @ResponseWrapper(localName = "CheckReconfigureDasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckReconfigureDasResponse")
    public ClusterDasPrecheckResult checkReconfigureDas(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dasConfig", targetNamespace = "urn:lanvolor")
        ClusterDasConfigInfo dasConfig,
        @WebParam(name = "modify", targetNamespace = "urn:lanvolor")
        boolean modify)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param modify
     * @param dasConfig
     * @param _this
     * @return
     *     returns com.vmware.vim25.ClusterDasVmcpPrecheckResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckReconfigureDasVmcp", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckReconfigureDasVmcp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckReconfigureDasVmcpRequestType")
    @ResponseWrapper(localName = "CheckReconfigureDasVmcpResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckReconfigureDasVmcpResponse")
    public ClusterDasVmcpPrecheckResult checkReconfigureDasVmcp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dasConfig", targetNamespace = "urn:lanvolor")
        ClusterDasConfigInfo dasConfig,
        @WebParam(name = "modify", targetNamespace = "urn:lanvolor")
        boolean modify)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param option
     * @param host
     * @param _this
     * @return
     *     returns com.vmware.vim25.ClusterEnterMaintenanceResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClusterEnterMaintenanceMode", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ClusterEnterMaintenanceMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClusterEnterMaintenanceModeRequestType")
    @ResponseWrapper(localName = "ClusterEnterMaintenanceModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClusterEnterMaintenanceModeResponse")
    public ClusterEnterMaintenanceResult clusterEnterMaintenanceMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host,
        @WebParam(name = "option", targetNamespace = "urn:lanvolor")
        List<OptionValue> option)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param placement
     * @param vm
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ClusterComputeResourceFtCompatibleHostResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFaultToleranceCompatibleHosts", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibleHosts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibleHostsRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibleHostsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibleHostsResponse")
    public List<ClusterComputeResourceFtCompatibleHostResult> queryFaultToleranceCompatibleHosts(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "placement", targetNamespace = "urn:lanvolor")
        FaultToleranceConfigSpec placement)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param options
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25.ClusterComputeResourceFtCompatibleDatastoresResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFaultToleranceCompatibleDatastores", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibleDatastores", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibleDatastoresRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibleDatastoresResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibleDatastoresResponse")
    public ClusterComputeResourceFtCompatibleDatastoresResult queryFaultToleranceCompatibleDatastores(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "options", targetNamespace = "urn:lanvolor")
        List<OptionValue> options)
        throws RuntimeFaultFaultMsg
    ;

}

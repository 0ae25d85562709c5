package com.vmware.vim25hic;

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
    // ObjectFactory is listed so that JAXB builds its context from every type the factory can
    // create, not just the types named in the method signatures below. Without it, a subclass sent
    // in place of a declared parameter or result type would only be known if something else pulled
    // it into the context. For example, a derived ClusterConfigSpec or a subtype inside a
    // ClusterDasAdmissionResult could then fail to marshal, or be read back as its base type.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 获取指定缓存摘要的运行时状态信息
     * 
     * @param spec
     * @param _this
     * @return
     *     returns List<com.vmware.vim25hic.CbrcDigestRuntimeInfoResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDigestRuntimeStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDigestRuntimeStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDigestRuntimeStatusRequestType")
    @ResponseWrapper(localName = "QueryDigestRuntimeStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDigestRuntimeStatusResponse")
    public List<CbrcDigestRuntimeInfoResult> queryDigestRuntimeStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<CbrcDeviceSpec> spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 刷新CA证书和吊销列表
     * 
     * @param host
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CertMgrRefreshCACertificatesAndCRLs_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CertMgrRefreshCACertificatesAndCRLs_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CertMgrRefreshCACertificatesAndCRLsRequestType")
    @ResponseWrapper(localName = "CertMgrRefreshCACertificatesAndCRLs_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CertMgrRefreshCACertificatesAndCRLsTaskResponse")
    public ManagedObjectReference certMgrRefreshCACertificatesAndCRLsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 刷新证书Refresh Certificates
     * 
     * @param host
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CertMgrRefreshCertificates_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CertMgrRefreshCertificates_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CertMgrRefreshCertificatesRequestType")
    @ResponseWrapper(localName = "CertMgrRefreshCertificates_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CertMgrRefreshCertificatesTaskResponse")
    public ManagedObjectReference certMgrRefreshCertificatesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 吊销证书Revoke Certificates
     * 
     * @param host
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CertMgrRevokeCertificates_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CertMgrRevokeCertificates_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CertMgrRevokeCertificatesRequestType")
    @ResponseWrapper(localName = "CertMgrRevokeCertificates_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CertMgrRevokeCertificatesTaskResponse")
    public ManagedObjectReference certMgrRevokeCertificatesTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 按给定的配置规范重新配置集群
     * 
     * @param modify
     * @param spec
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureCluster_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigureCluster_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureClusterRequestType")
    @ResponseWrapper(localName = "ReconfigureCluster_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureClusterTaskResponse")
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
     * 应用指定键的建议
     * 
     * @param key
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ApplyRecommendation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ApplyRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyRecommendationRequestType")
    @ResponseWrapper(localName = "ApplyRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyRecommendationResponse")
    public void applyRecommendation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 取消一个建议
     * 
     * @param key
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CancelRecommendation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CancelRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CancelRecommendationRequestType")
    @ResponseWrapper(localName = "CancelRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CancelRecommendationResponse")
    public void cancelRecommendation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 返回建议用于运行虚拟机的一组主机
     * 
     * @param pool
     * @param vm
     * @param _this
     * @return
     *     returns List<com.vmware.vim25hic.ClusterHostRecommendation>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RecommendHostsForVm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RecommendHostsForVm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RecommendHostsForVmRequestType")
    @ResponseWrapper(localName = "RecommendHostsForVmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RecommendHostsForVmResponse")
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
     * 添加主机
     * 
     * @param resourcePool
     * @param spec
     * @param license
     * @param asConnected
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws HostConnectFaultFaultMsg
     */
    @WebMethod(operationName = "AddHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddHostRequestType")
    @ResponseWrapper(localName = "AddHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddHostTaskResponse")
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
     * 添加主机，并在添加时禁用其管理员访问
     * 
     * @param resourcePool
     * @param spec
     * @param license
     * @param asConnected
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "AddHostWithAdminDisabled_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddHostWithAdminDisabled_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddHostWithAdminDisabledRequestType")
    @ResponseWrapper(localName = "AddHostWithAdminDisabled_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddHostWithAdminDisabledTaskResponse")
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
     * 将一组主机移入集群
     * 
     * @param host
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws TooManyHostsFaultMsg
     */
    @WebMethod(operationName = "MoveInto_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveInto_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveIntoRequestType")
    @ResponseWrapper(localName = "MoveInto_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveIntoTaskResponse")
    public ManagedObjectReference moveIntoTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host)
        throws DuplicateNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TooManyHostsFaultMsg
    ;

    /**
     * 将主机移入集群，可指定资源池
     * 
     * @param host
     * @param resourcePool
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TooManyHostsFaultMsg
     */
    @WebMethod(operationName = "MoveHostInto_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MoveHostInto_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveHostIntoRequestType")
    @ResponseWrapper(localName = "MoveHostInto_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MoveHostIntoTaskResponse")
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
     * 刷新该集群的建议
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshRecommendation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshRecommendationRequestType")
    @ResponseWrapper(localName = "RefreshRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshRecommendationResponse")
    public void refreshRecommendation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 返回enhanced vmotion compatibility 管理器
     * 
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EvcManager", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EvcManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EvcManagerRequestType")
    @ResponseWrapper(localName = "EvcManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EvcManagerResponse")
    public ManagedObjectReference evcManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 返回过渡 EVC 管理器
     * 
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "TransitionalEVCManager", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TransitionalEVCManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TransitionalEVCManagerRequestType")
    @ResponseWrapper(localName = "TransitionalEVCManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TransitionalEVCManagerResponse")
    public ManagedObjectReference transitionalEVCManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 返回集群 DAS（高可用性）功能的高级运行时信息
     * 
     * @param _this
     * @return
     *     returns ClusterDasAdvancedRuntimeInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDasAdvancedRuntimeInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDasAdvancedRuntimeInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDasAdvancedRuntimeInfoRequestType")
    @ResponseWrapper(localName = "RetrieveDasAdvancedRuntimeInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDasAdvancedRuntimeInfoResponse")
    public ClusterDasAdvancedRuntimeInfo retrieveDasAdvancedRuntimeInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 检索集群的 DAS 数据
     * 
     * @param _this
     * @return
     *     returns ClusterDasData
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDasData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDasData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDasDataRequestType")
    @ResponseWrapper(localName = "RetrieveDasDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDasDataResponse")
    public ClusterDasData retrieveDasData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 检查给定虚拟机的 DAS 准入控制
     * 
     * @param vm
     * @param _this
     * @return
     *     returns ClusterDasAdmissionResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckDasAdmission", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckDasAdmission", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckDasAdmissionRequestType")
    @ResponseWrapper(localName = "CheckDasAdmissionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckDasAdmissionResponse")
    public ClusterDasAdmissionResult checkDasAdmission(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> vm)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 预检集群 DAS 配置的重新配置
     * 
     * @param dasConfig
     * @param modify
     * @param _this
     * @return
     *     returns ClusterDasPrecheckResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckReconfigureDas", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckReconfigureDas", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckReconfigureDasRequestType")
    @ResponseWrapper(localName = "CheckReconfigureDasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckReconfigureDasResponse")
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
     * 预检集群 DAS VMCP 配置的重新配置
     * 
     * @param dasConfig
     * @param modify
     * @param _this
     * @return
     *     returns ClusterDasVmcpPrecheckResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckReconfigureDasVmcp", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckReconfigureDasVmcp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckReconfigureDasVmcpRequestType")
    @ResponseWrapper(localName = "CheckReconfigureDasVmcpResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckReconfigureDasVmcpResponse")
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
     * 尝试使集群中的指定主机进入维护模式
     * 
     * @param option
     * @param host
     * @param _this
     * @return
     *     returns ClusterEnterMaintenanceResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClusterEnterMaintenanceMode", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ClusterEnterMaintenanceMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClusterEnterMaintenanceModeRequestType")
    @ResponseWrapper(localName = "ClusterEnterMaintenanceModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClusterEnterMaintenanceModeResponse")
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
     * 返回与虚拟机容错放置配置兼容的主机
     * 
     * @param placement
     * @param vm
     * @param _this
     * @return
     *     returns List<com.vmware.vim25hic.ClusterComputeResourceFtCompatibleHostResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFaultToleranceCompatibleHosts", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibleHosts", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFaultToleranceCompatibleHostsRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibleHostsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFaultToleranceCompatibleHostsResponse")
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
     * 返回与虚拟机容错兼容的数据存储
     * 
     * @param options
     * @param vm
     * @param _this
     * @return
     *     returns ClusterComputeResourceFtCompatibleDatastoresResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFaultToleranceCompatibleDatastores", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibleDatastores", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFaultToleranceCompatibleDatastoresRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibleDatastoresResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFaultToleranceCompatibleDatastoresResponse")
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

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
    // ObjectFactory is listed so that JAXB builds its context from every type the factory
    // registers, not only the types named in the method signatures below. Several operations
    // declare a base type, such as ClusterComputeResourceValidationResultBase in a result or
    // SDDCBase as a parameter. The real values travel as subtypes marked with xsi:type. A subtype
    // that is missing from the context cannot be marshalled when sent, and cannot be bound to its
    // own class when received. A new subtype therefore has to be reachable from ObjectFactory;
    // placing the class in this package is not enough. Removing this annotation would leave only
    // the statically named types known, and polymorphic parameters and results would stop
    // round-tripping.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Query the digest information for the given device specs.
     * 
     * @param spec
     * @return
     *     returns java.util.List<com.vmware.vim25.CbrcDigestInfoResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDigestInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDigestInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDigestInfoRequestType")
    @ResponseWrapper(localName = "QueryDigestInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDigestInfoResponse")
    public List<CbrcDigestInfoResult> queryDigestInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<CbrcDeviceSpec> spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query the digest runtime status for the given device specs.
     * 
     * @param spec
     * @return
     *     returns java.util.List<com.vmware.vim25.CbrcDigestRuntimeInfoResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDigestRuntimeStatus", action = "urn:lanvolor/7.0.2.0")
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
     * Refresh the CA certificates and CRLs on the specified hosts.
     * 
     * @param host
     *     List of managed object references of the hosts on which CA certificates+CRLs need to be refreshed.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     *     The task created to refresh the CA certificates+CRLs.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CertMgrRefreshCACertificatesAndCRLs_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Refresh the certificates on the specified hosts.
     * 
     * @param host
     *     List of managed object references of the hosts on which certificates need to be refreshed.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     *     The task created to refresh the certificates.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CertMgrRefreshCertificates_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Revoke the certificates on the specified hosts.
     * 
     * @param host
     *     List of managed object references of the hosts on which certificates need to be revoked.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     *     The task created to revoke the certificates.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CertMgrRevokeCertificates_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Configure HCI on a given cluster.
     * 
     * @param clusterSpec
     * @param hostInputs
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureHCI_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureHCI_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureHCIRequestType")
    @ResponseWrapper(localName = "ConfigureHCI_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureHCITaskResponse")
    public ManagedObjectReference configureHCITask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "clusterSpec", targetNamespace = "urn:lanvolor")
        ClusterComputeResourceHCIConfigSpec clusterSpec,
        @WebParam(name = "hostInputs", targetNamespace = "urn:lanvolor")
        List<ClusterComputeResourceHostConfigurationInput> hostInputs)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Extend the HCI cluster with the given host inputs.
     * 
     * @param hostInputs
     * @param vSanConfigSpec
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExtendHCI_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExtendHCI_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendHCIRequestType")
    @ResponseWrapper(localName = "ExtendHCI_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendHCITaskResponse")
    public ManagedObjectReference extendHCITask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hostInputs", targetNamespace = "urn:lanvolor")
        List<ClusterComputeResourceHostConfigurationInput> hostInputs,
        @WebParam(name = "vSanConfigSpec", targetNamespace = "urn:lanvolor")
        SDDCBase vSanConfigSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Abandon the ongoing HCI workflow.
     * 
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AbandonHciWorkflow", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "AbandonHciWorkflow", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AbandonHciWorkflowRequestType")
    @ResponseWrapper(localName = "AbandonHciWorkflowResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AbandonHciWorkflowResponse")
    public void abandonHciWorkflow(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Validate the specified HCI configuration for the given hosts.
     * 
     * @param hciConfigSpec
     * @param hosts
     * @return
     *     returns java.util.List<com.vmware.vim25.ClusterComputeResourceValidationResultBase>
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ValidateHCIConfiguration", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateHCIConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHCIConfigurationRequestType")
    @ResponseWrapper(localName = "ValidateHCIConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateHCIConfigurationResponse")
    public List<ClusterComputeResourceValidationResultBase> validateHCIConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hciConfigSpec", targetNamespace = "urn:lanvolor")
        ClusterComputeResourceHCIConfigSpec hciConfigSpec,
        @WebParam(name = "hosts", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> hosts)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reconfigures a cluster.
     * 
     * @param spec
     * @param modify
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureCluster_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Apply the recommendation identified by the given key.
     * 
     * @param key
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ApplyRecommendation", action = "urn:lanvolor/7.0.2.0")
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
     * Cancel the recommendation identified by the given key.
     * 
     * @param key
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CancelRecommendation", action = "urn:lanvolor/7.0.2.0")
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
     * Recommend hosts on which to place the given virtual machine.
     * 
     * @param vm
     * @param pool
     * @return
     *     returns java.util.List<com.vmware.vim25.ClusterHostRecommendation>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RecommendHostsForVm", action = "urn:lanvolor/7.0.2.0")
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
     * Adds the specified host to this cluster.
     * 
     * @param spec
     * @param asConnected
     * @param resourcePool
     * @param license
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddHost_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Adds the specified host to this cluster with admin disabled.
     * 
     * @param spec
     * @param asConnected
     * @param resourcePool
     * @param license
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddHostWithAdminDisabled_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Moves the specified hosts into this cluster.
     * 
     * @param host
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws DuplicateNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TooManyHostsFaultMsg
     */
    @WebMethod(operationName = "MoveInto_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Moves the specified host into this cluster.
     * 
     * @param host
     * @param resourcePool
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TooManyHostsFaultMsg
     */
    @WebMethod(operationName = "MoveHostInto_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Refresh the recommendations.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshRecommendation", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshRecommendationRequestType")
    @ResponseWrapper(localName = "RefreshRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshRecommendationResponse")
    public void refreshRecommendation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves a reference to the EVC manager of this cluster.
     * 
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EvcManager", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EvcManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EvcManagerRequestType")
    @ResponseWrapper(localName = "EvcManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EvcManagerResponse")
    public ManagedObjectReference evcManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the vSphere HA advanced runtime information for this cluster.
     * 
     * @return
     *     returns com.vmware.vim25.ClusterDasAdvancedRuntimeInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDasAdvancedRuntimeInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDasAdvancedRuntimeInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDasAdvancedRuntimeInfoRequestType")
    @ResponseWrapper(localName = "RetrieveDasAdvancedRuntimeInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDasAdvancedRuntimeInfoResponse")
    public ClusterDasAdvancedRuntimeInfo retrieveDasAdvancedRuntimeInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Fetches the vSphere HA cluster-wide state.
     * 
     * @return
     *     returns com.vmware.vim25.ClusterDasData
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDasData", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDasData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDasDataRequestType")
    @ResponseWrapper(localName = "RetrieveDasDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDasDataResponse")
    public ClusterDasData retrieveDasData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Determines whether the given virtual machines can be admitted to the cluster.
     * 
     * @param vm
     * @return
     *     returns com.vmware.vim25.ClusterDasAdmissionResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckDasAdmission", action = "urn:lanvolor/7.0.2.0")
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
     * Checks if the vSphere HA cluster can be reconfigured with the specified 'ClusterDasConfigInfo'.
     * 
     * @param dasConfig
     * @param modify
     * @return
     *     returns com.vmware.vim25.ClusterDasPrecheckResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckReconfigureDas", action = "urn:lanvolor/7.0.2.0")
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
     * Checks the specified vSphere HA configuration for virtual machine component protection.
     * 
     * @param dasConfig
     * @param modify
     * @return
     *     returns com.vmware.vim25.ClusterDasVmcpPrecheckResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckReconfigureDasVmcp", action = "urn:lanvolor/7.0.2.0")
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

}

package com.vmware.vim25;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Port type for SOAP namespace "urn:lanvolor" - internal APIs
 * 
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso(ObjectFactory.class)
public interface InternalVimPortType {


    /**
     * 
     * @param _this
     * @param snapshot
     * @param diskPath
     * @param readOnly
     * @return
     *     returns com.vmware.vim25.HostDiskManagerLeaseInfo
     * @throws RuntimeFaultFaultMsg
     * @throws LeaseFaultFaultMsg
     * @throws InvalidDiskFormatFaultMsg
     */
    @WebMethod(operationName = "AcquireLeaseExt", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLeaseExt", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseExtRequestType")
    @ResponseWrapper(localName = "AcquireLeaseExtResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseExtResponse")
    public HostDiskManagerLeaseInfo acquireLeaseExt(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "snapshot", targetNamespace = "urn:lanvolor")
        ManagedObjectReference snapshot,
        @WebParam(name = "diskPath", targetNamespace = "urn:lanvolor")
        String diskPath,
        @WebParam(name = "readOnly", targetNamespace = "urn:lanvolor")
        boolean readOnly)
        throws InvalidDiskFormatFaultMsg, LeaseFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param datastore
     * @param diskPath
     * @param readOnly
     * @return
     *     returns com.vmware.vim25.HostDiskManagerLeaseInfo
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws LeaseFaultFaultMsg
     * @throws InvalidDiskFormatFaultMsg
     * @throws InvalidDatastoreFaultMsg
     */
    @WebMethod(operationName = "AcquireLeaseForVStorageObject", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLeaseForVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseForVStorageObjectRequestType")
    @ResponseWrapper(localName = "AcquireLeaseForVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseForVStorageObjectResponse")
    public HostDiskManagerLeaseInfo acquireLeaseForVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "diskPath", targetNamespace = "urn:lanvolor")
        String diskPath,
        @WebParam(name = "readOnly", targetNamespace = "urn:lanvolor")
        boolean readOnly)
        throws InvalidDatastoreFaultMsg, InvalidDiskFormatFaultMsg, LeaseFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "RenewAllLeases", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RenewAllLeases", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenewAllLeasesRequestType")
    @ResponseWrapper(localName = "RenewAllLeasesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenewAllLeasesResponse")
    public void renewAllLeases(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param configInfo
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "EsxAgentHostManagerUpdateConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EsxAgentHostManagerUpdateConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EsxAgentHostManagerUpdateConfigRequestType")
    @ResponseWrapper(localName = "EsxAgentHostManagerUpdateConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EsxAgentHostManagerUpdateConfigResponse")
    public void esxAgentHostManagerUpdateConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configInfo", targetNamespace = "urn:lanvolor")
        HostEsxAgentHostManagerConfigInfo configInfo)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param primary
     * @param instanceUuid
     * @param cfgPath
     * @param host
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "FTManagerRegisterSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerRegisterSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerRegisterSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerRegisterSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerRegisterSecondaryVMTaskResponse")
    public ManagedObjectReference ftManagerRegisterSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid,
        @WebParam(name = "cfgPath", targetNamespace = "urn:lanvolor")
        String cfgPath,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        String host)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param primary
     * @param instanceUuid
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "FTManagerUnregisterSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerUnregisterSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerUnregisterSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerUnregisterSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerUnregisterSecondaryVMTaskResponse")
    public ManagedObjectReference ftManagerUnregisterSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param primary
     * @param instanceUuid
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "FTManagerMakePrimaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerMakePrimaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerMakePrimaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerMakePrimaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerMakePrimaryVMTaskResponse")
    public ManagedObjectReference ftManagerMakePrimaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vm
     * @throws InvalidStateFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "FTManagerGoLivePeerVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "FTManagerGoLivePeerVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerGoLivePeerVMRequestType")
    @ResponseWrapper(localName = "FTManagerGoLivePeerVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerGoLivePeerVMResponse")
    public void ftManagerGoLivePeerVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param primary
     * @param instanceUuid
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "FTManagerTerminateFaultTolerantVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerTerminateFaultTolerantVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerTerminateFaultTolerantVMRequestType")
    @ResponseWrapper(localName = "FTManagerTerminateFaultTolerantVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerTerminateFaultTolerantVMTaskResponse")
    public ManagedObjectReference ftManagerTerminateFaultTolerantVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param primary
     * @param instanceUuid
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "FTManagerDisableSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerDisableSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerDisableSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerDisableSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerDisableSecondaryVMTaskResponse")
    public ManagedObjectReference ftManagerDisableSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param primary
     * @param instanceUuid
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "FTManagerEnableSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerEnableSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerEnableSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerEnableSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerEnableSecondaryVMTaskResponse")
    public ManagedObjectReference ftManagerEnableSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param primary
     * @param secondaryCfgPath
     * @param host
     * @param port
     * @param sslThumbprint
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws FileFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws TimedoutFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws MigrationFaultFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "FTManagerStartSecondaryOnRemoteHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerStartSecondaryOnRemoteHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerStartSecondaryOnRemoteHostRequestType")
    @ResponseWrapper(localName = "FTManagerStartSecondaryOnRemoteHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerStartSecondaryOnRemoteHostTaskResponse")
    public ManagedObjectReference ftManagerStartSecondaryOnRemoteHostTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "secondaryCfgPath", targetNamespace = "urn:lanvolor")
        String secondaryCfgPath,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        String host,
        @WebParam(name = "port", targetNamespace = "urn:lanvolor")
        int port,
        @WebParam(name = "sslThumbprint", targetNamespace = "urn:lanvolor")
        String sslThumbprint)
        throws AlreadyExistsFaultMsg, FileFaultFaultMsg, HostConnectFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, MigrationFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, TimedoutFaultMsg, VmConfigFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vm
     * @throws InvalidPowerStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FTManagerUnregisterVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "FTManagerUnregisterVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerUnregisterVMRequestType")
    @ResponseWrapper(localName = "FTManagerUnregisterVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerUnregisterVMResponse")
    public void ftManagerUnregisterVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidPowerStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vm
     * @param compHealthInfo
     * @throws InvalidStateFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FTManagerSetLocalVMCompHealth", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "FTManagerSetLocalVMCompHealth", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerSetLocalVMCompHealthRequestType")
    @ResponseWrapper(localName = "FTManagerSetLocalVMCompHealthResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerSetLocalVMCompHealthResponse")
    public void ftManagerSetLocalVMCompHealth(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "compHealthInfo", targetNamespace = "urn:lanvolor")
        HostFaultToleranceManagerComponentHealthInfo compHealthInfo)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vm
     * @return
     *     returns com.vmware.vim25.HostFaultToleranceManagerComponentHealthInfo
     * @throws InvalidStateFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FTManagerGetPeerVMCompHealth", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerGetPeerVMCompHealth", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerGetPeerVMCompHealthRequestType")
    @ResponseWrapper(localName = "FTManagerGetPeerVMCompHealthResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerGetPeerVMCompHealthResponse")
    public HostFaultToleranceManagerComponentHealthInfo ftManagerGetPeerVMCompHealth(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param defaultPolicy
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDefaultPolicy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateDefaultPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDefaultPolicyRequestType")
    @ResponseWrapper(localName = "UpdateDefaultPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDefaultPolicyResponse")
    public void updateDefaultPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "defaultPolicy", targetNamespace = "urn:lanvolor")
        HostFirewallDefaultPolicy defaultPolicy)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param id
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "EnableRuleset", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableRuleset", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableRulesetRequestType")
    @ResponseWrapper(localName = "EnableRulesetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableRulesetResponse")
    public void enableRuleset(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param id
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DisableRuleset", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DisableRuleset", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableRulesetRequestType")
    @ResponseWrapper(localName = "DisableRulesetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableRulesetResponse")
    public void disableRuleset(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param id
     * @param spec
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateRuleset", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateRuleset", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateRulesetRequestType")
    @ResponseWrapper(localName = "UpdateRulesetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateRulesetResponse")
    public void updateRuleset(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostFirewallRulesetRulesetSpec spec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshFirewall", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshFirewall", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshFirewallRequestType")
    @ResponseWrapper(localName = "RefreshFirewallResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshFirewallResponse")
    public void refreshFirewall(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetFirmwareToFactoryDefaults", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetFirmwareToFactoryDefaults", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetFirmwareToFactoryDefaultsRequestType")
    @ResponseWrapper(localName = "ResetFirmwareToFactoryDefaultsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetFirmwareToFactoryDefaultsResponse")
    public void resetFirmwareToFactoryDefaults(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

}

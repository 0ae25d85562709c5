package com.vmware.vim25hic;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This interface is a JAX-WS port type: the service name, the namespace "urn:lanvolor" and
 * every operation, element and action name below are matched as text against the service contract,
 * so renaming any of them stops that call from binding even though the Java still compiles.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {


    /**
     * 
     * @param snapshot
     * @param readOnly
     * @param diskPath
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostDiskManagerLeaseInfo
     * @throws LeaseFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDiskFormatFaultMsg
     */
    @WebMethod(operationName = "AcquireLeaseExt", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLeaseExt", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireLeaseExtRequestType")
    @ResponseWrapper(localName = "AcquireLeaseExtResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireLeaseExtResponse")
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
     * @param diskPath
     * @param datastore
     * @param readOnly
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostDiskManagerLeaseInfo
     * @throws LeaseFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidDiskFormatFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AcquireLeaseForVStorageObject", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLeaseForVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireLeaseForVStorageObjectRequestType")
    @ResponseWrapper(localName = "AcquireLeaseForVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireLeaseForVStorageObjectResponse")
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
    @RequestWrapper(localName = "RenewAllLeases", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenewAllLeasesRequestType")
    @ResponseWrapper(localName = "RenewAllLeasesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenewAllLeasesResponse")
    public void renewAllLeases(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * 
     * @param configInfo
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EsxAgentHostManagerUpdateConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EsxAgentHostManagerUpdateConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EsxAgentHostManagerUpdateConfigRequestType")
    @ResponseWrapper(localName = "EsxAgentHostManagerUpdateConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EsxAgentHostManagerUpdateConfigResponse")
    public void esxAgentHostManagerUpdateConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configInfo", targetNamespace = "urn:lanvolor")
        HostEsxAgentHostManagerConfigInfo configInfo)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param cfgPath
     * @param instanceUuid
     * @param host
     * @param _this
     * @param primary
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerRegisterSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerRegisterSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerRegisterSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerRegisterSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerRegisterSecondaryVMTaskResponse")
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
     * @param instanceUuid
     * @param primary
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerUnregisterSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerUnregisterSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerUnregisterSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerUnregisterSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerUnregisterSecondaryVMTaskResponse")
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
     * @param instanceUuid
     * @param primary
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerMakePrimaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerMakePrimaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerMakePrimaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerMakePrimaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerMakePrimaryVMTaskResponse")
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
     * @param vm
     * @param _this
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerGoLivePeerVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "FTManagerGoLivePeerVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerGoLivePeerVMRequestType")
    @ResponseWrapper(localName = "FTManagerGoLivePeerVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerGoLivePeerVMResponse")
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
     * @param instanceUuid
     * @param primary
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerTerminateFaultTolerantVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerTerminateFaultTolerantVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerTerminateFaultTolerantVMRequestType")
    @ResponseWrapper(localName = "FTManagerTerminateFaultTolerantVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerTerminateFaultTolerantVMTaskResponse")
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
     * @param instanceUuid
     * @param primary
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerDisableSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerDisableSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerDisableSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerDisableSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerDisableSecondaryVMTaskResponse")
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
     * @param instanceUuid
     * @param primary
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerEnableSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerEnableSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerEnableSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerEnableSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerEnableSecondaryVMTaskResponse")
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
     * @param port
     * @param primary
     * @param host
     * @param secondaryCfgPath
     * @param sslThumbprint
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws AlreadyExistsFaultMsg
     * @throws FileFaultFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws MigrationFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws TimedoutFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerStartSecondaryOnRemoteHost_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerStartSecondaryOnRemoteHost_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerStartSecondaryOnRemoteHostRequestType")
    @ResponseWrapper(localName = "FTManagerStartSecondaryOnRemoteHost_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerStartSecondaryOnRemoteHostTaskResponse")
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
     * @param vm
     * @param _this
     * @throws InvalidPowerStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FTManagerUnregisterVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "FTManagerUnregisterVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerUnregisterVMRequestType")
    @ResponseWrapper(localName = "FTManagerUnregisterVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerUnregisterVMResponse")
    public void ftManagerUnregisterVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidPowerStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vm
     * @param compHealthInfo
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerSetLocalVMCompHealth", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "FTManagerSetLocalVMCompHealth", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerSetLocalVMCompHealthRequestType")
    @ResponseWrapper(localName = "FTManagerSetLocalVMCompHealthResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerSetLocalVMCompHealthResponse")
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
     * @param vm
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostFaultToleranceManagerComponentHealthInfo
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerGetPeerVMCompHealth", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerGetPeerVMCompHealth", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerGetPeerVMCompHealthRequestType")
    @ResponseWrapper(localName = "FTManagerGetPeerVMCompHealthResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FTManagerGetPeerVMCompHealthResponse")
    public HostFaultToleranceManagerComponentHealthInfo ftManagerGetPeerVMCompHealth(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * 
     * @param defaultPolicy
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDefaultPolicy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateDefaultPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDefaultPolicyRequestType")
    @ResponseWrapper(localName = "UpdateDefaultPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDefaultPolicyResponse")
    public void updateDefaultPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "defaultPolicy", targetNamespace = "urn:lanvolor")
        HostFirewallDefaultPolicy defaultPolicy)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param id
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EnableRuleset", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableRuleset", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableRulesetRequestType")
    @ResponseWrapper(localName = "EnableRulesetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableRulesetResponse")
    public void enableRuleset(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param id
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableRuleset", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DisableRuleset", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableRulesetRequestType")
    @ResponseWrapper(localName = "DisableRulesetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableRulesetResponse")
    public void disableRuleset(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param id
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateRuleset", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateRuleset", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateRulesetRequestType")
    @ResponseWrapper(localName = "UpdateRulesetResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateRulesetResponse")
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
    @RequestWrapper(localName = "RefreshFirewall", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshFirewallRequestType")
    @ResponseWrapper(localName = "RefreshFirewallResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshFirewallResponse")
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
    @RequestWrapper(localName = "ResetFirmwareToFactoryDefaults", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetFirmwareToFactoryDefaultsRequestType")
    @ResponseWrapper(localName = "ResetFirmwareToFactoryDefaultsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetFirmwareToFactoryDefaultsResponse")
    public void resetFirmwareToFactoryDefaults(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

}

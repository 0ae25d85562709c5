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
 * This interface only declares the SOAP contract and contains no logic; JAX-WS builds a client
 * proxy or server binding from these annotations, so the annotation strings, not the Java names,
 * decide what goes on the wire.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
        // Listing ObjectFactory adds every type it can create to the JAXB context, including
        // subtypes that no method signature names. Without it, a subclass sent in place of a
        // declared type such as HostGraphicsConfig, or a fault detail subtype, could not be
        // marshalled or read back as its real class.
        ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param secondaryCfgPath
     * @param port
     * @param host
     * @param sslThumbprint
     * @param _this
     * @param primary
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws TimedoutFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws MigrationFaultFaultMsg
     * @throws HostConnectFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidPowerStateFaultMsg
     */
    @WebMethod(operationName = "FTManagerStartSecondaryOnRemoteHost_Task", action = "urn:lanvolor/7.0.2.0")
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
            String sslThumbprint )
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
    @WebMethod(operationName = "FTManagerUnregisterVM", action = "urn:lanvolor/7.0.2.0")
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
     * @param compHealthInfo
     * @param vm
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerSetLocalVMCompHealth", action = "urn:lanvolor/7.0.2.0")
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
     * @throws RuntimeFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(operationName = "FTManagerGetPeerVMCompHealth", action = "urn:lanvolor/7.0.2.0")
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
    @WebMethod(operationName = "UpdateDefaultPolicy", action = "urn:lanvolor/7.0.2.0")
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
    @WebMethod(operationName = "EnableRuleset", action = "urn:lanvolor/7.0.2.0")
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
    @WebMethod(operationName = "DisableRuleset", action = "urn:lanvolor/7.0.2.0")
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
     * @param spec
     * @param _this
     * @param id
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateRuleset", action = "urn:lanvolor/7.0.2.0")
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
    @WebMethod(operationName = "RefreshFirewall", action = "urn:lanvolor/7.0.2.0")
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
    @WebMethod(operationName = "ResetFirmwareToFactoryDefaults", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ResetFirmwareToFactoryDefaults", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetFirmwareToFactoryDefaultsRequestType")
    @ResponseWrapper(localName = "ResetFirmwareToFactoryDefaultsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetFirmwareToFactoryDefaultsResponse")
    public void resetFirmwareToFactoryDefaults(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "BackupFirmwareConfiguration", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "BackupFirmwareConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BackupFirmwareConfigurationRequestType")
    @ResponseWrapper(localName = "BackupFirmwareConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BackupFirmwareConfigurationResponse")
    public String backupFirmwareConfiguration(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFirmwareConfigUploadURL", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFirmwareConfigUploadURL", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFirmwareConfigUploadURLRequestType")
    @ResponseWrapper(localName = "QueryFirmwareConfigUploadURLResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFirmwareConfigUploadURLResponse")
    public String queryFirmwareConfigUploadURL(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param force
     * @throws InvalidBundleFaultMsg
     * @throws MismatchedBundleFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "RestoreFirmwareConfiguration", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RestoreFirmwareConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RestoreFirmwareConfigurationRequestType")
    @ResponseWrapper(localName = "RestoreFirmwareConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RestoreFirmwareConfigurationResponse")
    public void restoreFirmwareConfiguration(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "force", targetNamespace = "urn:lanvolor")
            boolean force)
            throws FileFaultFaultMsg, InvalidBundleFaultMsg, InvalidStateFaultMsg, MismatchedBundleFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws TooManyWritesFaultMsg
     */
    @WebMethod(operationName = "SyncFirmwareConfiguration", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SyncFirmwareConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SyncFirmwareConfigurationRequestType")
    @ResponseWrapper(localName = "SyncFirmwareConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SyncFirmwareConfigurationResponse")
    public void syncFirmwareConfiguration(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg, TooManyWritesFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshGraphicsManager", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshGraphicsManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshGraphicsManagerRequestType")
    @ResponseWrapper(localName = "RefreshGraphicsManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshGraphicsManagerResponse")
    public void refreshGraphicsManager(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "IsSharedGraphicsActive", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsSharedGraphicsActive", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsSharedGraphicsActiveRequestType")
    @ResponseWrapper(localName = "IsSharedGraphicsActiveResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsSharedGraphicsActiveResponse")
    public boolean isSharedGraphicsActive(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param config
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateGraphicsConfig", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateGraphicsConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateGraphicsConfigRequestType")
    @ResponseWrapper(localName = "UpdateGraphicsConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateGraphicsConfigResponse")
    public void updateGraphicsConfig(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "config", targetNamespace = "urn:lanvolor")
            HostGraphicsConfig config)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshHealthStatusSystem", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshHealthStatusSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshHealthStatusSystemRequestType")
    @ResponseWrapper(localName = "RefreshHealthStatusSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshHealthStatusSystemResponse")
    public void refreshHealthStatusSystem(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetSystemHealthInfo", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ResetSystemHealthInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetSystemHealthInfoRequestType")
    @ResponseWrapper(localName = "ResetSystemHealthInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetSystemHealthInfoResponse")
    public void resetSystemHealthInfo(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClearSystemEventLog", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ClearSystemEventLog", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearSystemEventLogRequestType")
    @ResponseWrapper(localName = "ClearSystemEventLogResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearSystemEventLogResponse")
    public void clearSystemEventLog(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.SystemEventInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchSystemEventLog", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchSystemEventLog", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchSystemEventLogRequestType")
    @ResponseWrapper(localName = "FetchSystemEventLogResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchSystemEventLogResponse")
    public List<SystemEventInfo> fetchSystemEventLog(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostAccessControlEntry>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveHostAccessControlEntries", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveHostAccessControlEntries", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHostAccessControlEntriesRequestType")
    @ResponseWrapper(localName = "RetrieveHostAccessControlEntriesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHostAccessControlEntriesResponse")
    public List<HostAccessControlEntry> retrieveHostAccessControlEntries(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param accessMode
     * @param principal
     * @param isGroup
     * @throws RuntimeFaultFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "ChangeAccessMode", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ChangeAccessMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeAccessModeRequestType")
    @ResponseWrapper(localName = "ChangeAccessModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeAccessModeResponse")
    public void changeAccessMode(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "principal", targetNamespace = "urn:lanvolor")
            String principal,
            @WebParam(name = "isGroup", targetNamespace = "urn:lanvolor")
            boolean isGroup,
            @WebParam(name = "accessMode", targetNamespace = "urn:lanvolor")
            HostAccessMode accessMode)
            throws AuthMinimumAdminPermissionFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QuerySystemUsers", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QuerySystemUsers", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuerySystemUsersRequestType")
    @ResponseWrapper(localName = "QuerySystemUsersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuerySystemUsersResponse")
    public List<String> querySystemUsers(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param users
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateSystemUsers", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateSystemUsers", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSystemUsersRequestType")
    @ResponseWrapper(localName = "UpdateSystemUsersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSystemUsersResponse")
    public void updateSystemUsers(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "users", targetNamespace = "urn:lanvolor")
            List<String> users)
            throws RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryLockdownExceptions", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLockdownExceptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLockdownExceptionsRequestType")
    @ResponseWrapper(localName = "QueryLockdownExceptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLockdownExceptionsResponse")
    public List<String> queryLockdownExceptions(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param users
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     */
    @WebMethod(operationName = "UpdateLockdownExceptions", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateLockdownExceptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLockdownExceptionsRequestType")
    @ResponseWrapper(localName = "UpdateLockdownExceptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLockdownExceptionsResponse")
    public void updateLockdownExceptions(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "users", targetNamespace = "urn:lanvolor")
            List<String> users)
            throws AuthMinimumAdminPermissionFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

}

package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso(ObjectFactory.class)
public abstract interface InternalVimPortType {



    /**
     * Back up the firmware configuration.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @return the string returned by the server for the backup
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "BackupFirmwareConfiguration", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "BackupFirmwareConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BackupFirmwareConfigurationRequestType")
    @ResponseWrapper(localName = "BackupFirmwareConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BackupFirmwareConfigurationResponse")
    public String backupFirmwareConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get the URL to which to upload a firmware configuration.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @return the upload URL
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFirmwareConfigUploadURL", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFirmwareConfigUploadURL", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFirmwareConfigUploadURLRequestType")
    @ResponseWrapper(localName = "QueryFirmwareConfigUploadURLResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFirmwareConfigUploadURLResponse")
    public String queryFirmwareConfigUploadURL(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Restore the firmware configuration from an uploaded bundle.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @param force
     *     Whether to force the restore operation
     * @throws FileFaultFaultMsg
     * @throws InvalidBundleFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws MismatchedBundleFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RestoreFirmwareConfiguration", action = "urn:lanvolor/6.7")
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
     * Synchronize the firmware configuration.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @throws RuntimeFaultFaultMsg
     * @throws TooManyWritesFaultMsg
     */
    @WebMethod(operationName = "SyncFirmwareConfiguration", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SyncFirmwareConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SyncFirmwareConfigurationRequestType")
    @ResponseWrapper(localName = "SyncFirmwareConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SyncFirmwareConfigurationResponse")
    public void syncFirmwareConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, TooManyWritesFaultMsg
    ;

    /**
     * Refresh the graphics manager.
     * 
     * @param _this
     *     The graphics manager to refresh
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshGraphicsManager", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshGraphicsManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshGraphicsManagerRequestType")
    @ResponseWrapper(localName = "RefreshGraphicsManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshGraphicsManagerResponse")
    public void refreshGraphicsManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks whether shared graphics is active.
     * 
     * @param _this
     *     The graphics manager to query
     * @return true if shared graphics is active
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "IsSharedGraphicsActive", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsSharedGraphicsActive", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsSharedGraphicsActiveRequestType")
    @ResponseWrapper(localName = "IsSharedGraphicsActiveResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsSharedGraphicsActiveResponse")
    public boolean isSharedGraphicsActive(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update the host graphics config.
     * 
     * @param _this
     *     The graphics manager whose config is updated
     * @param config
     *     The new host graphics config
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateGraphicsConfig", action = "urn:lanvolor/6.7")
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
     * Refresh the health status of the system.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshHealthStatusSystem", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshHealthStatusSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshHealthStatusSystemRequestType")
    @ResponseWrapper(localName = "RefreshHealthStatusSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshHealthStatusSystemResponse")
    public void refreshHealthStatusSystem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Reset the system health information.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetSystemHealthInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetSystemHealthInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetSystemHealthInfoRequestType")
    @ResponseWrapper(localName = "ResetSystemHealthInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetSystemHealthInfoResponse")
    public void resetSystemHealthInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Clear the system event log.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClearSystemEventLog", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ClearSystemEventLog", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearSystemEventLogRequestType")
    @ResponseWrapper(localName = "ClearSystemEventLogResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearSystemEventLogResponse")
    public void clearSystemEventLog(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the system event log.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @return the entries of the system event log
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchSystemEventLog", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchSystemEventLog", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchSystemEventLogRequestType")
    @ResponseWrapper(localName = "FetchSystemEventLogResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchSystemEventLogResponse")
    public List<SystemEventInfo> fetchSystemEventLog(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get all the host access control entries.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @return all host access control entries
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveHostAccessControlEntries", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveHostAccessControlEntries", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHostAccessControlEntriesRequestType")
    @ResponseWrapper(localName = "RetrieveHostAccessControlEntriesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveHostAccessControlEntriesResponse")
    public List<HostAccessControlEntry> retrieveHostAccessControlEntries(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update the access mode for a user or group.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @param principal
     *     The user or group
     * @param isGroup
     *     Whether the principal is a group
     * @param accessMode
     *     The access mode to set
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "ChangeAccessMode", action = "urn:lanvolor/6.7")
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
     * Query the list of system users.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @return the system user names
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QuerySystemUsers", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QuerySystemUsers", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuerySystemUsersRequestType")
    @ResponseWrapper(localName = "QuerySystemUsersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuerySystemUsersResponse")
    public List<String> querySystemUsers(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update the list of system users.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @param users
     *     List of system user names
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateSystemUsers", action = "urn:lanvolor/6.7")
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
     * Get the list of lockdown exception users.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @return the current list of lockdown exception users
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryLockdownExceptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLockdownExceptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLockdownExceptionsRequestType")
    @ResponseWrapper(localName = "QueryLockdownExceptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLockdownExceptionsResponse")
    public List<String> queryLockdownExceptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Set the list of lockdown exception users.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @param users
     *     List of user names
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateLockdownExceptions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateLockdownExceptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLockdownExceptionsRequestType")
    @ResponseWrapper(localName = "UpdateLockdownExceptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateLockdownExceptionsResponse")
    public void updateLockdownExceptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "users", targetNamespace = "urn:lanvolor")
        List<String> users)
        throws AuthMinimumAdminPermissionFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * Change the lockdown mode.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @param mode
     *     The mode to which to switch
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ChangeLockdownMode", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ChangeLockdownMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeLockdownModeRequestType")
    @ResponseWrapper(localName = "ChangeLockdownModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeLockdownModeResponse")
    public void changeLockdownMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mode", targetNamespace = "urn:lanvolor")
        HostLockdownMode mode)
        throws AuthMinimumAdminPermissionFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Get the host image acceptance level.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @return the acceptance level
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostImageConfigGetAcceptance", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostImageConfigGetAcceptance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostImageConfigGetAcceptanceRequestType")
    @ResponseWrapper(localName = "HostImageConfigGetAcceptanceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostImageConfigGetAcceptanceResponse")
    public String hostImageConfigGetAcceptance(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve information about the host image profile.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @return The host image profile summary
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostImageConfigGetProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostImageConfigGetProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostImageConfigGetProfileRequestType")
    @ResponseWrapper(localName = "HostImageConfigGetProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostImageConfigGetProfileResponse")
    public HostImageProfileSummary hostImageConfigGetProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update the host image acceptance level.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @param newAcceptanceLevel
     *     The new image acceptance level to set
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateHostImageAcceptanceLevel", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateHostImageAcceptanceLevel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostImageAcceptanceLevelRequestType")
    @ResponseWrapper(localName = "UpdateHostImageAcceptanceLevelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostImageAcceptanceLevelResponse")
    public void updateHostImageAcceptanceLevel(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "newAcceptanceLevel", targetNamespace = "urn:lanvolor")
        String newAcceptanceLevel)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Fetch the list of software packages.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @return The list of fetched software packages
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "fetchSoftwarePackages", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchSoftwarePackagesRequestType")
    @ResponseWrapper(localName = "fetchSoftwarePackagesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchSoftwarePackagesResponse")
    public List<SoftwarePackage> fetchSoftwarePackages(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get the install date.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @return the install date
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "installDate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallDateRequestType")
    @ResponseWrapper(localName = "installDateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallDateResponse")
    public XMLGregorianCalendar installDate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Create a TPM identity.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @param publicTemplate
     *     The public template of the identity
     * @param outsideInfo
     *     Outside information for the identity
     * @return the {@code HostInternalTpm20ManagerIdentityRequest}
     * @throws RuntimeFaultFaultMsg
     * @throws TpmFaultFaultMsg
     */
    @WebMethod(operationName = "CreateIdentity", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateIdentity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateIdentityRequestType")
    @ResponseWrapper(localName = "CreateIdentityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateIdentityResponse")
    public HostInternalTpm20ManagerIdentityRequest createIdentity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "publicTemplate", targetNamespace = "urn:lanvolor")
        byte[] publicTemplate,
        @WebParam(name = "outsideInfo", targetNamespace = "urn:lanvolor")
        byte[] outsideInfo)
        throws RuntimeFaultFaultMsg, TpmFaultFaultMsg
    ;

    /**
     * Activate a TPM credential.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @param credential
     *     The credential to activate
     * @param secret
     *     The secret of the credential
     * @return the bytes returned by the server
     * @throws RuntimeFaultFaultMsg
     * @throws TpmFaultFaultMsg
     */
    @WebMethod(operationName = "ActivateCredential", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ActivateCredential", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ActivateCredentialRequestType")
    @ResponseWrapper(localName = "ActivateCredentialResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ActivateCredentialResponse")
    public byte[] activateCredential(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "credential", targetNamespace = "urn:lanvolor")
        byte[] credential,
        @WebParam(name = "secret", targetNamespace = "urn:lanvolor")
        byte[] secret)
        throws RuntimeFaultFaultMsg, TpmFaultFaultMsg
    ;

    /**
     * Get a TPM quote.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @param quoteSpec
     *     The quote specification
     * @return the {@code HostInternalTpm20ManagerQuoteResult}
     * @throws RuntimeFaultFaultMsg
     * @throws TpmFaultFaultMsg
     */
    @WebMethod(operationName = "Quote", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Quote", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuoteRequestType")
    @ResponseWrapper(localName = "QuoteResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QuoteResponse")
    public HostInternalTpm20ManagerQuoteResult quote(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "quoteSpec", targetNamespace = "urn:lanvolor")
        HostInternalTpm20ManagerQuoteSpec quoteSpec)
        throws RuntimeFaultFaultMsg, TpmFaultFaultMsg
    ;

    /**
     * Retrieve the TPM event log.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @return the {@code HostInternalTpm20ManagerTpmEventLog}
     * @throws RuntimeFaultFaultMsg
     * @throws TpmFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveEventLog", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveEventLog", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveEventLogRequestType")
    @ResponseWrapper(localName = "RetrieveEventLogResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveEventLogResponse")
    public HostInternalTpm20ManagerTpmEventLog retrieveEventLog(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, TpmFaultFaultMsg
    ;

    /**
     * Query the status of a vNIC.
     * 
     * @param _this
     *     The managed object on which to perform the operation
     * @param vnicDevice
     *     The vNIC device to query
     * @return the vNIC status
     * @throws IscsiFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVnicStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVnicStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVnicStatusRequestType")
    @ResponseWrapper(localName = "QueryVnicStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVnicStatusResponse")
    public IscsiStatus queryVnicStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vnicDevice", targetNamespace = "urn:lanvolor")
        String vnicDevice)
        throws IscsiFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}

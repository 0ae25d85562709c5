package com.vmware.vim25hic;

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
@XmlSeeAlso({
    // Listing ObjectFactory makes the JAXB context include every type the factory can create, not
    // only the types named in the method signatures. Responses that carry subtypes through
    // xsi:type therefore unmarshal to the right classes. Without this entry, those responses fail
    // to unmarshal or lose their subtype data.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param param
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "BackupFirmwareConfiguration", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "BackupFirmwareConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.BackupFirmwareConfigurationRequestType")
    @ResponseWrapper(localName = "BackupFirmwareConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.BackupFirmwareConfigurationResponse")
    public String backupFirmwareConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryFirmwareConfigUploadURL", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFirmwareConfigUploadURL", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFirmwareConfigUploadURLRequestType")
    @ResponseWrapper(localName = "QueryFirmwareConfigUploadURLResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFirmwareConfigUploadURLResponse")
    public String queryFirmwareConfigUploadURL(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @param force
     * @throws MismatchedBundleFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidBundleFaultMsg
     */
    @WebMethod(operationName = "RestoreFirmwareConfiguration", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RestoreFirmwareConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RestoreFirmwareConfigurationRequestType")
    @ResponseWrapper(localName = "RestoreFirmwareConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RestoreFirmwareConfigurationResponse")
    public void restoreFirmwareConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws FileFaultFaultMsg, InvalidBundleFaultMsg, InvalidStateFaultMsg, MismatchedBundleFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @throws TooManyWritesFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SyncFirmwareConfiguration", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SyncFirmwareConfiguration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SyncFirmwareConfigurationRequestType")
    @ResponseWrapper(localName = "SyncFirmwareConfigurationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SyncFirmwareConfigurationResponse")
    public void syncFirmwareConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg, TooManyWritesFaultMsg
    ;

    /**
     * 
     * @param param
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshGraphicsManager", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshGraphicsManager", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshGraphicsManagerRequestType")
    @ResponseWrapper(localName = "RefreshGraphicsManagerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshGraphicsManagerResponse")
    public void refreshGraphicsManager(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "IsSharedGraphicsActive", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsSharedGraphicsActive", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.IsSharedGraphicsActiveRequestType")
    @ResponseWrapper(localName = "IsSharedGraphicsActiveResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.IsSharedGraphicsActiveResponse")
    public boolean isSharedGraphicsActive(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param1
     * @param param0
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateGraphicsConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateGraphicsConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateGraphicsConfigRequestType")
    @ResponseWrapper(localName = "UpdateGraphicsConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateGraphicsConfigResponse")
    public void updateGraphicsConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param0,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostGraphicsConfig param1)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshHealthStatusSystem", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshHealthStatusSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshHealthStatusSystemRequestType")
    @ResponseWrapper(localName = "RefreshHealthStatusSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshHealthStatusSystemResponse")
    public void refreshHealthStatusSystem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetSystemHealthInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetSystemHealthInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetSystemHealthInfoRequestType")
    @ResponseWrapper(localName = "ResetSystemHealthInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetSystemHealthInfoResponse")
    public void resetSystemHealthInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClearSystemEventLog", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ClearSystemEventLog", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearSystemEventLogRequestType")
    @ResponseWrapper(localName = "ClearSystemEventLogResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearSystemEventLogResponse")
    public void clearSystemEventLog(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns java.util.List<com.vmware.vim25hic.SystemEventInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchSystemEventLog", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchSystemEventLog", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchSystemEventLogRequestType")
    @ResponseWrapper(localName = "FetchSystemEventLogResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchSystemEventLogResponse")
    public List<SystemEventInfo> fetchSystemEventLog(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HostAccessControlEntry>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveHostAccessControlEntries", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveHostAccessControlEntries", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveHostAccessControlEntriesRequestType")
    @ResponseWrapper(localName = "RetrieveHostAccessControlEntriesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveHostAccessControlEntriesResponse")
    public List<HostAccessControlEntry> retrieveHostAccessControlEntries(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param3
     * @param param2
     * @param param1
     * @param param0
     * @throws UserNotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     */
    @WebMethod(operationName = "ChangeAccessMode", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ChangeAccessMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeAccessModeRequestType")
    @ResponseWrapper(localName = "ChangeAccessModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeAccessModeResponse")
    public void changeAccessMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param0,
        @WebParam(name = "principal", targetNamespace = "urn:lanvolor")
        String param1,
        @WebParam(name = "isGroup", targetNamespace = "urn:lanvolor")
        boolean param2,
        @WebParam(name = "accessMode", targetNamespace = "urn:lanvolor")
        HostAccessMode param3)
        throws AuthMinimumAdminPermissionFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QuerySystemUsers", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QuerySystemUsers", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QuerySystemUsersRequestType")
    @ResponseWrapper(localName = "QuerySystemUsersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QuerySystemUsersResponse")
    public List<String> querySystemUsers(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param0
     * @param param1
     * @throws UserNotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateSystemUsers", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateSystemUsers", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSystemUsersRequestType")
    @ResponseWrapper(localName = "UpdateSystemUsersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSystemUsersResponse")
    public void updateSystemUsers(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param0,
        @WebParam(name = "users", targetNamespace = "urn:lanvolor")
        List<String> param1)
        throws RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryLockdownExceptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLockdownExceptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLockdownExceptionsRequestType")
    @ResponseWrapper(localName = "QueryLockdownExceptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLockdownExceptionsResponse")
    public List<String> queryLockdownExceptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param0
     * @param param1
     * @throws UserNotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     */
    @WebMethod(operationName = "UpdateLockdownExceptions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateLockdownExceptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLockdownExceptionsRequestType")
    @ResponseWrapper(localName = "UpdateLockdownExceptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateLockdownExceptionsResponse")
    public void updateLockdownExceptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param0,
        @WebParam(name = "users", targetNamespace = "urn:lanvolor")
        List<String> param1)
        throws AuthMinimumAdminPermissionFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * 
     * @param param1
     * @param param0
     * @throws RuntimeFaultFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     */
    @WebMethod(operationName = "ChangeLockdownMode", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ChangeLockdownMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeLockdownModeRequestType")
    @ResponseWrapper(localName = "ChangeLockdownModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeLockdownModeResponse")
    public void changeLockdownMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param0,
        @WebParam(name = "mode", targetNamespace = "urn:lanvolor")
        HostLockdownMode param1)
        throws AuthMinimumAdminPermissionFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns java.lang.String
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostImageConfigGetAcceptance", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostImageConfigGetAcceptance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostImageConfigGetAcceptanceRequestType")
    @ResponseWrapper(localName = "HostImageConfigGetAcceptanceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostImageConfigGetAcceptanceResponse")
    public String hostImageConfigGetAcceptance(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns com.vmware.vim25hic.HostImageProfileSummary
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostImageConfigGetProfile", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostImageConfigGetProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostImageConfigGetProfileRequestType")
    @ResponseWrapper(localName = "HostImageConfigGetProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostImageConfigGetProfileResponse")
    public HostImageProfileSummary hostImageConfigGetProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param1
     * @param param0
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateHostImageAcceptanceLevel", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateHostImageAcceptanceLevel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateHostImageAcceptanceLevelRequestType")
    @ResponseWrapper(localName = "UpdateHostImageAcceptanceLevelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateHostImageAcceptanceLevelResponse")
    public void updateHostImageAcceptanceLevel(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param0,
        @WebParam(name = "newAcceptanceLevel", targetNamespace = "urn:lanvolor")
        String param1)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns java.util.List<com.vmware.vim25hic.SoftwarePackage>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "fetchSoftwarePackages", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "fetchSoftwarePackages", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchSoftwarePackagesRequestType")
    @ResponseWrapper(localName = "fetchSoftwarePackagesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchSoftwarePackagesResponse")
    public List<SoftwarePackage> fetchSoftwarePackages(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns javax.xml.datatype.XMLGregorianCalendar
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "installDate", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "installDate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallDateRequestType")
    @ResponseWrapper(localName = "installDateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallDateResponse")
    public XMLGregorianCalendar installDate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param param2
     * @param param1
     * @param param0
     * @return
     *     returns com.vmware.vim25hic.HostInternalTpm20ManagerIdentityRequest
     * @throws TpmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateIdentity", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateIdentity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateIdentityRequestType")
    @ResponseWrapper(localName = "CreateIdentityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateIdentityResponse")
    public HostInternalTpm20ManagerIdentityRequest createIdentity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param0,
        @WebParam(name = "publicTemplate", targetNamespace = "urn:lanvolor")
        byte[] param1,
        @WebParam(name = "outsideInfo", targetNamespace = "urn:lanvolor")
        byte[] param2)
        throws RuntimeFaultFaultMsg, TpmFaultFaultMsg
    ;

    /**
     * 
     * @param param2
     * @param param1
     * @param param0
     * @return
     *     returns byte[]
     * @throws TpmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ActivateCredential", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ActivateCredential", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ActivateCredentialRequestType")
    @ResponseWrapper(localName = "ActivateCredentialResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ActivateCredentialResponse")
    public byte[] activateCredential(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param0,
        @WebParam(name = "credential", targetNamespace = "urn:lanvolor")
        byte[] param1,
        @WebParam(name = "secret", targetNamespace = "urn:lanvolor")
        byte[] param2)
        throws RuntimeFaultFaultMsg, TpmFaultFaultMsg
    ;

    /**
     * 
     * @param param1
     * @param param0
     * @return
     *     returns com.vmware.vim25hic.HostInternalTpm20ManagerQuoteResult
     * @throws TpmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Quote", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Quote", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QuoteRequestType")
    @ResponseWrapper(localName = "QuoteResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QuoteResponse")
    public HostInternalTpm20ManagerQuoteResult quote(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param0,
        @WebParam(name = "quoteSpec", targetNamespace = "urn:lanvolor")
        HostInternalTpm20ManagerQuoteSpec param1)
        throws RuntimeFaultFaultMsg, TpmFaultFaultMsg
    ;

    /**
     * 
     * @param param
     * @return
     *     returns com.vmware.vim25hic.HostInternalTpm20ManagerTpmEventLog
     * @throws TpmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveEventLog", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveEventLog", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveEventLogRequestType")
    @ResponseWrapper(localName = "RetrieveEventLogResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveEventLogResponse")
    public HostInternalTpm20ManagerTpmEventLog retrieveEventLog(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param)
        throws RuntimeFaultFaultMsg, TpmFaultFaultMsg
    ;

    /**
     * 
     * @param param1
     * @param param0
     * @return
     *     returns com.vmware.vim25hic.IscsiStatus
     * @throws IscsiFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVnicStatus", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVnicStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVnicStatusRequestType")
    @ResponseWrapper(localName = "QueryVnicStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVnicStatusResponse")
    public IscsiStatus queryVnicStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference param0,
        @WebParam(name = "vnicDevice", targetNamespace = "urn:lanvolor")
        String param1)
        throws IscsiFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}

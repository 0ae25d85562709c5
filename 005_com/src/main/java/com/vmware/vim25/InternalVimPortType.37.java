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
@XmlSeeAlso({
    // Registers the generated ObjectFactory with the JAXB context built for this interface, so
    // every type and element it declares can be bound even when no method signature names it
    // directly. This matters where a field is declared with a base type and the server sends a
    // subtype marked with xsi:type. Without this entry, such subtypes would be unknown to the
    // context, and unmarshalling them would fail or lose the subtype's data. Fault detail types
    // reached only through the fault message classes depend on the same registration.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Enable or disable the lockdown. This task is used when the host is being administered by a vCenter Server system.
     * 
     * @param lockdownMode
     *     new lockdown mode.
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     */
    @WebMethod(operationName = "ChangeLockdownMode", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ChangeLockdownMode", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeLockdownModeRequestType")
    @ResponseWrapper(localName = "ChangeLockdownModeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeLockdownModeResponse")
    public void changeLockdownMode(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mode", targetNamespace = "urn:lanvolor")
        HostLockdownMode lockdownMode)
        throws AuthMinimumAdminPermissionFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Get the host's acceptance level.
     * 
     * The acceptance levels are: "vmware_certified", "vmware_accepted", "partner_supported", "community_supported".
     * 
     * @param _this
     * @return
     *     The acceptance level of the host.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HostImageConfigGetAcceptance", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostImageConfigGetAcceptance", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostImageConfigGetAcceptanceRequestType")
    @ResponseWrapper(localName = "HostImageConfigGetAcceptanceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostImageConfigGetAcceptanceResponse")
    public String hostImageConfigGetAcceptance(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve metadata about the host image.
     * <p>
     * Metadata specifies the image name, installation date and so on.
     * It does not include software packages currently installed on the system since that information may be quite extensive and related only to package data.
     * 
     * 
     * @param _this
     * @return
     *     The host image name and installation date.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostImageConfigGetProfile", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostImageConfigGetProfile", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostImageConfigGetProfileRequestType")
    @ResponseWrapper(localName = "HostImageConfigGetProfileResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostImageConfigGetProfileResponse")
    public HostImageProfileSummary hostImageConfigGetProfile(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update the host's acceptance level.
     * 
     * The acceptance levels are: "vmware_certified", "vmware_accepted", "partner_supported", "community_supported".
     * 
     * @param _this
     * @param newAcceptanceLevel
     *     The acceptance level to update to.
     * @throws HostConfigFaultFaultMsg
     *     In case of an unknown acceptance level string.
     * @throws RuntimeFaultFaultMsg
     *     Thrown if any kind of error occurs while trying to update the acceptance level.
     */
    @WebMethod(operationName = "UpdateHostImageAcceptanceLevel", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateHostImageAcceptanceLevel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostImageAcceptanceLevelRequestType")
    @ResponseWrapper(localName = "UpdateHostImageAcceptanceLevelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHostImageAcceptanceLevelResponse")
    public void updateHostImageAcceptanceLevel(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "newAcceptanceLevel", targetNamespace = "urn:lanvolor")
        String newAcceptanceLevel)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // No operationName is given, so the operation name defaults to the Java method name
    // "fetchSoftwarePackages", lower-case first letter included, and it must match the localName
    // of the request wrapper. Renaming this method therefore renames the operation on the wire,
    // and the server would no longer recognise the call. installDate below follows the same rule,
    // with its operation name taken from its method name. The result is the repeated "returnval"
    // element of the response wrapper, unwrapped into a list of software packages. The call takes
    // only the target object reference and can fail only with the runtime fault.
    @WebMethod(action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "fetchSoftwarePackages", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchSoftwarePackagesRequestType")
    @ResponseWrapper(localName = "fetchSoftwarePackagesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchSoftwarePackagesResponse")
    public List<SoftwarePackage> fetchSoftwarePackages(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the installation date of the host image.
     * 
     * @param _this
     * @return
     *     installation date as a Calendar value
     * @throws RuntimeFaultFaultMsg
     *     is thrown if there is any unexpected failure while
     *         checking the install date property of the host image.
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "installDate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallDateRequestType")
    @ResponseWrapper(localName = "installDateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallDateResponse")
    public XMLGregorianCalendar installDate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Reads the Endorsement Key of the TPM 2.0 module.
     * 
     * @param _this
     * @return
     *     Endorsement Key info.
     * @throws TpmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReadEndorsementKey", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReadEndorsementKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadEndorsementKeyRequestType")
    @ResponseWrapper(localName = "ReadEndorsementKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadEndorsementKeyResponse")
    public HostInternalTpm20ManagerEndorsementKeyInfo readEndorsementKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, TpmFaultFaultMsg
    ;

    /**
     * Instructs the TPM 2.0 module to create a new Attestation Key.
     * 
     * Creates a new Attestation Key in the TPM.
     * 
     * @param _this
     * @param publicTemplate
     *     Public data of the Attestation Key template
     * @param outsideInfo
     * @return
     *     Output of the commit operation.
     * @throws TpmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateIdentity", action = "urn:lanvolor/7.0.2.0")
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
     * Calls TPM2_ActivateCredential.
     * 
     * @param _this
     * @param credential
     *     The credential: a TPM2B_ID_OBJECT
     * @param secret
     *     The encrypted secret: a TPM2B_ENCRYPTED_SECRET
     * @return
     *     the activated credential data.
     * @throws TpmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ActivateCredential", action = "urn:lanvolor/7.0.2.0")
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
     * Calls TPM2_Quote
     * 
     * @param _this
     * @param quoteSpec
     *     Specification of Quote parameters
     * @return
     *     The Quote structure, -- extended with PCR info
     * @throws TpmFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Quote", action = "urn:lanvolor/7.0.2.0")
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
     * Retrieve the TCG formatted TPM event log
     * 
     * 
     * @param _this
     * @return
     *     The TCG-formatted TPM event log data.
     * @throws RuntimeFaultFaultMsg
     * @throws TpmFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveEventLog", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveEventLog", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveEventLogRequestType")
    @ResponseWrapper(localName = "RetrieveEventLogResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveEventLogResponse")
    public HostInternalTpm20ManagerTpmEventLog retrieveEventLog(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, TpmFaultFaultMsg
    ;

    /**
     * Query the status of vnic on a iscsi host bus adapter.
     * 
     * @param vnicDevice
     *     The vnic device to query.
     * @param _this
     * @return
     *     vnic status
     * @throws IscsiFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVnicStatus", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * Query the status of a physical nic on a iscsi host bus adapter.
     * 
     * 
     * @param pnicDevice
     *     The pnic device to query.
     * @param _this
     * @return
     *     pnic status
     * @throws IscsiFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPnicStatus", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPnicStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPnicStatusRequestType")
    @ResponseWrapper(localName = "QueryPnicStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPnicStatusResponse")
    public IscsiStatus queryPnicStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pnicDevice", targetNamespace = "urn:lanvolor")
        String pnicDevice)
        throws IscsiFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Get list of vnic devices bound to iscsi adapter.
     * 
     * A list of vmk devices bound to the iscsi hba.
     * 
     * @param iScsiHbaName
     *     The iscsi host bus adapter.
     * @param _this
     * @return
     *     A list of iscsi port info.
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws IscsiFaultFaultMsg
     */
    @WebMethod(operationName = "QueryBoundVnics", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryBoundVnics", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryBoundVnicsRequestType")
    @ResponseWrapper(localName = "QueryBoundVnicsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryBoundVnicsResponse")
    public List<IscsiPortInfo> queryBoundVnics(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
        String iScsiHbaName)
        throws IscsiFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Get a list of candidate vnics that can be bound to the iscsi adapter.
     * 
     * A list of available vmk devices that can be bound to the iscsi hba.
     * 
     * @param iScsiHbaName
     *     The iscsi host bus adapter.
     * @param _this
     * @return
     *     A list of iscsi port info.
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws IscsiFaultFaultMsg
     */
    @WebMethod(operationName = "QueryCandidateNics", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCandidateNics", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCandidateNicsRequestType")
    @ResponseWrapper(localName = "QueryCandidateNicsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCandidateNicsResponse")
    public List<IscsiPortInfo> queryCandidateNics(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
        String iScsiHbaName)
        throws IscsiFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Bind iscsi port (vnic) to iscsi host bus adapter.
     * 
     * @param iScsiHbaName
     *     The iscsi host bus adapter.
     * @param vnicDevice
     *     The iscsi port (vnic) to bind to the iscsi hba.
     * @param _this
     * @throws PlatformConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws IscsiFaultFaultMsg
     * @throws IscsiFaultInvalidVnicFaultMsg
     * @throws IscsiFaultVnicNotFoundFaultMsg
     * @throws IscsiFaultVnicHasNoUplinksFaultMsg
     * @throws IscsiFaultVnicHasMultipleUplinksFaultMsg
     * @throws IscsiFaultVnicHasWrongUplinkFaultMsg
     * @throws IscsiFaultVnicAlreadyBoundFaultMsg
     */
    @WebMethod(operationName = "BindVnic", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "BindVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BindVnicRequestType")
    @ResponseWrapper(localName = "BindVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.BindVnicResponse")
    public void bindVnic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
        String iScsiHbaName,
        @WebParam(name = "vnicDevice", targetNamespace = "urn:lanvolor")
        String vnicDevice)
        throws IscsiFaultFaultMsg, IscsiFaultInvalidVnicFaultMsg, IscsiFaultVnicAlreadyBoundFaultMsg, IscsiFaultVnicHasMultipleUplinksFaultMsg, IscsiFaultVnicHasNoUplinksFaultMsg, IscsiFaultVnicHasWrongUplinkFaultMsg, IscsiFaultVnicNotFoundFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Unbind iscsi port (vnic) from iscsi host bus adapter.
     * 
     * @param iScsiHbaName
     *     The iscsi host bus adapter.
     * @param vnicDevice
     *     The iscsi port (vnic) to unbind from the iscsi hba.
     * @param force
     *     Force unbind - this SHOULD never be used in production systems.
     *         This may disrupt the complete iscsi configuration. In that case
     *         a host reboot is needed.
     * @param _this
     * @throws PlatformConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws IscsiFaultFaultMsg
     * @throws IscsiFaultVnicNotBoundFaultMsg
     * @throws IscsiFaultVnicHasActivePathsFaultMsg
     * @throws IscsiFaultVnicIsLastPathFaultMsg
     */
    @WebMethod(operationName = "UnbindVnic", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UnbindVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnbindVnicRequestType")
    @ResponseWrapper(localName = "UnbindVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnbindVnicResponse")
    public void unbindVnic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "iScsiHbaName", targetNamespace = "urn:lanvolor")
        String iScsiHbaName,
        @WebParam(name = "vnicDevice", targetNamespace = "urn:lanvolor")
        String vnicDevice,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws IscsiFaultFaultMsg, IscsiFaultVnicHasActivePathsFaultMsg, IscsiFaultVnicIsLastPathFaultMsg, IscsiFaultVnicNotBoundFaultMsg, NotFoundFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the status of pnic migration for a list of networks signified by the pnic device.
     * 
     * @param pnicDevice
     *     the list of network devices to be queried.
     *         These devices can be any type of network device (vnic, pnic, vswif)
     * @param _this
     * @return
     *     iscsi dependency entry for each input network device.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryMigrationDependencies", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMigrationDependencies", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMigrationDependenciesRequestType")
    @ResponseWrapper(localName = "QueryMigrationDependenciesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMigrationDependenciesResponse")
    public IscsiMigrationDependency queryMigrationDependencies(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pnicDevice", targetNamespace = "urn:lanvolor")
        List<String> pnicDevice)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Get the list of loaded kernel modules.
     * 
     * Returns a list of loaded kernel modules - the options field
     * is set of options the module was loaded with on this
     * boot. Most kernel modules must be configured at boot
     * time, and cannot be reconfigured later.
     * 
     * @param _this
     * @return
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryModules", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryModules", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryModulesRequestType")
    @ResponseWrapper(localName = "QueryModulesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryModulesResponse")
    public List<KernelModuleInfo> queryModules(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * set configured options that the module should be loaded with on
     * next boot. This does not affect the currently loaded module.
     * 
     * Update the configured options that the kernel module should be loaded
     * with at the next boot. The options takes effect at the next boot, and
     * will not affect any options that the module was loaded with on the
     * current boot.
     * 
     * @param options
     *     the new option string to pass to the module when it is next loaded
     * @param name
     *     the module whose option string should be updated
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UpdateModuleOptionString", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateModuleOptionString", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateModuleOptionStringRequestType")
    @ResponseWrapper(localName = "UpdateModuleOptionStringResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateModuleOptionStringResponse")
    public void updateModuleOptionString(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "options", targetNamespace = "urn:lanvolor")
        String options)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the configured options that the module should be loaded with on
     * next boot.
     * 
     * Returns the configured string of options that the module will load
     * with on the next boot.  Does not return the string of options with
     * which it was loaded last.
     * 
     * @param name
     *     the module whose option string is to be returned.
     * @param _this
     * @return
     *     string of configured options
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryConfiguredModuleOptionString", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryConfiguredModuleOptionString", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfiguredModuleOptionStringRequestType")
    @ResponseWrapper(localName = "QueryConfiguredModuleOptionStringResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryConfiguredModuleOptionStringResponse")
    public String queryConfiguredModuleOptionString(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Set the configured options and policies for Load ESX.
     * 
     * Normally the option and policy configuration is not relevant, unless
     * Load ESX is enabled. We do allow setting the options/policy information
     * before it is enabled, so users can configure the post-load behavior
     * and have that information saved if LoadESX is disabled and re-enabled.
     * 
     * @param config
     *     The configuration spec for Load Esx.
     * @param _this
     * @throws PlatformConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Configure", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "Configure", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureRequestType")
    @ResponseWrapper(localName = "ConfigureResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureResponse")
    public void configure(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostLoadEsxManagerConfigSpec config)
        throws PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the status of (Re)Load ESX.
     * 
     * Retrieve information about Load ESX's current status, the current
     * configured policies, and the ESX type, if known.
     * 
     * @param _this
     * @return
     *     the information about the current status, options, and post-load policies in place.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryInfoRequestType")
    @ResponseWrapper(localName = "QueryInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryInfoResponse")
    public HostLoadEsxManagerInfo queryInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Query whether Load ESX is supported.
     * 
     * Load ESX is only supported on Embedded ESX installations: an
     * Embedded ESX is a virtual appliance, and has a running OS in the VM.
     * 
     * @param _this
     * @return
     *     true if Load ESX is supported on this platform.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryLoadEsxSupported", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLoadEsxSupported", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLoadEsxSupportedRequestType")
    @ResponseWrapper(localName = "QueryLoadEsxSupportedResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLoadEsxSupportedResponse")
    public boolean queryLoadEsxSupported(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a new user on the host.
     * 
     * This internal API handles local as well as Active Directory users.
     * 
     * @param user
     *     The user account to be created.
     * @param _this
     * @throws AlreadyExistsFaultMsg
     *     Thrown if a user already exists with the same name.
     * @throws RuntimeFaultFaultMsg
     *     Thrown if any kind of error occurs during the operation.
     */
    @WebMethod(operationName = "CreateUser", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CreateUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateUserRequestType")
    @ResponseWrapper(localName = "CreateUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateUserResponse")
    public void createUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "user", targetNamespace = "urn:lanvolor")
        HostAccountSpec user)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the properties of an existing local or Active Directory user.
     * 
     * The password field of HostLocalAccountInfo cannot be set to null.
     * It can be set to zero-length string to represent a blank password.
     * 
     * @param user
     *     The information about the user to be updated.
     * @param _this
     * @throws UserNotFoundFaultMsg
     *     Thrown if the specified user does not exist.
     * @throws RuntimeFaultFaultMsg
     *     Thrown if any kind of error occurs during the operation.
     * @throws AlreadyExistsFaultMsg
     *     Thrown if a user already exists with the same name.
     */
    @WebMethod(operationName = "UpdateUser", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateUserRequestType")
    @ResponseWrapper(localName = "UpdateUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateUserResponse")
    public void updateUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "user", targetNamespace = "urn:lanvolor")
        HostAccountSpec user)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

}

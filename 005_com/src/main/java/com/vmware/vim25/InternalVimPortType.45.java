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
 * Service endpoint interface for the SOAP port type "InternalVimPortType". A JAX-WS runtime
 * creates a client proxy from it, so the name and targetNamespace here must match the port type in
 * the service description. If they differ, the proxy cannot be bound to the port.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Registering the ObjectFactory puts every type it knows into the JAXB context for this port.
    // Without it, a response that carries a subtype of a declared type through xsi:type would fail
    // to unmarshal, because that subtype is never referenced by any method signature.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Verify the integrity of the credential.
     * 
     * @param encryptedCredential
     *     The credential to be verified.
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "VerifyCredential", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VerifyCredential", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VerifyCredentialRequestType")
    @ResponseWrapper(localName = "VerifyCredentialResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.VerifyCredentialResponse")
    public String verifyCredential(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "encryptedCredential", targetNamespace = "urn:lanvolor")
        HostTpmManagerEncryptedBlob encryptedCredential)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Generate HostIntegrityReport.
     * 
     * @param pcrSelection
     *     Input PCR selection.
     * @param nonce
     *     A client specified nonce.
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostIntegrityReport
     * @throws TpmTrustNotEstablishedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GenerateReport", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateReport", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateReportRequestType")
    @ResponseWrapper(localName = "GenerateReportResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateReportResponse")
    public HostIntegrityReport generateReport(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pcrSelection", targetNamespace = "urn:lanvolor")
        List<Integer> pcrSelection,
        @WebParam(name = "nonce", targetNamespace = "urn:lanvolor")
        List<Byte> nonce)
        throws RuntimeFaultFaultMsg, TpmTrustNotEstablishedFaultMsg
    ;

    /**
     * Configures virtual flash resource.
     * 
     * @param devicePath
     *     Specify devicePath for virtual flash resource.
     * @param _this
     *     vim.host.VFlashManager to be used for configuring vflash resource.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureVFlashResourceEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureVFlashResourceEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureVFlashResourceExRequestType")
    @ResponseWrapper(localName = "ConfigureVFlashResourceEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureVFlashResourceExTaskResponse")
    public ManagedObjectReference configureVFlashResourceExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
        List<String> devicePath)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configures the virtual flash resource of the host.
     * 
     * @param spec
     *     Configuration of the virtual flash resource.
     * @param _this
     *     vim.host.VFlashManager to be used for configuring vflash resource.
     * @throws RuntimeFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HostConfigureVFlashResource", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostConfigureVFlashResource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostConfigureVFlashResourceRequestType")
    @ResponseWrapper(localName = "HostConfigureVFlashResourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostConfigureVFlashResourceResponse")
    public void hostConfigureVFlashResource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostVFlashManagerVFlashResourceConfigSpec spec)
        throws HostConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes vflash resource from the host.
     * 
     * @param _this
     *     vim.host.VFlashManager to be used for removing vflash resource.
     * @throws RuntimeFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HostRemoveVFlashResource", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostRemoveVFlashResource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRemoveVFlashResourceRequestType")
    @ResponseWrapper(localName = "HostRemoveVFlashResourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRemoveVFlashResourceResponse")
    public void hostRemoveVFlashResource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configure vflash cache on the host by specifying the virtual disks.
     * 
     * @param spec
     *     <code>HostVFlashManagerVFlashCacheConfigSpec</code>
     * @param _this
     *     vim.host.VFlashManager to be used for configuring vflash cache.
     * @throws RuntimeFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws InaccessibleVFlashSourceFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HostConfigVFlashCache", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "HostConfigVFlashCache", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostConfigVFlashCacheRequestType")
    @ResponseWrapper(localName = "HostConfigVFlashCacheResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostConfigVFlashCacheResponse")
    public void hostConfigVFlashCache(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostVFlashManagerVFlashCacheConfigSpec spec)
        throws HostConfigFaultFaultMsg, InaccessibleVFlashSourceFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns default cache configuration for given vFlash module.
     * 
     * @param vFlashModule
     *     vFlash Module name.
     * @param _this
     *     vim.host.VFlashManager to be used for retrieving default config.
     * @return
     *     returns com.vmware.vim25.VirtualDiskVFlashCacheConfigInfo
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "HostGetVFlashModuleDefaultConfig", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostGetVFlashModuleDefaultConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostGetVFlashModuleDefaultConfigRequestType")
    @ResponseWrapper(localName = "HostGetVFlashModuleDefaultConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostGetVFlashModuleDefaultConfigResponse")
    public VirtualDiskVFlashCacheConfigInfo hostGetVFlashModuleDefaultConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vFlashModule", targetNamespace = "urn:lanvolor")
        String vFlashModule)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Prepares the source of a migration.
     * 
     * @param spec
     *     Specification of the migration.
     * @param vm
     *     Virtual machine to be migrated.
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws TimedoutFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "PrepareSourceEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PrepareSourceEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareSourceExRequestType")
    @ResponseWrapper(localName = "PrepareSourceEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareSourceExTaskResponse")
    public ManagedObjectReference prepareSourceExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostVMotionManagerSpec spec,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, TimedoutFaultMsg
    ;

    /**
     * Prepares the destination of a migration.
     * 
     * @param spec
     *     Specification of the migration.
     * @param pool
     *     Target resource pool for the virtual machine.
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PrepareDestinationEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PrepareDestinationEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareDestinationExRequestType")
    @ResponseWrapper(localName = "PrepareDestinationEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareDestinationExTaskResponse")
    public ManagedObjectReference prepareDestinationExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostVMotionManagerSpec spec,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Prepare the destination host for migration.
     * 
     * @param migrationId
     *     ID of the migration task.
     * @param dstConfigPath
     *     Configuration path of the virtual machine on the destination.
     * @param _this
     *     
     * @return
     *     returns com.vmware.vim25.HostVMotionManagerDestinationState
     * @throws TaskInProgressFaultMsg
     * @throws TimedoutFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidPowerStateFaultMsg
     */
    @WebMethod(operationName = "InitiateDestination", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitiateDestination", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateDestinationRequestType")
    @ResponseWrapper(localName = "InitiateDestinationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateDestinationResponse")
    public HostVMotionManagerDestinationState initiateDestination(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "migrationId", targetNamespace = "urn:lanvolor")
        long migrationId,
        @WebParam(name = "dstConfigPath", targetNamespace = "urn:lanvolor")
        String dstConfigPath)
        throws AlreadyExistsFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, TimedoutFaultMsg
    ;

    /**
     * Initiate the source host for migration.
     * 
     * @param dstId
     *     specifies the ID of the virtual machine on the destination.
     * @param migrationId
     *     ID of the migration task.
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TimedoutFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidPowerStateFaultMsg
     */
    @WebMethod(operationName = "InitiateSourceEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InitiateSourceEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateSourceExRequestType")
    @ResponseWrapper(localName = "InitiateSourceEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InitiateSourceExTaskResponse")
    public ManagedObjectReference initiateSourceExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "migrationId", targetNamespace = "urn:lanvolor")
        long migrationId,
        @WebParam(name = "dstId", targetNamespace = "urn:lanvolor")
        int dstId)
        throws InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * Complete source.
     * 
     * @param migrationId
     *     ID of the migration task.
     * @param _this
     *     
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CompleteSource", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CompleteSource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompleteSourceRequestType")
    @ResponseWrapper(localName = "CompleteSourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompleteSourceResponse")
    public void completeSource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "migrationId", targetNamespace = "urn:lanvolor")
        long migrationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Complete destination.
     * 
     * @param migrationId
     *     ID of the migration task.
     * @param _this
     *     
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CompleteDestination", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CompleteDestination", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompleteDestinationRequestType")
    @ResponseWrapper(localName = "CompleteDestinationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CompleteDestinationResponse")
    public void completeDestination(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "migrationId", targetNamespace = "urn:lanvolor")
        long migrationId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Upgrades the destination of a migration.
     * 
     * @param vm
     *     Virtual machine that is to be upgraded.
     * @param _this
     * @param reparentSpec
     *     Specifications describing reassociation of VM to Host and Datastore.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpgradeDestination_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpgradeDestination_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeDestinationRequestType")
    @ResponseWrapper(localName = "UpgradeDestination_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeDestinationTaskResponse")
    public ManagedObjectReference upgradeDestinationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "reparentSpec", targetNamespace = "urn:lanvolor")
        List<HostVMotionManagerReparentSpec> reparentSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Sets the memory mirroring flag.
     * 
     * @param enable
     *     (true: on, false: off)
     * @param _this
     *     
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateMemMirrorFlag", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateMemMirrorFlag", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateMemMirrorFlagRequestType")
    @ResponseWrapper(localName = "UpdateMemMirrorFlagResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateMemMirrorFlagResponse")
    public void updateMemMirrorFlag(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "enable", targetNamespace = "urn:lanvolor")
        boolean enable)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries the migration ids.
     * 
     * @param _this
     *     
     * @return
     *     returns java.util.List<java.lang.Long>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryMigrationIds", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryMigrationIds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMigrationIdsRequestType")
    @ResponseWrapper(localName = "QueryMigrationIdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryMigrationIdsResponse")
    public List<Long> queryMigrationIds(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update the IP configuration of the host.
     * 
     * @param _this
     *     
     * @param ipConfig
     *     New IP settings of the host
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateIpConfig", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateIpConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpConfigRequestType")
    @ResponseWrapper(localName = "UpdateIpConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateIpConfigResponse")
    public void updateIpConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ipConfig", targetNamespace = "urn:lanvolor")
        HostIpConfig ipConfig)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Selects a virtual NIC.
     * 
     * @param device
     *     Virtual NIC device name.
     * @param _this
     *     
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "SelectVnic", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SelectVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectVnicRequestType")
    @ResponseWrapper(localName = "SelectVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectVnicResponse")
    public void selectVnic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deselects the virtual NIC.
     * 
     * @param _this
     *     
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DeselectVnic", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DeselectVnic", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeselectVnicRequestType")
    @ResponseWrapper(localName = "DeselectVnicResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeselectVnicResponse")
    public void deselectVnic(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the network configuration for a virtual NIC type.
     * 
     * @param nicType
     *     virtual NIC type.
     * @param _this
     *     
     * @return
     *     returns com.vmware.vim25.VirtualNicManagerNetConfig
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryNetConfig", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNetConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNetConfigRequestType")
    @ResponseWrapper(localName = "QueryNetConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNetConfigResponse")
    public VirtualNicManagerNetConfig queryNetConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "nicType", targetNamespace = "urn:lanvolor")
        String nicType)
        throws HostConfigFaultFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Selects a virtual NIC for a specific virtual NIC type.
     * 
     * @param nicType
     *     virtual NIC type.
     * @param device
     *     Name of the virtual NIC to be selected.
     * @param _this
     *     
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "SelectVnicForNicType", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SelectVnicForNicType", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectVnicForNicTypeRequestType")
    @ResponseWrapper(localName = "SelectVnicForNicTypeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectVnicForNicTypeResponse")
    public void selectVnicForNicType(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "nicType", targetNamespace = "urn:lanvolor")
        String nicType,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Deselects a virtual NIC device for a specific virtual NIC type.
     * 
     * @param nicType
     *     virtual NIC type.
     * @param device
     *     Name of the virtual NIC to be deselected.
     * @param _this
     *     
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DeselectVnicForNicType", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DeselectVnicForNicType", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeselectVnicForNicTypeRequestType")
    @ResponseWrapper(localName = "DeselectVnicForNicTypeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeselectVnicForNicTypeResponse")
    public void deselectVnicForNicType(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "nicType", targetNamespace = "urn:lanvolor")
        String nicType,
        @WebParam(name = "device", targetNamespace = "urn:lanvolor")
        String device)
        throws HostConfigFaultFaultMsg, InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the VMCI access of virtual machines to services.
     * 
     * @param spec
     *     List of changes to be made.
     * @param _this
     *     
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "UpdateAccess", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateAccess", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAccessRequestType")
    @ResponseWrapper(localName = "UpdateAccessResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAccessResponse")
    public void updateAccess(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<HostVmciAccessManagerAccessSpec> spec)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Returns the services granted to a particular virtual machine.
     * 
     * @param vm
     *     Virtual machine to get the services for.
     * @param _this
     *     
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "RetrieveGrantedServices", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveGrantedServices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveGrantedServicesRequestType")
    @ResponseWrapper(localName = "RetrieveGrantedServicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveGrantedServicesResponse")
    public List<String> retrieveGrantedServices(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the list of virtual machines entitled to access a particular service.
     * 
     * @param host
     *     The host on which to check the access.
     * @param service
     *     The service to check for.
     * @param _this
     *     
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidArgumentFaultMsg
     */
    @WebMethod(operationName = "QueryAccessToService", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAccessToService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAccessToServiceRequestType")
    @ResponseWrapper(localName = "QueryAccessToServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAccessToServiceResponse")
    public List<ManagedObjectReference> queryAccessToService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "service", targetNamespace = "urn:lanvolor")
        String service)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

}

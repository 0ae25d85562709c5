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
 * Web service port of the internal vim25 API. Declares operations covering NFS
 * user handling, disk locator LEDs, SSD marking, I/O filter identity, VMFS
 * unmap settings, telemetry, TPM identity and reporting, vFlash resources, and
 * vMotion preparation.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Lists the package's ObjectFactory so that JAX-WS adds it to the JAXB context built for this
    // port. The context then covers every class that factory can create, not only the types named
    // in the method signatures.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Queries the NFS user of the host.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns com.vmware.vim25.HostNasVolumeUserInfo
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryNFSUser", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNFSUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNFSUserRequestType")
    @ResponseWrapper(localName = "QueryNFSUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNFSUserResponse")
    public HostNasVolumeUserInfo queryNFSUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Clears the NFS user of the host.
     * 
     * @param _this
     *     Managed object reference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClearNFSUser", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ClearNFSUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearNFSUserRequestType")
    @ResponseWrapper(localName = "ClearNFSUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearNFSUserResponse")
    public void clearNFSUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Turns on the locator LEDs of the given disks.
     * 
     * @param _this
     *     Managed object reference
     * @param scsiDiskUuids
     *     UUIDs of the SCSI disks.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "TurnDiskLocatorLedOn_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TurnDiskLocatorLedOn_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TurnDiskLocatorLedOnRequestType")
    @ResponseWrapper(localName = "TurnDiskLocatorLedOn_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TurnDiskLocatorLedOnTaskResponse")
    public ManagedObjectReference turnDiskLocatorLedOnTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuids", targetNamespace = "urn:lanvolor")
        List<String> scsiDiskUuids)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Turns off the locator LEDs of the given disks.
     * 
     * @param _this
     *     Managed object reference
     * @param scsiDiskUuids
     *     UUIDs of the SCSI disks.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "TurnDiskLocatorLedOff_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TurnDiskLocatorLedOff_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TurnDiskLocatorLedOffRequestType")
    @ResponseWrapper(localName = "TurnDiskLocatorLedOff_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TurnDiskLocatorLedOffTaskResponse")
    public ManagedObjectReference turnDiskLocatorLedOffTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuids", targetNamespace = "urn:lanvolor")
        List<String> scsiDiskUuids)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Mark the disk as being the SSD type.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @param scsiDiskUuid
     *     UUID of the SCSI disk.
     */
    @WebMethod(operationName = "MarkAsSsd_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsSsd_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsSsdRequestType")
    @ResponseWrapper(localName = "MarkAsSsd_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsSsdTaskResponse")
    public ManagedObjectReference markAsSsdTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
        String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Mark the disk as being the Non-SSD type.
     * 
     * @param _this
     *     Managed object reference
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @param scsiDiskUuid
     *     UUID of the SCSI disk.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "MarkAsNonSsd_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsNonSsd_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsNonSsdRequestType")
    @ResponseWrapper(localName = "MarkAsNonSsd_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsNonSsdTaskResponse")
    public ManagedObjectReference markAsNonSsdTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
        String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Mark the disk as a local disk type.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @param scsiDiskUuid
     *     UUID of the SCSI disk.
     */
    @WebMethod(operationName = "MarkAsLocal_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsLocal_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsLocalRequestType")
    @ResponseWrapper(localName = "MarkAsLocal_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsLocalTaskResponse")
    public ManagedObjectReference markAsLocalTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
        String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Mark the disk as a non-local disk type.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @param scsiDiskUuid
     *     UUID of the SCSI disk.
     */
    @WebMethod(operationName = "MarkAsNonLocal_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsNonLocal_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsNonLocalRequestType")
    @ResponseWrapper(localName = "MarkAsNonLocal_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsNonLocalTaskResponse")
    public ManagedObjectReference markAsNonLocalTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
        String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Query for the I/O filter provider Id.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryIoFilterProviderId", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIoFilterProviderId", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterProviderIdRequestType")
    @ResponseWrapper(localName = "QueryIoFilterProviderIdResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIoFilterProviderIdResponse")
    public String queryIoFilterProviderId(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Fetches the I/O filter shared secret.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchIoFilterSharedSecret", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchIoFilterSharedSecret", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchIoFilterSharedSecretRequestType")
    @ResponseWrapper(localName = "FetchIoFilterSharedSecretResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchIoFilterSharedSecretResponse")
    public String fetchIoFilterSharedSecret(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Set the VMFS unmap priority of the specified volume on the host.
     * 
     * @param _this
     *     Managed object reference
     * @throws RuntimeFaultFaultMsg
     * @param unmapPriority
     *     The unmap priority to set for the volume.
     * @param vmfsUuid
     *     UUID of the VMFS volume.
     */
    @WebMethod(operationName = "UpdateVmfsUnmapPriority", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVmfsUnmapPriority", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVmfsUnmapPriorityRequestType")
    @ResponseWrapper(localName = "UpdateVmfsUnmapPriorityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVmfsUnmapPriorityResponse")
    public void updateVmfsUnmapPriority(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
        String vmfsUuid,
        @WebParam(name = "unmapPriority", targetNamespace = "urn:lanvolor")
        String unmapPriority)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Set the VMFS unmap bandwidth of the specified volume on the host.
     * 
     * @param _this
     *     Managed object reference
     * @throws RuntimeFaultFaultMsg
     * @param unmapBandwidthSpec
     *     bandwidth specification to set for VMFS unmap operation.
     * @param vmfsUuid
     *     UUID of the VMFS volume.
     */
    @WebMethod(operationName = "UpdateVmfsUnmapBandwidth", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVmfsUnmapBandwidth", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVmfsUnmapBandwidthRequestType")
    @ResponseWrapper(localName = "UpdateVmfsUnmapBandwidthResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVmfsUnmapBandwidthResponse")
    public void updateVmfsUnmapBandwidth(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
        String vmfsUuid,
        @WebParam(name = "unmapBandwidthSpec", targetNamespace = "urn:lanvolor")
        VmfsUnmapBandwidthSpec unmapBandwidthSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the VMFS configuration options.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns java.util.List<com.vmware.vim25.VmfsConfigOption>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVmfsConfigOption", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVmfsConfigOption", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsConfigOptionRequestType")
    @ResponseWrapper(localName = "QueryVmfsConfigOptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVmfsConfigOptionResponse")
    public List<VmfsConfigOption> queryVmfsConfigOption(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the host process information.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns java.util.List<com.vmware.vim25.HostSystemDebugManagerProcessInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryProcessInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProcessInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProcessInfoRequestType")
    @ResponseWrapper(localName = "QueryProcessInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryProcessInfoResponse")
    public List<HostSystemDebugManagerProcessInfo> queryProcessInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve telemetry data from the host using a pagination specification and filter criteria.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns com.vmware.vim25.HostTelemetryInfo
     * @throws RuntimeFaultFaultMsg
     * @param filterSpec
     *     the filter criteria for retrieving the host telemetry data.
     * @param paginationSpec
     *     the pagination specification for retrieving the host telemetry data.
     */
    @WebMethod(operationName = "RetrieveTelemetryData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveTelemetryData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveTelemetryDataRequestType")
    @ResponseWrapper(localName = "RetrieveTelemetryDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveTelemetryDataResponse")
    public HostTelemetryInfo retrieveTelemetryData(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "paginationSpec", targetNamespace = "urn:lanvolor")
        HostTelemetryPaginationSpec paginationSpec,
        @WebParam(name = "filterSpec", targetNamespace = "urn:lanvolor")
        HostTelemetryFilterSpec filterSpec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Requests an identity for the given public key.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns com.vmware.vim25.HostTpmManagerEncryptedBlob
     * @throws RuntimeFaultFaultMsg
     * @param label
     *     Label of this request
     * @param publicKey
     *     Public key of the requester
     */
    @WebMethod(operationName = "RequestIdentity", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RequestIdentity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RequestIdentityRequestType")
    @ResponseWrapper(localName = "RequestIdentityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RequestIdentityResponse")
    public HostTpmManagerEncryptedBlob requestIdentity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "publicKey", targetNamespace = "urn:lanvolor")
        String publicKey,
        @WebParam(name = "label", targetNamespace = "urn:lanvolor")
        String label)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Verifies the given encrypted credential.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns xsd:string
     * @throws RuntimeFaultFaultMsg
     * @param encryptedCredential
     *     the encrypted credential
     */
    @WebMethod(operationName = "VerifyCredential", action = "urn:lanvolor/6.7")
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
     * Generates an integrity report for the selected PCRs and the given nonce.
     * 
     * @param _this
     *     Managed object reference
     * @return
     *     returns com.vmware.vim25.HostIntegrityReport
     * @throws RuntimeFaultFaultMsg
     * @throws TpmTrustNotEstablishedFaultMsg
     * @param nonce
     *     nonce supplied by the caller.
     * @param pcrSelection
     *     the selected PCRs.
     */
    @WebMethod(operationName = "GenerateReport", action = "urn:lanvolor/6.7")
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
     * Configures the vFlash resource on the given devices.
     * 
     * @param _this
     *     Managed object reference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @param devicePath
     *     The device paths to use.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "ConfigureVFlashResourceEx_Task", action = "urn:lanvolor/6.7")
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
     * Configures the vFlash resource of the host.
     * 
     * @param _this
     *     Managed object reference
     * @throws HostConfigFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @param spec
     *     The spec for vflash resource configuration
     */
    @WebMethod(operationName = "HostConfigureVFlashResource", action = "urn:lanvolor/6.7")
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
     * Removes the VFlash resource.
     * 
     * @param _this
     *     Managed object reference
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostRemoveVFlashResource", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostRemoveVFlashResource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRemoveVFlashResourceRequestType")
    @ResponseWrapper(localName = "HostRemoveVFlashResourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HostRemoveVFlashResourceResponse")
    public void hostRemoveVFlashResource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Reconfigure VFlash cache on the specific host
     * 
     * @param _this
     *     Managed object reference
     * @throws HostConfigFaultFaultMsg
     * @throws InaccessibleVFlashSourceFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @param spec
     *     The spec for vflash cache configuration
     */
    @WebMethod(operationName = "HostConfigVFlashCache", action = "urn:lanvolor/6.7")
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
     * Gets the host specific default configuration of the vflash module
     * 
     * @param _this
     *     Managed object reference
     * @param vFlashModule
     *     vFlashModule name
     * @return
     *     returns com.vmware.vim25.VirtualDiskVFlashCacheConfigInfo
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HostGetVFlashModuleDefaultConfig", action = "urn:lanvolor/6.7")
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
     * Prepares the source side of a migration.
     * 
     * @param _this
     *     Managed object reference
     * @param spec
     *     hostVMotionManagerSpec spec
     * @param vm
     *     Virtual machine to be migrated
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(operationName = "PrepareSourceEx_Task", action = "urn:lanvolor/6.7")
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
     * Prepares the destination side of a migration.
     * 
     * @param _this
     *     Managed object reference
     * @param spec
     *     hostVMotionManagerSpec spec
     * @param pool
     *     Resource pool
     * @throws RuntimeFaultFaultMsg
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     */
    @WebMethod(operationName = "PrepareDestinationEx_Task", action = "urn:lanvolor/6.7")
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

}

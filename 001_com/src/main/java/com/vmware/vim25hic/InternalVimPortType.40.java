package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The wire names here, not the Java names, are what the service matches on. Every operationName,
 * wrapper localName, WebParam and WebResult name, and the namespace "urn:lanvolor" must stay
 * exactly as written, while Java method and parameter names can be renamed freely. For example,
 * markAsSsdTask goes out as "MarkAsSsd_Task", and its reply is read from "MarkAsSsd_TaskResponse".
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {


    /**
     * Retrieves the NFS user information.
     */
    @WebMethod(operationName = "QueryNFSUser", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNFSUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryNFSUserRequestType")
    @ResponseWrapper(localName = "QueryNFSUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryNFSUserResponse")
    public HostNasVolumeUserInfo queryNFSUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Clears the NFS user.
     */
    @WebMethod(operationName = "ClearNFSUser", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ClearNFSUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearNFSUserRequestType")
    @ResponseWrapper(localName = "ClearNFSUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ClearNFSUserResponse")
    public void clearNFSUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Turns the LED of the disk locator on.
     */
    @WebMethod(operationName = "TurnDiskLocatorLedOn_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TurnDiskLocatorLedOn_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TurnDiskLocatorLedOnRequestType")
    @ResponseWrapper(localName = "TurnDiskLocatorLedOn_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TurnDiskLocatorLedOnTaskResponse")
    public ManagedObjectReference turnDiskLocatorLedOnTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuids", targetNamespace = "urn:lanvolor")
        List<String> scsiDiskUuids)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Turns the LED of the disk locator off.
     */
    @WebMethod(operationName = "TurnDiskLocatorLedOff_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TurnDiskLocatorLedOff_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TurnDiskLocatorLedOffRequestType")
    @ResponseWrapper(localName = "TurnDiskLocatorLedOff_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TurnDiskLocatorLedOffTaskResponse")
    public ManagedObjectReference turnDiskLocatorLedOffTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuids", targetNamespace = "urn:lanvolor")
        List<String> scsiDiskUuids)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Mark a device as SSD.
     */
    @WebMethod(operationName = "MarkAsSsd_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsSsd_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsSsdRequestType")
    @ResponseWrapper(localName = "MarkAsSsd_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsSsdTaskResponse")
    public ManagedObjectReference markAsSsdTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
        String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Mark an SSD device as non-SSD.
     */
    @WebMethod(operationName = "MarkAsNonSsd_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsNonSsd_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsNonSsdRequestType")
    @ResponseWrapper(localName = "MarkAsNonSsd_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsNonSsdTaskResponse")
    public ManagedObjectReference markAsNonSsdTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
        String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Mark a device as local.
     */
    @WebMethod(operationName = "MarkAsLocal_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsLocal_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsLocalRequestType")
    @ResponseWrapper(localName = "MarkAsLocal_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsLocalTaskResponse")
    public ManagedObjectReference markAsLocalTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
        String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Mark a device as non-local.
     */
    @WebMethod(operationName = "MarkAsNonLocal_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MarkAsNonLocal_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsNonLocalRequestType")
    @ResponseWrapper(localName = "MarkAsNonLocal_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsNonLocalTaskResponse")
    public ManagedObjectReference markAsNonLocalTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuid", targetNamespace = "urn:lanvolor")
        String scsiDiskUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the I/O filter provider id.
     */
    @WebMethod(operationName = "QueryIoFilterProviderId", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIoFilterProviderId", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryIoFilterProviderIdRequestType")
    @ResponseWrapper(localName = "QueryIoFilterProviderIdResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryIoFilterProviderIdResponse")
    public String queryIoFilterProviderId(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Fetches the I/O filter shared secret.
     */
    @WebMethod(operationName = "FetchIoFilterSharedSecret", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchIoFilterSharedSecret", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchIoFilterSharedSecretRequestType")
    @ResponseWrapper(localName = "FetchIoFilterSharedSecretResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchIoFilterSharedSecretResponse")
    public String fetchIoFilterSharedSecret(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the unmap priority of a VMFS volume.
     */
    @WebMethod(operationName = "UpdateVmfsUnmapPriority", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVmfsUnmapPriority", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVmfsUnmapPriorityRequestType")
    @ResponseWrapper(localName = "UpdateVmfsUnmapPriorityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVmfsUnmapPriorityResponse")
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
     * Updates the unmap bandwidth of a VMFS volume.
     */
    @WebMethod(operationName = "UpdateVmfsUnmapBandwidth", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateVmfsUnmapBandwidth", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVmfsUnmapBandwidthRequestType")
    @ResponseWrapper(localName = "UpdateVmfsUnmapBandwidthResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateVmfsUnmapBandwidthResponse")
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
     * Queries the supported VMFS configuration options.
     */
    @WebMethod(operationName = "QueryVmfsConfigOption", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVmfsConfigOption", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVmfsConfigOptionRequestType")
    @ResponseWrapper(localName = "QueryVmfsConfigOptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVmfsConfigOptionResponse")
    public List<VmfsConfigOption> queryVmfsConfigOption(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries process information from the debug manager.
     */
    @WebMethod(operationName = "QueryProcessInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryProcessInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProcessInfoRequestType")
    @ResponseWrapper(localName = "QueryProcessInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryProcessInfoResponse")
    public List<HostSystemDebugManagerProcessInfo> queryProcessInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves telemetry data, paginated and filtered by the given specs.
     */
    @WebMethod(operationName = "RetrieveTelemetryData", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveTelemetryData", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveTelemetryDataRequestType")
    @ResponseWrapper(localName = "RetrieveTelemetryDataResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveTelemetryDataResponse")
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
     * Requests a TPM identity for the given public key and label.
     */
    @WebMethod(operationName = "RequestIdentity", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RequestIdentity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RequestIdentityRequestType")
    @ResponseWrapper(localName = "RequestIdentityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RequestIdentityResponse")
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
     * Verifies the encrypted credential.
     */
    @WebMethod(operationName = "VerifyCredential", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "VerifyCredential", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VerifyCredentialRequestType")
    @ResponseWrapper(localName = "VerifyCredentialResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.VerifyCredentialResponse")
    public String verifyCredential(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "encryptedCredential", targetNamespace = "urn:lanvolor")
        HostTpmManagerEncryptedBlob encryptedCredential)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Generates an integrity report for the given PCR selection and nonce.
     */
    @WebMethod(operationName = "GenerateReport", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateReport", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateReportRequestType")
    @ResponseWrapper(localName = "GenerateReportResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateReportResponse")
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
     * Changes the devices defining vFlash resource
     */
    @WebMethod(operationName = "ConfigureVFlashResourceEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureVFlashResourceEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureVFlashResourceExRequestType")
    @ResponseWrapper(localName = "ConfigureVFlashResourceEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureVFlashResourceExTaskResponse")
    public ManagedObjectReference configureVFlashResourceExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
        List<String> devicePath)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configures the vFlash resource.
     */
    @WebMethod(operationName = "HostConfigureVFlashResource", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostConfigureVFlashResource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostConfigureVFlashResourceRequestType")
    @ResponseWrapper(localName = "HostConfigureVFlashResourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostConfigureVFlashResourceResponse")
    public void hostConfigureVFlashResource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostVFlashManagerVFlashResourceConfigSpec spec)
        throws HostConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes the vFlash resource.
     */
    @WebMethod(operationName = "HostRemoveVFlashResource", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostRemoveVFlashResource", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRemoveVFlashResourceRequestType")
    @ResponseWrapper(localName = "HostRemoveVFlashResourceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostRemoveVFlashResourceResponse")
    public void hostRemoveVFlashResource(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configures the vFlash cache.
     */
    @WebMethod(operationName = "HostConfigVFlashCache", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "HostConfigVFlashCache", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostConfigVFlashCacheRequestType")
    @ResponseWrapper(localName = "HostConfigVFlashCacheResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostConfigVFlashCacheResponse")
    public void hostConfigVFlashCache(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostVFlashManagerVFlashCacheConfigSpec spec)
        throws HostConfigFaultFaultMsg, InaccessibleVFlashSourceFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the default configuration of the given vFlash module.
     */
    @WebMethod(operationName = "HostGetVFlashModuleDefaultConfig", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HostGetVFlashModuleDefaultConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostGetVFlashModuleDefaultConfigRequestType")
    @ResponseWrapper(localName = "HostGetVFlashModuleDefaultConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HostGetVFlashModuleDefaultConfigResponse")
    public VirtualDiskVFlashCacheConfigInfo hostGetVFlashModuleDefaultConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vFlashModule", targetNamespace = "urn:lanvolor")
        String vFlashModule)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Prepares the vMotion source for the given VM.
     */
    @WebMethod(operationName = "PrepareSourceEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PrepareSourceEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareSourceExRequestType")
    @ResponseWrapper(localName = "PrepareSourceEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareSourceExTaskResponse")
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
     * Prepares the vMotion destination in the given resource pool.
     */
    @WebMethod(operationName = "PrepareDestinationEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PrepareDestinationEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareDestinationExRequestType")
    @ResponseWrapper(localName = "PrepareDestinationEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareDestinationExTaskResponse")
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

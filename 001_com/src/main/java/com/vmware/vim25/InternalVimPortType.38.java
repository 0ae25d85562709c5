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
    // This makes the JAXB context include every type that ObjectFactory registers, not only the
    // types named in method signatures. A subtype that arrives with an xsi:type attribute can then
    // be unmarshalled to its own class, rather than being rejected or read as its declared base
    // type. Removing this line or trimming ObjectFactory can break decoding of responses and
    // faults that use such subtypes. The failure shows up only at runtime, when such a message is
    // first received.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Mounts the VMFS volumes with the given UUIDs.
     * 
     * @param vmfsUuid
     *     List of VMFS Volume UUIDs to be mounted.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "MountVmfsVolumeEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MountVmfsVolumeEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MountVmfsVolumeExRequestType")
    @ResponseWrapper(localName = "MountVmfsVolumeEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MountVmfsVolumeExTaskResponse")
    public ManagedObjectReference mountVmfsVolumeExTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
            List<String> vmfsUuid)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Unmaps the VMFS volumes with the given UUIDs.
     * 
     * @param vmfsUuid
     *     List of VMFS UUIDs of volumes to be unmapped.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UnmapVmfsVolumeEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UnmapVmfsVolumeEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmapVmfsVolumeExRequestType")
    @ResponseWrapper(localName = "UnmapVmfsVolumeEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmapVmfsVolumeExTaskResponse")
    public ManagedObjectReference unmapVmfsVolumeExTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
            List<String> vmfsUuid)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes the existing state associated with the given VMFS UUID.
     * 
     * @param vmfsUuid
     *     VMFS Volume UUID whose existing state is to be removed.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVmfsVolumeState", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteVmfsVolumeState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVmfsVolumeStateRequestType")
    @ResponseWrapper(localName = "DeleteVmfsVolumeStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVmfsVolumeStateResponse")
    public void deleteVmfsVolumeState(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
            String vmfsUuid)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Rescans for new VMFS volumes.
     * 
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RescanVmfs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RescanVmfs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanVmfsRequestType")
    @ResponseWrapper(localName = "RescanVmfsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanVmfsResponse")
    public void rescanVmfs(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Attaches an extent to a VMFS datastore.
     * 
     * @param vmfsPath
     *     A unique identifier for the VMFS datastore.
     * @param extent
     *     An extent object that specifies a physical partition in a host disk.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AttachVmfsExtent", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AttachVmfsExtent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachVmfsExtentRequestType")
    @ResponseWrapper(localName = "AttachVmfsExtentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachVmfsExtentResponse")
    public void attachVmfsExtent(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsPath", targetNamespace = "urn:lanvolor")
            String vmfsPath,
            @WebParam(name = "extent", targetNamespace = "urn:lanvolor")
            HostScsiDiskPartition extent)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Expands an extent of a VMFS datastore.
     * 
     * @param vmfsPath
     *     A unique identifier for the VMFS datastore.
     * @param extent
     *     An extent object that specifies a physical partition in a host disk.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExpandVmfsExtent", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ExpandVmfsExtent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExpandVmfsExtentRequestType")
    @ResponseWrapper(localName = "ExpandVmfsExtentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExpandVmfsExtentResponse")
    public void expandVmfsExtent(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsPath", targetNamespace = "urn:lanvolor")
            String vmfsPath,
            @WebParam(name = "extent", targetNamespace = "urn:lanvolor")
            HostScsiDiskPartition extent)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Upgrades a VMFS datastore. The <code>vmfsPath</code> parameter identifies the volume to be upgraded.
     * 
     * @param vmfsPath
     *     A unique identifier for the VMFS datastore to be upgraded.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpgradeVmfs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpgradeVmfs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeVmfsRequestType")
    @ResponseWrapper(localName = "UpgradeVmfsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeVmfsResponse")
    public void upgradeVmfs(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsPath", targetNamespace = "urn:lanvolor")
            String vmfsPath)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Upgrades the file system layout of the virtual machines.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpgradeVmLayout", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpgradeVmLayout", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeVmLayoutRequestType")
    @ResponseWrapper(localName = "UpgradeVmLayoutResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeVmLayoutResponse")
    public void upgradeVmLayout(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Locates the unresolved VMFS volumes.
     * 
     * @throws RuntimeFaultFaultMsg
     * @return
     *     A list of descriptions of the unresolved volumes.
     */
    @WebMethod(operationName = "QueryUnresolvedVmfsVolume", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUnresolvedVmfsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnresolvedVmfsVolumeRequestType")
    @ResponseWrapper(localName = "QueryUnresolvedVmfsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnresolvedVmfsVolumeResponse")
    public List<HostUnresolvedVmfsVolume> queryUnresolvedVmfsVolume(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     * Resolves an array of VMFS unresolved volumes.
     * 
     * @param resolutionSpec
     *     An array specifying the volumes to be resolved.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @return
     *     An array of <code>HostUnresolvedVmfsResolutionResult</code> results.
     */
    @WebMethod(operationName = "ResolveMultipleUnresolvedVmfsVolumes", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResolveMultipleUnresolvedVmfsVolumes", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveMultipleUnresolvedVmfsVolumesRequestType")
    @ResponseWrapper(localName = "ResolveMultipleUnresolvedVmfsVolumesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveMultipleUnresolvedVmfsVolumesResponse")
    public List<HostUnresolvedVmfsResolutionResult> resolveMultipleUnresolvedVmfsVolumes(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "resolutionSpec", targetNamespace = "urn:lanvolor")
            List<HostUnresolvedVmfsResolutionSpec> resolutionSpec)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Resolves an array of VMFS unresolved volumes and returns a task for the operation.
     * 
     * @param resolutionSpec
     *     An array specifying the volumes to be resolved.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ResolveMultipleUnresolvedVmfsVolumesEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResolveMultipleUnresolvedVmfsVolumesEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveMultipleUnresolvedVmfsVolumesExRequestType")
    @ResponseWrapper(localName = "ResolveMultipleUnresolvedVmfsVolumesEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResolveMultipleUnresolvedVmfsVolumesExTaskResponse")
    public ManagedObjectReference resolveMultipleUnresolvedVmfsVolumesExTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "resolutionSpec", targetNamespace = "urn:lanvolor")
            List<HostUnresolvedVmfsResolutionSpec> resolutionSpec)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Unmounts a force mounted VMFS volume.
     * 
     * @param vmfsUuid
     *     The UUID of the VMFS volume to be unmounted.
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UnmountForceMountedVmfsVolume", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnmountForceMountedVmfsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountForceMountedVmfsVolumeRequestType")
    @ResponseWrapper(localName = "UnmountForceMountedVmfsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountForceMountedVmfsVolumeResponse")
    public void unmountForceMountedVmfsVolume(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
            String vmfsUuid)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Scans for new storage devices on an HBA.
     * 
     * @param hbaDevice
     *     String identifying the Host Bus Adapter device.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RescanHba", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RescanHba", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanHbaRequestType")
    @ResponseWrapper(localName = "RescanHbaResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanHbaResponse")
    public void rescanHba(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "hbaDevice", targetNamespace = "urn:lanvolor")
            String hbaDevice)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Scans for new storage devices on all HBAs.
     * 
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RescanAllHba", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RescanAllHba", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanAllHbaRequestType")
    @ResponseWrapper(localName = "RescanAllHbaResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanAllHbaResponse")
    public void rescanAllHba(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Enables or disables the software iSCSI initiator.
     * 
     * @param enabled
     *     Enable software iSCSI if true, disable it if false.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateSoftwareInternetScsiEnabled", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateSoftwareInternetScsiEnabled", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSoftwareInternetScsiEnabledRequestType")
    @ResponseWrapper(localName = "UpdateSoftwareInternetScsiEnabledResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSoftwareInternetScsiEnabledResponse")
    public void updateSoftwareInternetScsiEnabled(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "enabled", targetNamespace = "urn:lanvolor")
            boolean enabled)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the discovery properties for an iSCSI HBA storage adapter.
     * 
     * @param discoveryProperties
     *     The discovery properties to set for the HBA.
     * @param iScsiHbaDevice
     *     The HBA device. For example, vmhba40.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateInternetScsiDiscoveryProperties", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiDiscoveryProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiDiscoveryPropertiesRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiDiscoveryPropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiDiscoveryPropertiesResponse")
    public void updateInternetScsiDiscoveryProperties(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "iScsiHbaDevice", targetNamespace = "urn:lanvolor")
            String iScsiHbaDevice,
            @WebParam(name = "discoveryProperties", targetNamespace = "urn:lanvolor")
            HostInternetScsiHbaDiscoveryProperties discoveryProperties)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates Internet SCSI authentication properties.
     * 
     * @param iScsiHbaDevice
     *     The HBA device. For example, vmhba40.
     * @param authenticationProperties
     *     The authentication properties to set for the HBA.
     * @param targetSet
     *     The target set to apply the changes to.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateInternetScsiAuthenticationProperties", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiAuthenticationProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiAuthenticationPropertiesRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiAuthenticationPropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiAuthenticationPropertiesResponse")
    public void updateInternetScsiAuthenticationProperties(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "iScsiHbaDevice", targetNamespace = "urn:lanvolor")
            String iScsiHbaDevice,
            @WebParam(name = "authenticationProperties", targetNamespace = "urn:lanvolor")
            HostInternetScsiHbaAuthenticationProperties authenticationProperties,
            @WebParam(name = "targetSet", targetNamespace = "urn:lanvolor")
            HostInternetScsiHbaTargetSet targetSet)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the Internet SCSI digest properties.
     * 
     * @param iScsiHbaDevice
     *     The HBA device. For example, vmhba40.
     * @param digestProperties
     *     The digest properties to set for the HBA.
     * @param targetSet
     *     The target set to apply the changes to.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateInternetScsiDigestProperties", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiDigestProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiDigestPropertiesRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiDigestPropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiDigestPropertiesResponse")
    public void updateInternetScsiDigestProperties(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "iScsiHbaDevice", targetNamespace = "urn:lanvolor")
            String iScsiHbaDevice,
            @WebParam(name = "targetSet", targetNamespace = "urn:lanvolor")
            HostInternetScsiHbaTargetSet targetSet,
            @WebParam(name = "digestProperties", targetNamespace = "urn:lanvolor")
            HostInternetScsiHbaDigestProperties digestProperties)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the advanced options for an Internet SCSI HBA storage adapter.
     * 
     * @param iScsiHbaDevice
     *     The HBA device. For example, vmhba40.
     * @param targetSet
     *     The target set to apply the changes to.
     * @param options
     *     The advanced options to set on the HBA.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateInternetScsiAdvancedOptions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiAdvancedOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiAdvancedOptionsRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiAdvancedOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiAdvancedOptionsResponse")
    public void updateInternetScsiAdvancedOptions(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "iScsiHbaDevice", targetNamespace = "urn:lanvolor")
            String iScsiHbaDevice,
            @WebParam(name = "targetSet", targetNamespace = "urn:lanvolor")
            HostInternetScsiHbaTargetSet targetSet,
            @WebParam(name = "options", targetNamespace = "urn:lanvolor")
            List<HostInternetScsiHbaParamValue> options)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Update Internet SCSI IP properties.
     * 
     * @param iScsiHbaDevice
     *     The HBA device. For example, vmhba40.
     * @param ipProperties
     *     The IP properties to set for the HBA.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateInternetScsiIPProperties", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiIPProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiIPPropertiesRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiIPPropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiIPPropertiesResponse")
    public void updateInternetScsiIPProperties(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "iScsiHbaDevice", targetNamespace = "urn:lanvolor")
            String iScsiHbaDevice,
            @WebParam(name = "ipProperties", targetNamespace = "urn:lanvolor")
            HostInternetScsiHbaIPProperties ipProperties)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the iSCSI name for the Internet SCSI HBA.
     * 
     * @param iScsiHbaDevice
     *     The HBA device. For example, vmhba40.
     * @param iScsiName
     *     The iSCSI name to set for the HBA.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateInternetScsiName", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiNameRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiNameResponse")
    public void updateInternetScsiName(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "iScsiHbaDevice", targetNamespace = "urn:lanvolor")
            String iScsiHbaDevice,
            @WebParam(name = "iScsiName", targetNamespace = "urn:lanvolor")
            String iScsiName)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the Internet SCSI alias for the Internet SCSI HBA.
     * 
     * @param iScsiHbaDevice
     *     The HBA device. For example, vmhba40.
     * @param iScsiAlias
     *     The Internet SCSI alias to set for the HBA.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateInternetScsiAlias", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiAlias", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiAliasRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiAliasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateInternetScsiAliasResponse")
    public void updateInternetScsiAlias(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "iScsiHbaDevice", targetNamespace = "urn:lanvolor")
            String iScsiHbaDevice,
            @WebParam(name = "iScsiAlias", targetNamespace = "urn:lanvolor")
            String iScsiAlias)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Adds send targets to the Internet SCSI HBA storage adapter.
     * 
     * @param iScsiHbaDevice
     *     The HBA device. For example, vmhba40.
     * @param targets
     *     The send targets to add.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddInternetScsiSendTargets", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddInternetScsiSendTargets", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddInternetScsiSendTargetsRequestType")
    @ResponseWrapper(localName = "AddInternetScsiSendTargetsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddInternetScsiSendTargetsResponse")
    public void addInternetScsiSendTargets(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "iScsiHbaDevice", targetNamespace = "urn:lanvolor")
            String iScsiHbaDevice,
            @WebParam(name = "targets", targetNamespace = "urn:lanvolor")
            List<HostInternetScsiHbaSendTarget> targets)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes send targets from the Internet SCSI HBA storage adapter.
     * 
     * @param iScsiHbaDevice
     *     The HBA device. For example, vmhba40.
     * @param targets
     *     The send targets to remove.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveInternetScsiSendTargets", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveInternetScsiSendTargets", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveInternetScsiSendTargetsRequestType")
    @ResponseWrapper(localName = "RemoveInternetScsiSendTargetsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveInternetScsiSendTargetsResponse")
    public void removeInternetScsiSendTargets(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "iScsiHbaDevice", targetNamespace = "urn:lanvolor")
            String iScsiHbaDevice,
            @WebParam(name = "targets", targetNamespace = "urn:lanvolor")
            List<HostInternetScsiHbaSendTarget> targets)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}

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
 * Port type interface that declares, among others, operations for managing VMFS volumes
 * (mounting, unmounting, resolving, upgrading and extending them) and for configuring
 * iSCSI host bus adapters (discovery, authentication, digest, IP, naming and send targets).
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory here pulls every class it creates into the JAXB context that the
    // JAX-WS runtime builds for this port, not only the classes named in the method signatures
    // below. Types that reach the XML only as subtypes of a declared parameter or result, chosen
    // by xsi:type, become known this way. Without this entry such payloads are unknown to the
    // binding, and marshalling or unmarshalling them fails at run time.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param vmfsUuid
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     */
    @WebMethod(operationName = "MountVmfsVolumeEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MountVmfsVolumeEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MountVmfsVolumeExRequestType")
    @ResponseWrapper(localName = "MountVmfsVolumeEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MountVmfsVolumeExTaskResponse")
    public ManagedObjectReference mountVmfsVolumeExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
        List<String> vmfsUuid)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vmfsUuid
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     */
    @WebMethod(operationName = "UnmapVmfsVolumeEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UnmapVmfsVolumeEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmapVmfsVolumeExRequestType")
    @ResponseWrapper(localName = "UnmapVmfsVolumeEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmapVmfsVolumeExTaskResponse")
    public ManagedObjectReference unmapVmfsVolumeExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
        List<String> vmfsUuid)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vmfsUuid
     * @param _this
     */
    @WebMethod(operationName = "DeleteVmfsVolumeState", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteVmfsVolumeState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVmfsVolumeStateRequestType")
    @ResponseWrapper(localName = "DeleteVmfsVolumeStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVmfsVolumeStateResponse")
    public void deleteVmfsVolumeState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
        String vmfsUuid)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     */
    @WebMethod(operationName = "RescanVmfs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RescanVmfs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RescanVmfsRequestType")
    @ResponseWrapper(localName = "RescanVmfsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RescanVmfsResponse")
    public void rescanVmfs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param extent
     * @param vmfsPath
     * @param _this
     */
    @WebMethod(operationName = "AttachVmfsExtent", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AttachVmfsExtent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AttachVmfsExtentRequestType")
    @ResponseWrapper(localName = "AttachVmfsExtentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AttachVmfsExtentResponse")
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
     * 
     * @param extent
     * @param vmfsPath
     * @param _this
     */
    @WebMethod(operationName = "ExpandVmfsExtent", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ExpandVmfsExtent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExpandVmfsExtentRequestType")
    @ResponseWrapper(localName = "ExpandVmfsExtentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExpandVmfsExtentResponse")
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
     * 
     * @param vmfsPath
     * @param _this
     */
    @WebMethod(operationName = "UpgradeVmfs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpgradeVmfs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeVmfsRequestType")
    @ResponseWrapper(localName = "UpgradeVmfsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeVmfsResponse")
    public void upgradeVmfs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmfsPath", targetNamespace = "urn:lanvolor")
        String vmfsPath)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     */
    @WebMethod(operationName = "UpgradeVmLayout", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpgradeVmLayout", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeVmLayoutRequestType")
    @ResponseWrapper(localName = "UpgradeVmLayoutResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeVmLayoutResponse")
    public void upgradeVmLayout(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HostUnresolvedVmfsVolume>
     */
    @WebMethod(operationName = "QueryUnresolvedVmfsVolume", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUnresolvedVmfsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryUnresolvedVmfsVolumeRequestType")
    @ResponseWrapper(localName = "QueryUnresolvedVmfsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryUnresolvedVmfsVolumeResponse")
    public List<HostUnresolvedVmfsVolume> queryUnresolvedVmfsVolume(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param resolutionSpec
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.HostUnresolvedVmfsResolutionResult>
     */
    @WebMethod(operationName = "ResolveMultipleUnresolvedVmfsVolumes", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResolveMultipleUnresolvedVmfsVolumes", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResolveMultipleUnresolvedVmfsVolumesRequestType")
    @ResponseWrapper(localName = "ResolveMultipleUnresolvedVmfsVolumesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResolveMultipleUnresolvedVmfsVolumesResponse")
    public List<HostUnresolvedVmfsResolutionResult> resolveMultipleUnresolvedVmfsVolumes(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "resolutionSpec", targetNamespace = "urn:lanvolor")
        List<HostUnresolvedVmfsResolutionSpec> resolutionSpec)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param resolutionSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     */
    @WebMethod(operationName = "ResolveMultipleUnresolvedVmfsVolumesEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResolveMultipleUnresolvedVmfsVolumesEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResolveMultipleUnresolvedVmfsVolumesExRequestType")
    @ResponseWrapper(localName = "ResolveMultipleUnresolvedVmfsVolumesEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResolveMultipleUnresolvedVmfsVolumesExTaskResponse")
    public ManagedObjectReference resolveMultipleUnresolvedVmfsVolumesExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "resolutionSpec", targetNamespace = "urn:lanvolor")
        List<HostUnresolvedVmfsResolutionSpec> resolutionSpec)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vmfsUuid
     * @param _this
     */
    @WebMethod(operationName = "UnmountForceMountedVmfsVolume", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnmountForceMountedVmfsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountForceMountedVmfsVolumeRequestType")
    @ResponseWrapper(localName = "UnmountForceMountedVmfsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountForceMountedVmfsVolumeResponse")
    public void unmountForceMountedVmfsVolume(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
        String vmfsUuid)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param hbaDevice
     * @param _this
     */
    @WebMethod(operationName = "RescanHba", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RescanHba", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RescanHbaRequestType")
    @ResponseWrapper(localName = "RescanHbaResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RescanHbaResponse")
    public void rescanHba(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "hbaDevice", targetNamespace = "urn:lanvolor")
        String hbaDevice)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     */
    @WebMethod(operationName = "RescanAllHba", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RescanAllHba", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RescanAllHbaRequestType")
    @ResponseWrapper(localName = "RescanAllHbaResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RescanAllHbaResponse")
    public void rescanAllHba(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param enabled
     * @param _this
     */
    @WebMethod(operationName = "UpdateSoftwareInternetScsiEnabled", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateSoftwareInternetScsiEnabled", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSoftwareInternetScsiEnabledRequestType")
    @ResponseWrapper(localName = "UpdateSoftwareInternetScsiEnabledResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSoftwareInternetScsiEnabledResponse")
    public void updateSoftwareInternetScsiEnabled(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "enabled", targetNamespace = "urn:lanvolor")
        boolean enabled)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param discoveryProperties
     * @param iScsiHbaDevice
     * @param _this
     */
    @WebMethod(operationName = "UpdateInternetScsiDiscoveryProperties", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiDiscoveryProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiDiscoveryPropertiesRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiDiscoveryPropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiDiscoveryPropertiesResponse")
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
     * 
     * @param authenticationProperties
     * @param iScsiHbaDevice
     * @param _this
     * @param targetSet
     */
    @WebMethod(operationName = "UpdateInternetScsiAuthenticationProperties", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiAuthenticationProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiAuthenticationPropertiesRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiAuthenticationPropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiAuthenticationPropertiesResponse")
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
     * 
     * @param digestProperties
     * @param iScsiHbaDevice
     * @param _this
     * @param targetSet
     */
    @WebMethod(operationName = "UpdateInternetScsiDigestProperties", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiDigestProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiDigestPropertiesRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiDigestPropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiDigestPropertiesResponse")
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
     * 
     * @param iScsiHbaDevice
     * @param _this
     * @param targetSet
     * @param options
     */
    @WebMethod(operationName = "UpdateInternetScsiAdvancedOptions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiAdvancedOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiAdvancedOptionsRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiAdvancedOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiAdvancedOptionsResponse")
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
     * 
     * @param iScsiHbaDevice
     * @param ipProperties
     * @param _this
     */
    @WebMethod(operationName = "UpdateInternetScsiIPProperties", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiIPProperties", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiIPPropertiesRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiIPPropertiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiIPPropertiesResponse")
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
     * 
     * @param iScsiName
     * @param iScsiHbaDevice
     * @param _this
     */
    @WebMethod(operationName = "UpdateInternetScsiName", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiNameRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiNameResponse")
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
     * 
     * @param iScsiAlias
     * @param iScsiHbaDevice
     * @param _this
     */
    @WebMethod(operationName = "UpdateInternetScsiAlias", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateInternetScsiAlias", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiAliasRequestType")
    @ResponseWrapper(localName = "UpdateInternetScsiAliasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateInternetScsiAliasResponse")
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
     * 
     * @param iScsiHbaDevice
     * @param targets
     * @param _this
     */
    @WebMethod(operationName = "AddInternetScsiSendTargets", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddInternetScsiSendTargets", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddInternetScsiSendTargetsRequestType")
    @ResponseWrapper(localName = "AddInternetScsiSendTargetsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddInternetScsiSendTargetsResponse")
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
     * 
     * @param iScsiHbaDevice
     * @param targets
     * @param _this
     */
    @WebMethod(operationName = "RemoveInternetScsiSendTargets", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveInternetScsiSendTargets", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveInternetScsiSendTargetsRequestType")
    @ResponseWrapper(localName = "RemoveInternetScsiSendTargetsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveInternetScsiSendTargetsResponse")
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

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
 * This interface is the service endpoint contract for the "urn:lanvolor" namespace. The name
 * and targetNamespace here, and the namespace repeated on every operation, parameter, result and
 * wrapper, must all agree. If one of them is changed alone, that element is serialized under a
 * different qualified name, which the other side will not match.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
        // The ObjectFactory is listed so JAXB loads every type it registers. Without it, only
        // types reachable from these method signatures would be known. A subtype that arrives on
        // the wire only as an xsi:type, such as a subclass of a declared parameter, return or
        // fault detail type, would then fail to unmarshal or lose its subtype fields.
        ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     *
     * @param targets
     * @param iScsiHbaDevice
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "AddInternetScsiStaticTargets", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddInternetScsiStaticTargets", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddInternetScsiStaticTargetsRequestType")
    @ResponseWrapper(localName = "AddInternetScsiStaticTargetsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddInternetScsiStaticTargetsResponse")
    public void addInternetScsiStaticTargets(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "iScsiHbaDevice", targetNamespace = "urn:lanvolor")
            String iScsiHbaDevice,
            @WebParam(name = "targets", targetNamespace = "urn:lanvolor")
            List<HostInternetScsiHbaStaticTarget> targets)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param targets
     * @param iScsiHbaDevice
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveInternetScsiStaticTargets", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveInternetScsiStaticTargets", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveInternetScsiStaticTargetsRequestType")
    @ResponseWrapper(localName = "RemoveInternetScsiStaticTargetsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveInternetScsiStaticTargetsResponse")
    public void removeInternetScsiStaticTargets(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "iScsiHbaDevice", targetNamespace = "urn:lanvolor")
            String iScsiHbaDevice,
            @WebParam(name = "targets", targetNamespace = "urn:lanvolor")
            List<HostInternetScsiHbaStaticTarget> targets)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param pathName
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "EnableMultipathPath", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableMultipathPath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableMultipathPathRequestType")
    @ResponseWrapper(localName = "EnableMultipathPathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableMultipathPathResponse")
    public void enableMultipathPath(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "pathName", targetNamespace = "urn:lanvolor")
            String pathName)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param pathName
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DisableMultipathPath", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DisableMultipathPath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableMultipathPathRequestType")
    @ResponseWrapper(localName = "DisableMultipathPathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableMultipathPathResponse")
    public void disableMultipathPath(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "pathName", targetNamespace = "urn:lanvolor")
            String pathName)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param policy
     * @param lunId
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "SetMultipathLunPolicy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetMultipathLunPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetMultipathLunPolicyRequestType")
    @ResponseWrapper(localName = "SetMultipathLunPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetMultipathLunPolicyResponse")
    public void setMultipathLunPolicy(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "lunId", targetNamespace = "urn:lanvolor")
            String lunId,
            @WebParam(name = "policy", targetNamespace = "urn:lanvolor")
            HostMultipathInfoLogicalUnitPolicy policy)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns java.util.List<com.vmware.vim25.HostPathSelectionPolicyOption>
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPathSelectionPolicyOptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPathSelectionPolicyOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPathSelectionPolicyOptionsRequestType")
    @ResponseWrapper(localName = "QueryPathSelectionPolicyOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPathSelectionPolicyOptionsResponse")
    public List<HostPathSelectionPolicyOption> queryPathSelectionPolicyOptions(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @return returns java.util.List<com.vmware.vim25.HostStorageArrayTypePolicyOption>
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryStorageArrayTypePolicyOptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryStorageArrayTypePolicyOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryStorageArrayTypePolicyOptionsRequestType")
    @ResponseWrapper(localName = "QueryStorageArrayTypePolicyOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryStorageArrayTypePolicyOptionsResponse")
    public List<HostStorageArrayTypePolicyOption> queryStorageArrayTypePolicyOptions(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param displayName
     * @param lunUuid
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     */
    @WebMethod(operationName = "UpdateScsiLunDisplayName", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateScsiLunDisplayName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateScsiLunDisplayNameRequestType")
    @ResponseWrapper(localName = "UpdateScsiLunDisplayNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateScsiLunDisplayNameResponse")
    public void updateScsiLunDisplayName(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
            String lunUuid,
            @WebParam(name = "displayName", targetNamespace = "urn:lanvolor")
            String displayName)
            throws DuplicateNameFaultMsg, HostConfigFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param lunUuid
     * @throws ResourceInUseFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "DetachScsiLun", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DetachScsiLun", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachScsiLunRequestType")
    @ResponseWrapper(localName = "DetachScsiLunResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachScsiLunResponse")
    public void detachScsiLun(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
            String lunUuid)
            throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param lunUuid
     * @return returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DetachScsiLunEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DetachScsiLunEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachScsiLunExRequestType")
    @ResponseWrapper(localName = "DetachScsiLunEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachScsiLunExTaskResponse")
    public ManagedObjectReference detachScsiLunExTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
            List<String> lunUuid)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param lunCanonicalName
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteScsiLunState", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteScsiLunState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteScsiLunStateRequestType")
    @ResponseWrapper(localName = "DeleteScsiLunStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteScsiLunStateResponse")
    public void deleteScsiLunState(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "lunCanonicalName", targetNamespace = "urn:lanvolor")
            String lunCanonicalName)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param lunUuid
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "AttachScsiLun", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AttachScsiLun", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachScsiLunRequestType")
    @ResponseWrapper(localName = "AttachScsiLunResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachScsiLunResponse")
    public void attachScsiLun(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
            String lunUuid)
            throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param lunUuid
     * @return returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "AttachScsiLunEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AttachScsiLunEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachScsiLunExRequestType")
    @ResponseWrapper(localName = "AttachScsiLunEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachScsiLunExTaskResponse")
    public ManagedObjectReference attachScsiLunExTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
            List<String> lunUuid)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshStorageSystem", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshStorageSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageSystemRequestType")
    @ResponseWrapper(localName = "RefreshStorageSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageSystemResponse")
    public void refreshStorageSystem(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws FcoeFaultPnicHasNoPortSetFaultMsg
     */
    @WebMethod(operationName = "DiscoverFcoeHbas", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DiscoverFcoeHbas", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DiscoverFcoeHbasRequestType")
    @ResponseWrapper(localName = "DiscoverFcoeHbasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DiscoverFcoeHbasResponse")
    public void discoverFcoeHbas(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "fcoeSpec", targetNamespace = "urn:lanvolor")
            FcoeConfigFcoeSpecification fcoeSpec)
            throws FcoeFaultPnicHasNoPortSetFaultMsg, HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param remove
     * @param hbaName
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "MarkForRemoval", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MarkForRemoval", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkForRemovalRequestType")
    @ResponseWrapper(localName = "MarkForRemovalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkForRemovalResponse")
    public void markForRemoval(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "hbaName", targetNamespace = "urn:lanvolor")
            String hbaName,
            @WebParam(name = "remove", targetNamespace = "urn:lanvolor")
            boolean remove)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param createSpec
     * @return returns com.vmware.vim25.HostVffsVolume
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "FormatVffs", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FormatVffs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FormatVffsRequestType")
    @ResponseWrapper(localName = "FormatVffsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FormatVffsResponse")
    public HostVffsVolume formatVffs(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "createSpec", targetNamespace = "urn:lanvolor")
            HostVffsSpec createSpec)
            throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param spec
     * @param vffsPath
     * @param devicePath
     * @throws ResourceInUseFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ExtendVffs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ExtendVffs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendVffsRequestType")
    @ResponseWrapper(localName = "ExtendVffsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendVffsResponse")
    public void extendVffs(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vffsPath", targetNamespace = "urn:lanvolor")
            String vffsPath,
            @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
            String devicePath,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            HostDiskPartitionSpec spec)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param vffsPath
     * @throws ResourceInUseFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyVffs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyVffs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyVffsRequestType")
    @ResponseWrapper(localName = "DestroyVffsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DestroyVffsResponse")
    public void destroyVffs(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vffsPath", targetNamespace = "urn:lanvolor")
            String vffsPath)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param vffsUuid
     * @throws ResourceInUseFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "MountVffsVolume", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MountVffsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MountVffsVolumeRequestType")
    @ResponseWrapper(localName = "MountVffsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MountVffsVolumeResponse")
    public void mountVffsVolume(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vffsUuid", targetNamespace = "urn:lanvolor")
            String vffsUuid)
            throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param vffsUuid
     * @throws ResourceInUseFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UnmountVffsVolume", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnmountVffsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountVffsVolumeRequestType")
    @ResponseWrapper(localName = "UnmountVffsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountVffsVolumeResponse")
    public void unmountVffsVolume(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vffsUuid", targetNamespace = "urn:lanvolor")
            String vffsUuid)
            throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param vffsUuid
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVffsVolumeState", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteVffsVolumeState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVffsVolumeStateRequestType")
    @ResponseWrapper(localName = "DeleteVffsVolumeStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DeleteVffsVolumeStateResponse")
    public void deleteVffsVolumeState(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vffsUuid", targetNamespace = "urn:lanvolor")
            String vffsUuid)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RescanVffs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RescanVffs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanVffsRequestType")
    @ResponseWrapper(localName = "RescanVffsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanVffsResponse")
    public void rescanVffs(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param vffsPath
     * @return returns java.util.List<com.vmware.vim25.HostScsiDisk>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailableSsds", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailableSsds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableSsdsRequestType")
    @ResponseWrapper(localName = "QueryAvailableSsdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableSsdsResponse")
    public List<HostScsiDisk> queryAvailableSsds(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vffsPath", targetNamespace = "urn:lanvolor")
            String vffsPath)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param user
     * @param password
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "SetNFSUser", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetNFSUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetNFSUserRequestType")
    @ResponseWrapper(localName = "SetNFSUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetNFSUserResponse")
    public void setNFSUser(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "user", targetNamespace = "urn:lanvolor")
            String user,
            @WebParam(name = "password", targetNamespace = "urn:lanvolor")
            String password)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param password
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ChangeNFSUserPassword", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ChangeNFSUserPassword", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeNFSUserPasswordRequestType")
    @ResponseWrapper(localName = "ChangeNFSUserPasswordResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeNFSUserPasswordResponse")
    public void changeNFSUserPassword(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "password", targetNamespace = "urn:lanvolor")
            String password)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;


}

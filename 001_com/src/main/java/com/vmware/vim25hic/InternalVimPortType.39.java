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
 * JAX-WS endpoint interface for the urn:lanvolor operations. A client proxy is generated from
 * these annotations, so each annotation value is part of the wire contract: operationName and the
 * wrapper localName must equal the SOAP element names, and every action string must equal the
 * SOAPAction the server routes on. All operations here send the same action value,
 * urn:lanvolor/6.7, so changing it for one method and not the others makes that method
 * disagree with the rest of the port.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso(ObjectFactory.class)
public interface InternalVimPortType {


    /**
     * 
     * @param targets
     * @param iScsiHbaDevice
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "AddInternetScsiStaticTargets", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddInternetScsiStaticTargets", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddInternetScsiStaticTargetsRequestType")
    @ResponseWrapper(localName = "AddInternetScsiStaticTargetsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddInternetScsiStaticTargetsResponse")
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
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveInternetScsiStaticTargets", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveInternetScsiStaticTargets", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveInternetScsiStaticTargetsRequestType")
    @ResponseWrapper(localName = "RemoveInternetScsiStaticTargetsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveInternetScsiStaticTargetsResponse")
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
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "EnableMultipathPath", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableMultipathPath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableMultipathPathRequestType")
    @ResponseWrapper(localName = "EnableMultipathPathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableMultipathPathResponse")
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
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DisableMultipathPath", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DisableMultipathPath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableMultipathPathRequestType")
    @ResponseWrapper(localName = "DisableMultipathPathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableMultipathPathResponse")
    public void disableMultipathPath(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pathName", targetNamespace = "urn:lanvolor")
        String pathName)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param lunId
     * @param policy
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "SetMultipathLunPolicy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetMultipathLunPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetMultipathLunPolicyRequestType")
    @ResponseWrapper(localName = "SetMultipathLunPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetMultipathLunPolicyResponse")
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
     * @param _this
     * @return
     *     returns List<HostPathSelectionPolicyOption>
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPathSelectionPolicyOptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPathSelectionPolicyOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPathSelectionPolicyOptionsRequestType")
    @ResponseWrapper(localName = "QueryPathSelectionPolicyOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPathSelectionPolicyOptionsResponse")
    public List<HostPathSelectionPolicyOption> queryPathSelectionPolicyOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns List<HostStorageArrayTypePolicyOption>
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryStorageArrayTypePolicyOptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryStorageArrayTypePolicyOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryStorageArrayTypePolicyOptionsRequestType")
    @ResponseWrapper(localName = "QueryStorageArrayTypePolicyOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryStorageArrayTypePolicyOptionsResponse")
    public List<HostStorageArrayTypePolicyOption> queryStorageArrayTypePolicyOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param lunUuid
     * @param displayName
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateScsiLunDisplayName", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateScsiLunDisplayName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateScsiLunDisplayNameRequestType")
    @ResponseWrapper(localName = "UpdateScsiLunDisplayNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateScsiLunDisplayNameResponse")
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
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     */
    @WebMethod(operationName = "DetachScsiLun", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DetachScsiLun", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DetachScsiLunRequestType")
    @ResponseWrapper(localName = "DetachScsiLunResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DetachScsiLunResponse")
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
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DetachScsiLunEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DetachScsiLunEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DetachScsiLunExRequestType")
    @ResponseWrapper(localName = "DetachScsiLunEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DetachScsiLunExTaskResponse")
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
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteScsiLunState", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteScsiLunState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteScsiLunStateRequestType")
    @ResponseWrapper(localName = "DeleteScsiLunStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteScsiLunStateResponse")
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
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "AttachScsiLun", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AttachScsiLun", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AttachScsiLunRequestType")
    @ResponseWrapper(localName = "AttachScsiLunResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AttachScsiLunResponse")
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
     * @param _this
     * @return
     *     returns ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "AttachScsiLunEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AttachScsiLunEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AttachScsiLunExRequestType")
    @ResponseWrapper(localName = "AttachScsiLunEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AttachScsiLunExTaskResponse")
    public ManagedObjectReference attachScsiLunExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
        List<String> lunUuid)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshStorageSystem", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshStorageSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshStorageSystemRequestType")
    @ResponseWrapper(localName = "RefreshStorageSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshStorageSystemResponse")
    public void refreshStorageSystem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param fcoeSpec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws FcoeFaultPnicHasNoPortSetFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DiscoverFcoeHbas", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DiscoverFcoeHbas", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DiscoverFcoeHbasRequestType")
    @ResponseWrapper(localName = "DiscoverFcoeHbasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DiscoverFcoeHbasResponse")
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
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "MarkForRemoval", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MarkForRemoval", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkForRemovalRequestType")
    @ResponseWrapper(localName = "MarkForRemovalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkForRemovalResponse")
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
     * @param _this
     * @return
     *     returns HostVffsVolume
     * @throws RuntimeFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "FormatVffs", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FormatVffs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FormatVffsRequestType")
    @ResponseWrapper(localName = "FormatVffsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FormatVffsResponse")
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
     * @param devicePath
     * @param vffsPath
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ExtendVffs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ExtendVffs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExtendVffsRequestType")
    @ResponseWrapper(localName = "ExtendVffsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExtendVffsResponse")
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
     * @param _this
     * @param vffsPath
     * @throws RuntimeFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyVffs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DestroyVffs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyVffsRequestType")
    @ResponseWrapper(localName = "DestroyVffsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DestroyVffsResponse")
    public void destroyVffs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vffsPath", targetNamespace = "urn:lanvolor")
        String vffsPath)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vffsUuid
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "MountVffsVolume", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MountVffsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MountVffsVolumeRequestType")
    @ResponseWrapper(localName = "MountVffsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MountVffsVolumeResponse")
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
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UnmountVffsVolume", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnmountVffsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountVffsVolumeRequestType")
    @ResponseWrapper(localName = "UnmountVffsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountVffsVolumeResponse")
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
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVffsVolumeState", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DeleteVffsVolumeState", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVffsVolumeStateRequestType")
    @ResponseWrapper(localName = "DeleteVffsVolumeStateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DeleteVffsVolumeStateResponse")
    public void deleteVffsVolumeState(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vffsUuid", targetNamespace = "urn:lanvolor")
        String vffsUuid)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RescanVffs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RescanVffs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RescanVffsRequestType")
    @ResponseWrapper(localName = "RescanVffsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RescanVffsResponse")
    public void rescanVffs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vffsPath
     * @return
     *     returns List<HostScsiDisk>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailableSsds", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailableSsds", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailableSsdsRequestType")
    @ResponseWrapper(localName = "QueryAvailableSsdsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailableSsdsResponse")
    public List<HostScsiDisk> queryAvailableSsds(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vffsPath", targetNamespace = "urn:lanvolor")
        String vffsPath)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param user
     * @param password
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "SetNFSUser", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetNFSUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetNFSUserRequestType")
    @ResponseWrapper(localName = "SetNFSUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetNFSUserResponse")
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
     * @param _this
     * @param password
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ChangeNFSUserPassword", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ChangeNFSUserPassword", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeNFSUserPasswordRequestType")
    @ResponseWrapper(localName = "ChangeNFSUserPasswordResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeNFSUserPasswordResponse")
    public void changeNFSUserPassword(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "password", targetNamespace = "urn:lanvolor")
        String password)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}

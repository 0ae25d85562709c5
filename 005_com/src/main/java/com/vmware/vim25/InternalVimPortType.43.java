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
    // Pulls every type the ObjectFactory knows into the JAXB context used for this port. Without
    // it, the context would contain only classes reachable from the method signatures and
    // wrappers. A subtype or fault detail type that appears on the wire, named only through
    // xsi:type, would then be unknown when marshalling or unmarshalling. For example, a subclass
    // passed where a declared parameter type such as HostMultipathInfoHppLogicalUnitPolicy is
    // expected could not be written. Keep this entry whenever types are added or moved, because
    // the factory is the single list that makes them visible here.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param vffsUuid
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVffsVolumeState", action = "urn:lanvolor/7.0.2.0")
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
     * @param fcoeSpec
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws FcoeFaultPnicHasNoPortSetFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "DiscoverFcoeHbas", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param vffsUuid
     * @throws ResourceInUseFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "MountVffsVolume", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param vffsUuid
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnmountVffsVolume", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param href
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "AttachScsiLun", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "AttachScsiLun", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachScsiLunRequestType")
    @ResponseWrapper(localName = "AttachScsiLunResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachScsiLunResponse")
    public void attachScsiLun(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
        String href)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshStorageSystem", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshStorageSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageSystemRequestType")
    @ResponseWrapper(localName = "RefreshStorageSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageSystemResponse")
    public void refreshStorageSystem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param lunId
     * @param _this
     * @param policy
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateHppMultipathLunPolicy", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateHppMultipathLunPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHppMultipathLunPolicyRequestType")
    @ResponseWrapper(localName = "UpdateHppMultipathLunPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateHppMultipathLunPolicyResponse")
    public void updateHppMultipathLunPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "lunId", targetNamespace = "urn:lanvolor")
        String lunId,
        @WebParam(name = "policy", targetNamespace = "urn:lanvolor")
        HostMultipathInfoHppLogicalUnitPolicy policy)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param uuid
     * @param _this
     * @param displayName
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "UpdateScsiLunDisplayName", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateScsiLunDisplayName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateScsiLunDisplayNameRequestType")
    @ResponseWrapper(localName = "UpdateScsiLunDisplayNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateScsiLunDisplayNameResponse")
    public void updateScsiLunDisplayName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
        String uuid,
        @WebParam(name = "displayName", targetNamespace = "urn:lanvolor")
        String displayName)
        throws DuplicateNameFaultMsg, HostConfigFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryStorageArrayTypePolicyOptions", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param hbaName
     * @param remove
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "MarkForRemoval", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param createSpec
     * @return
     *     returns com.vmware.vim25.HostVffsVolume
     * @throws AlreadyExistsFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FormatVffs", action = "urn:lanvolor/7.0.2.0")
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
     * @param vffsPath
     * @param devicePath
     * @param spec
     * @param _this
     * @throws ResourceInUseFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "ExtendVffs", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param vffsPath
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DestroyVffs", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RescanVffs", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RescanVffs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanVffsRequestType")
    @ResponseWrapper(localName = "RescanVffsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanVffsResponse")
    public void rescanVffs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPathSelectionPolicyOptions", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryHppPathSelectionPolicyOptions", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryHppPathSelectionPolicyOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHppPathSelectionPolicyOptionsRequestType")
    @ResponseWrapper(localName = "QueryHppPathSelectionPolicyOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHppPathSelectionPolicyOptionsResponse")
    public List<HostHppPathSelectionPolicyOption> queryHppPathSelectionPolicyOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param vffsPath
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryAvailableSsds", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param user
     * @param password
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetNFSUser", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param password
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ChangeNFSUserPassword", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ChangeNFSUserPassword", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeNFSUserPasswordRequestType")
    @ResponseWrapper(localName = "ChangeNFSUserPasswordResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeNFSUserPasswordResponse")
    public void changeNFSUserPassword(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "password", targetNamespace = "urn:lanvolor")
        String password)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostNasVolumeUserInfo
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryNFSUser", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryNFSUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNFSUserRequestType")
    @ResponseWrapper(localName = "QueryNFSUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryNFSUserResponse")
    public HostNasVolumeUserInfo queryNFSUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ClearNFSUser", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ClearNFSUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearNFSUserRequestType")
    @ResponseWrapper(localName = "ClearNFSUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ClearNFSUserResponse")
    public void clearNFSUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param uuids
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DetachScsiLun", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DetachScsiLun", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachScsiLunRequestType")
    @ResponseWrapper(localName = "DetachScsiLunResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachScsiLunResponse")
    public void detachScsiLun(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "lunUuid", targetNamespace = "urn:lanvolor")
        String uuids)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param lunUuid
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DetachScsiLunEx_Task", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteScsiLunState", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param lunUuid
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AttachScsiLunEx_Task", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     * @param lunUuid
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "TurnDiskLocatorLedOn_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TurnDiskLocatorLedOn_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TurnDiskLocatorLedOnRequestType")
    @ResponseWrapper(localName = "TurnDiskLocatorLedOn_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TurnDiskLocatorLedOnTaskResponse")
    public ManagedObjectReference turnDiskLocatorLedOnTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "scsiDiskUuids", targetNamespace = "urn:lanvolor")
        List<String> lunUuid)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}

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
@XmlSeeAlso(ObjectFactory.class)
public interface InternalVimPortType {


    /**
     * 
     * @param id
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "StartService", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "StartService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartServiceRequestType")
    @ResponseWrapper(localName = "StartServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartServiceResponse")
    public void startService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param id
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "StopService", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "StopService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopServiceRequestType")
    @ResponseWrapper(localName = "StopServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopServiceResponse")
    public void stopService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param id
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RestartService", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RestartService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RestartServiceRequestType")
    @ResponseWrapper(localName = "RestartServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RestartServiceResponse")
    public void restartService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param id
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UninstallService", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UninstallService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallServiceRequestType")
    @ResponseWrapper(localName = "UninstallServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallServiceResponse")
    public void uninstallService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        String id)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshServices", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshServices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshServicesRequestType")
    @ResponseWrapper(localName = "RefreshServicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshServicesResponse")
    public void refreshServices(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureSnmpAgent", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ReconfigureSnmpAgent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureSnmpAgentRequestType")
    @ResponseWrapper(localName = "ReconfigureSnmpAgentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureSnmpAgentResponse")
    public void reconfigureSnmpAgent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostSnmpConfigSpec spec)
        throws InsufficientResourcesFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SendTestNotification", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SendTestNotification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendTestNotificationRequestType")
    @ResponseWrapper(localName = "SendTestNotificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendTestNotificationResponse")
    public void sendTestNotification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InsufficientResourcesFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param csrSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GenerateSphereletServerCSR_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateSphereletServerCSR_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateSphereletServerCSRRequestType")
    @ResponseWrapper(localName = "GenerateSphereletServerCSR_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateSphereletServerCSRTaskResponse")
    public ManagedObjectReference generateSphereletServerCSRTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "csrSpec", targetNamespace = "urn:lanvolor")
        SphereletCSRSpec csrSpec)
        throws FileFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param csrSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GenerateSphereletClientCSR_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateSphereletClientCSR_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateSphereletClientCSRRequestType")
    @ResponseWrapper(localName = "GenerateSphereletClientCSR_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateSphereletClientCSRTaskResponse")
    public ManagedObjectReference generateSphereletClientCSRTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "csrSpec", targetNamespace = "urn:lanvolor")
        SphereletCSRSpec csrSpec)
        throws FileFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param config
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateSphereletConfig_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpdateSphereletConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSphereletConfigRequestType")
    @ResponseWrapper(localName = "UpdateSphereletConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSphereletConfigTaskResponse")
    public ManagedObjectReference updateSphereletConfigTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        SphereletConfig config)
        throws FileFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveSphereletConfig_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveSphereletConfig_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveSphereletConfigRequestType")
    @ResponseWrapper(localName = "RemoveSphereletConfig_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveSphereletConfigTaskResponse")
    public ManagedObjectReference removeSphereletConfigTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param devicePath
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostDiskPartitionInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveDiskPartitionInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveDiskPartitionInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDiskPartitionInfoRequestType")
    @ResponseWrapper(localName = "RetrieveDiskPartitionInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDiskPartitionInfoResponse")
    public List<HostDiskPartitionInfo> retrieveDiskPartitionInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
        List<String> devicePath)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param devicePath
     * @param layout
     * @param partitionFormat
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostDiskPartitionInfo
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ComputeDiskPartitionInfo", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ComputeDiskPartitionInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ComputeDiskPartitionInfoRequestType")
    @ResponseWrapper(localName = "ComputeDiskPartitionInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ComputeDiskPartitionInfoResponse")
    public HostDiskPartitionInfo computeDiskPartitionInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
        String devicePath,
        @WebParam(name = "layout", targetNamespace = "urn:lanvolor")
        HostDiskPartitionLayout layout,
        @WebParam(name = "partitionFormat", targetNamespace = "urn:lanvolor")
        String partitionFormat)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param partition
     * @param blockRange
     * @param partitionFormat
     * @return
     *     returns com.vmware.vim25.HostDiskPartitionInfo
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ComputeDiskPartitionInfoForResize", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ComputeDiskPartitionInfoForResize", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ComputeDiskPartitionInfoForResizeRequestType")
    @ResponseWrapper(localName = "ComputeDiskPartitionInfoForResizeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ComputeDiskPartitionInfoForResizeResponse")
    public HostDiskPartitionInfo computeDiskPartitionInfoForResize(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "partition", targetNamespace = "urn:lanvolor")
        HostScsiDiskPartition partition,
        @WebParam(name = "blockRange", targetNamespace = "urn:lanvolor")
        HostDiskPartitionBlockRange blockRange,
        @WebParam(name = "partitionFormat", targetNamespace = "urn:lanvolor")
        String partitionFormat)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param devicePath
     * @param _this
     * @param spec
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDiskPartitions", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateDiskPartitions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDiskPartitionsRequestType")
    @ResponseWrapper(localName = "UpdateDiskPartitionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDiskPartitionsResponse")
    public void updateDiskPartitions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
        String devicePath,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDiskPartitionSpec spec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param createSpec
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostVmfsVolume
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "FormatVmfs", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FormatVmfs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FormatVmfsRequestType")
    @ResponseWrapper(localName = "FormatVmfsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FormatVmfsResponse")
    public HostVmfsVolume formatVmfs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "createSpec", targetNamespace = "urn:lanvolor")
        HostVmfsSpec createSpec)
        throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vmfsUuid
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MountVmfsVolume", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "MountVmfsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MountVmfsVolumeRequestType")
    @ResponseWrapper(localName = "MountVmfsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MountVmfsVolumeResponse")
    public void mountVmfsVolume(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
        String vmfsUuid)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vmfsUuid
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnmountVmfsVolume", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UnmountVmfsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountVmfsVolumeRequestType")
    @ResponseWrapper(localName = "UnmountVmfsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountVmfsVolumeResponse")
    public void unmountVmfsVolume(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
        String vmfsUuid)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vmfsUuid
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnmountVmfsVolumeEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UnmountVmfsVolumeEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountVmfsVolumeExRequestType")
    @ResponseWrapper(localName = "UnmountVmfsVolumeEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountVmfsVolumeExTaskResponse")
    public ManagedObjectReference unmountVmfsVolumeExTask(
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
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MountVmfsVolumeEx_Task", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param vmfsUuid
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnmapVmfsVolumeEx_Task", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param vmfsUuid
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DeleteVmfsVolumeState", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param _this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RescanVmfs", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RescanVmfs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanVmfsRequestType")
    @ResponseWrapper(localName = "RescanVmfsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RescanVmfsResponse")
    public void rescanVmfs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param extent
     * @param _this
     * @param vmfsPath
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AttachVmfsExtent", action = "urn:lanvolor/7.0.2.0")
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
     * 
     * @param extent
     * @param _this
     * @param vmfsPath
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExpandVmfsExtent", action = "urn:lanvolor/7.0.2.0")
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

}

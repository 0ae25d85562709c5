package com.vmware.vim25hic;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/*
 * Service interface operations for host patch management, host services, disk partitioning,
 * and VMFS volumes.
 */

@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {

    // _this is the managed object the operation runs against. The action, localName and namespace
    // values in these annotations go on the wire and must match the service's WSDL; changing one
    // breaks binding even though the Java still compiles. The call returns a task reference at
    // once, and the staging outcome comes from that task. Each URL list is sent as its own
    // repeated element, so an empty list sends none of that element.
    @WebMethod(operationName = "StageHostPatch_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StageHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StageHostPatchRequestType")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "StageHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StageHostPatchTaskResponse")
    public ManagedObjectReference stageHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "metaUrls", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> metaUrls,
        @WebParam(name = "bundleUrls", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> bundleUrls,
        @WebParam(name = "vibUrls", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> vibUrls,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostPatchManagerPatchManagerOperationSpec spec
    ) throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    // This older install path names a single update by updateID inside a HostPatchManagerLocator,
    // while installHostPatchV2Task takes URL lists and an operation spec. Only this form declares
    // NoDiskSpace, the Patch faults and RebootRequired, so moving a caller between the two changes
    // which checked exceptions it must handle. force is a boxed Boolean, so null leaves the
    // element out rather than sending false.
    @WebMethod(operationName = "InstallHostPatch_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "InstallHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallHostPatchRequestType")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "InstallHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallHostPatchTaskResponse")
    public ManagedObjectReference installHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "repository", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostPatchManagerLocator repository,
        @WebParam(name = "updateID", targetNamespace = "urn:lanvolor")
        java.lang.String updateID,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        java.lang.Boolean force
    ) throws InvalidStateFaultMsg, NoDiskSpaceFaultMsg, PatchBinariesNotFoundFaultMsg, PatchInstallFailedFaultMsg, PatchMetadataInvalidFaultMsg, PatchNotApplicableFaultMsg, RebootRequiredFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    // Same parameters and fault list as stageHostPatchTask; the two differ only in operation name
    // and wrapper classes, so arguments built for one fit the other unchanged. Like every _Task
    // operation here, it returns a task reference rather than the result.
    @WebMethod(operationName = "InstallHostPatchV2_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "InstallHostPatchV2_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallHostPatchV2RequestType")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "InstallHostPatchV2_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallHostPatchV2TaskResponse")
    public ManagedObjectReference installHostPatchV2Task(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "metaUrls", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> metaUrls,
        @WebParam(name = "bundleUrls", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> bundleUrls,
        @WebParam(name = "vibUrls", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> vibUrls,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostPatchManagerPatchManagerOperationSpec spec
    ) throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    // Removal is by bulletin ID, not by URL. Unlike the stage, install V2 and query operations,
    // RequestCanceled is not declared here.
    @WebMethod(operationName = "UninstallHostPatch_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UninstallHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UninstallHostPatchRequestType")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "UninstallHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UninstallHostPatchTaskResponse")
    public ManagedObjectReference uninstallHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "bulletinIds", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> bulletinIds,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostPatchManagerPatchManagerOperationSpec spec
    ) throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    // The query result is not the return value; only a task reference comes back, and the data
    // must be read from that task.
    @WebMethod(operationName = "QueryHostPatch_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "QueryHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostPatchRequestType")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "QueryHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryHostPatchTaskResponse")
    public ManagedObjectReference queryHostPatchTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostPatchManagerPatchManagerOperationSpec spec
    ) throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    // Takes only the target object and returns nothing, so a RuntimeFault is the only signal the
    // caller gets back.
    @WebMethod(operationName = "Refresh", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Refresh", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshRequestType")
    @ResponseWrapper(localName = "RefreshResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshResponse")
    public void refresh(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_
    ) throws RuntimeFaultFaultMsg;

    // The whole passthrough configuration goes in one list of HostPciPassthruConfig.
    // HostConfigFault is declared alongside RuntimeFault.
    @WebMethod(operationName = "UpdatePassthruConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdatePassthruConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdatePassthruConfigRequestType")
    @ResponseWrapper(localName = "UpdatePassthruConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdatePassthruConfigResponse")
    public void updatePassthruConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25hic.HostPciPassthruConfig> config
    ) throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    // key is a primitive int, so it is always sent and cannot be omitted; 0 goes out as a real
    // value, not as absence.
    @WebMethod(operationName = "ConfigurePowerPolicy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConfigurePowerPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigurePowerPolicyRequestType")
    @ResponseWrapper(localName = "ConfigurePowerPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigurePowerPolicyResponse")
    public void configurePowerPolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        int key
    ) throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    // policy is a plain string; this interface puts no limit on its values, so any check is made
    // by the server.
    @WebMethod(operationName = "UpdateServicePolicy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateServicePolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateServicePolicyRequestType")
    @ResponseWrapper(localName = "UpdateServicePolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateServicePolicyResponse")
    public void updateServicePolicy(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        java.lang.String id,
        @WebParam(name = "policy", targetNamespace = "urn:lanvolor")
        java.lang.String policy
    ) throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // id selects the service. InvalidState is declared alongside NotFound, so an existing service
    // in the wrong state fails differently from an unknown id.
    @WebMethod(operationName = "StartService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StartService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartServiceRequestType")
    @ResponseWrapper(localName = "StartServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartServiceResponse")
    public void startService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        java.lang.String id
    ) throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Same signature and fault list as startService and restartService.
    @WebMethod(operationName = "StopService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StopService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StopServiceRequestType")
    @ResponseWrapper(localName = "StopServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StopServiceResponse")
    public void stopService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        java.lang.String id
    ) throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Same signature and fault list as startService and stopService.
    @WebMethod(operationName = "RestartService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RestartService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RestartServiceRequestType")
    @ResponseWrapper(localName = "RestartServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RestartServiceResponse")
    public void restartService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        java.lang.String id
    ) throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Unlike start, stop and restart, InvalidState is not declared here, so a caller catching it
    // for those three gets no such case from this one.
    @WebMethod(operationName = "UninstallService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UninstallService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UninstallServiceRequestType")
    @ResponseWrapper(localName = "UninstallServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UninstallServiceResponse")
    public void uninstallService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "id", targetNamespace = "urn:lanvolor")
        java.lang.String id
    ) throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Same shape as refresh: no arguments beyond _this, no result, only RuntimeFault declared.
    @WebMethod(operationName = "RefreshServices", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshServices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshServicesRequestType")
    @ResponseWrapper(localName = "RefreshServicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshServicesResponse")
    public void refreshServices(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_
    ) throws RuntimeFaultFaultMsg;

    // The whole agent configuration travels in one HostSnmpConfigSpec. InsufficientResources and
    // NotFound are declared alongside RuntimeFault.
    @WebMethod(operationName = "ReconfigureSnmpAgent", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureSnmpAgent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureSnmpAgentRequestType")
    @ResponseWrapper(localName = "ReconfigureSnmpAgentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureSnmpAgentResponse")
    public void reconfigureSnmpAgent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostSnmpConfigSpec spec
    ) throws InsufficientResourcesFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Takes nothing beyond _this, so what gets sent depends only on state already held by the
    // server. Declares the same faults as reconfigureSnmpAgent.
    @WebMethod(operationName = "SendTestNotification", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SendTestNotification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendTestNotificationRequestType")
    @ResponseWrapper(localName = "SendTestNotificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendTestNotificationResponse")
    public void sendTestNotification(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_
    ) throws InsufficientResourcesFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Both the argument and the result are lists, so one call can cover several devices. Only
    // RuntimeFault is declared.
    @WebMethod(operationName = "RetrieveDiskPartitionInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RetrieveDiskPartitionInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDiskPartitionInfoRequestType")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "RetrieveDiskPartitionInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveDiskPartitionInfoResponse")
    public java.util.List<com.vmware.vim25hic.HostDiskPartitionInfo> retrieveDiskPartitionInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> devicePath
    ) throws RuntimeFaultFaultMsg;

    // devicePath is a single string here, unlike the list taken by retrieveDiskPartitionInfo.
    // partitionFormat is a free string; this interface does not restrict its values.
    @WebMethod(operationName = "ComputeDiskPartitionInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ComputeDiskPartitionInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ComputeDiskPartitionInfoRequestType")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "ComputeDiskPartitionInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ComputeDiskPartitionInfoResponse")
    public HostDiskPartitionInfo computeDiskPartitionInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
        java.lang.String devicePath,
        @WebParam(name = "layout", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostDiskPartitionLayout layout,
        @WebParam(name = "partitionFormat", targetNamespace = "urn:lanvolor")
        java.lang.String partitionFormat
    ) throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Works from an existing HostScsiDiskPartition and a block range rather than from a device
    // path and a full layout. Returns the same HostDiskPartitionInfo type as
    // computeDiskPartitionInfo.
    @WebMethod(operationName = "ComputeDiskPartitionInfoForResize", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ComputeDiskPartitionInfoForResize", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ComputeDiskPartitionInfoForResizeRequestType")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "ComputeDiskPartitionInfoForResizeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ComputeDiskPartitionInfoForResizeResponse")
    public HostDiskPartitionInfo computeDiskPartitionInfoForResize(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "partition", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostScsiDiskPartition partition,
        @WebParam(name = "blockRange", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostDiskPartitionBlockRange blockRange,
        @WebParam(name = "partitionFormat", targetNamespace = "urn:lanvolor")
        java.lang.String partitionFormat
    ) throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Takes a HostDiskPartitionSpec rather than the HostDiskPartitionInfo the compute methods
    // return, and returns nothing. Success is signalled only by the absence of a fault.
    @WebMethod(operationName = "UpdateDiskPartitions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateDiskPartitions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDiskPartitionsRequestType")
    @ResponseWrapper(localName = "UpdateDiskPartitionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDiskPartitionsResponse")
    public void updateDiskPartitions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
        java.lang.String devicePath,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostDiskPartitionSpec spec
    ) throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Returns the new HostVmfsVolume directly rather than a task reference. AlreadyExists is
    // declared for this call only.
    @WebMethod(operationName = "FormatVmfs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "FormatVmfs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FormatVmfsRequestType")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "FormatVmfsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FormatVmfsResponse")
    public com.vmware.vim25hic.HostVmfsVolume formatVmfs(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "createSpec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25hic.HostVmfsSpec createSpec
    ) throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;

    // Takes one volume UUID. It has the same fault list as unmountVmfsVolume, including
    // ResourceInUse.
    @WebMethod(operationName = "MountVmfsVolume", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MountVmfsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MountVmfsVolumeRequestType")
    @ResponseWrapper(localName = "MountVmfsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MountVmfsVolumeResponse")
    public void mountVmfsVolume(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
        java.lang.String vmfsUuid
    ) throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    // Takes exactly one UUID and completes within the call; unmountVmfsVolumeExTask is the list
    // form that runs as a task.
    @WebMethod(operationName = "UnmountVmfsVolume", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnmountVmfsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountVmfsVolumeRequestType")
    @ResponseWrapper(localName = "UnmountVmfsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountVmfsVolumeResponse")
    public void unmountVmfsVolume(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
        java.lang.String vmfsUuid
    ) throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg;

    // Unlike unmountVmfsVolume, this takes a list of volume UUIDs and returns a task reference
    // instead of finishing within the call. Only HostConfigFault and RuntimeFault are declared, so
    // InvalidState, NotFound and ResourceInUse never reach the caller as checked exceptions from
    // this method. The outcome has to be read from the returned task.
    @WebMethod(operationName = "UnmountVmfsVolumeEx_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnmountVmfsVolumeEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountVmfsVolumeExRequestType")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @ResponseWrapper(localName = "UnmountVmfsVolumeEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountVmfsVolumeExTaskResponse")
    public ManagedObjectReference unmountVmfsVolumeExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference this_,
        @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> vmfsUuid
    ) throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg;
}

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
 * This interface binds to the SOAP port type named here in the urn:lanvolor namespace. The
 * name and namespace must match the service description, or requests will not match any operation
 * on the server.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory brings every type it can build into the JAXB context. That lets
    // subtypes which appear in no signature below still be marshalled and unmarshalled, for
    // example as derived data or fault details.
    ObjectFactory.class
})
public interface InternalVimPortType {

    // Every operation here uses the same SOAPAction, so the action cannot tell operations apart.
    // Only the request wrapper element name selects the operation, and renaming localName or
    // operationName breaks dispatch. The returned reference names the server-side task, not its
    // result, so read the outcome from that task's state. The parameters and faults are the same
    // as installHostPatchV2Task, so calling one instead of the other still compiles.
    @WebMethod(operationName = "StageHostPatch_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StageHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StageHostPatchRequestType")
    @ResponseWrapper(localName = "StageHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StageHostPatchTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference stageHostPatchTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "metaUrls", targetNamespace = "urn:lanvolor")
            List<String> metaUrls,
            @WebParam(name = "bundleUrls", targetNamespace = "urn:lanvolor")
            List<String> bundleUrls,
            @WebParam(name = "vibUrls", targetNamespace = "urn:lanvolor")
            List<String> vibUrls,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            HostPatchManagerPatchManagerOperationSpec spec)
            throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // force is a boxed Boolean, so null leaves the element out of the request, while false sends
    // an explicit value. The @WebParam names must match the fields of InstallHostPatchRequestType,
    // or the wrapper bean cannot carry them. This task declares the widest set of faults in this
    // interface, and each one is a checked exception that callers must handle.
    @WebMethod(operationName = "InstallHostPatch_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "InstallHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallHostPatchRequestType")
    @ResponseWrapper(localName = "InstallHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallHostPatchTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference installHostPatchTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "repository", targetNamespace = "urn:lanvolor")
            HostPatchManagerLocator repository,
            @WebParam(name = "updateID", targetNamespace = "urn:lanvolor")
            String updateID,
            @WebParam(name = "force", targetNamespace = "urn:lanvolor")
            Boolean force)
            throws InvalidStateFaultMsg, NoDiskSpaceFaultMsg, PatchBinariesNotFoundFaultMsg, PatchInstallFailedFaultMsg, PatchMetadataInvalidFaultMsg, PatchNotApplicableFaultMsg, RebootRequiredFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // The signature matches stageHostPatchTask except for the operation and wrapper names. For all
    // three URL lists, an empty list and null both produce no elements on the wire, so the server
    // cannot tell them apart.
    @WebMethod(operationName = "InstallHostPatchV2_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "InstallHostPatchV2_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallHostPatchV2RequestType")
    @ResponseWrapper(localName = "InstallHostPatchV2_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallHostPatchV2TaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference installHostPatchV2Task(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "metaUrls", targetNamespace = "urn:lanvolor")
            List<String> metaUrls,
            @WebParam(name = "bundleUrls", targetNamespace = "urn:lanvolor")
            List<String> bundleUrls,
            @WebParam(name = "vibUrls", targetNamespace = "urn:lanvolor")
            List<String> vibUrls,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            HostPatchManagerPatchManagerOperationSpec spec)
            throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // Unlike the other patch tasks, this one does not declare RequestCanceledFaultMsg. Adding that
    // fault to the throws clause would change the checked exceptions for every caller and
    // implementer.
    @WebMethod(operationName = "UninstallHostPatch_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UninstallHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallHostPatchRequestType")
    @ResponseWrapper(localName = "UninstallHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallHostPatchTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference uninstallHostPatchTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "bulletinIds", targetNamespace = "urn:lanvolor")
            List<String> bulletinIds,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            HostPatchManagerPatchManagerOperationSpec spec)
            throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // spec is the only input. The result comes through the returned task reference, not through a
    // return value.
    @WebMethod(operationName = "QueryHostPatch_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "QueryHostPatch_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostPatchRequestType")
    @ResponseWrapper(localName = "QueryHostPatch_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryHostPatchTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference queryHostPatchTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            HostPatchManagerPatchManagerOperationSpec spec)
            throws InvalidStateFaultMsg, PlatformConfigFaultFaultMsg, RequestCanceledFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // With no @WebResult and a void return, the response wrapper carries no returnval element.
    // Only RuntimeFaultFaultMsg is declared.
    @WebMethod(operationName = "Refresh", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Refresh", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshRequestType")
    @ResponseWrapper(localName = "RefreshResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshResponse")
    public void refresh(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    // If config is empty, the request carries no config elements, the same as if it were null.
    @WebMethod(operationName = "UpdatePassthruConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdatePassthruConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePassthruConfigRequestType")
    @ResponseWrapper(localName = "UpdatePassthruConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdatePassthruConfigResponse")
    public void updatePassthruConfig(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "config", targetNamespace = "urn:lanvolor")
            List<HostPciPassthruConfig> config)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // key is a primitive int, so it is always sent. Zero is a value that goes on the wire and
    // cannot mean "not set".
    @WebMethod(operationName = "ConfigurePowerPolicy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConfigurePowerPolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigurePowerPolicyRequestType")
    @ResponseWrapper(localName = "ConfigurePowerPolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigurePowerPolicyResponse")
    public void configurePowerPolicy(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "key", targetNamespace = "urn:lanvolor")
            int key)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // id and policy are plain Strings. A null leaves the element out of the request rather than
    // sending an empty value.
    @WebMethod(operationName = "UpdateServicePolicy", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateServicePolicy", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateServicePolicyRequestType")
    @ResponseWrapper(localName = "UpdateServicePolicyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateServicePolicyResponse")
    public void updateServicePolicy(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "id", targetNamespace = "urn:lanvolor")
            String id,
            @WebParam(name = "policy", targetNamespace = "urn:lanvolor")
            String policy)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // StartService, StopService and RestartService share the same shape and faults. Only the
    // operation name decides which one the server runs.
    @WebMethod(operationName = "StartService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StartService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartServiceRequestType")
    @ResponseWrapper(localName = "StartServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartServiceResponse")
    public void startService(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "id", targetNamespace = "urn:lanvolor")
            String id)
            throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    @WebMethod(operationName = "StopService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StopService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopServiceRequestType")
    @ResponseWrapper(localName = "StopServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopServiceResponse")
    public void stopService(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "id", targetNamespace = "urn:lanvolor")
            String id)
            throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    @WebMethod(operationName = "RestartService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RestartService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RestartServiceRequestType")
    @ResponseWrapper(localName = "RestartServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RestartServiceResponse")
    public void restartService(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "id", targetNamespace = "urn:lanvolor")
            String id)
            throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // UninstallService does not declare InvalidStateFaultMsg, unlike start, stop and restart.
    @WebMethod(operationName = "UninstallService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UninstallService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallServiceRequestType")
    @ResponseWrapper(localName = "UninstallServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UninstallServiceResponse")
    public void uninstallService(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "id", targetNamespace = "urn:lanvolor")
            String id)
            throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Like Refresh, this operation takes only _this and declares only RuntimeFaultFaultMsg.
    @WebMethod(operationName = "RefreshServices", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshServices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshServicesRequestType")
    @ResponseWrapper(localName = "RefreshServicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshServicesResponse")
    public void refreshServices(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws RuntimeFaultFaultMsg
    ;

    // spec goes in the request wrapper as one element named spec. Renaming the @WebParam would
    // stop it from binding to ReconfigureSnmpAgentRequestType.
    @WebMethod(operationName = "ReconfigureSnmpAgent", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureSnmpAgent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureSnmpAgentRequestType")
    @ResponseWrapper(localName = "ReconfigureSnmpAgentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureSnmpAgentResponse")
    public void reconfigureSnmpAgent(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            HostSnmpConfigSpec spec)
            throws InsufficientResourcesFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // This has the same fault set as ReconfigureSnmpAgent but carries no arguments beyond _this.
    @WebMethod(operationName = "SendTestNotification", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SendTestNotification", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendTestNotificationRequestType")
    @ResponseWrapper(localName = "SendTestNotificationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendTestNotificationResponse")
    public void sendTestNotification(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws InsufficientResourcesFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Both the argument and the result are lists. Each devicePath becomes a repeated element, and
    // each result entry comes back as a repeated returnval element.
    @WebMethod(operationName = "RetrieveDiskPartitionInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RetrieveDiskPartitionInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDiskPartitionInfoRequestType")
    @ResponseWrapper(localName = "RetrieveDiskPartitionInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveDiskPartitionInfoResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<HostDiskPartitionInfo> retrieveDiskPartitionInfo(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "devicePath", targetNamespace = "urn:lanvolor")
            List<String> devicePath)
            throws RuntimeFaultFaultMsg
    ;

    // This call returns a HostDiskPartitionInfo directly instead of a task reference. A null
    // layout or partitionFormat leaves that element out of the request.
    @WebMethod(operationName = "ComputeDiskPartitionInfo", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ComputeDiskPartitionInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ComputeDiskPartitionInfoRequestType")
    @ResponseWrapper(localName = "ComputeDiskPartitionInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ComputeDiskPartitionInfoResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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

    // This is the resize form of ComputeDiskPartitionInfo. It starts from an existing partition
    // and a block range instead of a device path and a layout.
    @WebMethod(operationName = "ComputeDiskPartitionInfoForResize", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ComputeDiskPartitionInfoForResize", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ComputeDiskPartitionInfoForResizeRequestType")
    @ResponseWrapper(localName = "ComputeDiskPartitionInfoForResizeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ComputeDiskPartitionInfoForResizeResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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

    // The return is void, so success is shown only by the absence of a declared fault.
    @WebMethod(operationName = "UpdateDiskPartitions", action = "urn:lanvolor/6.7")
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

    // The created volume comes back directly as returnval. AlreadyExistsFaultMsg is the only fault
    // in this interface that is specific to this operation.
    @WebMethod(operationName = "FormatVmfs", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "FormatVmfs", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FormatVmfsRequestType")
    @ResponseWrapper(localName = "FormatVmfsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FormatVmfsResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public HostVmfsVolume formatVmfs(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "createSpec", targetNamespace = "urn:lanvolor")
            HostVmfsSpec createSpec)
            throws AlreadyExistsFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Mount and unmount take a single vmfsUuid and declare the same five faults, including
    // ResourceInUseFaultMsg.
    @WebMethod(operationName = "MountVmfsVolume", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MountVmfsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MountVmfsVolumeRequestType")
    @ResponseWrapper(localName = "MountVmfsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MountVmfsVolumeResponse")
    public void mountVmfsVolume(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
            String vmfsUuid)
            throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    // For several volumes at once, see unmountVmfsVolumeExTask, which takes a list and runs as a
    // task.
    @WebMethod(operationName = "UnmountVmfsVolume", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnmountVmfsVolume", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountVmfsVolumeRequestType")
    @ResponseWrapper(localName = "UnmountVmfsVolumeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountVmfsVolumeResponse")
    public void unmountVmfsVolume(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
            String vmfsUuid)
            throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    // Unlike unmountVmfsVolume, vmfsUuid here is a list, the call returns a task reference, and
    // only two faults are declared. An empty list sends no vmfsUuid elements.
    @WebMethod(operationName = "UnmountVmfsVolumeEx_Task", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnmountVmfsVolumeEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountVmfsVolumeExRequestType")
    @ResponseWrapper(localName = "UnmountVmfsVolumeEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountVmfsVolumeExTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference unmountVmfsVolumeExTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "vmfsUuid", targetNamespace = "urn:lanvolor")
            List<String> vmfsUuid)
            throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}

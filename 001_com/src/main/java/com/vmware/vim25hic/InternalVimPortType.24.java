package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {


    // Unlike the stop call, this one takes the snapshot to replay from as a second managed object
    // reference. It declares the widest fault list in this interface, including the two
    // record/replay specific faults, and every one of them is a checked exception the caller must
    // catch or declare. The return value refers to the started task, not to a finished replay.
    @WebMethod(operationName = "StartReplaying_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StartReplaying_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartReplayingRequestType")
    @ResponseWrapper(localName = "StartReplaying_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartReplayingTaskResponse")
    public ManagedObjectReference startReplayingTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "replaySnapshot", targetNamespace = "urn:lanvolor")
            ManagedObjectReference replaySnapshot)
        throws FileFaultFaultMsg, HostIncompatibleForRecordReplayFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RecordReplayDisabledFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Stops virtual machine replay.
     * 
     */
    @WebMethod(operationName = "StopReplaying_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StopReplaying_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StopReplayingRequestType")
    @ResponseWrapper(localName = "StopReplaying_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StopReplayingTaskResponse")
    public ManagedObjectReference stopReplayingTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // The primitive boolean "unlink" is always present in the request, so a caller cannot leave it
    // unset. "disks" is sent as one repeated element per list entry, in list order, and an empty
    // list puts no disk elements in the request. The method returns a task reference rather than a
    // result, so a returned call does not mean the disks are already promoted; failures that
    // happen while the work runs show up on that task, not as the faults declared here.
    @WebMethod(operationName = "PromoteDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PromoteDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PromoteDisksRequestType")
    @ResponseWrapper(localName = "PromoteDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PromoteDisksTaskResponse")
    public ManagedObjectReference promoteDisksTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "unlink", targetNamespace = "urn:lanvolor")
            boolean unlink,
            @WebParam(name = "disks", targetNamespace = "urn:lanvolor")
            List<VirtualDisk> disks)
        throws InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Create a screenshot.
     * 
     */
    @WebMethod(operationName = "CreateScreenshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateScreenshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateScreenshotRequestType")
    @ResponseWrapper(localName = "CreateScreenshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateScreenshotTaskResponse")
    public ManagedObjectReference createScreenshotTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Sends the USB scan codes described by the given spec.
     * 
     */
    @WebMethod(operationName = "PutUsbScanCodes", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PutUsbScanCodes", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PutUsbScanCodesRequestType")
    @ResponseWrapper(localName = "PutUsbScanCodesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PutUsbScanCodesResponse")
    public int putUsbScanCodes(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            UsbScanCodeSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries disk areas that have changed following a snapshot.
     * 
     */
    @WebMethod(operationName = "QueryChangedDiskAreas", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryChangedDiskAreas", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryChangedDiskAreasRequestType")
    @ResponseWrapper(localName = "QueryChangedDiskAreasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryChangedDiskAreasResponse")
    public DiskChangeInfo queryChangedDiskAreas(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "snapshot", targetNamespace = "urn:lanvolor")
            ManagedObjectReference snapshot,
            @WebParam(name = "deviceKey", targetNamespace = "urn:lanvolor")
            int deviceKey,
            @WebParam(name = "startOffset", targetNamespace = "urn:lanvolor")
            long startOffset,
            @WebParam(name = "changeId", targetNamespace = "urn:lanvolor")
            String changeId)
        throws FileFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Find the unowned files.
     * 
     */
    @WebMethod(operationName = "QueryUnownedFiles", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUnownedFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryUnownedFilesRequestType")
    @ResponseWrapper(localName = "QueryUnownedFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryUnownedFilesResponse")
    public List<String> queryUnownedFiles(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Reload the virtual machine with the specified configuration path.
     * 
     */
    @WebMethod(operationName = "reloadVirtualMachineFromPath_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "reloadVirtualMachineFromPath_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReloadVirtualMachineFromPathRequestType")
    @ResponseWrapper(localName = "reloadVirtualMachineFromPath_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReloadVirtualMachineFromPathTaskResponse")
    public ManagedObjectReference reloadVirtualMachineFromPathTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "configurationPath", targetNamespace = "urn:lanvolor")
            String configurationPath)
        throws AlreadyExistsFaultMsg, FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Queries Fault Tolerance compatibility and returns a list of faults.
     * 
     */
    @WebMethod(operationName = "QueryFaultToleranceCompatibility", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFaultToleranceCompatibilityRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFaultToleranceCompatibilityResponse")
    public List<LocalizedMethodFault> queryFaultToleranceCompatibility(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Queries Fault Tolerance compatibility and returns a list of faults.
     * 
     */
    @WebMethod(operationName = "QueryFaultToleranceCompatibilityEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibilityEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFaultToleranceCompatibilityExRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibilityExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryFaultToleranceCompatibilityExResponse")
    public List<LocalizedMethodFault> queryFaultToleranceCompatibilityEx(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "forLegacyFt", targetNamespace = "urn:lanvolor")
            Boolean forLegacyFt)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    // This takes only the target object and returns a task reference. It declares the same four
    // faults as the quorum prefix and reload calls, so callers can share one handler for them.
    @WebMethod(operationName = "InvokeFSR_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InvokeFSR_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InvokeFSRRequestType")
    @ResponseWrapper(localName = "InvokeFSR_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InvokeFSRTaskResponse")
    public ManagedObjectReference invokeFSRTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Terminate virtual machine.
     * 
     */
    @WebMethod(operationName = "TerminateVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "TerminateVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TerminateVMRequestType")
    @ResponseWrapper(localName = "TerminateVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TerminateVMResponse")
    public void terminateVM(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Checks whether VM is native snapshot capable or not.
     * 
     */
    @WebMethod(operationName = "IsNativeSnapshotCapable", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsNativeSnapshotCapable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.IsNativeSnapshotCapableRequestType")
    @ResponseWrapper(localName = "IsNativeSnapshotCapableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.IsNativeSnapshotCapableResponse")
    public boolean isNativeSnapshotCapable(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Sets the quorum file path prefix of the VM.
     * 
     */
    @WebMethod(operationName = "ConfigureQuorumFilePathPrefix_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureQuorumFilePathPrefix_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureQuorumFilePathPrefixRequestType")
    @ResponseWrapper(localName = "ConfigureQuorumFilePathPrefix_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureQuorumFilePathPrefixTaskResponse")
    public ManagedObjectReference configureQuorumFilePathPrefixTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "filePathPrefix", targetNamespace = "urn:lanvolor")
            String filePathPrefix)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    // No @WebResult and a void return mean the response carries no value, and success is shown
    // only by no fault being thrown. The private and public environment strings go out as two
    // separate elements, matched by their WebParam names and not by position, so swapping the two
    // arguments at a call site compiles but sends each text under the other name.
    // TaskInProgressFaultMsg is declared even though this is not a _Task operation, so callers
    // still have to handle it.
    @WebMethod(operationName = "InjectOvfEnvironment", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "InjectOvfEnvironment", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InjectOvfEnvironmentRequestType")
    @ResponseWrapper(localName = "InjectOvfEnvironmentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InjectOvfEnvironmentResponse")
    public void injectOvfEnvironment(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "privateOvfEnv", targetNamespace = "urn:lanvolor")
            String privateOvfEnv,
            @WebParam(name = "publicOvfEnv", targetNamespace = "urn:lanvolor")
            String publicOvfEnv)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Erase disk.
     * 
     */
    @WebMethod(operationName = "WipeDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "WipeDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.WipeDiskRequestType")
    @ResponseWrapper(localName = "WipeDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.WipeDiskTaskResponse")
    public ManagedObjectReference wipeDiskTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, WipeDiskFaultFaultMsg
    ;

    // "diskIds" is sent as one repeated element per entry, in list order. DeviceNotFoundFaultMsg
    // is declared apart from ShrinkDiskFaultFaultMsg, so callers that catch only the shrink fault
    // will still see the device fault. Like the other _Task operations, this returns a task
    // reference, and the shrink may still be running when the call returns.
    @WebMethod(operationName = "ShrinkDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ShrinkDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ShrinkDiskRequestType")
    @ResponseWrapper(localName = "ShrinkDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ShrinkDiskTaskResponse")
    public ManagedObjectReference shrinkDiskTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "diskIds", targetNamespace = "urn:lanvolor")
            List<Integer> diskIds)
        throws DeviceNotFoundFaultMsg, RuntimeFaultFaultMsg, ShrinkDiskFaultFaultMsg
    ;

    /**
     * Send a non-maskable interrupt (NMI) to the guest.
     * 
     */
    @WebMethod(operationName = "SendNMI", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SendNMI", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendNMIRequestType")
    @ResponseWrapper(localName = "SendNMIResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendNMIResponse")
    public void sendNMI(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // Unlike reloadVirtualMachineFromPathTask, this takes no configuration path, and it declares
    // neither AlreadyExistsFaultMsg nor FileFaultFaultMsg. The returned reference names the task
    // that does the reload.
    @WebMethod(operationName = "ReloadEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReloadEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReloadExRequestType")
    @ResponseWrapper(localName = "ReloadEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReloadExTaskResponse")
    public ManagedObjectReference reloadExTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Attaches an existing disk to the VM.
     * 
     */
    @WebMethod(operationName = "AttachDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AttachDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AttachDiskRequestType")
    @ResponseWrapper(localName = "AttachDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AttachDiskTaskResponse")
    public ManagedObjectReference attachDiskTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "diskId", targetNamespace = "urn:lanvolor")
            ID diskId,
            @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
            ManagedObjectReference datastore,
            @WebParam(name = "controllerKey", targetNamespace = "urn:lanvolor")
            Integer controllerKey,
            @WebParam(name = "unitNumber", targetNamespace = "urn:lanvolor")
            Integer unitNumber)
        throws DeviceUnsupportedForVmVersionFaultMsg, FileFaultFaultMsg, InvalidControllerFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, MissingControllerFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Detaches a virtual disk.
     * 
     */
    @WebMethod(operationName = "DetachDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DetachDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DetachDiskRequestType")
    @ResponseWrapper(localName = "DetachDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DetachDiskTaskResponse")
    public ManagedObjectReference detachDiskTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "diskId", targetNamespace = "urn:lanvolor")
            ID diskId)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Apply an EVC mode to a virtual machine.
     * 
     */
    @WebMethod(operationName = "ApplyEvcModeVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyEvcModeVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyEvcModeVMRequestType")
    @ResponseWrapper(localName = "ApplyEvcModeVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ApplyEvcModeVMTaskResponse")
    public ManagedObjectReference applyEvcModeVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "mask", targetNamespace = "urn:lanvolor")
            List<HostFeatureMask> mask,
            @WebParam(name = "completeMasks", targetNamespace = "urn:lanvolor")
            Boolean completeMasks)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Requests to unlock the VM.
     * 
     */
    @WebMethod(operationName = "CryptoUnlock_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CryptoUnlock_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CryptoUnlockRequestType")
    @ResponseWrapper(localName = "CryptoUnlock_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CryptoUnlockTaskResponse")
    public ManagedObjectReference cryptoUnlockTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
        throws InvalidStateFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Performs vSAN Upgrade System Preflight Check
     * 
     * @param cluster
     *     Cluster intended of the vSAN upgrade check
     */
    @WebMethod(operationName = "PerformVsanUpgradePreflightCheck", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PerformVsanUpgradePreflightCheck", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerformVsanUpgradePreflightCheckRequestType")
    @ResponseWrapper(localName = "PerformVsanUpgradePreflightCheckResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PerformVsanUpgradePreflightCheckResponse")
    public VsanUpgradeSystemPreflightCheckResult performVsanUpgradePreflightCheck(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
            ManagedObjectReference cluster,
            @WebParam(name = "downgradeFormat", targetNamespace = "urn:lanvolor")
            Boolean downgradeFormat)
        throws RuntimeFaultFaultMsg, VsanFaultFaultMsg
    ;

}

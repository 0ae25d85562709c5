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
    // Brings ObjectFactory, and through it every type it creates, into the JAXB context built for
    // this port. The method signatures only name declared types such as ManagedObjectReference,
    // VirtualDisk, UsbScanCodeSpec, HostFeatureMask or LocalizedMethodFault. A message that
    // carries a subtype marked with xsi:type can only be read as that subtype if its class is
    // known to the context. Without this line such elements cannot be read, or come back as their
    // declared base type and lose the extra fields. A subtype that only ever arrives through
    // xsi:type has to be reachable from ObjectFactory to be decoded.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param replaySnapshot
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws HostIncompatibleForRecordReplayFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws SnapshotFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RecordReplayDisabledFaultMsg
     */
    @WebMethod(operationName = "StartReplaying_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StartReplaying_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartReplayingRequestType")
    @ResponseWrapper(localName = "StartReplaying_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartReplayingTaskResponse")
    public ManagedObjectReference startReplayingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "replaySnapshot", targetNamespace = "urn:lanvolor")
        ManagedObjectReference replaySnapshot)
        throws FileFaultFaultMsg, HostIncompatibleForRecordReplayFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RecordReplayDisabledFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidPowerStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws SnapshotFaultFaultMsg
     */
    @WebMethod(operationName = "StopReplaying_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StopReplaying_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopReplayingRequestType")
    @ResponseWrapper(localName = "StopReplaying_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopReplayingTaskResponse")
    public ManagedObjectReference stopReplayingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param disks
     * @param _this
     * @param unlink
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "PromoteDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PromoteDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PromoteDisksRequestType")
    @ResponseWrapper(localName = "PromoteDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PromoteDisksTaskResponse")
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
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "CreateScreenshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateScreenshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateScreenshotRequestType")
    @ResponseWrapper(localName = "CreateScreenshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateScreenshotTaskResponse")
    public ManagedObjectReference createScreenshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @return
     *     returns int
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PutUsbScanCodes", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PutUsbScanCodes", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PutUsbScanCodesRequestType")
    @ResponseWrapper(localName = "PutUsbScanCodesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PutUsbScanCodesResponse")
    public int putUsbScanCodes(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        UsbScanCodeSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param changeId
     * @param snapshot
     * @param _this
     * @param deviceKey
     * @param startOffset
     * @return
     *     returns com.vmware.vim25.DiskChangeInfo
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "QueryChangedDiskAreas", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryChangedDiskAreas", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryChangedDiskAreasRequestType")
    @ResponseWrapper(localName = "QueryChangedDiskAreasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryChangedDiskAreasResponse")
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
     * 
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryUnownedFiles", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUnownedFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnownedFilesRequestType")
    @ResponseWrapper(localName = "QueryUnownedFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnownedFilesResponse")
    public List<String> queryUnownedFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param configurationPath
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws FileFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidPowerStateFaultMsg
     */
    @WebMethod(operationName = "reloadVirtualMachineFromPath_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "reloadVirtualMachineFromPath_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadVirtualMachineFromPathRequestType")
    @ResponseWrapper(localName = "reloadVirtualMachineFromPath_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadVirtualMachineFromPathTaskResponse")
    public ManagedObjectReference reloadVirtualMachineFromPathTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configurationPath", targetNamespace = "urn:lanvolor")
        String configurationPath)
        throws AlreadyExistsFaultMsg, FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.LocalizedMethodFault>
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "QueryFaultToleranceCompatibility", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibilityRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibilityResponse")
    public List<LocalizedMethodFault> queryFaultToleranceCompatibility(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param forLegacyFt
     * @return
     *     returns java.util.List<com.vmware.vim25.LocalizedMethodFault>
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "QueryFaultToleranceCompatibilityEx", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibilityEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibilityExRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibilityExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibilityExResponse")
    public List<LocalizedMethodFault> queryFaultToleranceCompatibilityEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "forLegacyFt", targetNamespace = "urn:lanvolor")
        Boolean forLegacyFt)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws TaskInProgressFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "InvokeFSR_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InvokeFSR_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InvokeFSRRequestType")
    @ResponseWrapper(localName = "InvokeFSR_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InvokeFSRTaskResponse")
    public ManagedObjectReference invokeFSRTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "TerminateVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "TerminateVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateVMRequestType")
    @ResponseWrapper(localName = "TerminateVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateVMResponse")
    public void terminateVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns boolean
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "IsNativeSnapshotCapable", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsNativeSnapshotCapable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsNativeSnapshotCapableRequestType")
    @ResponseWrapper(localName = "IsNativeSnapshotCapableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsNativeSnapshotCapableResponse")
    public boolean isNativeSnapshotCapable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param filePathPrefix
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureQuorumFilePathPrefix_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureQuorumFilePathPrefix_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureQuorumFilePathPrefixRequestType")
    @ResponseWrapper(localName = "ConfigureQuorumFilePathPrefix_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureQuorumFilePathPrefixTaskResponse")
    public ManagedObjectReference configureQuorumFilePathPrefixTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filePathPrefix", targetNamespace = "urn:lanvolor")
        String filePathPrefix)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param privateOvfEnv
     * @param publicOvfEnv
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "InjectOvfEnvironment", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "InjectOvfEnvironment", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InjectOvfEnvironmentRequestType")
    @ResponseWrapper(localName = "InjectOvfEnvironmentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InjectOvfEnvironmentResponse")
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
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws WipeDiskFaultFaultMsg
     */
    @WebMethod(operationName = "WipeDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "WipeDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WipeDiskRequestType")
    @ResponseWrapper(localName = "WipeDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WipeDiskTaskResponse")
    public ManagedObjectReference wipeDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg, WipeDiskFaultFaultMsg
    ;

    /**
     * 
     * @param diskIds
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws DeviceNotFoundFaultMsg
     * @throws ShrinkDiskFaultFaultMsg
     */
    @WebMethod(operationName = "ShrinkDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ShrinkDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShrinkDiskRequestType")
    @ResponseWrapper(localName = "ShrinkDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShrinkDiskTaskResponse")
    public ManagedObjectReference shrinkDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "diskIds", targetNamespace = "urn:lanvolor")
        List<Integer> diskIds)
        throws DeviceNotFoundFaultMsg, RuntimeFaultFaultMsg, ShrinkDiskFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SendNMI", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SendNMI", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendNMIRequestType")
    @ResponseWrapper(localName = "SendNMIResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendNMIResponse")
    public void sendNMI(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ReloadEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReloadEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadExRequestType")
    @ResponseWrapper(localName = "ReloadEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadExTaskResponse")
    public ManagedObjectReference reloadExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param diskId
     * @param datastore
     * @param controllerKey
     * @param unitNumber
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws MissingControllerFaultMsg
     * @throws DeviceUnsupportedForVmVersionFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidControllerFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "AttachDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AttachDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachDiskRequestType")
    @ResponseWrapper(localName = "AttachDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachDiskTaskResponse")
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
     * 
     * @param _this
     * @param diskId
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DetachDisk_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DetachDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachDiskRequestType")
    @ResponseWrapper(localName = "DetachDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachDiskTaskResponse")
    public ManagedObjectReference detachDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "diskId", targetNamespace = "urn:lanvolor")
        ID diskId)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * 
     * @param mask
     * @param _this
     * @param completeMasks
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ApplyEvcModeVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyEvcModeVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyEvcModeVMRequestType")
    @ResponseWrapper(localName = "ApplyEvcModeVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyEvcModeVMTaskResponse")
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
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws NotSupportedFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CryptoUnlock_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CryptoUnlock_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoUnlockRequestType")
    @ResponseWrapper(localName = "CryptoUnlock_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoUnlockTaskResponse")
    public ManagedObjectReference cryptoUnlockTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param downgradeFormat
     * @param cluster
     * @param _this
     * @return
     *     returns com.vmware.vim25.VsanUpgradeSystemPreflightCheckResult
     * @throws VsanFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PerformVsanUpgradePreflightCheck", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PerformVsanUpgradePreflightCheck", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformVsanUpgradePreflightCheckRequestType")
    @ResponseWrapper(localName = "PerformVsanUpgradePreflightCheckResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PerformVsanUpgradePreflightCheckResponse")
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

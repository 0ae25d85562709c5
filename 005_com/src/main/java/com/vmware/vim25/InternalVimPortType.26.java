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
 * This interface is the port type for the urn:lanvolor namespace. Every request wrapper,
 * response wrapper, parameter and result below repeats that namespace, so changing it in one place
 * alone stops those elements from matching. ObjectFactory is listed in XmlSeeAlso so JAXB binds
 * the types it declares, including ones that appear only as subtypes of a declared parameter or
 * result.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {

    // Every action attribute in this interface has the same value, so the SOAPAction header never
    // tells operations apart. Dispatch depends on the wrapper localName. Each className must name
    // an existing class, or the JAX-WS runtime cannot create the proxy. The returned reference is
    // read from the returnval element of the response wrapper, as in the other _Task operations.
    @WebMethod(operationName = "StartReplaying_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "StartReplaying_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartReplayingRequestType")
    @ResponseWrapper(localName = "StartReplaying_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartReplayingTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference startReplayingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "replaySnapshot", targetNamespace = "urn:lanvolor")
        ManagedObjectReference replaySnapshot
    ) throws FileFaultFaultMsg, HostIncompatibleForRecordReplayFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RecordReplayDisabledFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg;

    // Only _this is passed, so the operation has no way to choose which snapshot replay stops. Its
    // declared faults are a subset of those for startReplayingTask.
    @WebMethod(operationName = "StopReplaying_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "StopReplaying_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopReplayingRequestType")
    @ResponseWrapper(localName = "StopReplaying_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopReplayingTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference stopReplayingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg;

    // The primitive unlink is always sent, even when the caller has no preference. A List maps to
    // a repeated disks element, one per entry.
    @WebMethod(operationName = "PromoteDisks_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "PromoteDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PromoteDisksRequestType")
    @ResponseWrapper(localName = "PromoteDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PromoteDisksTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference promoteDisksTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "unlink", targetNamespace = "urn:lanvolor")
        boolean unlink,
        @WebParam(name = "disks", targetNamespace = "urn:lanvolor")
        List<VirtualDisk> disks
    ) throws InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    // Only _this is passed, so no argument sets where the screenshot is written.
    @WebMethod(operationName = "CreateScreenshot_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CreateScreenshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateScreenshotRequestType")
    @ResponseWrapper(localName = "CreateScreenshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateScreenshotTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference createScreenshotTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    // This is one of the few calls that returns a plain int instead of a reference. Any fault the
    // service sends that is not declared here reaches the caller as an unchecked
    // SOAPFaultException rather than a checked exception.
    @WebMethod(operationName = "PutUsbScanCodes",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "PutUsbScanCodes", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PutUsbScanCodesRequestType")
    @ResponseWrapper(localName = "PutUsbScanCodesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PutUsbScanCodesResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public int putUsbScanCodes(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        UsbScanCodeSpec spec
    ) throws RuntimeFaultFaultMsg;

    // deviceKey and startOffset are primitives, so they can never be null. startOffset is a long
    // so byte offsets above 2^31 - 1 fit; for example, an offset of 4294967296 would overflow an
    // int. changeId is a String and can be null.
    @WebMethod(operationName = "QueryChangedDiskAreas",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "QueryChangedDiskAreas", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryChangedDiskAreasRequestType")
    @ResponseWrapper(localName = "QueryChangedDiskAreasResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryChangedDiskAreasResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
        String changeId
    ) throws FileFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // The file names come back as a List of String taken from repeated returnval elements.
    @WebMethod(operationName = "QueryUnownedFiles",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "QueryUnownedFiles", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnownedFilesRequestType")
    @ResponseWrapper(localName = "QueryUnownedFilesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnownedFilesResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<String> queryUnownedFiles(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // The operation name starts with a lowercase letter, unlike every other operation here. SOAP
    // element names are case sensitive, so renaming it to match the others would send a request
    // element the service does not declare.
    @WebMethod(operationName = "reloadVirtualMachineFromPath_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "reloadVirtualMachineFromPath_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadVirtualMachineFromPathRequestType")
    @ResponseWrapper(localName = "reloadVirtualMachineFromPath_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadVirtualMachineFromPathTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference reloadVirtualMachineFromPathTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "configurationPath", targetNamespace = "urn:lanvolor")
        String configurationPath
    ) throws AlreadyExistsFaultMsg, FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg;

    // The incompatibilities come back as a list of LocalizedMethodFault values. The declared
    // exceptions cover only the call itself failing.
    @WebMethod(operationName = "QueryFaultToleranceCompatibility",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibilityRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibilityResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<LocalizedMethodFault> queryFaultToleranceCompatibility(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg;

    // forLegacyFt is a boxed Boolean, so null is a distinct third value, unlike a primitive. Like
    // queryFaultToleranceCompatibility, it returns the faults as a list of data instead of
    // throwing them.
    @WebMethod(operationName = "QueryFaultToleranceCompatibilityEx",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "QueryFaultToleranceCompatibilityEx", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibilityExRequestType")
    @ResponseWrapper(localName = "QueryFaultToleranceCompatibilityExResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryFaultToleranceCompatibilityExResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public List<LocalizedMethodFault> queryFaultToleranceCompatibilityEx(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "forLegacyFt", targetNamespace = "urn:lanvolor")
        Boolean forLegacyFt
    ) throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg;

    // Only _this is passed, so the call carries no arguments beyond the target object.
    @WebMethod(operationName = "InvokeFSR_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "InvokeFSR_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InvokeFSRRequestType")
    @ResponseWrapper(localName = "InvokeFSR_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InvokeFSRTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference invokeFSRTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg;

    // This call has no WebResult, so its response wrapper carries no value back. Success shows
    // only as the absence of an exception.
    @WebMethod(operationName = "TerminateVM",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "TerminateVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateVMRequestType")
    @ResponseWrapper(localName = "TerminateVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateVMResponse")
    public void terminateVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    // The boolean result is a primitive, so it is always present in the response.
    @WebMethod(operationName = "IsNativeSnapshotCapable",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "IsNativeSnapshotCapable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsNativeSnapshotCapableRequestType")
    @ResponseWrapper(localName = "IsNativeSnapshotCapableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsNativeSnapshotCapableResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public boolean isNativeSnapshotCapable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg, VmConfigFaultFaultMsg;

    // filePathPrefix is a String and may be null.
    @WebMethod(operationName = "ConfigureQuorumFilePathPrefix_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ConfigureQuorumFilePathPrefix_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureQuorumFilePathPrefixRequestType")
    @ResponseWrapper(localName = "ConfigureQuorumFilePathPrefix_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureQuorumFilePathPrefixTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference configureQuorumFilePathPrefixTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filePathPrefix", targetNamespace = "urn:lanvolor")
        String filePathPrefix
    ) throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg;

    // This call returns nothing. Both environment strings travel as separate elements, and either
    // may be null.
    @WebMethod(operationName = "InjectOvfEnvironment",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "InjectOvfEnvironment", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InjectOvfEnvironmentRequestType")
    @ResponseWrapper(localName = "InjectOvfEnvironmentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InjectOvfEnvironmentResponse")
    public void injectOvfEnvironment(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "privateOvfEnv", targetNamespace = "urn:lanvolor")
        String privateOvfEnv,
        @WebParam(name = "publicOvfEnv", targetNamespace = "urn:lanvolor")
        String publicOvfEnv
    ) throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg;

    // WipeDiskFaultFaultMsg is declared only on this operation.
    @WebMethod(operationName = "WipeDisk_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "WipeDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WipeDiskRequestType")
    @ResponseWrapper(localName = "WipeDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.WipeDiskTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference wipeDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg, WipeDiskFaultFaultMsg;

    // Each Integer in diskIds is sent as a repeated element. DeviceNotFoundFaultMsg is declared
    // here and not in wipeDiskTask.
    @WebMethod(operationName = "ShrinkDisk_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ShrinkDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShrinkDiskRequestType")
    @ResponseWrapper(localName = "ShrinkDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShrinkDiskTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference shrinkDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "diskIds", targetNamespace = "urn:lanvolor")
        List<Integer> diskIds
    ) throws DeviceNotFoundFaultMsg, RuntimeFaultFaultMsg, ShrinkDiskFaultFaultMsg;

    // This call returns nothing and declares only two faults, fewer than most operations here.
    @WebMethod(operationName = "SendNMI",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SendNMI", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendNMIRequestType")
    @ResponseWrapper(localName = "SendNMIResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendNMIResponse")
    public void sendNMI(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws InvalidStateFaultMsg, RuntimeFaultFaultMsg;

    // No path is passed, unlike reloadVirtualMachineFromPathTask.
    @WebMethod(operationName = "ReloadEx_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ReloadEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadExRequestType")
    @ResponseWrapper(localName = "ReloadEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReloadExTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference reloadExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg;

    // controllerKey and unitNumber are boxed Integers, so either one may be passed as null.
    // datastore is a separate reference from _this, so the disk and the target of the call are
    // named independently.
    @WebMethod(operationName = "AttachDisk_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "AttachDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachDiskRequestType")
    @ResponseWrapper(localName = "AttachDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AttachDiskTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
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
        Integer unitNumber
    ) throws DeviceUnsupportedForVmVersionFaultMsg, FileFaultFaultMsg, InvalidControllerFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, MissingControllerFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg;

    // Unlike attachDiskTask, only diskId identifies the disk. No datastore is passed.
    @WebMethod(operationName = "DetachDisk_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DetachDisk_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachDiskRequestType")
    @ResponseWrapper(localName = "DetachDisk_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DetachDiskTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference detachDiskTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "diskId", targetNamespace = "urn:lanvolor")
        ID diskId
    ) throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg;

    // Each HostFeatureMask in the list maps to a repeated mask element. completeMasks is a boxed
    // Boolean and may be null.
    @WebMethod(operationName = "ApplyEvcModeVM_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ApplyEvcModeVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyEvcModeVMRequestType")
    @ResponseWrapper(localName = "ApplyEvcModeVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyEvcModeVMTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference applyEvcModeVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mask", targetNamespace = "urn:lanvolor")
        List<HostFeatureMask> mask,
        @WebParam(name = "completeMasks", targetNamespace = "urn:lanvolor")
        Boolean completeMasks
    ) throws InvalidStateFaultMsg, RuntimeFaultFaultMsg;

    // This is the only operation here that declares NotSupportedFaultMsg.
    @WebMethod(operationName = "CryptoUnlock_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "CryptoUnlock_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoUnlockRequestType")
    @ResponseWrapper(localName = "CryptoUnlock_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoUnlockTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference cryptoUnlockTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    ) throws InvalidStateFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg;

    // The spec object carries all checkout options. This is the only operation here that declares
    // SolutionUserRequiredFaultMsg.
    @WebMethod(operationName = "Checkout_Task",action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "Checkout_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckoutRequestType")
    @ResponseWrapper(localName = "Checkout_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckoutTaskResponse")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    public ManagedObjectReference checkoutTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VirtualMachineCheckoutSpec spec
    ) throws InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SolutionUserRequiredFaultMsg, TaskInProgressFaultMsg;
}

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
 * Service interface for the internal vim25 web service.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({com.vmware.vim25.ObjectFactory.class})
public interface InternalVimPortType {


    // Each operation here is bound to the wire only by its annotations. operationName and the
    // wrapper localName values must match the service description. Each wrapper className must
    // name a class in this package, or JAX-WS cannot marshal the call. Every operation sends the
    // same SOAPAction string, "urn:lanvolor/6.7". This one takes only the target reference.
    // It returns the ManagedObjectReference held in the returnval element of
    // RetrieveForkChildrenTaskResponse, not a list of children. Only NotSupportedFaultMsg and
    // RuntimeFaultFaultMsg map to checked exceptions. Any other SOAP fault reaches the caller as
    // an unchecked SOAPFaultException from the JAX-WS runtime.
    @WebMethod(operationName = "RetrieveForkChildren_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveForkChildren_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveForkChildrenRequestType")
    @ResponseWrapper(localName = "RetrieveForkChildren_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveForkChildrenTaskResponse")
    public ManagedObjectReference retrieveForkChildrenTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws NotSupportedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the fork parent of the specified virtual machine.
     */
    @WebMethod(operationName = "RetrieveForkParent_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveForkParent_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveForkParentRequestType")
    @ResponseWrapper(localName = "RetrieveForkParent_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveForkParentTaskResponse")
    public ManagedObjectReference retrieveForkParentTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws NotSupportedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Export the virtual machine.
     */
    @WebMethod(operationName = "ExportVm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportVm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportVmRequestType")
    @ResponseWrapper(localName = "ExportVmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExportVmResponse")
    public ManagedObjectReference exportVm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Change the virtual machine to a virtual machine template.
     */
    @WebMethod(operationName = "MarkAsTemplate", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MarkAsTemplate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsTemplateRequestType")
    @ResponseWrapper(localName = "MarkAsTemplateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsTemplateResponse")
    public void markAsTemplate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Change the specified virtual machine template to a virtual machine.
     */
    @WebMethod(operationName = "MarkAsVirtualMachine", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MarkAsVirtualMachine", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsVirtualMachineRequestType")
    @ResponseWrapper(localName = "MarkAsVirtualMachineResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkAsVirtualMachineResponse")
    public void markAsVirtualMachine(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host
    )
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Unregister a virtual machine.
     */
    @WebMethod(operationName = "UnregisterVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterVMRequestType")
    @ResponseWrapper(localName = "UnregisterVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterVMResponse")
    public void unregisterVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws InvalidPowerStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Reset the information reported by the guest.
     */
    @WebMethod(operationName = "ResetGuestInformation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetGuestInformation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetGuestInformationRequestType")
    @ResponseWrapper(localName = "ResetGuestInformationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetGuestInformationResponse")
    public void resetGuestInformation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Mount the VMware Tools Installer CD image on the virtual machine.
     */
    @WebMethod(operationName = "MountToolsInstaller", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MountToolsInstaller", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MountToolsInstallerRequestType")
    @ResponseWrapper(localName = "MountToolsInstallerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MountToolsInstallerResponse")
    public void mountToolsInstaller(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg, VmToolsUpgradeFaultFaultMsg
    ;

    /**
     * Unmount the VMware Tools installer CD image on the virtual machine.
     */
    @WebMethod(operationName = "UnmountToolsInstaller", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnmountToolsInstaller", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountToolsInstallerRequestType")
    @ResponseWrapper(localName = "UnmountToolsInstallerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnmountToolsInstallerResponse")
    public void unmountToolsInstaller(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Upgrade VMware Tools on the guest operating system.
     */
    @WebMethod(operationName = "UpgradeTools_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpgradeTools_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeToolsRequestType")
    @ResponseWrapper(localName = "UpgradeTools_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeToolsTaskResponse")
    public ManagedObjectReference upgradeToolsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "installerOptions", targetNamespace = "urn:lanvolor")
        String installerOptions
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, ToolsUnavailableFaultMsg, VmConfigFaultFaultMsg, VmToolsUpgradeFaultFaultMsg
    ;

    /**
     * Create MKS ticket for a connection to the virtual machine.
     */
    @WebMethod(operationName = "AcquireMksTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireMksTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireMksTicketRequestType")
    @ResponseWrapper(localName = "AcquireMksTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireMksTicketResponse")
    public VirtualMachineMksTicket acquireMksTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    // ticketType is a plain String passed through as given. This interface defines no allowed
    // values, so an unknown or null type is left for the server to handle. Unlike
    // acquireMksTicket, which takes no type, this returns a VirtualMachineTicket and also declares
    // InvalidStateFaultMsg.
    @WebMethod(operationName = "AcquireTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireTicketRequestType")
    @ResponseWrapper(localName = "AcquireTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireTicketResponse")
    public VirtualMachineTicket acquireTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ticketType", targetNamespace = "urn:lanvolor")
        String ticketType
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // width and height are primitive ints, so both are always sent and neither can be left unset.
    // Zero or negative values go out unchanged, because nothing here checks the range. There is no
    // WebResult, so success returns nothing and failure shows up only as a declared fault,
    // ToolsUnavailableFaultMsg among them.
    @WebMethod(operationName = "SetScreenResolution", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetScreenResolution", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetScreenResolutionRequestType")
    @ResponseWrapper(localName = "SetScreenResolutionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetScreenResolutionResponse")
    public void setScreenResolution(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "width", targetNamespace = "urn:lanvolor")
        int width,
        @WebParam(name = "height", targetNamespace = "urn:lanvolor")
        int height
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * Defragment the disks belonging to the virtual machine.
     */
    @WebMethod(operationName = "DefragmentAllDisks", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DefragmentAllDisks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DefragmentAllDisksRequestType")
    @ResponseWrapper(localName = "DefragmentAllDisksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DefragmentAllDisksResponse")
    public void defragmentAllDisks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    // The result is a ManagedObjectReference read from returnval, not the secondary machine
    // itself. Besides the usual state, file and config faults, it declares
    // InsufficientResourcesFaultFaultMsg and VmFaultToleranceIssueFaultMsg. Callers must handle
    // both as checked exceptions.
    @WebMethod(operationName = "CreateSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSecondaryVMRequestType")
    @ResponseWrapper(localName = "CreateSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSecondaryVMTaskResponse")
    public ManagedObjectReference createSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host
    )
        throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    // This extended form adds a FaultToleranceConfigSpec after host. It declares exactly the same
    // seven faults as createSecondaryVMTask, so a caller can move from one to the other without
    // changing its catch blocks. Each WebParam name must keep matching a property of
    // CreateSecondaryVMExRequestType. If a name drifts, that value is dropped from the request.
    @WebMethod(operationName = "CreateSecondaryVMEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateSecondaryVMEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSecondaryVMExRequestType")
    @ResponseWrapper(localName = "CreateSecondaryVMEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateSecondaryVMExTaskResponse")
    public ManagedObjectReference createSecondaryVMExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        FaultToleranceConfigSpec spec
    )
        throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    // Unlike the fault tolerance operations that follow, this one takes no vm argument and acts on
    // _this alone. Its declared faults match theirs: InvalidStateFaultMsg, RuntimeFaultFaultMsg,
    // TaskInProgressFaultMsg and VmFaultToleranceIssueFaultMsg.
    @WebMethod(operationName = "TurnOffFaultToleranceForVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TurnOffFaultToleranceForVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TurnOffFaultToleranceForVMRequestType")
    @ResponseWrapper(localName = "TurnOffFaultToleranceForVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TurnOffFaultToleranceForVMTaskResponse")
    public ManagedObjectReference turnOffFaultToleranceForVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    // makePrimaryVMTask, terminateFaultTolerantVMTask and disableSecondaryVMTask share one shape.
    // Each takes the target plus a vm reference, declares the same four faults and returns a
    // reference through returnval. The vm argument is a separate element from _this, and this
    // interface never fills it in from the target.
    @WebMethod(operationName = "MakePrimaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MakePrimaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MakePrimaryVMRequestType")
    @ResponseWrapper(localName = "MakePrimaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MakePrimaryVMTaskResponse")
    public ManagedObjectReference makePrimaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    // It has the same signature and faults as makePrimaryVMTask. Only the operation name and
    // wrapper classes tell the two apart, so a wrong className here would silently send the wrong
    // request.
    @WebMethod(operationName = "TerminateFaultTolerantVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TerminateFaultTolerantVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateFaultTolerantVMRequestType")
    @ResponseWrapper(localName = "TerminateFaultTolerantVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateFaultTolerantVMTaskResponse")
    public ManagedObjectReference terminateFaultTolerantVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    // It has the same signature and faults as makePrimaryVMTask and terminateFaultTolerantVMTask,
    // differing only in operation name and wrapper classes.
    @WebMethod(operationName = "DisableSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisableSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableSecondaryVMRequestType")
    @ResponseWrapper(localName = "DisableSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableSecondaryVMTaskResponse")
    public ManagedObjectReference disableSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    // This is the only fault tolerance operation taking three references: the target, vm and host.
    // It is also the only one of the vm-taking operations that declares VmConfigFaultFaultMsg, so
    // callers that share handling with the others need that extra catch.
    @WebMethod(operationName = "EnableSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnableSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableSecondaryVMRequestType")
    @ResponseWrapper(localName = "EnableSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableSecondaryVMTaskResponse")
    public ManagedObjectReference enableSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * Sets display topology on a virtual machine.
     */
    @WebMethod(operationName = "SetDisplayTopology", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetDisplayTopology", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetDisplayTopologyRequestType")
    @ResponseWrapper(localName = "SetDisplayTopologyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetDisplayTopologyResponse")
    public void setDisplayTopology(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "displays", targetNamespace = "urn:lanvolor")
        List<VirtualMachineDisplayTopology> displays
    )
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * Starts a recording session on a virtual machine.
     */
    @WebMethod(operationName = "StartRecording_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StartRecording_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartRecordingRequestType")
    @ResponseWrapper(localName = "StartRecording_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StartRecordingTaskResponse")
    public ManagedObjectReference startRecordingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "description", targetNamespace = "urn:lanvolor")
        String description
    )
        throws FileFaultFaultMsg, HostIncompatibleForRecordReplayFaultMsg, InvalidNameFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RecordReplayDisabledFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Stops a recording session on a virtual machine.
     */
    @WebMethod(operationName = "StopRecording_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StopRecording_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopRecordingRequestType")
    @ResponseWrapper(localName = "StopRecording_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StopRecordingTaskResponse")
    public ManagedObjectReference stopRecordingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg
    ;

}

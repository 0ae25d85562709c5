package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({ ObjectFactory.class })
public interface InternalVimPortType {


    /**
     *
     * @param _this
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotSupportedFaultMsg
     */
    @WebMethod(operationName = "RetrieveForkChildren_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveForkChildren_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveForkChildrenRequestType")
    @ResponseWrapper(localName = "RetrieveForkChildren_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveForkChildrenTaskResponse")
    public ManagedObjectReference retrieveForkChildrenTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws NotSupportedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param _this
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws NotSupportedFaultMsg
     */
    @WebMethod(operationName = "RetrieveForkParent_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveForkParent_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveForkParentRequestType")
    @ResponseWrapper(localName = "RetrieveForkParent_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveForkParentTaskResponse")
    public ManagedObjectReference retrieveForkParentTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws NotSupportedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param _this
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidPowerStateFaultMsg
     */
    @WebMethod(operationName = "ExportVm", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExportVm", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportVmRequestType")
    @ResponseWrapper(localName = "ExportVmResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExportVmResponse")
    public ManagedObjectReference exportVm(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     *
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "MarkAsTemplate", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MarkAsTemplate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsTemplateRequestType")
    @ResponseWrapper(localName = "MarkAsTemplateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsTemplateResponse")
    public void markAsTemplate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     *
     * @param host
     * @param pool
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "MarkAsVirtualMachine", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MarkAsVirtualMachine", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsVirtualMachineRequestType")
    @ResponseWrapper(localName = "MarkAsVirtualMachineResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkAsVirtualMachineResponse")
    public void markAsVirtualMachine(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     *
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidPowerStateFaultMsg
     */
    @WebMethod(operationName = "UnregisterVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterVMRequestType")
    @ResponseWrapper(localName = "UnregisterVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterVMResponse")
    public void unregisterVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidPowerStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     *
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "ResetGuestInformation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetGuestInformation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetGuestInformationRequestType")
    @ResponseWrapper(localName = "ResetGuestInformationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetGuestInformationResponse")
    public void resetGuestInformation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws VmToolsUpgradeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "MountToolsInstaller", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MountToolsInstaller", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MountToolsInstallerRequestType")
    @ResponseWrapper(localName = "MountToolsInstallerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MountToolsInstallerResponse")
    public void mountToolsInstaller(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg, VmToolsUpgradeFaultFaultMsg
    ;

    /**
     *
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UnmountToolsInstaller", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnmountToolsInstaller", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountToolsInstallerRequestType")
    @ResponseWrapper(localName = "UnmountToolsInstallerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnmountToolsInstallerResponse")
    public void unmountToolsInstaller(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     *
     * @param installerOptions
     * @param _this
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmToolsUpgradeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "UpgradeTools_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpgradeTools_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeToolsRequestType")
    @ResponseWrapper(localName = "UpgradeTools_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeToolsTaskResponse")
    public ManagedObjectReference upgradeToolsTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "installerOptions", targetNamespace = "urn:lanvolor")
        String installerOptions)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, ToolsUnavailableFaultMsg, VmConfigFaultFaultMsg, VmToolsUpgradeFaultFaultMsg
    ;

    /**
     *
     * @param _this
     * @return returns com.vmware.vim25hic.VirtualMachineMksTicket
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AcquireMksTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireMksTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireMksTicketRequestType")
    @ResponseWrapper(localName = "AcquireMksTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireMksTicketResponse")
    public VirtualMachineMksTicket acquireMksTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param _this
     * @param ticketType
     * @return returns com.vmware.vim25hic.VirtualMachineTicket
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "AcquireTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireTicketRequestType")
    @ResponseWrapper(localName = "AcquireTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireTicketResponse")
    public VirtualMachineTicket acquireTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ticketType", targetNamespace = "urn:lanvolor")
        String ticketType)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     *
     * @param height
     * @param _this
     * @param width
     * @throws RuntimeFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "SetScreenResolution", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetScreenResolution", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetScreenResolutionRequestType")
    @ResponseWrapper(localName = "SetScreenResolutionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetScreenResolutionResponse")
    public void setScreenResolution(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "width", targetNamespace = "urn:lanvolor")
        int width,
        @WebParam(name = "height", targetNamespace = "urn:lanvolor")
        int height)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     *
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidPowerStateFaultMsg
     */
    @WebMethod(operationName = "DefragmentAllDisks", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DefragmentAllDisks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DefragmentAllDisksRequestType")
    @ResponseWrapper(localName = "DefragmentAllDisksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DefragmentAllDisksResponse")
    public void defragmentAllDisks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     *
     * @param host
     * @param _this
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "CreateSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateSecondaryVMRequestType")
    @ResponseWrapper(localName = "CreateSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateSecondaryVMTaskResponse")
    public ManagedObjectReference createSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     *
     * @param host
     * @param spec
     * @param _this
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "CreateSecondaryVMEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateSecondaryVMEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateSecondaryVMExRequestType")
    @ResponseWrapper(localName = "CreateSecondaryVMEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateSecondaryVMExTaskResponse")
    public ManagedObjectReference createSecondaryVMExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        FaultToleranceConfigSpec spec)
        throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     *
     * @param _this
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "TurnOffFaultToleranceForVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TurnOffFaultToleranceForVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TurnOffFaultToleranceForVMRequestType")
    @ResponseWrapper(localName = "TurnOffFaultToleranceForVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TurnOffFaultToleranceForVMTaskResponse")
    public ManagedObjectReference turnOffFaultToleranceForVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     *
     * @param _this
     * @param vm
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "MakePrimaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MakePrimaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MakePrimaryVMRequestType")
    @ResponseWrapper(localName = "MakePrimaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MakePrimaryVMTaskResponse")
    public ManagedObjectReference makePrimaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     *
     * @param _this
     * @param vm
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "TerminateFaultTolerantVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "TerminateFaultTolerantVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TerminateFaultTolerantVMRequestType")
    @ResponseWrapper(localName = "TerminateFaultTolerantVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.TerminateFaultTolerantVMTaskResponse")
    public ManagedObjectReference terminateFaultTolerantVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     *
     * @param _this
     * @param vm
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "DisableSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisableSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableSecondaryVMRequestType")
    @ResponseWrapper(localName = "DisableSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableSecondaryVMTaskResponse")
    public ManagedObjectReference disableSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     *
     * @param host
     * @param _this
     * @param vm
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "EnableSecondaryVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnableSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableSecondaryVMRequestType")
    @ResponseWrapper(localName = "EnableSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableSecondaryVMTaskResponse")
    public ManagedObjectReference enableSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     *
     * @param displays
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws ToolsUnavailableFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "SetDisplayTopology", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetDisplayTopology", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetDisplayTopologyRequestType")
    @ResponseWrapper(localName = "SetDisplayTopologyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetDisplayTopologyResponse")
    public void setDisplayTopology(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "displays", targetNamespace = "urn:lanvolor")
        List<VirtualMachineDisplayTopology> displays)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     *
     * @param description
     * @param _this
     * @param name
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws SnapshotFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws RecordReplayDisabledFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws HostIncompatibleForRecordReplayFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "StartRecording_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StartRecording_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartRecordingRequestType")
    @ResponseWrapper(localName = "StartRecording_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StartRecordingTaskResponse")
    public ManagedObjectReference startRecordingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "description", targetNamespace = "urn:lanvolor")
        String description)
        throws FileFaultFaultMsg, HostIncompatibleForRecordReplayFaultMsg, InvalidNameFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RecordReplayDisabledFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     *
     * @param _this
     * @return returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws SnapshotFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidPowerStateFaultMsg
     * @throws FileFaultFaultMsg
     */
    @WebMethod(operationName = "StopRecording_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "StopRecording_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StopRecordingRequestType")
    @ResponseWrapper(localName = "StopRecording_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StopRecordingTaskResponse")
    public ManagedObjectReference stopRecordingTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws FileFaultFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg
    ;

}

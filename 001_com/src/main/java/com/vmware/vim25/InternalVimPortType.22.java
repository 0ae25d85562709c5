package com.vmware.vim25;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // XmlSeeAlso adds ObjectFactory to the JAXB context built for this port, and with it every
    // type that the factory's methods create. This lets JAXB marshal and unmarshal subclasses that
    // no signature here names directly, such as concrete variants passed where a spec or fault
    // base type is declared. Removing this entry can make such values fail to bind even though
    // this interface still compiles.
    ObjectFactory.class
})
public interface InternalVimPortType {

    /**
     * Revert the virtual machine to the current snapshot
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param host              The host to use for the revert.
     * @param suppressPowerOn   Whether powering on after the revert is suppressed.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws SnapshotFaultFaultMsg 
     */
    @WebMethod(operationName = "RevertToCurrentSnapshot_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RevertToCurrentSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertToCurrentSnapshotRequestType")
    @ResponseWrapper(localName = "RevertToCurrentSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RevertToCurrentSnapshotTaskResponse")
    public ManagedObjectReference revertToCurrentSnapshotTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
            ManagedObjectReference host,
            @WebParam(name = "suppressPowerOn", targetNamespace = "urn:lanvolor")
            Boolean suppressPowerOn)
            throws InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Remove all snapshots for this virtual machine
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param consolidate       Whether the disks are consolidated.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws SnapshotFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * 
     */
    @WebMethod(operationName = "RemoveAllSnapshots_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveAllSnapshots_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAllSnapshotsRequestType")
    @ResponseWrapper(localName = "RemoveAllSnapshots_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAllSnapshotsTaskResponse")
    public ManagedObjectReference removeAllSnapshotsTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "consolidate", targetNamespace = "urn:lanvolor")
            Boolean consolidate)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Consolidate the virtual disks of the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "ConsolidateVMDisks_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConsolidateVMDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConsolidateVMDisksRequestType")
    @ResponseWrapper(localName = "ConsolidateVMDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConsolidateVMDisksTaskResponse")
    public ManagedObjectReference consolidateVMDisksTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Estimate the storage needed for consolidating snapshots.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "EstimateStorageForConsolidateSnapshots_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EstimateStorageForConsolidateSnapshots_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EstimateStorageForConsolidateSnapshotsRequestType")
    @ResponseWrapper(localName = "EstimateStorageForConsolidateSnapshots_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EstimateStorageForConsolidateSnapshotsTaskResponse")
    public ManagedObjectReference estimateStorageForConsolidateSnapshotsTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Reconfigure a virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param spec              The configuration changes to apply to the virtual machine.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws VmConfigFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "ReconfigVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReconfigVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigVMRequestType")
    @ResponseWrapper(localName = "ReconfigVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigVMTaskResponse")
    public ManagedObjectReference reconfigVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VirtualMachineConfigSpec spec)
            throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Upgrade the virtual hardware of the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param version           The hardware version to upgrade to.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NoDiskFoundFaultMsg
     * @throws AlreadyUpgradedFaultMsg 
     */
    @WebMethod(operationName = "UpgradeVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "UpgradeVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeVMRequestType")
    @ResponseWrapper(localName = "UpgradeVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeVMTaskResponse")
    public ManagedObjectReference upgradeVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "version", targetNamespace = "urn:lanvolor")
            String version)
            throws AlreadyUpgradedFaultMsg, InvalidStateFaultMsg, NoDiskFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Returns the OVF environment document of the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @return                  The OVF environment document.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "ExtractOvfEnvironment", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExtractOvfEnvironment", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtractOvfEnvironmentRequestType")
    @ResponseWrapper(localName = "ExtractOvfEnvironmentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtractOvfEnvironmentResponse")
    public String extractOvfEnvironment(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a new task for powering on the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param host              The host on which the virtual machine is powered on.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "PowerOnVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerOnVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnVMRequestType")
    @ResponseWrapper(localName = "PowerOnVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOnVMTaskResponse")
    public ManagedObjectReference powerOnVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
            ManagedObjectReference host)
            throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Create a new task for powering off the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * 
     */
    @WebMethod(operationName = "PowerOffVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PowerOffVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOffVMRequestType")
    @ResponseWrapper(localName = "PowerOffVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PowerOffVMTaskResponse")
    public ManagedObjectReference powerOffVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * A new task to suspend the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * 
     */
    @WebMethod(operationName = "SuspendVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SuspendVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SuspendVMRequestType")
    @ResponseWrapper(localName = "SuspendVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SuspendVMTaskResponse")
    public ManagedObjectReference suspendVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Create a new task to reset the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws TaskInProgressFaultMsg
     * 
     */
    @WebMethod(operationName = "ResetVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResetVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetVMRequestType")
    @ResponseWrapper(localName = "ResetVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetVMTaskResponse")
    public ManagedObjectReference resetVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Shuts down the guest operating system.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ToolsUnavailableFaultMsg
     * @throws TaskInProgressFaultMsg
     * 
     */
    @WebMethod(operationName = "ShutdownGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ShutdownGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShutdownGuestRequestType")
    @ResponseWrapper(localName = "ShutdownGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ShutdownGuestResponse")
    public void shutdownGuest(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * Reboots the guest operating system.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ToolsUnavailableFaultMsg
     * @throws TaskInProgressFaultMsg
     * 
     */
    @WebMethod(operationName = "RebootGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RebootGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RebootGuestRequestType")
    @ResponseWrapper(localName = "RebootGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RebootGuestResponse")
    public void rebootGuest(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * Puts the guest operating system into standby.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ToolsUnavailableFaultMsg
     * @throws TaskInProgressFaultMsg
     * 
     */
    @WebMethod(operationName = "StandbyGuest", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "StandbyGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StandbyGuestRequestType")
    @ResponseWrapper(localName = "StandbyGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.StandbyGuestResponse")
    public void standbyGuest(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, ToolsUnavailableFaultMsg
    ;

    /**
     * Provide an answer to a question issued by the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param questionId        The ID of the question being answered.
     * @param answerChoice      The chosen answer.
     * @throws ConcurrentAccessFaultMsg
     * @throws RuntimeFaultFaultMsg
     * 
     */
    @WebMethod(operationName = "AnswerVM", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AnswerVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AnswerVMRequestType")
    @ResponseWrapper(localName = "AnswerVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AnswerVMResponse")
    public void answerVM(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "questionId", targetNamespace = "urn:lanvolor")
            String questionId,
            @WebParam(name = "answerChoice", targetNamespace = "urn:lanvolor")
            String answerChoice)
            throws ConcurrentAccessFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Customizes the guest operating system of this virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param spec              The customization spec to apply.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws CustomizationFaultFaultMsg 
     */
    @WebMethod(operationName = "CustomizeVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CustomizeVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CustomizeVMRequestType")
    @ResponseWrapper(localName = "CustomizeVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CustomizeVMTaskResponse")
    public ManagedObjectReference customizeVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            CustomizationSpec spec)
            throws CustomizationFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Checks the validity of a customization specification.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param spec              The customization spec to check.
     * @throws RuntimeFaultFaultMsg
     * @throws CustomizationFaultFaultMsg 
     */
    @WebMethod(operationName = "CheckCustomizationSpec", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CheckCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCustomizationSpecRequestType")
    @ResponseWrapper(localName = "CheckCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckCustomizationSpecResponse")
    public void checkCustomizationSpec(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            CustomizationSpec spec)
            throws CustomizationFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a <code>Task</code> to migrate the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param pool              The target resource pool.
     * @param host              The target host.
     * @param priority          The task priority.
     * @param state             The power state the virtual machine is expected to be in.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws InvalidStateFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws TimedoutFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws MigrationFaultFaultMsg 
     */
    @WebMethod(operationName = "MigrateVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "MigrateVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MigrateVMRequestType")
    @ResponseWrapper(localName = "MigrateVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MigrateVMTaskResponse")
    public ManagedObjectReference migrateVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
            ManagedObjectReference pool,
            @WebParam(name = "host", targetNamespace = "urn:lanvolor")
            ManagedObjectReference host,
            @WebParam(name = "priority", targetNamespace = "urn:lanvolor")
            VirtualMachineMovePriority priority,
            @WebParam(name = "state", targetNamespace = "urn:lanvolor")
            VirtualMachinePowerState state)
            throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, MigrationFaultFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Create a new task to relocate the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param spec              Describes the relocated virtual machine.
     * @param priority          The task priority.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws FileFaultFaultMsg
     * @throws TimedoutFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws MigrationFaultFaultMsg 
     */
    @WebMethod(operationName = "RelocateVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RelocateVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RelocateVMRequestType")
    @ResponseWrapper(localName = "RelocateVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RelocateVMTaskResponse")
    public ManagedObjectReference relocateVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VirtualMachineRelocateSpec spec,
            @WebParam(name = "priority", targetNamespace = "urn:lanvolor")
            VirtualMachineMovePriority priority)
            throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, MigrationFaultFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Create a new task to clone the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param folder            The folder of the new virtual machine.
     * @param name              The name of the new virtual machine.
     * @param spec              Describes the new virtual machine.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws CustomizationFaultFaultMsg
     * @throws MigrationFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg 
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     */
    @WebMethod(operationName = "CloneVM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CloneVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneVMRequestType")
    @ResponseWrapper(localName = "CloneVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneVMTaskResponse")
    public ManagedObjectReference cloneVMTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "folder", targetNamespace = "urn:lanvolor")
            ManagedObjectReference folder,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VirtualMachineCloneSpec spec)
            throws CustomizationFaultFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, MigrationFaultFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
    ;

    /**
     * Create a new task to instant-clone the virtual machine.
     * 
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param spec              Specification of the clone.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidDatastoreFaultMsg
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InsufficientResourcesFaultFaultMsg
     * @throws DisallowedMigrationDeviceAttachedFaultMsg 
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "InstantClone_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "InstantClone_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstantCloneRequestType")
    @ResponseWrapper(localName = "InstantClone_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstantCloneTaskResponse")
    public ManagedObjectReference instantCloneTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VirtualMachineInstantCloneSpec spec)
            throws DisallowedMigrationDeviceAttachedFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Create a new task to create a fork child of the virtual machine.
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @param name              The name of the child.
     * @param spec              Specification of the child.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws NotSupportedFaultMsg 
     */
    @WebMethod(operationName = "CreateForkChild_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateForkChild_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateForkChildRequestType")
    @ResponseWrapper(localName = "CreateForkChild_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateForkChildTaskResponse")
    public ManagedObjectReference createForkChildTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "name", targetNamespace = "urn:lanvolor")
            String name,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            VirtualMachineCreateChildSpec spec)
            throws NotSupportedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a new task to enable the virtual machine as a fork parent.
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws NotSupportedFaultMsg 
     */
    @WebMethod(operationName = "EnableForkParent_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnableForkParent_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableForkParentRequestType")
    @ResponseWrapper(localName = "EnableForkParent_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableForkParentTaskResponse")
    public ManagedObjectReference enableForkParentTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws NotSupportedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create a new task to disable the virtual machine as a fork parent.
     * 
     * @param _this             The managed object on which this operation is invoked.
     * @return                  The <code>Task</code> object for monitoring the task.
     * @throws RuntimeFaultFaultMsg
     * @throws NotSupportedFaultMsg 
     */
    @WebMethod(operationName = "DisableForkParent_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DisableForkParent_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableForkParentRequestType")
    @ResponseWrapper(localName = "DisableForkParent_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableForkParentTaskResponse")
    public ManagedObjectReference disableForkParentTask(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this)
            throws NotSupportedFaultMsg, RuntimeFaultFaultMsg
    ;

}

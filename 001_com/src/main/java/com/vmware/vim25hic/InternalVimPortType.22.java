package com.vmware.vim25hic;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace here fix the portType QName that JAX-WS matches against the WSDL,
 * so changing either one breaks binding to the service. Each operation, parameter, result and
 * wrapper below repeats the same "urn:lanvolor" namespace, and all of them must change
 * together.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
	// Listing ObjectFactory makes JAXB load every type and element that the factory declares, not
	// only the types named in these method signatures. Without it, a subtype of a declared
	// parameter or result type that arrives with an xsi:type, or an element created only through a
	// factory method, is unknown to the JAXB context. Marshalling or unmarshalling would then fail
	// on that type or lose it.
	ObjectFactory.class
})
public interface InternalVimPortType {

	/**
	 * 
	 * @param host
	 * @param suppressPowerOn
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws InsufficientResourcesFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws SnapshotFaultFaultMsg
	 * @throws VmConfigFaultFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws NotFoundFaultMsg
	 * @throws TaskInProgressFaultMsg
	 */
	@WebMethod(operationName = "RevertToCurrentSnapshot_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "RevertToCurrentSnapshot_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RevertToCurrentSnapshotRequestType")
	@ResponseWrapper(localName = "RevertToCurrentSnapshot_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RevertToCurrentSnapshotTaskResponse")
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
	 * 
	 * @param consolidate
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws InvalidStateFaultMsg
	 * @throws SnapshotFaultFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 */
	@WebMethod(operationName = "RemoveAllSnapshots_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "RemoveAllSnapshots_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveAllSnapshotsRequestType")
	@ResponseWrapper(localName = "RemoveAllSnapshots_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveAllSnapshotsTaskResponse")
	public ManagedObjectReference removeAllSnapshotsTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this,
			@WebParam(name = "consolidate", targetNamespace = "urn:lanvolor")
			Boolean consolidate)
			throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg
	;

	/**
	 * 
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws VmConfigFaultFaultMsg
	 */
	@WebMethod(operationName = "ConsolidateVMDisks_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "ConsolidateVMDisks_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConsolidateVMDisksRequestType")
	@ResponseWrapper(localName = "ConsolidateVMDisks_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConsolidateVMDisksTaskResponse")
	public ManagedObjectReference consolidateVMDisksTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this)
			throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
	;

	/**
	 * 
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws FileFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws VmConfigFaultFaultMsg
	 */
	@WebMethod(operationName = "EstimateStorageForConsolidateSnapshots_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "EstimateStorageForConsolidateSnapshots_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EstimateStorageForConsolidateSnapshotsRequestType")
	@ResponseWrapper(localName = "EstimateStorageForConsolidateSnapshots_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EstimateStorageForConsolidateSnapshotsTaskResponse")
	public ManagedObjectReference estimateStorageForConsolidateSnapshotsTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this)
			throws FileFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
	;

	/**
	 * 
	 * @param spec
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws ConcurrentAccessFaultMsg
	 * @throws DuplicateNameFaultMsg
	 * @throws FileFaultFaultMsg
	 * @throws InsufficientResourcesFaultFaultMsg
	 * @throws InvalidDatastoreFaultMsg
	 * @throws InvalidNameFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws VmConfigFaultFaultMsg
	 */
	@WebMethod(operationName = "ReconfigVM_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "ReconfigVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigVMRequestType")
	@ResponseWrapper(localName = "ReconfigVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigVMTaskResponse")
	public ManagedObjectReference reconfigVMTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this,
			@WebParam(name = "spec", targetNamespace = "urn:lanvolor")
			VirtualMachineConfigSpec spec)
			throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
	;

	/**
	 * 
	 * @param version
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws AlreadyUpgradedFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws NoDiskFoundFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 */
	@WebMethod(operationName = "UpgradeVM_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "UpgradeVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeVMRequestType")
	@ResponseWrapper(localName = "UpgradeVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeVMTaskResponse")
	public ManagedObjectReference upgradeVMTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this,
			@WebParam(name = "version", targetNamespace = "urn:lanvolor")
			String version)
			throws AlreadyUpgradedFaultMsg, InvalidStateFaultMsg, NoDiskFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
	;

	/**
	 * 
	 * @param _this
	 * @return
	 *     returns java.lang.String
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 */
	@WebMethod(operationName = "ExtractOvfEnvironment", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "ExtractOvfEnvironment", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExtractOvfEnvironmentRequestType")
	@ResponseWrapper(localName = "ExtractOvfEnvironmentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ExtractOvfEnvironmentResponse")
	public String extractOvfEnvironment(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this)
			throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
	;

	/**
	 * 
	 * @param host
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws FileFaultFaultMsg
	 * @throws InsufficientResourcesFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws VmConfigFaultFaultMsg
	 */
	@WebMethod(operationName = "PowerOnVM_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "PowerOnVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOnVMRequestType")
	@ResponseWrapper(localName = "PowerOnVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOnVMTaskResponse")
	public ManagedObjectReference powerOnVMTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this,
			@WebParam(name = "host", targetNamespace = "urn:lanvolor")
			ManagedObjectReference host)
			throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg
	;

	/**
	 * 
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 */
	@WebMethod(operationName = "PowerOffVM_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "PowerOffVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOffVMRequestType")
	@ResponseWrapper(localName = "PowerOffVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PowerOffVMTaskResponse")
	public ManagedObjectReference powerOffVMTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this)
			throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
	;

	/**
	 * 
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 */
	@WebMethod(operationName = "SuspendVM_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "SuspendVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SuspendVMRequestType")
	@ResponseWrapper(localName = "SuspendVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SuspendVMTaskResponse")
	public ManagedObjectReference suspendVMTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this)
			throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
	;

	/**
	 * 
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 */
	@WebMethod(operationName = "ResetVM_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "ResetVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetVMRequestType")
	@ResponseWrapper(localName = "ResetVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetVMTaskResponse")
	public ManagedObjectReference resetVMTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this)
			throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
	;

	/**
	 * 
	 * @param _this
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws ToolsUnavailableFaultMsg
	 */
	@WebMethod(operationName = "ShutdownGuest", action = "urn:lanvolor/6.7")
	@RequestWrapper(localName = "ShutdownGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ShutdownGuestRequestType")
	@ResponseWrapper(localName = "ShutdownGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ShutdownGuestResponse")
	public void shutdownGuest(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this)
			throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, ToolsUnavailableFaultMsg
	;

	/**
	 * 
	 * @param _this
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws ToolsUnavailableFaultMsg
	 */
	@WebMethod(operationName = "RebootGuest", action = "urn:lanvolor/6.7")
	@RequestWrapper(localName = "RebootGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RebootGuestRequestType")
	@ResponseWrapper(localName = "RebootGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RebootGuestResponse")
	public void rebootGuest(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this)
			throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, ToolsUnavailableFaultMsg
	;

	/**
	 * 
	 * @param _this
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws ToolsUnavailableFaultMsg
	 */
	@WebMethod(operationName = "StandbyGuest", action = "urn:lanvolor/6.7")
	@RequestWrapper(localName = "StandbyGuest", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StandbyGuestRequestType")
	@ResponseWrapper(localName = "StandbyGuestResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.StandbyGuestResponse")
	public void standbyGuest(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this)
			throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, ToolsUnavailableFaultMsg
	;

	/**
	 * 
	 * @param answerChoice
	 * @param questionId
	 * @param _this
	 * @throws ConcurrentAccessFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 */
	@WebMethod(operationName = "AnswerVM", action = "urn:lanvolor/6.7")
	@RequestWrapper(localName = "AnswerVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AnswerVMRequestType")
	@ResponseWrapper(localName = "AnswerVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AnswerVMResponse")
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
	 * 
	 * @param spec
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws CustomizationFaultFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 */
	@WebMethod(operationName = "CustomizeVM_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "CustomizeVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CustomizeVMRequestType")
	@ResponseWrapper(localName = "CustomizeVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CustomizeVMTaskResponse")
	public ManagedObjectReference customizeVMTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this,
			@WebParam(name = "spec", targetNamespace = "urn:lanvolor")
			CustomizationSpec spec)
			throws CustomizationFaultFaultMsg, RuntimeFaultFaultMsg
	;

	/**
	 * 
	 * @param spec
	 * @param _this
	 * @throws CustomizationFaultFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 */
	@WebMethod(operationName = "CheckCustomizationSpec", action = "urn:lanvolor/6.7")
	@RequestWrapper(localName = "CheckCustomizationSpec", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckCustomizationSpecRequestType")
	@ResponseWrapper(localName = "CheckCustomizationSpecResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckCustomizationSpecResponse")
	public void checkCustomizationSpec(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this,
			@WebParam(name = "spec", targetNamespace = "urn:lanvolor")
			CustomizationSpec spec)
			throws CustomizationFaultFaultMsg, RuntimeFaultFaultMsg
	;

	/**
	 * 
	 * @param pool
	 * @param priority
	 * @param state
	 * @param host
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws FileFaultFaultMsg
	 * @throws InsufficientResourcesFaultFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws MigrationFaultFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TimedoutFaultMsg
	 * @throws VmConfigFaultFaultMsg
	 */
	@WebMethod(operationName = "MigrateVM_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "MigrateVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MigrateVMRequestType")
	@ResponseWrapper(localName = "MigrateVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MigrateVMTaskResponse")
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
	 * 
	 * @param spec
	 * @param priority
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws FileFaultFaultMsg
	 * @throws InsufficientResourcesFaultFaultMsg
	 * @throws InvalidDatastoreFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws MigrationFaultFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TimedoutFaultMsg
	 * @throws VmConfigFaultFaultMsg
	 */
	@WebMethod(operationName = "RelocateVM_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "RelocateVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RelocateVMRequestType")
	@ResponseWrapper(localName = "RelocateVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RelocateVMTaskResponse")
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
	 * 
	 * @param spec
	 * @param name
	 * @param folder
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws CustomizationFaultFaultMsg
	 * @throws FileFaultFaultMsg
	 * @throws InsufficientResourcesFaultFaultMsg
	 * @throws InvalidDatastoreFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws MigrationFaultFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 * @throws VmConfigFaultFaultMsg
	 */
	@WebMethod(operationName = "CloneVM_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "CloneVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CloneVMRequestType")
	@ResponseWrapper(localName = "CloneVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CloneVMTaskResponse")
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
	 * 
	 * @param spec
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws DisallowedMigrationDeviceAttachedFaultMsg
	 * @throws FileFaultFaultMsg
	 * @throws InsufficientResourcesFaultFaultMsg
	 * @throws InvalidDatastoreFaultMsg
	 * @throws InvalidStateFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 * @throws TaskInProgressFaultMsg
	 */
	@WebMethod(operationName = "InstantClone_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "InstantClone_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstantCloneRequestType")
	@ResponseWrapper(localName = "InstantClone_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstantCloneTaskResponse")
	public ManagedObjectReference instantCloneTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this,
			@WebParam(name = "spec", targetNamespace = "urn:lanvolor")
			VirtualMachineInstantCloneSpec spec)
			throws DisallowedMigrationDeviceAttachedFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
	;

	/**
	 * 
	 * @param spec
	 * @param name
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws NotSupportedFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 */
	@WebMethod(operationName = "CreateForkChild_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "CreateForkChild_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateForkChildRequestType")
	@ResponseWrapper(localName = "CreateForkChild_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateForkChildTaskResponse")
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
	 * 
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws NotSupportedFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 */
	@WebMethod(operationName = "EnableForkParent_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "EnableForkParent_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableForkParentRequestType")
	@ResponseWrapper(localName = "EnableForkParent_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableForkParentTaskResponse")
	public ManagedObjectReference enableForkParentTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this)
			throws NotSupportedFaultMsg, RuntimeFaultFaultMsg
	;

	/**
	 * 
	 * @param _this
	 * @return
	 *     returns com.vmware.vim25hic.ManagedObjectReference
	 * @throws NotSupportedFaultMsg
	 * @throws RuntimeFaultFaultMsg
	 */
	@WebMethod(operationName = "DisableForkParent_Task", action = "urn:lanvolor/6.7")
	@WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
	@RequestWrapper(localName = "DisableForkParent_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableForkParentRequestType")
	@ResponseWrapper(localName = "DisableForkParent_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableForkParentTaskResponse")
	public ManagedObjectReference disableForkParentTask(
			@WebParam(name = "_this", targetNamespace = "urn:lanvolor")
			ManagedObjectReference _this)
			throws NotSupportedFaultMsg, RuntimeFaultFaultMsg
	;

}

package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.action.VcAction;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.profiling.VcProfileEntry;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.workflowengine.RequestId;
import com.vmware.vim25.FileQueryFlags;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachinePowerState;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * "vCenter Server Subsystem" is responsible for interactions with vCenter
 * Server.
 */
public class VcSubsystem25 implements IVcSubsystem {

	private static final Logger log = Logger.getLogger(VcSubsystem25.class);

	/**
	 * VC client configuration.
	 */
	private VimClientConfig vimConfig;

	/**
	 * Delegate that starts destroy_Task on a managed entity and returns the task's moref. Both the
	 * subsystem and the moref are required up front, so a bad argument fails here and not later on
	 * the async path.
	 */
	private static class DestroyEntityMethod implements
			IVcMethodCall<ManagedObjectReference> {
		private final VcSubsystem25 vcSubsystem;
		private final ManagedObjectReference mor;

		public DestroyEntityMethod(VcSubsystem25 vcSubsystem,
				ManagedObjectReference mor) {
			Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
			Assert.that(mor != null, "Entity moref cannot be null.");
			this.vcSubsystem = vcSubsystem;
			this.mor = mor;
		}

		@Override
		public ManagedObjectReference invoke() throws CPVcConnectionException,
				RemoteException {
			return vcSubsystem.getService().destroy_Task(mor);
		}
	}

	// Interface for generating delegates to call VC methods
	public interface IVcMethodCall<T> {
		T invoke() throws CPVcException, CPVcSubsystemException, RemoteException;
	}

	@Override
	public void powerOn(String vmMoId, String hostMoId,
			VcTaskCompletionCallback vcTaskCb) {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"The MoId of the VM should not be null");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Powering on vm " + vmMoId);
		}
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
				.getMoRef(vmMoId);
		// An empty or null host MoId becomes a null host argument, so vCenter picks the host.
		// Otherwise the VM is powered on the named host.
		final ManagedObjectReference hostMor = StringUtils.isNotEmpty(hostMoId) ? MoType.HOST
				.getMoRef(hostMoId) : null;

		// No result value is expected from a power-on task, only its completion status, so
		// isResultsExpected is false.
		callVcMethodAsync(
				new IVcMethodCall<ManagedObjectReference>() {
					@Override
					public ManagedObjectReference invoke()
							throws CPVcSubsystemException,
							CPVcConnectionException, RemoteException {
						return getService().powerOnVM_Task(vmMor, hostMor);
					}
				}, vcTaskCb, false, new VcOperationContext(
						VcOperationContext.VcOperation.PowerOn, vmMor));
	}

	@Override
	public void powerOff(String vmMoId, VcTaskCompletionCallback vcTaskCb) {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"The MoId of the VM should not be null");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Powering off vm " + vmMoId);
		}
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
				.getMoRef(vmMoId);

		callVcMethodAsync(
				new IVcMethodCall<ManagedObjectReference>() {
					@Override
					public ManagedObjectReference invoke()
							throws CPVcSubsystemException,
							CPVcConnectionException, RemoteException {
						return getService().powerOffVM_Task(vmMor);
					}
				}, vcTaskCb, false, new VcOperationContext(
						VcOperationContext.VcOperation.PowerOff, vmMor));
	}

	@Override
	public void shutdownGuest(String vmMoId) throws CPVcSubsystemException,
			CPVcException {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"Invalid VM MoId passed.");
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
				.getMoRef(vmMoId);
		// The guest shutdown call returns no task. It goes through the synchronous wrapper, which
		// only confirms the request was accepted, not that the VM has powered off.
		callVcMethod(
				new IVcMethodCall<Object>() {
					@Override
					public Object invoke() throws CPVcConnectionException,
							RemoteException {
						getService().shutdownGuest(vmMor);
						return null;
					}
				}, new VcOperationContext(
						VcOperationContext.VcOperation.ShutdownGuest, vmMor));
	}

	/**
	 * A wrapper for calling synchronous VC API methods through an exception
	 * handler object.
	 * 
	 * @param vcMethod
	 *            Delegate that generates an object of the parameterized type.
	 * @return The result of the VC API call.
	 */
	public <T> T callVcMethod(IVcMethodCall<T> vcMethod,
			VcOperationContext vcOperationContext)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(vcMethod != null, "Invalid delegate passed.");

		VcExceptionHandler<T> exceptionHandlerMethod = new VcExceptionHandler<T>(
				this, vcMethod, vcOperationContext);

		// The profile entry is created only while profiling is enabled. It stays null otherwise,
		// and the end check below relies on that.
		ProfileEntry pe = null;
		if (VcSubsystemFactory.getProfilingInfo().isEnable()) {
			pe = new VcProfileEntry(getServiceUrl(), null);
			String requestId = RequestId.get();
			// Calls made outside a tracked request, where RequestId.get() is null, are profiled
			// under the request id "system".
			pe.addProfileDetail(ProfileEntry.ProfileField.REQUEST_ID,
					requestId == null ? "system" : requestId);
			if (vcOperationContext != null) {
				pe.addProfileDetail(ProfileEntry.ProfileField.API_NAME,
						vcOperationContext.getOperation().getVcMethodName());
				pe.addProfileDetail(ProfileEntry.ProfileField.API_VARIANT,
						vcOperationContext.getOperation().name());
			}
			pe.goRun();
		}

		T t = exceptionHandlerMethod.invoke();
		// The pe null check matters because profiling may be enabled between the start check and
		// this one. The entry is ended only after a normal return from the handler.
		if (VcSubsystemFactory.getProfilingInfo().isEnable() && pe != null) {
			pe.end();
			if (log.isDebugEnabled()) {
				log.debug(pe.getProfile());
			}
		}

		return t;
	}

	/**
	 * A wrapper for calling asynchronous VC API methods. The delegate is
	 * wrapped in an exception handler and run as an asynchronous VC method.
	 * 
	 * @param vcMethod
	 *            Delegate representing the VC API method
	 * @param vcTaskCb
	 *            Vc task callback
	 * @param isResultsExpected
	 *            whether results are expected
	 * @return MoRef of the VC Task
	 */
	public ManagedObjectReference callVcMethodAsync(
			IVcMethodCall<ManagedObjectReference> vcMethod,
			VcTaskCompletionCallback vcTaskCb, boolean isResultsExpected,
			VcOperationContext vcOperationContext) {
		Assert.that(vcMethod != null, "Invalid delegate passed.");

		VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<ManagedObjectReference>(
				this, vcMethod, vcOperationContext);
		// The delegate runs inside the exception handler, and the async wrapper then tracks the
		// returned task and reports to vcTaskCb.
		AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
				exceptionHandlerMethod, isResultsExpected, vcTaskCb);

		return asyncMethod.invoke();
	}

	@Override
	public boolean isVmPoweredOff(String vmMoId) throws CPVcSubsystemException,
			CPVcException {
		return getPowerState(vmMoId) == VirtualMachinePowerState.poweredOff;
	}

	/**
	 * This method reads the power state of a VM.
	 * 
	 * @param vmMoId
	 *            VM Mo id of the machine whose power state is to be
	 *            determined.
	 * @return the value of the runtime.powerState property of a VM.
	 */
	private VirtualMachinePowerState getPowerState(String vmMoId)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"The MoId of the VM should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Getting power state for vm " + vmMoId);
		}

		return getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE,
				"runtime.powerState", VirtualMachinePowerState.class);
	}

	@Override
	public List<String> getPoweredOffVms(Set<String> moids)
			throws CPVcSubsystemException, CPVcException {
		// A null or empty set returns an empty list without any vCenter round trip.
		if (moids == null || moids.isEmpty()) {
			return Collections.emptyList();
		}
		if (log.isDebugEnabled()) {
			log.debug("Getting runtime.powerState for moids="
					+ Arrays.toString(moids.toArray()));
		}
		ObjectContent[] objs = getObjectProperties(moids,
				MoType.VIRTUAL_MACHINE, new String[] { "runtime.powerState" },
				true);
		List<String> poweredOffVms = new ArrayList<String>();
		for (ObjectContent obj : objs) {
			ManagedObjectReference mor = obj.getObj();
			// Only runtime.powerState was requested, so each object's first property is that
			// state. The list follows the order vCenter returns, not the order of the input set.
			VirtualMachinePowerState vmPowerState = (VirtualMachinePowerState) obj
					.getPropSet(0).getVal();
			if (vmPowerState == VirtualMachinePowerState.poweredOff) {
				poweredOffVms.add(mor.get_value());
			}
		}
		return poweredOffVms;
	}

	@Override
	public void destroyEntity(String moId, VcTaskCompletionCallback vcTaskCb) {
		Assert.that(StringUtils.isNotEmpty(moId),
				"The MoId should not be null.");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Destroying entity " + moId);
		}
		ManagedObjectReference mor = MoType.MANAGED_ENTITY.getMoRef(moId);

		// This uses the same handler-plus-async chain as callVcMethodAsync, with no results
		// expected and the DestroyEntity operation context.
		DestroyEntityMethod destroyEntityMethod = new DestroyEntityMethod(this,
				mor);
		VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<ManagedObjectReference>(
				this, destroyEntityMethod, new VcOperationContext(
						VcOperationContext.VcOperation.DestroyEntity, mor));
		AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
				exceptionHandlerMethod, false, vcTaskCb);
		asyncMethod.invoke();
	}

	@Override
	public void makeDirectory(String directoryName, String datacenterMoId)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(directoryName),
				"Invalid parameter: directoryName");
		Assert.that(StringUtils.isNotEmpty(datacenterMoId),
				"Invalid parameter: datacenterMoId");

		if (log.isDebugEnabled()) {
			log.debug("Make directory " + directoryName + " at datacenter "
					+ datacenterMoId);
		}

		final ManagedObjectReference datacenter = MoType.DATACENTER
				.getMoRef(datacenterMoId);
		callVcMethod(
				new IVcMethodCall<Object>() {
					@Override
					public Object invoke() throws CPVcConnectionException,
							RemoteException {
						// The final true asks vCenter to create any missing parent directories.
						// The call returns no task, so it runs synchronously.
						getService().makeDirectory(getFileManager(),
								directoryName, datacenter, true);
						return null;
					}
				}, new VcOperationContext(
						VcOperationContext.VcOperation.MakeDirectory,
						getFileManager()));
	}

	@Deprecated
	@Override
	public void copyFile(String sourceName, String sourceDatacenter,
			String destinationName, String destinationDatacenter,
			boolean force, VcTaskCompletionCallback vcTaskCb)
			throws CPVcConnectionException {
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		// This wraps the caller's callback so the outcome reaches it only after a fixed 2-second
		// pause, which runs on the thread that delivers the task result.
		VcTaskCompletionCallback delayedCb = new AbstractVcTaskCompletionCallback(
				vcTaskCb) {
			@Override
			public void invoke(VcTaskStatus status, Object result) {
				try {
					// An interrupt during the pause is logged, and the original callback is still
					// invoked.
					TimeUnit.SECONDS.sleep(2);
				} catch (InterruptedException e) {
					log.debug("Interrupted in delayed call back. Continuing");
				}
				vcTaskCb.invoke(status, result);
			}

			@Override
			public ProfileEntry getProfileEntry() {
				return vcTaskCb.getProfileEntry();
			}

			@Override
			public VcAction getAction() {
				return null;
			}
		};

		invokeCopyTask(sourceName, sourceDatacenter, destinationName,
				destinationDatacenter, force, VcType.FileType.File, delayedCb);
	}

	@Deprecated
	@Override
	public void copyDisk(String sourceName, String sourceDatacenter,
			String destinationName, String destinationDatacenter,
			boolean force, VcTaskCompletionCallback vcTaskCb)
			throws CPVcConnectionException {
		// Unlike copyFile, disk copies hand the caller's callback straight through with no delay.
		invokeCopyTask(sourceName, sourceDatacenter, destinationName,
				destinationDatacenter, force, VcType.FileType.VirtualDisk, vcTaskCb);
	}

	@Override
	public void searchDatastore(String hostDatastoreBrowserMoId,
			String datastorePath, String matchPattern,
			VcTaskCompletionCallback vcTaskCb) {
		Assert.that(hostDatastoreBrowserMoId != null,
				"Null browser moid passed.");
		Assert.that(StringUtils.isNotEmpty(datastorePath),
				"Empty datastorePath passed.");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		// An empty or null pattern becomes "*", so every file in the folder matches. The log then
		// says "no pattern" instead of "pattern null".
		String searchPattern = matchPattern;
		String logPattern = String.format("pattern %s", matchPattern);
		if (StringUtils.isEmpty(matchPattern)) {
			searchPattern = "*";
			logPattern = "no pattern";
		}

		final ManagedObjectReference hostDatastoreBrowser = MoType.DATASTORE_BROWSER
				.getMoRef(hostDatastoreBrowserMoId);
		// Trailing slashes are removed before the search. For example, "[ds1] vm/" and "[ds1]
		// vm//" both become "[ds1] vm". The same stripped path is passed to the result handler.
		final String stripedDSPath = StringUtils
				.stripEnd(datastorePath, "/");
		HostDatastoreBrowserSearchSpec spec = new HostDatastoreBrowserSearchSpec();

		if (log.isDebugEnabled()) {
			log.debug("Retrieving files in datastorePath " + stripedDSPath
					+ " at datastore " + hostDatastoreBrowserMoId + " having "
					+ logPattern);
		}

		// Only file type details are requested. Owner lookups are turned off.
		FileQueryFlags query = new FileQueryFlags();
		query.setFileType(true);
		query.setFileOwner(false);
		spec.setDetails(query);
		spec.setMatchPattern(new String[] { searchPattern });

		// This empty moref is created before the call so the completion callback below can capture
		// it. invoke() fills it with the real task's type and value, which must happen before any
		// completion is delivered.
		final ManagedObjectReference task = new ManagedObjectReference();
		callVcMethodAsync(
				new IVcMethodCall<ManagedObjectReference>() {
					@Override
					public ManagedObjectReference invoke()
							throws CPVcConnectionException, RemoteException {
						ManagedObjectReference t = getService()
								.searchDatastore_Task(hostDatastoreBrowser,
										stripedDSPath, spec);
						task.setType(t.getType());
						task.set_value(t.get_value());
						return task;
					}
				}, new AbstractVcTaskCompletionCallback(vcTaskCb) {
					@Override
					public void invoke(VcTaskStatus status, Object result) {
						// Only a successful search is post-processed. Any other status goes to the
						// caller unchanged. The task moref and the stripped path let the handler
						// match the result to this search.
						if (status == VcTaskStatus.Success) {
							try {
								handleSearchDatastoreResult(stripedDSPath,
										task, result, vcTaskCb);
							} catch (CPVcSubsystemException | CPVcException ex) {
								vcTaskCb.invoke(VcTaskStatus.Error, ex);
							}
						} else {
							vcTaskCb.invoke(status, result);
						}
					}
			
					@Override
					public ProfileEntry getProfileEntry() {
						return vcTaskCb.getProfileEntry();
					}
			
					@Override
					public VcAction getAction() {
						return null;
					}
				},
				true,
				new VcOperationContext(
						VcOperationContext.VcOperation.SearchDatastore,
						hostDatastoreBrowser));
	}

	@Deprecated
	@Override
	public void deleteFile(String name, String datacenter,
			VcTaskCompletionCallback vcTaskCb) throws CPVcConnectionException {
		Assert.that(StringUtils.isNotEmpty(name),
				"Null or empty parameter: name");
		Assert.that(StringUtils.isNotEmpty(datacenter),
				"Null or empty parameter: datacenter");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Deleting file " + name + " at datacenter " + datacenter);
		}
		final ManagedObjectReference dataCenterMoRef = MoType.DATACENTER
				.getMoRef(datacenter);
		callVcMethodAsync(
				new IVcMethodCall<ManagedObjectReference>() {
					@Override
					public ManagedObjectReference invoke()
							throws CPVcConnectionException, RemoteException {
						// The file manager moref supplies the target of the delete. Name and
						// datacenter were checked as non-empty above.
						return getService().delete_Task(getFileManager(),
								dataCenterMoRef, name, VcType.FileType.File.toString());
					}
				}, vcTaskCb, false, new VcOperationContext(
						VcOperationContext.VcOperation.DeleteFile,
						getFileManager()));
	}

	@Deprecated
	@Override
	public void setMachineDotId(String vmMoId, String value,
			VcTaskCompletionCallback vcTaskCb) {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"The MoId of the VM should not be null.");
		Assert.that(StringUtils.isNotEmpty(value),
				"The machine.id value should not be null.");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Setting machine id of vm " + vmMoId + " to " + value);
		}

		ManagedObjectReference vmMoRef = MoType.VIRTUAL_MACHINE
				.getMoRef(vmMoId);

		SetMachineDotIdMethod setMachineDotIdMethod = new SetMachineDotIdMethod(
				this, value, vmMoRef);
		VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<ManagedObjectReference>(
				this, setMachineDotIdMethod, new VcOperationContext(
						VcOperationContext.VcOperation.SetMachineId, vmMoRef));
		AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
				exceptionHandlerMethod, false, vcTaskCb);
		asyncMethod.invoke();
	}

	@Override
	public String datastoreMoIdToName(String dsMoId)
			throws CPVcUnexpectedResultException, CPVcSubsystemException,
			CPVcException {
		Assert.that(StringUtils.isNotEmpty(dsMoId),
				"Datastore moid cannot be null.");

		if (log.isDebugEnabled()) {
			log.debug("Getting datastore path for datastore mo id " + dsMoId);
		}

		// A null or empty name means vCenter gave no usable name, and that is treated as an
		// unexpected result, not an empty path.
		String dsName = getSingleProperty(dsMoId, MoType.DATASTORE, MoType.DATASTORE.getNameProperty(), String.class);
		boolean hasValue = StringUtils.isNotEmpty(dsName);
		if (!hasValue) {
			throw new CPVcUnexpectedResultException(
					String.format("No path found for dsmoid %s.", dsMoId),
					vimConfig.getServiceUrl(), vimConfig.getUsername());
		}

		// The name is wrapped in brackets to form the datastore path prefix. For example, "ds1"
		// becomes "[ds1]".
		return "[" + dsName + "]";
	}

	@Override
	public VcType.VmFileLayout getVmFileLayout(String vmMoId)
			throws CPVcUnexpectedResultException, CPVcException,
			CPVcSubsystemException {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"Vm moid cannot be null.");

		if (log.isDebugEnabled()) {
			log.debug("Getting file layout for vm " + vmMoId);
		}

		ManagedObjectReference vmMoRef = MoType.VIRTUAL_MACHINE
				.getMoRef(vmMoId);

		VcExceptionHandler<VcType.VmFileLayout> method = new VcExceptionHandler<VcType.VmFileLayout>(this,
				new GetVmFileLayoutMethod(this, vmMoRef), new VcOperationContext(
						VcOperationContext.VcOperation.GetFileLayout, vmMoRef));
		// A null layout is turned into an exception, so callers of this method never see null.
		VcType.VmFileLayout ret = method.invoke();
		if (ret == null) {
			throw new CPVcUnexpectedResultException(
					String.format("Unable to find file layout for vm %s.", vmMoId),
					vimConfig.getServiceUrl(), vimConfig.getUsername());
		}
		return ret;
	}

	@Override
	public Collection<String> getVirtualDiskDescrFiles(String vmMoId)
			throws CPVcUnexpectedResultException, CPVcSubsystemException,
			CPVcException {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"Vm moid cannot be null.");

		if (log.isDebugEnabled()) {
			log.debug("Getting disk descriptor files for vm " + vmMoId);
		}

		VcType.VmFileLayout vmLayout = getVmFileLayout(vmMoId);
		List<String> ret = new ArrayList<String>();

		// Each disk's first file is taken as its main descriptor. A disk with no files aborts the
		// whole lookup, so nothing is returned for it.
		for(VcType.DiskLayout disk : vmLayout.getDisk()) {
			if (disk.getDiskFile().length == 0){
				throw new CPVcUnexpectedResultException(
					"The main descriptor file for virtual disk should be present.",
					vimConfig.getServiceUrl(), vimConfig.getUsername());
			}
			ret.add(disk.getDiskFile()[0]);
		}

		// A VM with no disks is treated as an unexpected result, so the returned collection always
		// holds at least one entry.
		if (ret.size() == 0) {
			throw new CPVcUnexpectedResultException(
					"A VM should at least have one virtual disk.",
					vimConfig.getServiceUrl(), vimConfig.getUsername());
		}
		return ret;
	}

	@Override
	public void reconfigVm(String vmMoid, VirtualMachineConfigSpec reconfigSpec, VcTaskCompletionCallback vcTaskCb) {
		Assert.notNull(vmMoid,
				"The VM moid should not be null");
		Assert.notNull(vcTaskCb,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Configuring the vm " + vmMoid);
		}

		ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
		ReconfigVmMethod reconfigVm = new ReconfigVmMethod(this, vmMor, reconfigSpec);

		VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<ManagedObjectReference>(
				this, reconfigVm, new VcOperationContext(
						VcOperationContext.VcOperation.ReconfigVm, vmMor));
		AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
				exceptionHandlerMethod, false, vcTaskCb);
		asyncMethod.invoke();
	}

	@Override
	public void upgradeVm(VirtualMachine vm, String version,
			VcTaskCompletionCallback vcTaskCb) {
		Assert.notNull(vm, "The VM should not be null");
		Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Upgrading the vm " + vm.getVmMoId() + " to " +
				(version == null ? "the latest" : version));
		}
		// A null version is passed through as is, and the log describes it as an upgrade to the
		// latest version.
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vm.getVmMoId());

		callVcMethodAsync(
				new IVcMethodCall<ManagedObjectReference>() {
					@Override
					public ManagedObjectReference invoke()
							throws CPVcConnectionException, RemoteException {
						return getService().upgradeVM_Task(vmMor, version);
					}
				}, vcTaskCb, false, new VcOperationContext(
						VcOperationContext.VcOperation.UpgradeVm, vmMor));
	}

	/**
	 * Returns the value corresponding to a single property.
	 *
	 * @param moId
	 *            Id of the managed object
	 * @param propName
	 *            Name of the property
	 * @return Single value of the property
	 */
	@Override
	public <T> T getSingleProperty(String moId, MoType type, String propName, Class<T> clazz)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(moId),
				"moid cannot be null.");
		Assert.notNull(type,
				"Object type cannot be null.");
		Assert.that(StringUtils.isNotEmpty(propName),
				"Property name cannot be null.");

		// The string MoId is turned into a moref of the given type before the lookup, so moId and
		// type must belong to the same object.
		return getSingleProperty(type.getMoRef(moId), propName, clazz);
	}

	@Override
	public String getMoRefProperty(String moId, MoType type, String propName)
			throws CPVcSubsystemException, CPVcException {
		// Only the moref's value part is returned and its type is dropped. Callers must know the
		// type from propName.
		return getSingleProperty(moId, type, propName, ManagedObjectReference.class).get_value();
	}
}

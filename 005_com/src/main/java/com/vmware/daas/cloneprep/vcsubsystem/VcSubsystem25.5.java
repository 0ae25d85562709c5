package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.action.VcAction;
import com.vmware.daas.cloneprep.cache.CPSnapshot;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPRuntimeException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcInvalidCertificateException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.workflowengine.RequestId;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.daas.vimclient.VimClientConfig;
import com.vmware.daas.vimclient.VimClientConnection;
import com.vmware.daas.vimclient.ssl.CPCertContext;
import com.vmware.vim25hic.ArrayOfVirtualMachineFileLayoutSnapshotLayout;
import com.vmware.vim25hic.FileQueryFlags;
import com.vmware.vim25hic.HostDatastoreBrowserSearchResults;
import com.vmware.vim25hic.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.MethodFault;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.PropertyFilterSpec;
import com.vmware.vim25hic.RequestCanceled;
import com.vmware.vim25hic.VirtualMachineConfigOption;
import com.vmware.vim25hic.VirtualMachineFileLayoutSnapshotLayout;
import com.vmware.vim25hic.VirtualSCSIController;
import com.vmware.vim25hic.VmDiskFileInfo;
import com.vmware.vim25hic.VmDiskFileQuery;
import com.vmware.vim25hic.VmDiskFileQueryFlags;
import java.util.Arrays;
import java.util.Collection;
import org.apache.commons.lang3.StringUtils;

public class VcSubsystem25 extends VcSubsystemLifecycle implements IVcSubsystem {

	private boolean shutdownInitiated = true;

	public static interface IVcMethodCall<T> {

		public T invoke() throws Exception;
	}

	/**
	 * Wraps a VC call with retries, reconnects and translation of exceptions into this subsystem's
	 * exception types. The shutdown state is checked both at construction and at each invoke.
	 */
	public static class VcExceptionHandler<T> implements IVcMethodCall<T> {

		private final IVcMethodCall<T> vcMethod;
		private final VcSubsystem25 vcSubsystem;
		private final VcOperationContext vcOperationContext;

		public VcExceptionHandler(VcSubsystem25 vcSubsystem,
		        IVcMethodCall<T> vcMethod, VcOperationContext vcOperationContext) {
			Assert.notNull(vcMethod, "Vc method cannot be null.");
			Assert.notNull(vcSubsystem, "VcSubsystem cannot be null.");
			Assert.that(!vcSubsystem.shutdownInitiated(),
			        "Method called after shutdown was initiated.");
			this.vcSubsystem = vcSubsystem;
			this.vcMethod = vcMethod;
			this.vcOperationContext = vcOperationContext;
		}

		@Override
		public T invoke() throws CPVcException, CPVcSubsystemException {
			Assert.that(!this.vcSubsystem.shutdownInitiated(),
			        "Method called after shutdown was initiated.");
			int numOfTries = 0;
			// Up to six attempts: numOfTries runs 1 to 6, and only a failure on the sixth
			// (numOfTries 6 > 5) gives up. Resetting to 0 below restores the full budget.
			while (numOfTries <= 5) {
				numOfTries++;
				// Compared below to detect whether another thread has
				// already replaced the connection
				VimClientConnection currentConnection = this.vcSubsystem
				        .getConnection();
				T result = null;
				try {
					result = this.vcMethod.invoke();

					// This will be null for void return
					// types
					return result;
				} catch (CPVcSubsystemException | CPVcConnectionException
				        | CPRuntimeException
				        | CPVcUnexpectedResultException ex) {
					throw ex;
				} catch (Exception e) {
					MethodFault fault = VcUtil.getMethodFault(e);
					// A cancelled request is never retried, whatever the attempt count.
					if (((Object) fault instanceof RequestCanceled)) {
						throw new CPVcSubsystemException(
						        "Fault occurred on the following VC call: "
						                + this.vcOperationContext
						                        .getOperation(),
						        fault, e, this.vcOperationContext);
					}

					if (numOfTries > 5) {
						if (log.isDebugEnabled()) {
							log.debug(
							        "VC operation failed. The maximum number of retries 5is reached.",
							        e);
						}
						// Propagate the information from the
						// Fault.
						if (fault instanceof MethodFault) {
							throw new CPVcSubsystemException(
							        "Fault occurred on the following VC call: "
							                + this.vcOperationContext
							                        .getOperation(),
							        fault, e, this.vcOperationContext);
						}

						VimClientConfig config = this.vcSubsystem.vimConfig;
						throw new CPVcException(
						        "Exception occurred when communicating with VC: "
						                + config.getServiceUrl(),
						        config.getServiceUrl(), config.getUsername(),
						        e);
					}

					log.error("Retry because VC operation failed with error: ",
					        e);
					// padLock serializes recovery, so only one thread reconnects for a given
					// broken connection. The identity check below must stay inside the lock, or
					// two threads could both tear down the same connection.
					synchronized (padLock) {
						if (this.vcSubsystem.getConnection() == currentConnection) {
							// This either throws, ending the loop, or returns normally after a
							// reconnect or for RetryOperationOnSameConnection. A normal return
							// means the call is tried again.
							this.vcSubsystem.handleVimException(e,
							        this.vcOperationContext);
						} else {
							// Somebody else re-created
							// the connection - redo n times for
							// exceptions on 'current'
							// connection
							numOfTries = 0;
						}
					}

					// After a reset this is called with 0, because the counter is only incremented
					// at the top of the next pass.
					Util.waitBetweenRetries(numOfTries, 7);

					// Go around for another try
				}
			}

			// We should never reach here.
			Assert.fail("Control should not reach here.");
			return null;
		}

	}

	private static final CPLogger log = new CPLogger(VcSubsystem25.class);

	public interface ITaskResultHandler<T> {

		public T handleTaskResult(Object taskResult) throws Exception;
	}

	/**
	 * Tracks started tasks and VM operations, and invokes their callbacks when they finish.
	 */
	public final PropertyCollectorUpdateTracker updateTracker;

	@Override
	public VcType.MOR findChild(String parentMoId, String name)
	        throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(parentMoId));
		Assert.that(StringUtils.isNotEmpty(name));
		if (log.isDebugEnabled()) {
			log.debug("Looking for a child named " + name + " in " + parentMoId);
		}

		final ManagedObjectReference parentMo = MoType.FOLDER
		        .getMoRef(parentMoId);

		ManagedObjectReference mo = this
		        .callVcMethod(new IVcMethodCall<ManagedObjectReference>() {
			        @Override
			        public ManagedObjectReference invoke() throws Exception {
				        return getService().findChild(getSearchIndex(),
				                parentMo, name);
			        }
		        }, new VcOperationContext(VcOperationContext.VcOperation.FindChild, parentMo));

		VcType.MOR mor;
		// A missing child gives a MOR whose value and type are both null, never a null reference.
		// Callers must test the fields.
		if (mo == null) {
			mor = new VcType.MOR(null, null);
		} else {
			mor = new VcType.MOR(mo.getValue(), mo.getType());
		}
		return mor;
	}

	@Override
	public void getDiskControllerType(String dsBrowserMoId, String diskPath,
	        final VcTaskCompletionCallback vcTaskCb) {

		Assert.that(StringUtils.isNotEmpty(dsBrowserMoId),
		        "Invalid VM MoId.");
		Assert.that(StringUtils.isNotEmpty(diskPath), "Invalid disk path.");
		Assert.notNull(vcTaskCb, "Invalid VC task callback.");

		// The search runs in the disk's directory and matches only its file name, so the result
		// should contain this one disk.
		final String diskFolder = VcUtil.getVirtualDiskDirectory(diskPath);
		final String diskFileName = VcUtil.getVirtualDiskFile(diskPath);
		final ManagedObjectReference dsBrowserMor = MoType.DATASTORE_BROWSER
		        .getMoRef(dsBrowserMoId);

		final FileQueryFlags fileQuery = new FileQueryFlags();
		fileQuery.setFileType(true);
		fileQuery.setFileOwner(false);
		final HostDatastoreBrowserSearchSpec dsBrowserSearchSpec = new HostDatastoreBrowserSearchSpec();
		dsBrowserSearchSpec.setDetails(fileQuery);

		// Without the controllerType flag, the returned VmDiskFileInfo would not carry the
		// controller type that findControllerType requires.
		final VmDiskFileQuery diskQuery = new VmDiskFileQuery();
		diskQuery.setDetails(new VmDiskFileQueryFlags());
		diskQuery.getDetails().setControllerType(true);
		dsBrowserSearchSpec.getQuery().add(diskQuery);
		dsBrowserSearchSpec.getMatchPattern().add(diskFileName);

		this.callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
			@Override
			public ManagedObjectReference invoke() throws Exception {
				return getService().searchDatastoreTask(dsBrowserMor,
				        diskFolder, dsBrowserSearchSpec);
			}
		}, new AbstractVcTaskCompletionCallback(vcTaskCb) {
			@Override
			public void invoke(VcTaskStatus status, Object result) {
				// A success result is replaced by the controller class. If that cannot be derived,
				// the callback gets Error status with the exception as the result.
				if (status == VcTaskStatus.Success) {
					try {
						this.vcTaskCb.invoke(status,
						        findControllerType(result, diskPath));
					} catch (CPVcUnexpectedResultException ex) {
						this.vcTaskCb.invoke(VcTaskStatus.Error, ex);
					}
				} else {
					this.vcTaskCb.invoke(status, result);
				}
			}

			@Override
			public ProfileEntry getProfileEntry() {
				return this.vcTaskCb.getProfileEntry();
			}

			@Override
			public VcAction getAction() {
				return null;
			}
		}, true, new VcOperationContext(VcOperationContext.VcOperation.SearchDatastore,
		        dsBrowserMor));
	}

	@Override
	public int getNumVirtualDisksOfSnapshot(String vmMoId, String snapshotMoId)
	        throws CPVcSubsystemException, CPVcException {

		/*
		 * Eventhough we are trying to collate a set of VmDiskFiles, we use
		 * ArrayOfVirtualMachineFileLayoutSnapshotLayout for convenience
		 * because, the children of the class have a member 'key' of type
		 * ManagedObjectReference which is used to relate the snapshot.
		 */
		Assert.that(StringUtils.isNotEmpty(vmMoId));
		Assert.that(StringUtils.isNotEmpty(snapshotMoId));

		// Get the property using the specialized type
		ArrayOfVirtualMachineFileLayoutSnapshotLayout snapshotsFilesArray = this
		        .getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE,
		                "layout.snapshot",
		                ArrayOfVirtualMachineFileLayoutSnapshotLayout.class);
		// Convert into a normal array
		VirtualMachineFileLayoutSnapshotLayout[] snapshotsFiles = snapshotsFilesArray
		        .getVirtualMachineFileLayoutSnapshotLayout()
		        .toArray(new VirtualMachineFileLayoutSnapshotLayout[0]);

		// A VM with no snapshot layout, or no layout for this snapshot, counts as zero disks
		// rather than an error.
		if ((null == snapshotsFiles) || (0 == snapshotsFiles.length)) {
			return 0;
		}

		// A snapshot is matched by its moref value against the layout's key.
		VirtualMachineFileLayoutSnapshotLayout snapshotLayout = Util
		        .findMatching(snapshotsFiles, snapshotMoId,
		                new Util.Finder<VirtualMachineFileLayoutSnapshotLayout, String>() {
			                @Override
			                public boolean find(
			                        VirtualMachineFileLayoutSnapshotLayout e,
			                        String p) {
				                return StringUtils.equals(e.getKey().getValue(), p);
			                }
		                });
		if (snapshotLayout == null) {
			return 0;
		}

		int count = 0;
		// Only files that VcUtil recognizes as virtual disks are counted. For example, a snapshot
		// listing two disks and a memory file gives 2.
		for (String fileName : snapshotLayout.getSnapshotFile()) {
			if (VcUtil.isVirtualDiskFile(fileName)) {
				count++;
			}
		}
		return (count);
	}

	@Override
	public int getSnapshotNicsCount(String snapshotMoId)
	        throws CPVcSubsystemException, CPVcException {
		CPSnapshot snap = this.getSnapshotByMoid(snapshotMoId);
		return (snap.getNics());
	}

	/**
	 * Turns a datastore search result into a controller class. Throws if the result has the wrong
	 * type, lists no file, or lacks a controller type for the first file.
	 */
	private Class<VirtualSCSIController> findControllerType(Object result,
	        String diskPath) throws CPVcUnexpectedResultException {
		HostDatastoreBrowserSearchResults searchResult = result instanceof HostDatastoreBrowserSearchResults ? (HostDatastoreBrowserSearchResults) result
		        : null;
		if (searchResult == null) {
			throw new CPVcUnexpectedResultException(
			        "Return value is not of valid type.",
			        this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername());
		}

		if (null == searchResult.getFile() || searchResult.getFile().isEmpty()) {
			throw new CPVcUnexpectedResultException(
			        String.format("File: %s could not be found", diskPath),
			        this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername());
		}

		// Only the first entry is examined. The match pattern is the disk's own file name.
		VmDiskFileInfo diskFile = searchResult.getFile()
		        .get(0) instanceof VmDiskFileInfo ? (VmDiskFileInfo) searchResult
		        .getFile().get(0) : null;
		if (diskFile == null || diskFile.getControllerType() == null) {
			throw new CPVcUnexpectedResultException(
			        "ControllerType could not be determined.",
			        this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername());
		}
		// Any disk with a reported controller type yields VirtualSCSIController. The reported
		// value itself is not examined.
		return VirtualSCSIController.class;
	}

	@Override
	public String getVmFolder(String datacenterMoId)
	        throws CPVcUnexpectedResultException, CPVcSubsystemException,
	        CPVcException {
		Assert.that(StringUtils.isNotEmpty(datacenterMoId));

		ManagedObjectReference dcMo = MoType.DATACENTER.getMoRef(datacenterMoId);
		ManagedObjectReference folderMo = this.getSingleProperty(dcMo,
		        "vmFolder", ManagedObjectReference.class);

		// The vmFolder property must refer to a Folder. Any other type is reported as an
		// unexpected result, not returned.
		boolean isExpectedType = StringUtils.equals(folderMo.getType(),
		        MoType.FOLDER.toString());
		if (!isExpectedType) {
			throw new CPVcUnexpectedResultException(
			        "Unexpected type received.", this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername());
		}

		return folderMo.getValue();
	}

	public void handleVimException(Exception e,
	        VcOperationContext vcOperationContext)
	                throws CPVcSubsystemException, CPVcException {
		// The classification decides whether to throw, reconnect or retry. Only the reconnect and
		// retry cases return normally.
		VcUtil.ProcessExceptionResult result = VcUtil.processVimException(e);

		switch (result) {
		case ThrowSimConnectionException: {
			throw new CPVcConnectionException(
			        "Exception occurred when communicating with Vc.",
			        this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername(), e);
		}
		case ThrowSimVcSubsystemException: {
			// A subsystem exception needs a MethodFault to carry. Other exceptions must be
			// classified differently.
			Assert.that((VcUtil.getMethodFault(e) instanceof MethodFault),
			        "VcSubsystemException can be thrown only for Vc errors.");
			String msg = String.format(
			        "%s fault was thrown by the VC server: %s. Error: %s",
			        e.getClass().getName(),
			        this.vimConfig.getServiceUrl(),
			        VcUtil.getMethodFaultMessage(e));

			throw VcUtil.toVcSubsystemException(msg,
			        VcUtil.getMethodFault(e), e, vcOperationContext);
		}
		// Certificate details are read from the thread-local before the finally block clears it.
		// Clearing keeps them from reaching later calls on the same thread. This case always
		// throws, so control never reaches TryReconnect.
		case ThrowSimVcInvalidCertificateException:
			CPCertContext certContext = CPCertContext.getThreadLocal();

			try {
				throw new CPVcInvalidCertificateException(
				        "Invalid certificate.", this.vimConfig.getServiceUrl(),
				        this.vimConfig.getUsername(), e,
				        CPVcInvalidCertificateException.Reason.MismatchedThumbprint,
				        certContext.getHostname(),
				        this.vimConfig.getCertificateThumbprint(),
				        certContext.getServerCertificateTP(),
				        certContext.getCertificate(),
				        certContext.getThumbprintAlgorithm());
			} finally {
				CPCertContext.removeThreadLocal();
			}

		// Returning normally tells the caller to retry the operation on the new connection.
		case TryReconnect: {
			this.disconnect();
			this.reconnect();

			return;
		}
		case ThrowUnexpectedResultException:
			throw (CPVcUnexpectedResultException) e;
		case ThrowEncapsulatedRuntimeException:
			throw new CPRuntimeException(e);
		case ThrowRuntimeException:
			throw (CPRuntimeException) e;
		// Leaves the connection as it is. The retry loop in VcExceptionHandler makes the next
		// attempt.
		case RetryOperationOnSameConnection: {
			// Handled at upper layers
			break;
		}
		default: {
			Assert.fail("Add code to handle this case.");
		}
		}
	}

	@Override
	public VmConfigOptions queryConfigOption(String resourcePoolMoId,
	        String version) throws CPVcUnexpectedResultException,
	                CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(resourcePoolMoId),
		        "Invalid resourcePoolMoId");
		Assert.that(StringUtils.isNotEmpty(version), "Invalid VM version");
		// The resource pool's owner supplies the environment browser, and that browser answers the
		// config-option query for the given version.
		ManagedObjectReference domainOfResourcePool = this.getSingleProperty(
		        resourcePoolMoId, MoType.RESOURCE_POOL, "owner",
		        ManagedObjectReference.class);
		ManagedObjectReference dstEnvBrowser = this.getSingleProperty(
		        domainOfResourcePool, "environmentBrowser",
		        ManagedObjectReference.class);

		final ManagedObjectReference dstEnvBrowserRef = dstEnvBrowser;
		VirtualMachineConfigOption dstCfgOptions = this
		        .callVcMethod(
		                new IVcMethodCall<VirtualMachineConfigOption>() {
			                @Override
			                public VirtualMachineConfigOption invoke()
			                        throws Exception {
				                return getService().queryConfigOption(
				                        dstEnvBrowserRef, version, null);
			                }
		                },
		                new VcOperationContext(VcOperationContext.VcOperation.QueryConfigOption,
		                        dstEnvBrowser));

		// A null answer from VC for a valid browser is treated as an unexpected result, not as "no
		// options".
		if (dstCfgOptions == null) {
			// Unexpected result obtained from VC!
			throw new CPVcUnexpectedResultException(
			        String.format(
			                "Unable to query config options for resource: %s and version: %s",
			                resourcePoolMoId, version),
			        this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername());
		}
		return new VmConfigOptions(version, resourcePoolMoId, dstCfgOptions);
	}

	@Override
	public VcType.PoolHostDatastoreMap getPoolHostDatastoreMap(
	        Collection<String> resourcePools)
	                throws CPVcSubsystemException, CPVcException {
		// An empty collection is allowed. Only null is rejected.
		Assert.that(resourcePools != null, "Bad argument to GetHostDatastoreMap");

		final PropertyFilterSpec spec = VcType.PoolHostDatastoreMap
		        .getPropertyFilterSpec(resourcePools);
		// Goes through callVcMethod so that retrieval gets the same retry and reconnect handling
		// as any other VC call.
		ObjectContent[] objs = this.callVcMethod(
		        new IVcMethodCall<ObjectContent[]>() {
			        @Override
			        public ObjectContent[] invoke() throws Exception {
				        return retrieveProperties(Arrays.asList(spec));
			        }
		        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
		return (VcType.PoolHostDatastoreMap.constructPoolMap(objs, this));
	}

	/**
	 * Fetches the objects named by spec in a single retrieval with retry handling. Callers use the
	 * contents to fill their cache.
	 */
	public ObjectContent[] initializeCache(final PropertyFilterSpec spec)
	        throws CPVcSubsystemException, CPVcException {
		Assert.notNull(spec, "Spec cannot be null");
		return this.callVcMethod(new IVcMethodCall<ObjectContent[]>() {
			@Override
			public ObjectContent[] invoke() throws Exception {
				return retrieveProperties(Arrays.asList(spec));
			}
		}, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
	}

	/**
	 * Starts a VC task, or for power-off waits uses a VM moref, and registers it with
	 * updateTracker so the callback fires on completion. It never throws VC exceptions to its
	 * caller.
	 */
	private static class AsynchronousVcMethod
	        implements IVcMethodCall<ManagedObjectReference> {

		private final boolean isResultExpected;
		private VcTaskCompletionCallback vcTaskCb;
		private final VcExceptionHandler<ManagedObjectReference> vcMethod;
		private final VcSubsystem25 vcSubsystem;
		private final long timeout;

		public AsynchronousVcMethod(VcSubsystem25 vcSubsystem,
		        VcExceptionHandler<ManagedObjectReference> vcMethod,
		        boolean isResultExpected, VcTaskCompletionCallback vcTaskCb) {
			// -1 means no timeout. It is accepted for tasks but rejected for VM tracking.
			this(vcSubsystem, vcMethod, isResultExpected, vcTaskCb, -1L);
		}

		public AsynchronousVcMethod(VcSubsystem25 vcSubsystem,
		        VcExceptionHandler<ManagedObjectReference> vcMethod,
		        boolean isResultExpected, VcTaskCompletionCallback vcTaskCb,
		        long timeout) {

			Assert.that(vcMethod != null, "Vc method cannot be null.");
			Assert.that(vcTaskCb != null, "Completion callback cannot be null.");
			Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");

			this.vcSubsystem = vcSubsystem;
			this.vcMethod = vcMethod;
			this.isResultExpected = isResultExpected;
			this.vcTaskCb = vcTaskCb;
			this.timeout = timeout;
		}

		@Override
		public ManagedObjectReference invoke() {
			ManagedObjectReference moRef = null;
			VcOperationContext.VcOperation vcOp = vcMethod.vcOperationContext
			        .getOperation();
			// Name and variant are recorded before goRun, so the entry is labelled before timing
			// starts.
			if ((vcTaskCb != null)
			        && VcConnectionFactory.getProfilingInfo().isEnable()) {
				ProfileEntry pe = vcTaskCb.getProfileEntry();
				if (pe != null) {
					pe.addProfileDetail(ProfileEntry.ProfileField.API_NAME,
					        vcOp.getVcMethodName());
					pe.addProfileDetail(ProfileEntry.ProfileField.API_VARIANT,
					        vcOp.name());
					pe.goRun();
				}
			}
			try {
				// Power-off waits start no VC call. The VM moref carried in the context is tracked
				// directly until the timeout.
				if (vcOp == VcOperationContext.VcOperation.WaitForPowerOffVm) {
					moRef = vcMethod.vcOperationContext.getVcMor();
				} else {
					moRef = vcMethod.invoke();
				}
				Assert.notNull(moRef, "moRef should not be null.");

				// Task morefs are logged with the action if there is one, otherwise with the
				// request id. This lets a long-running task be traced back to its origin.
				if (moRef.getType().equals(MoType.TASK.toString())) {

					String requestId = RequestId.get();
					if (vcTaskCb != null
					        && vcTaskCb.getAction() != null) {
						log.info(
						        "Long run Task MOID: {} started by Action={}",
						        moRef.getValue(),
						        vcTaskCb.getAction().getLogString());
					} else if (requestId != null) {
						log.info("Long run Task MOID: {} Request ID={}",
						        moRef.getValue(), requestId);
					}
				} else if (moRef.getType()
				        .equals(MoType.VIRTUAL_MACHINE.toString())) {
					// The VM-tracking path has no task to complete, so the timeout is the only
					// thing that ends the tracking. The -1 default from the short constructor is
					// rejected here.
					Assert.that(timeout != -1, "Invalid timeout for vm tracking operation.");
					log.info(
							"Long run tracking operation for MOID: {} started by Action={}",
					        moRef.getValue(), vcTaskCb.getAction().getLogString());
				} else {
					// Only task and VM morefs can be tracked. Anything else would never be
					// reported to the callback.
					Assert.fail(
					        "All asynchronous methods should set up task or vm moref.");
				}
				// From here on, completion is reported through vcTaskCb, not through the return
				// value.
				vcSubsystem.updateTracker.addVimTask(moRef, vcTaskCb,
				        isResultExpected, vcOp, false, null, timeout);
			} catch (CPVcException vcConnectionEx) {
				if (vcTaskCb != null) {
					vcTaskCb.invoke(VcTaskStatus.Error, vcConnectionEx);
				}
			} catch (CPVcSubsystemException ex) {
				if (vcTaskCb != null) {
					vcTaskCb.invoke(VcTaskStatus.Error, ex);
				}
			}

			return (moRef);
		}
	}
}

/*
 * Finishes linked-clone provisioning work on a VM once the clone, refresh or disk reconfiguration
 * is done, or handles its failure. On success the handlers update the VM record (moid, clone id,
 * LDAP attributes, flags, error lists) and publish the next state. On failure they derive an error
 * message, send an event, mark the VM as faulted or errored and may put other scheduled VMs of the
 * same operation group on hold. Every completion and error handler except refitNgvcError needs
 * myVcDriver, vmInfo and poolInfo, and ends through finishOperation(), including its early returns
 * when the VM is already DELETING. ExtraConfigChanges gathers extra config entries across several
 * calls so they can be applied at once.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.sviservice.SviCloneProgress;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.ManagedObjectReference;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PendingOperation implements Runnable {

	protected static final Logger log = Logger.getLogger(PendingOperation.class);

	private final EventLogger events = new EventLogger();

	/**
	 * used by cloneLC to load list of extra config options to be added to the
	 * VM at COMPLETE stage of provisioning.
	 */
	protected static class ExtraConfigChanges {

		/**
		 * Stays null until a non-empty batch arrives, and addChanges never installs an empty map,
		 * so hasChanges() can test for null alone.
		 */
		private Map<String, String> changes = null;

		/**
		 * Set only when the SVGA batch actually added entries; an empty or null batch leaves it
		 * false.
		 */
		private boolean includesSvgaChanges = false;

		private boolean includesPageShareChanges = false;

		/**
		 * loads a new set of additions to extra config, combining them with any
		 * already in place
		 *
		 * @param changes
		 *            list of changes
		 * @return true iff any new changes were added.
		 */
		private boolean addChanges(Map<String, String> changes) {
			// Null or empty input returns before any map is created, so hasChanges() keeps
			// reporting false.
			if ((changes == null) || changes.isEmpty()) {
				return false;
			}
			if (this.changes == null) {
				// The first batch is copied into a new HashMap, so later putAll calls do not write
				// into the caller's map. Later batches overwrite equal keys: if SVGA and
				// page-share batches both set one key, the batch added last wins.
				this.changes = new HashMap<>(changes);
			} else {
				this.changes.putAll(changes);
			}
			return true;
		}

		/**
		 * The flag follows addChanges' return value, so it means that this category contributed at
		 * least one entry.
		 */
		void addSvgaChanges(Map<String, String> svgaChanges) {
			if (addChanges(svgaChanges)) {
				includesSvgaChanges = true;
			}
		}

		void addPageShareChanges(Map<String, String> pageShareChanges) {
			if (addChanges(pageShareChanges)) {
				includesPageShareChanges = true;
			}
		}

		/**
		 *
		 * @return true iff this list contains at least one entry to be added
		 *         into ExtraConfig.
		 */
		public boolean hasChanges() {
			return (changes != null);
		}
	}

	public String operationType;

	public String vmPath;

	public String moid;

	public PoolInformation poolInfo;

	public VmInformation vmInfo;

	protected VirtualCenterDriver myVcDriver;

	/**
	 * Read by cloneLCError: when true, the machine's LDAP entry is kept after a cloning failure.
	 */
	private boolean cloningWithUDD = false;

	/**
	 * State captured before a disk reconfiguration; both diskReconfigCompleted and
	 * diskReconfigError publish it again afterwards.
	 */
	private VmInformation.VmState vmSavedState = null;

	/**
	 * When true, refitLCError also clears the VM's pending auto refresh policy.
	 */
	private boolean isAutoRefreshing = false;

	/**
	 * Returns true when at least one host of the compute resource has no mount of the datastore.
	 * Example: cluster hosts h1, h2, h3 and mounts on h1 and h2 give true because h3 is missing.
	 * An empty cluster host list gives false, and a null mount list throws.
	 */
	private boolean isLocalDatastore(CachedComputeResource cachedCR, String uddDSPath, VmController25 vm)
			throws VmException25 {
		ManagedObjectReference uddDataStoreMoRef = vm.findDatastoreByPath(uddDSPath);
		List<DatastoreHostMount> dsHostMounts = myVcDriver.serviceConnection25.getDatastoreHostMounts(uddDataStoreMoRef);
		if (dsHostMounts == null) {
			throw new VmException25("Persistent Disk Datastore '" + uddDSPath + "' not accessible to any host");
		}
		// Host moids are compared as string values of the mount keys, gathered into a set for
		// membership tests.
		Set<String> datastoreHosts = new HashSet<>();
		for (DatastoreHostMount dsHostMount : dsHostMounts) {
			ManagedObjectReference hostMor = dsHostMount.getKey();
			datastoreHosts.add(hostMor.getValue());
		}
		List<String> clusterHosts = cachedCR.getHostMoids();
		for (String clusterHost : clusterHosts) {
			if (!datastoreHosts.contains(clusterHost)) {
				return true;
			}
		}
		return false;
	}

	private void cloneLCCompleted(SviCloneProgress detail, String deploymentGroup) throws Exception {
		if (this.myVcDriver == null || this.vmInfo == null || this.poolInfo == null) {
			throw new UnsupportedOperationException(
					"cloneLCCompleted() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}

		// The VM is looked up by the pool's folder string directly followed by the VM name.
		String vmPath = this.poolInfo.getVmFolder() + this.vmInfo.getName();
		ManagedObjectReference vmRef = this.myVcDriver.serviceConnection25.findManagedObject(vmPath);
		// When found, the moid is written both to LDAP and to the in-memory record. When not
		// found, processing continues and only a debug line is logged.
		if (vmRef != null) {
			String moid = vmRef.getValue();
			this.vmInfo.updateVmMoidInLdap(moid);
			this.vmInfo.setMoid(moid);
		} else {
			if (log.isDebugEnabled()) {
				log.debug("Moid with path " + vmPath
						+ "not found in VC. Either SVI is yet to be create the VM or the VM creation failed.");
			}
		}
		// Without progress detail the clone id already on the record is kept.
		if (detail != null) {
			this.vmInfo.setSviCloneId(detail.getSviCloneId());
		}
		this.vmInfo.setSviDeploymentGroup(deploymentGroup);
		// The pool's parent VM, snapshot and snapshot moid are copied into the machine's LDAP
		// attributes.
		Map<String, String> attrs = new HashMap<>();
		attrs.put("pae-SVIVmParentVM", this.poolInfo.getSviVmParentVM());
		attrs.put("pae-SVIVmSnapshot", this.poolInfo.getSviVmSnapshot());
		attrs.put("pae-SVIVmSnapshotMOID", this.poolInfo.getSviVmSnapshotMOID());
		this.vmInfo.updateMachineAttrInLdap(attrs);
		this.vmInfo.setSviLastRefresh(new Date());
		// Both flags are reset before the state check, so the error path and the success path each
		// leave the VM powered off and not in transition.
		this.vmInfo.setPoweredOn(false);
		this.vmInfo.setInTransition(false);
		// With progress detail the VM is moved to DELETING so cleanup is retried. Without it the
		// VM is only marked fault. Either way the pool receives a new VmException25 carrying the
		// message.
		if (this.vmInfo.getState() == VmInformation.VmState.ERROR) {
			String errorMessage = null;
			if (detail != null) {
				this.vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.fault);
				this.vmInfo.publishStateChange(VmInformation.VmState.DELETING);
				errorMessage = "View Composer failed to complete the creation and cleanup of VM "
						+ this.vmInfo.getVmPath() + " (Clone Id: " + this.vmInfo.getSviCloneId() + "). Retrying cleanup.";
			} else {
				this.vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.fault);
				errorMessage = "View Composer failed to complete the progress polling on creating the VM "
						+ this.vmInfo.getVmPath();
			}
			this.poolInfo.onCloneError(new VmException25(errorMessage), errorMessage);
			finishOperation();
			return;
		}
		this.vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);
		log.info("Created new Linked Clone VM " + this.vmInfo.getVmPath() + " (Clone Id: " + this.vmInfo.getSviCloneId()
				+ ") successfully");

		// A VM deleted in the meantime is not configured.
		if (this.vmInfo.getVmState() == VM.VmState.DELETING) {
			finishOperation();
			return;
		}

		// Order: configure the VM, apply the extra config changes, then publish CUSTOMIZING.
		myVcDriver.configureVm(vmInfo);

		ExtraConfigChanges extraConfig = this.myVcDriver.getUpdatedExtraConfig(this.vmInfo);
		configureExtraConfig(extraConfig);
		// The state is read again after configuration, so a delete that arrived meanwhile is not
		// overwritten by CUSTOMIZING.
		if (this.vmInfo.getVmState() != VM.VmState.DELETING) {
			this.vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
		} else {
			if (log.isDebugEnabled()) {
				log.debug("Not changing VM to CUSTOMIZING. It is already in DELETING state.");
			}
		}

		finishOperation();
	}

	private void refreshLCCompleted(boolean quickRefreshed) throws Exception {
		if (this.myVcDriver == null || this.vmInfo == null || this.poolInfo == null) {
			throw new UnsupportedOperationException(
					"refreshLCCompleted() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}

		// Only the disk, config and resource error categories are cleared on the pool.
		this.poolInfo.clearErrors(new String[]{"disk", "config", "resource"});
		// No success line is logged for a mkChkPoint operation; otherwise quickRefreshed chooses
		// "Reverted" over "Refreshed".
		if (this.vmInfo.getSviPendingOperation() != SVIConstants.SviOperation.mkChkPoint) {
			if (quickRefreshed) {
				log.info("Pool " + this.myVcDriver.vcDn + "::Reverted Linked Clone VM " + this.poolInfo.getVmFolder()
						+ this.vmInfo.getName() + " (Clone Id: " + this.vmInfo.getSviCloneId() + ") successfully");
			} else {
				log.info("Pool " + this.myVcDriver.vcDn + "::Refreshed Linked Clone VM " + this.poolInfo.getVmFolder()
						+ this.vmInfo.getName() + " (Clone Id: " + this.vmInfo.getSviCloneId() + ") successfully");
			}
		}
		if (this.vmInfo.getVmState() == VM.VmState.DELETING) {
			finishOperation();
			return;
		}

		this.vmInfo.setPoweredOn(false);
		this.vmInfo.setDirtyForNewSessions(false);
		this.vmInfo.setInTransition(false);
		this.vmInfo.setSviLastRefresh(new Date());
		// The state is checked again after cleanup because the VM may have turned DELETING by
		// then.
		cleanupSviOperation(SVIConstants.SviOperationStatus.completed);
		if (this.vmInfo.getVmState() == VM.VmState.DELETING) {
			finishOperation();
			return;
		}

		// CUSTOMIZING goes to post-provisioning configuration. MAINTENANCE goes to READY after a
		// quick refresh, or to sysprep and then CUSTOMIZING after a full one. Any other state is
		// only logged and the steps below still run.
		if (this.vmInfo.getState() == VmInformation.VmState.CUSTOMIZING) {
			this.vmInfo.configPostProvisioningState();
		} else if (this.vmInfo.getState() == VmInformation.VmState.MAINTENANCE) {
			if (quickRefreshed) {
				// no customization after a quick refresh
				this.vmInfo.publishStateChange(VmInformation.VmState.READY);
			} else {
				sysPrepLC(true);
				if (this.vmInfo.getVmState() == VM.VmState.DELETING) {
					if (log.isDebugEnabled()) {
						log.debug("Not changing VM to CUSTOMIZING. It is already in DELETING state.");
					}
					finishOperation();
					return;
				}
				this.vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
			}
		} else {
			log.debug("VM " + this.vmInfo.getVmPath() + " on unexpected state (" + this.vmInfo.getState().toString()
					+ ") after refresh");
		}
		// notify App Provisioning - vm state has changed
		ApplicationProvisioningManager.Factory.getInstance().onVmRefreshDone(vmInfo);

		// CBRC digests are initialized only for a VM that is ready after the state change above.
		if (this.vmInfo.isReady()) {
			if (log.isTraceEnabled()) {
				log.trace("Initializing CBRC digests for VM " + this.vmInfo.getName() + " in state "
						+ this.vmInfo.getState());
			}
			this.myVcDriver.initCbrcDigests(this.vmInfo, this.poolInfo);
		} else {
			if (log.isTraceEnabled()) {
				log.trace("Not initializing CBRC digests for VM " + this.vmInfo.getName() + " in state "
						+ this.vmInfo.getState());
			}
		}

		// initialize seSparse heuristic relevant info for this vm.
		SeSparseSpaceHeuristic.initSeSparseHeuristicInfo(this.vmInfo);
		finishOperation();
	}

	private void diskReconfigCompleted() throws Exception {
		if (this.myVcDriver == null || this.vmInfo == null || this.poolInfo == null) {
			throw new UnsupportedOperationException(
					"diskReconfigCompleted() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		// The same three pool error categories as after a refresh are cleared.
		this.poolInfo.clearErrors(new String[]{"disk", "config", "resource"});
		log.info("Pool " + this.myVcDriver.vcDn + "::Reconfig VM " + this.poolInfo.getVmFolder() + this.vmInfo.getName()
				+ " successfully");
		if (this.vmInfo.getVmState() == VM.VmState.DELETING) {
			finishOperation();
			return;
		}

		this.vmInfo.setPoweredOn(false);
		this.vmInfo.setInTransition(false);
		cleanupSviOperation(SVIConstants.SviOperationStatus.completed);

		// restore the state the VM had before the reconfig
		if (this.vmInfo.getVmState() != VM.VmState.DELETING) {
			// Not published when the VM became DELETING during cleanup.
			this.vmInfo.publishStateChange(this.vmSavedState);
		}
		finishOperation();
	}

	private void diskReconfigError(Throwable problem, String opName) {
		if (this.myVcDriver == null || this.vmInfo == null || this.poolInfo == null) {
			throw new UnsupportedOperationException(
					"disk reconfig is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		// Message fallback: the exception text first; then the method fault text for a
		// WebServiceException or an exception carrying a method fault; otherwise the class name,
		// e.g. a NullPointerException without text yields "java.lang.NullPointerException".
		String errorMessage = problem.getMessage();
		if ((errorMessage == null) && ((problem instanceof javax.xml.ws.WebServiceException)
				|| (VmException25.getMethodFault(problem) != null))) {
			errorMessage = VmException25.getMethodFaultMessage(problem);
		}
		if (errorMessage == null) {
			errorMessage = problem.getClass().getName();
		}
		log.trace("Pool " + this.myVcDriver.vcDn + " errorState: " + this.poolInfo.getErrors() + ", "
				+ problem.getClass(), problem);
		log.error("Pool " + this.myVcDriver.vcDn + "::Unable to reconfig VM - " + errorMessage);
		// The finally block runs finishOperation() on the DELETING return, on success and when any
		// step throws.
		try {
			if (this.vmInfo.getVmState() == VM.VmState.DELETING) {
				return;
			}

			Event event = this.events.create(EventType.BROKER_PROVISIONING_SVI_ERROR_RECONFIG_FAILED);
			event.put(EventAttribute.PROP_MACHINE_ID, this.vmInfo.getCn());
			event.put(EventAttribute.PROP_MACHINE_NAME, this.vmInfo.getName());
			this.events.send(event);

			// Order: send the event, restore the saved state, record the error text, mark fault,
			// then take the VM out of the refit queue.
			this.vmInfo.publishStateChange(this.vmSavedState);
			this.vmInfo.setSviOperationError(errorMessage);
			this.vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.fault);
			this.vmInfo.setSviPendingRefitQueuedToRunSoon(false);

		} catch (Exception e) {
			log.error("Failed set reconfig error state for a VM: " + this.vmInfo.getVmPath() + ": " + e.getMessage(),
					e);
		} finally {
			finishOperation();
		}
	}

	/*
	 * Simply handles and marks the clone failure. problem - the root cause for
	 * the error
	 */
	protected void cloneLCError(Throwable problem) {
		if (this.myVcDriver == null || this.vmInfo == null || this.poolInfo == null) {
			throw new UnsupportedOperationException(
					"cloneLCError() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		String errorMessage = problem.getMessage();
		if ((errorMessage == null) && ((problem instanceof javax.xml.ws.WebServiceException)
				|| (VmException25.getMethodFault(problem) != null))) {
			errorMessage = VmException25.getMethodFaultMessage(problem);
		}
		if (errorMessage == null) {
			errorMessage = problem.getClass().getName();
		}
		log.trace("Pool " + this.myVcDriver.vcDn + " errorState: " + this.poolInfo.getErrors() + ", "
				+ problem.getClass(), problem);
		log.error("Pool " + this.myVcDriver.vcDn + "::Unable to create new VM - " + errorMessage);

		// The pool is told and disableVCD runs before the DELETING check, so both happen even for
		// a VM being deleted.
		this.poolInfo.onCloneError(problem, errorMessage);

		disableVCD(problem);

		if (this.vmInfo.getVmState() == VM.VmState.DELETING) {
			finishOperation();
			return;
		}

		// A failure here is only logged; the LDAP removal below is still attempted.
		try {
			Event event = this.events.create(EventType.BROKER_PROVISIONING_ERROR_VM_CLONING);
			event.put(EventAttribute.PROP_MACHINE_ID, this.vmInfo.getCn());
			event.put(EventAttribute.PROP_MACHINE_NAME, this.vmInfo.getName());
			this.events.send(event);

			this.vmInfo.publishStateChange(VmInformation.VmState.CLONINGERROR, errorMessage);
		} catch (Exception e) {
			log.error("Failed set cloning error state for a VM: " + this.vmInfo.getVmPath() + ": " + e.getMessage(),
					e);
		}

		try {
			// The LDAP entry is removed only when no user data disk is being cloned, the pool is
			// SVI provisioned, and no clone id was ever assigned. Removal failures are logged.
			if (!this.cloningWithUDD) {
				if (this.poolInfo.getPoolType().isSviProvisioned()) {
					if (this.vmInfo.getSviCloneId() == null) {
						// remove non-UDD machine from ldap
						removeFromLdap();
					}
				}
			}
		} catch (Exception ignored) {
			// we were not successful in removing from ldap in an init state
			log.error("Failed to remove VM from LDAP after cloning error: " + this.vmInfo.getVmPath() + ": " + ignored.getMessage(), ignored);
		}

		finishOperation();
	}

	private void refitLCError(Throwable problem, String opName) {
		if (this.myVcDriver == null || this.vmInfo == null || this.poolInfo == null) {
			throw new UnsupportedOperationException(
					"refitLCError() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		String errorMessage = problem.getMessage();
		if ((errorMessage == null) && ((problem instanceof javax.xml.ws.WebServiceException)
				|| (VmException25.getMethodFault(problem) != null))) {
			errorMessage = VmException25.getMethodFaultMessage(problem);
		}
		if (errorMessage == null) {
			errorMessage = problem.getClass().getName();
		}

		log.error("Pool " + this.myVcDriver.vcDn + "::Unable to " + opName + " VM - " + this.vmInfo.getName()
				+ " Error: " + errorMessage);
		if (log.isDebugEnabled()) {
			log.debug("Pool " + this.myVcDriver.vcDn + " errorState: " + this.poolInfo.getErrors() + ", "
					+ problem.getClass(), problem);
		}

		disableVCD(problem);

		// Tracks whether the pool read lock was taken, so the finally block releases it only in
		// that case.
		boolean poolLockedForRead = false;
		try {
			if (this.vmInfo.getVmState() == VM.VmState.DELETING) {
				return;
			}

			Event event = this.events.create(EventType.BROKER_PROVISIONING_SVI_ERROR_REFIT_FAILED);
			event.put(EventAttribute.PROP_MACHINE_ID, this.vmInfo.getCn());
			event.put(EventAttribute.PROP_MACHINE_NAME, this.vmInfo.getName());
			event.put(EventAttribute.PROP_SVI_OPERATION, opName);
			this.events.send(event);

			this.vmInfo.publishStateChange(VmInformation.VmState.ERROR, errorMessage);
			this.vmInfo.setSviOperationError(errorMessage);

			// Set this to false to indicate that the VM is no longer in the
			// refit queue.
			this.vmInfo.setSviPendingRefitQueuedToRunSoon(false);

			if (this.isAutoRefreshing) {
				// clear the pending auto refresh policy
				this.vmInfo.setSviPendingAutoRefreshPolicy(null);
			}

			// For an invalid power state, a scheduling priority below 64 returns at once.
			// Otherwise the priority is reset and post-failure status is handled. Example:
			// priority 10 returns; priority 64 is reset.
			if (problem instanceof VmException25) {
				VmException25 e = (VmException25) problem;
				if (e.isInvalidPowerState()) {
					if (this.vmInfo.getSchedulingPriority() < 64) {
						return;
					}

					this.vmInfo.resetSchedulingPriority();
					handlePostFailuresOperationStatus();
					return;
				}
			}

			handlePostFailuresOperationStatus();
			// Other VMs are held only when the failed VM's operation has stop-on-error set and an
			// operation id to group by.
			if (!this.vmInfo.getSviOperationFlags().isStopOnError()) {
				return;
			}
			String operationId = this.vmInfo.getSviOperationId();
			if (operationId == null) {
				return;
			}
			// we need to stop all operation in this group

			if (this.poolInfo.lockForRead()) {
				poolLockedForRead = true;

				// Under the pool read lock, each VM with the same operation id and status
				// scheduled is switched to holding.
				for (VmInformation v : this.poolInfo.getVms()) {
					if (operationId.equals(v.getSviOperationId())
							&& (v.getSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled)) {
						// set them to be hold. we should not set the failed
						// one.
						v.setSviOperationStatus(SVIConstants.SviOperationStatus.holding);
					}
				}
			} else {
				// If the lock cannot be taken, no VM is put on hold.
				log.fatal("Unable to lock pool " + this.poolInfo.getItemDn() + " for read");
			}
		} catch (Exception e) {
			log.error("Failed set cloning error state for a VM: " + this.vmInfo.getVmPath() + ": " + e.getMessage(),
					e);
		} finally {
			if (poolLockedForRead) {
				this.poolInfo.releaseReadLock();
			}
			finishOperation();
		}
	}

	protected void resyncNgvcError(Throwable problem) {
		if (this.myVcDriver == null || this.vmInfo == null || this.poolInfo == null) {
			throw new UnsupportedOperationException(
					"resyncNgvcError() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		String errorMessage = problem.getMessage();
		if ((errorMessage == null) && ((problem instanceof javax.xml.ws.WebServiceException)
				|| (VmException25.getMethodFault(problem) != null))) {
			errorMessage = VmException25.getMethodFaultMessage(problem);
		}
		if (errorMessage == null) {
			errorMessage = problem.getClass().getName();
		}

		log.error("Pool " + this.myVcDriver.vcDn + "::Unable to resync VM - " + this.vmInfo.getName() + " Error: "
				+ errorMessage);
		if (log.isDebugEnabled()) {
			log.debug("Pool " + this.myVcDriver.vcDn + " errorState: " + this.poolInfo.getErrors() + ", "
					+ problem.getClass(), problem);
		}

		try {
			Event event = this.events.create(EventType.BROKER_PROVISIONING_ERROR_RESYNC_FAILED);
			event.put(EventAttribute.PROP_MACHINE_ID, this.vmInfo.getCn());
			event.put(EventAttribute.PROP_MACHINE_NAME, this.vmInfo.getName());
			this.events.send(event);

			this.vmInfo.publishStateChange(VmInformation.VmState.ERROR, errorMessage);
			// For the "RefittingNGVC" operation the error text is recorded and the VM leaves the
			// refit queue; for any other operation type only the pending auto refresh policy is
			// cleared.
			if ("RefittingNGVC".equals(this.operationType)) {
				this.vmInfo.setSviOperationError(errorMessage);

				// Set this to false to indicate that the VM is no longer in the
				// refit queue.
				this.vmInfo.setSviPendingRefitQueuedToRunSoon(false);
			} else {
				// clear the pending auto refresh policy
				this.vmInfo.setSviPendingAutoRefreshPolicy(null);
			}

		} catch (Exception e) {
			log.error("Failed setting error state for a VM: " + this.vmInfo.getVmPath() + ": " + e.getMessage(), e);
		} finally {
			finishOperation();
		}
	}

	protected void refitNgvcError() {
		// we need to stop all operation in this group
		Set<VmInformation> vmInfos;

		// Only the reference to the pool's VM set is taken under the read lock; the lock is
		// released before the loop updates the VMs.
		if (this.poolInfo.lockForRead()) {
			try {
				vmInfos = this.poolInfo.getVms();
			} finally {
				this.poolInfo.releaseReadLock();
			}
			for (VmInformation vmInfo : vmInfos) {
				// Selection uses the local status and flags of each VM: those scheduled with
				// stop-on-error set become holding.
				if (vmInfo.localSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled
						&& vmInfo.localSviOperationFlags().isStopOnError()) {
					// set the scheduled vms to be holding
					try {
						vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.holding);
					} catch (Exception e) {
						// A VM that fails to update is logged and the loop moves on to the next
						// one.
						log.error("Failed to hold scheduled push image for a VM: " + vmInfo.getVmPath() + ": "
								+ e.getMessage());
					}
				}
			}
		} else {
			// If the lock cannot be taken, nothing is held and only a warning is logged.
			log.warn("Unable to lock pool for read: " + this.poolInfo.getName());
		}
	}
}

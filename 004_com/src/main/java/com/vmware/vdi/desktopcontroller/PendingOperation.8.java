/*
 * Handles the completion and failure of background View Composer (SVI) operations on a single
 * linked-clone VM, using the shared VM record, its pool record and a vCenter driver. The success
 * handlers for clone, refresh and disk reconfiguration update the VM record and LDAP attributes,
 * then move the VM to its next state. The error handlers derive a message, send an event, and
 * either mark the SVI status as fault or restore a saved one; refit failures may also put other
 * scheduled VMs of the same operation on hold. pollingSviRequestProgress waits on a request's
 * progress with versioned queries and bounded retries until a final state is reported or the
 * thread is interrupted. Each handler stops early when the VM is already DELETING, leaving that
 * state in place, and every handler path that does not throw ends with finishOperation.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.SviService.CompletionResult;
import com.vmware.SviService.DbConnectionLostFault;
import com.vmware.SviService.RequestProgress;
import com.vmware.SviService.SviCloneProgress;
import com.vmware.SviService.SviFault;
import com.vmware.SviService.SviService;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.InvalidPowerState;
import com.vmware.vim25.ManagedObjectReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.axis.AxisFault;
import org.apache.axis.types.UnsignedInt;
import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;

/**
 * A VM operation that is able to run in the background.
 */
public class PendingOperation implements Runnable {


	// Datastructure used to save the changes for a VM
	protected static class ExtraConfigChanges {
		/**
		 * Holds the merged entries from every non-empty map added; it stays null until the first
		 * one, which is how hasChanges tells whether anything was added.
		 */
		private Map<String,String> changes = null;
		/**
		 * Set only when a non-empty SVGA map was merged, so a null or empty map leaves it false;
		 * includesPageShareChanges follows the same rule for page-sharing maps.
		 */
		private boolean includesSvgaChanges = false;
		private boolean includesPageShareChanges = false;

		/**
		 * Copies the first non-empty map into a new HashMap and merges later ones with putAll, so
		 * a key given twice keeps the last value: SVGA {a=1} then page-share {a=2} leaves {a=2}
		 * with both flags true. Returns false and changes nothing for null or empty input.
		 */
		private boolean addChanges(Map<String,String> changes) {
			if ((changes != null) && !changes.isEmpty()) {
				if (this.changes == null) {
					this.changes = new HashMap<String,String>(changes);
				} else {
					this.changes.putAll(changes);
				}
				return true;
			}
			return false;
		}
		void addSvgaChanges(Map<String,String> svgaChanges) {
			if (addChanges(svgaChanges)) {
				includesSvgaChanges = true;
			}
		}
		void addPageShareChanges(Map<String,String> pageShareChanges) {
			if (addChanges(pageShareChanges)) {
				includesPageShareChanges = true;
			}
		}

		/**
		 * True once any non-empty map has been merged; the inner map is never set back to null, so
		 * it stays true.
		 */
		public boolean hasChanges() {
			return (changes != null);
		}
	}

	protected static final Logger log =  Logger.getLogger(PendingOperation.class);
	public String operationType;
	public String vmPath;
	public String moid; // The moid of VM linked to the pendingOperation
	public PoolInformation poolInfo;
	public VmInformation vmInfo;
	protected VirtualCenterDriver myVcDriver;
	
	private final EventLogger events = new EventLogger();
	
	/**
	 * Thread whose interrupt flag ends pollingSviRequestProgress; it must be set before polling
	 * starts, since the loop calls isInterrupted on it.
	 */
	private Thread me;
	/**
	 * When true, cloneLCError keeps the VM's LDAP entry even if the VM has no clone id yet.
	 */
	private boolean cloningWithUDD = false;
	
	/**
	 * Set by pollingSviRequestProgress when View Composer reports the request as Canceled.
	 */
	protected boolean cancelled;
	
	/**
	 * State the disk reconfiguration handlers publish again, on success and on failure.
	 */
	private VmInformation.VmState vmSavedState = null;
	
	/**
	 * Marks an automatic refresh: a refit failure then clears the pending auto-refresh policy, may
	 * restore savedSviStatusForSecondarySviOperation instead of setting fault, and may mark a
	 * single-use VM dirty.
	 */
	private boolean isAutoRefreshing = false;
	private SVIConstants.SviOperationStatus savedSviStatusForSecondarySviOperation;
	
	/**
	 * Finishes a successful linked-clone creation. It records the moid found under the pool folder
	 * plus VM name, the clone id and the deployment group, and copies the pool's parent VM and
	 * snapshot attributes to LDAP. It then either reports a fault or configures the VM and moves
	 * it to CUSTOMIZING. With a null detail no clone id is stored and, in the error branch, the VM
	 * is not moved to DELETING.
	 */
	private void cloneLCCompleted(SviCloneProgress detail, String deploymentGroup) throws Exception {
		if ((myVcDriver == null) || (vmInfo == null) || (poolInfo == null)) {
			throw new UnsupportedOperationException("cloneLCCompleted() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		
		String vmPath = poolInfo.getVmFolder() + vmInfo.getName();
		
		// A VM that is not found is only logged, so the moid stays unset and the rest of the
		// completion still runs.
		ManagedObjectReference vmRef = myVcDriver.serviceConnection25.findManagedObject(vmPath);
		if (vmRef != null) {
			String moid = vmRef.get_value();
			vmInfo.updateVmMoidInLdap(moid);
			vmInfo.setMoid(moid);
		} else {
			if (log.isDebugEnabled()) {
				log.debug("Moid with path " + vmPath + "not found in VC. Either SVI is yet to be create the VM or the VM creation failed." );
			}
		}
		
		if (detail != null) {
			vmInfo.setSviCloneId(detail.getSviCloneId());
		}
		
		vmInfo.setSviDeploymentGroup(deploymentGroup);
		
		Map<String, String> attrs = new HashMap<String, String>();
		attrs.put("pae-SVIVmParentVM", poolInfo.getSviVmParentVM());
		attrs.put("pae-SVIVmSnapshot", poolInfo.getSviVmSnapshot());
		attrs.put("pae-SVIVmSnapshotMOID", poolInfo.getSviVmSnapshotMOID());
		vmInfo.updateMachineAttrInLdap(attrs);
		
		vmInfo.setSviLastRefresh(new Date());
		vmInfo.setPoweredOn(false);
		vmInfo.setInTransition(false);
		
		//if there is any errors, set the cloning status to fault
        if (vmInfo.getState() == VmInformation.VmState.ERROR) {
            String errorMessage = null;

            // When clone detail is available the VM is moved to DELETING, matching the message
            // that cleanup is retried.
            if (detail != null) {
                vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.fault);
                vmInfo.publishStateChange(VmInformation.VmState.DELETING);

                errorMessage = "View Composer failed to complete the creation and " +
                        "cleanup of VM " + vmInfo.getVmPath() + " (Clone Id: "
                        + vmInfo.getSviCloneId() + "). Retrying cleanup.";
            } else {
				// We are failing the polling of CloneRequest
                vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.fault);

                errorMessage = "View Composer failed to complete the progress polling on" +
                        " creating the VM " + vmInfo.getVmPath();
            }

            poolInfo.onCloneError(new VmException25(errorMessage), errorMessage);
            finishOperation();
			return;
        }
        // Marked completed before the DELETING check, so a VM already being deleted still records
        // a finished clone.
        vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);
		log.info("Created new Linked Clone VM " + vmInfo.getVmPath() + " (Clone Id: "+ vmInfo.getSviCloneId() +") successfully");
	
		if (vmInfo.getVmState() == VM.VmState.DELETING) {
			// The VM is already being deleted. Don't change it.
			finishOperation();
			return;
		}

		// at this point we are successful in creating the LC, now move it onto CUSTOMIZING
		myVcDriver.configureVm(vmInfo);

        // Get the updated extra config params and apply them.
	    ExtraConfigChanges extraConfig = myVcDriver.getUpdatedExtraConfig(vmInfo);

        configureExtraConfig(extraConfig);

		// The DELETING check is repeated after the configuration calls, so a VM found in DELETING
		// at this point keeps that state.
		if (vmInfo.getVmState() != VM.VmState.DELETING) {
			vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
		} else {
			if (log.isDebugEnabled()) {
				log.debug("Not changing VM to CUSTOMIZING. It is already in DELETING state.");
			}
		}

		finishOperation();
	}

	/**
	 * Finishes a refresh, or a quick revert when quickRefreshed is true, by clearing the pool's
	 * disk, config and resource errors and resetting the power, dirty and transition flags. The
	 * next state depends on the current one. CUSTOMIZING re-runs post-provisioning setup.
	 * MAINTENANCE goes straight to READY after a revert, or through sysPrepLC(true) to CUSTOMIZING
	 * after a full refresh. Any other state is only logged. Afterwards the provisioning manager is
	 * notified, and CBRC digests are initialised only for a ready VM.
	 */
	private void refreshLCCompleted(boolean quickRefreshed) throws Exception {
		if ((myVcDriver == null) || (vmInfo == null) || (poolInfo == null)) {
			throw new UnsupportedOperationException("refreshLCCompleted() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		
		poolInfo.clearErrors(new String[] {"disk", "config", "resource"});

		// No success line is logged while the pending SVI operation is mkChkPoint.
		if (vmInfo.getSviPendingOperation() != SVIConstants.SviOperation.mkChkPoint) {
			if(quickRefreshed){
				log.info("Pool " + myVcDriver.vcDn + "::Reverted Linked Clone VM " + poolInfo.getVmFolder() + vmInfo.getName() + " (Clone Id: "+ vmInfo.getSviCloneId() +") successfully");
			} else {
				log.info("Pool " + myVcDriver.vcDn + "::Refreshed Linked Clone VM " + poolInfo.getVmFolder() + vmInfo.getName() + " (Clone Id: "+ vmInfo.getSviCloneId() +") successfully");				
			}
		}
		
		if (vmInfo.getVmState() == VM.VmState.DELETING) {
			// The VM is already being deleted. Don't change it.
			finishOperation();
			return;
		}

		// At this point, the refresh is done.
		vmInfo.setPoweredOn(false);
		vmInfo.setDirtyForNewSessions(false);
		vmInfo.setInTransition(false);
		vmInfo.setSviLastRefresh(new Date());
		cleanupSviOperation(SVIConstants.SviOperationStatus.completed);
		// A second check after cleanupSviOperation catches a VM that has become DELETING by now.
		if (vmInfo.getVmState() == VM.VmState.DELETING) {
			// The VM is already being deleted. Don't change it.
			finishOperation();
			return;
		}

		if (vmInfo.getState() == VmInformation.VmState.CUSTOMIZING) {
			// Still customizing: re-run the post provisioning configuration.
			vmInfo.configPostProvisioningState();
		} else if (vmInfo.getState() == VmInformation.VmState.MAINTENANCE) {
			if(quickRefreshed){
				vmInfo.publishStateChange(VmInformation.VmState.READY);
			} else {
				sysPrepLC(true);
			
				if (vmInfo.getVmState() == VM.VmState.DELETING) {
					// The VM is already being deleted. Don't change it.
					if (log.isDebugEnabled()) {
						log.debug("Not changing VM to CUSTOMIZING. It is already in DELETING state.");
					}

					finishOperation();
					return;
				}
				vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
			}
		} else {
			log.debug("VM " + vmInfo.getVmPath() + " on unexpected state (" + vmInfo.getState().toString() + ") after refresh");
		}

		//Refresh has been done and vm state changed, notify Application Provisioning Manager
		ApplicationProvisioningManager.Factory.getInstance().onVmRefreshDone(vmInfo);
		if (vmInfo.isReady()) {
			if (log.isTraceEnabled()) {
				log.trace("Initializing CBRC digests for VM " + vmInfo.getName() + " in state " +
					  vmInfo.getState());
			}
			myVcDriver.initCbrcDigests(vmInfo, poolInfo);
		} else {
			if (log.isTraceEnabled()) {
				log.trace("Not initializing CBRC digests for VM " + vmInfo.getName() + " in state " +
					  vmInfo.getState());
			}
		}

                // SE sparse heuristic info is initialised for every VM reaching this point,
                // whether ready or not.
                SeSparseSpaceHeuristic.initSeSparseHeuristicInfo(vmInfo);

		finishOperation();
	}
	
	/**
	 * Marks a disk reconfiguration done and returns the VM to vmSavedState unless it is DELETING;
	 * the pool's disk, config and resource errors are cleared first, even for a VM being deleted.
	 */
	private void diskReconfigCompleted() throws Exception {
		if ((myVcDriver == null) || (vmInfo == null) || (poolInfo == null)) {
			throw new UnsupportedOperationException("diskReconfigCompleted() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		
		poolInfo.clearErrors(new String[] {"disk", "config", "resource"});

		log.info("Pool " + myVcDriver.vcDn + "::Reconfig VM " + poolInfo.getVmFolder() + vmInfo.getName() + " successfully");

		if (vmInfo.getVmState() == VM.VmState.DELETING) {
			// The VM is already being deleted. Don't change it.
			finishOperation();
			return;
		}

		vmInfo.setPoweredOn(false);
		vmInfo.setInTransition(false);

		cleanupSviOperation(SVIConstants.SviOperationStatus.completed);
		
		if (vmInfo.getVmState() != VM.VmState.DELETING) {
			// bring the VM back to previous state
			vmInfo.publishStateChange(vmSavedState);
		}

		finishOperation();
	}
	
	/**
	 * Handles a failed disk reconfiguration. Unless the VM is DELETING, it sends a reconfig-failed
	 * event, restores vmSavedState and records the message with fault status. The outer finally
	 * calls finishOperation on every path, including the early return and the case where updating
	 * the VM throws, which is only logged.
	 */
	private void diskReconfigError(Throwable problem, String opName) {
		if ((myVcDriver == null) || (vmInfo == null) || (poolInfo == null)) {
			throw new UnsupportedOperationException("disk reconfig is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		
		// The message falls back from the exception message to the Axis fault string and then to
		// the class name; a NullPointerException without a message yields
		// "java.lang.NullPointerException".
		String errorMessage = problem.getMessage();
		if ((errorMessage == null) && (problem instanceof AxisFault)) {
			errorMessage = ((AxisFault)problem).getFaultString();
		}
		if (errorMessage == null) {
			errorMessage = problem.getClass().getName();
		}

		log.trace("Pool " + myVcDriver.vcDn + " errorState: " + poolInfo.getErrors() + ", " + problem.getClass(), problem);
		log.error("Pool " + myVcDriver.vcDn + "::Unable to reconfig VM - " + errorMessage);
		
		try {
			try { 
				
				if(vmInfo.getVmState() == VM.VmState.DELETING){
					// Already in the process of deletion
					return;
				}
				
				Event event = events.create(EventType.BROKER_PROVISIONING_SVI_ERROR_RECONFIG_FAILED);
				event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
				event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
				events.send(event);

				vmInfo.publishStateChange(vmSavedState);
				vmInfo.setSviOperationError(errorMessage);
				vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.fault);
				vmInfo.setSviPendingRefitQueuedToRunSoon(false);
				
			} catch (Exception e) {
				log.error("Failed set reconfig error state for a VM: " + vmInfo.getVmPath() + ": " + e.getMessage(), e);
			}
		} finally {
			finishOperation();
		}
	}
	
	
	/**
	 * Handles a failed clone. The pool is told of the error and disableVCD is called before the
	 * DELETING check, so both happen for every failure. Otherwise a cloning-error event is sent
	 * and the VM goes to CLONINGERROR with the message. An SVI-provisioned VM without a clone id
	 * also has its LDAP entry removed, unless cloningWithUDD is set. Each of the last two steps
	 * logs its own exception, so one failing does not skip the other or finishOperation.
	 */
	protected void cloneLCError(Throwable problem) {
		if ((myVcDriver == null) || (vmInfo == null) || (poolInfo == null)) {
			throw new UnsupportedOperationException("cloneLCError() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		
		String errorMessage = problem.getMessage();
		if ((errorMessage == null) && (problem instanceof AxisFault)) {
			errorMessage = ((AxisFault)problem).getFaultString();
		}
		if (errorMessage == null) {
			errorMessage = problem.getClass().getName();
		}

		log.trace("Pool " + myVcDriver.vcDn + " errorState: " + poolInfo.getErrors() + ", " + problem.getClass(), problem);
		log.error("Pool " + myVcDriver.vcDn + "::Unable to create new VM - " + errorMessage);
		poolInfo.onCloneError(problem, errorMessage);
		disableVCD(problem);
		
		if(vmInfo.getVmState() == VM.VmState.DELETING){
        	// Already in the process of deletion
        	finishOperation();
            return;
        }
		
		try {
			Event event = events.create(EventType.BROKER_PROVISIONING_ERROR_VM_CLONING);
			event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
			event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
			events.send(event);

			vmInfo.publishStateChange(VmInformation.VmState.CLONINGERROR, errorMessage);
		} catch (Exception e){
			log.error("Failed set cloning error state for a VM: " + vmInfo.getVmPath() + ": " + e.getMessage(), e);
		}
		
		try {
			// Clear state from LDAP for an SVI provisioned VM that has no clone id yet.
			if (!cloningWithUDD && (poolInfo.getPoolType().isSviProvisioned() && vmInfo.getSviCloneId() == null)) {
				removeFromLdap();
			}
		} catch (Exception e) {
			log.error("Failed to remove VM from LDAP after cloning error: " + vmInfo.getVmPath() + ": " + e.getMessage(), e);
		}

		finishOperation();
	}
	
	/**
	 * Handles a failed refit-type SVI operation named by opName. Unless the VM is DELETING, it
	 * sends a refit-failed event, moves the VM to ERROR, records the message and updates the
	 * operation status. When the VM's operation has stop-on-error set, every VM in the pool with
	 * the same operation id and scheduled status is put on holding. The finally block releases the
	 * pool read lock only if it was taken, and always calls finishOperation.
	 */
	private void refitLCError(Throwable problem, String opName) {
		if ((myVcDriver == null) || (vmInfo == null) || (poolInfo == null)) {
			throw new UnsupportedOperationException("refitLCError() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		
		String errorMessage = problem.getMessage();
		if ((errorMessage == null) && (problem instanceof AxisFault)) {
			errorMessage = ((AxisFault) problem).getFaultString();
		}
		if (errorMessage == null) {
			errorMessage = problem.getClass().getName();
		}
		
		log.error("Pool " + myVcDriver.vcDn + "::Unable to " + opName + " VM - " +
				  vmInfo.getName() + " Error: " + errorMessage);

		if (log.isDebugEnabled()) {
			log.debug("Pool " + myVcDriver.vcDn + " errorState: " + poolInfo.getErrors() + ", " +
				  problem.getClass(), problem);
		}
		
		disableVCD(problem);
		
		boolean poolLockedForRead = false;
		try {
			try { 
				if (vmInfo.getVmState() == VM.VmState.DELETING) {// Already in the process of deletion
					return;
				}
				Event event = events.create(EventType.BROKER_PROVISIONING_SVI_ERROR_REFIT_FAILED);
				event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
				event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
				event.put(EventAttribute.PROP_SVI_OPERATION, opName);
				events.send(event);
				vmInfo.publishStateChange(VmInformation.VmState.ERROR, errorMessage);
				vmInfo.setSviOperationError(errorMessage);
				vmInfo.setSviPendingRefitQueuedToRunSoon(false);
				// The pending auto-refresh policy is dropped only for an automatic refresh.
				if (isAutoRefreshing) {
					vmInfo.setSviPendingAutoRefreshPolicy(null);
				}
				// With a vCenter InvalidPowerState cause, a scheduling priority below 64 returns
				// here without a status update. At 64 or above, the priority is reset and the
				// failure status is applied. For example, priority 10 skips the update, while 64
				// resets and updates. In both cases this branch never reaches the stop-on-error
				// hold.
				if (problem instanceof VmException25) { // if the operation failed due to vCenter
					VmException25 e = (VmException25) problem;
					if (e.getCause() != null && e.getCause() instanceof InvalidPowerState) {// and the VM could not handle the request in its current state
						if (vmInfo.getSchedulingPriority() < 64) {
							return;
						}
						vmInfo.resetSchedulingPriority();
						handlePostFailuresOperationStatus();
						return;
					}
				}
				handlePostFailuresOperationStatus();
				// Other VMs are held only when stop-on-error is set and an operation id is
				// present.
				if (!vmInfo.getSviOperationFlags().isStopOnError()) {
					return;
				}
				final String operationId = vmInfo.getSviOperationId();
				if (operationId == null) {
					return;
				}
				// poolLockedForRead records that the read lock was taken, so the finally block
				// releases it once and never releases a lock that was not acquired; if lockForRead
				// fails, nothing is held and a fatal line is logged.
				if (poolInfo.lockForRead()) {
				    poolLockedForRead = true;
                    for (final VmInformation v : poolInfo.getVms()) {
						if (operationId.equals(v.getSviOperationId()) &&
							v.getSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled) {
							v.setSviOperationStatus(SVIConstants.SviOperationStatus.holding);
						}
					}
					return;
				}
				log.fatal("Unable to lock pool " + poolInfo.getItemDn() + " for read");
			} catch (Exception e) {
				log.error("Failed set cloning error state for a VM: " + vmInfo.getVmPath() + ": " + e.getMessage(), e);
			}
		} finally {
			if(poolLockedForRead) {
			    poolInfo.releaseReadLock();
			}
			finishOperation();
		}
	}
	
	/**
	 * Sets the SVI status after a refit failure. During an automatic refresh with a pending SVI
	 * operation, the saved status is restored and a cleared checkpoint flag is set back to
	 * Checkpointed; otherwise the status becomes fault. When auto-refreshing, a VM in a single-use
	 * pool whose dirty policy is not 1 is also marked dirty for new sessions.
	 */
	private void handlePostFailuresOperationStatus() throws Exception {
		if (isAutoRefreshing && vmInfo.getSviPendingOperation() != null) {//Secondary operations fail
			vmInfo.setSviOperationStatus(savedSviStatusForSecondarySviOperation);
			if (vmInfo.isCheckpointCleared()) {
				vmInfo.updateCheckpointFlag("Checkpointed");
			}
		} else {
			vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.fault);
		}
		if (isAutoRefreshing && poolInfo.isSingleUse() && poolInfo.getVmDirtyPolicy() != 1) {
			vmInfo.setDirtyForNewSessions(true);
		}
	}
	
	/**
	 * Polls View Composer for a request's progress until a final state is reached or the thread me
	 * is interrupted. Each query passes the last version seen, with version 0 giving a full read.
	 * Incomplete during Refitting or WarningThenRefitting marks the VM progressing. Success
	 * re-reads the full progress and clears pool errors, Canceled sets cancelled, and any other
	 * state ends the loop. DbConnectionLostFault and non-SviFault exceptions go to
	 * retryRequestProgress; other SviFaults are rethrown.
	 */
	private RequestProgress pollingSviRequestProgress(SviService sviService, String requestId) throws Exception {
		if ((vmInfo == null) || (poolInfo == null)) {
			throw new UnsupportedOperationException("pollingSviRequestProgress() is only supported for POps with a PoolInfo and VMInfo");
		}
		
		int latest_version = 0;
		RequestProgress progress = null;
		// tries counts failed queries over the whole poll and is not reset by a successful one, so
		// the third failure in total ends polling even if the failures were far apart.
		int tries = 0;
		boolean overallPercentageMaxed = false;

		while (! me.isInterrupted()) {
			try {
				progress = sviService.getRequestProgress(requestId, new UnsignedInt(latest_version), 60);
			} catch (SviFault sviFault) {
				if (sviFault instanceof DbConnectionLostFault) {
					tries += 1;
					sviService = retryRequestProgress(tries, sviFault);
					continue;
				}
				if (log.isDebugEnabled()) {
					log.debug("Non-Recoverable Fault while polling request progress from View Composer: " + sviFault.getMessage());
				}
				throw sviFault;
			} catch (Exception ex) {
				tries += 1;
				sviService = retryRequestProgress(tries, ex);
				continue;
			}

			// A null progress keeps the previous version and queries again at once, with no delay.
			if (progress == null) {
				if (log.isDebugEnabled()) {
					log.debug("Progress was null (version: " + latest_version + ")");
				}
				continue;
			}

			latest_version = progress.getCurrentVer().intValue();
			// With no detail, an overall 100% earns one more query, and if the detail is still
			// empty the progress is returned as it is; below 100%, polling simply continues.
			if (ArrayUtils.isEmpty(progress.getDetail())) {
				if (progress.getOverallPercentage().intValue()==100) {
					if (!overallPercentageMaxed) {
						if (log.isDebugEnabled()) {
							log.debug("Progress detail is null or empty (version: " + latest_version + "). Will retry once more.");
						}
						overallPercentageMaxed = true;
						continue;
					} else {
						if (log.isDebugEnabled()) {
							log.debug("Progress detail is still null or empty (version: " + latest_version + "). Returning.");
						}
						return progress;
					}
				} else {
					if (log.isDebugEnabled()) {
						log.debug("Progress detail was null (version:" + latest_version + ")");
					}
					continue;
				}
			}

			// Only the first detail entry's state decides the outcome.
			CompletionResult st = progress.getDetail()[0].getCurrentState();

			if (log.isDebugEnabled()) {
				log.debug(
				    "CompletionResult:" + st + 
				    " (version:" + latest_version + ", " + progress.getOverallPercentage().intValue() + "%)");
			}

			if (st == CompletionResult.Incomplete) {
				if (operationType.equals("Refitting") || operationType.equals("WarningThenRefitting")) {
					vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.progressing);
				}
			}
			else if (st == CompletionResult.Success) {
			    // Get the progress again in full mode so no errors are missed
			    if (latest_version != 0) {
			        progress = sviService.getRequestProgress(requestId, new UnsignedInt(0), 60);
			    }
				poolInfo.clearErrors(new String[] {"disk", "config", "resource"});
				break;
			}
			else if (st == CompletionResult.Canceled) {
				cancelled = true;
				break;
			}
			else {
				// Failed or any other final state ends the polling
				break;
			}
		}
		// Interruption is checked after the loop, so an interrupt set even after a final state was
		// reached still gives InterruptedException instead of the progress.
		if(me.isInterrupted()){
			throw new InterruptedException();
		} else {
			return progress;
		}
	}
	
	/**
	 * Rethrows ex once tries reaches 3; below that it sleeps 60 seconds and returns a fresh
	 * SviService from the driver for the next query. Tries 1 and 2 each wait a minute, so a poll
	 * survives at most two failures. An interrupt during the sleep ends it with
	 * InterruptedException.
	 */
	private SviService retryRequestProgress(int tries, Exception ex) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Exception while polling request progress from View Composer: " + ex.getMessage() + (tries < 3 ? ";Retrying after 60 secs" : ";Giving Up"));
		}
		if (tries >= 3) {
	           throw ex;
		} else {
		    Thread.sleep(1000 * 60); // Retry after 60 secs
		    return myVcDriver.getSviSerivce();
		}
	}
}

/*
 * Runs one pending operation against a desktop VM; the part shown here creates a linked clone
 * through View Composer and switches the VM's agent on or off. cloneLC records the machine in
 * LDAP, checks the pool's hosts and submits a single clone spec. It then hands the request id to
 * pollingSviRequestProgress, which long-polls until a final state. Success leads to sysprep and
 * completion, and failures are turned into a problem passed to cloneLCError. The methods share
 * vmInfo, poolInfo, myVcDriver, the cancelled flag and the thread in me, whose interrupt flag
 * stops polling.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.sviservice.ArrayOfCloneCreationSpec;
import com.vmware.sviservice.CbrcWarningFault;
import com.vmware.sviservice.CloneCreationSpec;
import com.vmware.sviservice.CompletionResult;
import com.vmware.sviservice.DbConnectionLostFault;
import com.vmware.sviservice.NewPersistentDiskSpec;
import com.vmware.sviservice.RequestProgress;
import com.vmware.sviservice.SviCloneProgress;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.SviService;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.DatastoresReservedException25;
import com.vmware.vdi.vcsupport25.VmConfigException25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmDiskException25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vcsupport25.VmResourceException25;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class PendingOperation implements Runnable {
	protected static final Logger log = Logger.getLogger(PendingOperation.class);

	/**
	 * Profiling log, configured separately from the regular log.
	 */
	private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);

	/**
	 * Public identifier for the various pending operations. Not guaranteed
	 * to be exposed to the user.
	 */
	public String operationType;

	/** force VM reset **/
	private boolean forceReset;

	public String vmPath;

	public String moid;

	/**
	 * Most operations need a vmName to work with
	 */
	public String vmName;

	/**
	 * Pool the VM belongs to.
	 */
	public PoolInformation poolInfo;

	/**
	 * Details specific to the VM involved.
	 */
	public VmInformation vmInfo;

	/**
	 * Hook to VirtualCenter
	 */
	protected VirtualCenterDriver myVcDriver;

	/**
	 * Thread whose interrupt flag ends the polling loop; it must be set before
	 * pollingSviRequestProgress runs, because that method dereferences it on every pass.
	 */
	private Thread me;

	/**
	 * When true and the VM is not pre-provisioned, cloneLC modifies the existing LDAP entry
	 * instead of inserting a new one.
	 */
	private boolean cloningWithUDD = false;

    /**
     * Set when polling or the clone result reports CANCELED; in cloneLC a canceled clone is
     * aborted instead of reported as an error.
     */
    protected boolean cancelled;

	/**
	 * Chooses, in handlePostFailuresOperationStatus, between restoring the saved status and
	 * setting fault, and whether single-use pools get their VM marked dirty.
	 */
	private boolean isAutoRefreshing = false;
	private SVIConstants.SviOperationStatus savedSviStatusForSecondarySviOperation;

    /**
     * After a failure, an auto-refresh with a pending SVI operation gets the saved status
     * restored, and a cleared checkpoint is flagged again. Any other case gets fault.
     */
    private void handlePostFailuresOperationStatus() throws Exception {
		if (isAutoRefreshing && vmInfo.getSviPendingOperation() != null) {
			vmInfo.setSviOperationStatus(savedSviStatusForSecondarySviOperation);
			if (vmInfo.isCheckpointCleared()) {
				/**
				 * This is a resync from a FULL refresh
				 */
				vmInfo.updateCheckpointFlag("Checkpointed");
			}
		} else {
			/**
			 * Normal operations, FAULT
			 */
			vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.fault);
        }

        // Only during an auto-refresh of a single-use pool whose dirty policy is not 1 is the VM
        // flagged dirty for new sessions.
        if (isAutoRefreshing && poolInfo.isSingleUse() && (poolInfo.getVmDirtyPolicy() != 1)) {
            vmInfo.setDirtyForNewSessions(true);
        }
    }

	/**
	 * Polls View Composer for the progress of a pending request.
	 * @param sviService
	 *            reference to active svi service
	 */
	private RequestProgress pollingSviRequestProgress(SviService sviService, String requestId) throws Exception {
		// Both are required because an INCOMPLETE state updates vmInfo's status and a SUCCESS
		// clears pool errors.
		if (vmInfo == null || poolInfo == null) {
			throw new UnsupportedOperationException(
					"pollingSviRequestProgress() is only supported for POps with a PoolInfo and VMInfo");
		}

		// Version sent with each long-poll. It starts at 0 so the first call returns the current
		// state, then follows each response so the next call waits for newer information.
		long latest_version = 0;
		RequestProgress progress = null;
		int tries = 0;
		// Allows exactly one extra poll when the detail list is empty but the overall percentage
		// is 100. It is never reset within a call.
		boolean overallPercentageMaxed = false;

		// The loop ends on interrupt, on any state other than INCOMPLETE, on an empty-detail
		// result at 100% seen twice, or on a thrown exception.
		while (!me.isInterrupted()) {

			try {
                // this call waits up to 60 secs for new info after the version specified
				progress = sviService.getRequestProgress(requestId, latest_version, 60);
			} catch (Exception e) {
				// DbConnectionLostFault and non-SVI exceptions are retried, while any other SVI
				// fault is rethrown at once. Both retried kinds share one tries counter that is
				// never reset after a good poll. So the first and second failures each sleep 60
				// seconds, and the third rethrows.
				SviFault sviFault = SVIException.getSviFault(e);
				if (null != sviFault) {
					if (sviFault instanceof DbConnectionLostFault) {
						tries++;
						sviService = retryRequestProgress(tries, e);
						continue;
					} else {
						if (log.isDebugEnabled()) {
							log.debug("Non-Recoverable Fault while polling request progress from View Composer: "
									+ e.getMessage());
						}
						throw e;
					}
				} else {
					tries++;
					sviService = retryRequestProgress(tries, e);
					continue;
				}
			}

			// A null result re-polls with the same version and no counter, so only an interrupt or
			// exception ends a run of nulls.
			if (progress == null) {
				if (log.isDebugEnabled())
					log.debug("Progress was null (version: " + latest_version + ")");
				continue;
			}

			latest_version = progress.getCurrentVer();
			// With an empty detail list and 100%, the first pass polls again and the second
			// returns the empty result, which cloneLC then treats as FAILED. Below 100% it keeps
			// polling.
			if (progress.getDetail().getSviCloneProgress().isEmpty()) {
				// with no details, a maxed overall percentage is taken as completion after one more try
				if (progress.getOverallPercentage() == 100) {
					if (!overallPercentageMaxed) {

						if (log.isDebugEnabled())
							log.debug("Progress detail is null or empty (version: " + latest_version
									+ "). Will retry once more.");
						overallPercentageMaxed = true;
						continue;
					}

					if (log.isDebugEnabled())
						log.debug("Progress detail is still null or empty (version: " + latest_version
								+ "). Returning.");
					return progress;
				}

				if (log.isDebugEnabled())
					log.debug("Progress detail was null (version:" + latest_version + ")");
				continue;
			}

			// Only the first clone's state is read, which matches cloneLC submitting a single
			// spec.
			CompletionResult st = progress.getDetail().getSviCloneProgress().get(0).getCurrentState();
			if (log.isDebugEnabled())
				log.debug("CompletionResult:" + st + " (version:" + latest_version + ", "
						+ progress.getOverallPercentage() + "%)");

			// For Refitting and WarningThenRefitting operations, an INCOMPLETE state also marks
			// the VM's SVI status as progressing.
			if (st == CompletionResult.INCOMPLETE) {
				if (operationType.equals("Refitting")
						|| operationType.equals("WarningThenRefitting")) {
					vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.progressing);
				}
				continue;
			}

			if (st == CompletionResult.SUCCESS) {

				/*
				 * Only when the version is not 0, we need to go back and get
				 * the full details from the server
				 */
				// do not return, will be handled by caller
				if (latest_version != 0) {
					// Version 0 asks for the full details. This call sits outside the retry
					// handling, so any exception from it propagates to the caller.
					progress = sviService.getRequestProgress(requestId, 0, 60);
				}

				// a new machine was created, clear the pool errors
				poolInfo.clearErrors(new String[]{"disk", "config", "resource"});

			} else if (st == CompletionResult.CANCELED) {
				// canceled
				cancelled = true;
			}
			// SUCCESS, CANCELED and every other final state, such as FAILED or CLEANUP_FAILED,
			// leave the loop; the caller interprets the state.
			break;

		}

		// In cloneLC this exception lands in the generic catch with requestId set and progress
		// null, so the machine is published as ERROR.
		if (me.isInterrupted())
			throw new InterruptedException();

		return progress;
	}

	/**
	 * Sleeps 60 seconds and returns a freshly fetched service while tries is 1 or 2. At 3 or more
	 * it rethrows the given exception unchanged.
	 */
	private SviService retryRequestProgress(int tries, Exception e) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Exception while polling request progress from View Composer: " + e.getMessage()
					+ (tries < 3 ? ";Retrying after 60 secs" : ";Giving Up"));
		}
		/*
		 * Let's try again after 60 secs
		 */
		if (tries < 3)
			Thread.sleep(60000);
		else {
			throw e;
		}
		//ensure that we are not using a stale sviservice object
		SviService sviService = myVcDriver.getSviSerivce();
		return sviService;
	}

	/**
	 * Create a linked clone for the pool through View Composer.
	 */
	private void cloneLC() {

		// Collects the failure from any branch; if it is still non-null at the end, cloneLCError
		// is called.
		Throwable problem = null;
		CloneCreationSpec cloneSpec = null;
		// requestId and progress together mark the case where the request was sent but polling
		// failed, which the generic catch handles separately.
		String requestId = null;
		RequestProgress progress = null;
        String theDeploymentGroup = null;
		// Start time for the total CloneCreation duration written to the profiling log.
		long taskStarted = TimeUtil.getElapsedTimeMillis();

		try {

			// Must be read before the state becomes CLONING, since the LDAP write chosen below
			// depends on the earlier state.
			boolean preProvisionedVm = vmInfo.getState() == VmInformation.VmState.PRE_PROVISIONED;

			vmInfo.setState(VmInformation.VmState.CLONING);

			if (preProvisionedVm) {
				vmInfo.updatePreProvisionedVmInLdap();
			} else if (cloningWithUDD) {
				vmInfo.modifyVmInLdap(vmName);
			} else {
				vmInfo.insertVmIntoLdap();
			}

			// Records the parent VM and snapshot on the machine entry before the clone request is
			// sent.
			Map<String, String> attrs = new HashMap<String, String>();
			attrs.put("pae-SVIVmParentVM", poolInfo.getSviVmParentVM());
			attrs.put("pae-SVIVmSnapshot", poolInfo.getSviVmSnapshot());
			attrs.put("pae-SVIVmSnapshotMOID", poolInfo.getSviVmSnapshotMOID());
			// Farms store the maximum sessions both in LDAP and on the in-memory vmInfo.
			if (poolInfo.isAutomatedFarm()) {
				// update num session values
				attrs.put("pae-OptMaximumSessions", String.valueOf(poolInfo.getRdsMaxSessions()));
				vmInfo.setMaximumSessions(poolInfo.getRdsMaxSessions());
			}
			vmInfo.updateMachineAttrInLdap(attrs);

			// to make sure cloning won't happen when the provisioning pool is
			// with an esx host older than 4.0
            if (!poolInfo.isPoolResourceValidForSVI()) {
				// This VmException25 reaches the generic catch with requestId still null, so it
				// becomes the problem passed to cloneLCError.
				String msg = "A ESX host with a version lower than 4.0 was found for the pool " +
                    poolInfo.getName() + " in vSphere mode.";
				log.error(msg);
				throw new VmException25(msg);
			}

			if (poolInfo.isPoolResourceUseable()) {
				String msg = "All hosts in the resource cluster of the pool " +
						    poolInfo.getName() + " are either disconnected or in maintenance.";
				log.error(msg);
				throw new VmException25(msg);
			}

			CompletionResult st = null;

			// Only the time spent building the clone spec is logged here, separately from the
			// total.
			long beforeGetCreationSpec = TimeUtil.getElapsedTimeMillis();
			cloneSpec = getCloneCreationSpec();

            if (profilingLog.isDebugEnabled()) {
                profilingLog.debug(ProfilingLog.message("PreparingCreationSpec@CloneCreation", "VmPath", vmPath, TimeUtil
                        .getElapsedTimeMillis() - beforeGetCreationSpec));
            }

			if (log.isDebugEnabled()) {
				log.debug("Pool " + poolInfo.getName() + "::Creating new VM " + poolInfo.getVmFolder()
						+ vmName);
			}

			// get sviservice
			SviService sviService = myVcDriver.getSviSerivce();

			// A one-element batch, which is why polling and result handling read only index 0.
			ArrayOfCloneCreationSpec cloneSpecs = new ArrayOfCloneCreationSpec();
			cloneSpecs.getCloneCreationSpec().add(cloneSpec);
			vmInfo.setSviOperationStartTime(new Date());
            theDeploymentGroup = poolInfo.getSviVmDeploymentGroup();
			// From here requestId is non-null, so a polling failure takes the ERROR-and-complete
			// path in the catch.
			requestId = sviService.createSviClones(theDeploymentGroup, cloneSpecs);
			progress = pollingSviRequestProgress(sviService, requestId);

			// An empty detail list is treated as FAILED, and with no fault it becomes an internal
			// error.
			if (!progress.getDetail().getSviCloneProgress().isEmpty()) {
				st = progress.getDetail().getSviCloneProgress().get(0).getCurrentState();
			} else {
				st = CompletionResult.FAILED;
			}

			if (st != null )  {

				if (st == CompletionResult.SUCCESS ) {

					// Want to check CBRC warning, if cbrc was enabled for the clone
					if (cloneSpec.isEnableReplicaForCBRC() && progress.getDetail().getSviCloneProgress().size() > 0) {
						SviFault fault = progress.getDetail().getSviCloneProgress().get(0).getFault();
						if (fault != null && fault instanceof CbrcWarningFault) {
							CbrcWarningFault warning = (CbrcWarningFault) fault;
							log.warn("Host cache (CBRC) not enabled on the parent replica of the newly created clone " +
									vmInfo.getVmPath() + ": " + warning.getWarningReason().toString());
						}
					}

					// The UDD entry, sysprep and completion run in this order. If sysPrepLC
					// throws, progress is already set, so the generic catch records the exception
					// as the problem.
					addAdamUdd(cloneSpec);
					sysPrepLC(false);
					cloneLCCompleted(progress.getDetail().getSviCloneProgress().get(0),
                            theDeploymentGroup);

					if (profilingLog.isDebugEnabled()) {
	                    profilingLog.debug(ProfilingLog.message("CloneCreation", "VmPath", vmPath, TimeUtil
	                            .getElapsedTimeMillis() - taskStarted));
                    }
					return;

				} else if (st == CompletionResult.CANCELED) {
					// A canceled clone is aborted and returns without calling cloneLCError.
					cancelled = true;
					abortOperation();
					return;

				} else if (st == CompletionResult.CLEANUP_FAILED || st == CompletionResult.FAILED) {
					// The first clone's fault is converted using the clone spec; if there is no
					// fault, a generic VmException25 is used instead.
					if(!progress.getDetail().getSviCloneProgress().isEmpty()){
						SviFault fault = progress.getDetail().getSviCloneProgress().get(0).getFault();
					    if (fault != null) {
					        problem = SVIException.fromFault(fault, vmName, cloneSpec);
					    }
					}
					if (problem == null) {
						problem = new VmException25("Internal View Composer Error: Composer server did not return any details");
						log.error("View Composer clone creation task failed. View Composer server did not return any details");
					}

					// A cleanup failure publishes ERROR and completes the machine, then returns
					// without cloneLCError. get(0) cannot fail here because an empty list yields
					// FAILED. Plain FAILED falls through to the fault conversion below.
					if (st == CompletionResult.CLEANUP_FAILED) {
						vmInfo.publishStateChange(VmInformation.VmState.ERROR,
								"Cloning and cleanup failure: " + problem.getMessage());
                        cloneLCCompleted(progress.getDetail().getSviCloneProgress().get(0),
                                theDeploymentGroup);
						return;
					}
				}
			}

		} catch (VmConfigException25 e) {
			problem = e;
			// Each category is recorded as a pool error. A later successful poll clears disk,
			// config and resource, but not lc_disk_reservation.
			poolInfo.setError("config");
		} catch (VmDiskException25 e) {
			problem = e;
			poolInfo.setError("disk");
		} catch (VmResourceException25 e) {
			problem = e;
			poolInfo.setError("resource");
		} catch (DatastoresReservedException25 e) {
			problem = e;
			poolInfo.setError("lc_disk_reservation");
		} catch (Exception e) {
			// The request reached View Composer but polling failed, including by interrupt. The
			// machine is marked ERROR and completed, errors from doing so are logged, and
			// cloneLCError is skipped.
			if (requestId != null && progress == null) {
				// Polling failed after SVI service successfully sent the request
				// Publish ERROR for folder/machine entries and return
				String msg = e.getMessage();
				// Some exceptions carry no message, so the class name is used in the ERROR text.
				if( msg == null) {
					msg = e.getClass().getName();	
				}
				if ( log.isDebugEnabled())
					log.debug("Polling progress failed after create SVI clone: " + msg, e);
				// Failures while recording the error are only logged, so the method still returns
				// without calling cloneLCError.
				try {
					vmInfo.publishStateChange(VmInformation.VmState.ERROR, "Polling progress failure: " + msg);
                    cloneLCCompleted(null, theDeploymentGroup);
				} catch (Exception ignoreEx) {
					log.error("Unable to record polling failure for VM " + vmPath, ignoreEx);
				}
				return;
			}

			problem = e;
		}

		// check if problem is fromSviException
		SviFault sviFault = SVIException.getSviFault(problem);
		// If the problem wraps an SviFault, the connection may be reset and the problem is rebuilt
		// from the fault alone, without the clone spec.
		if (null != sviFault) {
			// check if need to reset connection
			SVIConnection.handleSviException(problem, sviFault);

			// convert fault object to problem object
			if (problem != null) {
				problem = SVIException.fromFault(sviFault, vmName);
			}
		}

		if (problem != null) {
			cloneLCError(problem);
		}
	}

	/**
	 * Sysprep the newly created VMs
	 *
	 * @throws VmException25
	 *             if the configuration spec fails
	 */
	private void sysPrepLC(boolean isNewlyResynced) throws VmException25 {
		// All three are dereferenced below, so any missing one is rejected up front.
		if (myVcDriver == null || vmInfo == null || poolInfo == null) {
			throw new UnsupportedOperationException(
					"sysPrepLC() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		}
		// No customization spec means there is nothing to sysprep.
		if (poolInfo.getVmTemplateCustomizationSpec() == null) {
			return;
		}

		// Rebuilt from the pool folder and VM name, hiding the vmPath field, then resolved to a
		// managed object id for the controller.
		String vmPath = poolInfo.getVmFolder() + vmInfo.getName();
		String moid = myVcDriver.serviceConnection25
				.findManagedObject(vmPath).getValue();

		VmController25 vm = new VmController25(moid, vmPath,
				myVcDriver.serviceConnection25);
		vm.customizeVm(poolInfo.getVmTemplateCustomizationSpec(),
				vmInfo.getName(), isNewlyResynced);
	}

	/**
	 * Returns null when the pool has no persistent disk specs; otherwise returns one View Composer
	 * spec per pool spec, in the same order.
	 */
	private NewPersistentDiskSpec[] getPersistentDiskSpecs(String poolDn, String datastore,
			boolean doNotUseRootDatastore) throws ADAMConnectionFailedException, ADAMServerException, VmException25 {
		List<SVIPersistentDiskSpec> list = null;
		VDIContext defaultCtx = null;
		DesktopPool pool = null;
		try {
			defaultCtx = VDIContextFactory.defaultVDIContext();
			pool = AdamPoolManager.getInstance().getByDN(defaultCtx, poolDn);
		} finally {
			// The context is released before the pool object is used; if getByDN throws, the
			// exception propagates after release.
			VDIContext.release(defaultCtx);
			defaultCtx = null;
		}
		list = pool.getPersistentDiskSpecs();
		if (list == null || list.size() == 0) {
			return null;
		}
		List<NewPersistentDiskSpec> specList = new ArrayList<NewPersistentDiskSpec>();
		for (SVIPersistentDiskSpec sviDiskSpec : list) {

			NewPersistentDiskSpec diskSpec = new NewPersistentDiskSpec();
			diskSpec.getUsage().add(sviDiskSpec.getDiskUsage());
			diskSpec.setDiskName(sviDiskSpec.getDiskName());

			// ensure that our disk sizes are not below the minimum size
			diskSpec.setDiskSize(Math.max(sviDiskSpec.getDiskSize(), 128));

			// Only UserProfile disks get a datastore when one is given; every other disk gets a
			// null path.
			if (datastore != null && "UserProfile".equals(sviDiskSpec.getDiskUsage())) {
				// the datastore name is the last segment of the datastore path
				int index = datastore.lastIndexOf("/");
				String dsName = null;
				if (index != -1) {
					dsName = datastore.substring(index + 1);
					dsName = "[" + dsName + "]";
				}

				log.debug("Datastore name extracted from datastore path is:" + dsName);

				// With doNotUseRootDatastore set, the tiered UDD directory is used, and a null
				// lookup fails the whole spec build.
				if (doNotUseRootDatastore) {
					String dsPath = vmInfo.getTieredUddDirectoryForVvol(dsName);
					if (dsPath != null) {
						diskSpec.setDatastorePath(dsPath);
					} else {
						throw new VmException25("Could not get directory for UDD");
					}
				} else {
					diskSpec.setDatastorePath(dsName);
				}
			} else {
				diskSpec.setDatastorePath(null);
			}
			diskSpec.setUseSparse(sviDiskSpec.isUseSparse());
			diskSpec.setMountPoint(sviDiskSpec.getMountPoint());

			log.debug("DataDiskSpec for new clone is:" + diskSpec.toString());

			specList.add(diskSpec);
		}
		return specList.toArray(new NewPersistentDiskSpec[0]);
	}

	/**
	 * Uses the forceReset field for session reset and never requests a suspend.
	 */
	private boolean requestDisable () {
		return requestDisable(forceReset, false);
	}

	private boolean requestDisable(boolean resetSessions, boolean forSuspend) {
		if (vmInfo == null) {
			throw new UnsupportedOperationException("requestDisable() is only supported for POps with a VMInfo");
		}

		// Only a running, unsuspended VM gets a Disable message; in every other case the agent is
		// just marked disabled.
		if (vmInfo.isPoweredOn()  && !vmInfo.isSuspended()) {

			HashMap<String, String> msgMap = new HashMap<String, String>();
			msgMap.put("RESET", Boolean.toString(resetSessions));
			msgMap.put("SUSPEND", Boolean.toString(forSuspend));
			String result = (String) sendMessageToVm("Disable", msgMap,
					25000, true);

			if (log.isDebugEnabled()) {
				log.debug("Disable on " + vmInfo.getNormalizedItemDn()
						+ " returned " + result);
			}

			// A blank reply counts as success. Only a non-blank reply other than "ok" (case
			// ignored) fails, and then the agent flag is left unchanged.
			if (!StringUtils.isBlank(result) && !"ok".equalsIgnoreCase(result)) {
				return false;
			}
		}

		vmInfo.setAgentEnabled(false);
		return true;
	}


	/**
	 * Unlike disable, the message is sent whatever the power state, and only a reply of "ok" (case
	 * ignored) marks the agent enabled. A blank reply returns false.
	 */
	private boolean requestEnable() {
		if (vmInfo == null) {
			throw new UnsupportedOperationException("requestEnable() is only supported for POps with a VMInfo");
		}

        HashMap<String, String> msgMap = new HashMap<String, String>();
        String result = (String) sendMessageToVm("Enable", msgMap,
                25000, true);
        if (log.isDebugEnabled()) {
            log.debug("Enable on " + vmInfo.getNormalizedItemDn() + " returned " + result);
        }
		if (StringUtils.isNotBlank(result)
				&& "ok".equalsIgnoreCase(result)) {
			if (vmInfo != null) vmInfo.setAgentEnabled(true);
			return true;
		}
		return false;
	}

}

package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.WorkingSet;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.SeSparseUtils;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NameNotFoundException;

import org.apache.commons.lang3.StringUtils;

/**
 * Task in which the HMA periodically scans its zone of responsibility for
 * SeSparse VDI desktops that need SeSparse space reclamation
 */
public class SeSparseScanTask {

	private static final Logger log = Logger.getLogger(SeSparseScanTask.class);
	private static final String PARAM_VC_DN = "vcDn";

	private SeSparseScanTask() {
	}

	public static class Factory implements TaskImplFactory {
		private static final String TASKID_PREFIX = "Federated.SESparseScanTask-";
		private static final String FACTORY_NAME = "Federated.SESparseScanFactory";
		private static boolean registered = false;

		public static boolean startTask(String vcDn) {
			registerFactory();
			// The id is built from the vCenter name, so there is one scan task per vCenter.
			// cancelTask finds the task by the same id.
			final String id = makeTaskId(vcDn);
			Map<String, String> params = new HashMap<String, String>();
			params.put(PARAM_VC_DN, vcDn);
			TaskController contr = TaskAccess.getTaskController();
			TaskSpecifier taskSpec = new TaskSpecifier();
			taskSpec.setTaskTimeToLive(-1);
			return contr.createAndSubmit(FACTORY_NAME, id, params, taskSpec);
		}

		public static boolean cancelTask(String vcDn) {
			Task t = null;
			String id = makeTaskId(vcDn);
			try {
				t = TaskAccess.getTaskController().lookup(id);
				log.debug("trying to cancel the task: " + id);
				t.cancel();
				return true;
			} catch (TaskNotFoundException e) {
				log.debug("Could not find task: " + id + " to delete.");
			} catch (InvalidTaskStateException e) {
				log.debug("Task: " + id + " failed to cancel");
			}
			return false;
		}

		private static String makeTaskId(String vcDn) {
			return TASKID_PREFIX + Util.nameFromDn(vcDn);
		}

		private static synchronized void registerFactory() {
			// registered stays false when registration fails, so the next startTask tries again.
			if (!registered) {
				try {
					TaskAccess.getTaskController().registerTaskImplFactory(FACTORY_NAME, new Factory());
					registered = true;
				} catch (TaskImplException e) {
					log.error("Failed to register FederatedTask factory:" + FACTORY_NAME + ":" + e);
					if (log.isDebugEnabled()) {
						log.debug("Failed to register FederatedTask factory:" + FACTORY_NAME + ":" + e);
					}
				}
			}
		}

		@Override
		public TaskImpl createTaskImpl(String factoryName, String taskName) throws TaskCreationException {
			return new SeSparseScanTaskHandler(taskName);
		}
	}

	public static class SeSparseScanTaskHandler implements FederatedTaskImpl, Quiesceable {

		private TaskManager manager = null;
		private Thread currentThread = null;
		private final SeSparseSpaceHeuristic.SeSparseLDAPWrapper ldap = new SeSparseSpaceHeuristic.SeSparseLDAPWrapper();
		private static final int DEFAULT_SCAN_INTERVAL_SECONDS = 3600; // 1 hour
		private static final int DEFAULT_BASELINE_SCAN_INTERVAL_SECONDS = 600; // 10 minutes
		private static final int DEFAULT_SPACE_RECLAMATION_INTERVAL_SECONDS = 86400; // 1day 
		private static final int DEFAULT_REFRESH_DATASTORE_STORAGE_RATE = 24; // once a day

		private volatile boolean initializing = true;
		private volatile boolean quiesced = false;
		private volatile boolean cancelled = false;
		private volatile boolean running = false;
		/**
		 * This flag is refreshed from LDAP by doTaskWork before every pass, on the task thread.
		 */
		private boolean isVCSpaceReclamationEnable = false;

		// task id : Federated.SESparseScanTask-{vc_name}
		private String taskId = null;

		// vcenter DN
		private String vcDN = null;

		/**
		 * This is the datastore refresh bucket, cycling from 0 to 23.
		 */
		private int seSparseScanCount = 0;

		private SeSparseScanTaskHandler(String id) {
			taskId = id;
		}

		@Override
		public void recover() throws TaskNotRecoveredException {
			// Nothing to do here really.
			// We won't persist anything, the next scan will be fine.
		}

		@Override
		public Map<String, String> initialize(Map<String, String> initialParams) throws TaskCreationException {
			return initialParams;
		}

		@Override
		public void setTaskManager(TaskManager manager) {
			this.manager = manager;
		}

		/**
		 * The core logic of finding out if the need to reclaim the space on the VM
		 * or not in order to release host disk space.
		 * 
		 * @param vmInfo
		 *            , VM information
		 * @param updateBaselineOnly
		 *            , indicates if only VM baseline info needs to be updated
		 */
		private void updateVMReclamationStatus(VmInformation vmInfo, boolean updateBaselineOnly) {
			String vmmoid = vmInfo.getMoid();
			if (StringUtils.isBlank(vmmoid)) {
				return;
			}

			// VMs already flagged as needing reclamation are left alone until that flag is
			// cleared.
			if (vmInfo.needsSpaceReclamation()) {
				return;
			}

			if (!vmInfo.isPoweredOn()) {
				return;
			}

			if (vmInfo.getVmState() != VM.VmState.READY) {
				return;
			}

			// VMs which don't yet have baseline disk usage skip the eligibility checks
			if ((vmInfo.getBaselineGuestDiskUsage() != 0) && (vmInfo.getBaselineHypervisorDiskUsage() != 0)) {
				// we just need to update baseline information and don't want to go into more
				// detail on  space reclamation needed or not
				if (updateBaselineOnly) {
					return;
				}

				if (!isVCSpaceReclamationEnable) {
					return;
				}

				// Check if pool has been disabled for deletion
				if (vmInfo.getPoolInformation().isDisabled()) {
					return;
				}

				long threshold = vmInfo.getPoolInformation().getSeSparseThreshold();
				// A threshold of zero or less turns reclamation off for the pool.
				if (threshold <= 0) {
					return;
				}

				// Check if blackout is in effect at this time
				if (vmInfo.getPoolInformation().isCurrentlyBlackedOut()) {
					return;
				}

				Date lastSpaceReclamationTime = vmInfo.getLastSpaceReclamationTime();

				long reclamationIntervalMs = ldap.getSpaceReclamationInterval(DEFAULT_SPACE_RECLAMATION_INTERVAL_SECONDS)
						* 1000;
				// With no previous reclamation the next allowed time stays 0, so the VM is always
				// due. For example, a last reclamation at T with 86400 s allows the next one at T
				// + 86,400,000 ms.
				long nextSpaceReclaimIntervalMs = 0;
				if (lastSpaceReclamationTime != null) {
					nextSpaceReclaimIntervalMs = lastSpaceReclamationTime.getTime() + reclamationIntervalMs;
				}

				// Check if it's too soon for another space reclamation
				if (System.currentTimeMillis() < nextSpaceReclaimIntervalMs) {
					return;
				}
			}

			VirtualCenterDriver vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(vcDN);
			if (vcDriver == null) {
				return;
			}

			boolean globalSeSparseEnabled = vcDriver.GetPoolManager().isSeSparseGlobalEnabled();

			// global SE sparse feature is disabled, skip processing
			if (!globalSeSparseEnabled) {
				if (log.isTraceEnabled()) {
					log.trace("VM:" + vmInfo.getMoid() + " skipped because SE sparse feature is disabled");
				}
				return;
			}

			ServiceConnection25 serviceConnection = vcDriver.getServiceConnection();
			if (serviceConnection == null) {
				return;
			}
			try {
				// let's check if VM has SeSparse disks or not
				VmController25 vmController25 = new VmController25(vmmoid, vmInfo.getVmPath(), serviceConnection);
				// VMs without SeSparse disks return here, before the heuristic runs.
				if (!SeSparseUtils.vmHasSeSparseDisks(vmController25)) {
					return;
				}
				long spaceToReclaim = SeSparseSpaceHeuristic.getSpaceOpportunityHeuristic(vmInfo, vmController25,
						serviceConnection, /* prepopstate */false);

				if (SeSparseSpaceHeuristic.isSpaceReclamationNeeded(vmInfo, vmController25, spaceToReclaim)) {
					if (log.isDebugEnabled()) {
						log.debug("vm:" + vmInfo.getMoid() + " set space reclamation flag to NEEDED");
					}
					vmInfo.updateSeSparseInfoInLdap(VmInformation.SeSparseReclamationStatus.NEEDED, null, null, null);
				}

			} catch (VmException25 e) {
				if (log.isDebugEnabled()) {
					log.debug("Failed to compute SeSparse space reclamation for vm:" + vmInfo.getMoid() + ":" + e);
				}
			}
		}

		/*
		 * Based on seSparseScanCount which is from 0 to 23, divides datastores into
		 * 24 subsets based on their moref's hash code and update one subset per hour.
		 */
		private void updateDatastoreRefreshInfo() {
			VirtualCenterDriver vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(vcDN);
			if (vcDriver == null) {
				return;
			}
			ServiceConnection25 serviceConnection = vcDriver.getServiceConnection();
			if (serviceConnection == null) {
				return;
			}

			try {
				String vcGuid = Util.nameFromDn(vcDN);
				List<String> crMoids = CachedComputeResource.getMoids(vcGuid);
				for (String crMoid : crMoids) {
					CachedComputeResource cr = CachedComputeResource.get(vcGuid, crMoid);
					List<String> dsMoids = cr.getDatastoreMoids();
					if (dsMoids == null || dsMoids.isEmpty()) {
						continue;
					}

					for (String dsMoid : dsMoids) {
						// Datastores are spread over 24 buckets by their moid hash, and only the
						// bucket equal to seSparseScanCount is refreshed, so each datastore is
						// refreshed once every 24 full scans. For example, a hash of 50 gives 50 %
						// 24 = 2, so that datastore is refreshed when the count is 2.
						if (Math.abs(dsMoid.hashCode()) % DEFAULT_REFRESH_DATASTORE_STORAGE_RATE == seSparseScanCount) {
							ManagedObjectReference mor = new ManagedObjectReference();
							mor.setValue(dsMoid);
							mor.setType("Datastore");
							try {
								serviceConnection.refreshDatastoreStorageInfo(mor);
								log.debug("Datastore storage info refreshed for {}", new Object[] { dsMoid });
							} catch (VmException25 e) {
								log.error("Failed to refresh datastore storage info of: {}", new Object[] { dsMoid });
							}
						}
					}
				}
			} catch (NotInCacheException e) {
				log.error("Failed to refresh datastore storage info: {}", new Object[] { e.getMessage() });
			} finally {
				// The count advances in finally, so the rotation moves on even when the cache
				// lookup fails. It stays in the range 0 to 23.
				seSparseScanCount = (seSparseScanCount + 1) % DEFAULT_REFRESH_DATASTORE_STORAGE_RATE;
			}
		}

		/**
		 * Call this every interval (the baseline interval or the full scan interval)
		 * to update information, such as baseline and space reclamation status, in LDAP
		 * 
		 * @param updateBaselineOnly
		 *            , indicates if only VM baseline info needs to be updated
		 */
		private void updateReclamationStatus(boolean updateBaselineOnly) {
			VirtualCenterDriver driver = PoolManager.GetPoolManager().GetVirtualCenterDriver(vcDN);
			if (driver == null) {
				return;
			}

			Set<PoolInformation> poolInfos = DesktopTracker.getInstance().getPoolsForDriver(driver);
			boolean updateDatastoreNeeded = true;
			for (PoolInformation poolInfo : poolInfos) {
				// skip non-HMA pool
				if (!poolInfo.isSeSparseFormatEnabled()) {
					continue;
				}

				// Datastore refresh happens only on full scans, and at most once per call. It runs
				// only if at least one SeSparse-enabled pool exists.
				if (!updateBaselineOnly && updateDatastoreNeeded) {
					updateDatastoreRefreshInfo();
					updateDatastoreNeeded = false;
				}

				if (!poolInfo.lockForRead()) {
					log.warn("Unable to lock pool for read: " + poolInfo.getItemDn());
					continue;
				}

				// The VM set is taken under the read lock, and the lock is released before the
				// per-VM work, which makes remote calls.
				Set<VmInformation> vmInfos;
				try {
					vmInfos = poolInfo.getVms();
				} finally {
					poolInfo.releaseReadLock();
				}

				for (VmInformation vmInfo : vmInfos) {
					updateVMReclamationStatus(vmInfo, updateBaselineOnly);
				}
			}
		}

		/**
		 * Do the HMA scan work. Runs until task is canceled or is quiesced.
		 * 
		 * @throws VmException25
		 *             if VC is no longer in LDAP
		 */
		private void doTaskWork() throws VmException25 {
			long lastScanTime = TimeUtil.getElapsedTimeMillis();
			long baselineScanInterval = DEFAULT_BASELINE_SCAN_INTERVAL_SECONDS * 1000;

			while (!cancelled && !quiesced) {
				// The period is re-read every loop, so a change in LDAP takes effect on the next
				// iteration.
				long scanInterval = ldap.getSpaceReclamationRefreshPeriod(DEFAULT_SCAN_INTERVAL_SECONDS) * 1000;

				// sleep for the baseline interval, but no longer than the time left
				// until the next full scan
				long delayInMsec = baselineScanInterval;
				long elapsed = TimeUtil.getElapsedTimeMillis() - lastScanTime;
				long remaining = scanInterval - elapsed;
				// The delay is the smaller of the baseline interval and the time left until the
				// full scan. For example, with 3600 s and 3300 s elapsed, 300,000 ms remain, so
				// the loop sleeps 300,000 ms instead of 600,000. If nothing remains, it does not
				// sleep and scans at once.
				if (delayInMsec > remaining)
					delayInMsec = remaining;
				if (delayInMsec > 0) {
					try {
						Thread.sleep(delayInMsec);
					} catch (InterruptedException e) {
						// If we have been cancelled or quiesced then just exit.
						// Otherwise just carry on.
						if (cancelled || quiesced)
							return;
					}
				}

				try {
					isVCSpaceReclamationEnable = ldap.isVCSESparseReclamationEnable(vcDN, false);
					if (!isVCSpaceReclamationEnable) {
						if (log.isTraceEnabled()) {
							log.trace("SeSparse space reclamation not enabled on vc:" + vcDN);
						}
					}

					// update baseline info only if it's not full scan time
					boolean isUpdateBaseLineOnly = true;
					// Whether this pass is a full scan is decided after the sleep, from the
					// elapsed time measured again.
					if ((TimeUtil.getElapsedTimeMillis() - lastScanTime) >= scanInterval) {
						isUpdateBaseLineOnly = false;
					}
					// let update VM Information
					updateReclamationStatus(isUpdateBaseLineOnly);
					// let's reset last full_scan_time if it is full scan
					if (!isUpdateBaseLineOnly) {
						// The full-scan clock restarts after the scan completes, so the interval
						// is measured from the end of the last full scan.
						lastScanTime = TimeUtil.getElapsedTimeMillis();
					}
				} catch (NameNotFoundException e) {
					if (log.isDebugEnabled()) {
						log.debug("VC:" + vcDN + " is not found in LDAP");
					}
					// A vCenter missing from LDAP is rethrown as VmException25. run() treats that
					// as the task being finished.
					throw new VmException25("VC:" + vcDN + " is not found in LDAP");
				}
			}
		}

		@Override
		public void run() {
			boolean finishing = false;
			currentThread = Thread.currentThread();
			// running is set so that cancel and quiesce interrupt this thread rather than
			// reporting directly.
			this.running = true;
			initializing = false;
			try {
				WorkingSet ws = manager.getWorkingSet();
				vcDN = ws.getValue(PARAM_VC_DN);
				log.info("SESparseScanTask:" + taskId + " for VC:" + vcDN + " is starting.");

				while (!cancelled && !quiesced) {
					// doTaskWork returns normally only on cancel or quiesce, so this loop then
					// exits.
					doTaskWork();
				}

			} catch (VmException25 e) {
				log.info("VC:" + vcDN + " is no longer in LDAP, Stop SeSparse scan task");
				// Only this path records an OK result, which lets the task manager remove the
				// task.
				finishing = true;
			} catch (Throwable e) {
				log.error("Unexpected error: " + e);
				if (log.isDebugEnabled()) {
					log.debug("Unexpected error.", e);
				}
			} finally {
				log.info("SESparseScanTask:" + taskId + " complete");
			}

			// Quiesce and cancel are reported only after running is false. The flags are reset
			// once they have been reported.
			synchronized (this) {
				running = false;
				if (quiesced) {
					manager.hasQuiesced();
					quiesced = false;
				}
				if (cancelled) {
					manager.hasCancelled();
					cancelled = false;
				}
			}
			if (finishing) {
				// we are done with this task, let Task Manager could delete it
				Result r = new Result(Result.ResultCode.OK, "");
				try {
					manager.setResult(r);
				} catch (TaskException e) {
					log.error("Failed to set result code when finishing: " + e);
					if (log.isDebugEnabled()) {
						log.debug("Failed to set result code when finishing: " + e);
					}
				}
			}
			currentThread = null;
		}

		@Override
		public synchronized void cancel() {
			log.debug("SESparseScanTask:" + taskId + " cancel request");
			// During initialization only the flag is set. run() checks it before doing any work
			// and exits.
			if (initializing) {
				cancelled = true;
			} else if (running) {
				cancelled = true;
				try {
					currentThread.interrupt();
				} catch (SecurityException e) {
					log.error("Failed to interrupt task: " + taskId, e);
				}
			} else {
				// The task is neither initializing nor running, so no thread will report the
				// cancel. It is reported here instead.
				manager.hasCancelled();
			}
		}

		@Override
		public synchronized boolean quiesce() {
			log.debug("SESparseScanTask:" + taskId + " quiesce request");
			if (initializing) {
				quiesced = true;
			} else if (running) {
				quiesced = true;
				try {
					currentThread.interrupt();
				} catch (SecurityException e) {
					log.error("Failed to interrupt task: " + taskId, e);
				}
			} else {
				// As with cancel, a task that is not running reports the quiesce directly.
				manager.hasQuiesced();
			}
			return true;
		}

		@Override
		public void requestFinish() {
			// Nothing to do; the task finishes on its own once its vCenter
			// is no longer in LDAP.
		}

		@Override
		public int getTaskLoad() {
			// Always provide unit load.
			return 1;
		}
	}
}

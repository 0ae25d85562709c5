/*
 * Runs a persistent, resumable task that provisions a batch of virtual machines into one desktop
 * pool. It writes an LDAP entry for each machine, then polls the desktop tracker until every
 * machine is provisioned. The task framework gets handlers from the registered factory and gives
 * each its TaskManager before calling initialize or recover and then run. run resumes at the stage
 * name stored under STATE in the working set: INITIALISATION waits for the pool and loads the VMs,
 * LDAP_CREATE checks and creates entries, and MONITORING polls. Per-VM data is kept in the working
 * set under keys "vm<N>_<field>", numbered from 1, and every VM setter writes back to both the
 * working set and the progress. cancel, requestFinish and quiesce only set volatile flags, which
 * the run thread reads at fixed checkpoints.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.common.taskframework.PersistentTaskImpl;
import com.vmware.vdi.common.taskframework.Progress;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.Result.ResultCode;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskManager.CompletionType;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskframework.WorkingSet;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.coreadmin.dc.ProvisioningTask.ProvisioningTaskBuilder.VM.State;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.desktoptracker.VmInformation.VmState;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

/**
 * Holds a single static instance whose only role is to create inner factory objects; all per-task
 * state lives in ProvisioningTaskHandler.
 */
public class ProvisioningTaskImpl {
	private static final Logger log = Logger
			.getLogger(ProvisioningTaskImpl.class.getName());
	/**
	 * One event client shared by all handlers; it sends the verification-failure events from
	 * processNewVm.
	 */
	private static final EventLogger events = new EventLogger();

	private final static String ATTR_CN = "cn";
	private final static String ATTR_DISABLED = "pae-disabled";
	private final static String ATTR_DISPLAYNAME = "pae-DisplayName";
	private final static String ATTR_MEMBERDN = "pae-MemberDN";
	private final static String ATTR_OBJECTCLASS = "objectClass";
	public final static String ATTR_DATADISK_DN = "pae-DataDiskDN";
	private final static String ATTR_PREPROVISIONEDDATADISKDN = "pae-PreProvisionedDataDiskDN";
	private final static String ATTR_SVI_OPERATIONSTATUS = "pae-SVIVmOperationStatus";
	private static final String ATTR_THINPROTO = "pae-thinproto";
	private static final String ATTR_SIDSTRING = "pae-SIDString";
	public static final String ATTR_UDD_DISKTYPE = "pae-DataDiskType";
	private final static String ATTR_VMPATH = "pae-VmPath";
	private final static String ATTR_VMSTATE = "pae-VmState";
	private static final String ATTR_VM_POSTCLONESTATE = "pae-VmPostProvisioningState";
	private static final String ATTR_VM_HOLDCUSTOMIZATION = "pae-HoldCustomization";
	private static final String ATTR_WINDOMAIN = "pae-WinDomain";

	/**
	 * Poll period in milliseconds, used both while waiting for the pool and between monitoring
	 * passes.
	 */
	private static final int TASK_SLEEP_INTERVAL = 5000;
	/**
	 * Upper bound in milliseconds (300000, five minutes) on how long checkPoolDn waits for the
	 * pool to appear in the tracker.
	 */
	private static int MAX_TASK_SLEEP_INTERVAL = 300000;

	/**
	 * Key under which the factory is registered with the task controller.
	 */
	public static final String FACTORY_NAME = "ProvisioningTaskFactory.Persistant";

	/**
	 * Working-set key whose value is the name of a ProvisioningTaskState, read back by run and
	 * recover to resume at the right stage.
	 */
	private final static String STATE = "STATE";

	/*
	 * ===========================================================================
	 * ==== Task registration
	 * ===============================================
	 * ==============================
	 */

	private static ProvisioningTaskImpl instance = new ProvisioningTaskImpl();

	/**
	 * A registration failure is only logged, so the caller gets no exception or return value to
	 * act on.
	 */
	public static void register() {
		try {
			log.debug("registering ProvisioningTaskFactory");
			TaskAccess.getTaskController().registerTaskImplFactory(
					FACTORY_NAME, instance.new ProvisioningTaskFactory());
		} catch (TaskImplException e) {
			log.error("Failed to register ProvisioningTaskFactory", e);
		}
	}

	/*
	 * ===========================================================================
	 * ============ Inner Class ProvisioningTaskState
	 * ===================================================
	 * ===============================
	 */
	private enum ProvisioningTaskState {
		/**
		 * Stages in the order run moves through them; each is saved to the working set before the
		 * next begins, so a restarted task skips finished stages.
		 */
		INITIALISATION, LDAP_CREATE, MONITORING
	}

	/*
	 * ===========================================================================
	 * ============ Inner Class ProvisioningTaskFactory
	 * =================================================
	 * =================================
	 */
	class ProvisioningTaskFactory implements TaskImplFactory {

		/**
		 * Ignores both arguments; every call returns a fresh handler with its own VM set and
		 * flags.
		 */
		public TaskImpl createTaskImpl(String taskImplClassName,
				String hostName) {
			return new ProvisioningTaskHandler();
		}
	}

	/*
	 * ===========================================================================
	 * ============ Inner Class ProvisioningTaskHandler
	 * =================================================
	 * ===============================
	 */
	class ProvisioningTaskHandler implements PersistentTaskImpl, Quiesceable {

		/**
		 * Set by setTaskManager; recover, run and every VM setter dereference it, so it must be
		 * set before any of them is called.
		 */
		private TaskManager manager;
		/**
		 * Filled by initialiseVmSet; VM keeps object identity for equality, so loading the same
		 * working set twice would add a second object for each vmid. Iteration order is not vmid
		 * order.
		 */
		private Set<VM> vmSet = new HashSet<VM>();
		/**
		 * Volatile so that a flag set from another thread is seen by the loop in run and
		 * runStateMonitoring.
		 */
		private volatile boolean needToQuiesce = false;
		private volatile boolean needToCancel = false;

		/*
		 * =======================================================================
		 * ================ Inner Class VM
		 * ===============================================
		 * ===========================
		 */
		private class VM {
			/**
			 * In-memory copy of one VM's "vm<N>_*" working-set entries; the setters keep the copy,
			 * the working set and the progress in step.
			 */
			private WorkingSet workingSet;

			private long vmid;
			private String dn;
			private String name;
			private String poolDn;
			private String sid;
			private String udd;
			private State state;
			private VmInformation.VmState vmState = VmState.UNDEFINED;
			private VmInformation.VmState vmPostCloneState = VmState.UNDEFINED;

			VM(long vmInstance, WorkingSet workingSet) {
				this.workingSet = workingSet;
				Map<String, String> kv = workingSet.getValues();
				vmid = vmInstance;
				dn = kv.get("vm" + vmid + "_dn");
				name = kv.get("vm" + vmid + "_name");
				poolDn = kv.get("vm" + vmid + "_pooldn");
				sid = kv.get("vm" + vmid + "_sid");
				udd = kv.get("vm" + vmid + "_udd");
				// The "_state" key must be present, because Enum.valueOf throws on a null name.
				state = State.valueOf(kv.get("vm" + vmid + "_state"));
				String vmStateKey = "vm" + vmid + "_vmstate";
				// The tracker-state keys are optional; when absent the fields keep UNDEFINED.
				if (kv.get(vmStateKey) != null) {
					vmState = VmState.valueOf(kv.get(vmStateKey));
				}
				String postCloneStateKey = "vm" + vmid + "_postclonestate";
				if (kv.get(postCloneStateKey) != null) {
					vmPostCloneState = VmState.valueOf(kv
							.get(postCloneStateKey));
				}
			}

			/**
			 * Builds "cn=<new GUID>,ou=servers,<base DN>", normalises it and stores it through
			 * setDn, so the DN is saved before any LDAP write uses it.
			 */
			boolean allocateDn() {
				String guid = VmInformation.allocGUID();
				String dn = Util.normaliseDN("cn=" + guid + ",ou=servers,"
						+ LdapContextManager.getInstance().getBaseDN());
				return setDn(dn);
			}

			String getDn() {
				return dn;
			}

			boolean hasDn() {
				return dn != null;
			}

			String getName() {
				return name;
			}

			boolean hasName() {
				return name != null;
			}

			String getPoolDn() {
				return poolDn;
			}

			String getSid() {
				return sid;
			}

			boolean hasSid() {
				return sid != null;
			}

			State getState() {
				return state;
			}

			String getUdd() {
				return udd;
			}

			boolean hasUdd() {
				return udd != null;
			}

			long getVmid() {
				return vmid;
			}

			/**
			 * True only when a "_postclonestate" value other than UNDEFINED was read from the
			 * working set.
			 */
			boolean hasVmPostCloneState() {
				return vmPostCloneState != VmState.UNDEFINED;
			}

			VmState getVmPostCloneState() {
				return vmPostCloneState;
			}

			VmInformation.VmState getVmState() {
				return vmState;
			}

			/**
			 * Returns false, leaving vmState unchanged, when the tracker has no entry for this DN
			 * (for example a NEW VM whose entry has not been read yet).
			 */
			boolean refreshVmState() {
				VmInformation vmInfo = DesktopTracker.getInstance()
						.getVmInfoByDn(dn);
				if (vmInfo == null) {
					return false;
				}
				setVmState(vmInfo.getState());
				return true;
			}

			/**
			 * Updates the field first, then the working set, then a progress phase with the same
			 * key. A failed write ends the task with ERROR through shutdown and returns false; the
			 * field already holds the new value.
			 */
			boolean setDn(String dn) {
				this.dn = dn;
				workingSet.addValue("vm" + vmid + "_dn", dn);
				try {
					manager.setWorkingSet(workingSet);
				} catch (TaskException e) {
					log.debug(
							"Failed to update working set for task:"
									+ manager.getId(), e);
					shutdown(ResultCode.ERROR,
							"Failed to update working set",
							CompletionType.COMPLETED);
					return false;
				}
				try {
					Progress p = manager.getProgress();
					p.addPhase("vm" + vmid + "_dn", dn);
					manager.setProgress(p);
				} catch (TaskException e) {
					log.debug(
							"Failed to update progress for task:"
									+ manager.getId(), e);
					shutdown(ResultCode.ERROR,
							"Failed to update progress", CompletionType.COMPLETED);
					return false;
				}
				return true;
			}

			/**
			 * Same persist-then-progress sequence and failure handling as setDn, for the
			 * task-level VM state.
			 */
			boolean setState(State state) {
				this.state = state;
				workingSet.addValue("vm" + vmid + "_state", state.toString());
				try {
					manager.setWorkingSet(workingSet);
				} catch (TaskException e) {
					log.debug(
							"Failed to update working set for task:"
									+ manager.getId(), e);
					shutdown(ResultCode.ERROR,
							"Failed to update working set",	CompletionType.COMPLETED);
					return false;
				}
				try {
					Progress p = manager.getProgress();
					p.addPhase("vm" + vmid + "_state", state.toString());
					manager.setProgress(p);
				} catch (TaskException e) {
					log.debug(
							"Failed to update progress for task:"
									+ manager.getId(), e);
					shutdown(ResultCode.ERROR,
							"Failed to update progress", CompletionType.COMPLETED);
					return false;
				}
				return true;
			}

			/**
			 * Writes only when the value changes, so a monitoring pass that sees the same tracker
			 * state every 5 seconds does not rewrite the working set.
			 */
			boolean setVmState(VmInformation.VmState vmState) {
				if (this.vmState != vmState) {
					this.vmState = vmState;
					workingSet.addValue("vm" + vmid + "_vmstate",
							vmState.toString());
					try {
						manager.setWorkingSet(workingSet);
					} catch (TaskException e) {
						log.debug(
								"Failed to update working set for task:"
										+ manager.getId(), e);
						shutdown(ResultCode.ERROR,
								"Failed to update working set",
								CompletionType.COMPLETED);
						return false;
					}
					try {
						Progress p = manager.getProgress();
						p.addPhase("vm" + vmid + "_vmstate", vmState.toString());
						manager.setProgress(p);
					} catch (TaskException e) {
						log.debug(
								"Failed to update progress for task:"
										+ manager.getId(), e);
						shutdown(ResultCode.ERROR,
								"Failed to update progress", CompletionType.COMPLETED);
						return false;
					}
				}
				return true;
			}

			boolean isVmProcessing() {
				if (this.state == State.PROCESSING) {
					return true;
				} else {
					return false;
				}
			}

			/**
			 * NEW and RESUBMIT are the two states that still need work from this task.
			 */
			boolean isVmWaitingToBeProcessed() {
				if ((this.state == State.NEW) || (this.state == State.RESUBMIT)) {
					return true;
				} else {
					return false;
				}
			}

			/**
			 * Adds the same keys as writeResults; "_postclonestate" is not added to the progress.
			 */
			void initialiseProgress(Progress progress) throws TaskException {
				progress.addPhase("vm" + vmid + "_dn", dn);
				progress.addPhase("vm" + vmid + "_name", name);
				progress.addPhase("vm" + vmid + "_pooldn", poolDn);
				progress.addPhase("vm" + vmid + "_sid", sid);
				progress.addPhase("vm" + vmid + "_udd", udd);
				progress.addPhase("vm" + vmid + "_state", state.toString());
				progress.addPhase("vm" + vmid + "_vmstate", vmState.toString());
			}

			boolean isVmStateDeleting() {
				if (this.vmState == VmState.DELETING) {
					return true;
				} else {
					return false;
				}
			}

			/**
			 * CLONING or CUSTOMIZING means provisioning has started, which monitoring uses to move
			 * a waiting VM to PROCESSING.
			 */
			boolean isVmStateInProgress() {
				if ((this.vmState == VmState.CLONING)
						|| (this.vmState == VmState.CUSTOMIZING)) {
					return true;
				} else {
					return false;
				}
			}

			/**
			 * States treated as finished for monitoring; ERROR and DELETING are included, so a
			 * PROCESSING VM in either state no longer keeps the task waiting.
			 */
			boolean isVmStateProvisioned() {
				switch (this.vmState) {
				case READY:
				case DELETING:
				case MAINTENANCE:
				case MAINTENANCE_INTERNAL:
				case MAINTENANCE_ADMIN:
				case ERROR:
				case LOGOUT:
					return true;
				default:
					break;
				}
				return false;
			}

			boolean isVmStateUndefined() {
				if (this.vmState == VmState.UNDEFINED) {
					return true;
				} else {
					return false;
				}
			}

			void writeResults(Result result) throws TaskException {
				result.addResultValue("vm" + vmid + "_dn", dn);
				result.addResultValue("vm" + vmid + "_name", name);
				result.addResultValue("vm" + vmid + "_pooldn", poolDn);
				result.addResultValue("vm" + vmid + "_sid", sid);
				result.addResultValue("vm" + vmid + "_udd", udd);
				result.addResultValue("vm" + vmid + "_state", state.toString());
				result.addResultValue("vm" + vmid + "_vmstate",
						vmState.toString());
			}
		}

		/*
		 * =======================================================================
		 * ================ ProvisioningTaskHandler Constructor
		 * ====================================================
		 * ==============================
		 */
		ProvisioningTaskHandler() {
		}

		/*
		 * =======================================================================
		 * ================ ProvisioningTaskHandler Methods
		 * =====================================================
		 * ===============================
		 */

		public void cancel() {
			// Only raises the flag; the cleanup and the cancelled report happen later on the run
			// thread in checkForInterruptions.
			this.needToCancel = true;
		}

		public int getTaskLoad() {
			return 1;
		}

		/**
		 * Adds STATE=INITIALISATION to the caller's map and returns that same map, so a new task
		 * always starts at the first stage; null is rejected.
		 */
		public Map<String, String> initialize(Map<String, String> initialParams)
				throws TaskCreationException {
			if (initialParams == null) {
				log.error("null initialParams passed into ProvisioningTask.initialize()");
				throw new TaskCreationException(
						"null initialParams passed into ProvisioningTask.initialize()");
			}
			initialParams.put(STATE,
					ProvisioningTaskState.INITIALISATION.toString());
			log.debug("ProvisioningTask initialised");
			return initialParams;
		}

		public boolean quiesce() {
			needToQuiesce = true;
			return true;
		}

		/**
		 * Rebuilds vmSet only once the task has passed INITIALISATION, because in that stage run
		 * loads the VMs itself and loading twice would duplicate them.
		 */
		public void recover() throws TaskNotRecoveredException {
			log.debug("Recovering ProvisioningTaskHandler");
			try {
				WorkingSet workingSet = manager.getWorkingSet();
				String state = workingSet.getValue(STATE);
				if (!ProvisioningTaskState.INITIALISATION.toString()
						.equalsIgnoreCase(state)) {
					initialiseVmSet(workingSet);
				}
			} catch (TaskValueNotSetException e) {
				log.debug("could not retrieve WorkingSet because TaskValueNotSet",
						e);
				throw new TaskNotRecoveredException(
						"could not retrieve WorkingSet", e);
			} catch (TaskNotFoundException e) {
				log.debug(
						"could not retrieve WorkingSet because Task not found",
						e);
				throw new TaskNotRecoveredException(
						"could not retrieve WorkingSet", e);
			}
			log.debug("task recovery complete");
		}

		/**
		 * Handled exactly like cancel, so a finish request also removes entries that have not yet
		 * been picked up.
		 */
		public void requestFinish() {
			this.needToCancel = true;
		}

		/**
		 * Reads the saved stage and falls through the switch from there, so a new task runs all
		 * stages and a recovered one resumes where it stopped.
		 */
		public void run() {
			ProvisioningTaskState state = ProvisioningTaskState.INITIALISATION;
			WorkingSet workingSet;

			// retrieve the WorkingSet
			log.debug("Retrieving working set");
			try {
				workingSet = manager.getWorkingSet();
				state = ProvisioningTaskState.valueOf(workingSet.getValue(STATE));
			} catch (TaskValueNotSetException e) {
				log.debug("Failed to retrieve working set", e);
				shutdown(ResultCode.ERROR,
						"Failed to retrieve working set", CompletionType.COMPLETED);
				return;
			} catch (TaskNotFoundException e) {
				log.debug("Failed to retrieve working set", e);
				shutdown(ResultCode.ERROR,
						"Failed to retrieve working set", CompletionType.COMPLETED);
				return;
			}
			
			// need to make sure that the pool exists and that we have all the VMs
			log.debug("waiting for Desktop Tracker LDAP read...");
			// Blocks until the tracker has loaded its LDAP data, so the pool and VM lookups below
			// do not report objects as missing just because they have not been read yet.
			DesktopTracker.getInstance().waitTillReady();
			log.debug("LDAP read complete");

			switch (state) {
			case INITIALISATION:
				log.debug("ProvisioningTask " + manager.getId()
						+ " in state " + state);
				// checkPoolDn already records the error or cancellation before returning false.
				if (!checkPoolDn()) {
					return;
				}

				initialiseVmSet(workingSet);
				try {
					initialiseProgress();
				} catch (TaskException e) {
					log.debug("Failed to write Progress", e);
					shutdown(ResultCode.ERROR,
							"Failed to write Progress", CompletionType.COMPLETED);
					return;
				}

				// change ProvisioningTaskState and update WorkingSet
				state = ProvisioningTaskState.LDAP_CREATE;
				// Saving LDAP_CREATE here means a restart does not repeat pool waiting or progress
				// setup.
				if (!saveState(workingSet, state)) {
					return;
				}
				// fall through
			case LDAP_CREATE:
				log.debug("ProvisioningTask " + manager.getId()
						+ " in state " + state);
				if (!checkForInterruptions()) {
					return;
				}
				// VMs already in an error state or in PROCESSING need no action here. NEW and
				// RESUBMIT are handled only while vmState is UNDEFINED.
				for (VM vm : vmSet) {
					log.debug("processing vmid " + vm.getVmid());
					switch (vm.getState()) {
					case ERROR_VMNAME_IN_USE:
					case ERROR_DUPLICATE_SID:
					case ERROR_INVALID_PARAMETERS:
					case PROCESSING:
						break;
					case NEW:
						// After a restart, a NEW VM whose entry was already created has vmState
						// PRE_PROVISIONED saved in the working set, so it is skipped here rather
						// than given a second LDAP entry.
						if (!vm.isVmStateUndefined()) {
							break;
						}

						// A false return means the working set or LDAP write failed and the task
						// has already been shut down; validation failures return true and the loop
						// continues.
						if (!processNewVm(vm)) {
							return;
						}
						break;
					case RESUBMIT:
						if (!vm.isVmStateUndefined()) {
							break;
						}

						if (!processReSubmittedVm(vm)) {
							return;
						}
						break;
					// Any other State, such as DELETED, ends the task with ERROR.
					default:
						log.debug("VM in unknown state: " + vm.getState());
						shutdown(ResultCode.ERROR,
								"VM in unknown state: " + vm.getState(),
								CompletionType.COMPLETED);
						return;
					}
				}
				if (!checkForInterruptions()) {
					return;
				}

				// change ProvisioningTaskState and update WorkingSet
				state = ProvisioningTaskState.MONITORING;
				if (!saveState(workingSet, state)) {
					return;
				}
				// fall through
			case MONITORING:
				break;

			default:
				log.error("Unknown ProvisioningTaskState:" + state);
				shutdown(ResultCode.ERROR,
						"Unknown ProvisioningTaskState:" + state,
						CompletionType.COMPLETED);
				return;
			}

			runStateMonitoring();
		}

		/**
		 * Polls every TASK_SLEEP_INTERVAL until no VM is counted as waiting or the pool
		 * disappears, then writes an OK result with every VM's values. Waiting means NEW or
		 * RESUBMIT, whether or not the tracker has seen the VM yet, or PROCESSING but not yet
		 * provisioned.
		 */
		private void runStateMonitoring() {
			log.debug("ProvisioningTask " + manager.getId()
					+ " in state MONITORING");
			boolean finished = false;
			boolean poolExists = true;

			while (!finished) {
				long numMachinesWaiting = 0;

				if (!vmSet.isEmpty()) {
					// The pool DN comes from whichever VM the HashSet yields first, so this check
					// treats all VMs as members of one pool.
					VM aVM = vmSet.iterator().next();
					String poolDn = aVM.getPoolDn();
					if (log.isDebugEnabled()) {
						log.debug("Checking Pool:" + poolDn);
					}
					if (DesktopTracker.getInstance().getPoolInformation(
							poolDn) == null) {
						if (log.isDebugEnabled()) {
							log.debug("pool " + poolDn
								+ " no longer exists");
						}
						poolExists = false;
						// Leaves the loop without an interruption check; the task still ends with
						// an OK "Finished" result.
						break;
					} else {
						if (log.isDebugEnabled()) {
							log.debug("pool " + poolDn
								+ " is still there");
						}
					}
				}

				log.debug("Checking VMs...");
				for (VM vm : vmSet) {
					// VMs that failed validation are never counted, so they cannot keep the task
					// running.
					if ((vm.getState() == State.ERROR_DUPLICATE_SID)
							|| (vm.getState() == State.ERROR_VMNAME_IN_USE)
							|| (vm.getState() == State.ERROR_INVALID_PARAMETERS)) {
						log.debug("VM::" + vm.getDn() + ": has state "
								+ vm.getState() + " , skipping");
						continue;
					}
					if (vm.refreshVmState()) {
						log.debug("VM::" + vm.getDn() + ": has state "
								+ vm.getState() + " , vmState "
								+ vm.getVmState());
						// Example: a NEW VM the tracker reports as CLONING is counted and moved to
						// PROCESSING. If reported PRE_PROVISIONED it is counted but stays NEW. If
						// reported DELETING it becomes DELETED and is not counted.
						if (vm.isVmWaitingToBeProcessed()) {
							if (vm.isVmStateDeleting()) {
								vm.setState(State.DELETED);
							} else {
								numMachinesWaiting++;
								if (vm.isVmStateInProgress()) {
									vm.setState(State.PROCESSING);
								}
							}
						} else if (vm.isVmProcessing()) {
							if (!vm.isVmStateProvisioned()) {
								numMachinesWaiting++;
							}
						}
					} else if ((vm.getState() == State.NEW)
							|| (vm.getState() == State.RESUBMIT)) {
						log.debug("VM::" + vm.getDn() + ": has state "
								+ vm.getState() + " , not found by DesktopTracker yet");
						numMachinesWaiting++;
					} else if (vm.getState() == State.PROCESSING) {
						log.debug("VM::" + vm.getDn() + ": has state "
								+ vm.getState() + " , no longer found in DesktopTracker, setting state to "
								+ "DELETED");
						vm.setState(State.DELETED);
					}
				}

				// Checked once per pass, after the VM states are updated and before sleeping.
				if (!checkForInterruptions()) {
					return;
				}

				// Example: one READY PROCESSING VM, one ERROR_DUPLICATE_SID VM and one NEW VM not
				// yet tracked give a count of 1, so the loop sleeps 5 seconds and polls again.
				if (numMachinesWaiting == 0) {
					finished = true;
				} else {
					log.debug("waiting for " + numMachinesWaiting
							+ " VMs to be processed");

					// wait a bit
					try {
						Thread.sleep(TASK_SLEEP_INTERVAL);
					} catch (InterruptedException e1) {
					}
				}
			}
			if (poolExists) {
				log.info("Finished, all VMs processed");
			} else {
				log.info("Finished, pool no longer exists");
			}
			
			try {
				Result result = new Result(ResultCode.OK, "Finished");
				// Results include every VM, including those that failed validation or were marked
				// DELETED.
				for (VM vm : vmSet) {
					vm.writeResults(result);
				}
				
				manager.setResult(result);
			} catch (TaskException e) {
				log.debug("Error writing results:", e);
				shutdown(ResultCode.ERROR, "Error writing results",
						CompletionType.COMPLETED);
				return;
			}
			try {
				manager.setRunCompletionType(CompletionType.COMPLETED);
			} catch (TaskException e) {
				log.debug(
						"Failed to set runcompletiontype for task:"
								+ manager.getId(), e);
			}
		}

		public void setTaskManager(TaskManager manager) {
			this.manager = manager;
		}

		/**
		 * Builds a new Progress from scratch, replacing whatever the manager held.
		 */
		private void initialiseProgress() throws TaskException {
			Progress progress = new Progress();
			for (VM vm : vmSet) {
				vm.initialiseProgress(progress);
			}
			manager.setProgress(progress);
		}

		/**
		 * Scans vmid 1, 2, 3 and so on until a "_pooldn" value is null or missing, so numbering
		 * must be contiguous: with keys for vm1, vm2 and vm4 only the first two are loaded.
		 */
		private void initialiseVmSet(WorkingSet workingSet) {
			long vmid = 1;

			try {
				while (workingSet.getValue("vm" + vmid + "_pooldn") != null) {
					vmSet.add(new VM(vmid, workingSet));
					vmid++;
				}
			} catch (TaskValueNotSetException e) {
			}
		}

		/**
		 * Deletes only entries still reported as PRE_PROVISIONED and not in transition for NEW or
		 * RESUBMIT VMs; PROCESSING and failed VMs are left alone. The first LDAP error is logged
		 * and skips the remaining VMs, and the context is closed in every case.
		 */
		private void cancelVmCreation() {
			DirContext context = null;
			try {
				context = LdapContextManager.getInstance().getLdapContext();
				String baseDN = LdapContextManager.getInstance().getBaseDN();
				log.debug("cleaning up VM entries");
				for (VM vm : vmSet) {
					VmInformation vmInfo;

					switch (vm.getState()) {
						case PROCESSING:
						case ERROR_VMNAME_IN_USE:
						case ERROR_DUPLICATE_SID:
						case ERROR_INVALID_PARAMETERS:
							log.debug("VM::" + vm.getDn() + ": has state " + vm.getState() + " , skipping");
							break;
						case NEW:
						case RESUBMIT:
							// Refreshes first so the decision uses the tracker's current state
							// rather than the last persisted one.
							vm.refreshVmState();
							// An UNDEFINED vmState means this task never created an entry for the
							// VM, so there is nothing of its own to remove.
							if (vm.getVmState() != VmState.PRE_PROVISIONED) {
								log.debug("VM::" + vm.getDn() + ": has VM state " + vm.getVmState() + " , skipping");
								break;
							}

							vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vm.getDn());
							if (vmInfo != null && vmInfo.isInTransition()) {
								log.debug("VM::" + vm.getDn() + ": is in transition, skipping");
								break;
							}

							log.debug("VM::" + vm.getDn() + ": is being removed from LDAP");
							String vmRdn = Util.dnToRdn(vm.getDn(), baseDN);
							context.destroySubcontext(vmRdn);
							break;
						default:
							log.debug("VM::" + vm.getDn() + ": is in an unknown state: " + vm.getState());
							break;
					}
				}
			} catch (ServiceUnavailableException e) {
				log.debug("error removing LDAP entry: " + e.getMessage(), e);
				log.error("error removing LDAP entry: " + e.getMessage());
				return;
			} catch (NamingException e) {
				log.debug("error removing LDAP entry: " + e.getMessage(), e);
				log.error("error removing LDAP entry: " + e.getMessage());
				return;
			} finally {
				Util.closeContext(context, false);
			}
		}
		
		/**
		 * Check repeatedly for up to a given time interval
		 * for an appearance of the pool in the tracker.
		 * 
		 * @return true if pool is in tracker, false on timeout, interruption or error.
		 */
		private boolean checkPoolDn() {
        	// The pool DN comes from the task's public variable rather than the VM keys. During
        	// INITIALISATION vmSet is still empty, so a cancel here removes no entries. With a
        	// five-minute limit and a 5-second sleep this makes about 60 lookups.
        	long maxSleepTime = System.currentTimeMillis() + MAX_TASK_SLEEP_INTERVAL;
        	String poolDn = null;
        	try {
				poolDn = manager.getPublicVar("ProvisioningPoolDn");
			} catch (TaskNotFoundException e) {
				log.debug("Failed to retrieve Task Public variable ProvisioningPoolDn", e);
				shutdown(ResultCode.ERROR, "Failed to retrieve Task Public variable", CompletionType.COMPLETED);
				return false;
			}
			
			log.debug("Checking for a pool with dn: " + poolDn);
			while (System.currentTimeMillis() < maxSleepTime) {
				if (DesktopTracker.getInstance().getPoolInformation(poolDn) != null) {
					return true;
				}
				
				// Sleep for a bit before checking again.
				try { Thread.sleep(TASK_SLEEP_INTERVAL); } 
				catch (InterruptedException e1) { }
				// Checked after each sleep, so a cancel or quiesce stops the wait within one
				// interval.
				if (!checkForInterruptions()) { return false; }				
			}
			
			log.debug("No pool with given dn: " + poolDn);
			shutdown(ResultCode.ERROR, "No pool with given dn",	CompletionType.COMPLETED);
			return false;
		}

		/**
		 * Builds the attribute set, allocates and saves the DN, then creates the entry, adds it to
		 * the pool membership and marks the user data disk PRIMARY. Any NamingException makes it
		 * return false for the caller to handle; if allocateDn fails the task has already been
		 * shut down.
		 */
		private boolean createNewLdapEntry(VM vm, PoolInformation pool) {
			boolean rc = true;
			Attributes attributes = new BasicAttributes();

			attributes
					.put(new BasicAttribute(ATTR_OBJECTCLASS,
							"pae-VM"));
			attributes.put(new BasicAttribute(ATTR_WINDOMAIN, "NA"));
			attributes.put(new BasicAttribute(ATTR_THINPROTO,
					"XP_RDP"));
			attributes.put(new BasicAttribute(ATTR_DISABLED, "0"));

			// Allocated after the fixed attributes but before cn, which is derived from the new
			// DN.
			if (!vm.allocateDn()) {
				return false;
			}
			String itemCn = Util.nameFromDn(vm.getDn());
			attributes.put(new BasicAttribute(ATTR_CN, itemCn));

			// New entries start PRE_PROVISIONED, the state cancelVmCreation looks for when
			// deciding which entries to remove.
			attributes.put(new BasicAttribute(ATTR_VMSTATE,
					VmState.PRE_PROVISIONED.toString()));
			if (vm.hasName()) {
				attributes.put(new BasicAttribute(ATTR_DISPLAYNAME, vm
						.getName()));
			}
			if (vm.hasSid()) {
				attributes.put(new BasicAttribute(ATTR_SIDSTRING, vm.getSid()));
			}
			if (vm.hasUdd()) {
				attributes.put(new BasicAttribute(ATTR_DATADISK_DN, vm
						.getUdd()));
				attributes
						.put(new BasicAttribute(
								ATTR_SVI_OPERATIONSTATUS,
								SVIConstants.SviOperationStatus.create
										.toString()));
			}
			if (vm.hasName()) {
				// The folder and name are joined by plain concatenation with no separator added.
				String vmPath = pool.getVmFolder() + vm.getName();
				attributes.put(new BasicAttribute(ATTR_VMPATH, vmPath));
			}
			if (vm.hasVmPostCloneState()) {
				attributes.put(new BasicAttribute(ATTR_VM_POSTCLONESTATE, vm
						.getVmPostCloneState().toString()));
			}
			if (pool.isHoldCustomization()) {
				attributes.put(new BasicAttribute(ATTR_VM_HOLDCUSTOMIZATION,
						"1"));
			}

			DirContext context = null;
			try {
				// write the entry into LDAP
				context = LdapContextManager.getInstance().getLdapContext();
				String itemRdn = Util.dnToRdn(vm.getDn(),
						LdapContextManager.getInstance().getBaseDN());
				DirContext newEntry = context.createSubcontext(itemRdn,
						attributes);
				// Closes the context returned for the new entry; the outer context stays open for
				// the membership and disk updates.
				newEntry.close();

				// now add this machine to the pool
				pool.modifyLdapMembership(vm.getDn(), context);

				// REPLACE_ATTRIBUTE overwrites any existing disk type on the referenced data-disk
				// entry.
				if (vm.hasUdd()) {
					itemRdn = Util.dnToRdn(vm.getUdd(),
							LdapContextManager.getInstance().getBaseDN());
					ModificationItem uddTypeModification = new ModificationItem(
							DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
									ATTR_UDD_DISKTYPE, "PRIMARY"));
					context.modifyAttributes(itemRdn,
							new ModificationItem[] { uddTypeModification });
				}
			} catch (ServiceUnavailableException e) {
				log.debug("error writing LDAP entry: " + e.getMessage(), e);
				log.error("error writing LDAP entry: " + e.getMessage());
				rc = false;
			} catch (NamingException e) {
				log.debug("error writing LDAP entry: " + e.getMessage(), e);
				log.error("error writing LDAP entry: " + e.getMessage());
				rc = false;
			} finally {
				Util.closeContext(context, false);
			}
			return rc;
		}

		/**
		 * Validates in order: a SID requires a persistent pool and no machine already assigned to
		 * that user, then a name must not already be used in the pool. Each validation failure
		 * sets an error state, sends an event and returns true; false means a persistence or LDAP
		 * failure and stops the run.
		 */
		private boolean processNewVm(VM vm) {

			if (vm.hasName()) {
				log.debug("processing NEW VM " + vm.getName());
			} else {
				if (vm.hasDn()) {
					log.debug("processing NEW VM " + vm.getDn());
				} else {
					log.debug("processing NEW VM");
				}
			}

			/* If we have a SID then check to see if the pool is persistent
			   and check to see if the SID is already assigned to another VM.
			 */
			if (vm.hasSid()) {
				log.debug("SID present, checking pool: " + vm.getPoolDn());
				PoolInformation pool = DesktopTracker.getInstance()
						.getPoolInformation(vm.getPoolDn());
				// The event sent below reports that the user cannot be assigned, because only
				// persistent pools accept a SID.
				if (!pool.getPoolType().isPersistent()) {
					log.debug("Pool "
							+ vm.getPoolDn()
							+ 
							   " is non-persistant, setting state to ERROR_INVALID_PARAMETERS");
					if (!vm.setState(State.ERROR_INVALID_PARAMETERS)) {
						return false;
					}
					
					// send an event
					Event event = events
							.create(EventType.BROKER_PROVISIONING_VERIFICATION_FAILED_USER_CANNOT_BE_ASSIGNED);
					event.put(EventAttribute.PROP_POOL_ID,
							Util.nameFromDn(vm.getPoolDn()));
					event.put(EventAttribute.PROP_MACHINE_ID,
							Util.nameFromDn(vm.getDn()));
					event.put(EventAttribute.PROP_MACHINE_NAME, vm.getName());
					events.send(event);
					
					return true;
				}

				log.debug("checking SID: " + vm.getSid());
				Set<String> dnSet = DesktopTracker.getInstance()
						.getAssignedDnSetForPoolAndUser(vm.getPoolDn(),
								vm.getSid());
				// Any existing assigned DN for this pool and SID counts as a duplicate.
				if (!dnSet.isEmpty()) {
					log.debug("SID already has an assigned machine, setting state to "
							+ "ERROR_DUPLICATE_SID");
					if (!vm.setState(State.ERROR_DUPLICATE_SID)) {
						return false;
					}

					// send an event
					Event event = events
							.create(EventType.BROKER_PROVISIONING_VERIFICATION_FAILED_USER_ASSIGNED);
					event.put(EventAttribute.PROP_POOL_ID,
							Util.nameFromDn(vm.getPoolDn()));
					event.put(EventAttribute.PROP_MACHINE_ID,
							Util.nameFromDn(vm.getDn()));
					event.put(EventAttribute.PROP_MACHINE_NAME, vm.getName());
					events.send(event);

					return true;
				}
			}

			if (vm.hasName()) {
				log.debug("checking VM name: " + vm.getName());
				String existingDn = vmNameToDn(vm.getName(), vm.getPoolDn());
				if (existingDn != null) {
					log.debug("VM name already in use, setting state to ERROR_VMNAME_IN_USE");
					if (!vm.setState(State.ERROR_VMNAME_IN_USE)) {
						return false;
					}

					// Points the VM at the machine that already holds the name, so the results
					// show that machine's DN.
					if (!vm.setDn(existingDn)) {
						return false;
					}

					// send an event
					Event event = events
							.create(EventType.BROKER_PROVISIONING_VERIFICATION_FAILED_VMNAME_IN_USE);
					event.put(EventAttribute.PROP_POOL_ID,
							Util.nameFromDn(vm.getPoolDn()));
					event.put(EventAttribute.PROP_MACHINE_ID,
							Util.nameFromDn(vm.getDn()));
					event.put(EventAttribute.PROP_MACHINE_NAME, vm.getName());
					events.send(event);

					return true;
				}
			}

			log.debug("creating LDAP entry");
			if (!createNewLdapEntry(vm,
					DesktopTracker.getInstance().getPoolInformation(
							vm.getPoolDn()))) {
				shutdown(ResultCode.ERROR,
						"Failed to create LDAP entry", CompletionType.COMPLETED);
				return false;
			}

			// Marks the VM as created in the working set, which makes the LDAP_CREATE loop skip it
			// if the task is resumed.
			if (!vm.setVmState(VmInformation.VmState.PRE_PROVISIONED)) {
				return false;
			}

			return true;
		}

		/**
		 * The VM already exists, so instead of creating an entry it publishes PRE_PROVISIONED
		 * through the tracker. If the tracker does not know the DN, the resulting exception is
		 * caught by the broad catch and the task ends with ERROR.
		 */
		private boolean processReSubmittedVm(VM vm) {
			log.debug("processing RESUBMIT VM");
			VmInformation vmInfo = DesktopTracker.getInstance()
					.getVmInfoByDn(vm.getDn());
			try {
				vmInfo
						.publishStateChange(VmInformation.VmState.PRE_PROVISIONED);
			} catch (Exception e) {
				shutdown(ResultCode.ERROR,
						"could not change VM state to PRE_PROVISIONED", CompletionType.COMPLETED);
				return false;
			}

			if (!vm.setVmState(VmInformation.VmState.PRE_PROVISIONED)) {
				shutdown(ResultCode.ERROR,
						"could not change VM state to PRE_PROVISIONED in WorkingSet",
						CompletionType.COMPLETED);
				return false;
			}

			return true;
		}

		/**
		 * Cancel takes precedence over quiesce. Cancel removes pending entries and reports
		 * cancelled; quiesce only reports and records QUIESCED, leaving LDAP and the working set
		 * as they are so a later run resumes at the saved stage. A false return tells the caller
		 * to stop.
		 */
		private boolean checkForInterruptions() {
			if (needToCancel) {
				log.debug("cancelling task: " + manager.getId());
				cancelVmCreation();
				manager.hasCancelled();
				return false;
			}

			if (needToQuiesce) {
				log.debug("quiesceing task: " + manager.getId());
				manager.hasQuiesced();
				try {
					manager.setRunCompletionType(CompletionType.QUIESCED);
				} catch (TaskException e) {
					log.error("Failed to set runcompletiontype for task:"
							+ manager.getId());
					log.debug(
							"Failed to set runcompletiontype for task:"
									+ manager.getId(), e);
				}
				return false;
			}

			return true;
		}

		/**
		 * Persists the whole working set, not just STATE, so any pending VM values are written
		 * too.
		 */
		private boolean saveState(WorkingSet workingSet,
				ProvisioningTaskState state) {
			workingSet.addValue(STATE, state.toString());
			try {
				manager.setWorkingSet(workingSet);
			} catch (TaskException e) {
				log.debug(
						"Failed to update working set for task:"
								+ manager.getId(), e);
				shutdown(ResultCode.ERROR,
						"Failed to update working set", CompletionType.COMPLETED);
				return false;
			}
			return true;
		}

		/**
		 * Each step's failure is only logged, so the completion type is still set even when the
		 * result cannot be stored.
		 */
		private void shutdown(ResultCode rc, String rcText,
				CompletionType completionType) {
			try {
				manager.setResult(new Result(rc, rcText));
			} catch (TaskException e) {
				log
						.debug("Failed to set result for task:"
								+ manager.getId(), e);
			}
			try {
				manager.setRunCompletionType(completionType);
			} catch (TaskException e) {
				log.debug(
						"Failed to set runcompletiontype for task:"
								+ manager.getId(), e);
			}
		}

		/**
		 * Returns the DN of the first pool VM whose name matches ignoring case, or null. null is
		 * also returned when the read lock cannot be taken, and processNewVm then treats the name
		 * as free.
		 */
		private String vmNameToDn(String name, String poolDn) {
			PoolInformation pool = DesktopTracker.getInstance()
					.getPoolInformation(poolDn);

			// get read lock on PoolInformation item
			if (!pool.lockForRead()) {
				log.error("Could not obtain PoolInformation lock for "
						+ pool.getName() + "(" + pool.getItemDn() + ")");
				return null;
			}

			try {
				Set<VmInformation> vms = pool.getVms();
				for (VmInformation vm : vms) {
					if (vm.getName().equalsIgnoreCase(name)) {
						return vm.getItemDn();
					}
				}
			} finally {
				// release the read lock
				pool.releaseReadLock();
			}
			return null;
		}
	}
}

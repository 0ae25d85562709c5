package com.vmware.vdi.desktopcontroller;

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
import com.vmware.vdi.common.taskframework.TaskUtil;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskframework.WorkingSet;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the DesktopTracker attached to the current driver for one node, polling every 10 seconds
 * until a finish, cancel or quiesce request arrives. The id is "FM-" plus the node name, so there
 * is one task per node.
 */
public class FederatedManagerTask implements FederatedTaskImpl, Quiesceable {
	private static final Logger log = Logger.getLogger(FederatedManagerTask.class);
	
	private volatile TaskManager manager;

	public static final String PARAM_VC_DN = "vcDN";
	private final String taskId;

	/** Factory for FederatedManagerTasks */
	public static class FederatedManagerTaskFactory implements TaskImplFactory {

		/** Prefix given to FederatedManagerTask id to create a unique VC id. */
		public static final String FM_TASKID_PREFIX = "FM-";

		/** Name of the factory for FederatedManagerTasks. */
		public static final String FACTORY_NAME = FederatedManagerTaskFactory.class.toString();

		/** Whether the task factory has been registered with the Task Framework. */
		protected static boolean registered = false;

		/** Lock object for registering the factory. */
		private static Object registeredLock = new Object();

		/**
		 * Stop a FederatedManagerTask for a virtual center.
		 *
		 * @param vcd
		 *            virtual center driver to stop
		 * @return true on success, false on failure
		 */
		public static boolean stopManagerTask(VirtualCenterDriver vcd) {
		   if (vcd == null) {
               log.warn("No VirtualCenterDriver provided to FederatedManagerTask.stopManagerTask.");
         		return false;
         	}
     		    // Registration runs once per process. Later calls return at once, so each entry
     		    // point can call it before any lookup or submit.
     		    registerFactory();

            String vcName = null;
            vcName = vcd.getName();
			// This must build the same id as startManagerTask, which also uses getName(). For
			// example, "vc1" gives "FM-vc1".
			String id = makeTaskId(vcName);
			TaskController contr = TaskUtil.getTaskController();
			log.debug("Attempting to delete Federated Management task: "
					+ id);

			try {
				Task t = contr.lookup(id);
				t.cancel();
			} catch (TaskNotFoundException e) {
				log.error("Could not find Federated Manager Task: " + id);
				return false;
			} catch (InvalidTaskStateException e) {
				log.error("Could not cancel Federated Manager Task: " + id);
				return false;
			}

			return true;
		}

		/**
		 * Start a FederatedManagerTask for a virtual center.
		 *
		 * @param vcd
		 *            virtual center driver to start
		 * @return true on success, else false
		 */
		public static boolean startManagerTask(VirtualCenterDriver vcd) {
			registerFactory();

			// A null driver still submits a task, with id "FM-null" and no PARAM_VC_DN. That
			// task's run loop then idles without attaching any driver.
			String vcName = null;
			if (vcd != null) {
				vcName = vcd.getName();
			}

			String id = makeTaskId(vcName);
			Map<String, String> params = new HashMap<String, String>();
			if (vcd != null) {
				params.put(PARAM_VC_DN, vcd.getVcDn());
			}
			TaskController contr = TaskUtil.getTaskController();
			log.debug("Attempting to create Federated Management task: "
					+ id);

			TaskSpecifier taskSpec = new TaskSpecifier();
			// The run loop ends only through requestFinish, cancel or quiesce, never on its own.
			taskSpec.setTaskTimeToLive(-1);
			boolean ret = contr.createAndSubmit(FACTORY_NAME, id, params,
					taskSpec);
			return ret;
		}

		/**
		 * Start a FederatedManagerTask for an Amazon work space.
		 *
		 * @param awd
		 *            amazon work space driver to start
		 * @return true on success, else false
		 */
		public static boolean startManagerTask(AmazonWorkspaceDriver awd) {
			if (awd == null) {
				log.error("No AmazonWorkspaceDriver provided to FederatedManagerTask.startManagerTask.");
				return false;
			}

			registerFactory();
			String id = makeTaskId(awd.getGUID());
			Map<String, String> params = new HashMap<String, String>();
			// The Amazon driver id is stored under the VC key. run() therefore looks the same
			// value up as both a VC driver and an Amazon driver.
			params.put(PARAM_VC_DN, awd.getDriverId());
			TaskController contr = TaskUtil.getTaskController();
			log.debug("Attempting to create Federated Management task: {}", new Object[] { id });

			TaskSpecifier taskSpec = new TaskSpecifier();
			taskSpec.setTaskTimeToLive(-1);
			boolean ret = contr.createAndSubmit(FACTORY_NAME, id, params, taskSpec);
			return ret;
		}

		/**
		 * Stop a FederatedManagerTask for an amazon work space.
		 * 
		 * @param awd - Amazon Workspace driver to stop.
		 * @return true on success, false on failure
		 */
		public static boolean stopManagerTask(AmazonWorkspaceDriver awd) {
			if (awd == null) {
				log.error("No AmazonWorkspaceDriver provided to FederatedManagerTask.stopManagerTask.");
				return false;
			}
			registerFactory();
			String id = makeTaskId(awd.getGUID());
			TaskController contr = TaskUtil.getTaskController();
			log.debug("Attempting to delete Federated Management task: " + id);
			try {
				Task t = contr.lookup(id);
				t.cancel();
			} catch (TaskNotFoundException e) {
				log.error("Could not find Federated Manager Task: " + id);
				return false;
			} catch (InvalidTaskStateException e) {
				log.error("Could not cancel Federated Manager Task: " + id);
				return false;
			}

			return true;
		}

		/**
		 * Create the FederatedManagerTask TaskID.
		 * 
		 * @param vcDn
		 *            DN of the virtual center
		 * @return Task ID for the FederatedManagerTask
		 */
		protected static String makeTaskId(String vcDn) {
			return FM_TASKID_PREFIX + vcDn;
		}

		/**
		 * Register the FederatedManagerTaskFactory with the Task Framework.
		 */
		protected static void registerFactory() {
			// The lock makes concurrent first callers register only once. If registration fails,
			// registered stays false and the next call tries again.
			synchronized (registeredLock) {

				// Check if we registered the factory already.
				if (registered == true) {
					return;
				}

				TaskController contr = TaskUtil.getTaskController();
				try {
					contr.registerTaskImplFactory(FACTORY_NAME, new FederatedManagerTaskFactory());
					registered = true;
				} catch (TaskImplException e) {
					if (FederatedManagerTask.log.isDebugEnabled()) {
						log.debug("Cannot register FederatedManager factory: " + e, e);
					}
					log.error("Cannot register FederatedManager factory: " + e);
				}
			}
		}

		/** @see TaskImplFactory#createTaskImpl() */
		@Override
		public TaskImpl createTaskImpl(String factoryName, String taskId) {
			// Every call returns a new instance, and factoryName is ignored.
			return new FederatedManagerTask(taskId);
		}
	}

	private FederatedManagerTask(String id) {
		taskId = id;
	}

	private boolean quiesced = false;

	private volatile boolean cancelled = false;

	private boolean running = false;

	private final Object stateLock = new Object();

	/** @see TaskImpl#initialize(Map) */
	@Override
	public Map<String, String> initialize(Map<String, String> params)
			throws TaskCreationException {

		return params;
	}
	
	/* (non-Javadoc)
     * @see com.vmware.vdi.common.taskframework.TaskImpl#setTaskManager(com.vmware.vdi.common.taskframework.TaskManager)
     */
    @Override
    public void setTaskManager(TaskManager tm) {
        manager = tm;
    }

	/* (non-Javadoc)
	 * @see com.vmware.vdi.common.taskframework.TaskImpl#recover()
	 */
	@Override
	public void recover() throws TaskNotRecoveredException {
	}

	/** @see TaskImpl#run() */
	@Override
	public void run() {

		// The checks of quiesced and cancelled and the setting of running happen under stateLock,
		// the same lock quiesce() and cancel() take. Either they see running and signal a stop, or
		// run sees the flag and returns before doing any work.
		synchronized (stateLock) {
			if (quiesced) { // check if the task has been quiesced
				try {
					manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
				} catch (TaskException e) {
					log.warn("Failed to mark task as quiesced: " + e);
					log.debug("Failed to mark task as quiesced: " + e, e);
				}
				return;
			}
			if (cancelled) { // cancel() has already reported the cancel
				return;
			}
			running = true;
		}

		String vcDn = null;
		VirtualCenterDriver vcd = null;
		AmazonWorkspaceDriver awd = null;
		try {
			WorkingSet ws = manager.getWorkingSet();
			// When this is null, the loop only waits and never registers a driver.
			vcDn = ws.getValue(PARAM_VC_DN);
			log.debug("Starting Federated Management for: " + vcDn);

			while (!pleaseFinish) {
				if (vcDn != null) {
					DesktopTracker dt = DesktopTracker.getInstance();
					// Drivers are looked up again on every pass because PoolManager may hand back
					// a different instance. Instances are compared by identity, and a replaced one
					// is removed from the tracker.
					VirtualCenterDriver previousVcd = vcd;
					AmazonWorkspaceDriver previousAwd = awd;
					vcd = PoolManager.GetPoolManager().GetVirtualCenterDriver(vcDn);
					awd = PoolManager.GetPoolManager().GetAmazonWorkspaceDriver(vcDn);

					// remove old, stale instances
					if (previousVcd != null && previousVcd != vcd) {
						dt.removeDriverForNode(previousVcd);
					}
					if (previousAwd != null && previousAwd != awd) {
						dt.removeDriverForNode(previousAwd);
					}

					// If both lookups succeed, only the VC driver is added.
					if (vcd != null) {
						if (!dt.isManagingThisDriver(vcd)) {
							dt.addDriverForNode(vcd);
						}
					} else if (awd != null) {
						if (!dt.isManagingThisDriver(awd)) {
							dt.addDriverForNode(awd);
						}
					} else {
						if (log.isTraceEnabled()) {
							log.trace("Driver for VC not currently running: " + vcDn);
						}
					}
				}

				// wait for the finish request or timeout
				long TIMEOUT_VALUE = 10 * 1000;
				synchronized (finishLock) {
					this.finishLock.wait(TIMEOUT_VALUE);
				}
			}

			// This only covers a cancel that arrived while running; cancel() reports a cancel that
			// arrives before run starts. After a quiesce, nothing is reported here.
			if (cancelled) { // check if the task has been cancelled
				manager.hasCancelled();
			}
		} catch (Throwable e) {
			log.error("Federated management task failed unexpectedly: " + vcDn + ": " + e);
			if (log.isDebugEnabled()) {
				log.debug("Federated management task failed unexpectedly: " + vcDn + ": " + e, e);
			}
		} finally {
			log.debug("Federated management task has stopped: requested=" + pleaseFinish);
			// Only the driver found on the last pass is removed, with the VC driver checked first.
			if (vcd != null) {
				DesktopTracker.getInstance().removeDriverForNode(vcd);		
			} else if (awd != null) {
				DesktopTracker.getInstance().removeDriverForNode(awd);
			} else {
				log.debug("No driver to remove for node (vcd is null)");
			}
			// Exactly one completion is reported. A quiesced task is marked QUIESCED. A cancelled
			// task has already reported. Any other ending, such as requestFinish or an exception,
			// sets an OK result.
			synchronized (stateLock) {
				running = false;
				if (quiesced) {
					try {
						manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
					} catch (TaskException e) {
						log.warn("Failed to mark task as quiesced: " + e);
						log.debug("Failed to mark task as quiesced: " + e, e);
					}
					manager.hasQuiesced();
				} else if (!cancelled) {
					try {
						// Set the result when the task was neither quiesced nor cancelled.
						Result r;
						r = new Result(Result.ResultCode.OK, "");
						manager.setResult(r);
					} catch (TaskNotFoundException e) {
						log.warn(e.getMessage());
						if (log.isDebugEnabled())
							log.debug(e);
					} catch (TaskValueNotSetException e) {
						log.warn(e.getMessage());
						if (log.isDebugEnabled())
							log.debug(e);
					}
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.vmware.vdi.common.taskframework.TaskImpl#cancel()
	 */
	@Override
	public void cancel() {
		log.info("Pool Management task cancel requested: " + taskId);
		cancelled = true;
		// While running, the loop is woken and run() reports the cancel after it exits. Otherwise
		// the cancel is reported here at once.
		synchronized (stateLock) {
			if (running) {
				stopTask();
			} else {
				manager.hasCancelled();
			}
		}
	}

	@Override
	public boolean quiesce() {
		log.info("Pool Management quiesce requested: " + taskId);
		// This holds stateLock so the flag cannot change while run() is between its quiesced check
		// and setting running, or while it is reporting completion.
		synchronized (stateLock) {
			quiesced = true;
			if (running) {
				stopTask();
			} else {
				manager.hasQuiesced();
			}
		}
		return true;
	}
	
	@Override
	public int getTaskLoad() {
	    return 30;
	}

    /* (non-Javadoc)
     * @see com.vmware.vdi.common.taskframework.TaskImpl#requestFinish()
     */
    @Override
    public void requestFinish() {
        // A finish request without a cancel or quiesce ends run() with an OK result.
        stopTask();
    }

	private volatile boolean pleaseFinish = false;
	private final Object finishLock = new Object();

	/** sets the finish signal and notifies the running thread. */
	protected void stopTask() {
		// Setting the flag under finishLock before notifyAll wakes any waiter. A signal that lands
		// between the loop's check and its wait still ends the loop after at most one 10-second
		// timeout.
		synchronized (finishLock) {
			pleaseFinish = true;
			finishLock.notifyAll();
		}
	}

}

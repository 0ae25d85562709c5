package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.common.taskframework.PersistentTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskframework.WorkingSet;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

/**
 * The `ScheduledMaintenanceTaskImpl` class is responsible for scheduling and
 * handling maintenance tasks for virtual machines (VMs). It leverages the
 * task framework to manage these tasks and provides mechanisms to handle
 * their lifecycle, including starting, stopping, and quiescing the tasks.
 */
public class ScheduledMaintenanceTaskImpl {
    private static final Logger log = Logger.getLogger(
            "com.vmware.vdi.desktopcontroller.ScheduledMaintenanceTaskImpl");
    /**
     * Tasks created under this factory name get a new ScheduledMaintenanceTaskHandler from the
     * factory that register() installs.
     */
    public static String FACTORY_NAME = "ScheduledMaintenanceTaskFactory.Persistant";

    // Various key values stored in the persistent taskimpl object
    public static String VM_DN                  = "VM_DN";
    public static String VC_DN                  = "VC_DN";
    public static String ENTER_MAINTENANCE_MODE = "ENTER_MAINTENANCE_MODE";
    /**
     * "FALSE" from initialize until the state change has been requested and written back as
     * "TRUE". run() uses it to choose between scheduling the change and checking the state once.
     */
    private static String MAINT_SCHEDULED       = "MAINT_SCHEDULED";

    // Maximum interval for which the task will sleep and wake up (to check whether the task
    // has been cancelled, or it is time to quiesce).
    private static int TASK_SLEEP_INTERVAL      = 1000;   // 1 second sleep at a time

    // maximum waiting time for a state change condition in ms
    private static int MAX_TASK_SLEEP_INTERVAL  = 5400000; // 1.5 hours

    // Singleton instance
    private static ScheduledMaintenanceTaskImpl instance =
            new ScheduledMaintenanceTaskImpl();

    /**
     * private constructor for singleton
     */
    private ScheduledMaintenanceTaskImpl() {
    }

    /**
     * Registers the factory used to create instances of
     * ScheduledMaintenanceTaskHandler.
     *
     */
    public static void register() {
        try {
            log.debug("registering ScheduledMaintenanceTaskFactory");
            // Registration failures are only logged, so register() never throws to its caller.
            TaskAccess.getTaskController().registerTaskImplFactory(
                              FACTORY_NAME,
                              instance.new ScheduledMaintenanceTaskFactory());
        } catch (TaskImplException e) {
            log.error("Failed to register task factory for SchedledMaintenanceTask");
            log.debug("Failed to register task factory for SchedledMaintenanceTask", e);
        }
    }

    /**
    * WorkItem to change state of given VmInformaton object to Maintenance or READY
    * at given time
    *
    */
    static class ScheduledMaintenanceTaskHandler implements PersistentTaskImpl,
                                                          Quiesceable {
        /**
         * Set with a call to setTaskManager
         */
        private TaskManager manager;

        /**
        * Set when quiesce is called
        */
        private volatile boolean needToQuiesce = false;

        /**
        * Set when cancel is called
        */
        private volatile boolean needToCancel = false;

        @Override
        public void cancel() {
            needToCancel = true;
        }

        @Override
        public int getTaskLoad() {
            return 0;
        }

        /**
        * Initialises the task parameters, marking the state change as not yet scheduled
        */
        @Override
        public Map<String, String> initialize(Map<String, String> initialParams) throws TaskCreationException {
            // Checked before the put below, because the flag must be added to this map.
            if (initialParams == null) {
                log.error("null initialParams passed into ScheduledMaintenanceTaskHandler.initialize!");
                throw new TaskCreationException("null initialParams passed into ScheduledMaintenanceTaskHandler.initialize!");
            }

            // Add MAINT_SCHEDULED flag into the initialParams map
            initialParams.put(MAINT_SCHEDULED, "FALSE");

            log.debug("ScheduledMaintenanceTask initialised for DN:" +
                         initialParams.get(VM_DN));
            return initialParams;
        }

        @Override
        public boolean quiesce() {
            // Only raises a flag. The wait loop in run() sees it on its next pass, within about
            // one TASK_SLEEP_INTERVAL (1 s).
            needToQuiesce = true;
            return true;
        }

        @Override
        public void recover() throws TaskNotRecoveredException {
            // None required.
        }

        @Override
        public void requestFinish() {
            // Shares the cancel flag, so the wait loop treats a finish request exactly like a
            // cancel.
            needToCancel = true;
        }

        @Override
        public void run() {
            log.debug("Retrieving working set");

            WorkingSet workingSet;
            String vmDN;
            String vcDN;
            boolean enterMaintenanceMode;
            String maintenanceScheduled;
            try {
                // A missing key ends the task with ERROR. TaskNotFoundException returns without
                // calling shutdown, so no result or completion type is recorded.
                workingSet = manager.getWorkingSet();
                vmDN = workingSet.getValue(VM_DN);
                vcDN = workingSet.getValue(VC_DN);
                // Any value other than case-insensitive "true", including null, gives false and so
                // targets READY.
                enterMaintenanceMode = Boolean.parseBoolean(workingSet.getValue(ENTER_MAINTENANCE_MODE));
                maintenanceScheduled = workingSet.getValue(MAINT_SCHEDULED);
            } catch (TaskValueNotSetException e) {
                log.error ("Failed to get retrieve entry from workingset", e);
                shutdown(Result.ResultCode.ERROR, "Failed to get working set entry", TaskManager.CompletionType.COMPLETED);
                return;
            } catch (TaskNotFoundException e) {
                log.error("Task not found in the tracker: " + manager.getId());
                log.debug("Task not found in the tracker", e);
                return;
            }

            VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(vmDN);
            if (theVm == null) {
                log.debug("entry for requested VM does not exist: " + vmDN);
                shutdown(Result.ResultCode.ERROR, "entry for requested VM does not exist", TaskManager.CompletionType.COMPLETED);
                return;
            }

            // Only "FALSE" in any case schedules the change. "TRUE" from an earlier run (for
            // example one that quiesced), or any other value, goes to the single check at the end.
            if ("FALSE".equalsIgnoreCase(maintenanceScheduled)) {
                // VM has not been scheduled to change state, schedule it now..

                // Wait till VC is ready
                VirtualCenterDriver vcd = PoolManager.GetPoolManager().GetVirtualCenterDriver(vcDN);
                AmazonWorkspaceDriver awd = null;
                // The VC driver is looked up first. The Amazon driver is tried only when no VC
                // driver matches the DN.
                if (vcd == null) {
                    awd = PoolManager.GetPoolManager().GetAmazonWorkspaceDriver(vcDN);
                }
                
                if (vcd == null && awd == null) {
                    log.debug("entry for requested VCD/AWD does not exist: " + vcDN);
                    shutdown(Result.ResultCode.ERROR, "entry for requested VCD/AWD does not exist", TaskManager.CompletionType.COMPLETED);
                    return;
                }

                if (vcd != null) {
                    // Blocks until the driver is ready. The 1.5 hour deadline starts only after
                    // this, so time spent here does not count against it.
                    vcd.waitTillReady();
                } else if (awd != null) {
                    awd.waitTillReady();
                }
            
                // if enterMaintenanceMode is true, state is Maintenance or MaintenanceAdmin depending on whether
                // the pool is NGVC provisioned or not, else state is Ready
                VmInformation.VmState state;
                if (enterMaintenanceMode) {
                    // For NGVC provisioned pools the maintenance target is MAINTENANCE_ADMIN;
                    // otherwise it is MAINTENANCE.
                    if (theVm.getPoolInformation().getPoolType().isNgvcProvisioned()) 
                        state = VmInformation.VmState.MAINTENANCE_ADMIN;
                    else
                        state = VmInformation.VmState.MAINTENANCE;
                } else {
                    state = VmInformation.VmState.READY;
                }

                // Set state of the VM
                if(vcd != null){
                    PendingOperation.ChangeState(vcd, theVm.getPoolInformation(), theVm, true, state);
                } else if (awd != null) {
                    PendingOperation.ChangeState(awd, theVm.getPoolInformation(), theVm, true, state);
                }
                log.debug("state change scheduled for DN: " + vmDN + " to state " + state);
                // Set only after ChangeState has been called, and persisted before waiting, so a
                // later run of this task checks the state instead of requesting the change again.
                // If the write fails, the task ends with ERROR although the change was already
                // requested.
                workingSet.addValue(MAINT_SCHEDULED, "TRUE");
                try {
                    manager.setWorkingSet(workingSet);
                } catch (TaskException e) {
                    log.error("Failed to write working set for task:" +  manager.getId());
                    log.debug("Failed to write working set for task:" +  manager.getId(), e);
                    shutdown(Result.ResultCode.ERROR, "Failed to write working set", TaskManager.CompletionType.COMPLETED);
                    return;
                }

                // begin waiting for VM to enter required state
                // verify change in state...
                log.debug("waiting for VM to change state");
                // Deadline is 5400000 ms = 90 minutes from now.
                long maxSleepTime = System.currentTimeMillis() + MAX_TASK_SLEEP_INTERVAL;
                // The state is tested before any sleep, so a change that is already complete
                // finishes without waiting.
                while(!stateChangeComplete(theVm, enterMaintenanceMode)) {
                    // stop if a request to cancel or quiesce has been received
                    if (needToCancel) {
                        log.debug("cancelling task: " + manager.getId());
                        // Returns without calling shutdown, so no Result is set on cancel.
                        manager.hasCancelled();
                        return;
                    }
                    
                    if (needToQuiesce) {
                        log.debug("quiesceing task: " + manager.getId());
                        // MAINT_SCHEDULED is already "TRUE" here, so when the task runs again it
                        // does the single state check and does not wait.
                        manager.hasQuiesced();
                        try {
                            manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
                        } catch (TaskException e) {
                            log.error("Failed to set runcompletiontype for task:" +  manager.getId());
                            log.debug("Failed to set runcompletiontype for task:" +  manager.getId(), e);
                        }
                        return;
                    }
                    // sleep till TASK_SLEEP_INTERVAL for quiesce or cancel
                    try {
                        // An interrupt only cuts this one sleep short; the loop carries on.
                        Thread.sleep(TASK_SLEEP_INTERVAL);
                    } catch (InterruptedException e) {
                        // ignore interrupted exception
                    }
                    // exit if waiting for state change is taking too long
                    if (System.currentTimeMillis() > maxSleepTime) {
                        // The deadline is tested after the sleep, so the task can run up to about
                        // one second past 90 minutes.
                        log.debug("Task's maximum waiting time expired, shutting down");
                        shutdown(Result.ResultCode.ERROR, "Max wait time expired", TaskManager.CompletionType.COMPLETED);
                        return;
                    }
                }
                log.debug("state change complete for VM: " + vmDN);
                shutdown(Result.ResultCode.OK, "Done", TaskManager.CompletionType.COMPLETED);
                return;
            }

            // state change was scheduled by an earlier run; check the current state once
            if (enterMaintenanceMode && theVm.isBeingMaintained()) {
                // No waiting on this path: a change still in progress at this moment ends the task
                // with ERROR.
                log.debug("state change to Maintenance complete for VM: " + vmDN);
                shutdown(Result.ResultCode.OK, "Done", TaskManager.CompletionType.COMPLETED);
            } else if (!enterMaintenanceMode && theVm.isReady()) {
                log.debug("state change to Ready complete for VM: " + vmDN);
                shutdown(Result.ResultCode.OK, "Done", TaskManager.CompletionType.COMPLETED);
            } else {
                log.debug("state change to Maintenance failed for VM:" + vmDN);
                shutdown(Result.ResultCode.ERROR, "Failed to change state", TaskManager.CompletionType.COMPLETED);
            }
        }

        /**
        * Helper method
        */
        public boolean stateChangeComplete(VmInformation theVm, boolean enterMaintenanceMode) {
            if (enterMaintenanceMode) {
                return theVm.isBeingMaintained();
            }
            return theVm.isReady();
        }

        @Override
        public void setTaskManager(TaskManager manager) {
            this.manager = manager;
        }

        private void shutdown(
                Result.ResultCode rc,
                String rcText,
                TaskManager.CompletionType completionType) {
            // Each setter is tried on its own, so a failure to set the result does not stop the
            // completion type from being set.
            try {
                manager.setResult(new Result(rc, rcText));
            } catch (TaskException e) {
                log.error("Failed to set result for task:" +  manager.getId());
                log.debug("Failed to set result for task:" +  manager.getId(), e);
            }

            try {
                manager.setRunCompletionType(completionType);
            } catch (TaskException e) {
                log.error("Failed to set runcompletiontype for task:" +  manager.getId());
                log.debug("Failed to set runcompletiontype for task:" +  manager.getId(), e);
            }
        }
    }

    /**
     * Non-static inner class, so it needs an enclosing instance; that is why register() uses
     * instance.new. Both names are ignored, and each call returns a new handler.
     */
    class ScheduledMaintenanceTaskFactory implements TaskImplFactory {
        @Override
        public TaskImpl createTaskImpl(String factoryName, String taskName) {
            return new ScheduledMaintenanceTaskHandler();
        }
    }
}

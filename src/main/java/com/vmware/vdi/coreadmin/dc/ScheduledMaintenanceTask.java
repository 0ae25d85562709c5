package com.vmware.vdi.coreadmin.dc;

import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.desktopcontroller.ScheduledMaintenanceTaskImpl;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Object to hold details of a Scheduled Maintenance Task
 */
public class ScheduledMaintenanceTask {

  private static final Logger log = Logger
      .getLogger("com.vmware.vdi.desktopcontroller.ScheduledMaintenanceTask");
  /**
   * One day in milliseconds: 1 * 24 * 60 * 60 * 1000 = 86,400,000. It is handed to
   * setTaskTimeToLive for every task this class submits.
   */
  static public final long TIME_FOR_TASK_TO_LIVE = 1 * //day
      24 * //hours
      60 * //minutes
      60 * //seconds
      1000; //milliseconds


  private Task task;

  /** ScheduledMaintenanceTaskException */
  public static class ScheduledMaintenanceTaskException extends Exception {
    private static final long serialVersionUID = 1L;

    ScheduledMaintenanceTaskException(String string, Exception ex) {
      super(string, ex);
    }
  }

  /**
   * Private, so instances come only from ScheduledMaintenanceTaskBuilder.submit and always wrap a
   * task that submit accepted.
   */
  private ScheduledMaintenanceTask(Task task) {
    this.task = task;
  }

  /**
   * @return true if the task is finished (succeeded or not), false otherwise
   * @throws ScheduledMaintenanceTaskException on failure to check the task
   */
  public boolean isFinished() throws ScheduledMaintenanceTaskException {
    Task.State state;
    try {
      state = task.getState();
    } catch (TaskException e) {
      throw new ScheduledMaintenanceTaskException("Error getting Task state", e);
    }
    // A cancelled task counts as finished, so callers polling this stop on either outcome. Every
    // other state returns false.
    if (state == Task.State.FINISHED || state == Task.State.CANCELLED) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Attempt to cancel the task
   * @throws ScheduledMaintenanceTaskException on failure to cancel the task
   */
  public void cancel() throws ScheduledMaintenanceTaskException {
    try {
      task.cancel();
    } catch (TaskException e) {
      throw new ScheduledMaintenanceTaskException("Error cancelling task", e);
    }
  }

  /**
   * @see ScheduledMaintenanceTask
   */
  public static class ScheduledMaintenanceTaskBuilder {

    /**
     * @param vmDN
     *            VM DN for the scheduled maintenance task
     * @param vcDN
     *            VC DN for the scheduled maintenance task
     * @param enter
     *            if we are entering maintenance mode
     * @return ScheduledMaintenanceTask if the scheduledMaintenanceTask is successfully submitted for processing
     * @throws ScheduledMaintenanceTaskException on failure to create or submit the task
     * @throws IllegalArgumentException if vmDN or vcDN is null
     */
    public static ScheduledMaintenanceTask submit(String vmDN,
        String vcDN, boolean enter)
            throws ScheduledMaintenanceTaskException {
      // Stays null until create returns, so the cleanup in the catch runs only for a task that was
      // actually created.
      Task task = null;
      try {
        // IllegalArgumentException is not a TaskException, so it skips the catch below and reaches
        // the caller unwrapped.
        if (vmDN == null) {
          throw new IllegalArgumentException("No VM DN value supplied");
        } else if (vcDN == null) {
          throw new IllegalArgumentException("No VC DN value supplied");
        }
        log.debug("calling ScheduledMaintenanceTaskBuilder.create()");

        Map<String, String> initialParams = new HashMap<String, String>();
        initialParams.put(ScheduledMaintenanceTaskImpl.VM_DN, vmDN);
        initialParams.put(ScheduledMaintenanceTaskImpl.VC_DN, vcDN);
        // The parameter map holds only strings, so the flag travels as "true" or "false".
        initialParams.put(ScheduledMaintenanceTaskImpl.ENTER_MAINTENANCE_MODE,
            Boolean.toString(enter));
        TaskSpecifier taskSpec = new TaskSpecifier();
        taskSpec.setTaskTimeToLive(TIME_FOR_TASK_TO_LIVE);

        task = TaskAccess.getTaskController().create(ScheduledMaintenanceTaskImpl.FACTORY_NAME,
            taskSpec, initialParams);
        task.submit("Immediate");
        log.debug("Started ScheduledMaintenanceTask with id: " + task.getId() + " on worker thread.");
        return new ScheduledMaintenanceTask(task);
      } catch (TaskException te) {
        log.error("Failed to create ScheduledMaintenanceTask for DN:" + vmDN);
        log.debug("Failed to create ScheduledMaintenanceTask for DN:"
            + vmDN + "because of exception", te);

        // Reached when create succeeded but a later step threw. A TaskNotFoundException from the
        // delete is only logged, and the original TaskException is still the cause thrown below.
        if (task != null) {
          // Be nice and delete the unsubmitted task, there is no point in keeping it
          try {
            TaskAccess.getTaskController().deleteForce(task);
          } catch (TaskNotFoundException e) {
            // Ignore, can't delete something that doesn't exist
            log.debug("Failed to delete unsubmitted ScheduledMaintenanceTask");
          }
        }

        throw new ScheduledMaintenanceTaskException("Error creating ScheduledMaintenanceTask", te);
      }
    }
  }
}

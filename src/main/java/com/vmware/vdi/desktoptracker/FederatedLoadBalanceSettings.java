package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SDMessageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This is a federated task for sending load-balancing settings from the broker to
 * the agent. When the taskmanager hands the task to a service instance,
 * it creates a Quiesceable object (SendLoadBalancingSettingsTask) and calls run on it.
 * Whenever we get a LB setting change callback, we get the pool DN, timeout and the
 * LB setting map.
 * We then call sendMessage on an SDMessageManager instance which sends the PushLBSettings
 * message to the agents of the pool.
 *
 */
public class FederatedLoadBalanceSettings {
  private static final Logger log = Logger.getLogger(FederatedLoadBalanceSettings.class);

  private static final String TASKFACTORYNAME = "SendLBSettings-factory";
  private static final String TASKNAME = "SendLBSettings-federatedtask";

   /**
    * Fetched once when the class loads, and shared by every start call.
    */
   private static TaskController taskController = TaskAccess.getTaskController();

  /**
   * Instances of this class are handed as tasks by the task manager.
   */
  public static class SendLoadBalancingSettingsTask 
    implements FederatedTaskImpl, Quiesceable, LBSettingsCallback {
    private TaskManager manager;
    private Thread currentThread = null;

    /**
     * initializing stays true until run starts its loop, and running is true while it loops.
     * cancel and quiesce read these flags to pick their path.
     */
    private volatile boolean initializing = true;
    private volatile boolean running = false;
    private volatile boolean quiesced = false;
    private boolean cancelled = false;

    /**
     * Constructor called by BasicFactory
     */
    public SendLoadBalancingSettingsTask() {
    }

    /**
     * This method is called by the taskmanager. It does nothing here since the information sent to 
     * the agents is collected from the DesktopTracker instance through a callback
     * mechanism.
     */
    @Override
    public void recover() throws TaskNotRecoveredException {
    }

    /**
     * This method is called by the taskmanager. An instance of the task manager is saved locally,
     * and will be used when we call hasCancelled or hasQuiesced.
     */
    @Override
    public void setTaskManager(TaskManager manager) {
      this.manager = manager;
    }

    /**
     * This method is called by the taskmanager. It does nothing here since we don't take any input.
     */
    @Override
    public Map<String, String> initialize(Map<String, String> initialParams) throws TaskCreationException {
      return null;
    }

    /**
     * This method is called by the taskmanager. When called, a reference to the currently running
     * thread is stored locally.
     */
    @Override
    public void run() {
      // The placeholder is filled with the task name.
      log.debug("Federated task to send LoadBalancing settings with taskid {} running", new Object[] { TASKNAME });

      // The thread is stored before running is set. So cancel or quiesce, once they see running,
      // have a thread to interrupt.
      currentThread = Thread.currentThread();
      running = true;
      // This is cleared only after running is set. So cancel or quiesce never sees both flags
      // false and report completion for a live task.
      initializing = false;

      // Register for LB Setting changes on the current node
      DesktopTracker.getInstance().registerLBSettingsCallbackClient(this);

      /*
       * We infinite sleep loop here, as we have no work to do while in run mode other than listening
       * for the event to be fired by desktopTracker
       */
      do {
        try {
          // The loop wakes every 20 seconds to re-check the flags, even if no interrupt arrives.
          // An interrupt ends the sleep early. Because this is a do-while, a task cancelled before
          // run still sleeps once before reporting.
          Thread.sleep(20 * 1000);
        } catch (InterruptedException e) {
        }
      } while (!cancelled && !quiesced);

      // If both cancel and quiesce were requested, cancellation is reported.
      if (cancelled) {
        manager.hasCancelled();
        log.debug("{} cancelled", new Object[] { TASKNAME });
      } else {
        manager.hasQuiesced();
        log.debug("{} quiesced", new Object[] { TASKNAME });
      }

      // cancel and quiesce also unregister. This covers the loop exit path as well.
      DesktopTracker.getInstance().unRegisterLBSettingsCallbackClient(this);

      running = false;
      currentThread = null;
    }

    /**
     * This method is called by the taskmanager. Depending on whether it is initialising, running, or
     * finishing, the cancelled flag is set appropriately.
     */
    @Override
    public void cancel() {
      // The flag is only set here. run then sees it after its first sleep and reports
      // hasCancelled.
      if (initializing) {
        cancelled = true;
      } else if (running) {
        cancelled = true;
        try {
          currentThread.interrupt();
        } catch (SecurityException e) {
          log.error("Failed to interrupt federated task: " + TASKNAME, e);
        }
      } else {
        // Neither initializing nor running means run has already left its loop, so completion is
        // reported directly.
        manager.hasCancelled();
      }

      DesktopTracker.getInstance().unRegisterLBSettingsCallbackClient(this);
      log.debug("{} cancelled", new Object[] { TASKNAME });
    }

    /**
     * This method is called by the taskmanager. Depending on whether it is initialising, running, or
     * finishing, the quiesced flag is set or the task manager is told it has quiesced.
     */
    @Override
    public boolean quiesce() {
      if (initializing) {
        quiesced = true;
      } else if (running) {
        quiesced = true;
        try {
          currentThread.interrupt();
        } catch (SecurityException e) {
          log.error("Failed to interrupt federated task : " + TASKNAME, e);
        }
      } else {
        manager.hasQuiesced();
      }

      DesktopTracker.getInstance().unRegisterLBSettingsCallbackClient(this);
      log.debug("{} quiesced", new Object[] { TASKNAME });
      // Always returns true.
      return true;
    }

    /**
     * This method is called by the taskmanager.This function supposedly returns the load placed on
     * the associated federation by this task; not very tightly defined. Since this task has only one
     * name, we hardcode load to 1
     */
    @Override
    public int getTaskLoad() {
      // A fixed load of 1, since there is only one task of this name.
      return 1;
    }

    /**
     * This method is called by the taskmanager. It does nothing here.
     */
    @Override
    public void requestFinish() {
    }

    /*
     * We are invoked by desktopTracker on LB Setting change trigger and send a PushLBSettings message
     * to the agents.
     */
    @Override
    public void onLBSettingsChange(String serverPoolDn, int timeout, Map<String, String> newRdsLbSettings) {
      // No server set is given because refresh LB settings is at the pool level
      SDMessageManager sdMessageManager = new SDMessageManager((Set<String>) null, timeout, serverPoolDn);
      // Callers must pass a HashMap. Any other Map type throws ClassCastException here.
      sdMessageManager.sendMessage("PushLBSettings",
              (HashMap<String, String>) newRdsLbSettings);
    }
  }
  
   /**
    * Basic factory for tasks. It creates a new instance of the SendLoadBalancingSettingsTask.
    */
   static class BasicFactory implements TaskImplFactory {
      public BasicFactory() {

      }

      @Override
      public TaskImpl createTaskImpl(String factoryName, String taskName)
         throws TaskCreationException 
      {
         // Each call returns a new task. The factory and task names are not used.
         return new SendLoadBalancingSettingsTask();
      }
   }

   /***
    * Kick starts the task 
    */
   public static void startSendLoadBalancingSettingsTask() {
      log.debug("Federated task to send LoadBalancing settings with taskid {} starting", new Object[] { TASKNAME });
      // Registers the factory under TASKFACTORYNAME and asks the controller to create the
      // federated task named TASKNAME.
      taskController.createFederatedTask(TASKFACTORYNAME, new BasicFactory(), TASKNAME);
   }
}

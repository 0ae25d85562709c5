package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.progress.CloneProgressUpdateable;
import com.vmware.daas.cloneprep.common.progress.ProgressReportHandler;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.RequestProgressListener;

import org.apache.log4j.Logger;

/**
 * A task that can register itself and its clone level sub-tasks for progress reporting.
 *
 */
public abstract class ProgressRegisterableTask extends Task {
   protected ProgressRegisterableTask(Request request) {
      super(request);
   }
   
   private final static Logger logger = Logger.getLogger(ProgressRegisterableTask.class);
   
   /**
    * Registers this task and its clone level tasks for progress reporting.
    * @param rpListener
    * @throws CPException
    */
   public void registerProgressReport(RequestProgressListener rpListener) throws CPException {
      // Registration walks only the tasks present in the actions at this moment. Tasks added later
      // by post-action callbacks are not seen.
      ProgressReportHandler.getInstance().register(getRequestId(), this, rpListener);
      // register each clone level task this task created
      registerCloneLevelTasks();
   }
   
   private void registerCloneLevelTasks() throws CPException {
      registerCloneLevelTasks(this);
   }
   
   /**
    * Only ExecuteMultipleTasksAction actions are inspected. A CloneProgressUpdateable sub-task is
    * registered and not descended into. Any other sub-task is searched recursively.
    */
   private void registerCloneLevelTasks(Task task) throws CPException {
      // if the task has clone level progress reportable tasks, then register those with the progress handler
      Action[] actions = task.getActions();
      // Returning here also skips registering the task itself, even when it is
      // CloneProgressUpdateable.
      if (actions == null) {
         logger.error("No actions found for task: " + task.getTaskId());
         return;
      }
      
      // if the given task is a clone progess reportable, register it
      if (task instanceof CloneProgressUpdateable) {
         // This check can match only the task passed in by registerCloneLevelTasks(), because the
         // recursion below is entered only for sub-tasks that are not CloneProgressUpdateable.
         CloneProgressUpdateable cpr = (CloneProgressUpdateable)task;
         registerCloneProgress(cpr);
      }
      
      for (Action action : actions) {
         if (action instanceof ExecuteMultipleTasksAction) {
            ExecuteMultipleTasksAction emta = (ExecuteMultipleTasksAction)action;
            // get all the tasks
            Task[] tasks = emta.getTasks();
            if (tasks != null) {
               // for each sub-task, register it with the progress handler
               for (Task t: tasks) {
                  if (t instanceof CloneProgressUpdateable) {
                     CloneProgressUpdateable cpr = (CloneProgressUpdateable)t;
                     registerCloneProgress(cpr);
                  } else {
                     // for an unknown task, we recurse into it looking for more
                     // CloneProgressUpdateable tasks
                     registerCloneLevelTasks(t);
                  }
               }
            }
         }
      }
   }

   private void registerCloneProgress(CloneProgressUpdateable cpr)
                    throws CPException
   {
      // Each clone is registered under this task's request id, even when the clone comes from a
      // nested sub-task.
      ProgressReportHandler.getInstance().registerCloneProgress(getRequestId(), cpr.getCloneUUID(), cpr.getCloneTotalShares());
   }


}

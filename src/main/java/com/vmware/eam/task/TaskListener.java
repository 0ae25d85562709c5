package com.vmware.eam.task;

/**
 * Simple listener pattern that can be attached to tasks when executed. Firing
 * of the listener is done by the task manager after the task has completed.
 */
public interface TaskListener {

   /**
    * Method to notify the listener that the task completed
    *
    * @param task      completed task
    */
   public void taskFinished(Task task);
}

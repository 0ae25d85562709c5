package com.vmware.vim.managedobject;

/** Waits for a task to end. */
public interface TaskMonitor {

   /** The result of the task once it succeeded; its fault once it failed. */
   Object monitorTask(Task task) throws TaskFailedException;
}

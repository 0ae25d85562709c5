/*
 * Declares a factory with a single no-argument method that returns a TaskManager.
 */
package com.vmware.vim.sms.task;

public interface TaskManagerFactory {
   public TaskManager newTaskManagerInstance();
}

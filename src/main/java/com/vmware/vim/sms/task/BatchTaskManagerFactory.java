/*
 * Abstract factory whose newTaskManagerInstance returns batch task managers.
 */
package com.vmware.vim.sms.task;

public abstract class BatchTaskManagerFactory implements TaskManagerFactory {
   public abstract BatchTaskManagerImpl newTaskManagerInstance();
}

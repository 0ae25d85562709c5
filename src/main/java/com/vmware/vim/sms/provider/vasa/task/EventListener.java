/*
 * Callback that a TaskExecutor invokes after a task it ran has finished.
 */
package com.vmware.vim.sms.provider.vasa.task;

public interface EventListener {

   public void eventFinished(BaseTask task);
}

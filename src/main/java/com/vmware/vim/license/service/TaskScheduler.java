/*
 * Contract for running a task repeatedly after an initial delay, and cancelling it.
 */
package com.vmware.vim.license.service;

public interface TaskScheduler {

   public void scheduleAtFixedRate(Task task, long delay, long period);

   public void cancel();
}

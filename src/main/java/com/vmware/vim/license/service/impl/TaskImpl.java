/*
 * Holds a task's ID and a one-way cancel flag; both flag methods synchronize on the instance, so a
 * cancel from another thread is seen by whoever polls isCanceled.
 */
package com.vmware.vim.license.service.impl;

import com.vmware.vim.license.service.Task;

/**
 * Most Task implementations should extend this basic Task implementation.
 */
public abstract class TaskImpl implements Task {

   private String _id;

   private boolean _isCancelled = false;

   public TaskImpl(String id) {
      _id = id;
   }

   public String getId() {
      return _id;
   }

   public synchronized void cancel() {
      _isCancelled = true;
   }

   public synchronized boolean isCanceled() {
      return _isCancelled;
   }

}

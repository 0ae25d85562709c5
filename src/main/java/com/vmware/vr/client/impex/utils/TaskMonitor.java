package com.vmware.vr.client.impex.utils;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Adds a task to monitor and starts monitoring.
 * Return a promise and populate it with the result of the task.
 */
public interface TaskMonitor {

   /**
    * Adds a task to monitor and starts monitoring.
    * Returns a promise.
    * @param taskRef Task MoRef.
    * @param <T> Task result type.
    * @return Promise of T.
    */
   <T> Promise<T> monitor(ManagedObjectReference taskRef);
}

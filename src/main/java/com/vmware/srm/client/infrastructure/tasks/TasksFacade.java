package com.vmware.srm.client.infrastructure.tasks;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Following the client's managed tasks.
 */
public final class TasksFacade {
   private TasksFacade() {
   }

   /** The result of the managed task the reference names, once it is done. */
   public static <T> Promise<T> monitorManagedTask(DrData task) {
      return TaskUtil.managedTaskResult((ManagedObjectReference) task);
   }
}

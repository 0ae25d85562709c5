package com.vmware.vsphere.client.task;

import com.vmware.vise.core.model.monitor.ClientTaskInfo;

/**
 * The tasks that run in the client's session rather than on a server (downloads, service
 * operations): their state and progress, as the client's task list shows them.
 */
public interface TaskRegistry {

   /** Registers a new task and gives it back with its key. */
   ClientTaskInfo addTask(ClientTaskInfo task);

   /** Records the task's new state or progress. */
   void updateTask(ClientTaskInfo task);

   /** The task of this key, or null. */
   ClientTaskInfo getTask(String key);
}

package com.vmware.vim.binding.vim.modularity;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The callback handler interface to be implemented by the client to provide
 * callbacks to client scheduler callback.
 */
@managed
@versionClass(dev.class)
@wsdlName("SchedulerCallbackHandler")
public interface SchedulerCallbackHandler extends ManagedObject {
   /**
    * The task is ready to start execution, scheduler provided the necessary
    * vandd locks for the task.
    * @param taskId Unique Id of the task for which task is ready to start
    * @param leaseId Id of the lease granted for the task.
    */
   @versionClass(dev.class)
   @wsdlName("TaskReady")
   @privilege("Global.VCServer")
   void taskReady(@name("taskId") @versionClass(dev.class) String taskId, 
                  @name("leaseId") @versionClass(dev.class) String leaseId, 
                  Future<Void> _f);

   /**
    * The task is ready to start execution, scheduler provided the necessary
    * vandd locks for the task.
    * @param taskId Unique Id of the task for which task is ready to start
    * @param leaseId Id of the lease granted for the task.
    */
   @wsdlName("TaskReady")
   public void taskReady(String taskId, String leaseId);

   /**
    * The locks held for the task have expired.
    * @param taskId Unique Id of the task whose locks expired
    * @param leaseId Id of the lease that lapsed.
    */
   @versionClass(dev.class)
   @wsdlName("SchedulerLocksExpired")
   @privilege("Global.VCServer")
   void schedulerLocksExpired(@name("taskId") @versionClass(dev.class) String taskId, 
                              @name("leaseId") @versionClass(dev.class) String leaseId, 
                              Future<Void> _f);

   /**
    * @param taskId Unique Id of the task whose locks expired
    * @param leaseId Id of the lease that lapsed.
    */
   @wsdlName("SchedulerLocksExpired")
   public void schedulerLocksExpired(String taskId, String leaseId);
}

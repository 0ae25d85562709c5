package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version9;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * A handler to determine the status of different interactions taking
 * place between Recovery Manager and Sra.
 */
@fullyQualifiedEvdatixName("drextapi.Task")
@managed
@versionClass(version9.class)
@wsdlName("SrmExtApiTask")
public interface Task
   extends ManagedObject {

   /**
    * Asynchronous forms deliver their result through the future instead of returning it. Each
    * pairs with the blocking method of the same WSDL name below.
    */
   @versionClass(version9.class)
   @wsdlName("IsSrmExtApiTaskComplete")
   @privilege("System.View")
   void isComplete(final Future<Boolean> __future);

   @versionClass(version9.class)
   @wsdlName("GetSrmExtApiTaskInfo")
   @privilege("System.View")
   void getTaskInfo(@optional final Future<TaskInfo> __future);

   /**
    * Returns true if the task is complete (irrespective of success or
    * failure)
    *
    * @return isTaskComplete
    */
   @wsdlName("IsSrmExtApiTaskComplete")
   boolean isComplete();

   /**
    * Returns Task Info.
    *
    * @return taskInfo
    */
   @wsdlName("GetSrmExtApiTaskInfo")
   @optional
   TaskInfo getTaskInfo();
}

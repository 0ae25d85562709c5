/*
 * Managed object for one SMS task, with operations to fetch its TaskInfo, fetch its result, or
 * cancel it. As in the other managed interfaces, each operation pairs a Future-based abstract
 * method with a default overload that goes through BlockingFuture.call. Cancelling is internal and
 * needs the StorageViews.ConfigureService privilege, stronger than the StorageViews.View needed
 * for the queries.
 */
package com.vmware.vim.binding.sms;

import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import com.vmware.vim.binding.sms.fault.SmsFault;
import com.vmware.vim.binding.sms.version.smsInfrastructure;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version2.class)
@wsdlName("SmsTask")
@fullyQualifiedEvdatixName("sms.Task")
public interface Task
   extends ManagedObject
{

   /**
    * The result is optional and typed as Object, so it may be null and callers must cast it to
    * whatever the task produces.
    */
   @versionClass(version2.class)
   @wsdlName("QuerySmsTaskResult")
   @privilege("StorageViews.View")
   void queryResult
      (@optional Future<Object> futureOut);

   @wsdlName("QuerySmsTaskResult")
   @optional
   default Object queryResult() {
      return BlockingFuture.call(f -> queryResult(f));
   }

   @versionClass(version2.class)
   @wsdlName("QuerySmsTaskInfo")
   @privilege("StorageViews.View")
   void queryInfo
      (Future<TaskInfo> futureOut);

   @wsdlName("QuerySmsTaskInfo")
   default TaskInfo queryInfo() {
      return BlockingFuture.call(f -> queryInfo(f));
   }

   @versionClass(smsInfrastructure.class)
   @wsdlName("cancelSmsTask")
   @privilege("StorageViews.ConfigureService")
   @faults({"InvalidState", "SmsFault"})
    @internal
   void cancel
      (Future<Void> futureOut);

   /**
    * The throws clause declares the same two faults named on the Future-based method.
    */
   @wsdlName("cancelSmsTask")
   default void cancel() throws InvalidState, SmsFault {
      BlockingFuture.<Void>call(f -> cancel(f));
   }

}

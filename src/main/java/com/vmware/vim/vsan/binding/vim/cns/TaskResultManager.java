package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.fault.CnsFault;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Task result manager.
 * 
 */
@managed
@versionClass(version9.class)
@wsdlName("CnsTaskResultManager")
public interface TaskResultManager extends ManagedObject {
   /**
    * Asynchronous form of getTaskResult. Both the task id list and the result are optional, so
    * either may be null. Each KeyAnyValue pairs a task id with that task's result or error, so a
    * failed task does not fail the whole call.
    */
   @versionClass(version9.class)
   @wsdlName("CnsGetTaskResult")
   @faults({ "CnsFault" })
   @privilege("dynamic")
   @map
   void getTaskResult(
      @name("taskIds")
      @optional
      @versionClass(version9.class)
      @map
      String[] taskIds,
      @optional
      @map
      Future<KeyAnyValue[]> result
   );

   /**
    * Get task result for multiple asynchronous API invocations.
    * 
    * @param taskIds : list of task ids of asynchronous API invocations.
    * @return taskResultMap : map of task id and its corresponding API result/error. 
    * @throws CnsFault : Unexpected/Unknown error faced during API execution.
    */
   @wsdlName("CnsGetTaskResult")
   @optional
   KeyAnyValue[] getTaskResult(
      String[] taskIds
   ) throws CnsFault;   
}

/*
 * Reports the state of a resource check: a required String status, plus an optional overall
 * result, the task running the check, its parent task and per-component results. The result
 * property holds the ResourceCheckResult type, and the component array holds the
 * ResourceCheckComponentResult base type, which the data-persistence and vsan result types in this
 * package extend.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version17;

@versionClass(version10.class)
@wsdlName("VsanResourceCheckStatus")
@data
@propertyOrder({"status", "result", "task", "parentTask", "componentResults"})
public interface ResourceCheckStatus
      extends DynamicData {

   // Status is a plain String rather than the ResourceCheckStatusType enum, so the compiler does
   // not check its value.
   @versionClass(version10.class)
   String getStatus();

   @versionClass(version10.class)
   void setStatus(String status);

   @optional
   @versionClass(version10.class)
   ResourceCheckResult getResult();

   @optional
   @versionClass(version10.class)
   void setResult(ResourceCheckResult result);

   @optional
   @versionClass(version10.class)
   ResourceCheckTaskDetails getTask();

   @optional
   @versionClass(version10.class)
   void setTask(ResourceCheckTaskDetails task);

   @optional
   @versionClass(version10.class)
   ResourceCheckTaskDetails getParentTask();

   @optional
   @versionClass(version10.class)
   void setParentTask(ResourceCheckTaskDetails parentTask);

   // Component results are the only members tagged version17, and the rest use version10.
   @list
   @optional
   @versionClass(version17.class)
   ResourceCheckComponentResult[] getComponentResults();

   @list
   @optional
   @versionClass(version17.class)
   void setComponentResults(ResourceCheckComponentResult[] componentResults);
}

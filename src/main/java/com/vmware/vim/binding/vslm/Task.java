/*
 * Declares the managed VSLM task as three asynchronous calls, each of which delivers its outcome
 * through the Future argument instead of a return value. queryResult supplies an untyped, optional
 * Object, queryInfo supplies the TaskInfo status, and cancel completes with Void or fails with
 * InvalidState.
 */
package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version14;
import com.vmware.vim.vmomi.core.Future;

/**
 * The wsdlName annotations map each Java method to its VSLM-prefixed wire operation name, so
 * renaming a method does not change what is sent.
 */
@versionClass(version14.class)
@managed
@fullyQualifiedEvdatixName("vslm.Task")
@wsdlName("VslmTask")
public interface Task extends ManagedObject {
   /** 
    * Get the result of the task.
    **/
   @versionClass(version14.class)
   @wsdlName("VslmQueryTaskResult")
   void queryResult(@optional Future<Object> _result);

   /** 
    * Get task status.
    * 
    * @return the task info.
    **/
   @versionClass(version14.class)
   @wsdlName("VslmQueryInfo")
   void queryInfo(Future<TaskInfo> _result);

   /** 
    * Cancel the task.
    **/
   @versionClass(version14.class)
   @wsdlName("VslmCancelTask")
   @faults({"InvalidState"})
   void cancel(Future<Void> _result);
}

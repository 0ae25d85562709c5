package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version1;

/**
 * Reason if task has been initiated by a scheduled operation
 *
 */
@versionClass(version1.class)
@data
@wsdlName("VslmTaskReasonSchedule")
@propertyOrder({
    "name", "scheduledTask"
})
public interface TaskReasonSchedule extends TaskReason {

   /**
    * Name of scheduled task
    */
   @versionClass(version1.class)
   String getName();

   /**
    * @see #getName()
    */
   @versionClass(version1.class)
   void setName(
      String value);


   /**
    * Reference to the scheduledTask object
    */
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   ManagedObjectReference getScheduledTask();

   /**
    * @see #getScheduledTask()
    */
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   void setScheduledTask(
      ManagedObjectReference value);

}

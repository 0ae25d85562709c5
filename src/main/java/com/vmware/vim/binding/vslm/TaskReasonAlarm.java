package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version1;

/**
 * Reason if task has been initiated by an alarm
 *
 */
@versionClass(version1.class)
@data
@wsdlName("VslmTaskReasonAlarm")
@propertyOrder({
    "alarmName", "alarm", "entityName", "entity"
})
public interface TaskReasonAlarm extends TaskReason {

   /**
    * Name of alarm instance
    */
   @versionClass(version1.class)
   String getAlarmName();

   /**
    * @see #getAlarmName()
    */
   @versionClass(version1.class)
   void setAlarmName(
      String value);


   /**
    * Reference to the alarm instance
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   ManagedObjectReference getAlarm();

   /**
    * @see #getAlarm()
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   void setAlarm(
      ManagedObjectReference value);


   /**
    * Name of the entity for which the alarm is instantiated
    */
   @versionClass(version1.class)
   String getEntityName();

   /**
    * @see #getEntityName()
    */
   @versionClass(version1.class)
   void setEntityName(
      String value);


   /**
    * Reference to target entity MO
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   ManagedObjectReference getEntity();

   /**
    * @see #getEntity()
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   void setEntity(
      ManagedObjectReference value);

}

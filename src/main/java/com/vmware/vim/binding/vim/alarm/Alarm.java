package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Represents an alarm definition.
 * 
 *        The alarm manager creates and maintains alarms defined for entities.
 *        An alarm checks for a particular condition or state for the entity it
 *        is attached to and optionally sends a notification when the
 *        designated state occurs.
 */
@managed
@fullyQualifiedEvdatixName("vim.alarm.Alarm")
@versionClass(version1.class)
@wsdlName("Alarm")
public interface Alarm extends ExtensibleManagedObject {

   /**
    * Get the current configuration of this alarm.
    * 
    * @param _completion used to complete the future with the
    *       <code>AlarmInfo</code> holding the configuration settings for this alarm.
    */
   @readonly
   @name("info")
   @privilege("System.View")
   @versionClass(version1.class)
   void getInfo(Future<AlarmInfo> _completion);
   
   /**
    * Get the current configuration of this alarm.
    * 
    * @return the <code>AlarmInfo</code> holding the configuration settings for this alarm.
    */
   @name("info")
   public AlarmInfo getInfo();
   
   /**
    * Delete this alarm.
    * 
    * @param _completion used to complete the future.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveAlarm")
   @privilege("Alarm.Delete")
   void remove(Future<Void> _completion);
   
   /**
    * Delete this alarm.
    */
   @wsdlName("RemoveAlarm")
   void remove();
   
   /**
    * Reconfigure the alarm.
    * 
    * @param spec the new configuration of this alarm.
    * @param _completion used to complete the future.
    */
   @versionClass(version1.class)
   @wsdlName("ReconfigureAlarm")
   @privilege("Alarm.Edit")
   @faults({"InvalidName", "DuplicateName"})
   void reconfigure(@name("spec") @versionClass(version1.class) AlarmSpec spec, Future<Void> _completion);
   
   /**
    * Reconfigure the alarm.
    * 
    * @param spec the new configuration of this alarm.
    * @throws InvalidName if the alarm name is invalid.
    * @throws DuplicateName if the alarm name is already in use.
    */
   @wsdlName("ReconfigureAlarm")
   void reconfigure(AlarmSpec spec) throws InvalidName,DuplicateName;
}

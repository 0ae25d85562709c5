/*
 * Records which alarm caused a task and on which entity, pairing each display name with its
 * managed object reference. Values come from the four-argument constructor or from setters, and
 * nothing checks that a name matches its reference.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TaskReasonAlarm;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class TaskReasonAlarmImpl extends TaskReasonAlarm {
   private static final long serialVersionUID = 1L;
   private String alarmName;
   private ManagedObjectReference alarm;
   private String entityName;
   private ManagedObjectReference entity;


   public TaskReasonAlarmImpl()
   {
   }


   /**
    * The two String parameters sit first and third, so swapping alarmName and entityName compiles
    * and quietly mislabels both.
    */
   public TaskReasonAlarmImpl(
      String alarmName,
      ManagedObjectReference alarm,
      String entityName,
      ManagedObjectReference entity
   )
   {
      this.alarmName = alarmName;
      this.alarm = alarm;
      this.entityName = entityName;
      this.entity = entity;
   }


   @Override
   public String getAlarmName()
   {
      return this.alarmName;
   }


   @Override
   public void setAlarmName(String val)
   {
      this.alarmName = val;
   }


   @Override
   public ManagedObjectReference getAlarm()
   {
      return this.alarm;
   }


   @Override
   public void setAlarm(ManagedObjectReference val)
   {
      this.alarm = val;
   }


   @Override
   public String getEntityName()
   {
      return this.entityName;
   }


   @Override
   public void setEntityName(String val)
   {
      this.entityName = val;
   }


   @Override
   public ManagedObjectReference getEntity()
   {
      return this.entity;
   }


   @Override
   public void setEntity(ManagedObjectReference val)
   {
      this.entity = val;
   }


   /**
    * Names print as plain text while both references print only as class name, @ and hex hash
    * code; the entity line ends with no comma, then the superclass's text follows.
    */
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(160);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.TaskReasonAlarmImpl").append(":\n");
      sb.append("alarmName = ").
            append(this.alarmName).
            append(",\n");
      sb.append("alarm = ");
      if (this.alarm == null) {
         sb.append("null");
      } else {
         sb.append(this.alarm.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.alarm.hashCode()));
      }
      sb.append(",\n");
      sb.append("entityName = ").
            append(this.entityName).
            append(",\n");
      sb.append("entity = ");
      if (this.entity == null) {
         sb.append("null");
      } else {
         sb.append(this.entity.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.entity.hashCode()));
      }
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }

}

/*
 * Stores an alarm name and alarm reference plus an entity name and entity reference in a mutable
 * object that extends TaskReasonImpl. Fields are set through the four-argument constructor or the
 * setters, without checks. toString prints the dynamic fields and then the four members, nesting
 * the two references as indented blocks.
 */
package com.vmware.vim.binding.impl.vslm;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vslm.TaskReasonAlarm;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TaskReasonAlarmImpl extends TaskReasonImpl implements
      TaskReasonAlarm {

   private static final long serialVersionUID = 1L;

   private String alarmName;
   private ManagedObjectReference alarm;
   /**
    * These are fields of this object alone and are not linked to the entity fields of
    * TaskInfoImpl, even though the names match.
    */
   private String entityName;
   private ManagedObjectReference entity;

   public TaskReasonAlarmImpl() {
   }

   /**
    * No superclass constructor is called with arguments, so only the implicit no-argument super()
    * runs and whatever TaskReasonImpl holds starts at its own defaults.
    */
   public TaskReasonAlarmImpl(String alarmName, ManagedObjectReference alarm,
         String entityName, ManagedObjectReference entity) {
      this.alarmName = alarmName;
      this.alarm = alarm;
      this.entityName = entityName;
      this.entity = entity;
   }

   /**
    * {@inheritDoc}
    */

   public String getAlarmName() {
      return alarmName;
   }

   public void setAlarmName(String alarmName) {
      this.alarmName = alarmName;
   }

   /**
    * {@inheritDoc}
    */

   public ManagedObjectReference getAlarm() {
      return alarm;
   }

   public void setAlarm(ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   /**
    * {@inheritDoc}
    */

   public String getEntityName() {
      return entityName;
   }

   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   /**
    * {@inheritDoc}
    */

   public ManagedObjectReference getEntity() {
      return entity;
   }

   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // The starting capacity of 240 characters is only a hint, and the builder grows when nested
      // references print longer.
      StringBuilder objString = new StringBuilder(60 * 4);
      objString.append("(vslm.TaskReasonAlarm) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length-1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("alarmName = ").append(getAlarmName()).append(",\n");
      objString.append("   ").append("alarm = ");
      // A null alarm or entity reference prints null. A set reference is nested through
      // StringUtil.indent with false under its field name.
      if (getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAlarm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("entityName = ").append(getEntityName()).append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      // entity is the last member, so no comma comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}

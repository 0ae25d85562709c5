/*
 * Pairs two managed object references, an alarm and an entity, as a data object with plain getters
 * and setters. Nothing checks either reference, so both may be null or set independently of each
 * other. toString lists the inherited dynamic data and then both references, each run through
 * StringUtil.indent when present.
 */
package com.vmware.vim.binding.impl.vpx.alarmTester;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.alarmTester.AlarmGenerationInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The alarm and its target entity.
 */
public class AlarmGenerationInfoImpl extends DynamicDataImpl implements AlarmGenerationInfo {
   /**
    * Fixed serialization version; changing it makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   // Property fields
   private ManagedObjectReference alarm;
   private ManagedObjectReference entity;

   /**
    * Both references start null until set.
    */
   public AlarmGenerationInfoImpl() {
   }

   /**
    * The alarm comes first and the entity second; both parameters have the same type, so swapped
    * arguments compile and silently swap the fields.
    */
   public AlarmGenerationInfoImpl(ManagedObjectReference alarm, ManagedObjectReference entity) {
      this.alarm = alarm;
      this.entity = entity;
   }

   /**
    * Get the alarm property.
    *
    * <p>
    * Alarm
    *
    * @return ManagedObjectReference
    */
   public ManagedObjectReference getAlarm() {
      return this.alarm;
   }

   /**
    * Set the alarm property.
    *
    * <p>
    * Alarm
    *
    * @param value
    */
   public void setAlarm(ManagedObjectReference value) {
      this.alarm = value;
   }

   /**
    * Get the entity property.
    *
    * <p>
    * Entity
    *
    * @return ManagedObjectReference
    */
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   /**
    * Set the entity property.
    *
    * <p>
    * Entity
    *
    * @param value
    */
   public void setEntity(ManagedObjectReference value) {
      this.entity = value;
   }

   /**
    * Return a human-readable string representation of the object.
    */
   public String toString() {
      // 160 is a starting capacity only; the builder grows for longer nested text.
      StringBuilder objString = new StringBuilder(160);
         objString.append("(vpx.alarmTester.AlarmGenerationInfo) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(
               getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ").append(
               getDynamicProperty() == null ?
                  "null" :
                  "(evdatix.DynamicProperty) [\n");
         // With a non-null array each element is indented on its own line, and every element
         // except the last gets a comma.
         if (getDynamicProperty() != null) {
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null reference prints as null; otherwise its text goes through StringUtil.indent with
         // the flag false, as single nested values do.
         objString.append("   ").append("alarm").append(" = ").append(
               getAlarm() == null ? 
                     "null" :
                     StringUtil.indent("" + getAlarm(), false));
         objString.append(",\n");
         objString.append("   ").append("entity").append(" = ").append(
               getEntity() == null ? 
                     "null" :
                     StringUtil.indent("" + getEntity(), false));
         // entity is the last property, so the block closes with a newline and brace rather than a
         // comma.
         objString.append("\n}");

      return objString.toString();
   }
}

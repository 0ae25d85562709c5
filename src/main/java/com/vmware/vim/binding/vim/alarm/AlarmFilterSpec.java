package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes filter specification options to filter alarms.
 */
@propertyOrder({"status","typeEntity","typeTrigger"})
@data
@wsdlName("AlarmFilterSpec")
@versionClass(version12.class)
public class AlarmFilterSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   public ManagedEntity.Status[] status;
   // typeEntity and typeTrigger are plain strings; nothing in this class checks them against
   // AlarmTypeByEntity or AlarmTypeByTrigger, so any text is stored. For example,
   // setTypeEntity(AlarmTypeByEntity.entityTypeVm.name()) stores "entityTypeVm".
   public String typeEntity;
   public String typeTrigger;

   // Every property is optional, so the empty constructor yields a spec with all three fields
   // null.
   public AlarmFilterSpec() {
   }

    /**
    * @param status alarm status values to filter by.
    * @param typeEntity filters alarms based on the type of object(s)
    *      that the alarm can monitor.
    * @param typeTrigger filters alarms based on what triggers the alarm.
    */
   public AlarmFilterSpec(final ManagedEntity.Status[] status, final String typeEntity, final String typeTrigger) {
      // The status array is stored by reference, not copied.
      this.status = status;
      this.typeEntity = typeEntity;
      this.typeTrigger = typeTrigger;
   }

   /**
    * Alarm status values to filter by; optional.
    */
   @list
   @optional
   @versionClass(version12.class)
   public ManagedEntity.Status[] getStatus() {
      return this.status;
   }

   /**
    * Alarm status values to filter by; optional.
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setStatus(final ManagedEntity.Status[] status) {
      this.status = status;
   }

   /**
    * Filters alarms based on the type of object(s) that the alarm can monitor;
    *       one of the {@link AlarmTypeByEntity} names.
    */
   @optional
   @versionClass(version12.class)
   public String getTypeEntity() {
      return this.typeEntity;
   }

   /**
    * Filters alarms based on the type of object(s) that the alarm can monitor;
    *       one of the {@link AlarmTypeByEntity} names.
    */
   @optional
   @versionClass(version12.class)
   public void setTypeEntity(final String typeEntity) {
      this.typeEntity = typeEntity;
   }

   /**
    * Filters alarms based on what triggers the alarm; one of the
    *       {@link AlarmTypeByTrigger} names.
    */
   @optional
   @versionClass(version12.class)
   public String getTypeTrigger() {
      return this.typeTrigger;
   }

   /**
    * Filters alarms based on what triggers the alarm; one of the
    *       {@link AlarmTypeByTrigger} names.
    */
   @optional
   @versionClass(version12.class)
   public void setTypeTrigger(final String typeTrigger) {
      this.typeTrigger = typeTrigger;
   }

    /** 
    * Stringify the data object. 
    */  
   @Override
   public String toString() {

      // 200 is a starting capacity; a long status list grows the builder without changing the
      // output.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.alarm.AlarmFilterSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this
              .getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i< this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getDynamicProperty()[i], true));
            if ( i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("status = ");
      if (this.getStatus() == null) {
         objString.append("null");
      }
      else {
         // The label printed is vim.Status, not the Java name ManagedEntity.Status.
         objString.append("(vim.Status) [\n");
         for (int i = 0; i< this.getStatus().length; i++) {
            // Status entries are appended directly, without StringUtil.indent; a null entry prints
            // as "null".
            objString.append("      ").append(this.getStatus()[i]);
            // No comma follows the last status; an empty array prints just the brackets.
            if ( i < this.getStatus().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The two strings are appended as they are, so an unset value prints as "null".
      objString.append("   ").append("typeEntity = ").append(this
              .getTypeEntity()).append(",\n");
      // typeTrigger is the last property, so the closing brace follows it with no comma.
      objString.append("   ").append("typeTrigger = ").append(this
              .getTypeTrigger());
      objString.append("\n}");

      return objString.toString();
   }

    /**
    * Filters alarms based on the type of object(s) that the alarm can monitor.
    */
   @wsdlName("AlarmFilterSpecAlarmTypeByEntity")
   @versionClass(version12.class)
   public enum AlarmTypeByEntity {
   
       /**
       * Filter by all alarm types.
       */
      entityTypeAll,

       /**
       * Filter by host alarms.
       */
      entityTypeHost,

       /**
       * Filter by virtual machine alarms.
       */
      entityTypeVm,
   }

    /**
    * Filters alarms based on what triggers the alarm.
    */
   @wsdlName("AlarmFilterSpecAlarmTypeByTrigger")
   @versionClass(version12.class)
   public enum AlarmTypeByTrigger {
   
       /**
       * Filter by all alarm types.
       */
      triggerTypeAll,

       /**
       * Filter by event-based alarms.
       */
      triggerTypeEvent,

       /**
       * Filter by metric-based alarms.
       */
      triggerTypeMetric,
   }
}

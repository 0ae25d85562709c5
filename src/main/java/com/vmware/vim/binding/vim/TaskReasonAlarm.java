package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates that the task originates from an alarm.
 */
@versionClass(version1.class)
@wsdlName("TaskReasonAlarm")
@data
@propertyOrder({
   "alarmName",
   "alarm",
   "entityName",
   "entity"
})
public class TaskReasonAlarm extends TaskReason {

   // Changing this value makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * @wsdlName alarmName
    * @versionClass(version1())
    * The name of the Alarm.
    */
   public String alarmName;

   /**
    * @wsdlName alarm
    * @versionClass(version1())
    * The Alarm MoRef.
    */
   public ManagedObjectReference alarm;

   /**
    * @wsdlName entityName
    * @versionClass(version1())
    * The name of the Managed Entity where the Alarm resides.
    */
   public String entityName;

   /**
    * @wsdlName entity
    * @versionClass(version1())
    * The Managed Entity MoRef.
    */
   public ManagedObjectReference entity;

   /**
    * Default constructor.
    */
   public TaskReasonAlarm() {
   }

   // Arguments follow propertyOrder and are stored as given, with no copying or null checks.
   public TaskReasonAlarm(
      String alarmName,
      ManagedObjectReference alarm,
      String entityName,
      ManagedObjectReference entity) {

      this.alarmName = alarmName;
      this.alarm = alarm;
      this.entityName = entityName;
      this.entity = entity;
   }

   /**
    * @returns The value of the alarmName field
    */
   @versionClass(version1.class)
   public String getAlarmName() {
      return alarmName;
   }

   /**
    * @param alarmName is the value to be assigned to field alarmName
    */
   @versionClass(version1.class)
   public void setAlarmName(String alarmName) {
      this.alarmName = alarmName;
   }

   /**
    * @returns The value of the alarm field
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   public ManagedObjectReference getAlarm() {
      return alarm;
   }

   /**
    * @param alarm is the value to be assigned to field alarm
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   public void setAlarm(ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   /**
    * @returns The value of the entityName field
    */
   @versionClass(version1.class)
   public String getEntityName() {
      return entityName;
   }

   /**
    * @param entityName is the value to be assigned to field entityName
    */
   @versionClass(version1.class)
   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   /**
    * @returns The value of the entity field
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public ManagedObjectReference getEntity() {
      return entity;
   }

   /**
    * @param entity is the value to be assigned to field entity
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   // Builds a multi-line dump: a type header, then one "name = value" line per field indented
   // three spaces. Inherited dynamicType and dynamicProperty come first, then the fields in
   // propertyOrder sequence. Every line but the last ends with a comma.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.TaskReasonAlarm) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" before it is
            // indented.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only elements before the last get a comma, so a single property prints with no comma
            // at all.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("alarmName = ");
      // A null String is appended as the text "null", so the name fields need no null check.
      objString.append(getAlarmName());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("alarm = ");
      if (getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAlarm(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("entityName = ");
      objString.append(getEntityName());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      // entity is the final field, so it ends with a bare newline; a field added after it must
      // change this to ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

/*
 * Holds an alarm's stored configuration: the definition fields inherited from AlarmSpec plus six
 * properties of its own (key, the alarm and entity references, last-modification time and user,
 * and the creation event id). An instance can be built empty, with only the nine spec values, or
 * with all fifteen values. Each own property is a public field whose getter and setter store and
 * return it unchanged, with no checks. toString prints the inherited properties first and then
 * this class's own, in the order the propertyOrder annotation lists them, as one indented
 * multi-line block.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 *  The AlarmInfo data object type contains information about the
 *  persistent configuration for an alarm.
 *
 * _See also:_
 * AlarmExpression, AlarmDescription
 * AlarmManager, AlarmSetting,
 * AlarmSpec,
 * AlarmState,
 * AlarmTrigger
 */
@versionClass(version1.class)
@wsdlName("AlarmInfo")
@data
@propertyOrder({"key", "alarm", "entity", "lastModifiedTime", "lastModifiedUser", "creationEventId"})
public class AlarmInfo extends AlarmSpec {
   // Fixed at 1 so that serialized instances stay readable; changing it makes Java reject streams
   // written with the old value.
   private final static long serialVersionUID = 1L;

   // Leaves every field at its Java default: references are null and creationEventId is 0. Callers
   // are expected to fill the values through the setters.
   public AlarmInfo() {
   }

   // Takes only the fields that AlarmSpec holds: the form the Impl subclasses pass on.
   public AlarmInfo(
         String name,
         String systemName,
         String description,
         boolean enabled,
         AlarmExpression expression,
         AlarmAction action,
         Integer actionFrequency,
         AlarmSetting setting,
         String alarmMetadata) {
      // The six AlarmInfo fields keep their defaults here, just as they do with the no-argument
      // constructor.
      super(name, systemName, description, enabled, expression, action, actionFrequency, setting,
         alarmMetadata);
   }

   // Hands the first nine values to the AlarmSpec constructor, then assigns the six own fields in
   // parameter order. Nothing is validated or copied, so the caller's Calendar and reference
   // objects are shared with this instance.
   public AlarmInfo(
      String name,
      String systemName,
      String description,
      boolean enabled,
      AlarmExpression expression,
      AlarmAction action,
      Integer actionFrequency,
      AlarmSetting setting,
      String alarmMetadata,
      String key,
      ManagedObjectReference alarm,
      ManagedObjectReference entity,
      Calendar lastModifiedTime,
      String lastModifiedUser,
      int creationEventId) {
      super(name, systemName, description, enabled, expression, action, actionFrequency, setting, alarmMetadata);
      this.key = key;
      this.alarm = alarm;
      this.entity = entity;
      this.lastModifiedTime = lastModifiedTime;
      this.lastModifiedUser = lastModifiedUser;
      // creationEventId is a primitive int, so, unlike the Integer actionFrequency, it has no null
      // state and defaults to 0.
      this.creationEventId = creationEventId;
   }

   public String key;
   @versionClass(version1.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version1.class)
   public void setKey(String arg) {
      this.key=arg;
   }

   // The field type is a plain ManagedObjectReference; only the managedObjectType annotation on
   // its accessors names the Alarm type it refers to.
   public ManagedObjectReference alarm;
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   public ManagedObjectReference getAlarm() {
      return this.alarm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   public void setAlarm(ManagedObjectReference arg) {
      this.alarm=arg;
   }

   // As with alarm, the ManagedEntity type is recorded only in the accessor annotations and is not
   // enforced by this field.
   public ManagedObjectReference entity;
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public void setEntity(ManagedObjectReference arg) {
      this.entity=arg;
   }

   public Calendar lastModifiedTime;
   @versionClass(version1.class)
   public Calendar getLastModifiedTime() {
      return this.lastModifiedTime;
   }

   @versionClass(version1.class)
   public void setLastModifiedTime(Calendar arg) {
      this.lastModifiedTime=arg;
   }

   public String lastModifiedUser;
   @versionClass(version1.class)
   public String getLastModifiedUser() {
      return this.lastModifiedUser;
   }

   @versionClass(version1.class)
   public void setLastModifiedUser(String arg) {
      this.lastModifiedUser=arg;
   }

   public int creationEventId;
   @versionClass(version1.class)
   public int getCreationEventId() {
      return this.creationEventId;
   }

   @versionClass(version1.class)
   public void setCreationEventId(int arg) {
      this.creationEventId=arg;
   }

   @Override
   public String toString() {
      // 680 is only the starting capacity; the builder grows as needed when nested values produce
      // longer text.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.alarm.AlarmInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. Otherwise each element goes on its own line and gets a
      // trailing comma unless it is the last: three elements give commas after the first two, and
      // an empty array prints the brackets with nothing between them.
      if (getDynamicProperty() == null) { objString.append("null"); }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append(i < getDynamicProperty().length - 1 ? "," : "").append("\n"); }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("systemName = ").append(getSystemName()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("expression = ");
      // Nested data objects are null-checked and passed through StringUtil.indent. Plain values
      // such as actionFrequency or lastModifiedTime are appended directly, and StringBuilder
      // writes null for a null reference.
      if (getExpression() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getExpression(), false)); }
      objString.append(",\n");
      objString.append("   ").append("action = ");
      if (getAction() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getAction(), false)); }
      objString.append(",\n");
      objString.append("   ").append("actionFrequency = ").append(getActionFrequency()).append(",\n");
      objString.append("   ").append("setting = ");
      if (getSetting() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getSetting(), false)); }
      objString.append(",\n");
      objString.append("   ").append("alarmMetadata = ").append(getAlarmMetadata()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("alarm = ");
      if (getAlarm() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getAlarm(), false)); }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getEntity(), false)); }
      objString.append(",\n");
      objString.append("   ").append("lastModifiedTime = ").append(getLastModifiedTime()).append(",\n");
      objString.append("   ").append("lastModifiedUser = ").append(getLastModifiedUser()).append(",\n");
      // The final property gets no trailing comma, so the closing brace follows on the next line.
      objString.append("   ").append("creationEventId = ").append(getCreationEventId());
      objString.append("\n}");
      return objString.toString();
   }
}

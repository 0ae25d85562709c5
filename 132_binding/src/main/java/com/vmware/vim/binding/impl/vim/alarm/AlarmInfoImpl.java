/*
 * Holds an alarm's full record: every alarm specification field, inherited from AlarmSpecImpl,
 * plus the key, the alarm and entity references, the last modification time and user, and the
 * creation event id. Values arrive either all at once through the sixteen-argument constructor,
 * which hands the first ten to the parent constructor, or one by one through setters after the
 * empty constructor. Getters and setters only read and write fields, with no checks or copying.
 * toString reads every value back through the getters to build an indented multi-line text form.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.AlarmAction;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmSetting;
import com.vmware.vim.binding.vim.alarm.Remediation;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Implementation of vim.alarm.AlarmInfo JAVA data object
 */
public class AlarmInfoImpl extends AlarmSpecImpl implements AlarmInfo {
   private static final long serialVersionUID = 1L;
   private String key;
   private ManagedObjectReference alarm;
   private ManagedObjectReference entity;
   /**
    * Stored as given, so the mutable Calendar is shared with whoever passed it in, and later
    * changes to it show here.
    */
   private Calendar lastModifiedTime;
   private String lastModifiedUser;
   /**
    * A primitive, so an unset record reads as 0 rather than null, unlike the nullable Integer
    * actionFrequency in the parent.
    */
   private int creationEventId;

   
   /**
    * Leaves every field at its Java default: null, 0 for creationEventId and false for the
    * inherited enabled flag. Callers then fill the record through setters.
    */
   public AlarmInfoImpl() {
   }

   public AlarmInfoImpl(String name, String systemName, String description, boolean enabled, AlarmExpression expression, AlarmAction action, Integer actionFrequency, AlarmSetting setting, String alarmMetadata, Remediation[] remediation, String key, ManagedObjectReference alarm, ManagedObjectReference entity, Calendar lastModifiedTime, String lastModifiedUser, int creationEventId) {
      // Must come first in a Java constructor; it stores the ten specification fields, including
      // the remediation array by reference, before the record fields below are set.
      super(name, systemName, description, enabled, expression, action, actionFrequency, setting, alarmMetadata, remediation);
      this.key = key;
      this.alarm = alarm;
      this.entity = entity;
      this.lastModifiedTime = lastModifiedTime;
      this.lastModifiedUser = lastModifiedUser;
      this.creationEventId = creationEventId;
   }

   @Override
   public String getKey() {
      return key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public ManagedObjectReference getAlarm() {
      return alarm;
   }

   @Override
   public void setAlarm(ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   @Override
   public ManagedObjectReference getEntity() {
      return entity;
   }

   @Override
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   @Override
   public Calendar getLastModifiedTime() {
      return lastModifiedTime;
   }

   @Override
   public void setLastModifiedTime(Calendar lastModifiedTime) {
      this.lastModifiedTime = lastModifiedTime;
   }

   @Override
   public String getLastModifiedUser() {
      return lastModifiedUser;
   }

   @Override
   public void setLastModifiedUser(String lastModifiedUser) {
      this.lastModifiedUser = lastModifiedUser;
   }

   @Override
   public int getCreationEventId() {
      return creationEventId;
   }

   @Override
   public void setCreationEventId(int creationEventId) {
      this.creationEventId = creationEventId;
   }


   @Override
   public String toString() {
      // 720 is only the starting capacity; longer output grows the builder and is not cut off.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.alarm.AlarmInfo) {\n");
      // Every value is read through its getter rather than the field, so a subclass that overrides
      // a getter changes what is printed. The spec fields are written out again here instead of
      // calling the parent toString, which would print the AlarmSpec header.
      objString.append("   ");objString.append("dynamicType = ");objString.append(getDynamicType());objString.append(",\n");
      // A null array prints as null, while an empty array prints the type tag and an empty bracket
      // pair.
      objString.append("   ");objString.append("dynamicProperty = ");if (getDynamicProperty() == null) {objString.append("null");} else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // A comma follows each element except the last: with two entries, index 0 gets a comma
            // and index 1 does not. Concatenating with the empty string turns a null element into
            // the text null.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if (i < getDynamicProperty().length - 1) {objString.append(",");}  objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
      objString.append("   ");objString.append("name = ");objString.append(getName());objString.append(",\n");
      objString.append("   ");objString.append("systemName = ");objString.append(getSystemName());objString.append(",\n");
      objString.append("   ");objString.append("description = ");objString.append(getDescription());objString.append(",\n");
      objString.append("   ");objString.append("enabled = ");objString.append(isEnabled());objString.append(",\n");
      // A null nested object prints as the word null; any other value is rendered with its own
      // toString and passed through StringUtil.indent.
      objString.append("   ");objString.append("expression = ");if (getExpression() == null) {objString.append("null");} else {       objString.append(StringUtil.indent("" + getExpression(), false));} objString.append(",\n");
      objString.append("   ");objString.append("action = ");if (getAction() == null) {objString.append("null");} else {       objString.append(StringUtil.indent("" + getAction(), false));} objString.append(",\n");
      // actionFrequency is an Integer, so an unset value appends as null rather than 0.
      objString.append("   ");objString.append("actionFrequency = ");objString.append(getActionFrequency());objString.append(",\n");
      objString.append("   ");objString.append("setting = ");if (getSetting() == null) {objString.append("null");} else {       objString.append(StringUtil.indent("" + getSetting(), false));} objString.append(",\n");
      objString.append("   ");objString.append("alarmMetadata = ");objString.append(getAlarmMetadata());objString.append(",\n");
      // Unlike in AlarmSpecImpl, remediation is not the last field here, so its block ends with a
      // comma and line break.
      objString.append("   ");objString.append("remediation = ");if (getRemediation() == null) {objString.append("null");} else {
         objString.append("(vim.alarm.Remediation) [\n");
         for (int i = 0; i < getRemediation().length; i++) {
            objString.append("      "); objString.append(StringUtil.indent("" + getRemediation()[i], true));if (i < getRemediation().length - 1) {objString.append(",");}  objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
      objString.append("   ");objString.append("key = ");objString.append(getKey());objString.append(",\n");
      objString.append("   ");objString.append("alarm = ");if (getAlarm() == null) {objString.append("null");} else {       objString.append(StringUtil.indent("" + getAlarm(), false));} objString.append(",\n");
      objString.append("   ");objString.append("entity = ");if (getEntity() == null) {objString.append("null");} else {       objString.append(StringUtil.indent("" + getEntity(), false));} objString.append(",\n");
      // Appended using Calendar's own toString, not a formatted date.
      objString.append("   ");objString.append("lastModifiedTime = ");objString.append(getLastModifiedTime());objString.append(",\n");
      objString.append("   ");objString.append("lastModifiedUser = ");objString.append(getLastModifiedUser());objString.append(",\n");
      // The last field closes with a line break and brace instead of a comma, so the output has no
      // trailing comma.
      objString.append("   ");objString.append("creationEventId = ");objString.append(getCreationEventId());objString.append("\n}");
      return objString.toString();
   }
}

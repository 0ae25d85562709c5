/*
 * Holds the definition of an alarm: names, description, enabled flag, expression and action
 * objects, an action frequency, a setting, metadata text and a remediation array. It extends
 * DynamicDataImpl, whose inherited getters supply the dynamic type and properties that toString
 * prints first, and AlarmInfoImpl extends it to add record fields. Fields are set by the
 * ten-argument constructor or by setters after the empty constructor, stored as given without
 * validation, and read back by getters. toString walks the getters to render an indented
 * multi-line text form.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.alarm.AlarmAction;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AlarmSetting;
import com.vmware.vim.binding.vim.alarm.AlarmSpec;
import com.vmware.vim.binding.vim.alarm.Remediation;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of vim.alarm.AlarmSpec JAVA data object
 */
public class AlarmSpecImpl extends DynamicDataImpl implements AlarmSpec {
   private static final long serialVersionUID = 1L;
   private String name;
   private String systemName;
   private String description;
   private boolean enabled;
   private AlarmExpression expression;
   private AlarmAction action;
   /**
    * Kept as an Integer, so it can hold null as well as 0; a null reaches getter callers and
    * toString unchanged.
    */
   private Integer actionFrequency;
   private AlarmSetting setting;
   private String alarmMetadata;
   /**
    * The array reference itself is stored and returned, never copied, so element changes a caller
    * makes after setRemediation or getRemediation show up in this object.
    */
   private Remediation[] remediation;

   
   /**
    * Leaves all fields at Java defaults: null references and enabled false.
    */
   public AlarmSpecImpl() {
   }

   /**
    * Assigns each argument straight to its field without null checks, so any object argument may
    * be null, and toString then prints it as null.
    */
   public AlarmSpecImpl(String name, String systemName, String description, boolean enabled, AlarmExpression expression, AlarmAction action, Integer actionFrequency, AlarmSetting setting, String alarmMetadata, Remediation[] remediation) {
      this.name = name;
      this.systemName = systemName;
      this.description = description;
      this.enabled = enabled;
      this.expression = expression;
      this.action = action;
      this.actionFrequency = actionFrequency;
      this.setting = setting;
      this.alarmMetadata = alarmMetadata;
      this.remediation = remediation;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getSystemName() {
      return systemName;
   }

   @Override
   public void setSystemName(String systemName) {
      this.systemName = systemName;
   }

   @Override
   public String getDescription() {
      return description;
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public boolean isEnabled() {
      return enabled;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public AlarmExpression getExpression() {
      return expression;
   }

   @Override
   public void setExpression(AlarmExpression expression) {
      this.expression = expression;
   }

   @Override
   public AlarmAction getAction() {
      return action;
   }

   @Override
   public void setAction(AlarmAction action) {
      this.action = action;
   }

   @Override
   public Integer getActionFrequency() {
      return actionFrequency;
   }

   @Override
   public void setActionFrequency(Integer actionFrequency) {
      this.actionFrequency = actionFrequency;
   }

   @Override
   public AlarmSetting getSetting() {
      return setting;
   }

   @Override
   public void setSetting(AlarmSetting setting) {
      this.setting = setting;
   }

   @Override
   public String getAlarmMetadata() {
      return alarmMetadata;
   }

   @Override
   public void setAlarmMetadata(String alarmMetadata) {
      this.alarmMetadata = alarmMetadata;
   }

   @Override
   public Remediation[] getRemediation() {
      return remediation;
   }

   /**
    * Passing null makes toString show remediation as null; an empty array shows instead as an
    * empty bracket block.
    */
   @Override
   public void setRemediation(Remediation[] remediation) {
      this.remediation = remediation;
   }


   @Override
   public String toString() {
      // 480 is just the starting capacity; longer output grows the buffer and is not truncated.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.alarm.AlarmSpec) {\n");
      // dynamicType and dynamicProperty come from inherited getters and are printed before this
      // type's own fields.
      objString.append("   ");objString.append("dynamicType = ");objString.append(getDynamicType());objString.append(",\n");
      objString.append("   ");objString.append("dynamicProperty = ");if (getDynamicProperty() == null) {objString.append("null");} else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each property is rendered with its own toString and passed to StringUtil.indent with
            // true, as for array elements throughout this method, while single nested objects
            // below pass false.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if (i < getDynamicProperty().length - 1) {objString.append(",");}  objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
      objString.append("   ");objString.append("name = ");objString.append(getName());objString.append(",\n");
      objString.append("   ");objString.append("systemName = ");objString.append(getSystemName());objString.append(",\n");
      objString.append("   ");objString.append("description = ");objString.append(getDescription());objString.append(",\n");
      objString.append("   ");objString.append("enabled = ");objString.append(isEnabled());objString.append(",\n");
      // A null nested object prints as the word null; any other value goes through its toString
      // and StringUtil.indent.
      objString.append("   ");objString.append("expression = ");if (getExpression() == null) {objString.append("null");} else {       objString.append(StringUtil.indent("" + getExpression(), false));} objString.append(",\n");
      objString.append("   ");objString.append("action = ");if (getAction() == null) {objString.append("null");} else {       objString.append(StringUtil.indent("" + getAction(), false));} objString.append(",\n");
      objString.append("   ");objString.append("actionFrequency = ");objString.append(getActionFrequency());objString.append(",\n");
      objString.append("   ");objString.append("setting = ");if (getSetting() == null) {objString.append("null");} else {       objString.append(StringUtil.indent("" + getSetting(), false));} objString.append(",\n");
      objString.append("   ");objString.append("alarmMetadata = ");objString.append(getAlarmMetadata());objString.append(",\n");
      // remediation is the last field of this type, so after its block the text closes with a line
      // break and brace, with no comma.
      objString.append("   ");objString.append("remediation = ");if (getRemediation() == null) {objString.append("null");} else {
         objString.append("(vim.alarm.Remediation) [\n");
         for (int i = 0; i < getRemediation().length; i++) {
            // With one element, i is 0 and length - 1 is 0, so no comma is written.
            objString.append("      "); objString.append(StringUtil.indent("" + getRemediation()[i], true));if (i < getRemediation().length - 1) {objString.append(",");}  objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append("\n}");
      return objString.toString();
   }
}

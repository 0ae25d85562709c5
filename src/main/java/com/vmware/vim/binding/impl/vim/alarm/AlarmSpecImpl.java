package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * This data object type is used to create an alarm.
 */
public class AlarmSpecImpl extends com.vmware.vim.binding.vim.alarm.AlarmSpec {

   /**
    * Changing this value breaks deserializing instances written under the old one, including
    * AlarmInfoImpl, which extends this class.
    */
   private static final long serialVersionUID = 1L; // ser. version
   // default implementation of this serializable bean

   private java.lang.String name;
   private java.lang.String systemName;
   private java.lang.String description;
   private boolean enabled;
   /**
    * expression, action and setting are held by interface type, so any implementation may be
    * stored, including subclasses of the impl types.
    */
   private com.vmware.vim.binding.vim.alarm.AlarmExpression expression;
   private com.vmware.vim.binding.vim.alarm.AlarmAction action;
   /**
    * actionFrequency is a boxed Integer, so unlike the primitive enabled it can be null, which is
    * distinct from 0.
    */
   private java.lang.Integer actionFrequency;
   private com.vmware.vim.binding.vim.alarm.AlarmSetting setting;
   private java.lang.String alarmMetadata;

   /**
    * Default constructor.
    */
   public AlarmSpecImpl() {
   }

   /**
    * Constructor based on all property values.
    * @param name The name of the alarm.
    * @param systemName An identifier for the alarm that can be used for developer
    *         tagging.
    * @param description A user-provided description of the alarm.
    * @param enabled A boolean indicating whether or not the alarm is enabled.
    * @param expression The condition that causes the alarm to be triggered.
    * @param action The action to perform when the alarm is triggered.
    * @param actionFrequency The frequency in seconds at which the action is to be
    *         executed when the alarm is repeatedly triggered.
    * @param setting The system pre-defined settings for the alarm.
    * @param alarmMetadata An user-provided metadata for alarm.
    */
   public AlarmSpecImpl(
      final java.lang.String name,
      final java.lang.String systemName,
      final java.lang.String description,
      final boolean enabled,
      final com.vmware.vim.binding.vim.alarm.AlarmExpression expression,
      final com.vmware.vim.binding.vim.alarm.AlarmAction action,
      final java.lang.Integer actionFrequency,
      final com.vmware.vim.binding.vim.alarm.AlarmSetting setting,
      final java.lang.String alarmMetadata
   ) {
      // Fields are assigned without checks or copies; AlarmInfoImpl relies on this constructor to
      // fill its inherited fields.
      this.name = name;
      this.systemName = systemName;
      this.description = description;
      this.enabled = enabled;
      this.expression = expression;
      this.action = action;
      this.actionFrequency = actionFrequency;
      this.setting = setting;
      this.alarmMetadata = alarmMetadata;
   }

   /**
    * The name of the alarm.
    * @return
    */
   @Override
   public java.lang.String getName() {
      return this.name;
   }

   /**
    * The name of the alarm.
    * @param name
    */
   @Override
   public void setName(final java.lang.String name) {
      this.name = name;
   }

   /**
    * An identifier for the alarm that can be used for developer tagging.
    * @return
    */
   @Override
   public java.lang.String getSystemName() {
      return this.systemName;
   }

   /**
    * An identifier for the alarm that can be used for developer tagging.
    * @param systemName
    */
   @Override
   public void setSystemName(final java.lang.String systemName) {
      this.systemName = systemName;
   }

   /**
    * A user-provided description of the alarm.
    * @return
    */
   @Override
   public java.lang.String getDescription() {
      return this.description;
   }

   /**
    * A user-provided description of the alarm.
    * @param description
    */
   @Override
   public void setDescription(final java.lang.String description) {
      this.description = description;
   }

   /**
    * A boolean indicating whether or not the alarm is enabled.
    * @return
    */
   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * A boolean indicating whether or not the alarm is enabled.
    * @param enabled
    */
   @Override
   public void setEnabled(final boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * The condition that causes the alarm to be triggered.
    * @return
    */
   @Override
   public com.vmware.vim.binding.vim.alarm.AlarmExpression getExpression() {
      return this.expression;
   }

   /**
    * The condition that causes the alarm to be triggered.
    * @param expression
    */
   @Override
   public void setExpression(final com.vmware.vim.binding.vim.alarm.AlarmExpression expression) {
      this.expression = expression;
   }

   /**
    * The action to perform when the alarm is triggered.
    * @return
    */
   @Override
   public com.vmware.vim.binding.vim.alarm.AlarmAction getAction() {
      return this.action;
   }

   /**
    * The action to perform when the alarm is triggered.
    * @param action
    */
   @Override
   public void setAction(final com.vmware.vim.binding.vim.alarm.AlarmAction action) {
      this.action = action;
   }

   /**
    * The frequency in seconds at which the action is to be executed when the
    * alarm is repeatedly triggered.
    * @return
    */
   @Override
   public java.lang.Integer getActionFrequency() {
      return this.actionFrequency;
   }

   /**
    * The frequency in seconds at which the action is to be executed when the
    * alarm is repeatedly triggered.
    * @param actionFrequency
    */
   @Override
   public void setActionFrequency(final java.lang.Integer actionFrequency) {
      this.actionFrequency = actionFrequency;
   }

   /**
    * The system pre-defined settings for the alarm.
    * @return
    */
   @Override
   public com.vmware.vim.binding.vim.alarm.AlarmSetting getSetting() {
      return this.setting;
   }

   /**
    * The system pre-defined settings for the alarm.
    * @param setting
    */
   @Override
   public void setSetting(final com.vmware.vim.binding.vim.alarm.AlarmSetting setting) {
      this.setting = setting;
   }

   /**
    * An user-provided metadata for alarm.
    * @return
    */
   @Override
   public java.lang.String getAlarmMetadata() {
      return this.alarmMetadata;
   }

   /**
    * An user-provided metadata for alarm.
    * @param alarmMetadata
    */
   @Override
   public void setAlarmMetadata(final java.lang.String alarmMetadata) {
      this.alarmMetadata = alarmMetadata;
   }

   @Override
   public String toString() {
      // 360 is only an initial capacity; long descriptions or metadata just make the builder grow.
      final StringBuilder sb = new StringBuilder(360);
      // The literal class is used rather than getClass(), so the header names AlarmSpecImpl even
      // when this runs as AlarmInfoImpl's inherited block.
      sb.append(AlarmSpecImpl.class.getName());
      sb.append(":\n");
      sb.append("name = ").append(this.name).append(",\n");
      sb.append("systemName = ").append(this.systemName).append(",\n");
      sb.append("description = ").append(this.description).append(",\n");
      sb.append("enabled = ").append(this.enabled).append(",\n");
      // The null branches avoid a NullPointerException from getClass(). Only the class name and
      // hex hash are printed, so the nested objects' toString is never reached.
      if (this.expression == null) {
         sb.append("expression = ").append("null").append(",\n");
      } else {
         sb.append("expression = ").append(this.expression.getClass().getName()).append("@").append(Integer.toHexString(this.expression.hashCode())).append(",\n");
      }
      if (this.action == null) {
         sb.append("action = ").append("null").append(",\n");
      } else {
         sb.append("action = ").append(this.action.getClass().getName()).append("@").append(Integer.toHexString(this.action.hashCode())).append(",\n");
      }
      // A null Integer prints as null through String.valueOf, so no check is needed here, unlike
      // the object fields.
      sb.append("actionFrequency = ").append(this.actionFrequency).append(",\n");
      if (this.setting == null) {
         sb.append("setting = ").append("null").append(",\n");
      } else {
         sb.append("setting = ").append(this.setting.getClass().getName()).append("@").append(Integer.toHexString(this.setting.hashCode())).append(",\n");
      }
      // The last field has no trailing comma; the inherited block starts on its own line.
      sb.append("alarmMetadata = ").append(this.alarmMetadata);

      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}

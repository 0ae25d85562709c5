package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.alarm.AlarmAction;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AlarmSetting;
import com.vmware.vim.binding.vim.alarm.AlarmSpec;

/**
 * Alarm spec data object type
 * 
 */
public class AlarmSpecImpl extends AlarmSpec {
   
   /**
    * Fixed at 1, so Java serialization keeps accepting earlier streams after fields are added or
    * removed, instead of failing on a computed id; bump it only to reject those streams on
    * purpose.
    */
   private static final long serialVersionUID = 1L;

   // Property: name
   private String name;

   // Property: systemName
   private String systemName;

   // Property: description
   private String description;

   // Property: enabled
   private boolean enabled;

   // Property: expression
   private AlarmExpression expression;

   // Property: action
   private AlarmAction action;

   // Property: actionFrequency
   private Integer actionFrequency;

   // Property: setting
   private AlarmSetting setting;

   /**
    * Default constructor for AlarmSpecImpl
    */
   public AlarmSpecImpl()
   {
   }
   /**
    * Full parameters constructor for AlarmSpecImpl
    */
   public AlarmSpecImpl(String name, String systemName, String description, boolean enabled, 
         AlarmExpression expression, AlarmAction action, Integer actionFrequency, 
         AlarmSetting setting)
   {
      // Every argument is stored as given, with no null checks and no copying, so the caller and
      // this object share the same expression, action and setting instances.
      this.name = name;
      this.systemName = systemName;
      this.description = description;
      // With the default constructor this stays false until set, so a spec built field by field is
      // disabled unless setEnabled(true) is called.
      this.enabled = enabled;
      this.expression = expression;
      this.action = action;
      // Null is allowed and kept, unlike zero; code that unboxes getActionFrequency() to int
      // throws NullPointerException when it was never set.
      this.actionFrequency = actionFrequency;
      this.setting = setting;
   }

   // Property accessors

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getSystemName() {
      return this.systemName;
   }

   @Override
   public void setSystemName(String systemName) {
      this.systemName = systemName;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public AlarmExpression getExpression() {
      return this.expression;
   }

   @Override
   public void setExpression(AlarmExpression expression) {
      this.expression = expression;
   }

   @Override
   public AlarmAction getAction() {
      return this.action;
   }

   @Override
   public void setAction(AlarmAction action) {
      this.action = action;
   }

   @Override
   public Integer getActionFrequency() {
      return this.actionFrequency;
   }

   @Override
   public void setActionFrequency(Integer actionFrequency) {
      this.actionFrequency = actionFrequency;
   }

   @Override
   public AlarmSetting getSetting() {
      return this.setting;
   }

   @Override
   public void setSetting(AlarmSetting setting) {
      this.setting = setting;
   }

   @Override
   public String toString() {
      // 320 is only a starting capacity; the builder grows past it, so long names or descriptions
      // just cost a reallocation.
      StringBuilder builder = new StringBuilder(320);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm.AlarmSpecImpl:\n");
      builder.append("name = ");
      builder.append(this.name);
      builder.append(",\n");
      builder.append("systemName = ");
      builder.append(this.systemName);
      builder.append(",\n");
      builder.append("description = ");
      builder.append(this.description);
      builder.append(",\n");
      builder.append("enabled = ");
      builder.append(this.enabled);
      builder.append(",\n");
      builder.append("expression = ");
      // Nested objects print as class name, "@" and hex hash, not through their own toString, so
      // each field stays on one line; a hashCode of 255 prints as "@ff".
      if (this.expression == null)
         builder.append("null");
      else {
         builder.append(this.expression.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.expression.hashCode()));
      }
      builder.append(",\n");
      builder.append("action = ");
      if (this.action == null)
         builder.append("null");
      else {
         builder.append(this.action.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.action.hashCode()));
      }
      builder.append(",\n");
      builder.append("actionFrequency = ");
      // A null frequency prints as "null", because append(Object) handles null.
      builder.append(this.actionFrequency);
      builder.append(",\n");
      builder.append("setting = ");
      if (this.setting == null)
         builder.append("null");
      else {
         builder.append(this.setting.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.setting.hashCode()));
      }
      // Superclass fields come last, after a "inherited from" line, so this class's own fields
      // appear first.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}

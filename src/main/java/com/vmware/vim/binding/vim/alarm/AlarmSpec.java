/*
 * Holds the properties used to create an alarm: name, system name, description, enabled flag,
 * expression, action, action frequency, setting and opaque metadata. Each property sits in a
 * public field, and its getter or setter only reads or writes that field, so direct field writes
 * and setter calls change the same state. Nothing is validated or copied. The annotations tie the
 * class and each accessor to a version class and mark some properties optional, and the
 * propertyOrder list gives the order of the nine properties. toString prints the inherited dynamic
 * data first, then the properties in that same order.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Instances of this class manage the information required for instantiating an
 * {@link Alarm}.
 */
@versionClass(version1.class)
@wsdlName("AlarmSpec")
@data
@propertyOrder({"name","systemName","description","enabled","expression","action","actionFrequency","setting","alarmMetadata",})
public class AlarmSpec extends DynamicDataImpl {
   /*
    * Generated serial ID. 
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates an AlarmSpec with all properties left at their default values.
    */
   public AlarmSpec() {
      // Every field keeps its Java default: null for the String, object and Integer fields, and
      // false for enabled.
      super();
   }

   /**
    * Instantiate an AlarmSpec object with all properties
    * initialized to provided values.
    * @param name of alarm.
    * @param systemName identifying the alarm.
    * @param description of alarm.
    * @param enabled Whether the alarm should be enabled at creation.
    * @param expression of alarm.
    * @param action of alarm.
    * @param actionFrequency frequency that the corresponding action should be fired.
    * @param setting settings of the alarm.
    * @param alarmMetadata opaque metadata for the alarm.
    */
   public AlarmSpec(String name, String systemName, String description,
                    boolean enabled, AlarmExpression expression,
                    AlarmAction action, Integer actionFrequency,
                    AlarmSetting setting, String alarmMetadata) {
      // this() runs the superclass setup before any field is assigned. No argument is checked, so
      // null values are stored exactly as passed.
      this();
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

   // Because these fields are public, a caller can bypass the setters entirely. Their declaration
   // order matches the propertyOrder list.
   public String name;
   public String systemName;
   public String description;
   // enabled is a primitive, so it is never absent and defaults to false. actionFrequency is an
   // Integer and can be null.
   public boolean enabled;
   public AlarmExpression expression;
   public AlarmAction action;
   public Integer actionFrequency;
   public AlarmSetting setting;
   public String alarmMetadata;

   /**
    * Name of alarm.
    */
   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * System-defined name identifying the alarm.
    */
   @optional
   @versionClass(version7.class)
   public String getSystemName() {
      return this.systemName;
   }

   // systemName carries the optional marker and the version7 class, while name and description
   // carry version1 with no optional marker.
   @optional
   @versionClass(version7.class)
   public void setSystemName(String systemName) {
      this.systemName = systemName;
   }

   /**
    * Description of alarm.
    */
   @versionClass(version1.class)
   public String getDescription() {
      return this.description;
   }

   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Whether the alarm should be enabled at creation.
    */
   @versionClass(version1.class)
   public boolean isEnabled() {
      return this.enabled;
   }

   @versionClass(version1.class)
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Expression of alarm.
    */
   @versionClass(version1.class)
   public AlarmExpression getExpression() {
      return this.expression;
   }

   @versionClass(version1.class)
   public void setExpression(AlarmExpression expression) {
      this.expression = expression;
   }

   /**
    * Action of alarm.
    */
   @optional
   @versionClass(version1.class)
   public AlarmAction getAction() {
      return this.action;
   }

   // action is marked optional on both accessors, so a null value here is expected rather than an
   // error.
   @optional
   @versionClass(version1.class)
   public void setAction(AlarmAction action) {
      this.action = action;
   }

   /**
    * Frequency that the corresponding action should be fired.
    */
   @optional
   @versionClass(version5.class)
   public Integer getActionFrequency() {
      return this.actionFrequency;
   }

   // A null actionFrequency means no frequency was given. A caller that unboxes it to an int must
   // check for null first.
   @optional
   @versionClass(version5.class)
   public void setActionFrequency(Integer actionFrequency) {
      this.actionFrequency = actionFrequency;
   }

   /**
    * Settings of the alarm.
    */
   @optional
   @versionClass(version1.class)
   public AlarmSetting getSetting() {
      return this.setting;
   }

   @optional
   @versionClass(version1.class)
   public void setSetting(AlarmSetting setting) {
      this.setting = setting;
   }

   /**
    * Opaque metadata for the alarm.
    */
   @optional
   @versionClass(disabled.class)
   public String getAlarmMetadata() {
      return this.alarmMetadata;
   }

   // alarmMetadata is tagged with the disabled version class, yet it is stored and printed like
   // every other field.
   @optional
   @versionClass(disabled.class)
   public void setAlarmMetadata(String alarmMetadata) {
      this.alarmMetadata = alarmMetadata;
   }

   /**
    * Returns a human readable representation of this AlarmSpec.
    */
   @Override
   public String toString() {
      // The capacity of 440 only sizes the buffer up front; the builder grows on its own if the
      // text is longer.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.alarm.AlarmSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ");
      // The two inherited entries, dynamicType and dynamicProperty, come first. The class's own
      // properties follow in propertyOrder order.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      // A null array prints as "null". An empty array prints as an opening bracket line followed
      // by a closing bracket line with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // For two elements, each element goes on its own line indented by six spaces, and only
         // the first line gets a trailing comma.
         for (int i=0; i<this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // "" + element turns a null element into the text "null" rather than throwing.
            // StringUtil.indent then adjusts the element's own multi-line text so it nests under
            // the list.
            objString.append(StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name").append(" = ");
      // StringBuilder.append prints a null String as "null", so plain values need no null check.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("systemName").append(" = ");
      objString.append(this.getSystemName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description").append(" = ");
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled").append(" = ");
      // The primitive flag always prints as true or false.
      objString.append(this.isEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("expression").append(" = ");
      // Nested objects are checked for null before indenting, so an absent expression prints as a
      // bare "null".
      if (this.getExpression() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + this.getExpression()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("action").append(" = ");
      if (this.getAction() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + this.getAction()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("actionFrequency").append(" = ");
      // A null Integer also prints as "null" through append(Object).
      objString.append(this.getActionFrequency());
      objString.append(",\n");
      objString.append("   ");
      objString.append("setting").append(" = ");
      if (this.getSetting() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + this.getSetting()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("alarmMetadata").append(" = ");
      // The last property gets no trailing comma, and the closing brace goes on its own line.
      objString.append(this.getAlarmMetadata());
      objString.append("\n}");
      return objString.toString();
   }
}

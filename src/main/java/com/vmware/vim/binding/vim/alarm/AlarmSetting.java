/*
 * Carries two integer alarm settings, toleranceRange and reportingFrequency, as a serializable
 * data object. Both are public fields whose accessors store and return the values unchanged, and
 * toString prints the dynamic properties first and then both settings in propertyOrder order.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  Server-related alarm settings
 *
 * _See also:_
 * AlarmDescription, AlarmExpression,
 * AlarmInfo, AlarmManager,
 * AlarmSpec
 */
@versionClass(version1.class)
@wsdlName("AlarmSetting")
@data
@propertyOrder({"toleranceRange", "reportingFrequency"})
public class AlarmSetting extends DynamicDataImpl {
   // Kept at 1 so that serialized forms stay compatible; changing it makes Java refuse data
   // written with the old value.
   private final static long serialVersionUID = 1L;

   // Both settings start at 0 until they are set.
   public AlarmSetting() {
   }

   // Assigns the values exactly as given; no range is enforced, so zero and negative numbers are
   // stored too.
   public AlarmSetting(
      int toleranceRange,
      int reportingFrequency) {
      this.toleranceRange = toleranceRange;
      this.reportingFrequency = reportingFrequency;
   }

   public int toleranceRange;
   @versionClass(version1.class)
   public int getToleranceRange() {
      return this.toleranceRange;
   }

   @versionClass(version1.class)
   public void setToleranceRange(int arg) {
      this.toleranceRange=arg;
   }

   public int reportingFrequency;
   @versionClass(version1.class)
   public int getReportingFrequency() {
      return this.reportingFrequency;
   }

   @versionClass(version1.class)
   public void setReportingFrequency(int arg) {
      this.reportingFrequency=arg;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity only; a long dynamic property list simply grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.alarm.AlarmSetting) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) { objString.append("null"); }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element gets a trailing comma unless it is the last, so an array of two prints a
         // comma only after the first element.
         for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append(i < getDynamicProperty().length - 1 ? "," : "").append("\n"); }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("toleranceRange = ").append(getToleranceRange()).append(",\n");
      // The last setting has no trailing comma, so the closing brace sits on its own line.
      objString.append("   ").append("reportingFrequency = ").append(getReportingFrequency());
      objString.append("\n}");
      return objString.toString();
   }
}

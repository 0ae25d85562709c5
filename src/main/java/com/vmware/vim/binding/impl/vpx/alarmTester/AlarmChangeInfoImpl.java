/*
 * Records one change of an alarm as a plain data object: an AlarmGenerationInfo, a Calendar
 * timestamp and an array of AlarmMetricRuntime values. The constructors and setters store
 * references as given and the getters return the same references, so the Calendar and the array
 * stay shared with whoever supplied them. toString prints the inherited dynamic data first, then
 * generationInfo as an indented nested block, the time in the Calendar's own text form, and each
 * metric value as an indented list element.
 */
package com.vmware.vim.binding.impl.vpx.alarmTester;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vpx.alarmTester.AlarmChangeInfo;
import com.vmware.vim.binding.vpx.alarmTester.AlarmGenerationInfo;
import com.vmware.vim.binding.vpx.alarmTester.AlarmMetricRuntime;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Change information of an alarm: generation info, time and metric values.
 */
public class AlarmChangeInfoImpl extends DynamicDataImpl implements AlarmChangeInfo {
   /**
    * Fixed serialization version; changing it stops older serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;

   // Property fields
   private AlarmGenerationInfo generationInfo;
   private Calendar time;
   private AlarmMetricRuntime[] values;

   /**
    * All three properties start null until set.
    */
   public AlarmChangeInfoImpl() {
   }

   /**
    * No copy is made of the Calendar or the array, and no argument is checked for null.
    */
   public AlarmChangeInfoImpl(AlarmGenerationInfo generationInfo, Calendar time, AlarmMetricRuntime[] values) {
      this.generationInfo = generationInfo;
      this.time = time;
      this.values = values;
   }

   /**
    * Get the generationInfo property.
    *
    * @return AlarmGenerationInfo
    */
   public AlarmGenerationInfo getGenerationInfo() {
      return this.generationInfo;
   }

   /**
    * Set the generationInfo property.
    *
    * @param value
    */
   public void setGenerationInfo(AlarmGenerationInfo value) {
      this.generationInfo = value;
   }

   /**
    * Get the time property.
    *
    * @return Calendar
    */
   public Calendar getTime() {
      // Calendar is mutable and is returned without copying, so changing the returned object also
      // changes this object's time.
      return this.time;
   }

   /**
    * Set the time property.
    *
    * @param value
    */
   public void setTime(Calendar value) {
      this.time = value;
   }

   /**
    * Get the values property.
    *
    * <p>
    * Metric values
    *
    * @return AlarmMetricRuntime[]
    */
   public AlarmMetricRuntime[] getValues() {
      // Returns the stored array, not a copy.
      return this.values;
   }

   /**
    * Set the values property.
    *
    * <p>
    * Metric values
    *
    * @param value
    */
   public void setValues(AlarmMetricRuntime[] value) {
      this.values = value;
   }

   /**
    * Return a human-readable string representation of the object.
    */
   public String toString() {
      // 200 is only a starting capacity; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
         objString.append("(vpx.alarmTester.AlarmChangeInfo) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(
               getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ").append(
               getDynamicProperty() == null ?
                  "null" :
                  "(evdatix.DynamicProperty) [\n");
         // An empty but non-null array prints the opening bracket line and then the closing
         // bracket with nothing between.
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
         objString.append("   ").append("generationInfo").append(" = ").append(
               getGenerationInfo() == null ? 
                     "null" :
                     StringUtil.indent("" + getGenerationInfo(), false));
         objString.append(",\n");
         // time is appended directly, so it shows the Calendar's toString text, or null when
         // unset, and is not indented.
         objString.append("   ").append("time").append(" = ").append(
               getTime()).append(",\n");
         // For values of length 2 the output is the bracket line, element 0 followed by a comma,
         // element 1 without one, then the closing bracket.
         objString.append("   ").append("values").append(" = ").append(
               getValues() == null ? 
                     "null" :
                     "(vpx.alarmTester.AlarmMetricRuntime) [\n");
         if (getValues() != null) {
            for (int i = 0; i < getValues().length; ++i) {
               objString.append("      ").append(
                     StringUtil.indent("" + getValues()[i], true));
               if (i < getValues().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // values is the last property, so the output closes with a newline and brace instead of a
         // comma.
         objString.append("\n}");

      return objString.toString();
   }
}

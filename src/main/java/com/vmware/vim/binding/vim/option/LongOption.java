/*
 * Holds the numeric bounds and default for an option whose values are longs, on top of the
 * read-only flag kept by OptionType, and renders them all as text. Values come in through the
 * constructors, the public fields or the setters. Each of these assigns without checking anything,
 * so nothing here keeps min <= defaultValue <= max. toString reads the fields back through the
 * getters in declared order.
 */
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Option type for long values, with a minimum, a maximum and a default value.
 * <p>
 * Type:LongOption
 */
@versionClass(
   version1.class
)
@wsdlName("LongOption")
@data
@propertyOrder({
    "min",
    "max",
    "defaultValue"
})
public class LongOption extends OptionType {
   // Fixed serialization version; changing it makes LongOption instances serialized earlier fail
   // to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Property:min
    * <p>
    * Type:long
    */
   public long min;
   /**
    * Property:max
    * <p>
    * Type:long
    */
   public long max;
   /**
    * Property:defaultValue
    * <p>
    * Type:long
    */
   public long defaultValue;

   // Leaves min, max and defaultValue at 0, and valueIsReadonly at null, since the implicit
   // OptionType() call sets nothing.
   public LongOption() {

   }

   // Takes only the fields that OptionType holds: the form the Impl subclasses pass on.
   public LongOption(
         Boolean valueIsReadonly) {
      super(valueIsReadonly);
   }

   // Stores the three bounds as given, so a call such as (false, 10, 1, 5) is accepted even though
   // min exceeds max.
   public LongOption(Boolean valueIsReadonly, long min, long max, long defaultValue) {

      super(
       valueIsReadonly);

      this.min = min;
      this.max = max;
      this.defaultValue = defaultValue;
   }

   /**
    * <strong>Get:</strong> min
    * <p>
    * Type:long
    */
   @versionClass(
      version1.class
   )
   public long getMin() {
      return this.min;
   }

   /**
    * <strong>Set:</strong> min
    * <p>
    * Type:long
    */
   @versionClass(
      version1.class
   )
   public void setMin(long min) {
      this.min = min;
   }

   /**
    * <strong>Get:</strong> max
    * <p>
    * Type:long
    */
   @versionClass(
      version1.class
   )
   public long getMax() {
      return this.max;
   }

   /**
    * <strong>Set:</strong> max
    * <p>
    * Type:long
    */
   @versionClass(
      version1.class
   )
   public void setMax(long max) {
      this.max = max;
   }

   /**
    * <strong>Get:</strong> defaultValue
    * <p>
    * Type:long
    */
   @versionClass(
      version1.class
   )
   public long getDefaultValue() {
      return this.defaultValue;
   }

   /**
    * <strong>Set:</strong> defaultValue
    * <p>
    * Type:long
    */
   @versionClass(
      version1.class
   )
   public void setDefaultValue(long defaultValue) {
      this.defaultValue = defaultValue;
   }

   // Builds a multi-line dump: the inherited fields first, then valueIsReadonly, min, max and
   // defaultValue. With min 1, max 10 and defaultValue 5, the tail reads 'min = 1,', 'max = 10,',
   // 'defaultValue = 5' and a closing brace; the last field carries no comma.
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.option.LongOption) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as 'null'. An empty array prints an opening bracket and then the
      // closing bracket on the next line, because the loop body never runs.
      if (getDynamicProperty() == null) {
      objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null array entry into the text 'null' instead of
            // passing null to indent.
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last: with two elements, index 0 gets one (0 <
            // 1) and index 1 does not.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("valueIsReadonly = ")
               .append(isValueIsReadonly())
               .append(",\n");
      objString.append("   ").append("min = ")
         .append(getMin())
         .append(",\n");
      objString.append("   ").append("max = ")
         .append(getMax())
         .append(",\n");
      objString.append("   ").append("defaultValue = ")
         .append(getDefaultValue())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}

package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * <code>OptionType</code> class is the base class for the value
 * representations available for options, such as
 * <code>\vim.option.LongOption\</code> and
 * <code>\vim.option.StringOption\</code>.
 */
@versionClass(
   version1.class
)
@wsdlName("OptionType")
@data
@propertyOrder("valueIsReadonly")
public class OptionType extends DynamicDataImpl {
   /**
    * Kept at 1L. Changing it makes previously serialized instances unreadable through Java
    * serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Property:valueIsReadonly
    * <p>
    * Type:java.lang.Boolean
    */
   public Boolean valueIsReadonly;

   public OptionType() {

   }

   /**
    * Because the field is a Boolean, null is kept as a third state besides true and false. The
    * getters are marked optional.
    */
   public OptionType(Boolean valueIsReadonly) {

      this.valueIsReadonly = valueIsReadonly;
   }

   /**
    * <strong>Get:</strong> valueIsReadonly True if the value can not be changed.
    * <p>
    * <code>False</code> means the value can be set.
    * <p>
    * Type:java.lang.Boolean
    */
   @optional
   @versionClass(
      version1.class
   )
   @Deprecated
   public Boolean isValueIsReadonly() {
      // This reads the same field as getValueIsReadonly, and both return the stored Boolean,
      // including null. toString uses this deprecated form.
      return this.valueIsReadonly;
   }

   /**
    * <strong>Get:</strong> valueIsReadonly True if the value can not be changed.
    * <p>
    * <code>False</code> means the value can be set.
    * <p>
    * Type:java.lang.Boolean
    */
   @optional
   @versionClass(
      version1.class
   )
   public Boolean getValueIsReadonly() {
      return this.valueIsReadonly;
   }

   /**
    * <strong>Set:</strong> valueIsReadonly True if the value can not be changed.
    * <p>
    * <code>False</code> means the value can be set.
    * <p>
    * Type:java.lang.Boolean
    */
   @optional
   @versionClass(
      version1.class
   )
   public void setValueIsReadonly(Boolean valueIsReadonly) {
      this.valueIsReadonly = valueIsReadonly;
   }

   public String toString() {
      // The starting capacity is smaller than in the subclasses because only one field of its own
      // is printed. The builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.option.OptionType) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
      objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      // LongOption and StringOption print this field themselves without calling super.toString, so
      // layout changes here do not reach their output. A null value prints as null.
      objString.append("   ").append("valueIsReadonly = ")
               .append(isValueIsReadonly())
               .append("\n");
      objString.append("}");
      return objString.toString();
   }
}

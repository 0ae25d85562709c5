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
 * The <code>\vim.option.OptionValue\</code> data object contains two fields:
 * <ul>
 * <li><code>key\</code>: The unique key of the option setting.
 * <li><code>value\</code>: The value of the enclosed option.
 * </ul>
 */
@versionClass(
   version1.class
)
@wsdlName("OptionValue")
@data
@propertyOrder({
    "key",
    "value"
})
public class OptionValue extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Property:key
    * <p>
    * Type:java.lang.String
    */
   public String key;
   /**
    * Property:value
    * <p>
    * Type:java.lang.Object
    */
   public Object value;

   public OptionValue() {

   }

   // key and value are stored as given. key is not marked optional, but no null check is made
   // here.
   public OptionValue(String key, Object value) {

      this.key = key;
      this.value = value;
   }

   /**
    * <strong>Get:</strong> key The unique key of the option setting.
    * <p>
    * Type:java.lang.String
    */
   @versionClass(
      version1.class
   )
   public String getKey() {

      return this.key;
   }

   /**
    * <strong>Set:</strong> key The unique key of the option setting.
    * <p>
    * Type:java.lang.String
    */
   @versionClass(
      version1.class
   )
   public void setKey(String key) {

      this.key = key;
   }

   /**
    * <strong>Get:</strong> value The value of the setting.
    * <p>
    * Type:java.lang.Object
    */
   @optional
   @versionClass(
      version1.class
   )
   public Object getValue() {

      // value is typed Object, so any boxed value or data object can be held. Callers must cast to
      // the type the option expects.
      return this.value;
   }

   /**
    * <strong>Set:</strong> value The value of the setting.
    * <p>
    * Type:java.lang.Object
    */
   @optional
   @versionClass(
      version1.class
   )
   public void setValue(Object value) {

      this.value = value;
   }

   public String toString() {
      // The starting capacity is only a size hint. The builder grows when a long value or many
      // dynamic properties are printed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.option.OptionValue) {\n");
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
      objString.append("   ").append("key = ")
               .append(getKey())
               .append(",\n");
      objString.append("   ").append("value = ");
      // Null is handled before indenting. Otherwise the value's own toString text is indented, so
      // the output format depends on the runtime type of value.
      if (getValue() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getValue(), false));
      }
      // value is the last field, so only a newline follows it before the closing brace.
      objString.append("\n");
       objString.append("}");
      return objString.toString();
   }
}

/*
 * Describes an option whose value is a String: a default string and, optionally, the characters a
 * value may use, added to the read-only flag held by OptionType. Both fields are public and are
 * assigned as given by the constructors and setters. Nothing here checks that defaultValue keeps
 * to validCharacters. toString reads the fields back through the getters.
 */
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Option type for string values, with a default value and an optional set of
 * valid characters.
 */
@versionClass(
   version1.class
)
@wsdlName("StringOption")
@data
@propertyOrder({
    "defaultValue",
    "validCharacters"
})
public class StringOption extends OptionType {
   // Fixed serialization version for this class's serialized form.
   private static final long serialVersionUID = 1L;

   /**
    * Property:defaultValue
    * <p>
    * Type:java.lang.String
    */
   public String defaultValue;
   /**
    * Property:validCharacters
    * <p>
    * Type:java.lang.String
    */
   public String validCharacters;

   // Leaves all three fields null.
   public StringOption() {

   }

   // Takes only the fields that OptionType holds: the form the Impl subclasses pass on.
   public StringOption(
         Boolean valueIsReadonly) {
      super(valueIsReadonly);
   }

   // Either string may be null. validCharacters is marked optional on its accessors, while
   // defaultValue is not.
   public StringOption(
    Boolean valueIsReadonly,
    String defaultValue,
    String validCharacters
) {

      super(
       valueIsReadonly);

      this.defaultValue = defaultValue;
      this.validCharacters = validCharacters;
   }

   /**
    * <strong>Get:</strong> defaultValue
    * <p>
    * Type:java.lang.String
    */
   @versionClass(
      version1.class
   )
   public String getDefaultValue() {
      return this.defaultValue;
   }

   /**
    * <strong>Set:</strong> defaultValue
    * <p>
    * Type:java.lang.String
    */
   @versionClass(
      version1.class
   )
   public void setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
   }

   /**
    * <strong>Get:</strong> validCharacters Specifies which characters are allowed
    * for the value.
    * <p>
    * Type:java.lang.String
    */
   @optional
   @versionClass(
      version1.class
   )
   public String getValidCharacters() {
      return this.validCharacters;
   }

   /**
    * <strong>Set:</strong> validCharacters Specifies which characters are allowed
    * for the value.
    * <p>
    * Type:java.lang.String
    */
   @optional
   @versionClass(
      version1.class
   )
   public void setValidCharacters(String validCharacters) {
      this.validCharacters = validCharacters;
   }

   // Emits the inherited fields, then valueIsReadonly, defaultValue and validCharacters. With
   // defaultValue 'abc' and validCharacters null, the last two lines read 'defaultValue = abc,'
   // and 'validCharacters = null'.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.option.StringOption) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null dynamic properties print as 'null'; an empty array prints only the brackets.
      if (getDynamicProperty() == null) {
      objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // With three elements, indexes 0 and 1 get a trailing comma and index 2 does not.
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
      // No explicit null branch is needed here, unlike optionType in OptionDef, because
      // StringBuilder.append(String) writes 'null' for a null argument.
      objString.append("   ").append("defaultValue = ")
         .append(getDefaultValue())
         .append(",\n");
      objString.append("   ").append("validCharacters = ")
         .append(getValidCharacters())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}

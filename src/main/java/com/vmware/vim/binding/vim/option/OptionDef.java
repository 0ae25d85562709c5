/*
 * Pairs an option's descriptive label, summary and key, held by ElementDescription, with an
 * OptionType that says what kind of value the option takes, such as a LongOption range or a
 * StringOption. OptionManager.getSupportedOption returns arrays of these objects. toString nests
 * the option type's own dump inside this one.
 */
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes an option: its label, summary and key, together with its option type.
 */
@versionClass(
   version1.class
)
@wsdlName("OptionDef")
@data
@propertyOrder("optionType")
public class OptionDef extends ElementDescription {
   private static final long serialVersionUID = 1L;

   /**
    * Property:optionType
    * <p>
    * Type:com.vmware.vim.binding.vim.option.OptionType
    */
   public OptionType optionType;

   public OptionDef() {

   }

   // Takes only the fields that ElementDescription holds: the form the Impl subclasses pass on.
   public OptionDef(
         String label,
         String summary,
         String key) {
      super(label, summary, key);
   }

   /**
    * Keeps a reference to the given optionType rather than a copy, so later changes to that object
    * show through this definition.
    */
   public OptionDef(String label, String summary, String key, OptionType optionType) {

      super(
       label,
       summary,
       key);

      this.optionType = optionType;
   }

   /**
    * <strong>Get:</strong> optionType
    * <p>
    * Type:com.vmware.vim.binding.vim.option.OptionType
    */
   @versionClass(
      version1.class
   )
   public OptionType getOptionType() {
      return this.optionType;
   }

   /**
    * <strong>Set:</strong> optionType
    * <p>
    * Type:com.vmware.vim.binding.vim.option.OptionType
    */
   @versionClass(
      version1.class
   )
   public void setOptionType(OptionType optionType) {
      this.optionType = optionType;
   }

   /**
    * Same layout as the other option dumps: the inherited fields, then label, summary and key,
    * then optionType, which ends without a trailing comma.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.option.OptionDef) {\n");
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
            // Concatenating with "" turns a null entry into 'null' before it reaches indent.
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
      // label, summary and key are appended directly; a null String appends as the text 'null'.
      objString.append("   ").append("label = ")
               .append(getLabel())
               .append(",\n");
      objString.append("   ").append("summary = ")
               .append(getSummary())
               .append(",\n");
      objString.append("   ").append("key = ")
               .append(getKey())
               .append(",\n");
      objString.append("   ").append("optionType = ");
      // A null optionType prints 'null'. Otherwise its own toString, for example a LongOption
      // block, goes through StringUtil.indent with false, while the dynamic properties above use
      // true.
      if (getOptionType() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getOptionType(), false));
      }
      objString.append("\n");
       objString.append("}");
      return objString.toString();
   }
}

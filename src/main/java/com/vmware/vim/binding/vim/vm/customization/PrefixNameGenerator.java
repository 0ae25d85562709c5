/*
 * Stores a single base string as a NameGenerator subtype that adds that one field. It can be built
 * empty and filled through setBase, or built with the base directly. getBase returns the field as
 * stored, and toString prints it after the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CustomizationPrefixName")
@data
@propertyOrder("base")
public class PrefixNameGenerator
   extends com.vmware.vim.binding.vim.vm.customization.NameGenerator
{
   private final static long serialVersionUID = 1L;
   
   /**
    * The base is stored without any check, so null or any string is accepted here and shown
    * unchanged by toString.
    */
   public String base;
   
   public PrefixNameGenerator() {
   }
   
   public PrefixNameGenerator(
      String base)
   {
      this.base = base;
   }
   
   /**
    * Returns the base name portion of the computer name.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getBase() {
      return base;
   }

   /**
    * Set the base name portion of the computer name.
    * <p>
    * <b>Required:</b> true
    *
    * @param base
    */
   @versionClass(version1.class)
   public void setBase(String base) {
      this.base = base;
   }

   /**
    * @return String
    */
   @Override
   public String toString() {
      StringBuilder objString;
      // Starts at 120 characters, above the 80 used by NameGenerator, which has no base line, and
      // the builder still grows if the text runs longer.
      objString = new StringBuilder(120);
      objString.append("(vim.vm.customization.PrefixNameGenerator) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("base").append(" = ");
      // Appending a null String reference adds the four characters null, so an unset base prints
      // as null without a separate check.
      objString.append(getBase());
      objString.append("\n}");
      return objString.toString();
   }
}

/*
 * Data object with no properties of its own, registered under the wire name DrEnumWorkaround, so
 * its only state is the inherited dynamic type and dynamic properties, which toString prints.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object without own properties.
 *
 */
@versionClass(version0.class)
@wsdlName(value="DrEnumWorkaround")
@data
public class EnumWorkaround extends DynamicDataImpl
    {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for EnumWorkaround
    */
   public EnumWorkaround() {}

   /**
    * Object toString method
    */
   public String toString() {
      // Capacity 80 is only a starting size; the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.EnumWorkaround) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // String concatenation turns a null entry into the text null, and a comma follows each
            // entry but the last.
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma before the closing brace, since dynamicProperty is the last and only field
      // printed here.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}

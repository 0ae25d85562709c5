/*
 * Subclass of Location marked as a data type with its own wsdlName, declaring no fields or setters
 * of its own. Its toString prints only the dynamicType and dynamicProperty values, each dynamic
 * property as an indented element, with commas between the elements.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

@versionClass(future.class)
@wsdlName("VsanDpArchivalStorageLocation")
@data
public class ArchivalStorageLocation extends Location
{
   private static final long serialVersionUID = 1L;

   public ArchivalStorageLocation()
   {
   }

   @Override
   public String toString()
   {
      // The capacity of 80 is a starting size; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsandp.ArchivalStorageLocation) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
         objString.append("   ").append("]");
      }
      // Ends with a bare newline because dynamicProperty is the last field printed.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

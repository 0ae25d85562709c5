/*
 * Base data type for customization options, carrying only the inherited dynamic type and dynamic
 * properties. Specification holds one as its optional options field, and LinuxOptions subclasses
 * it.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CustomizationOptions")
@data
public class Options
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   private final static long serialVersionUID = 1L;
   
   public Options() {
   }
   
   /**
    * @return String
    */
   @Override
   public String toString() {
      StringBuilder objString;
      objString = new StringBuilder(80);
      // The label is fixed text rather than read from the runtime class, so a subclass that prints
      // its own name, as LinuxOptions does, needs its own override.
      objString.append("(vim.vm.customization.Options) {\n");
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
      // No comma precedes this closing brace because dynamicProperty is the last field printed.
      objString.append("\n}");
      return objString.toString();
   }
}

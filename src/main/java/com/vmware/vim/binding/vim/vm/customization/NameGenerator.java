/*
 * Base data type for host name settings, holding no fields of its own. LinuxPrep keeps one as its
 * hostName, and PrefixNameGenerator extends it with a base string.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CustomizationName")
@data
public class NameGenerator
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   private final static long serialVersionUID = 1L;
   
   public NameGenerator() {
   }
   
   /**
    * @return String
    */
   @Override
   public String toString() {
      StringBuilder objString;
      objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.NameGenerator) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      // A null dynamicProperty array prints the word null instead of an empty bracket list, so the
      // two cases stay distinguishable in the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty literal turns a null element into the text null rather
            // than failing, and the result passes through StringUtil.indent before being appended.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}

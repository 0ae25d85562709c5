/*
 * Marks Linux guest options as their own data type. It adds no fields to Options and only
 * overrides toString, so the printed label names LinuxOptions rather than Options.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CustomizationLinuxOptions")
@data
public class LinuxOptions
   extends com.vmware.vim.binding.vim.vm.customization.Options
{
   private final static long serialVersionUID = 1L;
   
   public LinuxOptions() {
   }
   
   /**
    * @return String
    */
   @Override
   public String toString() {
      StringBuilder objString;
      // The capacity of 80 is only a starting size, and StringBuilder grows past it when dynamic
      // properties make the text longer.
      objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.LinuxOptions) {\n");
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
            // A comma follows every element but the last, so two properties print as first,second
            // with no trailing comma. An empty array prints the brackets with nothing between
            // them.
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

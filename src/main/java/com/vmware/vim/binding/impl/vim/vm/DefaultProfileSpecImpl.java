/*
 * Adds no fields to its superclass and only supplies a text form that lists the dynamic type and
 * dynamic properties under the vim.vm.DefaultProfileSpec label.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.DefaultProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DefaultProfileSpecImpl extends DefaultProfileSpec
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(80);
      result.append("(vim.vm.DefaultProfileSpec) {\n");
      result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      result.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         result.append("null");
      }
      else
      {
         result.append("(evdatix.DynamicProperty) [\n");
         // Entries are comma-separated with none after the last, and each goes through
         // StringUtil.indent with true.
         for (int i = 0; i < getDynamicProperty().length; i++) {
              result.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
              {
                 result.append(",");
              }
              result.append("\n");
         }
         result.append("   ").append("]");
      }
      // No comma comes before the brace because the property list is the final entry, whether it
      // printed as null or as a bracketed list.
      result.append("\n}");
      return result.toString();
   }
}

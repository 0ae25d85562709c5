/*
 * Guest customization spec for instant cloning that declares no properties of its own. An instance
 * therefore carries only the dynamicType and dynamicProperty values it inherits from
 * DynamicDataImpl. Its one method, toString, renders those two values as a brace-delimited text
 * block headed by the qualified type name.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type provides guest customization to instantly clone a
 * virtual machine.
 */
@versionClass( { unstable.class })
@wsdlName("InstantCloneCustomizationSpec")
@data
public class InstantCloneCustomizationSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public InstantCloneCustomizationSpec() {
   }


   @Override
   @SuppressWarnings("nls")
   public String toString() {
      final StringBuilder result = new StringBuilder(80);
      result.append("(vim.vm.customization.InstantCloneCustomizationSpec) {\n");
      result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      result.append("   ").append("dynamicProperty = ");
      // A null array prints the word null. An empty array prints the bracket header followed
      // directly by the closing bracket on the next line, with no entries between them.
      if (getDynamicProperty() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            result.append("      ").append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            // The comma goes only between elements: with three entries, indexes 0 and 1 get one
            // and index 2 does not.
            if (i < getDynamicProperty().length-1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append("\n");
      result.append("}");
      return result.toString();
   }
}

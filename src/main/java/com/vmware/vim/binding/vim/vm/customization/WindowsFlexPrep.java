/*
 * Holds the Windows Flex prep customization spec as a WSDL-mapped data type that adds no fields to
 * IdentitySettings. It overrides toString to print the inherited dynamic type and dynamic property
 * array as an indented, brace-wrapped block.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The customization specification for a Windows Flex prep program.
 */
@data
@wsdlName("CustomizationWindowsFlexPrep")
@versionClass(v9_1_0_0.class)
public class WindowsFlexPrep extends IdentitySettings {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.WindowsFlexPrep) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas separate elements: with three properties, only the first two get one.
            objString.append((i < getDynamicProperty().length-1? ",": ""));
            objString.append("\n");
         }
         objString.append("   ").append("]"); }
      objString.append("\n}");
      return objString.toString();
   }

}

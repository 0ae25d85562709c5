/*
 * Identity settings for preparing a Linux guest, tagged for WSDL mapping and adding no fields of
 * its own beyond IdentitySettings. Its only behaviour is a toString that renders the inherited
 * dynamicType and dynamicProperty values as an indented text block.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** <p>Flex Prep settings for a linux guest operating system running on a virtual machine.</p> */
@versionClass(v9_1_0_0.class)
@wsdlName("CustomizationLinuxFlexPrep")
@data
public class LinuxFlexPrep extends IdentitySettings {
   private static final long serialVersionUID = 1L;


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.LinuxFlexPrep) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, not as empty brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n"); //$NON-NLS-1$
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into "null" before StringUtil.indent
            // lines up its text under the entry.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every entry except the last, so three entries get commas after the
            // first two.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

  }

/*
 * Fault type with no fields of its own. Its toString only puts the class name in front of the
 * parent's toString text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("ToolsAutoUpgradeUnsupported")
public class ToolsAutoUpgradeUnsupported extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public String toString() {
      // The empty buffer grows on append. The ":\n" followed by "\ninherited from " leaves a blank
      // line before the inherited text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.ToolsAutoUpgradeUnsupported");
      objString.append(":\n");
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Customization fault with no fields, and only the implicit no-arg constructor exists.
 */
@versionClass(version2.class)
@wsdlName("MissingLinuxCustResources")
public class MissingLinuxCustResources extends CustomizationFault {
   private static final long serialVersionUID = 1L;

   public String toString()
   {
      // Zero is just the starting size; the builder grows on the first append.
      final int capacity = 0;
      StringBuilder buf = new StringBuilder(capacity);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MissingLinuxCustResources");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}

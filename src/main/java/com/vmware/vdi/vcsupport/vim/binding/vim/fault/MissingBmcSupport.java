package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault with no fields of its own and only the implicit no-arg constructor.
 */
@versionClass(version5.class)
@wsdlName("MissingBmcSupport")
public class MissingBmcSupport extends VimFault {
   private static final long serialVersionUID = 1L;

   public String toString()
   {
      final int capacity = 0;
      StringBuilder buf = new StringBuilder(capacity);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MissingBmcSupport");
      buf.append(":\n");
      // This follows ":\n" directly, which leaves an empty line before the parent's text.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}

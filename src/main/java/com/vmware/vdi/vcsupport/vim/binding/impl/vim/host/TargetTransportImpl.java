package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TargetTransport;

/**
 * Has no fields of its own, so only the type name and the inherited part are printed.
 */
public class TargetTransportImpl extends TargetTransport {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder sb;
      // Capacity 0 is only a sizing hint; the builder grows on the first append.
      sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.TargetTransportImpl");
      sb.append(":\n");
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("VAppConfigFault")
@SuppressWarnings("all")
public class VAppConfigFault extends VimFault
{
   private static final long serialVersionUID = 1L;

   public VAppConfigFault()
   {
   }

   @Override
   public java.lang.String toString()
   {
      // Capacity 0 is only a starting size, and the builder grows as needed. With no fields of its
      // own, the output has a blank line before "inherited from".
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VAppConfigFault");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

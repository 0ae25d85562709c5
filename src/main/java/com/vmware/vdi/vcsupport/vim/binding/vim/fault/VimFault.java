package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Direct parent of UserNotFound and VAppConfigFault in these files. It adds no fields and defers
 * everything else to MethodFault.
 */
@versionClass(version2.class)
@wsdlName("VimFault")
@SuppressWarnings("all")
public class VimFault extends MethodFault
{
   private static final long serialVersionUID = 1L;

   public VimFault()
   {
   }

   @Override
   public java.lang.String toString()
   {
      // Output is "...VimFault:\n\ninherited from " followed by MethodFault's text. The doubled
      // newline comes from having no fields.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VimFault");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

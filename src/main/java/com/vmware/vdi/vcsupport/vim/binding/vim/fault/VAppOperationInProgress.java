package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Unlike its siblings, this class extends RuntimeFault and is tagged version7. Its toString chain
 * therefore runs through RuntimeFault, not VimFault.
 */
@versionClass(version7.class)
@wsdlName("VAppOperationInProgress")
@SuppressWarnings("all")
public class VAppOperationInProgress extends RuntimeFault
{
   private static final long serialVersionUID = 1L;

   public VAppOperationInProgress()
   {
   }

   @Override
   public java.lang.String toString()
   {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VAppOperationInProgress");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

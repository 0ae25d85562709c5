package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("VMOnConflictDVPort")
@SuppressWarnings("all")
public class VMOnConflictDVPort extends CannotAccessNetwork
{
   private static final long serialVersionUID = 1L;

   public VMOnConflictDVPort()
   {
   }

   /**
    * All three values go straight to CannotAccessNetwork. This class adds no fields of its own.
    */
   public VMOnConflictDVPort(java.lang.String device, java.lang.String backing, boolean connected)
   {
      super(device, backing, connected);
   }

   @Override
   public java.lang.String toString()
   {
      // Output is this class name, a blank line, then CannotAccessNetwork's text after "inherited
      // from".
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VMOnConflictDVPort");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("VAppTaskInProgress")
@SuppressWarnings("all")
public class VAppTaskInProgress extends TaskInProgress
{
   private static final long serialVersionUID = 1L;

   public VAppTaskInProgress()
   {
   }

   /**
    * Passes the task reference straight to TaskInProgress. This class adds no fields of its own.
    */
   public VAppTaskInProgress(ManagedObjectReference task)
   {
      super(task);
   }

   @Override
   public java.lang.String toString()
   {
      // The own part is only the class name. Everything else comes from TaskInProgress's toString
      // after "inherited from".
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VAppTaskInProgress");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

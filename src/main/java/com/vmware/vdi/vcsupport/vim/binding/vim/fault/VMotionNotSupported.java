package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("VMotionNotSupported")
@SuppressWarnings("all")
public class VMotionNotSupported extends VMotionInterfaceIssue
{
   private static final long serialVersionUID = 1L;

   public VMotionNotSupported()
   {
   }

   /**
    * All three values go straight to VMotionInterfaceIssue. This class adds no fields, so it needs
    * no propertyOrder of its own.
    */
   public VMotionNotSupported(boolean atSourceHost, java.lang.String failedHost, ManagedObjectReference failedHostEntity)
   {
      super(atSourceHost, failedHost, failedHostEntity);
   }

   @Override
   public java.lang.String toString()
   {
      // Output is this class name, a blank line, then the parent's three fields after "inherited
      // from".
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VMotionNotSupported");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

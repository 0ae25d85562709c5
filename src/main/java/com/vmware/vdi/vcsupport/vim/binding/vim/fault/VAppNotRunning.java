/*
 * Defines a fault type bound to the WSDL name VAppNotRunning under version5; it adds no fields to
 * its parent, only a toString that labels the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extends VmConfigFault rather than VimFault directly, so super.toString() nests VmConfigFault's
 * text under this class name.
 */
@versionClass(version5.class)
@wsdlName("VAppNotRunning")
@SuppressWarnings("all")
public class VAppNotRunning extends VmConfigFault
{
   private static final long serialVersionUID = 1L;

   public VAppNotRunning()
   {
   }

   @Override
   public java.lang.String toString()
   {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VAppNotRunning");
      // This newline and the leading newline of the next append leave a blank line before
      // "inherited from".
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

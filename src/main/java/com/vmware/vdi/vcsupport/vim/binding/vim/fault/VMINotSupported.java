/*
 * A fault type that adds no state of its own: the annotations tie it to version2 and the wire name
 * VMINotSupported, constructors defer to DeviceNotSupported, and toString wraps the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("VMINotSupported")
@SuppressWarnings("all")
public class VMINotSupported extends DeviceNotSupported
{
   private static final long serialVersionUID = 1L;

   public VMINotSupported()
   {
   }

   public VMINotSupported(java.lang.String currentMachineName, java.lang.String requestedMachineName)
   {
      // Both names go to the parent constructor unchanged, in the same order.
      super(currentMachineName, requestedMachineName);
   }

   @Override
   public java.lang.String toString()
   {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VMINotSupported");
      builder.append(":\n");
      // The parent's output follows this label.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

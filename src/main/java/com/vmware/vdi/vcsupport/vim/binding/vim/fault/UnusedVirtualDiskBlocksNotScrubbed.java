/*
 * Declares a version5 fault, wire name UnusedVirtualDiskBlocksNotScrubbed, that adds no state to
 * DeviceBackingNotSupported: both constructors only delegate upward, and toString prefixes the
 * class name to the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("UnusedVirtualDiskBlocksNotScrubbed")
public class UnusedVirtualDiskBlocksNotScrubbed extends DeviceBackingNotSupported {
   private static final long serialVersionUID = 1;
   
   public UnusedVirtualDiskBlocksNotScrubbed() {
   }

   /**
    * Arguments pass unchanged to the parent constructor in the same order; this class stores
    * nothing itself.
    */
   public UnusedVirtualDiskBlocksNotScrubbed(final java.lang.String unsupportedDevice, final java.lang.String name, final java.lang.String type) {
      super(unsupportedDevice, name, type);
   }

   @Override
   public java.lang.String toString() {
      final java.lang.StringBuilder builder = new java.lang.StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UnusedVirtualDiskBlocksNotScrubbed");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

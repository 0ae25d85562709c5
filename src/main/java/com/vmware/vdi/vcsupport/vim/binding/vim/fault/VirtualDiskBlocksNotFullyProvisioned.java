package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The virtual disk cannot be backed by a device whose blocks are not fully provisioned.
 */
@versionClass(version5.class)
@wsdlName("VirtualDiskBlocksNotFullyProvisioned")
public class VirtualDiskBlocksNotFullyProvisioned extends DeviceBackingNotSupported {

   private static final long serialVersionUID = 1L;

   public VirtualDiskBlocksNotFullyProvisioned() {
   }

   /**
    * All three values go to the superclass. This fault adds no fields of its own.
    */
   public VirtualDiskBlocksNotFullyProvisioned(String deviceName, String backingType, String connectivity) {
      super(deviceName, backingType, connectivity);
   }

   @Override
   public String toString() {
      // There are no fields of its own, so the output is the class name, an empty field section,
      // and then the superclass text after "inherited from".
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VirtualDiskBlocksNotFullyProvisioned");
      result.append(":\n");
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.VfatVolume;

/**
 * Adds no fields. Name, type and capacity are all held by FileSystemVolumeImpl.
 */
public class VfatVolumeImpl extends VfatVolume {
   private static final long serialVersionUID = 1L;

   public VfatVolumeImpl() {}
   public VfatVolumeImpl(
      String name0,
      String type0,
      long capacity0
   ) {
      // Passes all three values straight to the parent constructor unchanged.
      super(name0,type0,capacity0);
   }

   public String toString() {
      // Capacity 0 is valid; the builder grows on the first append.
      StringBuilder buf = new StringBuilder(0);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VfatVolumeImpl");
      buf.append(":\n");

      // Only the class name comes before this line. All field values come from the parent's
      // toString.
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.LinuxOptions;

/**
 * Adds no fields to OptionsImpl. Its toString prints its own header and then nests the parent's
 * text.
 */
public class LinuxOptionsImpl extends LinuxOptions {
   private static final long serialVersionUID = 1L;

   public LinuxOptionsImpl() {
      super();
   }

   @Override
   public java.lang.String toString() {
      StringBuilder sb = new StringBuilder(0 * 0); // Estimate total size of string
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.LinuxOptionsImpl"); //$NON-NLS-1$
      sb.append(":\n"); //$NON-NLS-1$
      sb.append("\ninherited from "); //$NON-NLS-1$
      sb.append(super.toString());
      return sb.toString();
   }
}

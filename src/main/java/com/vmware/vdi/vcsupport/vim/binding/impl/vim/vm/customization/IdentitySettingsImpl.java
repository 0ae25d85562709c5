package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IdentitySettings;

/**
 * Base type for identity settings, with no fields of its own. LinuxPrepImpl extends it and holds
 * all of its own state.
 */
public class IdentitySettingsImpl extends IdentitySettings {
   private static final long serialVersionUID = 1L;

   public IdentitySettingsImpl() {
      super();
   }

   @Override
   public java.lang.String toString() {
      // 0 * 0 starts the builder at capacity zero, so it allocates on the first append.
      StringBuilder sb = new StringBuilder(0 * 0); // Estimate total size of string
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.IdentitySettingsImpl"); //$NON-NLS-1$
      sb.append(":\n"); //$NON-NLS-1$
      sb.append("\ninherited from "); //$NON-NLS-1$
      sb.append(super.toString());
      return sb.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.NameGenerator;

/**
 * Base type for name generators, with no fields. PrefixNameGeneratorImpl extends it, and
 * LinuxPrepImpl holds one as hostName.
 */
public class NameGeneratorImpl extends NameGenerator {
   private static final long serialVersionUID = 1L;

   public NameGeneratorImpl() {
      super();
   }

   @Override
   public java.lang.String toString() {
      // Zero initial capacity means the builder allocates on the first append.
      StringBuilder sb = new StringBuilder(0 * 0); // Estimate total size of string
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.NameGeneratorImpl"); //$NON-NLS-1$
      sb.append(":\n"); //$NON-NLS-1$
      sb.append("\ninherited from "); //$NON-NLS-1$
      sb.append(super.toString());
      return sb.toString();
   }
}

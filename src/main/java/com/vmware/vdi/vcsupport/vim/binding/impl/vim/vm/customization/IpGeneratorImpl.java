package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IpGenerator;

/**
 * Base type for IP generators, with no fields. IPSettingsImpl holds one as ip and prints only its
 * class and hash.
 */
public class IpGeneratorImpl extends IpGenerator {
   private static final long serialVersionUID = 1L;

   public IpGeneratorImpl() {
      super();
   }

   @Override
   public java.lang.String toString() {
      // Zero initial capacity means the builder allocates on the first append.
      StringBuilder sb = new StringBuilder(0 * 0); // Estimate total size of string
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.IpGeneratorImpl"); //$NON-NLS-1$
      sb.append(":\n"); //$NON-NLS-1$
      sb.append("\ninherited from "); //$NON-NLS-1$
      sb.append(super.toString());
      return sb.toString();
   }
}

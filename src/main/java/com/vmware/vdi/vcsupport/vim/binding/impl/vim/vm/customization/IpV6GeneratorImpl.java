package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IpV6Generator;

/**
 * Base type for IPv6 generators, with no fields. IpV6AddressSpecImpl keeps an array of these.
 */
public class IpV6GeneratorImpl extends IpV6Generator {
   private static final long serialVersionUID = 1L;

   public IpV6GeneratorImpl() {
      super();
   }

   @Override
   public java.lang.String toString() {
      // Zero initial capacity means the builder allocates on the first append.
      StringBuilder sb = new StringBuilder(0 * 0); // Estimate total size of string
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.IpV6GeneratorImpl"); //$NON-NLS-1$
      sb.append(":\n"); //$NON-NLS-1$
      sb.append("\ninherited from "); //$NON-NLS-1$
      sb.append(super.toString());
      return sb.toString();
   }
}

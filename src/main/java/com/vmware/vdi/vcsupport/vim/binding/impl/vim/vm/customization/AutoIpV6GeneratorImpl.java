package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.AutoIpV6Generator;

/**
 * Adds no state of its own. Only its type sets it apart from its parent.
 */
public class AutoIpV6GeneratorImpl extends AutoIpV6Generator {
   private static final long serialVersionUID = 1L;

   public AutoIpV6GeneratorImpl()
   {
   }

   @Override
   public String toString()
   {
      // Capacity 0 because no fields are listed; the builder grows to fit.
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.AutoIpV6GeneratorImpl");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

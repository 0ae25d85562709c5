package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.DhcpIpV6Generator;

/**
 * Adds no state. Only the type differs from its parent.
 */
public class DhcpIpV6GeneratorImpl extends DhcpIpV6Generator {
   private static final long serialVersionUID = 1L;

   public DhcpIpV6GeneratorImpl()
   {
   }

   @Override
   public String toString()
   {
      // Capacity 0 because no fields are listed; the class name makes the builder grow.
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.DhcpIpV6GeneratorImpl");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

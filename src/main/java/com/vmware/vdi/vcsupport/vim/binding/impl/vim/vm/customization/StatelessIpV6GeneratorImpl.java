package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.StatelessIpV6Generator;

/**
 * Adds no fields of its own. toString only puts this class name ahead of the IpV6GeneratorImpl
 * output.
 */
public
class StatelessIpV6GeneratorImpl extends StatelessIpV6Generator {
   private static final long serialVersionUID = 1L;

   @Override
   public String
   toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.StatelessIpV6GeneratorImpl");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}

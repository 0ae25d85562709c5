package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.UnknownNameGenerator;

/**
 * Adds no fields of its own. toString only puts this class name ahead of the NameGeneratorImpl
 * output.
 */
public
class UnknownNameGeneratorImpl extends UnknownNameGenerator {
   private static final long serialVersionUID   = 1L;

   @Override
   public String
   toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.UnknownNameGeneratorImpl");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.DhcpIpGenerator;

/**
 * No fields of its own, so only its type sets it apart from its parent.
 */
public class DhcpIpGeneratorImpl extends DhcpIpGenerator {
   private static final long serialVersionUID = 1L;

   public DhcpIpGeneratorImpl()
   {
   }

   @Override
   public String toString()
   {
      // With no fields, only the class name and the inherited part are printed.
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.DhcpIpGeneratorImpl");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

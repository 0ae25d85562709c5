package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.CustomIpV6Generator;

/**
 * Carries one argument string, kept unchecked. The no-argument constructor leaves it null.
 */
public class CustomIpV6GeneratorImpl extends CustomIpV6Generator {
   private static final long serialVersionUID = 1L;

   private String argument;

   public CustomIpV6GeneratorImpl()
   {
   }

   public CustomIpV6GeneratorImpl(String argument)
   {
      super();
      this.argument = argument;
   }

   @Override
   public String getArgument()
   {
      return argument;
   }

   @Override
   public void setArgument(String argument)
   {
      this.argument = argument;
   }

   @Override
   public String toString()
   {
      final StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.CustomIpV6GeneratorImpl");
      builder.append(":\n");
      builder.append("argument = ");
      // Null prints as the text "null", which looks the same as that literal string.
      builder.append(argument);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

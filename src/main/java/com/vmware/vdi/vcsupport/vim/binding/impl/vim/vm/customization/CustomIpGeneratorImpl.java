package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.CustomIpGenerator;

/**
 * Carries one argument string, unchecked and null until set.
 */
public class CustomIpGeneratorImpl extends CustomIpGenerator {
   private static final long serialVersionUID = 1L;

   private String argument;

   public CustomIpGeneratorImpl()
   {
   }

   public CustomIpGeneratorImpl(String argument)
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
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.CustomIpGeneratorImpl");
      builder.append(":\n");
      builder.append("argument = ");
      // A null argument prints as "null", the same text as the string "null".
      builder.append(argument);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

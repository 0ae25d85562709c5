package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.CustomNameGenerator;

/**
 * Carries one argument string, unchecked and null until given to the constructor or setter.
 */
public class CustomNameGeneratorImpl extends CustomNameGenerator {
   private static final long serialVersionUID = 1L;

   private String argument;

   public CustomNameGeneratorImpl()
   {
   }

   public CustomNameGeneratorImpl(String argument)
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
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.CustomNameGeneratorImpl");
      builder.append(":\n");
      builder.append("argument = ");
      // A null argument appears as "null", the same as the literal string "null".
      builder.append(argument);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.FixedName;

/**
 * Holds one name string, stored without checks and null until set.
 */
public class FixedNameImpl extends FixedName {
   private static final long serialVersionUID = 1L;

   private String name;

   public FixedNameImpl()
   {
   }

   public FixedNameImpl(String name)
   {
      super();
      this.name = name;
   }

   @Override
   public String getName()
   {
      return name;
   }

   @Override
   public void setName(String name)
   {
      this.name = name;
   }

   @Override
   public String toString()
   {
      final StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.FixedNameImpl");
      builder.append(":\n");
      builder.append("name = ");
      // A null name prints as the text "null".
      builder.append(name);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

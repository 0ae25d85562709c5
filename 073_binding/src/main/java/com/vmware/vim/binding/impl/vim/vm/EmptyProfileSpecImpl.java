/*
 * Marks a profile spec with no content. It adds no fields and relies on the implicit no-argument
 * constructor. Its toString gives only the class name before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.vm;

public
class EmptyProfileSpecImpl
   extends ProfileSpecImpl
   implements com.vmware.vim.binding.vim.vm.EmptyProfileSpec
{
   private static final long serialVersionUID = 1L;

   public java.lang.String
   toString()
   {
      final StringBuilder objString = new StringBuilder(0);
      objString
            .append("com.vmware.vim.binding.impl.vim.vm.EmptyProfileSpecImpl")
            .append(":\n")
            .append("\ninherited from ")
            .append(super.toString());
      return objString.toString();
   }
}

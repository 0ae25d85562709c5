package com.vmware.vim.binding.impl.vim.vm.customization;

public
class DhcpIpV6GeneratorImpl
   extends com.vmware.vim.binding.vim.vm.customization.DhcpIpV6Generator {

   private static final long serialVersionUID = 1L;

   public
   DhcpIpV6GeneratorImpl() {
      super();
   }

   public
   String toString() {
      // There are no own fields, so the capacity is 0. The field section stays empty and only the
      // inherited text carries data.
      final StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.DhcpIpV6GeneratorImpl");

      objString.append(":\n");

      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}

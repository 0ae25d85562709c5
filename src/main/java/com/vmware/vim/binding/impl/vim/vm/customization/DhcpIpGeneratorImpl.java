package com.vmware.vim.binding.impl.vim.vm.customization;

public
class DhcpIpGeneratorImpl
   extends com.vmware.vim.binding.vim.vm.customization.DhcpIpGenerator {

   private static final long serialVersionUID = 1L;

   public
   DhcpIpGeneratorImpl() {
      super();
   }

   public
   String toString() {
      // There are no own fields, so the capacity is 0. The field section stays empty and only the
      // inherited text carries data.
      final StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.DhcpIpGeneratorImpl");

      objString.append(":\n");

      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}

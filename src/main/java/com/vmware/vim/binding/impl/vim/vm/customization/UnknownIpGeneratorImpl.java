package com.vmware.vim.binding.impl.vim.vm.customization;

/**
 * Has no fields of its own; only its class sets it apart from other IpGeneratorImpl kinds.
 */
public
class UnknownIpGeneratorImpl
    extends com.vmware.vim.binding.vim.vm.customization.UnknownIpGenerator {

   private static final long serialVersionUID = 1L;

   // Default constructor
   public UnknownIpGeneratorImpl() {
      super();
   }

   @Override
   public String toString () {
      final StringBuilder result =
               new StringBuilder(
                        0
                        );
      result
               .append(com.vmware.vim.binding.impl.vim.vm.customization.UnknownIpGeneratorImpl.class.getName())
               .append(":\n");
      // With no fields to list, the leading "\n" leaves an empty line between the header and the
      // inherited text.
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}

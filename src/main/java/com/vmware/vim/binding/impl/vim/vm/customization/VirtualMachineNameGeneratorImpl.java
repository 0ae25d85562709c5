package com.vmware.vim.binding.impl.vim.vm.customization;

/**
 * Has no fields of its own; only its class sets it apart from other NameGeneratorImpl kinds.
 */
public
class VirtualMachineNameGeneratorImpl
    extends com.vmware.vim.binding.vim.vm.customization.VirtualMachineNameGenerator {

   private static final long serialVersionUID = 1L;

   // Default constructor
   public VirtualMachineNameGeneratorImpl() {
      super();
   }

   @Override
   public String toString () {
      final StringBuilder result =
               new StringBuilder(
                        0
                        );
      result
               .append(com.vmware.vim.binding.impl.vim.vm.customization.VirtualMachineNameGeneratorImpl.class.getName())
               .append(":\n");
      // With no fields to list, the leading "\n" leaves an empty line before the inherited text.
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}

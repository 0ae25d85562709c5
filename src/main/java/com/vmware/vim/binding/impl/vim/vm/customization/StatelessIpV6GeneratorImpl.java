package com.vmware.vim.binding.impl.vim.vm.customization;

/**
 * Has no fields of its own; only its class sets it apart from other IpV6GeneratorImpl kinds.
 */
public
class StatelessIpV6GeneratorImpl
    extends com.vmware.vim.binding.vim.vm.customization.StatelessIpV6Generator {

   private static final long serialVersionUID = 1L;

   // Default constructor
   public StatelessIpV6GeneratorImpl() {
      super();
   }

   @Override
   public String toString () {
      // A capacity of 0 is only a starting size; the builder grows as text is appended.
      final StringBuilder result =
               new StringBuilder(
                        0
                        );
      result
               .append(com.vmware.vim.binding.impl.vim.vm.customization.StatelessIpV6GeneratorImpl.class.getName())
               .append(":\n");
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}

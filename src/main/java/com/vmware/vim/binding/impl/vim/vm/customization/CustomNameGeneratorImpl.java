package com.vmware.vim.binding.impl.vim.vm.customization;

/**
 * Carries a single argument string. toString shows it as is, or "null" when unset.
 */
public
class CustomNameGeneratorImpl
   extends com.vmware.vim.binding.vim.vm.customization.CustomNameGenerator {

   private static final long serialVersionUID = 1L;

   public
   CustomNameGeneratorImpl() {
      super();
   }

   public
   CustomNameGeneratorImpl(String argument) {
      super();

      this.argument = argument;
   }

   private String argument;

   public
   String getArgument() {
      return this.argument;
   }

   public
   void setArgument(String argument) {
      this.argument = argument;
   }

   public
   String toString() {
      // One own field gives a starting size of 40. The builder grows if the argument is longer.
      final StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.CustomNameGeneratorImpl");

      objString.append(":\n");

      objString.append("argument")
               .append(" = ");
      objString.append(this.argument);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}

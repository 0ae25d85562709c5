package com.vmware.vim.binding.impl.vim.vm.customization;

/**
 * Identity settings given as a single text value, stored and printed unchanged.
 */
public
class SysprepTextImpl
    extends com.vmware.vim.binding.vim.vm.customization.SysprepText {

   private static final long serialVersionUID = 1L;

   // Default constructor
   public SysprepTextImpl() {
      super();
   }

   // Non-default constructor
   public SysprepTextImpl(java.lang.String value) {
      super();
      this.value = value;
   }

   // Property: value
   private java.lang.String value;

   @Override
   public
   java.lang.String getValue() {
      return this.value;
   }

   @Override
   public
   void setValue(java.lang.String value) {
      this.value = value;
   }

   @Override
   public String toString () {
      final StringBuilder result =
               new StringBuilder(
                        40);
      result
               .append(com.vmware.vim.binding.impl.vim.vm.customization.SysprepTextImpl.class.getName())
               .append(":\n");
      // A null value prints as "null", and a set value is written in full with no escaping.
      result.append("value = ").append(this.value).append("\n");
      result.append("inherited from ").append(super.toString());
      return result.toString();
   }

}

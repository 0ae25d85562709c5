/*
 * Describes an option definition: label, summary and key go to the superclass constructor, while
 * the object describing the option's type is kept here. toString names that type object only by
 * class and hash rather than expanding its contents, then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.option;

public class OptionDefImpl extends com.vmware.vim.binding.vim.option.OptionDef {
   private static final long serialVersionUID = 1L;


   private com.vmware.vim.binding.vim.option.OptionType optionType;

   public OptionDefImpl() {
   }

   public OptionDefImpl(java.lang.String label, java.lang.String summary, java.lang.String key, com.vmware.vim.binding.vim.option.OptionType optionType) {
      super(label, summary, key);
      this.optionType = optionType;
   }

   public com.vmware.vim.binding.vim.option.OptionType getOptionType() {
      return this.optionType;
   }

   public void setOptionType(com.vmware.vim.binding.vim.option.OptionType optionType) {
      this.optionType = optionType;
   }

   /**
    * Converts instance to string.
    * @return the string-converted instance data using a tree-like output format.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.option.OptionDefImpl");
      objString.append(":\n");
      objString.append("optionType = ");
      // The null check keeps getClass from being called on a missing type; without it toString
      // would throw NullPointerException.
      if (optionType == null) {
         objString.append("null");
      } else {
         // Class name, "@" and the hex hashCode give a short identity, so a type object whose
         // hashCode is 255 ends in "@ff", instead of its own multi-line text.
         objString.append(this.optionType.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.optionType.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

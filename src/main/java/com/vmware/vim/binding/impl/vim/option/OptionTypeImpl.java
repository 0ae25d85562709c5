package com.vmware.vim.binding.impl.vim.option;

/**
 * Base for the typed option classes. It holds only the read-only flag.
 */
public class OptionTypeImpl extends com.vmware.vim.binding.vim.option.OptionType {
   private static final long serialVersionUID = 1L;


   /**
    * Boxed, so null is a third state distinct from true and false.
    */
   private java.lang.Boolean valueIsReadonly;

   public OptionTypeImpl() {
   }

   public OptionTypeImpl(java.lang.Boolean valueIsReadonly) {
      this.valueIsReadonly = valueIsReadonly;
   }

   /**
    * Reads the same field as getValueIsReadonly, so the two accessors never differ.
    */
   public java.lang.Boolean isValueIsReadonly() {
      return this.valueIsReadonly;
   }

   public java.lang.Boolean getValueIsReadonly() {
      return this.valueIsReadonly;
   }

   public void setValueIsReadonly(java.lang.Boolean valueIsReadonly) {
      this.valueIsReadonly = valueIsReadonly;
   }

   /**
    * Converts instance to string.
    * @return the string-converted instance data using a tree-like output format.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.option.OptionTypeImpl");
      objString.append(":\n");
      objString.append("valueIsReadonly = ");
      objString.append(this.valueIsReadonly);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

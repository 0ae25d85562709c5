/*
 * Holds a string option's default value and its set of valid characters, beside the superclass
 * read-only flag. Both are plain references set by the constructor or the setters, and toString
 * prints them directly before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.option;

public class StringOptionImpl extends com.vmware.vim.binding.vim.option.StringOption {
   private static final long serialVersionUID = 1L;


   private java.lang.String defaultValue;

   private java.lang.String validCharacters;

   public StringOptionImpl() {
   }

   /**
    * The read-only flag goes to the superclass; nothing here checks that the default uses only the
    * valid characters.
    */
   public StringOptionImpl(java.lang.Boolean valueIsReadonly, java.lang.String defaultValue, java.lang.String validCharacters) {
      super(valueIsReadonly);
      this.defaultValue = defaultValue;
      this.validCharacters = validCharacters;
   }

   public java.lang.String getDefaultValue() {
      return this.defaultValue;
   }

   public void setDefaultValue(java.lang.String defaultValue) {
      this.defaultValue = defaultValue;
   }

   public java.lang.String getValidCharacters() {
      return this.validCharacters;
   }

   public void setValidCharacters(java.lang.String validCharacters) {
      this.validCharacters = validCharacters;
   }

   /**
    * Converts instance to string.
    * @return the string-converted instance data using a tree-like output format.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.option.StringOptionImpl");
      objString.append(":\n");
      objString.append("defaultValue = ");
      // Null strings append as "null", so an unset field and the literal text "null" print the
      // same.
      objString.append(this.defaultValue);
      objString.append(",\n");
      objString.append("validCharacters = ");
      objString.append(this.validCharacters);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

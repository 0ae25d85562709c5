/*
 * Holds a boolean option's description: whether it is supported and its default value, on top of
 * the read-only flag kept by the superclass. The fields are set through the full constructor or
 * the setters, and toString renders them before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.option;

public class BoolOptionImpl extends com.vmware.vim.binding.vim.option.BoolOption {
   private static final long serialVersionUID = 1L;


   private boolean supported;

   private boolean defaultValue;

   public BoolOptionImpl() {
   }

   /**
    * Hands the read-only flag to the superclass constructor and stores the two booleans here; the
    * no-arg constructor leaves both false, since Java zero-fills boolean fields.
    */
   public BoolOptionImpl(java.lang.Boolean valueIsReadonly, boolean supported, boolean defaultValue) {
      super(valueIsReadonly);
      this.supported = supported;
      this.defaultValue = defaultValue;
   }

   public boolean isSupported() {
      return this.supported;
   }

   public void setSupported(boolean supported) {
      this.supported = supported;
   }

   public boolean isDefaultValue() {
      return this.defaultValue;
   }

   public void setDefaultValue(boolean defaultValue) {
      this.defaultValue = defaultValue;
   }

   /**
    * Converts instance to string.
    * @return the string-converted instance data using a tree-like output format.
    */
   public String toString() {
      // Capacity 80 is only a starting size; the builder grows if the field values and inherited
      // text make the result longer.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.option.BoolOptionImpl");
      objString.append(":\n");
      objString.append("supported = ");
      objString.append(this.supported);
      objString.append(",\n");
      objString.append("defaultValue = ");
      objString.append(this.defaultValue);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

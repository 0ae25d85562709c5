/*
 * Holds an int option's range and default, with min, max and defaultValue kept as primitives
 * beside the superclass read-only flag. Values come in through the full constructor or the setters
 * and are read back unchanged; toString lists all three before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.option;

public class IntOptionImpl extends com.vmware.vim.binding.vim.option.IntOption {
   private static final long serialVersionUID = 1L;


   private int min;

   private int max;

   private int defaultValue;

   public IntOptionImpl() {
   }

   /**
    * Stores the three values as given; nothing here checks that min <= defaultValue <= max, and
    * the setters likewise accept any int.
    */
   public IntOptionImpl(java.lang.Boolean valueIsReadonly, int min, int max, int defaultValue) {
      super(valueIsReadonly);
      this.min = min;
      this.max = max;
      this.defaultValue = defaultValue;
   }

   public int getMin() {
      return this.min;
   }

   public void setMin(int min) {
      this.min = min;
   }

   public int getMax() {
      return this.max;
   }

   public void setMax(int max) {
      this.max = max;
   }

   public int getDefaultValue() {
      return this.defaultValue;
   }

   public void setDefaultValue(int defaultValue) {
      this.defaultValue = defaultValue;
   }

   /**
    * Converts instance to string.
    * @return the string-converted instance data using a tree-like output format.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.option.IntOptionImpl");
      objString.append(":\n");
      objString.append("min = ");
      // Ints print in decimal, and after the no-arg constructor all three fields print as 0, since
      // Java zero-fills int fields.
      objString.append(this.min);
      objString.append(",\n");
      objString.append("max = ");
      objString.append(this.max);
      objString.append(",\n");
      objString.append("defaultValue = ");
      objString.append(this.defaultValue);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

/*
 * Holds a long option's range and default, with min, max and defaultValue kept as primitives
 * beside the superclass read-only flag. Values come in through the full constructor or the setters
 * and are read back unchanged; toString lists all three before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.option;

public class LongOptionImpl extends com.vmware.vim.binding.vim.option.LongOption {
   private static final long serialVersionUID = 1L;


   private long min;

   private long max;

   private long defaultValue;

   public LongOptionImpl() {
   }

   /**
    * Stores the three values as given; nothing here checks that min <= defaultValue <= max, and
    * the setters likewise accept any long.
    */
   public LongOptionImpl(java.lang.Boolean valueIsReadonly, long min, long max, long defaultValue) {
      super(valueIsReadonly);
      this.min = min;
      this.max = max;
      this.defaultValue = defaultValue;
   }

   public long getMin() {
      return this.min;
   }

   public void setMin(long min) {
      this.min = min;
   }

   public long getMax() {
      return this.max;
   }

   public void setMax(long max) {
      this.max = max;
   }

   public long getDefaultValue() {
      return this.defaultValue;
   }

   public void setDefaultValue(long defaultValue) {
      this.defaultValue = defaultValue;
   }

   /**
    * Converts instance to string.
    * @return the string-converted instance data using a tree-like output format.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.option.LongOptionImpl");
      objString.append(":\n");
      objString.append("min = ");
      // Longs print in decimal with no suffix, so 5000000000L shows as 5000000000, and unset
      // fields show as 0.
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

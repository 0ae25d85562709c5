/*
 * Holds a float option's range and default, with min, max and defaultValue kept as primitives
 * beside the superclass read-only flag. Values come in through the full constructor or the setters
 * and are read back unchanged; toString lists all three before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.option;

public class FloatOptionImpl extends com.vmware.vim.binding.vim.option.FloatOption {
   private static final long serialVersionUID = 1L;


   private float min;

   private float max;

   private float defaultValue;

   public FloatOptionImpl() {
   }

   /**
    * Stores the three values as given; nothing here checks that min <= defaultValue <= max, and
    * the setters likewise accept any value.
    */
   public FloatOptionImpl(java.lang.Boolean valueIsReadonly, float min, float max, float defaultValue) {
      super(valueIsReadonly);
      this.min = min;
      this.max = max;
      this.defaultValue = defaultValue;
   }

   public float getMin() {
      return this.min;
   }

   public void setMin(float min) {
      this.min = min;
   }

   public float getMax() {
      return this.max;
   }

   public void setMax(float max) {
      this.max = max;
   }

   public float getDefaultValue() {
      return this.defaultValue;
   }

   public void setDefaultValue(float defaultValue) {
      this.defaultValue = defaultValue;
   }

   /**
    * Converts instance to string.
    * @return the string-converted instance data using a tree-like output format.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.option.FloatOptionImpl");
      objString.append(":\n");
      objString.append("min = ");
      // Floats are appended in Float.toString form, so 1.5f shows as 1.5 and a field left unset by
      // the no-arg constructor shows as 0.0.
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

/*
 * Pairs a string key with a value of any type. Both fields are set through the constructor or the
 * setters; toString shows the key directly but the value only by class name and hex hash, then
 * appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.option;

public class OptionValueImpl extends com.vmware.vim.binding.vim.option.OptionValue {
   private static final long serialVersionUID = 1L;


   private java.lang.String key;

   /**
    * Typed as Object, so any kind of value may be stored, and callers must cast what getValue
    * returns.
    */
   private java.lang.Object value;

   public OptionValueImpl() {
   }

   public OptionValueImpl(java.lang.String key, java.lang.Object value) {
      this.key = key;
      this.value = value;
   }

   public java.lang.String getKey() {
      return this.key;
   }

   public void setKey(java.lang.String key) {
      this.key = key;
   }

   public java.lang.Object getValue() {
      return this.value;
   }

   public void setValue(java.lang.Object value) {
      this.value = value;
   }

   /**
    * Converts instance to string.
    * @return the string-converted instance data using a tree-like output format.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.option.OptionValueImpl");
      objString.append(":\n");
      objString.append("key = ");
      // A null key appends as the text "null".
      objString.append(this.key);
      objString.append(",\n");
      objString.append("value = ");
      // The guard keeps a null value from throwing on getClass; a value whose hashCode is 16
      // prints as its class name followed by "@10".
      if (value == null) {
         objString.append("null");
      } else {
         objString.append(this.value.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.value.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

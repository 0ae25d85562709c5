package com.vmware.vim.binding.impl.vim.option;

/**
 * Data object pairing an array-update operation with the key of the element to remove. Neither
 * field is checked, so either may be null.
 */
public class ArrayUpdateSpecImpl extends com.vmware.vim.binding.vim.option.ArrayUpdateSpec {
   private static final long serialVersionUID = 1L;


   private com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation;

   private java.lang.Object removeKey;

   public ArrayUpdateSpecImpl() {
   }

   /**
    * Stores both arguments as given, without copying or validation.
    */
   public ArrayUpdateSpecImpl(com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation, java.lang.Object removeKey) {
      this.operation = operation;
      this.removeKey = removeKey;
   }

   public com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation getOperation() {
      return this.operation;
   }

   public void setOperation(com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation) {
      this.operation = operation;
   }

   public java.lang.Object getRemoveKey() {
      return this.removeKey;
   }

   public void setRemoveKey(java.lang.Object removeKey) {
      this.removeKey = removeKey;
   }

   /**
    * Converts instance to string.
    * @return the string-converted instance data using a tree-like output format.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl");
      objString.append(":\n");
      objString.append("operation = ");
      objString.append(this.operation);
      objString.append(",\n");
      objString.append("removeKey = ");
      // The key is printed as class name and hex hash code rather than through its own toString,
      // so the key's contents never appear here. A null key prints as "null".
      if (removeKey == null) {
         objString.append("null");
      } else {
         objString.append(this.removeKey.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.removeKey.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      // Superclass output goes last, so each level of the hierarchy appears below this class's
      // fields.
      objString.append(super.toString());
      return objString.toString();
   }

}

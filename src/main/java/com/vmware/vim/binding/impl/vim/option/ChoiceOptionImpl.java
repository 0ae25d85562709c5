/*
 * Holds a choice option: an array of element descriptions to pick from and the index of the
 * default one, plus the superclass read-only flag. Getters and setters expose both fields, and
 * toString renders them ahead of the superclass text.
 */
package com.vmware.vim.binding.impl.vim.option;

public class ChoiceOptionImpl extends com.vmware.vim.binding.vim.option.ChoiceOption {
   private static final long serialVersionUID = 1L;


   private com.vmware.vim.binding.vim.ElementDescription[] choiceInfo;

   /**
    * Boxed, so it can be null when no default is given; the no-arg constructor leaves it null, and
    * nothing here checks it against the array's length.
    */
   private Integer defaultIndex;

   public ChoiceOptionImpl() {
   }

   public ChoiceOptionImpl(java.lang.Boolean valueIsReadonly, com.vmware.vim.binding.vim.ElementDescription[] choiceInfo, Integer defaultIndex) {
      super(valueIsReadonly);
      this.choiceInfo = choiceInfo;
      this.defaultIndex = defaultIndex;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getChoiceInfo() {
      return this.choiceInfo;
   }

   /**
    * Stores the caller's array reference as is, so later changes to that array show through
    * getChoiceInfo.
    */
   public void setChoiceInfo(com.vmware.vim.binding.vim.ElementDescription[] choiceInfo) {
      this.choiceInfo = choiceInfo;
   }

   public Integer getDefaultIndex() {
      return this.defaultIndex;
   }

   public void setDefaultIndex(Integer defaultIndex) {
      this.defaultIndex = defaultIndex;
   }

   /**
    * Converts instance to string.
    * @return the string-converted instance data using a tree-like output format.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.option.ChoiceOptionImpl");
      objString.append(":\n");
      objString.append("choiceInfo = ");
      // Appending an array prints its type and identity hash, not the element descriptions it
      // holds.
      objString.append(this.choiceInfo);
      objString.append(",\n");
      objString.append("defaultIndex = ");
      objString.append(this.defaultIndex);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

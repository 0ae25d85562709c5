/*
 * Holds an integer policy setting, adding a nullable value to the inherited flag kept by
 * IntPolicy, and renders both in toString.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.IntPolicy;

/**
 * Implementation of data object vim.IntPolicy
 */
public class IntPolicyImpl extends IntPolicy {

   private static final long serialVersionUID = 1L;
   /**
    * Boxed, so it may be null; the no-arg constructor leaves it null.
    */
   private Integer value;

   public IntPolicyImpl() {
   }

   /**
    * The inherited flag is stored by the parent constructor, not here.
    */
   public IntPolicyImpl(boolean inherited, Integer value) {
      super(inherited);
      this.value = value;
   }

   public Integer getValue() {
      return this.value;
   }

   public void setValue(Integer value) {
      this.value = value;
   }

   public String toString() {
      StringBuilder s = new StringBuilder(40);
      s.append("com.vmware.vim.binding.impl.vim.IntPolicyImpl");
      s.append(":\n");
      s.append("value = ");
      // A null value is printed as the text "null".
      s.append(this.value);
      s.append("\ninherited from ");
      // The parent's own description follows the value.
      s.append(super.toString());
      return s.toString();
   }

}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.LongPolicy;

/** <p>Inheritable policy holding a Long value.</p> */
public class LongPolicyImpl extends LongPolicy {
   private static final long serialVersionUID = 1L;
   /**
    * Boxed, so null can mean no value. Unboxing a null result into a long throws
    * NullPointerException.
    */
   private Long value;

   public LongPolicyImpl() {
   }

   public LongPolicyImpl(boolean inherited, Long value) {
      // The inherited flag is held by InheritablePolicyImpl.
      super(inherited, value);
      this.value = value;
   }

   public Long getValue() {
      return this.value;
   }

   /** @see #getValue() */
   public void setValue(Long value)  {
      this.value = value;
   }
 

   /** This method generates an English language representation of the data in
     * this object.
     */
   public String toString() {
      StringBuilder buf = new StringBuilder(40)
         .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LongPolicyImpl")
         .append(":\n").append("value = ").append(this.value).append("\n")
         .append("inherited from ").append(super.toString());
      return buf.toString();
   }
}

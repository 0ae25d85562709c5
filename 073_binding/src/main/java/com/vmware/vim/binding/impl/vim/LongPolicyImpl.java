/*
 * Keeps one nullable Long policy value alongside the inherited flag held by InheritablePolicyImpl;
 * the two-argument constructor passes the flag up to the parent and stores the value, and toString
 * prints the value before the parent's own text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.LongPolicy;

public class LongPolicyImpl extends InheritablePolicyImpl implements LongPolicy
{
   private static final long serialVersionUID = 1L;

   private Long value;
   
   /**
    * Public constructor for LongPolicyImpl
    */
   public LongPolicyImpl()
   {
      super();
   }
   
   /**
    * Public constructor for LongPolicyImpl
    */
   public LongPolicyImpl(
      boolean inherited,
      Long value
   )
   {
      super(
         inherited
      );
      
      this.value = value;
   }
   
   public Long getValue()
   {
      return this.value;
   }
   
   public void setValue(Long value)
   {
      this.value = value;
   }
   
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vim.binding.impl.vim.LongPolicyImpl");
      sb.append(":\n");
      sb.append("value = ");
      // A null value comes out as the text null, since the Long goes through
      // StringBuilder.append(Object).
      sb.append(this.value);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}

/*
 * Pairs the inherited flag kept by BoolPolicy with a nullable Boolean value, which can be read
 * through either isValue or getValue.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.BoolPolicy;

public class BoolPolicyImpl
   extends BoolPolicy
{
   private static final long serialVersionUID = 1L;

   public BoolPolicyImpl()
   {
   }

   public BoolPolicyImpl(
      final boolean inherited,
      final Boolean value)
   {
      // The inherited flag is handed to BoolPolicy; only value is stored here.
      super(inherited);
      this.value = value;
   }

//
// Properties
//
   private Boolean value;

   public Boolean isValue()
   {
      return this.value;
   }

   public Boolean getValue()
   {
      return this.value;
   }

   public void setValue(Boolean value)
   {
      this.value = value;
   }

   /**
    * A null value prints as null, and 40 is only the builder's starting capacity.
    */
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.BoolPolicyImpl");
      objString.append(":\n");
      objString.append("value = ");
      objString.append(this.value);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}

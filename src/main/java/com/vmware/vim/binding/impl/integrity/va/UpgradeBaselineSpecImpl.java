/*
 * Extends the inherited baseline spec with an array of upgrade selectors. The four-argument
 * constructor passes name, description and attribute to the superclass and keeps the selector
 * array itself.
 */
package com.vmware.vim.binding.impl.integrity.va;

public class UpgradeBaselineSpecImpl extends com.vmware.vim.binding.impl.integrity.BaselineSpecImpl
   implements com.vmware.vim.binding.integrity.va.UpgradeBaselineSpec
{

   private static final long serialVersionUID = 1L;

   /**
    * Stored and returned as the caller's own array and never copied; both null and an empty array
    * are accepted.
    */
   private com.vmware.vim.binding.integrity.va.UpgradeBaselineSelector[] selectors;

   public UpgradeBaselineSpecImpl() {
   }

   public UpgradeBaselineSpecImpl(java.lang.String name, java.lang.String description,
         com.vmware.vim.binding.integrity.BaselineAttribute attribute,
         com.vmware.vim.binding.integrity.va.UpgradeBaselineSelector[] selectors)
   {
      super(name, description, attribute);
      this.selectors = selectors;
   }

   public com.vmware.vim.binding.integrity.va.UpgradeBaselineSelector[] getSelectors() {
      return this.selectors;
   }

   public void setSelectors(com.vmware.vim.binding.integrity.va.UpgradeBaselineSelector[] selectors) {
      this.selectors = selectors;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.integrity.va.UpgradeBaselineSpecImpl");
      objString.append(":\n");
      objString.append("selectors");
      objString.append(" = ");
      // Prints only the array's type name and hash, not each selector, because arrays inherit
      // Object.toString.
      objString.append(this.selectors);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}

package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.InheritablePolicy;

/**
 * Implementation of data object vim.InheritablePolicy
 */
public class InheritablePolicyImpl extends InheritablePolicy {

   private static final long serialVersionUID = 1L;
   private boolean inherited;

   /**
    * The field is a primitive boolean, so a policy built this way reports inherited as false.
    */
   public InheritablePolicyImpl() {
   }

   public InheritablePolicyImpl(boolean inherited) {
      this.inherited = inherited;
   }

   public boolean isInherited() {
      return this.inherited;
   }

   public void setInherited(boolean inherited) {
      this.inherited = inherited;
   }

   public String toString() {
      StringBuilder s = new StringBuilder(40);
      s.append("com.vmware.vim.binding.impl.vim.InheritablePolicyImpl");
      s.append(":\n");
      s.append("inherited = ");
      // Prints "true" or "false"; this field has no null state.
      s.append(this.inherited);
      s.append("\ninherited from ");
      s.append(super.toString());
      return s.toString();
   }

}

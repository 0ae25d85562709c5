package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.AffinityInfo;

/**
 * Plain data holder for the affinity set. The array is stored and returned by reference, so
 * callers share it with this object.
 */
public class AffinityInfoImpl extends AffinityInfo {
   
   private static final long serialVersionUID = 1L;
   private int[] affinitySet;

   public AffinityInfoImpl() {
      super();
   }

   public AffinityInfoImpl(
      int[] affinitySet) {
      super();
      this.affinitySet = affinitySet;
   }

   public int[] getAffinitySet() {
      return this.affinitySet;
   }

   public void setAffinitySet(int[] affinitySet) {
      this.affinitySet = affinitySet;
   }

   public String toString() {
      StringBuilder ret = new StringBuilder(40);
      ret.append("com.vmware.vim.binding.impl.vim.vm.AffinityInfoImpl");
      ret.append(":\n");
      ret.append("affinitySet = ");
      // Appending an array prints its type and identity hash, not the values it holds.
      ret.append(this.affinitySet);
      ret.append("\n");
      ret.append("inherited from ");
      ret.append(super.toString());
      return ret.toString();
   }

}

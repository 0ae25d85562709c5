package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.AffinityInfo;

/**
 * AffinityInfo data object.
 */
@SuppressWarnings("serial")
public class AffinityInfoImpl extends AffinityInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Holds the caller's array itself. The constructor and setter store the reference, so later
    * changes to that array show through this object.
    */
   private int[] affinitySet;

   /**
    * Default constructor.
    */
   public AffinityInfoImpl()
   {
   }

   /**
    * Creates instance with given property values.
    */
   public AffinityInfoImpl(int[] affinitySet)
   {
      this.affinitySet = affinitySet;
   }

   @Override
   public int[] getAffinitySet()
   {
      return affinitySet;
   }

   @Override
   public void setAffinitySet(int[] affinitySet)
   {
      this.affinitySet = affinitySet;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.AffinityInfoImpl");
      buf.append(":\n");
      // Appending an int[] prints its type and identity hash, not its elements.
      buf.append("affinitySet = ").append(affinitySet).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }

}

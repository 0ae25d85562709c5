package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.SlotPolicy;

/**
 * Base type for the policy used to calculate the slots of the cluster.
 */
public class SlotPolicyImpl
      extends SlotPolicy {

   private static final long serialVersionUID = 1L;

   public SlotPolicyImpl() {
   }

   public String toString() {
      // Capacity 0 is only a starting size and the builder grows as text is appended. No fields of
      // its own, so only the header and inherited text print.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.SlotPolicyImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}

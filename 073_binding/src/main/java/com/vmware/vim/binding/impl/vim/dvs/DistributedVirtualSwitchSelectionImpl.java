/*
 * Holds one switch UUID as a selection value, set either through the one-argument constructor or
 * later through the setter. toString renders it, followed by the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vim.SelectionSetImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchSelection;

/**
 * The DistributedVirtualSwitchSelection represents a DistributedVirtualSwitch selected by its UUID.
 */
public class DistributedVirtualSwitchSelectionImpl extends SelectionSetImpl implements DistributedVirtualSwitchSelection {
   private static final long serialVersionUID = 1L;
   /**
    * The UUID of the selected DVS.
    */
   private String dvsUuid;
   public DistributedVirtualSwitchSelectionImpl() {
   }
   public DistributedVirtualSwitchSelectionImpl(
      final String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }
   @Override
   public String getDvsUuid() {
      return dvsUuid;
   }
   @Override
   public void setDvsUuid(final String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }
   @Override
   public String toString() {
      // The output is the class name, then a "dvsUuid = " line, then "inherited from " and
      // super.toString(). A null UUID prints as the text "null" because
      // StringBuilder.append(String) writes that for null. The capacity of 40 is only a sizing
      // hint, and the builder grows past it.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchSelectionImpl");
      objString.append(":\n");
      objString.append("dvsUuid = ")
         .append(this.dvsUuid)
         .append("\n");

      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}

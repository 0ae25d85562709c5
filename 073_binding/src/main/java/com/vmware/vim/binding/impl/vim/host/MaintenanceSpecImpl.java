/*
 * Carries one value, a vsan DecommissionMode, set either by the one-argument constructor or
 * through setVsanMode; toString prints it as a class name with its hashCode in hex, or "null", and
 * then adds the superclass's text after "inherited from".
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;

public class MaintenanceSpecImpl extends DynamicDataImpl implements MaintenanceSpec {
   private static final long serialVersionUID = 1L;
   private DecommissionMode vsanMode;

   /**
    * Leaves vsanMode null, so toString shows "vsanMode = null".
    */
   public MaintenanceSpecImpl() {
   }

   public MaintenanceSpecImpl(DecommissionMode vsanMode) {
      this.vsanMode = vsanMode;
   }

   public DecommissionMode getVsanMode() {
      return this.vsanMode;
   }

   public void setVsanMode(DecommissionMode vsanMode) {
      this.vsanMode = vsanMode;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.MaintenanceSpecImpl")
               .append(':')
               .append('\n');
      objString.append("vsanMode")
               .append(" = ");
      // Uses hashCode rather than the value's own toString; e.g. a hashCode of 10 appends "a".
      if (this.vsanMode == null) {
         objString.append("null");
      } else {
         objString.append(this.vsanMode.getClass().getName());
         objString.append('@');
         objString.append(Integer.toHexString(this.vsanMode.hashCode()));
      }
      objString.append('\n')
               .append("inherited").append(' ').append("from").append(' ')
               .append(super.toString());
      return objString.toString();
   }
}

/*
 * Pairs a host name with an array of per-archive accessibility status records and prints both as
 * nested text. Objects are filled by the two-argument constructor, or by setters after the empty
 * constructor. toString relies on each status record's own toString for the inner text.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanArchivalAccessibilityResult;
import com.vmware.vim.vsan.binding.vim.host.VsanArchivalAccessibilityStatus;

public class VsanArchivalAccessibilityResultImpl extends     DynamicDataImpl
                                                 implements  VsanArchivalAccessibilityResult {

   private static final long serialVersionUID = 1L;

   public VsanArchivalAccessibilityResultImpl() {
   }

   public VsanArchivalAccessibilityResultImpl(
      String hostname,
      VsanArchivalAccessibilityStatus[] archivalHealthStatus
   ) {
      // The status array is kept by reference, so later changes the caller makes to its elements
      // show through the getter and toString.
      this.hostname = hostname;
      this.archivalHealthStatus = archivalHealthStatus;
   }

   // hostname
   private String hostname;
   @Override
   public String getHostname() {
      return this.hostname;
   }
   @Override
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   // archivalHealthStatus
   private VsanArchivalAccessibilityStatus[] archivalHealthStatus;
   @Override
   public VsanArchivalAccessibilityStatus[] getArchivalHealthStatus() {
      // Returns the stored array itself; a caller that writes into it changes this object's
      // contents.
      return this.archivalHealthStatus;
   }
   @Override
   public void setArchivalHealthStatus(VsanArchivalAccessibilityStatus[] archivalHealthStatus) {
      this.archivalHealthStatus = archivalHealthStatus;
   }

   @Override
   public String toString() {
      // 160 only sizes the first buffer; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanArchivalAccessibilityResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostname = ");
      // hostname is appended directly, so a null name prints as null without needing its own
      // branch.
      objString.append(getHostname());
      objString.append(",\n");
      objString.append("   ").append("archivalHealthStatus = ");
      if (getArchivalHealthStatus() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanArchivalAccessibilityStatus) [\n");
         // Each status element goes on its own line after six spaces, and a null element prints as
         // null; with three entries, the first two end with a comma.
         for (int i=0;i<getArchivalHealthStatus().length;i++) {
            objString.append("      ").append(StringUtil.indent("" + getArchivalHealthStatus()[i], true));
            if (i<getArchivalHealthStatus().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}

/*
 * Carries a state string and an array of managed object references as a VsanIoInsightInfo on top
 * of DynamicDataImpl. The array is stored and returned as the same reference given to the
 * constructor or setter, so later changes a caller makes to that array show through here. toString
 * renders the inherited dynamic fields, then state, then the references as a bracketed list with
 * each element's text passed through StringUtil.indent, or null when the array is null.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

public class VsanIoInsightInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VsanIoInsightInfo {
   private static final long serialVersionUID = 1L;

   private String state;

   /**
    * toString lists these under a "(vim.VirtualMachine)" header; a null element prints as "null"
    * because "" + null yields that string.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] monitoredVMs;

   public VsanIoInsightInfoImpl() {
   }

   public VsanIoInsightInfoImpl(
      String state,
      com.vmware.vim.binding.evdatix.ManagedObjectReference[] monitoredVMs
   ) {
      this.state = state;
      this.monitoredVMs = monitoredVMs;
   }

   @Override
   public String getState() {
      return this.state;
   }

   @Override
   public void setState(String state) {
      this.state = state;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getMonitoredVMs() {
      // Returns the stored array itself, not a copy, so writes into it change this object.
      return this.monitoredVMs;
   }

   @Override
   public void setMonitoredVMs(com.vmware.vim.binding.evdatix.ManagedObjectReference[] monitoredVMs) {
      this.monitoredVMs = monitoredVMs;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.VsanIoInsightInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("state = ").append(this.getState()).append(",\n");
      objString.append("   ");
      objString.append("monitoredVMs = ");
      // A null array and an empty array print differently: null prints the word null, and an empty
      // array prints the header and a closing bracket with no lines between.
      if (this.getMonitoredVMs() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.VirtualMachine) [\n");
         for (int i=0; i < this.getMonitoredVMs().length; ++i) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getMonitoredVMs()[i], true));
            // With three references, indices 0 and 1 get a comma and index 2 does not.
            if (i < this.getMonitoredVMs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // monitoredVMs is the last field, so no comma comes before the closing brace.
      objString.append("\n").append("}");

      return objString.toString();
   }
}

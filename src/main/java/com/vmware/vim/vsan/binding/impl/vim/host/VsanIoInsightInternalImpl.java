/*
 * Carries an IO insight state string and the array of virtual machine references being monitored.
 * It is filled either by the two-argument constructor or by setters after the empty constructor,
 * with no validation or copying. toString prints the inherited dynamic data and then both fields
 * in an indented multi-line layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanIoInsightInternal;

/**
 * Extends VsanIoInsightInternal directly, so the getDynamicType and getDynamicProperty calls in
 * toString come from that class's hierarchy.
 */
public class VsanIoInsightInternalImpl extends VsanIoInsightInternal {

   private static final long serialVersionUID = 1L;

   private String state;
   /**
    * Kept by reference: the constructor and setMonitoredVMs store the caller's array itself.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] monitoredVMs;

   /**
    * Create an empty VsanIoInsightInternal.
    */
   public VsanIoInsightInternalImpl()
   {
   }

   /**
    * Create a VsanIoInsightInternal with fields.
    * @param state The value to initialize field state.
    * @param monitoredVMs The value to initialize field monitoredVMs.
    */
   public VsanIoInsightInternalImpl(
      String state,
      com.vmware.vim.binding.evdatix.ManagedObjectReference[] monitoredVMs)
   {
      this.state = state;
      this.monitoredVMs = monitoredVMs;
   }

   public String getState()
   {
      return this.state;
   }

   public void setState(String state)
   {
      this.state = state;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getMonitoredVMs()
   {
      return this.monitoredVMs;
   }

   public void setMonitoredVMs(com.vmware.vim.binding.evdatix.ManagedObjectReference[] monitoredVMs)
   {
      this.monitoredVMs = monitoredVMs;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.VsanIoInsightInternal) {\n");
      objString.append("   "); // 3 spaces
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      "); // 6 spaces
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "); // 3 spaces
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("state = ");
      // A null state is appended as the text null.
      objString.append(getState());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("monitoredVMs = ");
      // Null prints null. Otherwise each VM reference goes on its own line indented six spaces,
      // passed through StringUtil.indent, with a comma after all but the last. The block is
      // labelled vim.VirtualMachine rather than with the Java reference type name.
      if (getMonitoredVMs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < getMonitoredVMs().length; i ++) {
            objString.append("      "); // 6 spaces
            objString.append(StringUtil.indent("" + getMonitoredVMs()[i], true));
            if (i < getMonitoredVMs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "); // 3 spaces
         objString.append("]");
      }
      // monitoredVMs is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}

package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Pairs a virtual machine reference with the fault recorded for it. Either one may be null.
 */
public class NotAttemptedVmInfoImpl
   extends com.vmware.vim.binding.vim.cluster.NotAttemptedVmInfo
{
   private static final long serialVersionUID = 1L;
   
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;
   /**
    * Declared as a plain Exception, so any exception type can be stored and printed.
    */
   private Exception fault;
   
   public NotAttemptedVmInfoImpl() {
   }
   
   public NotAttemptedVmInfoImpl(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference vm, final Exception fault)
   {
      this.vm = vm;
      this.fault = fault;
   }
   
   public com.vmware.vim.binding.evdatix.ManagedObjectReference
   getVm()
   {
      return this.vm;
   }
   
   public void
   setVm(final com.vmware.vim.binding.evdatix.ManagedObjectReference vm)
   {
      this.vm = vm;
   }
   
   public Exception
   getFault()
   {
      return this.fault;
   }
   
   public void
   setFault(final Exception fault)
   {
      this.fault = fault;
   }
   
   /**
    * Output ends with the fault field, which closes the block with "\n}".
    */
   public String toString() {
      final StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.cluster.NotAttemptedVmInfo) {\n");
      sb.append("   ").append("dynamicType = ");
         sb.append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");   
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) { sb.append(","); }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
      sb.append("   ").append("vm = ");
         if (getVm() == null) {
            sb.append("null");   
         } else {
            sb.append(StringUtil.indent(getVm() + "", false));
         }
         sb.append(",\n");
      sb.append("   ").append("fault = ");
         if (getFault() == null) {
            sb.append("null");   
         } else {
            // Concatenating with "" calls the exception's toString. That gives its class name and
            // message, not a stack trace.
            sb.append(StringUtil.indent(getFault() + "", false));
         }
         sb.append("\n}");
      
      return sb.toString();
   }
}

/*
 * Holds a cluster placement action: the inherited type and target plus the virtual machine to
 * place, the chosen host and a RelocateSpec. Values arrive through the five-argument constructor
 * or the setters and are held by reference. toString prints dynamicType, dynamicProperty, type,
 * target, vm, targetHost and relocateSpec in that order, one labelled entry each, writing null
 * wherever a value is missing.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class PlacementActionImpl
   extends com.vmware.vim.binding.vim.cluster.PlacementAction
{
   private static final long serialVersionUID = 1L;
   
   /**
    * vm and targetHost share one type, so passing them to the constructor in the wrong order
    * compiles without any error.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference targetHost;
   private com.vmware.vim.binding.vim.vm.RelocateSpec relocateSpec;
   
   public PlacementActionImpl() {
   }
   
   public PlacementActionImpl(
      final String type, final com.vmware.vim.binding.evdatix.ManagedObjectReference target, final com.vmware.vim.binding.evdatix.ManagedObjectReference vm, final com.vmware.vim.binding.evdatix.ManagedObjectReference targetHost, final com.vmware.vim.binding.vim.vm.RelocateSpec relocateSpec)
   {
      // The superclass keeps type and target; this class sets only vm, targetHost and
      // relocateSpec.
      super(type, target);
      this.vm = vm;
      this.targetHost = targetHost;
      this.relocateSpec = relocateSpec;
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
   
   public com.vmware.vim.binding.evdatix.ManagedObjectReference
   getTargetHost()
   {
      return this.targetHost;
   }
   
   public void
   setTargetHost(final com.vmware.vim.binding.evdatix.ManagedObjectReference targetHost)
   {
      this.targetHost = targetHost;
   }
   
   public com.vmware.vim.binding.vim.vm.RelocateSpec
   getRelocateSpec()
   {
      return this.relocateSpec;
   }
   
   public void
   setRelocateSpec(final com.vmware.vim.binding.vim.vm.RelocateSpec relocateSpec)
   {
      this.relocateSpec = relocateSpec;
   }
   
   public String toString() {
      // 280 is only the initial capacity; longer output makes the builder grow.
      final StringBuilder sb = new StringBuilder(280);
      sb.append("(vim.cluster.PlacementAction) {\n");
      sb.append("   ").append("dynamicType = ");
         sb.append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");   
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line with a six-space prefix, under the
            // "(evdatix.DynamicProperty) [" header.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // No comma after the last element, so three elements give commas on the first two
               // lines only.
               if (i < getDynamicProperty().length - 1) { sb.append(","); }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
      sb.append("   ").append("type = ");
         sb.append(getType()).append(",\n");
      sb.append("   ").append("target = ");
         if (getTarget() == null) {
            sb.append("null");   
         } else {
            sb.append(StringUtil.indent(getTarget() + "", false));
         }
         sb.append(",\n");
      sb.append("   ").append("vm = ");
         // A null reference prints as null; otherwise the reference's own text is passed to
         // StringUtil.indent with false.
         if (getVm() == null) {
            sb.append("null");   
         } else {
            sb.append(StringUtil.indent(getVm() + "", false));
         }
         sb.append(",\n");
      sb.append("   ").append("targetHost = ");
         if (getTargetHost() == null) {
            sb.append("null");   
         } else {
            sb.append(StringUtil.indent(getTargetHost() + "", false));
         }
         sb.append(",\n");
      sb.append("   ").append("relocateSpec = ");
         if (getRelocateSpec() == null) {
            sb.append("null");   
         } else {
            sb.append(StringUtil.indent(getRelocateSpec() + "", false));
         }
         // Closing with "\n}" rather than ",\n" keeps a trailing comma off relocateSpec, the final
         // field.
         sb.append("\n}");
      
      return sb.toString();
   }
}

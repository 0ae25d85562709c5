/*
 * Holds the data of a cluster initial-placement action: the type and target kept by the
 * superclass, plus references to a target host and a resource pool. Values come in through the
 * four-argument constructor or the setters and are stored as given. The only logic is toString,
 * which reads every value back through the getters and writes a labelled, indented block, so an
 * overriding getter would change that text too.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class InitialPlacementActionImpl
   extends com.vmware.vim.binding.vim.cluster.InitialPlacementAction
{
   private static final long serialVersionUID = 1L;
   
   private com.vmware.vim.binding.evdatix.ManagedObjectReference targetHost;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference pool;
   
   /**
    * Leaves targetHost and pool null; toString prints them as null instead of failing.
    */
   public InitialPlacementActionImpl() {
   }
   
   public InitialPlacementActionImpl(
      final String type, final com.vmware.vim.binding.evdatix.ManagedObjectReference target, final com.vmware.vim.binding.evdatix.ManagedObjectReference targetHost, final com.vmware.vim.binding.evdatix.ManagedObjectReference pool)
   {
      // The superclass receives type and target and must be constructed first; this class sets
      // only the two fields declared here.
      super(type, target);
      this.targetHost = targetHost;
      this.pool = pool;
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
   
   public com.vmware.vim.binding.evdatix.ManagedObjectReference
   getPool()
   {
      return this.pool;
   }
   
   public void
   setPool(final com.vmware.vim.binding.evdatix.ManagedObjectReference pool)
   {
      this.pool = pool;
   }
   
   public String toString() {
      // 240 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder sb = new StringBuilder(240);
      sb.append("(vim.cluster.InitialPlacementAction) {\n");
      sb.append("   ").append("dynamicType = ");
         // Appended without a null check because StringBuilder writes a null reference as "null".
         sb.append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty array prints as null; an empty one prints the header line
         // followed directly by "   ]".
         if (getDynamicProperty() == null) {
            sb.append("null");   
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // The comma goes after every element but the last: with two elements the lines read
               // "a," and "b", then the closing bracket.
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
            // Single-valued fields pass false to StringUtil.indent, while array elements pass
            // true.
            sb.append(StringUtil.indent(getTarget() + "", false));
         }
         sb.append(",\n");
      sb.append("   ").append("targetHost = ");
         if (getTargetHost() == null) {
            sb.append("null");   
         } else {
            sb.append(StringUtil.indent(getTargetHost() + "", false));
         }
         sb.append(",\n");
      sb.append("   ").append("pool = ");
         if (getPool() == null) {
            sb.append("null");   
         } else {
            sb.append(StringUtil.indent(getPool() + "", false));
         }
         // pool is the last field, so the block closes with "\n}" instead of ",\n" and no trailing
         // comma appears.
         sb.append("\n}");
      
      return sb.toString();
   }
}

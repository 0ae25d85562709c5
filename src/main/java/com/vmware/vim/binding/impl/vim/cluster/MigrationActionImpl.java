/*
 * Holds a cluster migration action: the inherited type and target plus one DrsMigration value, set
 * through the constructor or a setter. toString prints all four values through their getters as a
 * labelled, indented block, writing null wherever a value is missing.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class MigrationActionImpl
   extends com.vmware.vim.binding.vim.cluster.MigrationAction
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Kept by reference, not copied, so changes made through the caller's reference show up here
    * and in toString.
    */
   private com.vmware.vim.binding.vim.cluster.DrsMigration drsMigration;
   
   public MigrationActionImpl() {
   }
   
   public MigrationActionImpl(
      final String type, final com.vmware.vim.binding.evdatix.ManagedObjectReference target, final com.vmware.vim.binding.vim.cluster.DrsMigration drsMigration)
   {
      // The superclass keeps type and target; only drsMigration is stored in this class.
      super(type, target);
      this.drsMigration = drsMigration;
   }
   
   public com.vmware.vim.binding.vim.cluster.DrsMigration
   getDrsMigration()
   {
      return this.drsMigration;
   }
   
   public void
   setDrsMigration(final com.vmware.vim.binding.vim.cluster.DrsMigration drsMigration)
   {
      this.drsMigration = drsMigration;
   }
   
   public String toString() {
      // 200 is only the initial capacity; longer output makes the builder grow.
      final StringBuilder sb = new StringBuilder(200);
      sb.append("(vim.cluster.MigrationAction) {\n");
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
      sb.append("   ").append("type = ");
         // type is appended directly; a null value prints as null.
         sb.append(getType()).append(",\n");
      sb.append("   ").append("target = ");
         if (getTarget() == null) {
            sb.append("null");   
         } else {
            sb.append(StringUtil.indent(getTarget() + "", false));
         }
         sb.append(",\n");
      sb.append("   ").append("drsMigration = ");
         if (getDrsMigration() == null) {
            sb.append("null");   
         } else {
            // The nested object's own text goes through StringUtil.indent with false, as every
            // single-valued field does; list elements pass true.
            sb.append(StringUtil.indent(getDrsMigration() + "", false));
         }
         // drsMigration is the final field, so the block closes here without a trailing comma.
         sb.append("\n}");
      
      return sb.toString();
   }
}

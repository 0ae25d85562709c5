/*
 * Holds five capacity figures as boxed Long values. They are set through the full constructor or
 * individual setters and read back unchanged through getters. No method computes or checks
 * anything across the figures: for instance, a used value larger than its capacity is stored as
 * given. toString prints the inherited dynamic fields and then the five values in declaration
 * order.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;

public class DataEfficiencyCapacityStateImpl extends DynamicDataImpl implements DataEfficiencyCapacityState {
   private static final long serialVersionUID = 1L;

   /**
    * These are boxed Long rather than long, so each figure can be null to mean not set. The no-arg
    * constructor leaves all five null.
    */
   private Long logicalCapacity;
   private Long logicalCapacityUsed;
   private Long physicalCapacity;
   private Long physicalCapacityUsed;
   private Long dedupMetadataSize;

   public DataEfficiencyCapacityStateImpl() {}

   /**
    * Arguments map one to one onto the fields in declaration order, and nulls are accepted.
    */
   public DataEfficiencyCapacityStateImpl(Long logicalCapacity, Long logicalCapacityUsed,
         Long physicalCapacity,
         Long physicalCapacityUsed, Long dedupMetadataSize) {
      this.logicalCapacity = logicalCapacity;
      this.logicalCapacityUsed = logicalCapacityUsed;
      this.physicalCapacity = physicalCapacity;
      this.physicalCapacityUsed = physicalCapacityUsed;
      this.dedupMetadataSize = dedupMetadataSize;
   }

   public Long getLogicalCapacity() {
      return this.logicalCapacity;
   }

   public void setLogicalCapacity(Long logicalCapacity) {
      this.logicalCapacity = logicalCapacity;
   }

   public Long getLogicalCapacityUsed() {
      return this.logicalCapacityUsed;
   }

   public void setLogicalCapacityUsed(Long logicalCapacityUsed) {
      this.logicalCapacityUsed = logicalCapacityUsed;
   }

   public Long getPhysicalCapacity() {
      return this.physicalCapacity;
   }

   public void setPhysicalCapacity(Long physicalCapacity) {
      this.physicalCapacity = physicalCapacity;
   }

   public Long getPhysicalCapacityUsed() {
      return this.physicalCapacityUsed;
   }

   public void setPhysicalCapacityUsed(Long physicalCapacityUsed) {
      this.physicalCapacityUsed = physicalCapacityUsed;
   }

   public Long getDedupMetadataSize() {
      return this.dedupMetadataSize;
   }

   public void setDedupMetadataSize(Long dedupMetadataSize) {
      this.dedupMetadataSize = dedupMetadataSize;
   }

   /**
    * Uses the same layout as the other result types: a header line, dynamicType, a bracketed
    * dynamicProperty list, then one name = value line per field.
    */
   public String toString() {
      {
         // 280 is only a starting capacity; the builder grows past it if needed.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.vsan.DataEfficiencyCapacityState) {\n");
         objString.append("   ").append("dynamicType").append(" = ")
               .append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every element except the last. An empty array prints only the two
            // bracket lines.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The Long values go straight to append. A null figure prints as the word null rather
         // than throwing, and a set one prints its decimal digits, e.g. 1024 as 1024.
         objString.append("   ").append("logicalCapacity").append(" = ").append(this.getLogicalCapacity()).append(",\n");
         objString.append("   ").append("logicalCapacityUsed").append(" = ").append(this.getLogicalCapacityUsed())
               .append(",\n");
         objString.append("   ").append("physicalCapacity").append(" = ").append(this.getPhysicalCapacity())
               .append(",\n");
         objString.append("   ").append("physicalCapacityUsed").append(" = ").append(this.getPhysicalCapacityUsed())
               .append(",\n");
         // This is the last field, so it ends with a newline and no comma, and the closing brace
         // follows directly.
         objString.append("   ").append("dedupMetadataSize").append(" = ").append(this.getDedupMetadataSize())
               .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }


}

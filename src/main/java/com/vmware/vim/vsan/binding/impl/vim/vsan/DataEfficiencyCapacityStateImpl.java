/*
 * Holds six capacity values for a vSAN data-efficiency state as nullable fields, on top of the
 * dynamic type and dynamic property support inherited from DynamicDataImpl. Values come in either
 * all at once through the six-argument constructor or one at a time through the setters. Each
 * getter returns its stored field as is. toString prints the inherited dynamic fields first, then
 * the six values, as an indented multi-line block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vim.vsan.VsanSpaceEfficiencyMetadataSize;

public class DataEfficiencyCapacityStateImpl
   extends DynamicDataImpl
   implements DataEfficiencyCapacityState {

   private static final long serialVersionUID = 1L;

   /**
    * The four capacity fields and dedupMetadataSize are boxed Long, so null can mean "not set".
    * The no-argument constructor leaves every field null.
    */
   private Long logicalCapacity;

   private Long logicalCapacityUsed;

   private Long physicalCapacity;

   private Long physicalCapacityUsed;

   private Long dedupMetadataSize;

   /**
    * This is a nested data object rather than a number, so toString prints it through its own
    * toString instead of appending it directly.
    */
   private VsanSpaceEfficiencyMetadataSize spaceEfficiencyMetadataSize;

   public DataEfficiencyCapacityStateImpl() {
   }

   /**
    * Assigns each argument as given, with no checks, so nulls are accepted and stored.
    */
   public DataEfficiencyCapacityStateImpl(
      Long logicalCapacity,
      Long logicalCapacityUsed,
      Long physicalCapacity,
      Long physicalCapacityUsed,
      Long dedupMetadataSize,
      VsanSpaceEfficiencyMetadataSize spaceEfficiencyMetadataSize) {
      this.logicalCapacity = logicalCapacity;
      this.logicalCapacityUsed = logicalCapacityUsed;
      this.physicalCapacity = physicalCapacity;
      this.physicalCapacityUsed = physicalCapacityUsed;
      this.dedupMetadataSize = dedupMetadataSize;
      this.spaceEfficiencyMetadataSize = spaceEfficiencyMetadataSize;
   }

   @Override
   public Long getLogicalCapacity() {
      return this.logicalCapacity;
   }

   public void setLogicalCapacity(Long logicalCapacity) {
      this.logicalCapacity = logicalCapacity;
   }

   @Override
   public Long getLogicalCapacityUsed() {
      return this.logicalCapacityUsed;
   }

   public void setLogicalCapacityUsed(Long logicalCapacityUsed) {
      this.logicalCapacityUsed = logicalCapacityUsed;
   }

   @Override
   public Long getPhysicalCapacity() {
      return this.physicalCapacity;
   }

   public void setPhysicalCapacity(Long physicalCapacity) {
      this.physicalCapacity = physicalCapacity;
   }

   @Override
   public Long getPhysicalCapacityUsed() {
      return this.physicalCapacityUsed;
   }

   public void setPhysicalCapacityUsed(Long physicalCapacityUsed) {
      this.physicalCapacityUsed = physicalCapacityUsed;
   }

   @Override
   public Long getDedupMetadataSize() {
      return this.dedupMetadataSize;
   }

   public void setDedupMetadataSize(Long dedupMetadataSize) {
      this.dedupMetadataSize = dedupMetadataSize;
   }

   @Override
   public VsanSpaceEfficiencyMetadataSize getSpaceEfficiencyMetadataSize() {
      return this.spaceEfficiencyMetadataSize;
   }

   public void setSpaceEfficiencyMetadataSize(
      VsanSpaceEfficiencyMetadataSize spaceEfficiencyMetadataSize) {
      this.spaceEfficiencyMetadataSize = spaceEfficiencyMetadataSize;
   }

   public String toString() {
      // 320 is only the starting capacity. The builder grows if the dynamic properties or the
      // nested metadata make the text longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.DataEfficiencyCapacityState) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the literal null, not as an empty pair of
      // brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is turned into text through its toString, then indented so that its lines
         // nest inside the brackets.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element but the last. For a length of 3, commas follow
            // indexes 0 and 1 only.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append(Object) writes an unset Long as the text null, so unset values still
      // print without error.
      objString.append("   ").append("logicalCapacity = ")
         .append(getLogicalCapacity()).append(",\n");
      objString.append("   ").append("logicalCapacityUsed = ")
         .append(getLogicalCapacityUsed()).append(",\n");
      objString.append("   ").append("physicalCapacity = ")
         .append(getPhysicalCapacity()).append(",\n");
      objString.append("   ").append("physicalCapacityUsed = ")
         .append(getPhysicalCapacityUsed()).append(",\n");
      objString.append("   ").append("dedupMetadataSize = ")
         .append(getDedupMetadataSize()).append(",\n");
      objString.append("   ").append("spaceEfficiencyMetadataSize = ");
      if (this.getSpaceEfficiencyMetadataSize() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSpaceEfficiencyMetadataSize(), false));
      }
      // The last field gets no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}

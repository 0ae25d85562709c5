/*
 * Extends the generic entity resource check result with the disks of one disk group: a single
 * cache tier disk and an array of capacity tier disks. The twelve-argument constructor passes the
 * first ten values to EntityResourceCheckDetailsImpl and keeps the last two here. toString reads
 * the inherited values back through the superclass getters, then prints the two disk fields, so
 * one block covers both levels of the hierarchy.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DiskGroupResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.DiskResourceCheckResult;

public class DiskGroupResourceCheckResultImpl extends EntityResourceCheckDetailsImpl implements DiskGroupResourceCheckResult
{
   private static final long serialVersionUID = 1L;
   /**
    * The cache tier holds one result or null, and the capacity tier holds an array. toString
    * prints them differently to match.
    */
   private DiskResourceCheckResult cacheTierDisk;
   private DiskResourceCheckResult[] capacityTierDisks;
   
   public DiskGroupResourceCheckResultImpl() {
   }

   /**
    * The ten leading values go to super in the same order. Several Long parameters sit side by
    * side, so a swap compiles silently.
    */
   public DiskGroupResourceCheckResultImpl(String name, String uuid, Boolean isNew, Long capacity, Long postOperationCapacity, Long usedCapacity, Long postOperationUsedCapacity, Long additionalRequiredCapacity, Long maxComponents, Long components, DiskResourceCheckResult cacheTierDisk, DiskResourceCheckResult[] capacityTierDisks)
   {
      // Java requires the super call to come first, before the two own fields are assigned.
      super(name, uuid, isNew, capacity, postOperationCapacity, usedCapacity, postOperationUsedCapacity, additionalRequiredCapacity, maxComponents, components);
      this.cacheTierDisk = cacheTierDisk;
      this.capacityTierDisks = capacityTierDisks;
   }

   public DiskResourceCheckResult getCacheTierDisk() {
      return this.cacheTierDisk;
   }
   
   public void setCacheTierDisk(DiskResourceCheckResult cacheTierDisk) {
      this.cacheTierDisk = cacheTierDisk;
   }
   
   public DiskResourceCheckResult[] getCapacityTierDisks() {
      return this.capacityTierDisks;
   }
   
   public void setCapacityTierDisks(DiskResourceCheckResult[] capacityTierDisks) {
      this.capacityTierDisks = capacityTierDisks;
   }
   
   
   public String toString()
   {
      // 560 is only a starting capacity; the builder grows if the disk arrays are long.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vsan.DiskGroupResourceCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString
                     .append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      // The flag is read through isIsNew. The Long values that follow print as numbers, or as null
      // when unset.
      objString.append("   ").append("isNew = ").append(this.isIsNew()).append(",\n");
      objString.append("   ").append("capacity = ").append(this.getCapacity()).append(",\n");
      objString.append("   ").append("postOperationCapacity = ").append(this.getPostOperationCapacity()).append(",\n");
      objString.append("   ").append("usedCapacity = ").append(this.getUsedCapacity()).append(",\n");
      objString.append("   ").append("postOperationUsedCapacity = ").append(this.getPostOperationUsedCapacity()).append(",\n");
      objString.append("   ").append("additionalRequiredCapacity = ").append(this.getAdditionalRequiredCapacity()).append(",\n");
      objString.append("   ").append("maxComponents = ").append(this.getMaxComponents()).append(",\n");
      objString.append("   ").append("components = ").append(this.getComponents()).append(",\n");
      objString.append("   ").append("cacheTierDisk = ");
      if (this.getCacheTierDisk() == null) {
         objString.append("null");
      } else {
         // cacheTierDisk is a single object, so it goes through StringUtil.indent with false and
         // gets no type header or brackets.
         objString
                  .append(StringUtil.indent("" + this.getCacheTierDisk(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("capacityTierDisks = ");
      if (this.getCapacityTierDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DiskResourceCheckResult) [\n");
         // Each capacity tier disk prints on its own line. A null entry prints as null because ""
         // + element never throws.
         for (int i = 0; i < this.getCapacityTierDisks().length; ++i) {
            objString
                     .append("      ").append(StringUtil.indent("" + this.getCapacityTierDisks()[i], true));
            if (i < this.getCapacityTierDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes with "\n}" right after the array, so no comma trails the last field.
      objString.append("\n}");
      return objString.toString();
   }
}

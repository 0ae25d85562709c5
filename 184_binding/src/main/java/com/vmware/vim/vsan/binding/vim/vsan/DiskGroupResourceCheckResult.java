/*
 * Describes one disk group in a resource check. The name, uuid, capacity and component figures are
 * passed to EntityResourceCheckDetails through the super constructor. This class adds one
 * cache-tier disk and an array of capacity-tier disks, and each disk is a DiskResourceCheckResult
 * carrying the same kind of figures. toString prints the inherited fields and then nests each
 * disk's own toString output, so the text for a group contains the full text of every disk in it.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * DiskGroup resource check breakdown
 */
@versionClass(version10.class)
@wsdlName("VsanDiskGroupResourceCheckResult")
@data
@propertyOrder({ "cacheTierDisk", "capacityTierDisks" })
public class DiskGroupResourceCheckResult extends EntityResourceCheckDetails {

   private static final long serialVersionUID = 1L;

   public DiskResourceCheckResult cacheTierDisk;

   // May be null or empty; the setter stores the caller's array reference as is, so later writes
   // to that array show through this object.
   public DiskResourceCheckResult[] capacityTierDisks;

   public DiskGroupResourceCheckResult() {
   }

   // The ten leading arguments go unchanged to the superclass constructor; since most are Long, a
   // swapped pair compiles and silently stores the wrong figures.
   public DiskGroupResourceCheckResult(String name, String uuid, Boolean isNew, Long capacity, Long postOperationCapacity, Long usedCapacity, Long postOperationUsedCapacity, Long additionalRequiredCapacity, Long maxComponents, Long components, DiskResourceCheckResult cacheTierDisk, DiskResourceCheckResult[] capacityTierDisks) {
      super(name, uuid, isNew, capacity, postOperationCapacity, usedCapacity, postOperationUsedCapacity, additionalRequiredCapacity, maxComponents, components);
      this.cacheTierDisk = cacheTierDisk;
      this.capacityTierDisks = capacityTierDisks;
   }

   @optional
   @versionClass(version10.class)
   public DiskResourceCheckResult getCacheTierDisk() {
      return cacheTierDisk;
   }

   @optional
   @versionClass(version10.class)
   public void setCacheTierDisk(DiskResourceCheckResult cacheTierDisk) {
      this.cacheTierDisk = cacheTierDisk;
   }

   // Returns the stored array itself, so a caller that writes into it changes this object.
   @list
   @optional
   @versionClass(version10.class)
   public DiskResourceCheckResult[] getCapacityTierDisks() {
      return capacityTierDisks;
   }

   @list
   @optional
   @versionClass(version10.class)
   public void setCapacityTierDisks(DiskResourceCheckResult[] capacityTierDisks) {
      this.capacityTierDisks = capacityTierDisks;
   }

   @Override
   public String toString() {
      // 560 is only an initial capacity; nested disk output can exceed it, and the builder then
      // grows.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vsan.DiskGroupResourceCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      // Any unset inherited value prints as "null", because append formats a null reference that
      // way.
      objString.append("   ").append("isNew = ").append(isIsNew()).append(",\n");
      objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
      objString.append("   ").append("postOperationCapacity = ").append(getPostOperationCapacity()).append(",\n");
      objString.append("   ").append("usedCapacity = ").append(getUsedCapacity()).append(",\n");
      objString.append("   ").append("postOperationUsedCapacity = ").append(getPostOperationUsedCapacity()).append(",\n");
      objString.append("   ").append("additionalRequiredCapacity = ").append(getAdditionalRequiredCapacity()).append(",\n");
      objString.append("   ").append("maxComponents = ").append(getMaxComponents()).append(",\n");
      objString.append("   ").append("components = ").append(getComponents()).append(",\n");
      objString.append("   ").append("cacheTierDisk = ");
      // The cache disk is printed in full through its own toString and indented via
      // StringUtil.indent; "null" takes its place when it is absent.
      if (getCacheTierDisk() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCacheTierDisk(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("capacityTierDisks = ");
      if (getCapacityTierDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DiskResourceCheckResult) [\n");
         // The comma rule is the same as for the dynamic properties: with three capacity disks,
         // commas follow only the first two. A null element still prints as "null" through the
         // string concatenation.
         for (int i = 0; i < getCapacityTierDisks().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getCapacityTierDisks()[i], true));
            if (i < getCapacityTierDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline instead of ",\n", so the closing brace follows
      // with no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

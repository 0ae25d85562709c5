/*
 * Holds a data record for the options of a host disk that can be mapped into a virtual machine: a
 * list of partition option records and a device name. Each is a public field that is also read and
 * written through paired accessors. The nested PartitionOption holds a partition name, a file
 * system and a capacity, and the outer record keeps an array of them, with accessors marked list
 * and optional. Both toString methods build an indented multi-line dump, and the outer one lists
 * each partition's own dump in array order.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes the options for a host disk that can be
 * mapped into a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("HostDiskMappingOption")
@data
@propertyOrder({
    "physicalPartition",
    "name" })
public class HostDiskMappingOption extends DynamicDataImpl {

   // Fixed at 1, as in the nested type, so serialized instances stay readable while the value is
   // unchanged.
   private static final long serialVersionUID = 1L;

   /**
    * Partition information.
    */
   public PartitionOption[] physicalPartition;
   /**
    * Host storage device name.
    */
   public String name;

   // Leaves both the partition array and the name null.
   public HostDiskMappingOption() {
   }

   // Keeps the caller's array reference rather than a copy, so later writes into that array show
   // through this object.
   public HostDiskMappingOption(
           PartitionOption[] physicalPartition,
           String name)
   {
      this.physicalPartition = physicalPartition;
      this.name = name;
   }

   // Mirrors HostDiskMappingInfo.PartitionInfo field for field but is a separate type with its own
   // WSDL name, so one cannot be assigned where the other is expected.
   @versionClass(version1.class)
   @wsdlName("HostDiskMappingPartitionOption")
   @data
   @propertyOrder({
       "name",
       "fileSystem",
       "capacityInKb" })
   public static class PartitionOption extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * Partition table entry name.
       */
      public String name;
      /**
       * Type of file system in given partition.
       */
      public String fileSystem;
      /**
       * Logical capacity of the partition table entry (in Kb).
       */
      public long capacityInKb;

      // Leaves name and fileSystem null and capacityInKb at 0, the same value a genuine zero
      // capacity would show.
      public PartitionOption() {
      }

      public PartitionOption(
              String name,
              String fileSystem,
              long capacityInKb)
      {
         this.name = name;
         this.fileSystem = fileSystem;
         this.capacityInKb = capacityInKb;
      }

      @versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version1.class)
      public String getFileSystem() {
         return this.fileSystem;
      }

      @versionClass(version1.class)
      public void setFileSystem(String fileSystem) {
         this.fileSystem = fileSystem;
      }

      @versionClass(version1.class)
      public long getCapacityInKb() {
         return this.capacityInKb;
      }

      @versionClass(version1.class)
      public void setCapacityInKb(long capacityInKb) {
         this.capacityInKb = capacityInKb;
      }

      @Override
      public String toString() {
         // Same layout as the outer dump: a type tag, dynamicType, the dynamic properties, then
         // name, fileSystem and capacityInKb, the last without a trailing comma so the closing
         // brace follows it.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.PartitionOption) {\n");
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
         objString.append("   ").append("fileSystem = ").append(getFileSystem()).append(",\n");
         objString.append("   ").append("capacityInKb = ").append(getCapacityInKb()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Returns the stored array itself, not a copy, so writing into it changes this object; being
   // optional, it may also be null.
   @list
   @optional
   @versionClass(version1.class)
   public PartitionOption[] getPhysicalPartition() {
      return this.physicalPartition;
   }

   // Replaces the array reference; passing null clears the property, which toString then prints as
   // null.
   @list
   @optional
   @versionClass(version1.class)
   public void setPhysicalPartition(PartitionOption[] physicalPartition) {
      this.physicalPartition = physicalPartition;
   }

   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows to fit long partition lists.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.device.HostDiskMappingOption) {\n");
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
      objString.append("   ").append("physicalPartition = ");
      // Null prints as null, while an empty array skips the loop and prints the header line
      // followed directly by the closing bracket, so the two cases differ in the output.
      if (getPhysicalPartition() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.PartitionOption) [\n");
         for (int i = 0; i < getPhysicalPartition().length; i++) {
            // Each partition's dump goes through StringUtil.indent with true and gets a comma
            // unless it is last; with three entries, indices 0 and 1 get commas and index 2 does
            // not.
            objString.append("      ").append(StringUtil.indent("" + getPhysicalPartition()[i], true));
            if (i < getPhysicalPartition().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // name is the last field, so it ends with a newline and no comma before the closing brace.
      objString.append("   ").append("name = ").append(getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}

/*
 * Holds a data record for a host disk reached through a mapping and used to back a virtual disk:
 * an optional nested partition record, a device name and an optional ownership flag. Each is a
 * public field that is also read and written through paired accessors. The annotations give each
 * type its WSDL name and the version1 version class, and propertyOrder fixes the order of its
 * properties. The nested PartitionInfo carries a partition name, a file system and a capacity.
 * Both toString methods build an indented multi-line dump, and the outer one embeds the
 * partition's own dump through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This object represents a disk of the host, accessed through a mapping, that
 * is used for backing a virtual disk.
 */
@versionClass(version1.class)
@wsdlName("HostDiskMappingInfo")
@data
@propertyOrder({
    "physicalPartition",
    "name",
    "exclusive" })
public class HostDiskMappingInfo extends DynamicDataImpl {

   // Kept fixed at 1 so Java serialization sees the same class version across edits; changing it
   // makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Partition information.
    */
   public PartitionInfo physicalPartition;
   /**
    * Device name of backing storage.
    */
   public String name;
   /**
    * Whether the backing storage device is exclusively owned by the virtual
    * machine.
    */
   public Boolean exclusive;

   // Leaves all three fields null until the setters or the public fields fill them.
   public HostDiskMappingInfo() {
   }

   // Stores each argument as given, with no checks, so any of the three may be null.
   public HostDiskMappingInfo(
           PartitionInfo physicalPartition,
           String name,
           Boolean exclusive)
   {
      this.physicalPartition = physicalPartition;
      this.name = name;
      this.exclusive = exclusive;
   }

   // Has the same three properties in the same order as HostDiskMappingOption.PartitionOption, but
   // is a separate type with its own WSDL name; unlike the outer physicalPartition and exclusive
   // accessors, none of its accessors is marked optional.
   @versionClass(version1.class)
   @wsdlName("HostDiskMappingPartitionInfo")
   @data
   @propertyOrder({
       "name",
       "fileSystem",
       "capacityInKb" })
   public static class PartitionInfo extends DynamicDataImpl {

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

      // Leaves name and fileSystem null and capacityInKb at 0.
      public PartitionInfo() {
      }

      public PartitionInfo(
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

      // Returns a primitive, so a capacity that was never set reads as 0 and cannot be told apart
      // from a real zero-size partition.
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
         // 200 is only the starting capacity and the builder grows as needed; the output opens
         // with a type tag, then dynamicType, the dynamic properties and each field on its own
         // line, with a comma after every entry but the last.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.PartitionInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property goes through StringUtil.indent with true, and only entries
            // before the last get a comma, so with two entries the first line ends in a comma and
            // the second does not.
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

   // Marked optional, so this may return null, which toString then prints as null.
   @optional
   @versionClass(version1.class)
   public PartitionInfo getPhysicalPartition() {
      return this.physicalPartition;
   }

   @optional
   @versionClass(version1.class)
   public void setPhysicalPartition(PartitionInfo physicalPartition) {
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

   // Deprecated twin of getExclusive that returns the same field, including null when the flag was
   // never set.
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isExclusive() {
      return this.exclusive;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getExclusive() {
      return this.exclusive;
   }

   @optional
   @versionClass(version1.class)
   public void setExclusive(Boolean exclusive) {
      this.exclusive = exclusive;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.device.HostDiskMappingInfo) {\n");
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
      // A null partition is printed as the word null; otherwise the nested PartitionInfo dump goes
      // through StringUtil.indent with false, where the list entries above pass true.
      if (getPhysicalPartition() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPhysicalPartition(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      // Reads the flag through the deprecated isExclusive, which yields the same value as
      // getExclusive, so switching to either leaves the output unchanged.
      objString.append("   ").append("exclusive = ").append(isExclusive()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}

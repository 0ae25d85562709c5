/*
 * Extends DiskDeviceInfo with an optional partition table and defines a nested PartitionInfo
 * record made of two ints. Both constructors that take arguments forward name, configurationTag,
 * capacity and vm to the superclass, and only the five-argument form also sets partitionTable.
 * toString reads the inherited fields through their getters before printing partitionTable, so the
 * whole disk record appears in one block. Each array field prints "null" when absent, or otherwise
 * one element per line, with commas between elements and none after the last.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder here lists only partitionTable, because the inherited properties are held by
 * DiskDeviceInfo.
 */
@versionClass(version1.class) @wsdlName("VirtualMachineIdeDiskDeviceInfo") @data @propertyOrder({"partitionTable"}) public class IdeDiskDeviceInfo extends DiskDeviceInfo {
   private static final long serialVersionUID = 1L;
   // Stored by reference and may be null. An empty array prints as a bracket pair with no entries
   // in toString.
   public PartitionInfo[] partitionTable;

   public IdeDiskDeviceInfo() {
   }

   // Takes only the fields that DiskDeviceInfo holds: the form the Impl subclasses pass on.
   public IdeDiskDeviceInfo(
         String name,
         String[] configurationTag,
         Long capacity,
         ManagedObjectReference[] vm) {
      // partitionTable stays null here, so toString shows "partitionTable = null" until
      // setPartitionTable is called.
      super(name, configurationTag, capacity, vm);
   }

   public IdeDiskDeviceInfo(String name, String[] configurationTag, Long capacity, ManagedObjectReference[] vm, PartitionInfo[] partitionTable) {
      super(name, configurationTag, capacity, vm);
      // The superclass fields are set first, and the table is then stored exactly as passed,
      // without a copy.
      this.partitionTable = partitionTable;
   }

   @list @optional @versionClass(version1.class) public PartitionInfo[] getPartitionTable() {
      return this.partitionTable;
   }

   @list @optional @versionClass(version1.class) public void setPartitionTable(PartitionInfo[] partitionTable) {
      this.partitionTable = partitionTable;
   }

   public String toString() {
      // Starts with a capacity of 280 because this dump covers five property lines plus the nested
      // lists; longer output grows the buffer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.IdeDiskDeviceInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ").append("configurationTag = ");
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getConfigurationTag().length; ++i) {
            // Tags are strings and are appended without StringUtil.indent; a null tag prints as
            // "null".
            objString.append("      ").append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("capacity = ");
      objString.append(this.getCapacity());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         // Each vm entry is rendered through its own toString and indented like the dynamic
         // properties.
         objString.append("(vim.VirtualMachine) [\n");

         for(int i = 0; i < this.getVm().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getVm()[i], true));
            if (i < this.getVm().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("partitionTable = ");
      if (this.getPartitionTable() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.PartitionInfo) [\n");

         for(int i = 0; i < this.getPartitionTable().length; ++i) {
            // Each PartitionInfo's multi-line dump is indented so that it nests inside this block.
            // In a two-entry table the first entry gets a trailing comma and the second does not.
            objString.append("      ").append(StringUtil.indent("" + this.getPartitionTable()[i], true));
            if (i < this.getPartitionTable().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }

   // Both fields are primitive ints, so an entry built with the no-argument constructor reads id 0
   // and capacity 0. No range or unit is enforced here, and this capacity is a separate field from
   // the disk-level capacity that IdeDiskDeviceInfo inherits.
   @versionClass(version1.class) @wsdlName("VirtualMachineIdeDiskDevicePartitionInfo") @data @propertyOrder({"id", "capacity"}) public static class PartitionInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public int id;
      public int capacity;

      public PartitionInfo() {
      }

      public PartitionInfo(int id, int capacity) {
         this.id = id;
         this.capacity = capacity;
      }

      @versionClass(version1.class) public int getId() {
         return this.id;
      }

      @versionClass(version1.class) public void setId(int id) {
         this.id = id;
      }

      @versionClass(version1.class) public int getCapacity() {
         return this.capacity;
      }

      @versionClass(version1.class) public void setCapacity(int capacity) {
         this.capacity = capacity;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.PartitionInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         objString.append(",\n");
         objString.append("   ").append("id = ");
         // Both ints are appended as decimal numbers, with no null case possible; for id 1 and
         // capacity 2048 the lines read "id = 1," and "capacity = 2048".
         objString.append(this.getId());
         objString.append(",\n");
         objString.append("   ").append("capacity = ");
         objString.append(this.getCapacity());
         objString.append("\n}");
         return objString.toString();
      }
   }
}

/*
 * Describes an IDE disk as the superclass's name, configuration tags, capacity and VM references,
 * plus a table of partitions, each partition being an integer id and an integer capacity. The full
 * constructor hands the first four values to the superclass constructor and keeps only the
 * partition table itself. The nested PartitionInfoImpl can serve as an element of that table. Both
 * classes offer mutable setters and a toString that appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.IdeDiskDeviceInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Information for an IDE disk device.
 */
public class IdeDiskDeviceInfoImpl
   extends
      com.vmware.vim.binding.vim.vm.IdeDiskDeviceInfo {
   private static final long serialVersionUID = 1L;

   private IdeDiskDeviceInfo.PartitionInfo[] partitionTable;

   public IdeDiskDeviceInfoImpl() {
   }

   public IdeDiskDeviceInfoImpl(String name,
                                String[] configurationTag,
                                Long capacity,
                                ManagedObjectReference[] vm,
                                IdeDiskDeviceInfo.PartitionInfo[] partitionTable) {
      // The superclass must be initialized first, so the four inherited values go through super
      // before the partition table is assigned.
      super(
         name,
         configurationTag,
         capacity,
         vm
      );
      this.partitionTable = partitionTable;
   }

   public IdeDiskDeviceInfo.PartitionInfo[] getPartitionTable() {
      return this.partitionTable;
   }

   public void setPartitionTable(IdeDiskDeviceInfo.PartitionInfo[] partitionTable) {
      this.partitionTable = partitionTable;
   }

   public static class PartitionInfoImpl
      extends
         com.vmware.vim.binding.vim.vm.IdeDiskDeviceInfo.PartitionInfo {
      private static final long serialVersionUID = 1L;

      private int id;
      private int capacity;

      /**
       * Leaves id and capacity at the int default of 0.
       */
      public PartitionInfoImpl() {
      }

      public PartitionInfoImpl(int id, int capacity) {
         this.id = id;
         this.capacity = capacity;
      }

      public int getId() {
         return this.id;
      }

      public void setId(int id) {
         this.id = id;
      }

      public int getCapacity() {
         return this.capacity;
      }

      public void setCapacity(int capacity) {
         this.capacity = capacity;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vm.IdeDiskDeviceInfoImpl.PartitionInfoImpl");
         objString.append(":\n");
         objString.append("id = ");
         objString.append(this.id);
         objString.append(",\n");
         objString.append("capacity = ");
         objString.append(this.capacity);
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.vm.IdeDiskDeviceInfoImpl");
      objString.append(":\n");
      objString.append("partitionTable = ");
      // The partition array is appended in its default identity form, not element by element, so
      // the individual partitions' toString output does not appear; a null table prints as null.
      objString.append(this.partitionTable);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }

}

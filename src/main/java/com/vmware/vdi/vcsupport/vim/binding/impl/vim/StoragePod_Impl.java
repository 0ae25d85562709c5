package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.StoragePod;

/*
 * Implementation classes for EVDATIX constructs defined in StoragePod.java.
 */

public class StoragePod_Impl {

   /**
    * Values are stored as given. Nothing checks that freeSpace is at most capacity or that either
    * is non-negative.
    */
   public static class SummaryImpl extends StoragePod.Summary {

      private static final long serialVersionUID = 1L;

      private String name;
      /**
       * Both counts default to 0 with the no-arg constructor.
       */
      private long capacity;
      private long freeSpace;

      public SummaryImpl() {
         // nothing
      }

      public SummaryImpl(String inName, long inCapacity, long inFreeSpace) {
         this.name = inName;
         this.capacity = inCapacity;
         this.freeSpace = inFreeSpace;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String inName) {
         this.name = inName;
      }

      @Override
      public long getCapacity() {
         return this.capacity;
      }

      @Override
      public void setCapacity(long inCapacity) {
         this.capacity = inCapacity;
      }

      @Override
      public long getFreeSpace() {
         return this.freeSpace;
      }

      @Override
      public void setFreeSpace(long inFreeSpace) {
         this.freeSpace = inFreeSpace;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(120);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.StoragePod_Impl.SummaryImpl").append(":\n");
         buf.append("name = ").append(this.name).append(",\n");
         // Longs print in plain decimal with no grouping or unit; for example, 1099511627776
         // appears exactly so.
         buf.append("capacity = ").append(this.capacity).append(",\n");
         buf.append("freeSpace = ").append(this.freeSpace);
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

}

package com.vmware.vim.binding.impl.vim.host;

/**
 * Has no fields of its own and only a no-arg constructor. It serves as the enclosing type for the
 * ChsImpl and LbaImpl forms, and its toString shows only its header and the inherited part.
 */
public
class DiskDimensionsImpl
   extends com.vmware.vim.binding.vim.host.DiskDimensions {
   private static final long serialVersionUID = 1L;

   /**
    * Cylinder, head and sector geometry. The setters accept any value, including zero and
    * negatives; no range is checked here.
    */
   public static
   class ChsImpl
      extends com.vmware.vim.binding.vim.host.DiskDimensions.Chs {
      private static final long serialVersionUID = 1L;

      public
      ChsImpl() {
      }

      /**
       * cylinder is a long while head and sector are ints, so only cylinder can exceed
       * Integer.MAX_VALUE.
       */
      public
      ChsImpl(
         long cylinder,
         int head,
         int sector
      ) {
         this.cylinder = cylinder;
         this.head = head;
         this.sector = sector;
      }

      @SuppressWarnings("unused")
      private long cylinder;

      public
      long getCylinder() {
         return cylinder;
      }

      public
      void setCylinder(
         long cylinder
      ) {
         this.cylinder = cylinder;
      }

      @SuppressWarnings("unused")
      private int head;

      public
      int getHead() {
         return head;
      }

      public
      void setHead(
         int head
      ) {
         this.head = head;
      }

      @SuppressWarnings("unused")
      private int sector;

      public
      int getSector() {
         return sector;
      }

      public
      void setSector(
         int sector
      ) {
         this.sector = sector;
      }

      public
      String toString() {
         final int TO_STRING_MAX_WIDTH = 120;
         StringBuilder _objString = new StringBuilder(TO_STRING_MAX_WIDTH);
         _objString.append("com.vmware.vim.binding.impl.vim.host.DiskDimensionsImpl.ChsImpl");
         _objString.append(":\n");
         _objString.append("cylinder = ");
         _objString.append(cylinder);
         _objString.append(",\n");
         _objString.append("head = ");
         _objString.append(head);
         _objString.append(",\n");
         _objString.append("sector = ");
         _objString.append(sector);
         _objString.append("\ninherited from ");
         _objString.append(super.toString());
         return _objString.toString();
      }
   }

   /**
    * Block-addressed form made of a block size and a block number. Nothing here ties the two
    * together or checks that blockSize is positive.
    */
   public static
   class LbaImpl
      extends com.vmware.vim.binding.vim.host.DiskDimensions.Lba {
      private static final long serialVersionUID = 1L;

      public
      LbaImpl() {
      }

      /**
       * An int argument for block widens silently to long. LbaImpl(512, 2048) therefore compiles
       * whichever order the two values were meant in, so check the order at call sites.
       */
      public
      LbaImpl(
         int blockSize,
         long block
      ) {
         this.blockSize = blockSize;
         this.block = block;
      }

      @SuppressWarnings("unused")
      private int blockSize;

      public
      int getBlockSize() {
         return blockSize;
      }

      public
      void setBlockSize(
         int blockSize
      ) {
         this.blockSize = blockSize;
      }

      @SuppressWarnings("unused")
      private long block;

      public
      long getBlock() {
         return block;
      }

      public
      void setBlock(
         long block
      ) {
         this.block = block;
      }

      public
      String toString() {
         final int TO_STRING_MAX_WIDTH = 80;
         StringBuilder _objString = new StringBuilder(TO_STRING_MAX_WIDTH);
         _objString.append("com.vmware.vim.binding.impl.vim.host.DiskDimensionsImpl.LbaImpl");
         _objString.append(":\n");
         _objString.append("blockSize = ");
         _objString.append(blockSize);
         _objString.append(",\n");
         _objString.append("block = ");
         _objString.append(block);
         _objString.append("\ninherited from ");
         _objString.append(super.toString());
         return _objString.toString();
      }
   }

   public
   DiskDimensionsImpl() {
   }

   public
   String toString() {
      // A capacity of 0 is legal; the builder grows on the first append.
      final int TO_STRING_MAX_WIDTH = 0;
      StringBuilder _objString = new StringBuilder(TO_STRING_MAX_WIDTH);
      _objString.append("com.vmware.vim.binding.impl.vim.host.DiskDimensionsImpl");
      _objString.append(":\n");
      _objString.append("\ninherited from ");
      _objString.append(super.toString());
      return _objString.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskDimensions;

/**
 * Wrapper class for the different types of physical
 * disk attributes.
 */
public class DiskDimensionsImpl extends DiskDimensions {
   /**
    * This class holds no fields of its own. LbaImpl and ChsImpl extend DynamicDataImpl, not this
    * class, so an instanceof DiskDimensionsImpl test is false for both of them.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Returns a string representation of the contents of this object.
    * <p>
    * The string representation uses an implicit format that is useful
    * for debugging purposes, but should not be relied upon for any
    * meaningful purpose such as <code>java.util.Properties</code> style
    * serialization. The format may change without notice.
    * </p>
    */
   public String toString() {
      // Capacity 0 is only a start. The output is just the class name plus the DynamicDataImpl
      // text.
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskDimensionsImpl");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

   /**
    * Disk with linear block addressing scheme.
    */
   public static class LbaImpl extends DiskDimensions.Lba {
      /**
       * blockSize is an int and block is a long. Neither the constructor nor the setters reject
       * zero or negative values.
       */
      private static final long serialVersionUID = 1L;
      private int blockSize;
      private long block;

      public LbaImpl() {
      }

      /**
       * Both values are stored as given, and no relation between blockSize and block is checked.
       */
      public LbaImpl(final int blockSize, final long block) {
         this.blockSize = blockSize;
         this.block = block;
      }

      /**
       * Accessor for the
       * {@link DiskDimensions.Lba#blockSize} property.
       *
       * @return the blockSize
       * @see DiskDimensions.Lba#blockSize
       */
      public int getBlockSize() {
         return this.blockSize;
      }

      /**
       * Setter for property
       * {@link DiskDimensions.Lba#blockSize}.
       *
       * @param blockSize
       *    the value to set
       * @see DiskDimensions.Lba#blockSize
       */
      public void setBlockSize(final int blockSize) {
         this.blockSize = blockSize;
      }

      /**
       * Accessor for the
       * {@link DiskDimensions.Lba#block} property.
       *
       * @return the block
       * @see DiskDimensions.Lba#block
       */
      public long getBlock() {
         return this.block;
      }

      /**
       * Setter for property
       * {@link DiskDimensions.Lba#block}.
       *
       * @param block
       *    the value to set
       * @see DiskDimensions.Lba#block
       */
      public void setBlock(final long block) {
         this.block = block;
      }

      /**
       * Returns a string representation of the contents of this object.
       * <p>
       * The string representation uses an implicit format that is useful
       * for debugging purposes, but should not be relied upon for any
       * meaningful purpose such as <code>java.util.Properties</code> style
       * serialization. The format may change without notice.
       * </p>
       */
      public String toString() {
         // 80 is only the starting capacity, and longer output grows the buffer.
         final StringBuilder builder = new StringBuilder(80);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskDimensionsImpl.LbaImpl");
         builder.append(":\n");
         builder.append("blockSize = ");
         builder.append(this.blockSize);
         builder.append(",\n");
         builder.append("block = ");
         builder.append(this.block);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   /**
    * Disk with Cylinder, Head, Sector addressing.
    */
   public static class ChsImpl extends DiskDimensions.Chs {
      /**
       * cylinder is a long while head and sector are ints. All three are stored without range
       * checks, so any value, including zero or a negative number, is kept.
       */
      private static final long serialVersionUID = 1L;
      private long cylinder;
      private int head;
      private int sector;

      public ChsImpl() {
      }

      /**
       * The three coordinates are stored as given, and nothing checks that they are consistent
       * with one another.
       */
      public ChsImpl(
         final long cylinder,
         final int head,
         final int sector
      ) {
         this.cylinder = cylinder;
         this.head = head;
         this.sector = sector;
      }

      /**
       * Accessor for the
       * {@link DiskDimensions.Chs#cylinder} property.
       *
       * @return the cylinder
       * @see DiskDimensions.Chs#cylinder
       */
      public long getCylinder() {
         return this.cylinder;
      }

      /**
       * Setter for property
       * {@link DiskDimensions.Chs#cylinder}.
       *
       * @param cylinder
       *    the value to set
       * @see DiskDimensions.Chs#cylinder
       */
      public void setCylinder(final long cylinder) {
         this.cylinder = cylinder;
      }

      /**
       * Accessor for the
       * {@link DiskDimensions.Chs#head} property.
       *
       * @return the head
       * @see DiskDimensions.Chs#head
       */
      public int getHead() {
         return this.head;
      }

      /**
       * Setter for property
       * {@link DiskDimensions.Chs#head}.
       *
       * @param head
       *    the value to set
       * @see DiskDimensions.Chs#head
       */
      public void setHead(final int head) {
         this.head = head;
      }

      /**
       * Accessor for the
       * {@link DiskDimensions.Chs#sector} property.
       *
       * @return the sector
       * @see DiskDimensions.Chs#sector
       */
      public int getSector() {
         return this.sector;
      }

      /**
       * Setter for property
       * {@link DiskDimensions.Chs#sector}.
       *
       * @param sector
       *    the value to set
       * @see DiskDimensions.Chs#sector
       */
      public void setSector(final int sector) {
         this.sector = sector;
      }

      /**
       * Returns a string representation of the contents of this object.
       * <p>
       * The string representation uses an implicit format that is useful
       * for debugging purposes, but should not be relied upon for any
       * meaningful purpose such as <code>java.util.Properties</code> style
       * serialization. The format may change without notice.
       * </p>
       */
      public String toString() {
         // 120 is only the starting capacity, and the buffer grows if needed.
         final StringBuilder builder = new StringBuilder(120);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskDimensionsImpl.ChsImpl");
         builder.append(":\n");
         builder.append("cylinder = ");
         builder.append(this.cylinder);
         builder.append(",\n");
         builder.append("head = ");
         builder.append(this.head);
         builder.append(",\n");
         builder.append("sector = ");
         builder.append(this.sector);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }
}

package com.vmware.vim.binding.impl.vim.host;

/**
 * Plain data holder for a disk's block layout. The no-arg constructor leaves the long and int
 * fields at 0 and the boxed fields and the map array at null. So null on provisionBlockSize,
 * mapStart or mapLength means the value was never set, while 0 on size, granularity or
 * minBlockSize cannot be told apart from unset.
 */
public
class DiskBlockInfoImpl
   extends com.vmware.vim.binding.vim.host.DiskBlockInfo {
   /**
    * Changing this value makes previously serialized instances fail to deserialize with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   public
   DiskBlockInfoImpl() {
   }

   /**
    * Every argument is stored as given, with no range or null checks. The map array is kept by
    * reference, so later writes to the caller's array show up in this object.
    */
   public
   DiskBlockInfoImpl(
      long size,
      long granularity,
      int minBlockSize,
      Integer provisionBlockSize,
      Long mapStart,
      Long mapLength,
      com.vmware.vim.binding.vim.host.DiskBlockInfo.Mapping[] map
   ) {
      this.size = size;
      this.granularity = granularity;
      this.minBlockSize = minBlockSize;
      this.provisionBlockSize = provisionBlockSize;
      this.mapStart = mapStart;
      this.mapLength = mapLength;
      this.map = map;
   }

   @SuppressWarnings("unused")
   private long size;

   public
   long getSize() {
      return size;
   }

   public
   void setSize(
      long size
   ) {
      this.size = size;
   }

   @SuppressWarnings("unused")
   private long granularity;

   public
   long getGranularity() {
      return granularity;
   }

   public
   void setGranularity(
      long granularity
   ) {
      this.granularity = granularity;
   }

   @SuppressWarnings("unused")
   private int minBlockSize;

   public
   int getMinBlockSize() {
      return minBlockSize;
   }

   public
   void setMinBlockSize(
      int minBlockSize
   ) {
      this.minBlockSize = minBlockSize;
   }

   @SuppressWarnings("unused")
   private Integer provisionBlockSize;

   public
   Integer getProvisionBlockSize() {
      return provisionBlockSize;
   }

   public
   void setProvisionBlockSize(
      Integer provisionBlockSize
   ) {
      this.provisionBlockSize = provisionBlockSize;
   }

   @SuppressWarnings("unused")
   private Long mapStart;

   public
   Long getMapStart() {
      return mapStart;
   }

   public
   void setMapStart(
      Long mapStart
   ) {
      this.mapStart = mapStart;
   }

   @SuppressWarnings("unused")
   private Long mapLength;

   public
   Long getMapLength() {
      return mapLength;
   }

   public
   void setMapLength(
      Long mapLength
   ) {
      this.mapLength = mapLength;
   }

   @SuppressWarnings("unused")
   private com.vmware.vim.binding.vim.host.DiskBlockInfo.Mapping[] map;

   /**
    * Returns the stored array itself, not a copy; a caller that modifies its elements changes this
    * object.
    */
   public
   com.vmware.vim.binding.vim.host.DiskBlockInfo.Mapping[] getMap() {
      return map;
   }

   public
   void setMap(
      com.vmware.vim.binding.vim.host.DiskBlockInfo.Mapping[] map
   ) {
      this.map = map;
   }

   /**
    * One extent inside a mapping. readOnly and lazyZero are Boolean so that null can mean unset;
    * unboxing either into a boolean while it is null throws NullPointerException.
    */
   public static
   class ExtentImpl
      extends com.vmware.vim.binding.vim.host.DiskBlockInfo.Extent {
      private static final long serialVersionUID = 1L;

      public
      ExtentImpl() {
      }

      public
      ExtentImpl(
         long logicalStart,
         long physicalStart,
         long length,
         Boolean readOnly,
         Boolean lazyZero
      ) {
         this.logicalStart = logicalStart;
         this.physicalStart = physicalStart;
         this.length = length;
         this.readOnly = readOnly;
         this.lazyZero = lazyZero;
      }

      @SuppressWarnings("unused")
      private long logicalStart;

      public
      long getLogicalStart() {
         return logicalStart;
      }

      public
      void setLogicalStart(
         long logicalStart
      ) {
         this.logicalStart = logicalStart;
      }

      @SuppressWarnings("unused")
      private long physicalStart;

      public
      long getPhysicalStart() {
         return physicalStart;
      }

      public
      void setPhysicalStart(
         long physicalStart
      ) {
         this.physicalStart = physicalStart;
      }

      @SuppressWarnings("unused")
      private long length;

      public
      long getLength() {
         return length;
      }

      public
      void setLength(
         long length
      ) {
         this.length = length;
      }

      @SuppressWarnings("unused")
      private Boolean readOnly;

      /**
       * isReadOnly and getReadOnly read the same field; if one changes, the other must change with
       * it.
       */
      public
      Boolean isReadOnly() {
         return readOnly;
      }

      public
      Boolean getReadOnly() {
         return readOnly;
      }

      public
      void setReadOnly(
         Boolean readOnly
      ) {
         this.readOnly = readOnly;
      }

      @SuppressWarnings("unused")
      private Boolean lazyZero;

      public
      Boolean isLazyZero() {
         return lazyZero;
      }

      public
      Boolean getLazyZero() {
         return lazyZero;
      }

      public
      void setLazyZero(
         Boolean lazyZero
      ) {
         this.lazyZero = lazyZero;
      }

      public
      String toString() {
         // The width is only the builder's starting capacity. StringBuilder grows past it, so
         // longer output is never cut off.
         final int TO_STRING_MAX_WIDTH = 200;
         StringBuilder _objString = new StringBuilder(TO_STRING_MAX_WIDTH);
         _objString.append("com.vmware.vim.binding.impl.vim.host.DiskBlockInfoImpl.ExtentImpl");
         _objString.append(":\n");
         _objString.append("logicalStart = ");
         _objString.append(logicalStart);
         _objString.append(",\n");
         _objString.append("physicalStart = ");
         _objString.append(physicalStart);
         _objString.append(",\n");
         _objString.append("length = ");
         _objString.append(length);
         _objString.append(",\n");
         _objString.append("readOnly = ");
         // A null Boolean appends the text "null" rather than failing.
         _objString.append(readOnly);
         _objString.append(",\n");
         _objString.append("lazyZero = ");
         _objString.append(lazyZero);
         _objString.append("\ninherited from ");
         // The parent's output always comes last, after the "inherited from" marker.
         _objString.append(super.toString());
         return _objString.toString();
      }
   }

   /**
    * Pairs an element name with its extents. The extent array is held by reference; neither the
    * constructor nor the setter copies it.
    */
   public static
   class MappingImpl
      extends com.vmware.vim.binding.vim.host.DiskBlockInfo.Mapping {
      private static final long serialVersionUID = 1L;

      public
      MappingImpl() {
      }

      public
      MappingImpl(
         String element,
         com.vmware.vim.binding.vim.host.DiskBlockInfo.Extent[] extent
      ) {
         this.element = element;
         this.extent = extent;
      }

      @SuppressWarnings("unused")
      private String element;

      public
      String getElement() {
         return element;
      }

      public
      void setElement(
         String element
      ) {
         this.element = element;
      }

      @SuppressWarnings("unused")
      private com.vmware.vim.binding.vim.host.DiskBlockInfo.Extent[] extent;

      public
      com.vmware.vim.binding.vim.host.DiskBlockInfo.Extent[] getExtent() {
         return extent;
      }

      public
      void setExtent(
         com.vmware.vim.binding.vim.host.DiskBlockInfo.Extent[] extent
      ) {
         this.extent = extent;
      }

      public
      String toString() {
         final int TO_STRING_MAX_WIDTH = 80;
         StringBuilder _objString = new StringBuilder(TO_STRING_MAX_WIDTH);
         _objString.append("com.vmware.vim.binding.impl.vim.host.DiskBlockInfoImpl.MappingImpl");
         _objString.append(":\n");
         _objString.append("element = ");
         _objString.append(element);
         _objString.append(",\n");
         _objString.append("extent = ");
         // Appending an array uses Object.toString, so this prints the array type and identity
         // hash, not the extents themselves.
         _objString.append(extent);
         _objString.append("\ninherited from ");
         _objString.append(super.toString());
         return _objString.toString();
      }
   }

   /**
    * Adds no fields to MappingImpl. Its toString prints its own header and then the whole
    * MappingImpl output, so the result carries two class headers, with element and extent under
    * the second.
    */
   public static
   class ScsiMappingImpl
      extends com.vmware.vim.binding.vim.host.DiskBlockInfo.ScsiMapping {
      private static final long serialVersionUID = 1L;

      public
      ScsiMappingImpl() {
      }

      public
      ScsiMappingImpl(
         String element,
         com.vmware.vim.binding.vim.host.DiskBlockInfo.Extent[] extent
      ) {
         super(element, extent);
      }

      public
      String toString() {
         // A capacity of 0 is legal; the builder grows on the first append.
         final int TO_STRING_MAX_WIDTH = 0;
         StringBuilder _objString = new StringBuilder(TO_STRING_MAX_WIDTH);
         _objString.append("com.vmware.vim.binding.impl.vim.host.DiskBlockInfoImpl.ScsiMappingImpl");
         _objString.append(":\n");
         // Together with the ":\n" above, this leaves an empty line between the header and the
         // parent's output.
         _objString.append("\ninherited from ");
         _objString.append(super.toString());
         return _objString.toString();
      }
   }

   /**
    * Same shape as ScsiMappingImpl: no fields of its own, and the constructor passes element and
    * extent straight to MappingImpl.
    */
   public static
   class VmfsMappingImpl
      extends com.vmware.vim.binding.vim.host.DiskBlockInfo.VmfsMapping {
      private static final long serialVersionUID = 1L;

      public
      VmfsMappingImpl() {
      }

      public
      VmfsMappingImpl(
         String element,
         com.vmware.vim.binding.vim.host.DiskBlockInfo.Extent[] extent
      ) {
         super(element, extent);
      }

      public
      String toString() {
         final int TO_STRING_MAX_WIDTH = 0;
         StringBuilder _objString = new StringBuilder(TO_STRING_MAX_WIDTH);
         _objString.append("com.vmware.vim.binding.impl.vim.host.DiskBlockInfoImpl.VmfsMappingImpl");
         _objString.append(":\n");
         _objString.append("\ninherited from ");
         _objString.append(super.toString());
         return _objString.toString();
      }
   }

   public
   String toString() {
      final int TO_STRING_MAX_WIDTH = 280;
      StringBuilder _objString = new StringBuilder(TO_STRING_MAX_WIDTH);
      _objString.append("com.vmware.vim.binding.impl.vim.host.DiskBlockInfoImpl");
      _objString.append(":\n");
      _objString.append("size = ");
      _objString.append(size);
      _objString.append(",\n");
      _objString.append("granularity = ");
      _objString.append(granularity);
      _objString.append(",\n");
      _objString.append("minBlockSize = ");
      _objString.append(minBlockSize);
      _objString.append(",\n");
      _objString.append("provisionBlockSize = ");
      _objString.append(provisionBlockSize);
      _objString.append(",\n");
      _objString.append("mapStart = ");
      _objString.append(mapStart);
      _objString.append(",\n");
      _objString.append("mapLength = ");
      _objString.append(mapLength);
      _objString.append(",\n");
      _objString.append("map = ");
      // map is an array, so this prints its type and identity hash. To see the mappings, walk
      // getMap() and call toString on each element.
      _objString.append(map);
      _objString.append("\ninherited from ");
      _objString.append(super.toString());
      return _objString.toString();
   }
}

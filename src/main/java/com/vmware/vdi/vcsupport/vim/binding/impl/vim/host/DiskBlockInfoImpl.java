package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskBlockInfo;

/**
 * Information about disk allocation.
 */
public class DiskBlockInfoImpl extends DiskBlockInfo {
   /**
    * The value is fixed at 1L. Changing it makes instances serialized under the old value fail to
    * deserialize with InvalidClassException. Each nested class declares its own, because
    * serialVersionUID is not inherited.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Total size (in bytes) of the storage.
    */
   private long size;

   /**
    * Allocation units.
    */
   private long granularity;

   /**
    * Minimum block size of allocation.
    */
   private int minBlockSize;

   /**
    * VMFS allocation block size.
    */
   private Integer provisionBlockSize;

   /**
    * Start of the block map.
    */
   private Long mapStart;

   /**
    * Total length of the block map.
    */
   private Long mapLength;

   /**
    * Disk to physical storage mapping.
    */
   private DiskBlockInfo.Mapping[] map;

   /**
    * This leaves size, granularity and minBlockSize at 0, and the boxed fields and map at null.
    * For the primitives, 0 cannot be told apart from a real zero. For the boxed fields, null marks
    * a value that was never set.
    */
   public DiskBlockInfoImpl() {
   }

   /**
    * Every argument is stored as given, with no null or range check. The map array is kept by
    * reference, so later writes to the caller's array show through this object.
    */
   public DiskBlockInfoImpl(
      final long size,
      final long granularity,
      final int minBlockSize,
      final Integer provisionBlockSize,
      final Long mapStart,
      final Long mapLength,
      final DiskBlockInfo.Mapping[] map
   ) {
      this.size = size;
      this.granularity = granularity;
      this.minBlockSize = minBlockSize;
      this.provisionBlockSize = provisionBlockSize;
      this.mapStart = mapStart;
      this.mapLength = mapLength;
      this.map = map;
   }

   /**
    * Accessor for the
    * {@link DiskBlockInfo#size} property.
    *
    * @return the size
    * @see DiskBlockInfo#size
    */
   public long getSize() {
      return this.size;
   }

   /**
    * Setter for property
    * {@link DiskBlockInfo#size}.
    *
    * @param size
    *    the value to set
    * @see DiskBlockInfo#size
    */
   public void setSize(final long size) {
      this.size = size;
   }

   /**
    * Accessor for the
    * {@link DiskBlockInfo#granularity} property.
    *
    * @return the granularity
    * @see DiskBlockInfo#granularity
    */
   public long getGranularity() {
      return this.granularity;
   }

   /**
    * Setter for property
    * {@link DiskBlockInfo#granularity}.
    *
    * @param granularity
    *    the value to set
    * @see DiskBlockInfo#granularity
    */
   public void setGranularity(final long granularity) {
      this.granularity = granularity;
   }

   /**
    * Accessor for the
    * {@link DiskBlockInfo#minBlockSize} property.
    *
    * @return the minBlockSize
    * @see DiskBlockInfo#minBlockSize
    */
   public int getMinBlockSize() {
      return this.minBlockSize;
   }

   /**
    * Setter for property
    * {@link DiskBlockInfo#minBlockSize}.
    *
    * @param minBlockSize
    *    the value to set
    * @see DiskBlockInfo#minBlockSize
    */
   public void setMinBlockSize(final int minBlockSize) {
      this.minBlockSize = minBlockSize;
   }

   /**
    * Accessor for the
    * {@link DiskBlockInfo#provisionBlockSize} property.
    *
    * @return the provisionBlockSize
    * @see DiskBlockInfo#provisionBlockSize
    */
   public Integer getProvisionBlockSize() {
      // This may return null when the value was never set. Unboxing it straight into an int then
      // throws NullPointerException.
      return this.provisionBlockSize;
   }

   /**
    * Setter for property
    * {@link DiskBlockInfo#provisionBlockSize}.
    *
    * @param provisionBlockSize
    *    the value to set
    * @see DiskBlockInfo#provisionBlockSize
    */
   public void setProvisionBlockSize(final Integer provisionBlockSize) {
      this.provisionBlockSize = provisionBlockSize;
   }

   /**
    * Accessor for the
    * {@link DiskBlockInfo#mapStart} property.
    *
    * @return the mapStart
    * @see DiskBlockInfo#mapStart
    */
   public Long getMapStart() {
      // Like provisionBlockSize, mapStart and mapLength are boxed and may be null, so callers must
      // check before unboxing.
      return this.mapStart;
   }

   /**
    * Setter for property
    * {@link DiskBlockInfo#mapStart}.
    *
    * @param mapStart
    *    the value to set
    * @see DiskBlockInfo#mapStart
    */
   public void setMapStart(final Long mapStart) {
      this.mapStart = mapStart;
   }

   /**
    * Accessor for the
    * {@link DiskBlockInfo#mapLength} property.
    *
    * @return the mapLength
    * @see DiskBlockInfo#mapLength
    */
   public Long getMapLength() {
      return this.mapLength;
   }

   /**
    * Setter for property
    * {@link DiskBlockInfo#mapLength}.
    *
    * @param mapLength
    *    the value to set
    * @see DiskBlockInfo#mapLength
    */
   public void setMapLength(final Long mapLength) {
      this.mapLength = mapLength;
   }

   /**
    * Accessor for the
    * {@link DiskBlockInfo#map} property.
    *
    * @return the map
    * @see DiskBlockInfo#map
    */
   public DiskBlockInfo.Mapping[] getMap() {
      // This returns the stored array itself, not a copy. Replacing an element in it changes this
      // object.
      return this.map;
   }

   /**
    * Setter for property
    * {@link DiskBlockInfo#map}.
    *
    * @param map
    *    the value to set
    * @see DiskBlockInfo#map
    */
   public void setMap(final DiskBlockInfo.Mapping[] map) {
      // Both null and an empty array are accepted and kept as different states. toString prints
      // null as "null" but prints an empty array as a type and hash.
      this.map = map;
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
      // 280 is only the starting capacity. Longer output grows the buffer, so adding fields needs
      // no change here.
      final StringBuilder builder = new StringBuilder(280);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskBlockInfoImpl");
      builder.append(":\n");
      builder.append("size = ");
      builder.append(this.size);
      builder.append(",\n");
      builder.append("granularity = ");
      builder.append(this.granularity);
      builder.append(",\n");
      builder.append("minBlockSize = ");
      builder.append(this.minBlockSize);
      builder.append(",\n");
      builder.append("provisionBlockSize = ");
      // A null boxed field is appended as the text "null".
      builder.append(this.provisionBlockSize);
      builder.append(",\n");
      builder.append("mapStart = ");
      builder.append(this.mapStart);
      builder.append(",\n");
      builder.append("mapLength = ");
      builder.append(this.mapLength);
      builder.append(",\n");
      builder.append("map = ");
      // The array goes through String.valueOf, which prints its type name and hash code rather
      // than the Mapping entries. A null array prints "null".
      builder.append(this.map);
      // This class's own fields come first, then the DynamicDataImpl text. Each subclass level
      // therefore adds one more nested "inherited from" block.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

   /**
    * Mapping on VMFS volume.
    */
   public static class VmfsMappingImpl extends DiskBlockInfo.VmfsMapping {
      /**
       * This class adds no fields to MappingImpl. Its runtime type is the only thing that
       * separates a VMFS mapping from a SCSI mapping with the same element and extent.
       */
      private static final long serialVersionUID = 1L;

      public VmfsMappingImpl() {
      }

      public VmfsMappingImpl(
         final String element,
         final DiskBlockInfo.Extent[] extent
      ) {
         // The arguments pass to MappingImpl unchanged, and the extent array is kept there by
         // reference.
         super(
            element,
            extent
         );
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
         // Capacity 0 is only a start, since the buffer grows as needed. The output is this class
         // name followed by the whole MappingImpl text, which carries element and extent.
         final StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskBlockInfoImpl.VmfsMappingImpl");
         builder.append(":\n");
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   /**
    * Mapping on scsi disk.
    */
   public static class ScsiMappingImpl extends DiskBlockInfo.ScsiMapping {
      /**
       * As with VmfsMappingImpl, this adds no fields. Only the type marks the mapping as SCSI.
       */
      private static final long serialVersionUID = 1L;

      public ScsiMappingImpl() {
      }

      public ScsiMappingImpl(
         final String element,
         final DiskBlockInfo.Extent[] extent
      ) {
         super(
            element,
            extent
         );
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
         final StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskBlockInfoImpl.ScsiMappingImpl");
         builder.append(":\n");
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   /**
    * Mapping describes a set of extents on a storage element.
    * @see DiskBlockInfoImpl.VmfsMappingImpl
    * @see DiskBlockInfoImpl.ScsiMappingImpl
    */
   public static class MappingImpl extends DiskBlockInfo.Mapping {
      /**
       * The element and extent fields are shared by both mapping subclasses. Nothing here ties the
       * element string to one kind of mapping.
       */
      private static final long serialVersionUID = 1L;

      /**
       * VMFS uuid or the scsi disk identifier.
       */
      private String element;

      /**
       * Extents on the storage element.
       */
      private DiskBlockInfo.Extent[] extent;

      /**
       * This leaves element and extent null until a setter or the other constructor supplies them.
       */
      public MappingImpl() {
      }

      /**
       * The values are stored without checks. The extent array is kept by reference, not copied.
       */
      public MappingImpl(
         final String element,
         final DiskBlockInfo.Extent[] extent
      ) {
         this.element = element;
         this.extent = extent;
      }

      /**
       * Accessor for the
       * {@link DiskBlockInfo.Mapping#element} property.
       *
       * @return the element
       * @see DiskBlockInfo.Mapping#element
       */
      public String getElement() {
         return this.element;
      }

      /**
       * Setter for property
       * {@link DiskBlockInfo.Mapping#element}.
       *
       * @param element
       *    the value to set
       * @see DiskBlockInfo.Mapping#element
       */
      public void setElement(final String element) {
         this.element = element;
      }

      /**
       * Accessor for the
       * {@link DiskBlockInfo.Mapping#extent} property.
       *
       * @return the extent
       * @see DiskBlockInfo.Mapping#extent
       */
      public DiskBlockInfo.Extent[] getExtent() {
         // This returns the stored array itself. Changes to its slots alter this mapping.
         return this.extent;
      }

      /**
       * Setter for property
       * {@link DiskBlockInfo.Mapping#extent}.
       *
       * @param extent
       *    the value to set
       * @see DiskBlockInfo.Mapping#extent
       */
      public void setExtent(final DiskBlockInfo.Extent[] extent) {
         this.extent = extent;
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
         final StringBuilder builder = new StringBuilder(80);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskBlockInfoImpl.MappingImpl");
         builder.append(":\n");
         builder.append("element = ");
         builder.append(this.element);
         builder.append(",\n");
         builder.append("extent = ");
         // As with map in the outer class, the extent array prints as a type and hash code. The
         // individual extents are not listed.
         builder.append(this.extent);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   /**
    * Describes an extent of a file.
    */
   public static class ExtentImpl extends DiskBlockInfo.Extent {
      /**
       * logicalStart, physicalStart and length are plain longs, with no check for negative lengths
       * or overlapping extents. readOnly and lazyZero are Boolean, so null means the value was not
       * given.
       */
      private static final long serialVersionUID = 1L;
      private long logicalStart;
      private long physicalStart;
      private long length;
      private Boolean readOnly;
      private Boolean lazyZero;

      public ExtentImpl() {
      }

      public ExtentImpl(
         final long logicalStart,
         final long physicalStart,
         final long length,
         final Boolean readOnly,
         final Boolean lazyZero
      ) {
         this.logicalStart = logicalStart;
         this.physicalStart = physicalStart;
         this.length = length;
         this.readOnly = readOnly;
         this.lazyZero = lazyZero;
      }

      /**
       * Accessor for the
       * {@link DiskBlockInfo.Extent#logicalStart} property.
       *
       * @return the logicalStart
       * @see DiskBlockInfo.Extent#logicalStart
       */
      public long getLogicalStart() {
         return this.logicalStart;
      }

      /**
       * Setter for property
       * {@link DiskBlockInfo.Extent#logicalStart}.
       *
       * @param logicalStart
       *    the value to set
       * @see DiskBlockInfo.Extent#logicalStart
       */
      public void setLogicalStart(final long logicalStart) {
         this.logicalStart = logicalStart;
      }

      /**
       * Accessor for the
       * {@link DiskBlockInfo.Extent#physicalStart} property.
       *
       * @return the physicalStart
       * @see DiskBlockInfo.Extent#physicalStart
       */
      public long getPhysicalStart() {
         return this.physicalStart;
      }

      /**
       * Setter for property
       * {@link DiskBlockInfo.Extent#physicalStart}.
       *
       * @param physicalStart
       *    the value to set
       * @see DiskBlockInfo.Extent#physicalStart
       */
      public void setPhysicalStart(final long physicalStart) {
         this.physicalStart = physicalStart;
      }

      /**
       * Accessor for the
       * {@link DiskBlockInfo.Extent#length} property.
       *
       * @return the length
       * @see DiskBlockInfo.Extent#length
       */
      public long getLength() {
         return this.length;
      }

      /**
       * Setter for property
       * {@link DiskBlockInfo.Extent#length}.
       *
       * @param length
       *    the value to set
       * @see DiskBlockInfo.Extent#length
       */
      public void setLength(final long length) {
         this.length = length;
      }

      /**
       * JAX-RPC standard accessor for the inherited
       * {@link DiskBlockInfo.Extent#getReadOnly} property.
       *
       * @return the readOnly
       * @see DiskBlockInfo.Extent#getReadOnly
       */
      public Boolean isReadOnly() {
         // isReadOnly and getReadOnly read the same field, so they cannot disagree. Both return a
         // Boolean that may be null, so using either directly as a condition throws
         // NullPointerException when unset.
         return this.readOnly;
      }

      /**
       * JAX-WS compliant accessor for the inherited
       * {@link DiskBlockInfo.Extent#getReadOnly} property.
       *
       * @return the readOnly
       * @see DiskBlockInfo.Extent#getReadOnly
       */
      public Boolean getReadOnly() {
         return this.readOnly;
      }

      /**
       * Setter for property
       * {@link DiskBlockInfo.Extent#readOnly}.
       *
       * @param readOnly
       *    the value to set
       * @see DiskBlockInfo.Extent#readOnly
       */
      public void setReadOnly(final Boolean readOnly) {
         this.readOnly = readOnly;
      }

      /**
       * JAX-RPC standard accessor for the inherited
       * {@link DiskBlockInfo.Extent#getLazyZero} property.
       *
       * @return the lazyZero
       * @see DiskBlockInfo.Extent#getLazyZero
       */
      public Boolean isLazyZero() {
         // isLazyZero and getLazyZero share one field and may return null, which has the same
         // unboxing hazard as readOnly.
         return this.lazyZero;
      }

      /**
       * JAX-WS compliant accessor for the inherited
       * {@link DiskBlockInfo.Extent#getLazyZero} property.
       *
       * @return the lazyZero
       * @see DiskBlockInfo.Extent#getLazyZero
       */
      public Boolean getLazyZero() {
         return this.lazyZero;
      }

      /**
       * Setter for property
       * {@link DiskBlockInfo.Extent#lazyZero}.
       *
       * @param lazyZero
       *    the value to set
       * @see DiskBlockInfo.Extent#lazyZero
       */
      public void setLazyZero(final Boolean lazyZero) {
         this.lazyZero = lazyZero;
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
         // 200 is only the starting capacity, and the buffer grows if the output is longer.
         final StringBuilder builder = new StringBuilder(200);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskBlockInfoImpl.ExtentImpl");
         builder.append(":\n");
         builder.append("logicalStart = ");
         builder.append(this.logicalStart);
         builder.append(",\n");
         builder.append("physicalStart = ");
         builder.append(this.physicalStart);
         builder.append(",\n");
         builder.append("length = ");
         builder.append(this.length);
         builder.append(",\n");
         builder.append("readOnly = ");
         builder.append(this.readOnly);
         builder.append(",\n");
         builder.append("lazyZero = ");
         builder.append(this.lazyZero);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }
}

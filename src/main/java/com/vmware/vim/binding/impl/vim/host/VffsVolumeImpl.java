package com.vmware.vim.binding.impl.vim.host;

/**
 * VFFS volume: the shared file system volume fields plus a major version, a version string, a UUID
 * and the partitions that make up the volume.
 */
public
class VffsVolumeImpl
    extends
        com.vmware.vim.binding.vim.host.VffsVolume
{
   private static final long serialVersionUID = 1L;

   /**
    * Strings and the extent array start null, and majorVersion starts at 0.
    */
   public VffsVolumeImpl() {
   }

   public VffsVolumeImpl(
         String type,
         String name,
         long capacity,
         int majorVersion,
         String version,
         String uuid,
         com.vmware.vim.binding.vim.host.ScsiDisk.Partition[] extent) {
      // The shared fields must pass through the superclass constructor; the VFFS-specific fields
      // are set only after it returns.
      super(
         type,
         name,
         capacity);
      this.majorVersion = majorVersion;
      this.version = version;
      this.uuid = uuid;
      this.extent = extent;
   }

   /**
    * Primitive int, so 0 is also the value when it was never set.
    */
   private int majorVersion;

   /**
    * VFFS major version
    *
    * @return the current value of the <code>majorVersion</code> property
    * @see #setMajorVersion
    */
   @Override
   public int getMajorVersion() {
      return this.majorVersion;
   }

   /**
    * VFFS major version
    *
    * @param majorVersion new value for the <code>majorVersion</code> property
    * @see #getMajorVersion
    */
   @Override
   public void setMajorVersion(
      int majorVersion) {
      this.majorVersion = majorVersion;
   }

   /**
    * Kept as a string, unlike majorVersion, so it is printed exactly as given and may be null.
    */
   private String version;

   /**
    * VFFS minor version
    *
    * @return the current value of the <code>version</code> property
    * @see #setVersion
    */
   @Override
   public String getVersion() {
      return this.version;
   }

   /**
    * VFFS minor version
    *
    * @param version new value for the <code>version</code> property
    * @see #getVersion
    */
   @Override
   public void setVersion(
      String version) {
      this.version = version;
   }

   private String uuid;

   /**
    * Volume UUID
    *
    * @return the current value of the <code>uuid</code> property
    * @see #setUuid
    */
   @Override
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Volume UUID
    *
    * @param uuid new value for the <code>uuid</code> property
    * @see #getUuid
    */
   @Override
   public void setUuid(
      String uuid) {
      this.uuid = uuid;
   }

   /**
    * The extent array is stored by reference, not copied.
    */
   private com.vmware.vim.binding.vim.host.ScsiDisk.Partition[] extent;

   /**
    * List of extents that make up this volume
    *
    * @return the current value of the <code>extent</code> property
    * @see #setExtent
    */
   @Override
   public com.vmware.vim.binding.vim.host.ScsiDisk.Partition[] getExtent() {
      return this.extent;
   }

   /**
    * List of extents that make up this volume
    *
    * @param extent new value for the <code>extent</code> property
    * @see #getExtent
    */
   @Override
   public void setExtent(
      com.vmware.vim.binding.vim.host.ScsiDisk.Partition[] extent) {
      this.extent = extent;
   }

   @Override
   public String toString() {
      // The starting capacity is larger here because seven fields are printed; the builder still
      // grows if needed.
      final StringBuilder buf__ = new StringBuilder(360);

      buf__.append("(vim.host.VffsVolume) {\n");
      buf__.append("   ");
      buf__.append("dynamicType = ");
      buf__.append(this.getDynamicType());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         buf__.append("null");
      } else {
         buf__.append("(evdatix.DynamicProperty) [\n");
         for (int i__ = 0; i__ < getDynamicProperty().length; ++i__) {
            buf__.append("      ");
            buf__.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  getDynamicProperty()[i__] + "",
                  true));
            if (i__ < getDynamicProperty().length - 1) {
               buf__.append(",");
            }
            buf__.append("\n");
         }
         buf__.append("   ");
         buf__.append("]");
      }
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("type = ");
      buf__.append(getType());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("name = ");
      buf__.append(getName());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("capacity = ");
      buf__.append(getCapacity());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("majorVersion = ");
      // Prints 0 when majorVersion was never set.
      buf__.append(getMajorVersion());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("version = ");
      buf__.append(getVersion());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("uuid = ");
      buf__.append(getUuid());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("extent = ");
      if (getExtent() == null) {
         buf__.append("null");
      } else {
         // Extents are listed one per line, with commas only between them and null elements
         // printed as "null".
         buf__.append("(vim.host.Partition) [\n");
         for (int i__ = 0; i__ < getExtent().length; ++i__) {
            buf__.append("      ");
            buf__.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  getExtent()[i__] + "",
                  true));
            if (i__ < getExtent().length - 1) {
               buf__.append(",");
            }
            buf__.append("\n");
         }
         buf__.append("   ");
         buf__.append("]");
      }
      // Last field, so it has no trailing comma.
      buf__.append("\n");

      buf__.append("}");
      return buf__.toString();
   }

   /**
    * Extends DynamicDataImpl directly rather than FileSystemVolumeImpl, so it carries none of the
    * type, name or capacity fields. It is a static nested class and needs no enclosing
    * VffsVolumeImpl.
    */
   public static
   class SpecificationImpl
      extends
         com.vmware.vim.binding.vim.host.VffsVolume.Specification
   {
      private static final long serialVersionUID = 1L;

      /**
       * Strings and partition start null, and majorVersion starts at 0.
       */
      public SpecificationImpl() {
      }

      public SpecificationImpl(
            String devicePath,
            com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification partition,
            int majorVersion,
            String volumeName) {
         super();
         // Holds a single device path, unlike the device path array in
         // VFlashResourceConfigurationResultImpl.
         this.devicePath = devicePath;
         this.partition = partition;
         this.majorVersion = majorVersion;
         this.volumeName = volumeName;
      }

      private String devicePath;

      /**
       * devicePath is the path name to the actual SCSI disk.
       *
       * @return the current value of the <code>devicePath</code> property
       * @see #setDevicePath
       */
      @Override
      public String getDevicePath() {
         return this.devicePath;
      }

      /**
       * devicePath is the path name to the actual SCSI disk.
       *
       * @param devicePath new value for the <code>devicePath</code> property
       * @see #getDevicePath
       */
      @Override
      public void setDevicePath(
         String devicePath) {
         this.devicePath = devicePath;
      }

      private com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification partition;

      /**
       * partition is the partition specification for the volume.
       *
       * @return the current value of the <code>partition</code> property
       * @see #setPartition
       */
      @Override
      public com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification getPartition() {
         return this.partition;
      }

      /**
       * partition is the partition specification for the volume.
       *
       * @param partition new value for the <code>partition</code> property
       * @see #getPartition
       */
      @Override
      public void setPartition(
         com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification partition) {
         this.partition = partition;
      }

      private int majorVersion;

      /**
       * VFFS major version
       *
       * @return the current value of the <code>majorVersion</code> property
       * @see #setMajorVersion
       */
      @Override
      public int getMajorVersion() {
         return this.majorVersion;
      }

      /**
       * VFFS major version
       *
       * @param majorVersion new value for the <code>majorVersion</code> property
       * @see #getMajorVersion
       */
      @Override
      public void setMajorVersion(
         int majorVersion) {
         this.majorVersion = majorVersion;
      }

      private String volumeName;

      /**
       * volumeName is the displayable name of the VFFS volume
       *
       * @return the current value of the <code>volumeName</code> property
       * @see #setVolumeName
       */
      @Override
      public String getVolumeName() {
         return this.volumeName;
      }

      /**
       * volumeName is the displayable name of the VFFS volume
       *
       * @param volumeName new value for the <code>volumeName</code> property
       * @see #getVolumeName
       */
      @Override
      public void setVolumeName(
         String volumeName) {
         this.volumeName = volumeName;
      }

      @Override
      public String toString() {
         final StringBuilder buf__ = new StringBuilder(240);

         buf__.append("(vim.host.Specification) {\n");
         buf__.append("   ");
         buf__.append("dynamicType = ");
         buf__.append(this.getDynamicType());
         buf__.append(",\n");

         buf__.append("   ");
         buf__.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf__.append("null");
         } else {
            buf__.append("(evdatix.DynamicProperty) [\n");
            for (int i__ = 0; i__ < getDynamicProperty().length; ++i__) {
               buf__.append("      ");
               buf__.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     getDynamicProperty()[i__] + "",
                     true));
               if (i__ < getDynamicProperty().length - 1) {
                  buf__.append(",");
               }
               buf__.append("\n");
            }
            buf__.append("   ");
            buf__.append("]");
         }
         buf__.append(",\n");

         buf__.append("   ");
         buf__.append("devicePath = ");
         // Appended directly, so a null path prints as "null".
         buf__.append(getDevicePath());
         buf__.append(",\n");

         buf__.append("   ");
         buf__.append("partition = ");
         // partition is a nested object, checked for null before being indented.
         if (getPartition() == null) {
            buf__.append("null");
         } else {
            buf__.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  getPartition() + "",
                  false));
         }
         buf__.append(",\n");

         buf__.append("   ");
         buf__.append("majorVersion = ");
         buf__.append(getMajorVersion());
         buf__.append(",\n");

         buf__.append("   ");
         buf__.append("volumeName = ");
         buf__.append(getVolumeName());
         // Last field, so it has no trailing comma. A null name prints as "null".
         buf__.append("\n");

         buf__.append("}");
         return buf__.toString();
      }

   }

}

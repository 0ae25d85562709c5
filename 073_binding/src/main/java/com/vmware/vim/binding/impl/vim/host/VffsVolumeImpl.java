/*
 * Models a VFFS volume as a bean. It adds a major version, a version string, a uuid and an extent
 * array of SCSI disk partitions to the type, name and capacity kept by FileSystemVolumeImpl. The
 * nested SpecificationImpl is a separate bean that extends DynamicDataImpl rather than the volume
 * class. It carries a device path, a partition specification, a major version and a volume name.
 * Both classes are filled by a full constructor or by setters, and each toString renders its own
 * fields before the inherited text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VffsVolume;

@SuppressWarnings("all")
public
class VffsVolumeImpl
   extends FileSystemVolumeImpl
   implements VffsVolume
{
   private static final long serialVersionUID = 1L;

   public
   VffsVolumeImpl()
   {
   }

   public
   VffsVolumeImpl(
      String type,
      String name,
      long capacity,
      int majorVersion,
      String version,
      String uuid,
      ScsiDisk.Partition[] extent
   )
   {
      // The three file-system values go to the superclass constructor; only the four VFFS-specific
      // values are kept in this class.
      super(
         type,
         name,
         capacity
      );
      this.majorVersion =
         majorVersion;
      this.version =
         version;
      this.uuid =
         uuid;
      this.extent =
         extent;
   }

   /**
    * Stays 0 when the no-argument constructor is used and setMajorVersion is never called.
    */
   private int majorVersion;

   public int
   getMajorVersion()
   {
      return this.majorVersion;
   }

   public void
   setMajorVersion(
      int majorVersion
   )
   {
      this.majorVersion =
         majorVersion;
   }

   private String version;

   public String
   getVersion()
   {
      return this.version;
   }

   public void
   setVersion(
      String version
   )
   {
      this.version =
         version;
   }

   private String uuid;

   public String
   getUuid()
   {
      return this.uuid;
   }

   public void
   setUuid(
      String uuid
   )
   {
      this.uuid =
         uuid;
   }

   /**
    * The constructor and setExtent keep the caller's array as is, so edits to that array are
    * visible through getExtent.
    */
   private ScsiDisk.Partition[] extent;

   public ScsiDisk.Partition[]
   getExtent()
   {
      return this.extent;
   }

   public void
   setExtent(
      ScsiDisk.Partition[] extent
   )
   {
      this.extent =
         extent;
   }

   /**
    * Custom toString() to include super.toString() output
    */
   @Override
   public String
   toString() {
      final StringBuilder sb = new StringBuilder(160);
      sb.append("com.vmware.vim.binding.impl.vim.host.VffsVolumeImpl");
      sb.append(":\n");
      sb.append("majorVersion").append(" = ").append(this.majorVersion).append(",\n");
      sb.append("version").append(" = ").append(this.version).append(",\n");
      sb.append("uuid").append(" = ").append(this.uuid).append(",\n");
      // The extent array prints as its type and identity hash, not its partitions, and a null
      // array prints as null. The trailing newline separates it from the inherited block.
      sb.append("extent").append(" = ").append(this.extent).append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }

/**
 * Being a static nested class, it can be created without a VffsVolumeImpl instance and shares no
 * state with one.
 */
public static
   class SpecificationImpl
      extends DynamicDataImpl
      implements VffsVolume.Specification
   {
      private static final long serialVersionUID = 1L;

      public
      SpecificationImpl()
      {
      }

      /**
       * Unlike the outer constructor, nothing is passed to a superclass here; all four values are
       * held in this object.
       */
      public
      SpecificationImpl(
         String devicePath,
         DiskPartitionInfo.Specification partition,
         int majorVersion,
         String volumeName
      )
      {
         this.devicePath =
            devicePath;
         this.partition =
            partition;
         this.majorVersion =
            majorVersion;
         this.volumeName =
            volumeName;
      }

      /**
       * Stored and returned by reference like the other fields, with no validation in the setter.
       */
      private String devicePath;

      public String
      getDevicePath()
      {
         return this.devicePath;
      }

      public void
      setDevicePath(
         String devicePath
      )
      {
         this.devicePath =
            devicePath;
      }

      private DiskPartitionInfo.Specification partition;

      public DiskPartitionInfo.Specification
      getPartition()
      {
         return this.partition;
      }

      public void
      setPartition(
         DiskPartitionInfo.Specification partition
      )
      {
         this.partition =
            partition;
      }

      private int majorVersion;

      public int
      getMajorVersion()
      {
         return this.majorVersion;
      }

      public void
      setMajorVersion(
         int majorVersion
      )
      {
         this.majorVersion =
            majorVersion;
      }

      private String volumeName;

      public String
      getVolumeName()
      {
         return this.volumeName;
      }

      public void
      setVolumeName(
         String volumeName
      )
      {
         this.volumeName =
            volumeName;
      }

      /**
       * Custom toString() to include super.toString() output
       */
      @Override
      public String
      toString() {
         final StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vim.binding.impl.vim.host.VffsVolumeImpl.SpecificationImpl");
         sb.append(":\n");
         sb.append("devicePath").append(" = ").append(this.devicePath).append(",\n");
         sb.append("partition").append(" = ");
         // A null partition prints as null; otherwise only its class name and hex hashCode appear,
         // so the partition's own details are not expanded.
         if (this.partition == null)
            sb.append("null");
         else
            sb.append(this.partition.getClass().getName()).append("@").append(Integer.toHexString(this.partition.hashCode()));
         sb.append(",\n");
         sb.append("majorVersion").append(" = ").append(this.majorVersion).append(",\n");
         sb.append("volumeName").append(" = ").append(this.volumeName).append("\n");
         // Ends with the DynamicDataImpl toString output, following the newline after volumeName.
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }

   }
}

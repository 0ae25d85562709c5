package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.ScsiLun;

/**
 * Disk form of a SCSI LUN. It adds capacity, device path and the SSD flag to the fields kept by
 * ScsiLunImpl. No argument is checked, so any of the three may be null.
 */
public
class ScsiDiskImpl extends ScsiDisk {
   /**
    * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private DiskDimensions.Lba capacity;
   private String devicePath;
   private Boolean ssd;

   public
   ScsiDiskImpl()
   {
   }

   public
   ScsiDiskImpl(
         String inDeviceKey,
         String inDeviceName,
         String inKey,
         String inUuid,
         ScsiLun.Descriptor[] inDescriptor,
         String inCanonicalName,
         String inDisplayName,
         String inLunType,
         String inVendor,
         String inModel,
         String inRevision,
         Integer inScsiLevel,
         String inSerialNumber,
         ScsiLun.DurableName inDurableName,
         ScsiLun.DurableName[] inAlternateName,
         byte[] inStandardInquiry,
         Integer inQueueDepth,
         String[] inOperationalState,
         ScsiLun.Capabilities inCapabilities,
         String inVStorageSupport,
         DiskDimensions.Lba inCapacity,
         String inDevicePath,
         Boolean inSsd
      )
   {
      // The superclass must be initialized first. The first twenty arguments pass through
      // unchanged, in the order ScsiLunImpl declares them.
      super(inDeviceKey, inDeviceName, inKey, inUuid, inDescriptor, inCanonicalName, inDisplayName, inLunType, inVendor, inModel, inRevision, inScsiLevel, inSerialNumber, inDurableName, inAlternateName, inStandardInquiry, inQueueDepth, inOperationalState, inCapabilities, inVStorageSupport, inCapacity, inDevicePath, inSsd);
      capacity = inCapacity;
      devicePath = inDevicePath;
      ssd = inSsd;
   }

   @Override
   public DiskDimensions.Lba getCapacity()
   {
      return capacity;
   }

   @Override
   public void setCapacity(
      DiskDimensions.Lba inCapacity
   )
   {
      capacity = inCapacity;
   }

   @Override
   public String getDevicePath()
   {
      return devicePath;
   }

   @Override
   public void setDevicePath(
      String inDevicePath
   )
   {
      devicePath = inDevicePath;
   }

   /**
    * isSsd and getSsd read the same field and can both return null. Unboxing either to boolean
    * without a null check throws NullPointerException.
    */
   @Override
   public Boolean isSsd()
   {
      return ssd;
   }

   @Override
   public Boolean getSsd()
   {
      return ssd;
   }

   @Override
   public void setSsd(
      Boolean inSsd
   )
   {
      ssd = inSsd;
   }

   @Override
   public String
   toString()
   {
      final StringBuilder sb= new StringBuilder( 120 );
      sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ScsiDiskImpl" ).append( ":\n" );
      sb.append( "capacity" ).append( " = " );
      if( null == capacity ) {
         sb.append( "null" );
      } else {
         // Only the capacity's class name and hash are printed, not its own toString, so its
         // fields never appear here.
         sb.append( capacity.getClass().getName() ).append( "@" ).append( Integer.toHexString( capacity.hashCode() ) );
      }
      sb.append( ",\n" );
      sb.append( "devicePath" ).append( " = " ).append( devicePath ).append( ",\n" );
      sb.append( "ssd" ).append( " = " ).append( ssd );
      // The superclass text always comes last, after this class's own fields.
      sb.append( "\ninherited from " ).append( super.toString() );
      return sb.toString();
   }

   public static
   class PartitionImpl extends ScsiDisk.Partition {
      private static final long serialVersionUID = 1L;

      private String diskName;
      /**
       * This is a primitive, so an instance built with the no-arg constructor reports 0, which
       * looks the same as an explicit partition 0.
       */
      private int partition;

      public
      PartitionImpl()
      {
      }

      public
      PartitionImpl(
            String inDiskName,
            int inPartition
         )
      {
         diskName = inDiskName;
         partition = inPartition;
      }

      @Override
      public String getDiskName()
      {
         return diskName;
      }

      @Override
      public void setDiskName(
         String inDiskName
      )
      {
         diskName = inDiskName;
      }

      @Override
      public int getPartition()
      {
         return partition;
      }

      @Override
      public void setPartition(
         int inPartition
      )
      {
         partition = inPartition;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder sb= new StringBuilder( 80 );
         sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ScsiDiskImpl.PartitionImpl" ).append( ":\n" );
         sb.append( "diskName" ).append( " = " ).append( diskName ).append( ",\n" );
         sb.append( "partition" ).append( " = " ).append( partition );
         sb.append( "\ninherited from " ).append( super.toString() );
         return sb.toString();
      }
   }
}

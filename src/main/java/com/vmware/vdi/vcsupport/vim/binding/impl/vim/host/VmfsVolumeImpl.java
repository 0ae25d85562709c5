package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ForceMountedInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsVolume;

/**
 * VMFS volume details on top of the name, url and capacity kept by FileSystemVolumeImpl.
 */
public class VmfsVolumeImpl extends VmfsVolume {

   private static final long serialVersionUID = 1L;

   /**
    * Primitive ints are 0 after the no-argument constructor, so 0 cannot be told apart from unset.
    */
   private int blockSizeMb;

   private int maxBlocks;

   private int majorVersion;

   private String version;

   private String uuid;

   /**
    * Extent array stored and returned by reference. Changes through the passed array or through
    * getExtent's result show up here.
    */
   private ScsiDisk.Partition[] extent;

   private boolean vmfsUpgradable;

   private ForceMountedInfo forceMountedInfo;

   /**
    * Boxed Boolean, so ssd may be null, unlike vmfsUpgradable, which is false when unset.
    */
   private Boolean ssd;


   public VmfsVolumeImpl()
   {
      super();
   }


   /**
    * Only name, url and capacity go to the parent. The rest are stored without range or null
    * checks.
    */
   public VmfsVolumeImpl(
                         String name,
                         String url,
                         long capacity,
                         int blockSizeMb,
                         int maxBlocks,
                         int majorVersion,
                         String version,
                         String uuid,
                         ScsiDisk.Partition[] extent,
                         boolean vmfsUpgradable,
                         ForceMountedInfo forceMountedInfo,
                         Boolean ssd)
   {
      super(name, url, capacity, blockSizeMb, maxBlocks, majorVersion, version, uuid, extent, vmfsUpgradable, forceMountedInfo, ssd, null);
      this.blockSizeMb = blockSizeMb;
      this.maxBlocks = maxBlocks;
      this.majorVersion = majorVersion;
      this.version = version;
      this.uuid = uuid;
      this.extent = extent;
      this.vmfsUpgradable = vmfsUpgradable;
      this.forceMountedInfo = forceMountedInfo;
      this.ssd = ssd;
   }

   /**
    * @return the blockSizeMb
    */

   @Override
   public int getBlockSizeMb()
   {
      return blockSizeMb;
   }


   @Override
   public void setBlockSizeMb(int blockSizeMb)
   {
      this.blockSizeMb = blockSizeMb;
   }

   /**
    * @return the maxBlocks
    */

   @Override
   public int getMaxBlocks()
   {
      return maxBlocks;
   }


   @Override
   public void setMaxBlocks(int maxBlocks)
   {
      this.maxBlocks = maxBlocks;
   }

   /**
    * @return the majorVersion
    */

   @Override
   public int getMajorVersion()
   {
      return majorVersion;
   }


   @Override
   public void setMajorVersion(int majorVersion)
   {
      this.majorVersion = majorVersion;
   }

   /**
    * @return the version
    */

   @Override
   public String getVersion()
   {
      return version;
   }


   @Override
   public void setVersion(String version)
   {
      this.version = version;
   }

   /**
    * @return the uuid
    */

   @Override
   public String getUuid()
   {
      return uuid;
   }


   @Override
   public void setUuid(String uuid)
   {
      this.uuid = uuid;
   }

   /**
    * @return the extent
    */

   @Override
   public ScsiDisk.Partition[] getExtent()
   {
      return extent;
   }


   @Override
   public void setExtent(ScsiDisk.Partition[] extent)
   {
      this.extent = extent;
   }

   /**
    * @return the vmfsUpgradable
    */

   @Override
   public boolean isVmfsUpgradable()
   {
      return vmfsUpgradable;
   }


   @Override
   public void setVmfsUpgradable(boolean vmfsUpgradable)
   {
      this.vmfsUpgradable = vmfsUpgradable;
   }

   /**
    * @return the forceMountedInfo
    */

   @Override
   public ForceMountedInfo getForceMountedInfo()
   {
      return forceMountedInfo;
   }


   @Override
   public void setForceMountedInfo(ForceMountedInfo forceMountedInfo)
   {
      this.forceMountedInfo = forceMountedInfo;
   }

   /**
    * @return the ssd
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
   public void setSsd(Boolean ssd)
   {
      this.ssd = ssd;
   }


   public String toString()
   {
      // 360 is only the starting capacity. The builder grows if the text runs longer.
      StringBuilder retbuf = new StringBuilder(360);

      retbuf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VmfsVolumeImpl");
      retbuf.append(":\n");
      retbuf.append("blockSizeMb = ");
      retbuf.append(blockSizeMb);
      retbuf.append(",\n");
      retbuf.append("maxBlocks = ");
      retbuf.append(maxBlocks);
      retbuf.append(",\n");
      retbuf.append("majorVersion = ");
      retbuf.append(majorVersion);
      retbuf.append(",\n");
      retbuf.append("version = ");
      retbuf.append(version);
      retbuf.append(",\n");
      retbuf.append("uuid = ");
      retbuf.append(uuid);
      retbuf.append(",\n");
      retbuf.append("extent = ");
      // The array prints as its type and identity hash, not its partitions. A null array prints as
      // "null".
      retbuf.append(extent);
      retbuf.append(",\n");
      retbuf.append("vmfsUpgradable = ");
      retbuf.append(vmfsUpgradable);
      retbuf.append(",\n");
      retbuf.append("forceMountedInfo = ");
      // A set forceMountedInfo prints as class@hexHash, not its contents.
      if (forceMountedInfo == null) {
         retbuf.append("null");
      } else {
         retbuf.append(forceMountedInfo.getClass().getName());
         retbuf.append("@");
         retbuf.append(Integer.toHexString(forceMountedInfo.hashCode()));
      }
      retbuf.append(",\n");
      retbuf.append("ssd = ");
      retbuf.append(ssd);
      retbuf.append("\ninherited from ");
      retbuf.append(super.toString());

      return retbuf.toString();
   }

   /**
    * Parameters for creating a VMFS volume.
    */
   public static class SpecificationImpl extends VmfsVolume.Specification {

      private static final long serialVersionUID = 1L;

      private ScsiDisk.Partition extent;

      /**
       * In the spec blockSizeMb is an Integer and may be null, unlike the volume's int.
       * majorVersion stays primitive and defaults to 0.
       */
      private Integer blockSizeMb;

      private int majorVersion;

      private String volumeName;


      public SpecificationImpl()
      {
         super();
      }


      public SpecificationImpl(
                               ScsiDisk.Partition extent,
                               Integer blockSizeMb,
                               int majorVersion,
                               String volumeName)
      {
         this.extent = extent;
         this.blockSizeMb = blockSizeMb;
         this.majorVersion = majorVersion;
         this.volumeName = volumeName;
      }

      /**
       * @return the extent
       */

      @Override
      public ScsiDisk.Partition getExtent()
      {
         return extent;
      }


      @Override
      public void setExtent(ScsiDisk.Partition extent)
      {
         this.extent = extent;
      }

      /**
       * @return the blockSizeMb
       */

      @Override
      public Integer getBlockSizeMb()
      {
         return blockSizeMb;
      }


      @Override
      public void setBlockSizeMb(Integer blockSizeMb)
      {
         this.blockSizeMb = blockSizeMb;
      }

      /**
       * @return the majorVersion
       */

      @Override
      public int getMajorVersion()
      {
         return majorVersion;
      }


      @Override
      public void setMajorVersion(int majorVersion)
      {
         this.majorVersion = majorVersion;
      }

      /**
       * @return the volumeName
       */

      @Override
      public String getVolumeName()
      {
         return volumeName;
      }


      @Override
      public void setVolumeName(String volumeName)
      {
         this.volumeName = volumeName;
      }


      public String toString()
      {
         StringBuilder retbuf = new StringBuilder(160);

         retbuf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VmfsVolumeImpl.SpecificationImpl");
         retbuf.append(":\n");
         retbuf.append("extent = ");
         if (extent == null) {
            retbuf.append("null");
         } else {
            retbuf.append(extent.getClass().getName());
            retbuf.append("@");
            retbuf.append(Integer.toHexString(extent.hashCode()));
         }
         retbuf.append(",\n");
         retbuf.append("blockSizeMb = ");
         // A null blockSizeMb prints as "null".
         retbuf.append(blockSizeMb);
         retbuf.append(",\n");
         retbuf.append("majorVersion = ");
         retbuf.append(majorVersion);
         retbuf.append(",\n");
         retbuf.append("volumeName = ");
         retbuf.append(volumeName);
         retbuf.append("\ninherited from ");
         retbuf.append(super.toString());

         return retbuf.toString();
      }

   }

}

/*
 * Holds one volume's description in a mutable bean, with a nested SpecificationImpl bean that has
 * its own smaller set of fields. The outer constructor passes type, name and capacity to
 * FileSystemVolumeImpl and keeps the other fields itself. Values go in through the all-argument
 * constructor or the setters and come out through the getters, with no checks or copying in
 * between. Each toString lists the class's own fields first, then adds the superclass's toString
 * after "inherited from".
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ForceMountedInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsVolume;

public
class VmfsVolumeImpl
   extends  FileSystemVolumeImpl
   implements VmfsVolume
{
   private static final long serialVersionUID = 1L;
   /**
    * With the no-arg constructor, the int fields start at 0 and vmfsUpgradable at false. The boxed
    * ssd and local fields start at null, so each can be true, false or null.
    */
   private int                     blockSizeMb;
   private int                     maxBlocks;
   private int                     majorVersion;
   private String                  version;
   private String                  uuid;
   /**
    * Keeps the caller's array reference exactly as given by the constructor or setExtent. No copy
    * is made, so later edits to that array show through getExtent.
    */
   private ScsiDisk.Partition[]    extent;
   private boolean                 vmfsUpgradable;
   private ForceMountedInfo        forceMountedInfo;
   private Boolean                 ssd;
   private Boolean                 local;

   /**
    * Leaves every field at its Java default, so a caller can fill it in through the setters.
    */
   public
   VmfsVolumeImpl()
   {
   }

   public
   VmfsVolumeImpl(
      final String             inType,
      final String             inName,
      final long               inCapacity,
      final int                inBlockSizeMb,
      final int                inMaxBlocks,
      final int                inMajorVersion,
      final String             inVersion,
      final String             inUuid,
      final ScsiDisk.Partition[] inExtent,
      final boolean            inVmfsUpgradable,
      final ForceMountedInfo   inForceMountedInfo,
      final Boolean            inSsd,
      final Boolean            inLocal
   )
   {
      // Only type, name and capacity go to the superclass. The other ten arguments are stored here
      // unchanged, with no range or null checks.
      super(inType, inName, inCapacity);
      this.blockSizeMb = inBlockSizeMb;
      this.maxBlocks = inMaxBlocks;
      this.majorVersion = inMajorVersion;
      this.version = inVersion;
      this.uuid = inUuid;
      this.extent = inExtent;
      this.vmfsUpgradable = inVmfsUpgradable;
      this.forceMountedInfo = inForceMountedInfo;
      this.ssd = inSsd;
      this.local = inLocal;
   }

   public
   int getBlockSizeMb()
   {
      return this.blockSizeMb;
   }

   public
   void setBlockSizeMb(
      final int inBlockSizeMb
   )
   {
      this.blockSizeMb = inBlockSizeMb;
   }

   public
   int getMaxBlocks()
   {
      return this.maxBlocks;
   }

   public
   void setMaxBlocks(
      final int inMaxBlocks
   )
   {
      this.maxBlocks = inMaxBlocks;
   }

   public
   int getMajorVersion()
   {
      return this.majorVersion;
   }

   public
   void setMajorVersion(
      final int inMajorVersion
   )
   {
      this.majorVersion = inMajorVersion;
   }

   public
   String getVersion()
   {
      return this.version;
   }

   public
   void setVersion(
      final String inVersion
   )
   {
      this.version = inVersion;
   }

   public
   String getUuid()
   {
      return this.uuid;
   }

   public
   void setUuid(
      final String inUuid
   )
   {
      this.uuid = inUuid;
   }

   public
   ScsiDisk.Partition[] getExtent()
   {
      return this.extent;
   }

   public
   void setExtent(
      final ScsiDisk.Partition[] inExtent
   )
   {
      this.extent = inExtent;
   }

   public
   boolean isVmfsUpgradable()
   {
      return this.vmfsUpgradable;
   }

   public
   void setVmfsUpgradable(
      final boolean inVmfsUpgradable
   )
   {
      this.vmfsUpgradable = inVmfsUpgradable;
   }

   public
   ForceMountedInfo getForceMountedInfo()
   {
      return this.forceMountedInfo;
   }

   public
   void setForceMountedInfo(
      final ForceMountedInfo inForceMountedInfo
   )
   {
      this.forceMountedInfo = inForceMountedInfo;
   }

   /**
    * isSsd and getSsd return the same boxed field. Assigning the result to a primitive boolean
    * throws NullPointerException when ssd is null.
    */
   public
   Boolean isSsd()
   {
      return this.ssd;
   }

   public
   Boolean getSsd()
   {
      return this.ssd;
   }

   public
   void setSsd(
      final Boolean inSsd
   )
   {
      this.ssd = inSsd;
   }

   /**
    * Same pairing as isSsd and getSsd: both read local, and unboxing a null value throws
    * NullPointerException.
    */
   public
   Boolean isLocal()
   {
      return this.local;
   }

   public
   Boolean getLocal()
   {
      return this.local;
   }

   public
   void setLocal(
      final Boolean inLocal
   )
   {
      this.local = inLocal;
   }

   public
   String toString()
   {
      // 400 is only the starting capacity; StringBuilder grows past it, so longer values give the
      // same output.
      final StringBuilder sb = new StringBuilder(400);
      sb.append("com.vmware.vim.binding.impl.vim.host.VmfsVolumeImpl");
      sb.append(":\n");
      sb.append("blockSizeMb = ");
      sb.append(this.blockSizeMb);
      sb.append(",\n");
      sb.append("maxBlocks = ");
      sb.append(this.maxBlocks);
      sb.append(",\n");
      sb.append("majorVersion = ");
      sb.append(this.majorVersion);
      sb.append(",\n");
      sb.append("version = ");
      sb.append(this.version);
      sb.append(",\n");
      sb.append("uuid = ");
      sb.append(this.uuid);
      sb.append(",\n");
      sb.append("extent = ");
      // extent is an array, so append uses the array's default toString. That gives the array
      // class name, '@' and a hex hash code, not the partitions themselves.
      sb.append(this.extent);
      sb.append(",\n");
      sb.append("vmfsUpgradable = ");
      sb.append(this.vmfsUpgradable);
      sb.append(",\n");
      sb.append("forceMountedInfo = ");
      // forceMountedInfo prints as class name, '@' and hex hash code instead of through its own
      // toString, so its contents are not expanded. The null check is needed because getClass on
      // null would throw NullPointerException.
      if (this.forceMountedInfo == null) {
         sb.append("null");
      } else {
	      sb.append(this.forceMountedInfo.getClass().getName());
	      sb.append('@');
	      sb.append(Integer.toHexString(this.forceMountedInfo.hashCode()));
      }
      sb.append(",\n");
      sb.append("ssd = ");
      // A null ssd or local prints as the text null, because StringBuilder.append(Object) turns a
      // null reference into "null".
      sb.append(this.ssd);
      sb.append(",\n");
      sb.append("local = ");
      sb.append(this.local);
      // The superclass text follows a newline and "inherited from", so the superclass fields come
      // after this class's fields.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   /**
    * Holds one partition rather than an array, plus a boxed blockSizeMb that may be null (unlike
    * the outer int), a primitive majorVersion that defaults to 0, and a volume name. It shares no
    * state with the enclosing class.
    */
   public static
   class SpecificationImpl
      extends  DynamicDataImpl
      implements VmfsVolume.Specification
   {
      private static final long serialVersionUID = 1L;
      private ScsiDisk.Partition  extent;
      private Integer             blockSizeMb;
      private int                 majorVersion;
      private String              volumeName;

      public
      SpecificationImpl()
      {
      }

      public
      SpecificationImpl(
         final ScsiDisk.Partition  inExtent,
         final Integer             inBlockSizeMb,
         final int                 inMajorVersion,
         final String              inVolumeName
      )
      {
         this.extent = inExtent;
         this.blockSizeMb = inBlockSizeMb;
         this.majorVersion = inMajorVersion;
         this.volumeName = inVolumeName;
      }

      public
      ScsiDisk.Partition getExtent()
      {
         return this.extent;
      }

      public
      void setExtent(
         final ScsiDisk.Partition inExtent
      )
      {
         this.extent = inExtent;
      }

      public
      Integer getBlockSizeMb()
      {
         return this.blockSizeMb;
      }

      public
      void setBlockSizeMb(
         final Integer inBlockSizeMb
      )
      {
         this.blockSizeMb = inBlockSizeMb;
      }

      public
      int getMajorVersion()
      {
         return this.majorVersion;
      }

      public
      void setMajorVersion(
         final int inMajorVersion
      )
      {
         this.majorVersion = inMajorVersion;
      }

      public
      String getVolumeName()
      {
         return this.volumeName;
      }

      public
      void setVolumeName(
         final String inVolumeName
      )
      {
         this.volumeName = inVolumeName;
      }

      public
      String toString()
      {
         final StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vim.binding.impl.vim.host.VmfsVolumeImpl.SpecificationImpl");
         sb.append(":\n");
         sb.append("extent = ");
         // Same pattern as forceMountedInfo in the outer toString: prints the partition's class
         // name and hex hash code, or null, without calling its toString.
         if (this.extent == null) {
            sb.append("null");
         } else {
	         sb.append(this.extent.getClass().getName());
	         sb.append('@');
	         sb.append(Integer.toHexString(this.extent.hashCode()));
         }
         sb.append(",\n");
         sb.append("blockSizeMb = ");
         sb.append(this.blockSizeMb);
         sb.append(",\n");
         sb.append("majorVersion = ");
         sb.append(this.majorVersion);
         sb.append(",\n");
         sb.append("volumeName = ");
         sb.append(this.volumeName);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

}

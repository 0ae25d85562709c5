/*
 * Holds the settings of one relocation request as a mutable bean: a service endpoint, references
 * to a folder, datastore, resource pool and host, a move-type string, per-disk entries, a
 * transformation, device changes and profiles. Values come in through the full constructor or the
 * setters and go out through the getters declared by RelocateSpec, with no validation and no
 * required call order. Every field may stay null, and arrays are kept as the very objects passed
 * in. The nested DiskLocatorImpl carries the per-disk settings that fill the disk array. Both
 * classes build a multi-line toString that ends with the DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * @see com.vmware.vim.binding.vim.vm.RelocateSpec
 */
public class RelocateSpecImpl
   extends    DynamicDataImpl
   implements RelocateSpec
{
   /**
    * A fixed stream version, so serialized instances are matched by this value rather than by one
    * Java would compute from the class shape.
    */
   private static final long serialVersionUID = 1L;

   //
   // Properties.
   //
   private ServiceDirectory.ServiceEndpoint service;
   /**
    * The no-argument constructor leaves this and every other reference field null, and no code
    * here rejects null, so readers of a spec must allow for any of them being absent.
    */
   private ManagedObjectReference folder;
   private ManagedObjectReference datastore;
   private String diskMoveType;
   private ManagedObjectReference pool;
   private ManagedObjectReference host;
   /**
    * Per-disk overrides; elements are DiskLocator values such as the nested DiskLocatorImpl, and
    * the array itself is stored without copying.
    */
   private RelocateSpec.DiskLocator[] disk;
   private RelocateSpec.Transformation transform;
   private VirtualDeviceSpec[] deviceChange;
   private ProfileSpec[] profile;

   //
   // Constructors.
   //
   public RelocateSpecImpl()
   { }

   /**
    * Assigns each argument straight to its field, so passing null for any one is the same as never
    * setting it.
    */
   public RelocateSpecImpl(
      ServiceDirectory.ServiceEndpoint service,
      ManagedObjectReference folder,
      ManagedObjectReference datastore,
      String diskMoveType,
      ManagedObjectReference pool,
      ManagedObjectReference host,
      RelocateSpec.DiskLocator[] disk,
      RelocateSpec.Transformation transform,
      VirtualDeviceSpec[] deviceChange,
      ProfileSpec[] profile)
   {
      // Arrays passed here stay shared with the caller, so a caller who later edits an element
      // also changes this spec.
      this.service = service;
      this.folder = folder;
      this.datastore = datastore;
      this.diskMoveType = diskMoveType;
      this.pool = pool;
      this.host = host;
      this.disk = disk;
      this.transform = transform;
      this.deviceChange = deviceChange;
      this.profile = profile;
   }

   //
   // Accessors for properties.
   //
   public com.vmware.vim.binding.vim.ServiceDirectory.ServiceEndpoint getService()
   {
      return this.service;
   }

   /**
    * Replaces the endpoint unconditionally; passing null clears it.
    */
   public void setService(com.vmware.vim.binding.vim.ServiceDirectory.ServiceEndpoint service)
   {
      this.service = service;
   }

   public ManagedObjectReference getFolder()
   {
      return this.folder;
   }

   public void setFolder(ManagedObjectReference folder)
   {
      this.folder = folder;
   }

   public ManagedObjectReference getDatastore()
   {
      return this.datastore;
   }

   public void setDatastore(ManagedObjectReference datastore)
   {
      this.datastore = datastore;
   }

   public String getDiskMoveType()
   {
      return this.diskMoveType;
   }

   public void setDiskMoveType(String diskMoveType)
   {
      this.diskMoveType = diskMoveType;
   }

   public ManagedObjectReference getPool()
   {
      return this.pool;
   }

   public void setPool(ManagedObjectReference pool)
   {
      this.pool = pool;
   }

   public ManagedObjectReference getHost()
   {
      return this.host;
   }

   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }

   public RelocateSpec.DiskLocator[] getDisk()
   {
      return this.disk;
   }

   /**
    * Stores the caller's array itself, and getDisk returns that same array, so element edits
    * through either side are visible to the other.
    */
   public void setDisk(RelocateSpec.DiskLocator[] disk)
   {
      this.disk = disk;
   }

   public RelocateSpec.Transformation getTransform()
   {
      return this.transform;
   }

   public void setTransform(RelocateSpec.Transformation transform)
   {
      this.transform = transform;
   }

   public VirtualDeviceSpec[] getDeviceChange()
   {
      return this.deviceChange;
   }

   public void setDeviceChange(VirtualDeviceSpec[] deviceChange)
   {
      this.deviceChange = deviceChange;
   }

   public ProfileSpec[] getProfile()
   {
      return this.profile;
   }

   public void setProfile(ProfileSpec[] profile)
   {
      this.profile = profile;
   }

   /**
    * Renders this object into its string representation.
    */
   @Override
   public String toString()
   {
      // 400 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder buf = new StringBuilder(400);
      buf.append(RelocateSpecImpl.class.getName());
      buf.append(":\n");
      buf.append("service = ");
      if (this.service == null)
      {
         buf.append("null");
      }
      else
      {
         // Object-valued fields print as class name, "@" and hex hash code instead of their own
         // toString, so a hash code of 255 appears as "@ff".
         buf.append(service.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(service.hashCode()));
      }
      buf.append(",\n");
      buf.append("folder = ");
      if (this.folder == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(folder.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(folder.hashCode()));
      }
      buf.append(",\n");
      buf.append("datastore = ");
      if (this.datastore == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(datastore.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(datastore.hashCode()));
      }
      buf.append(",\n");
      buf.append("diskMoveType = ");
      // A null string is appended as the four letters "null" by StringBuilder, so no null check is
      // needed here.
      buf.append(this.diskMoveType);
      buf.append(",\n");
      buf.append("pool = ");
      if (this.pool == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(pool.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(pool.hashCode()));
      }
      buf.append(",\n");
      buf.append("host = ");
      if (this.host == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(host.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(host.hashCode()));
      }
      buf.append(",\n");
      buf.append("disk = ");
      // Arrays go through String.valueOf, which prints the array type and identity hash rather
      // than the elements, so this line does not show the disk entries themselves.
      buf.append(this.disk);
      buf.append(",\n");
      buf.append("transform = ");
      // Unlike the reference fields above, the transformation is rendered by its own toString, or
      // as "null".
      buf.append(this.transform);
      buf.append(",\n");
      buf.append("deviceChange = ");
      buf.append(this.deviceChange);
      buf.append(",\n");
      buf.append("profile = ");
      buf.append(this.profile);
      // The parent's text comes last, after a separate "inherited from" line, so dynamic
      // properties kept by DynamicDataImpl appear below this class's fields.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * @see com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator
    */
   public static class DiskLocatorImpl
      extends    DynamicDataImpl
      implements RelocateSpec.DiskLocator
   {
      /**
       * Each nested class declares its own stream version, separate from the outer class.
       */
      private static final long serialVersionUID = 1L;

      //
      // Properties.
      //
      private int diskId;
      private ManagedObjectReference datastore;
      private String diskMoveType;
      private com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo diskBackingInfo;
      private com.vmware.vim.binding.vim.vm.ProfileSpec[] profile;

      //
      // Constructors.
      //
      public DiskLocatorImpl()
      { }

      /**
       * diskId is a primitive, so under the no-argument constructor it reads as 0 and cannot
       * signal that no disk was chosen.
       */
      public DiskLocatorImpl(
         int diskId,
         ManagedObjectReference datastore,
         String diskMoveType,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo diskBackingInfo,
         com.vmware.vim.binding.vim.vm.ProfileSpec[] profile)
      {
         this.diskId = diskId;
         this.datastore = datastore;
         this.diskMoveType = diskMoveType;
         this.diskBackingInfo = diskBackingInfo;
         this.profile = profile;
      }

      //
      // Accessors for properties.
      //
      public int getDiskId()
      {
         return this.diskId;
      }

      /**
       * Any int is stored, including zero and negative values, since no range is checked.
       */
      public void setDiskId(int diskId)
      {
         this.diskId = diskId;
      }

      public ManagedObjectReference getDatastore()
      {
         return this.datastore;
      }

      public void setDatastore(ManagedObjectReference datastore)
      {
         this.datastore = datastore;
      }

      public String getDiskMoveType()
      {
         return this.diskMoveType;
      }

      public void setDiskMoveType(String diskMoveType)
      {
         this.diskMoveType = diskMoveType;
      }

      public com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo getDiskBackingInfo()
      {
         return this.diskBackingInfo;
      }

      public void setDiskBackingInfo(com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo diskBackingInfo)
      {
         this.diskBackingInfo = diskBackingInfo;
      }

      public com.vmware.vim.binding.vim.vm.ProfileSpec[] getProfile()
      {
         return this.profile;
      }

      public void setProfile(com.vmware.vim.binding.vim.vm.ProfileSpec[] profile)
      {
         this.profile = profile;
      }

      /**
       * Renders this object into its string representation.
       */
      @Override
      public String toString()
      {
         StringBuilder buf = new StringBuilder(200);
         // A literal name with a dot before the nested class, whereas Class.getName would give the
         // "$" form RelocateSpecImpl$DiskLocatorImpl.
         buf.append("com.vmware.vim.binding.impl.vim.vm.RelocateSpecImpl.DiskLocatorImpl");
         buf.append(":\n");
         buf.append("diskId = ");
         // The primitive is appended as a decimal number, so the default prints as "diskId = 0".
         buf.append(this.diskId);
         buf.append(",\n");
         buf.append("datastore = ");
         if (this.datastore == null)
         {
            buf.append("null");
         }
         else
         {
            buf.append(datastore.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(datastore.hashCode()));
         }
         buf.append(",\n");
         buf.append("diskMoveType = ");
         buf.append(this.diskMoveType);
         buf.append(",\n");
         buf.append("diskBackingInfo = ");
         if (this.diskBackingInfo == null)
         {
            buf.append("null");
         }
         else
         {
            // The backing info prints by identity only, class name plus hex hash code, so its
            // settings are not shown.
            buf.append(diskBackingInfo.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(diskBackingInfo.hashCode()));
         }
         buf.append(",\n");
         buf.append("profile = ");
         // As in the outer class, the profile array prints as its type and identity hash, not its
         // elements.
         buf.append(this.profile);
         buf.append("\ninherited from ");
         // Ends with the DynamicDataImpl text, the same layout the outer class uses.
         buf.append(super.toString());
         return buf.toString();
      }
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Mutable holder for the fields of a RelocateSpec. Every reference field starts as null. Setters
 * and the full constructor store what they are given, null included, without any check.
 */
public class RelocateSpecImpl extends RelocateSpec {
   /**
    * Fixed serial version: older serialized instances still load after compatible field additions
    * or removals. Changing the number makes them fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference   datastore;
   private String                   diskMoveType;
   private ManagedObjectReference   pool;
   private ManagedObjectReference   host;
   private DiskLocator []           disk;
   private Transformation           transform;

   public RelocateSpecImpl()
   {
   }

   /**
    * Arguments are positional. datastore, pool and host share one type, so swapping any two
    * compiles and silently stores the wrong reference.
    */
   public RelocateSpecImpl(
      ManagedObjectReference datastore,
      String diskMoveType,
      ManagedObjectReference pool,
      ManagedObjectReference host,
      DiskLocator [] disk,
      Transformation transform)
   {
      this.datastore = datastore;
      this.diskMoveType = diskMoveType;
      this.pool = pool;
      this.host = host;
      this.disk = disk;
      this.transform = transform;
   }

   public ManagedObjectReference getDatastore() {
      return datastore;
   }

   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   public String getDiskMoveType() {
      return diskMoveType;
   }

   public void setDiskMoveType(String diskMoveType) {
      this.diskMoveType = diskMoveType;
   }

   public ManagedObjectReference getPool() {
      return pool;
   }

   public void setPool(ManagedObjectReference pool) {
      this.pool = pool;
   }

   public ManagedObjectReference getHost() {
      return host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public DiskLocator [] getDisk() {
      return disk;
   }

   /**
    * The array is kept by reference, not copied. Later changes a caller makes to its elements show
    * through getDisk and toString.
    */
   public void setDisk(DiskLocator [] disk) {
      this.disk = disk;
   }

   public Transformation getTransform() {
      return transform;
   }

   public void setTransform(Transformation transform) {
      this.transform = transform;
   }

   public String
   toString()
   {
      // This is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder result = new StringBuilder(240);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl." +
                    "vim.vm.RelocateSpecImpl");
      result.append(":\n");
      // References print as class name, '@' and hex hash code rather than through their own
      // toString, so their contents never appear here.
      result.append("datastore = ");
      if (this.datastore == null) {
         result.append("null");
      } else {
         result.append(this.datastore.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.datastore.hashCode()));
      }
      result.append(",\n");
      result.append("diskMoveType = ");
      result.append(this.diskMoveType);
      result.append(",\n");
      result.append("pool = ");
      if (this.pool == null) {
         result.append("null");
      } else {
         result.append(this.pool.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.pool.hashCode()));
      }
      result.append(",\n");
      result.append("host = ");
      if (this.host == null) {
         result.append("null");
      } else {
         result.append(this.host.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.host.hashCode()));
      }
      result.append(",\n");
      result.append("disk = ");
      // An array goes through String.valueOf, which yields its type and identity hash, never the
      // locators inside. A null array prints "null".
      result.append(this.disk);
      result.append(",\n");
      result.append("transform = ");
      result.append(this.transform);
      // Whatever DynamicDataImpl.toString produces comes last, after this class's own fields.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

   /**
    * One entry per disk. diskId is a primitive int, so a default-constructed locator reports disk
    * 0, which cannot be told apart from an explicit 0.
    */
   public static class DiskLocatorImpl extends DiskLocator {
      private static final long serialVersionUID = 1L;

      private int                         diskId;
      private ManagedObjectReference      datastore;
      private String                      diskMoveType;
      private VirtualDevice.BackingInfo   diskBackingInfo;

      public DiskLocatorImpl()
      {
      }

      public DiskLocatorImpl(
         int diskId,
         ManagedObjectReference datastore,
         String diskMoveType,
         VirtualDevice.BackingInfo diskBackingInfo)
      {
         this.diskId = diskId;
         this.datastore = datastore;
         this.diskMoveType = diskMoveType;
         this.diskBackingInfo = diskBackingInfo;
      }

      public int getDiskId() {
         return diskId;
      }

      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }

      public ManagedObjectReference getDatastore() {
         return datastore;
      }

      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      public String getDiskMoveType() {
         return diskMoveType;
      }

      public void setDiskMoveType(String diskMoveType) {
         this.diskMoveType = diskMoveType;
      }

      public VirtualDevice.BackingInfo getDiskBackingInfo() {
         return diskBackingInfo;
      }

      public void setDiskBackingInfo(VirtualDevice.BackingInfo diskBackingInfo) {
         this.diskBackingInfo = diskBackingInfo;
      }

      public String
      toString()
      {
         StringBuilder result = new StringBuilder(160);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl." +
                       "vim.vm.RelocateSpecImpl.DiskLocatorImpl");
         result.append(":\n");
         result.append("diskId = ");
         result.append(this.diskId);
         result.append(",\n");
         result.append("datastore = ");
         if (this.datastore == null) {
            result.append("null");
         } else {
            result.append(this.datastore.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.datastore.hashCode()));
         }
         result.append(",\n");
         result.append("diskMoveType = ");
         result.append(this.diskMoveType);
         result.append(",\n");
         result.append("diskBackingInfo = ");
         // The backing info prints by class name and hash like datastore, so its own fields are
         // not shown.
         if (this.diskBackingInfo == null) {
            result.append("null");
         } else {
            result.append(this.diskBackingInfo.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.diskBackingInfo.hashCode()));
         }
         result.append("\ninherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }
}

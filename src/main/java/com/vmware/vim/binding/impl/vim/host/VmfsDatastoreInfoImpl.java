/*
 * Carries VMFS datastore details. Seven general values go to the VmfsDatastoreInfo superclass
 * constructor, while this class adds two optional RDM file size limits, the VMFS volume and an
 * array of LUN descriptors. ScsiLunInfoImpl is a concrete element type for that array and holds
 * three strings. Both classes are mutable beans whose getters return exactly what the constructor
 * or a setter last stored, and each toString lists its own fields before appending the superclass
 * text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;

import java.util.Calendar;

public
class VmfsDatastoreInfoImpl
   extends VmfsDatastoreInfo
{

   private static final long serialVersionUID = 1L;

   /**
    * Boxed Long so the limit can be absent; null means it was not supplied, and toString then
    * prints "null".
    */
   private java.lang.Long maxPhysicalRDMFileSize;
   private java.lang.Long maxVirtualRDMFileSize;
   private com.vmware.vim.binding.vim.host.VmfsVolume vmfs;
   /**
    * Elements are ScsiLunInfo values, and ScsiLunInfoImpl below is one concrete class for them;
    * nothing here rejects a null or empty array.
    */
   private com.vmware.vim.binding.vim.host.VmfsDatastoreInfo.ScsiLunInfo[] lun;

   // Default constructor
   public
   VmfsDatastoreInfoImpl()
   {
   }

   public
   VmfsDatastoreInfoImpl(java.lang.String name,
                         java.lang.String url,
                         long freeSpace,
                         long maxFileSize,
                         java.lang.Long maxVirtualDiskCapacity,
                         Calendar timestamp,
                         java.lang.String containerId,
                         java.lang.Long maxPhysicalRDMFileSize,
                         java.lang.Long maxVirtualRDMFileSize,
                         com.vmware.vim.binding.vim.host.VmfsVolume vmfs,
                         com.vmware.vim.binding.vim.host.VmfsDatastoreInfo.ScsiLunInfo[] lun)
   {
      // The first seven arguments are forwarded in the same order to the superclass. freeSpace and
      // maxFileSize are primitive longs and cannot be null, while maxVirtualDiskCapacity is a
      // boxed Long that may be.
      super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, timestamp, containerId);
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
      this.vmfs = vmfs;
      this.lun = lun;
   }

   /**
    * Serves as the element type for the lun array: a key, canonical name and uuid stored exactly
    * as given, with no arguments passed to the superclass constructor.
    */
   public
   static class ScsiLunInfoImpl
      extends com.vmware.vim.binding.vim.host.VmfsDatastoreInfo.ScsiLunInfo
   {

      private static final long serialVersionUID = 1L;

      private java.lang.String key;
      private java.lang.String canonicalName;
      private java.lang.String uuid;

      // Default constructor
      public
      ScsiLunInfoImpl()
      {
      }

      public
      ScsiLunInfoImpl(java.lang.String key,
                            java.lang.String canonicalName,
                            java.lang.String uuid)
      {
         this.key = key;
         this.canonicalName = canonicalName;
         this.uuid = uuid;
      }

      public java.lang.String getKey()
      {
         return this.key;
      }
      public void setKey(java.lang.String key)
      {
         this.key = key;
      }
      public java.lang.String getCanonicalName()
      {
         return this.canonicalName;
      }
      public void setCanonicalName(java.lang.String canonicalName)
      {
         this.canonicalName = canonicalName;
      }
      public java.lang.String getUuid()
      {
         return this.uuid;
      }
      public void setUuid(java.lang.String uuid)
      {
         this.uuid = uuid;
      }

      @Override
      public String toString()
      {
         // The strings are appended directly, so a null field prints as "null"; for key "k1" the
         // output starts "…ScsiLunInfoImpl:\nkey = k1,\n".
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.VmfsDatastoreInfoImpl.ScsiLunInfoImpl");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("canonicalName = ");
         objString.append(this.canonicalName);
         objString.append(",\n");
         objString.append("uuid = ");
         objString.append(this.uuid);
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class ScsiLunInfoImpl

   public java.lang.Long getMaxPhysicalRDMFileSize()
   {
      return this.maxPhysicalRDMFileSize;
   }
   public void setMaxPhysicalRDMFileSize(java.lang.Long maxPhysicalRDMFileSize)
   {
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
   }
   public java.lang.Long getMaxVirtualRDMFileSize()
   {
      return this.maxVirtualRDMFileSize;
   }
   public void setMaxVirtualRDMFileSize(java.lang.Long maxVirtualRDMFileSize)
   {
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
   }
   public com.vmware.vim.binding.vim.host.VmfsVolume getVmfs()
   {
      return this.vmfs;
   }
   public void setVmfs(com.vmware.vim.binding.vim.host.VmfsVolume vmfs)
   {
      this.vmfs = vmfs;
   }
   /**
    * Returns the stored array itself, so changing its elements through the result changes this
    * object's state.
    */
   public com.vmware.vim.binding.vim.host.VmfsDatastoreInfo.ScsiLunInfo[] getLun()
   {
      return this.lun;
   }
   public void setLun(com.vmware.vim.binding.vim.host.VmfsDatastoreInfo.ScsiLunInfo[] lun)
   {
      this.lun = lun;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.host.VmfsDatastoreInfoImpl");
      objString.append(":\n");
      objString.append("maxPhysicalRDMFileSize = ");
      objString.append(this.maxPhysicalRDMFileSize);
      objString.append(",\n");
      objString.append("maxVirtualRDMFileSize = ");
      objString.append(this.maxVirtualRDMFileSize);
      objString.append(",\n");
      objString.append("vmfs = ");
      // The volume is shown as class name and hex hash, not its contents; a null volume prints as
      // "null".
      if (this.vmfs == null) {
          objString.append("null");
      } else {
          objString.append(this.vmfs.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.vmfs.hashCode()));
      }
      objString.append(",\n");
      objString.append("lun = ");
      // As with any Java array, this prints a type-and-hash form such as "[L…ScsiLunInfo;@1f", not
      // the LUN entries.
      objString.append(this.lun);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
} // class VmfsDatastoreInfoImpl

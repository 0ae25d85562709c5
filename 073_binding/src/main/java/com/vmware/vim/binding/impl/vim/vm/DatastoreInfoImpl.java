/*
 * Holds one datastore target entry as a plain data bean. It keeps the superclass part (name and
 * configuration tags) plus a datastore summary, its capability, two size limits, a mode string and
 * a storage-support string. The full constructor hands name and configurationTag to the superclass
 * before setting its own six fields. The no-argument constructor leaves every field at its Java
 * default, to be filled through the setters. Getters and setters read and write the fields
 * directly with no checks, and toString lists the own fields before appending the superclass text.
 */
package com.vmware.vim.binding.impl.vim.vm;

public
class DatastoreInfoImpl
   extends TargetInfoImpl
   implements com.vmware.vim.binding.vim.vm.DatastoreInfo
{
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vim.Datastore.Summary datastore;
   private com.vmware.vim.binding.vim.Datastore.Capability capability;
   /**
    * A primitive, so it can't be null and is 0 after the no-argument constructor.
    * maxVirtualDiskCapacity below is a boxed Long, which stays null until set, so an unset limit
    * is kept apart from 0.
    */
   private long maxFileSize;
   private java.lang.Long maxVirtualDiskCapacity;
   private java.lang.String mode;
   private java.lang.String vStorageSupport;

   public
   DatastoreInfoImpl()
   {
   }

   public
   DatastoreInfoImpl(
         java.lang.String name,
         java.lang.String[] configurationTag,
         com.vmware.vim.binding.vim.Datastore.Summary datastore,
         com.vmware.vim.binding.vim.Datastore.Capability capability,
         long maxFileSize,
         java.lang.Long maxVirtualDiskCapacity,
         java.lang.String mode,
         java.lang.String vStorageSupport)
   {
      super(name,configurationTag);
      this.datastore = datastore;
      this.capability = capability;
      this.maxFileSize = maxFileSize;
      this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
      this.mode = mode;
      this.vStorageSupport = vStorageSupport;
   }

   public com.vmware.vim.binding.vim.Datastore.Summary
   getDatastore()
   {
      return this.datastore;
   }

   public void
   setDatastore(com.vmware.vim.binding.vim.Datastore.Summary datastore)
   {
      this.datastore = datastore;
   }


   public com.vmware.vim.binding.vim.Datastore.Capability
   getCapability()
   {
      return this.capability;
   }

   public void
   setCapability(com.vmware.vim.binding.vim.Datastore.Capability capability)
   {
      this.capability = capability;
   }


   public long
   getMaxFileSize()
   {
      return this.maxFileSize;
   }

   public void
   setMaxFileSize(long maxFileSize)
   {
      this.maxFileSize = maxFileSize;
   }


   public java.lang.Long
   getMaxVirtualDiskCapacity()
   {
      return this.maxVirtualDiskCapacity;
   }

   public void
   setMaxVirtualDiskCapacity(java.lang.Long maxVirtualDiskCapacity)
   {
      this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
   }


   public java.lang.String
   getMode()
   {
      return this.mode;
   }

   public void
   setMode(java.lang.String mode)
   {
      this.mode = mode;
   }


   public java.lang.String
   getVStorageSupport()
   {
      return this.vStorageSupport;
   }

   public void
   setVStorageSupport(java.lang.String vStorageSupport)
   {
      this.vStorageSupport = vStorageSupport;
   }


   public java.lang.String
   toString()
   {
      // 240 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(240);
      objString
            .append("com.vmware.vim.binding.impl.vim.vm.DatastoreInfoImpl")
            .append(":\n")
            .append("datastore = ");
      // The summary is shown as its class name and hashCode in hex, not by its own toString, so
      // its content is not expanded here. For example, hash 255 gives @ff and hash -1 gives
      // @ffffffff. The null test is needed because getClass would throw on a null field.
      if (this.datastore == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.datastore.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.datastore.hashCode()));
      }
      objString
            .append(",\n")
            .append("capability = ");
      // Same null guard and class@hex form as for the datastore summary.
      if (this.capability == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.capability.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.capability.hashCode()));
      }
      // The boxed Long and the Strings go through String.valueOf, so a null one prints as null
      // instead of failing.
      objString
            .append(",\n")
            .append("maxFileSize = ")
            .append(this.maxFileSize)
            .append(",\n")
            .append("maxVirtualDiskCapacity = ")
            .append(this.maxVirtualDiskCapacity)
            .append(",\n")
            .append("mode = ")
            .append(this.mode)
            .append(",\n")
            .append("vStorageSupport = ")
            .append(this.vStorageSupport)
            .append("\ninherited from ")
            .append(super.toString());
      return objString.toString();
   }
}

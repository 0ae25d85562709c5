package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.Datastore_Impl;
import com.vmware.vim.binding.vim.host.LocalDatastoreInfo;

import java.util.Calendar;

/**
 * Datastore info plus a path. Name, url, space figures and timestamp are held by
 * Datastore_Impl.InfoImpl.
 */
public class LocalDatastoreInfoImpl extends LocalDatastoreInfo {
   private static final long serialVersionUID = 1L;

   private String path;
   
   /**
    * Create an empty unitialized instance. 
    */
   public LocalDatastoreInfoImpl()
   {
      super();
   }

   /**
    * Create an instance with given field values
    */
   public LocalDatastoreInfoImpl(String name,
                                 String url,
                                 long freeSpace,
                                 long maxVirtualDiskCapacity,
                                 Calendar timestamp,
                                 String path)
   {
      // The first five arguments go to the parent in this order. freeSpace and
      // maxVirtualDiskCapacity are both long, so swapping them would still compile.
      super(name, url, freeSpace, maxVirtualDiskCapacity, null, null, timestamp, path, null, null, null, null, null);
      this.path = path;
   }

   @Override
   public String getPath()
   {
      return this.path;
   }

   @Override
   public void setPath(String path)
   {
      this.path = path;
   }

   /**
    * Return a string representation of this object.
    */
   public String toString()
   {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.LocalDatastoreInfoImpl").append(":\n");
      buf.append("path = ").append(this.path).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}

package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.LocalDatastoreInfo;

import java.util.Calendar;

/**
 * Adds only path to Datastore_Impl.InfoImpl.
 */
public class LocalDatastoreInfoImpl extends LocalDatastoreInfo {
   private static final long serialVersionUID = 1L;
   private String path;

   public LocalDatastoreInfoImpl() {
   }

   /**
    * The first seven arguments go to the superclass in order. maxVirtualDiskCapacity is boxed and
    * may be null, but freeSpace and maxFileSize are primitive longs and cannot be.
    */
   public LocalDatastoreInfoImpl(String name,
                                 String url,
                                 long freeSpace,
                                 long maxFileSize,
                                 Long maxVirtualDiskCapacity,
                                 Calendar timestamp,
                                 String containerId,
                                 String path) {
      super(name,
            url,
            freeSpace,
            maxFileSize,
            maxVirtualDiskCapacity,
            timestamp,
            containerId);
      this.path = path;
   }

   public String getPath() {
      return this.path;
   }

   public void setPath(String path) {
      this.path = path;
   }

   /**
    * path prints first, and the superclass fields follow after "inherited from".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.LocalDatastoreInfoImpl")
               .append(':')
               .append('\n');
      objString.append("path")
               .append(" = ")
               .append(this.path);
      objString.append('\n')
               .append("inherited").append(' ').append("from").append(' ')
               .append(super.toString());
      return objString.toString();
   }
}

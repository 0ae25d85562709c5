package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.Datastore_Impl;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.NasVolume;

import java.util.Calendar;

/**
* The <code>NasDatastoreInfo</code> data object type describes a NAS volume.
*/
public class NasDatastoreInfoImpl extends NasDatastoreInfo {
   private static final long serialVersionUID = 1L;
   private NasVolume nas;

   /**
    * Leaves nas null and the inherited fields at whatever the parent's no-arg constructor sets.
    */
   public NasDatastoreInfoImpl() {
   }

   /**
    * @param name The data value passed to the parent info
    * @param url The data value passed to the parent info
    * @param freeSpace The data value passed to the parent info
    * @param maxFileSize The data value passed to the parent info
    * @param timestamp The data value passed to the parent info
    * @param nas The data value to be assigned to
    *           {@link #nas}
    */
   public NasDatastoreInfoImpl(String name, String url, long freeSpace,
                               long maxFileSize, Calendar timestamp,
                               NasVolume nas) {
      // The parent fields must be set first, since Java requires the super call before any other
      // statement; nas is assigned after.
      super(name, url, freeSpace, maxFileSize, null, null, timestamp, null, null, null, null, null, nas);
      this.nas = nas;
   }

   @Override
   public NasVolume getNas() {
      return this.nas;
   }

   @Override
   public void setNas(NasVolume nas) {
      this.nas = nas;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NasDatastoreInfoImpl");
      sb.append(":\n");
      sb.append("nas = ");
      // Only the volume's class name and hex hash are printed, not its contents. The parent's
      // name, url and space values follow through super.toString().
      if (this.nas == null) {
         sb.append("null");
      } else {
         sb.append(this.nas.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.nas.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());

      return sb.toString();
   }

}

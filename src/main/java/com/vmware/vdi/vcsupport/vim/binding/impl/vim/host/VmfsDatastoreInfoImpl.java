package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.Datastore_Impl;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VmfsVolume;

import java.util.Calendar;

/**
 * Datastore info that adds the VMFS volume to the fields kept by the parent info class. The volume
 * may be null.
 */
public class VmfsDatastoreInfoImpl extends VmfsDatastoreInfo {

   private static final long serialVersionUID = 1L;

   private VmfsVolume vmfs;


   public VmfsDatastoreInfoImpl()
   {
      super();
   }


   /**
    * The first five arguments go to the parent constructor. The vmfs volume is held by reference,
    * not copied.
    */
   public VmfsDatastoreInfoImpl(String name, String url, long free, long maxFileSize, Calendar timestamp, VmfsVolume vmfs)
   {
      super(name, url, free, maxFileSize, null, null, timestamp, null, null, null, null, null, null, null, vmfs, null);
      this.vmfs = vmfs;
   }


   @Override
   public VmfsVolume getVmfs()
   {
      return vmfs;
   }


   @Override
   public void setVmfs(VmfsVolume vmfs)
   {
      this.vmfs = vmfs;
   }


   public String toString()
   {
      StringBuilder retbuf = new StringBuilder(40);

      retbuf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VmfsDatastoreInfoImpl");
      retbuf.append(":\n");
      retbuf.append("vmfs = ");
      // A set volume prints only as class name and hex hash, not its fields. For example, a hash
      // of 255 prints as "@ff".
      if (vmfs == null) {
         retbuf.append("null");
      } else {
         retbuf.append(vmfs.getClass().getName());
         retbuf.append("@");
         retbuf.append(Integer.toHexString(vmfs.hashCode()));
      }
      retbuf.append("\ninherited from ");
      retbuf.append(super.toString());

      return retbuf.toString();
   }

}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VmfsDatastoreSpec;

public class VmfsDatastoreSpecImpl extends VmfsDatastoreSpec {

   private static final long serialVersionUID = 1L;

   private String diskUuid;


   public VmfsDatastoreSpecImpl()
   {
      super();
   }


   /**
    * Stored as given, with no check. Null and empty strings are both accepted.
    */
   public VmfsDatastoreSpecImpl(String diskUuid)
   {
      this.diskUuid = diskUuid;
   }


   @Override
   public String getDiskUuid()
   {
      return diskUuid;
   }


   @Override
   public void setDiskUuid(String diskUuid)
   {
      this.diskUuid = diskUuid;
   }


   public String toString()
   {
      StringBuilder retbuf = new StringBuilder(40);

      retbuf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VmfsDatastoreSpecImpl");
      retbuf.append(":\n");
      retbuf.append("diskUuid = ");
      // A null diskUuid prints as the text "null".
      retbuf.append(diskUuid);
      retbuf.append("\ninherited from ");
      retbuf.append(super.toString());

      return retbuf.toString();
   }

}

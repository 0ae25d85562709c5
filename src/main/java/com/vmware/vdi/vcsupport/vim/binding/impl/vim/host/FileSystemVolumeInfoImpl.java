package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FileSystemMountInfo;
import com.vmware.vim.binding.vim.host.FileSystemVolumeInfo;

/**
 * Holder for a list of volume type names and the mount records that go with them.
 */
public class FileSystemVolumeInfoImpl extends FileSystemVolumeInfo {
   private static final long serialVersionUID = 1L;

   /**
    * The constructor, getters and setters keep the caller's own array, not a copy, so later
    * changes to it by either side show through here.
    */
   private String[] volumeTypeList;

   private FileSystemMountInfo[] mountInfo;

   /** Default constructor. */
   public FileSystemVolumeInfoImpl()
   {
   }

   /** Convenience constructor.*/
   public FileSystemVolumeInfoImpl(
         String[] volumeTypeList,
         FileSystemMountInfo[] mountInfo)
   {
      this.volumeTypeList = volumeTypeList;
      this.mountInfo = mountInfo;
   }

   /** Getter for the volumeTypeList property. */
   @Override
   public String[] getVolumeTypeList()
   {
      return volumeTypeList;
   }

   /** Setter for the volumeTypeList property. */
   @Override
   public void setVolumeTypeList(String[] volumeTypeList)
   {
      this.volumeTypeList = volumeTypeList;
   }

   /** Getter for the mountInfo property. */
   @Override
   public FileSystemMountInfo[] getMountInfo()
   {
      return mountInfo;
   }

   /** Setter for the mountInfo property. */
   @Override
   public void setMountInfo(FileSystemMountInfo[] mountInfo)
   {
      this.mountInfo = mountInfo;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf =
         new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FileSystemVolumeInfoImpl");
      buf.append(":\n");
      buf
         .append("volumeTypeList = ");
      // An array goes through String.valueOf, which prints its type code and identity hash, not
      // its elements. A null array prints as "null".
      buf.append(this.volumeTypeList);
      buf.append(",\n");
      buf
         .append("mountInfo = ");
      buf.append(this.mountInfo);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}

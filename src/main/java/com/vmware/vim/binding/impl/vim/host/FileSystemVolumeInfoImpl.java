package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FileSystemMountInfo;
import com.vmware.vim.binding.vim.host.FileSystemVolumeInfo;

public class FileSystemVolumeInfoImpl
   extends FileSystemVolumeInfo {

   private static final long serialVersionUID = 1L;

   private String[] volumeTypeList;
   private FileSystemMountInfo[] mountInfo;

   public FileSystemVolumeInfoImpl() {
   }

   /**
    * Both arrays are kept by reference. Later changes the caller makes to their contents show
    * through the getters.
    */
   public FileSystemVolumeInfoImpl(String[] volumeTypeList, 
                                   FileSystemMountInfo[] mountInfo) {
      this.volumeTypeList = volumeTypeList;
      this.mountInfo = mountInfo;
   }

   /**
    * Reader method.
    */
   public String[] getVolumeTypeList() {
      return this.volumeTypeList;
   }

   /**
    * Writer method.
    */
   public void setVolumeTypeList(String[] volumeTypeList) {
      this.volumeTypeList = volumeTypeList;
   }

   /**
    * Reader method.
    */
   public FileSystemMountInfo[] getMountInfo() {
      return this.mountInfo;
   }

   /**
    * Writer method.
    */
   public void setMountInfo(FileSystemMountInfo[] mountInfo) {
      this.mountInfo = mountInfo;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.host.FileSystemVolumeInfoImpl");
      objString.append(":\n");
      objString.append("volumeTypeList = ");
      // Appending an array goes through String.valueOf(Object). This prints its type and hash,
      // such as "[Ljava.lang.String;@" followed by hex digits, not the elements.
      objString.append(this.volumeTypeList);
      objString.append(",\n");
      objString.append("mountInfo = ");
      objString.append(this.mountInfo);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

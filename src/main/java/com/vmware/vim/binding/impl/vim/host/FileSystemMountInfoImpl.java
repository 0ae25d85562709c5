package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FileSystemMountInfo;
import com.vmware.vim.binding.vim.host.FileSystemVolume;
import com.vmware.vim.binding.vim.host.MountInfo;

/**
 * Groups a mount record, its volume and the vStorageSupport string. Constructor and setters store
 * the references as passed, without copying.
 */
public class FileSystemMountInfoImpl
   extends FileSystemMountInfo {

   private static final long serialVersionUID = 1L;

   private MountInfo mountInfo;
   private FileSystemVolume volume;
   private String vStorageSupport;

   public FileSystemMountInfoImpl() {
   }

   public FileSystemMountInfoImpl(MountInfo mountInfo, FileSystemVolume volume,
                                  String vStorageSupport) {
      this.mountInfo = mountInfo;
      this.volume = volume;
      this.vStorageSupport = vStorageSupport;
   }

   /**
    * Reader method.
    */
   public MountInfo getMountInfo() {
      return this.mountInfo;
   }

   /**
    * Writer method.
    */
   public void setMountInfo(MountInfo mountInfo) {
      this.mountInfo = mountInfo;
   }

   /**
    * Reader method.
    */
   public FileSystemVolume getVolume() {
      return this.volume;
   }

   /**
    * Writer method.
    */
   public void setVolume(FileSystemVolume volume) {
      this.volume = volume;
   }

   /**
    * Reader method.
    */
   public String getVStorageSupport() {
      return this.vStorageSupport;
   }

   /**
    * Writer method.
    */
   public void setVStorageSupport(String vStorageSupport) {
      this.vStorageSupport = vStorageSupport;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.host.FileSystemMountInfoImpl");
      objString.append(":\n");
      objString.append("mountInfo = ");
      // The null check is required before getClass(). Without it a null field would throw
      // NullPointerException instead of printing "null". A set value prints only as class name and
      // hex hash code, so its own toString is never called; a hashCode of 255 ends in "@ff".
      if (this.mountInfo == null) {
         objString.append("null");
      } else {
         objString.append(this.mountInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.mountInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("volume = ");
      if (this.volume == null) {
         objString.append("null");
      } else {
         objString.append(this.volume.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.volume.hashCode()));
      }
      objString.append(",\n");
      objString.append("vStorageSupport = ");
      // A plain string, appended directly, with null shown as "null".
      objString.append(this.vStorageSupport);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FileSystemMountInfo;
import com.vmware.vim.binding.vim.host.FileSystemVolume;
import com.vmware.vim.binding.vim.host.MountInfo;

/**
 * Mutable holder for a mount record, its volume and the vStorageSupport string. Every field may be
 * null, and nothing here checks or copies what is passed in.
 */
public class FileSystemMountInfoImpl extends FileSystemMountInfo {
   /**
    * A fixed serialVersionUID keeps Java deserialization from rejecting stored instances after
    * compatible changes to this class.
    */
   private static final long serialVersionUID = 1L;

   private MountInfo mountInfo;

   private FileSystemVolume volume;

   private String vStorageSupport;

   /** Default constructor. */
   public FileSystemMountInfoImpl()
   {
   }

   /** Convenience constructor.*/
   public FileSystemMountInfoImpl(
         MountInfo mountInfo,
         FileSystemVolume volume,
         String vStorageSupport)
   {
      this.mountInfo = mountInfo;
      this.volume = volume;
      this.vStorageSupport = vStorageSupport;
   }

   /** Getter for the mountInfo property. */
   @Override
   public MountInfo getMountInfo()
   {
      return mountInfo;
   }

   /** Setter for the mountInfo property. */
   @Override
   public void setMountInfo(MountInfo mountInfo)
   {
      this.mountInfo = mountInfo;
   }

   /** Getter for the volume property. */
   @Override
   public FileSystemVolume getVolume()
   {
      return volume;
   }

   /** Setter for the volume property. */
   @Override
   public void setVolume(FileSystemVolume volume)
   {
      this.volume = volume;
   }

   /** Getter for the vStorageSupport property. */
   @Override
   public String getVStorageSupport()
   {
      return vStorageSupport;
   }

   /** Setter for the vStorageSupport property. */
   @Override
   public void setVStorageSupport(String vStorageSupport)
   {
      this.vStorageSupport = vStorageSupport;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf =
         new StringBuilder(120);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FileSystemMountInfoImpl");
      buf.append(":\n");
      buf
         .append("mountInfo = ");
      // Nested objects print only as class name and hex hash code, so their own fields never
      // appear in this output. A null prints as "null".
      if (this.mountInfo == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(this.mountInfo.getClass().getName());
         buf
            .append("@");
         buf.append(Integer.toHexString(this.mountInfo.hashCode()));
      }
      buf.append(",\n");
      buf
         .append("volume = ");
      if (this.volume == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(this.volume.getClass().getName());
         buf
            .append("@");
         buf.append(Integer.toHexString(this.volume.hashCode()));
      }
      buf.append(",\n");
      buf
         .append("vStorageSupport = ");
      // A null string is appended as the text "null".
      buf.append(this.vStorageSupport);
      // The superclass text always comes last, after every field of this class.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}

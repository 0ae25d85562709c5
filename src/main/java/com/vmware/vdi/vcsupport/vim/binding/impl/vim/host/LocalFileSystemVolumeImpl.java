package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LocalFileSystemVolume;

/**
 * A file system volume with a device. Name, type and capacity are passed to FileSystemVolumeImpl.
 */
public class LocalFileSystemVolumeImpl extends LocalFileSystemVolume {
   private static final long serialVersionUID = 1L;

   private String device;
   
   /**
    * Create an empty unitialized instance. 
    */
   public LocalFileSystemVolumeImpl()
   {
      super();
   }

   /**
    * Create an instance with given field values
    */
   public LocalFileSystemVolumeImpl(String name,
                                    String type,
                                    long capacity,
                                    String device)
   {
      // Name and type are both String, so only the argument order keeps them apart.
      super(name, type, capacity, device);
      this.device = device;
   }

   @Override
   public String getDevice()
   {
      return this.device;
   }

   @Override
   public void setDevice(String device)
   {
      this.device = device;
   }

   /**
    * Return a string representation of this object.
    */
   public String toString()
   {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.LocalFileSystemVolumeImpl").append(":\n");
      buf.append("device = ").append(this.device).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }

   /**
    * A separate spec type whose device field is independent of the outer class's device; setting
    * one never changes the other. It extends DynamicDataImpl directly, so its output has no
    * FileSystemVolumeImpl fields.
    */
   public static class SpecificationImpl extends LocalFileSystemVolume.Specification {
      private static final long serialVersionUID = 1L;

      private String device;
      private String localPath;
      
      /**
       * Create an empty unitialized instance. 
       */
      public SpecificationImpl()
      {
         super();
      }

      /**
       * Create an instance with given field values
       */
      public SpecificationImpl(String device,
                               String localPath)
      {
         super();
         this.device = device;
         this.localPath = localPath;
      }

      @Override
      public String getDevice()
      {
         return this.device;
      }

      @Override
      public void setDevice(String device)
      {
         this.device = device;
      }
      @Override
      public String getLocalPath()
      {
         return this.localPath;
      }

      @Override
      public void setLocalPath(String localPath)
      {
         this.localPath = localPath;
      }

      /**
       * Return a string representation of this object.
       */
      public String toString()
      {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.LocalFileSystemVolumeImpl.SpecificationImpl").append(":\n");
         buf.append("device = ").append(this.device).append(",\n");
         buf.append("localPath = ").append(this.localPath).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}

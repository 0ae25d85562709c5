/*
 * Describes the file-system volumes that are not supported, as an array of entries. Each entry
 * pairs a file-system type name with an optional major version. The outer bean and its nested
 * static entry class both extend DynamicDataImpl. Each can be built empty and filled through
 * setters, or set all at once through its full constructor. Both store arrays and references
 * exactly as passed, with no checks or copies, so a caller who later edits the array also changes
 * this object. Each toString lists its own fields and then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

public
class DatastoreOptionImpl
   extends DynamicDataImpl
   implements com.vmware.vim.binding.vim.vm.DatastoreOption
{
   private static final long serialVersionUID = 1L;
   /**
    * Null until set by the constructor or setter; an empty array and null are both accepted.
    */
   private com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes;

   public static
   class FileSystemVolumeOptionImpl
         extends DynamicDataImpl
         implements com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption
   {
      private static final long serialVersionUID = 1L;
      private com.vmware.vim.binding.evdatix.TypeName fileSystemType;
      /**
       * A boxed Integer, so it can stay null, which is distinct from an explicit 0.
       */
      private java.lang.Integer majorVersion;

      public
      FileSystemVolumeOptionImpl()
      {
      }

      public
      FileSystemVolumeOptionImpl(
            com.vmware.vim.binding.evdatix.TypeName fileSystemType,
            java.lang.Integer majorVersion)
      {
         this.fileSystemType = fileSystemType;
         this.majorVersion = majorVersion;
      }

      public com.vmware.vim.binding.evdatix.TypeName
      getFileSystemType()
      {
         return this.fileSystemType;
      }

      public void
      setFileSystemType(com.vmware.vim.binding.evdatix.TypeName fileSystemType)
      {
         this.fileSystemType = fileSystemType;
      }


      public java.lang.Integer
      getMajorVersion()
      {
         return this.majorVersion;
      }

      public void
      setMajorVersion(java.lang.Integer majorVersion)
      {
         this.majorVersion = majorVersion;
      }


      public java.lang.String
      toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString
               .append("com.vmware.vim.binding.impl.vim.vm.DatastoreOptionImpl.FileSystemVolumeOptionImpl")
               .append(":\n")
               .append("fileSystemType = ")
               .append(this.fileSystemType)
               .append(",\n")
               .append("majorVersion = ")
               .append(this.majorVersion)
               .append("\ninherited from ")
               .append(super.toString());
         // The type name and version go through String.valueOf, so either prints as null when
         // unset.
         return objString.toString();
      }
   }

   public
   DatastoreOptionImpl()
   {
   }

   public
   DatastoreOptionImpl(com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes)
   {
      this.unsupportedVolumes = unsupportedVolumes;
   }

   public com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption[]
   getUnsupportedVolumes()
   {
      return this.unsupportedVolumes;
   }

   public void
   setUnsupportedVolumes(com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes)
   {
      this.unsupportedVolumes = unsupportedVolumes;
   }


   public java.lang.String
   toString()
   {
      final StringBuilder objString = new StringBuilder(40);
      objString
            .append("com.vmware.vim.binding.impl.vim.vm.DatastoreOptionImpl")
            .append(":\n")
            .append("unsupportedVolumes = ")
            .append(this.unsupportedVolumes)
            .append("\ninherited from ")
            .append(super.toString());
      return objString.toString();
   }
}

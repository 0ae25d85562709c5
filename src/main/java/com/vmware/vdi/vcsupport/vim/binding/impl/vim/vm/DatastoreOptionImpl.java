package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

/**
 * Datastore options, listing the unsupported file system volumes.
 */
public class DatastoreOptionImpl extends com.vmware.vim.binding.vim.vm.DatastoreOption {
   /**
    * The serialization id is fixed. Changing it breaks reading instances serialized under the
    * current value.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The array is held by reference and may be null. An empty array and null are stored as given
    * and never normalized into each other.
    */
   private com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes;

   public DatastoreOptionImpl() {
      // Default constructor
   }

   /**
    * Stores the passed array without copying it, so later changes by the caller are visible here.
    */
   public DatastoreOptionImpl(
         com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes) {
      this.unsupportedVolumes = unsupportedVolumes;
   }

   /**
    * List of unsupported file system and major version set.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption[] getUnsupportedVolumes() {
      return this.unsupportedVolumes;
   }

   /**
    * List of unsupported file system and major version set.
    */
   @Override
   public void setUnsupportedVolumes(com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes) {
      this.unsupportedVolumes = unsupportedVolumes;
   }


   @Override
   public java.lang.String toString() {
      // 40 is only a starting capacity. The 68-character class name alone exceeds it, and
      // StringBuilder grows as needed.
      final StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.DatastoreOptionImpl"); //$NON-NLS-1$
      buf.append(":\n"); //$NON-NLS-1$
      buf.append("unsupportedVolumes = "); //$NON-NLS-1$
      // Appended via append(Object), this shows the array's type and hash rather than the listed
      // volumes.
      buf.append(this.unsupportedVolumes);
      buf.append("\ninherited from "); //$NON-NLS-1$
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * A file system type together with a major version.
    */
   public static class FileSystemVolumeOptionImpl extends com.vmware.vim.binding.vim.vm.DatastoreOption.FileSystemVolumeOption {
      private static final long serialVersionUID = 1L;
      private com.vmware.vim.binding.evdatix.TypeName fileSystemType;
      /**
       * An Integer rather than an int, so a missing major version stays null instead of reading as
       * 0.
       */
      private java.lang.Integer majorVersion;

      public FileSystemVolumeOptionImpl() {
         // Default constructor
      }

      /**
       * Either argument may be null; both are stored without checks.
       */
      public FileSystemVolumeOptionImpl(
            com.vmware.vim.binding.evdatix.TypeName fileSystemType,
            java.lang.Integer majorVersion) {
         this.fileSystemType = fileSystemType;
         this.majorVersion = majorVersion;
      }

      /**
       * File system type.
       */
      @Override
      public com.vmware.vim.binding.evdatix.TypeName getFileSystemType() {
         return this.fileSystemType;
      }

      /**
       * File system type.
       */
      @Override
      public void setFileSystemType(com.vmware.vim.binding.evdatix.TypeName fileSystemType) {
         this.fileSystemType = fileSystemType;
      }

      /**
       * File system major version.
       */
      @Override
      public java.lang.Integer getMajorVersion() {
         return this.majorVersion;
      }

      /**
       * File system major version.
       */
      @Override
      public void setMajorVersion(java.lang.Integer majorVersion) {
         this.majorVersion = majorVersion;
      }


      @Override
      public java.lang.String toString() {
         // 80 is only a starting capacity. The 95-character class name already exceeds it, and the
         // builder grows as needed.
         final StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.DatastoreOptionImpl.FileSystemVolumeOptionImpl"); //$NON-NLS-1$
         buf.append(":\n"); //$NON-NLS-1$
         buf.append("fileSystemType = "); //$NON-NLS-1$
         // Unlike the array fields elsewhere, fileSystemType is appended through its own toString,
         // or as "null" when unset.
         buf.append(this.fileSystemType);
         buf.append(",\n"); //$NON-NLS-1$
         buf.append("majorVersion = "); //$NON-NLS-1$
         buf.append(this.majorVersion);
         buf.append("\ninherited from "); //$NON-NLS-1$
         buf.append(super.toString());
         return buf.toString();
      }
   }
}

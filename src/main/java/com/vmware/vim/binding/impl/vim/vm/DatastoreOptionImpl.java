package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.DatastoreOption;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds the volume options reported as unsupported. The caller's array is kept as is, so later
 * changes to it show through the getter.
 */
public class DatastoreOptionImpl extends DatastoreOption
{
   private static final long serialVersionUID = 1L;

   private DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes;

   public DatastoreOptionImpl()
   {
   }

   public DatastoreOptionImpl(DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes)
   {
      // Stores the reference without copying. Both null and an empty array are accepted, and
      // toString prints them differently.
      this.unsupportedVolumes = unsupportedVolumes;
   }

   @Override
   public DatastoreOption.FileSystemVolumeOption[] getUnsupportedVolumes()
   {
      return unsupportedVolumes;
   }

   @Override
   public void setUnsupportedVolumes(
         DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes)
   {
      this.unsupportedVolumes = unsupportedVolumes;
   }

   @Override
   public String toString()
   {
      // 120 is only a starting capacity. Each nested volume option adds its own block, and the
      // builder grows as needed.
      final StringBuilder result = new StringBuilder(120);
      result.append("(vim.vm.DatastoreOption) {\n");
      result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      result.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         result.append("null");
      }
      else
      {
         result.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
              result.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
              {
                 result.append(",");
              }
              result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("unsupportedVolumes = ");
      if (getUnsupportedVolumes() == null)
      {
         result.append("null");
      }
      else
      {
         result.append("(vim.vm.FileSystemVolumeOption) [\n");
         for (int i = 0; i < getUnsupportedVolumes().length; i++) {
              // Each entry is rendered through its own toString and passed to StringUtil.indent. A
              // null entry becomes the text "null".
              result.append("      ").append(StringUtil.indent("" + getUnsupportedVolumes()[i], true));
              if (i < getUnsupportedVolumes().length - 1)
              {
                 result.append(",");
              }
              result.append("\n");
         }
         result.append("   ").append("]");
      }
      // unsupportedVolumes is the last field, so no comma comes before the closing brace.
      result.append("\n}");
      return result.toString();
   }


   /**
    * Holds one volume's file system type and major version. Either may be null, and toString then
    * prints "null" for it.
    */
   public static class FileSystemVolumeOptionImpl extends DatastoreOption.FileSystemVolumeOption
   {
      private static final long serialVersionUID = 1L;

      private TypeName fileSystemType;
      /**
       * Boxed so that an unset version stays null rather than reading as 0.
       */
      private Integer majorVersion;

      public FileSystemVolumeOptionImpl()
      {
      }

      public FileSystemVolumeOptionImpl(TypeName fileSystemType,
            Integer majorVersion)
      {
         this.fileSystemType = fileSystemType;
         this.majorVersion = majorVersion;
      }

      @Override
      public TypeName getFileSystemType()
      {
         return fileSystemType;
      }

      @Override
      public void setFileSystemType(TypeName fileSystemType)
      {
         this.fileSystemType = fileSystemType;
      }

      @Override
      public Integer getMajorVersion()
      {
         return majorVersion;
      }

      @Override
      public void setMajorVersion(Integer majorVersion)
      {
         this.majorVersion = majorVersion;
      }

      @Override
      public String toString()
      {
         final StringBuilder result = new StringBuilder(160);
         result.append("(vim.vm.FileSystemVolumeOption) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            result.append("null");
         }
         else
         {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                 result.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length - 1)
                 {
                    result.append(",");
                 }
                 result.append("\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("fileSystemType = ").append(getFileSystemType()).append(",\n");
         result.append("   ").append("majorVersion = ").append(getMajorVersion());
         result.append("\n}");
         return result.toString();
      }
   }
}

/*
 * Holds an array of FileSystemVolumeOption entries, the unsupportedVolumes list, where each entry
 * gives a file system type and an optional major version. The outer class holds only that array.
 * The nested static class is a data object in its own right, with its own wsdlName, fields and
 * toString. When the outer toString prints the list, it indents each element's toString output
 * into it, so the two renderings nest.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The DatastoreOption is a list of datastore
 * volumes and file systems that are not supported.
 */
@versionClass(version1.class)
@wsdlName("DatastoreOption")
@data
@propertyOrder( "unsupportedVolumes" )
public class DatastoreOption extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Null and an empty array are both possible and print differently: null prints the word null,
    * while an empty array prints an empty bracket pair.
    */
   public DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes;

   public DatastoreOption() { }
   /**
    * Keeps the given array reference, so later changes the caller makes to its elements show up in
    * this object.
    */
   public DatastoreOption(DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes) {
      this.unsupportedVolumes = unsupportedVolumes;
   }

   /**
    * FileSystemVolumeOption represents a file system that
    * requires additional
    * options.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineDatastoreVolumeOption")
   @data
   @propertyOrder( {"fileSystemType", "majorVersion"} )
   public static class FileSystemVolumeOption extends DynamicDataImpl {
      /**
       * Value attributes.
       */
      public TypeName fileSystemType;
      // Boxed Integer, so a missing major version is null rather than 0; its getter is @optional
      // while fileSystemType's is not.
      public Integer majorVersion;

      private static final long serialVersionUID = 1L;

      public FileSystemVolumeOption() { }
      public FileSystemVolumeOption(TypeName fileSystemType, Integer majorVersion) {
         this.fileSystemType = fileSystemType;
         this.majorVersion = majorVersion;
      }

      /**
       * The name of the file system.
       */
      @versionClass(version1.class)
      public TypeName getFileSystemType() {
         return fileSystemType;
      }

      @versionClass(version1.class)
      public void setFileSystemType(TypeName fileSystemType) {
         this.fileSystemType = fileSystemType;
      }

      /**
       * The major version of the file system.
       */
      @optional
      @versionClass(version1.class)
      public Integer getMajorVersion() {
         return majorVersion;
      }

      @optional
      @versionClass(version1.class)
      public void setMajorVersion(Integer majorVersion) {
         this.majorVersion = majorVersion;
      }

      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(160);
         // The label omits the enclosing class name and prints vim.vm.FileSystemVolumeOption, the
         // same label the outer list header uses.
         objString.append( "(vim.vm.FileSystemVolumeOption) {\n" );
         objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   "); objString.append("]");
         }
         objString.append(",\n");
         // TypeName is appended through its own toString, directly and without indenting, unlike
         // nested data objects.
         objString.append("   "); objString.append("fileSystemType = "); objString.append(getFileSystemType()); objString.append(",\n");
         // A null major version prints as null; this is the last field, so no comma follows.
         objString.append("   "); objString.append("majorVersion = "); objString.append(getMajorVersion()); objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    *  List of unsupported volumes.
    * 
    * @see DatastoreOption.FileSystemVolumeOption
    */
   @list
   @optional
   @versionClass(version1.class)
   public DatastoreOption.FileSystemVolumeOption[] getUnsupportedVolumes() {
      // Returns the stored array itself, not a copy, so writes into it change this object.
      return unsupportedVolumes;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setUnsupportedVolumes(DatastoreOption.FileSystemVolumeOption[] unsupportedVolumes) {
      // Carries the same @list and @optional tags as the getter; passing null clears the list.
      this.unsupportedVolumes = unsupportedVolumes;
   }

   @Override
   public String toString() {

      // 120 is only the starting capacity; a long volume list makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append( "(vim.vm.DatastoreOption) {\n" );
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("unsupportedVolumes = ");
      if (getUnsupportedVolumes() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.FileSystemVolumeOption) [\n");
         // Each volume is rendered with its own toString and indented with true, with a comma
         // after all but the last: two volumes give one comma, after index 0.
         for (int i=0; i<getUnsupportedVolumes().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getUnsupportedVolumes()[i], true));
            if (i < getUnsupportedVolumes().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}

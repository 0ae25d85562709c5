/*
 * Holds the host's supported volume type names and its filesystem mount entries as a data object.
 * Public fields are read and written directly by the getters and setters, so a field write and a
 * setter call are interchangeable. Both arrays are marked optional and may be null. toString
 * prints the inherited dynamic type and dynamic properties, then both arrays, in a fixed indented
 * layout that nested elements' own output is fitted into.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This object contain informationabout the volumes that are available on the
 * host.
 */
@versionClass(version1.class)
@wsdlName("HostFileSystemVolumeInfo")
@data
@propertyOrder({"volumeTypeList", "mountInfo"})
public class FileSystemVolumeInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * List of supported filesystem volume types. Typical volume type may be
    * vmfs, nfs, etc.
    */
   public String[] volumeTypeList;

   /**
    * List of filesystem volumes on the system.
    */
   public FileSystemMountInfo[] mountInfo;

   public FileSystemVolumeInfo() {
   }

   // Stores the caller's arrays by reference without copying, so later changes to those arrays
   // show through this object.
   public FileSystemVolumeInfo(
      String[] volumeTypeList,
      FileSystemMountInfo[] mountInfo) {
      this.volumeTypeList = volumeTypeList;
      this.mountInfo = mountInfo;
   }

   /**
    * List of supported filesystem volume types. Typical volume type may be
    * vmfs, nfs, etc.
    */
   @map
   @optional
   @versionClass(version1.class)
   public String[] getVolumeTypeList() {
      // Hands back the stored array itself, so changing its elements changes this object.
      return volumeTypeList;
   }

   /**
    * List of supported filesystem volume types. Typical volume type may be
    * vmfs, nfs, etc.
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setVolumeTypeList(String[] volumeTypeList) {
      this.volumeTypeList = volumeTypeList;
   }

   /**
    * List of filesystem volumes on the system.
    */
   @list
   @optional
   @versionClass(version1.class)
   public FileSystemMountInfo[] getMountInfo() {
      return mountInfo;
   }

   /**
    * List of filesystem volumes on the system.
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setMountInfo(FileSystemMountInfo[] mountInfo) {
      this.mountInfo = mountInfo;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows as needed for longer output.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.FileSystemVolumeInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is followed by a comma except the last. For example, a length of 3 puts
         // commas after indexes 0 and 1, and an empty array prints just the open and close
         // brackets.
         for(int i1 = 0; i1 < getDynamicProperty().length; i1++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            // The element's multi-line output is then passed to StringUtil.indent so it sits under
            // this entry.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i1], true));
            if (i1 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("volumeTypeList = ");
      if (getVolumeTypeList() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i1 = 0; i1 < getVolumeTypeList().length; i1++) {
            // Type names are plain strings, so they are appended as they are with no indenting; a
            // null entry appends "null".
            objString.append("      ").append(getVolumeTypeList()[i1]);
            if (i1 < getVolumeTypeList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("mountInfo = ");
      // A null array prints the word null, which keeps it distinct from an empty array's bracket
      // pair.
      if (getMountInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.FileSystemMountInfo) [\n");
         for(int i1 = 0; i1 < getMountInfo().length; i1++) {
            objString.append("      ").append(StringUtil.indent("" + getMountInfo()[i1], true));
            if (i1 < getMountInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends without a comma, matching the comma-between-items layout above.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}

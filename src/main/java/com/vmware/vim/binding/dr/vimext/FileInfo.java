/*
 * Holds the file layout of a virtual machine as a data object: a config directory and config file
 * name, plus snapshot, suspend and log directories whose accessors carry @optional. Values come in
 * through the five-argument constructor or the setters and live in public fields, so a direct
 * field write and a setter call change the same state. toString prints the inherited dynamicType
 * and dynamicProperty first, then the five properties in the order given by @propertyOrder, one
 * per line, with each non-null directory passed through StringUtil.indent.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrVimextFileInfo")
@data
@propertyOrder({"vmConfigDirectory","vmConfigFileName","snapshotDirectory","suspendDirectory","logDirectory",})
public class FileInfo extends DynamicDataImpl {
   // Leaves every field null, including vmConfigDirectory and vmConfigFileName, whose accessors
   // are not marked @optional; callers must fill them through the setters or the fields.
   public FileInfo() {
   }

   // Arguments follow the @propertyOrder sequence and are stored by reference with no null check,
   // so a caller can build an instance that lacks the non-optional values.
   public FileInfo(DirectoryLocator vmConfigDirectory,String vmConfigFileName,DirectoryLocator snapshotDirectory,DirectoryLocator suspendDirectory,DirectoryLocator logDirectory) {
      this.vmConfigDirectory = vmConfigDirectory;
      this.vmConfigFileName = vmConfigFileName;
      this.snapshotDirectory = snapshotDirectory;
      this.suspendDirectory = suspendDirectory;
      this.logDirectory = logDirectory;
   }

   // A fixed serialVersionUID keeps the serialized class version the same across rebuilds, as long
   // as the field set stays compatible.
   private static final long serialVersionUID = 1L;

   public DirectoryLocator vmConfigDirectory;

   @versionClass(version0.class)
   public DirectoryLocator getVmConfigDirectory() {
      return vmConfigDirectory;
   }

   @versionClass(version0.class)
   public void setVmConfigDirectory(DirectoryLocator vmConfigDirectory) {
      this.vmConfigDirectory = vmConfigDirectory;
   }

   public String vmConfigFileName;

   @versionClass(version0.class)
   public String getVmConfigFileName() {
      return vmConfigFileName;
   }

   @versionClass(version0.class)
   public void setVmConfigFileName(String vmConfigFileName) {
      this.vmConfigFileName = vmConfigFileName;
   }

   // This field and the two after it are the properties whose getter and setter carry @optional;
   // each may be null, and toString then prints null for it.
   public DirectoryLocator snapshotDirectory;

   @optional
   @versionClass(version0.class)
   public DirectoryLocator getSnapshotDirectory() {
      return snapshotDirectory;
   }

   @optional
   @versionClass(version0.class)
   public void setSnapshotDirectory(DirectoryLocator snapshotDirectory) {
      this.snapshotDirectory = snapshotDirectory;
   }

   public DirectoryLocator suspendDirectory;

   @optional
   @versionClass(version0.class)
   public DirectoryLocator getSuspendDirectory() {
      return suspendDirectory;
   }

   @optional
   @versionClass(version0.class)
   public void setSuspendDirectory(DirectoryLocator suspendDirectory) {
      this.suspendDirectory = suspendDirectory;
   }

   public DirectoryLocator logDirectory;

   @optional
   @versionClass(version0.class)
   public DirectoryLocator getLogDirectory() {
      return logDirectory;
   }

   @optional
   @versionClass(version0.class)
   public void setLogDirectory(DirectoryLocator logDirectory) {
      this.logDirectory = logDirectory;
   }

   public String toString() {
     // 280 is only the starting capacity; the builder grows if the printed text runs longer.
     StringBuilder objString = new StringBuilder(280);
     objString.append("(dr.vimext.FileInfo) {\n");
     objString.append("   ");
     objString.append("dynamicType = ");
     objString.append(getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty = ");
     // A null dynamicProperty array prints null, but an empty one prints the header line and then
     // a closing bracket with no entries between them.
     if (getDynamicProperty() == null) {
       objString.append("null");
     } else {
       objString.append("(evdatix.DynamicProperty) [\n");
       for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
         // A comma goes only between entries: with three entries, i = 0 and i = 1 get one and i =
         // 2 does not.
         if (i < getDynamicProperty().length - 1) {
           objString.append(",");
         }
         objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("vmConfigDirectory = ");
     if (getVmConfigDirectory() == null) {
       objString.append("null");
     } else {
       objString.append(StringUtil.indent("" + getVmConfigDirectory(), false));
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("vmConfigFileName = ");
     // No null check is needed here because StringBuilder.append writes the text null for a null
     // String, which matches what the directory branches print.
     objString.append(getVmConfigFileName());
     objString.append(",\n");
     objString.append("   ");
     objString.append("snapshotDirectory = ");
     if (getSnapshotDirectory() == null) {
       objString.append("null");
     } else {
       objString.append(StringUtil.indent("" + getSnapshotDirectory(), false));
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("suspendDirectory = ");
     if (getSuspendDirectory() == null) {
       objString.append("null");
     } else {
       objString.append(StringUtil.indent("" + getSuspendDirectory(), false));
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("logDirectory = ");
     if (getLogDirectory() == null) {
       objString.append("null");
     } else {
       objString.append(StringUtil.indent("" + getLogDirectory(), false));
     }
     // The last property has no trailing comma, and the closing brace goes on its own line.
     objString.append("\n}");
     return objString.toString();
   }
}

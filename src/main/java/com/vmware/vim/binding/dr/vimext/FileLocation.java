/*
 * Points at one file by pairing a DirectoryLocation with a file name, both held in public fields
 * behind plain getters and setters. toString prints dynamicType and dynamicProperty, then
 * directory and fileName in @propertyOrder order.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrVimextFileLocation")
@data
@propertyOrder({"directory","fileName",})
public class FileLocation extends DynamicDataImpl {
   public FileLocation() {
   }

   // Both references are stored as given; neither is checked for null.
   public FileLocation(DirectoryLocation directory,String fileName) {
      this.directory = directory;
      this.fileName = fileName;
   }

   private static final long serialVersionUID = 1L;

   public DirectoryLocation directory;

   @versionClass(version0.class)
   public DirectoryLocation getDirectory() {
      return directory;
   }

   @versionClass(version0.class)
   public void setDirectory(DirectoryLocation directory) {
      this.directory = directory;
   }

   public String fileName;

   @versionClass(version0.class)
   public String getFileName() {
      return fileName;
   }

   @versionClass(version0.class)
   public void setFileName(String fileName) {
      this.fileName = fileName;
   }

   public String toString() {
     // 160 is a starting capacity only; longer output makes the builder grow.
     StringBuilder objString = new StringBuilder(160);
     objString.append("(dr.vimext.FileLocation) {\n");
     objString.append("   ");
     objString.append("dynamicType = ");
     objString.append(getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty = ");
     // Null prints as null; an empty array prints just the header and a closing bracket.
     if (getDynamicProperty() == null) {
       objString.append("null");
     } else {
       objString.append("(evdatix.DynamicProperty) [\n");
       for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
         // Separator rule: with two entries only the first line gets a comma.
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
     objString.append("directory = ");
     // The directory text is passed through StringUtil.indent only when it is non-null; otherwise
     // the literal null is written.
     if (getDirectory() == null) {
       objString.append("null");
     } else {
       objString.append(StringUtil.indent("" + getDirectory(), false));
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("fileName = ");
     // A null fileName prints as null through StringBuilder.append, with no extra branch.
     objString.append(getFileName());
     objString.append("\n}");
     return objString.toString();
   }
}

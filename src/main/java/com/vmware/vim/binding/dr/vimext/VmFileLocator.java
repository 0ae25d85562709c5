/*
 * Names one file by pairing an optional containing-directory locator with a file name. It serves
 * as the mapping file of RdmBackingLocator and as the entries of VvolBackingLocator. Unlike the
 * other locators here it extends DynamicDataImpl directly, which supplies the dynamicType and
 * dynamicProperty values its toString prints first. Its getters and setters just read and write
 * the public fields.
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

/**
 * Represent a locator for a VM file.
 */
@versionClass(version0.class)
@wsdlName("DrVimextVmFileLocator")
@data @propertyOrder({"directory","fileName"})
public class VmFileLocator extends DynamicDataImpl {
   // Fixed serialization version, compared when a stored instance is read back.
   private static final long serialVersionUID = 1L;

   // Marked @optional on its accessors, unlike fileName, so null here is an expected state;
   // toString then prints null.
   public DirectoryLocator directory;
   public String fileName;

   public VmFileLocator() {
   }

   // Stores both arguments as given; passing null for directory leaves the file without a
   // containing directory.
   public VmFileLocator(DirectoryLocator directory, String fileName) {
      this.directory = directory;
      this.fileName = fileName;
   }

   /**
    * Location of containing directory.
    */
   @optional @versionClass(version0.class)
   public DirectoryLocator getDirectory() { return directory; }

   /**
    * Location of containing directory.
    */
   @optional @versionClass(version0.class)
   public void setDirectory(DirectoryLocator directory) { this.directory = directory; }

   /**
    * File name
    */
   @versionClass(version0.class)
   public String getFileName() { return fileName; }

   /**
    * File name
    */
   @versionClass(version0.class)
   public void setFileName(String fileName) { this.fileName = fileName; }

   /**
    * Method invoked on <code>{@link Object#toString()}</code> of this object.
    *
    * @return the string representation of this object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.vimext.VmFileLocator) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
      if (getDirectory() == null) {
         objString.append("null");
      } else {
         // Only a non-null directory is expanded through its own toString; a null one was printed
         // as the word null above.
         objString.append(StringUtil.indent("" + getDirectory(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fileName = ");
      // A null file name is appended as null without any check, even though this property is not
      // marked optional.
      objString.append(getFileName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

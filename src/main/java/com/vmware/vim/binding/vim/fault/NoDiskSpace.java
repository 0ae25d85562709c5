/*
 * Fault type, extending FileFault, that adds a datastore string to the file value it passes to its
 * parent. It is built empty and filled through setDatastore, or given both values through the
 * two-argument constructor. toString prints the inherited fault cause, messages and file, followed
 * by datastore, in a brace-delimited block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Unable to operate on a file because there is no more disk space.
 */
@versionClass(version1.class)
@wsdlName("NoDiskSpace")
@propertyOrder({"datastore"})
@fullyQualifiedEvdatixName("vim.fault.NoDiskSpace")
public class NoDiskSpace extends FileFault {
   private static final long serialVersionUID = 1L;
   // Plain string that stays null until the constructor or setDatastore sets it.
   @versionClass(version1.class)
   private String datastore;

   public NoDiskSpace() {
   }

   // file goes to the FileFault constructor first, as Java requires, and datastore is then stored
   // as given, null included.
   public NoDiskSpace(String file, String datastore) {
      super(file);
      this.datastore = datastore;
   }

   @versionClass(version1.class)
   public String getDatastore() {
      return this.datastore;
   }

   @versionClass(version1.class)
   public void setDatastore(String datastore) {
      this.datastore = datastore;
   }

   @Override
   public String toString() {
      // 160 is a starting capacity for four fields; the builder grows if the paths are long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.NoDiskSpace) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }

      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // With two messages, only element 0 gets a trailing comma; an empty array prints just the
         // header and the closing bracket.
         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("file = ");
      // file is read through the inherited getFile, and a null value is printed as the text null.
      objString.append(this.getFile());
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      // datastore is the final field, so it is followed by a newline rather than a comma.
      objString.append(this.getDatastore());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

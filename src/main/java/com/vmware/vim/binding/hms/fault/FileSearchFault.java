/*
 * Adds fileName to DatastoreSearchFault, which already carries the search path and the original
 * message. The constructor fills the parent's fields first, and the accessors read and write only
 * fileName. toString prints the inherited cause, messages, original message and search path before
 * fileName.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.fault.datastore.DatastoreSearchFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault representing failure from searching for a file in a particular datastore path
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultFileSearchFault")
@propertyOrder("fileName")
@fullyQualifiedEvdatixName("hms.fault.FileSearchFault")
public class FileSearchFault extends DatastoreSearchFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String fileName;

   /**
    * Leaves fileName null, as well as the inherited search path and message.
    */
   public FileSearchFault() {
   }

   /**
    * The argument order is message, search path, then file name. Both trailing strings are
    * positional, so swapping them compiles silently.
    */
   public FileSearchFault(String originalMessage, String searchPath, String fileName) {
      super(originalMessage, searchPath);
      this.fileName = fileName;
   }

   @versionClass(version7.class)
   public String getFileName() {
      return fileName;
   }

   @versionClass(version7.class)
   public void setFileName(String fileName) {
      this.fileName = fileName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.FileSearchFault) {\n");
      // A non-null cause is turned into text with String.valueOf and passed to StringUtil.indent
      // with false, then followed by a comma and a newline.
      objString.append("   ").append("faultCause = "); if (this.getFaultCause() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)); }  objString.append(",\n");
      objString.append("   ").append("faultMessage = "); if (this.getFaultMessage() == null) { objString.append("null"); } else { objString.append("(evdatix.LocalizableMessage) [\n"); for (int idx = 0; idx < this.getFaultMessage().length; ++idx) { objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[idx]), true)); if (idx < this.getFaultMessage().length - 1){ objString.append(",");} objString.append("\n"); }  objString.append("   ").append("]"); }  objString.append(",\n");
      objString.append("   ").append("originalMessage = "); objString.append(this.getOriginalMessage());  objString.append(",\n");
      // searchPath is read through the inherited getter, so this line shows whatever the parent
      // stores.
      objString.append("   ").append("searchPath = "); objString.append(this.getSearchPath());  objString.append(",\n");
      objString.append("   ").append("fileName = "); objString.append(this.getFileName()); 
      objString.append("\n}");
      return objString.toString();
   }

}

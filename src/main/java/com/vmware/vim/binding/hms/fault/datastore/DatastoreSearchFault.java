/*
 * Holds a fault that carries a searchPath string next to the originalMessage kept by
 * HmsRuntimeFault, and renders both, with the inherited faultCause and faultMessage, as indented
 * text. Values pass through the constructor and setter unchanged, so searchPath may be null or
 * empty.
 */
package com.vmware.vim.binding.hms.fault.datastore;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * version7 marks both the class and searchPath, and propertyOrder lists searchPath alone.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultDatastoreDatastoreSearchFault")
@propertyOrder({"searchPath"})
@fullyQualifiedEvdatixName("hms.fault.datastore.DatastoreSearchFault")
public class DatastoreSearchFault extends HmsRuntimeFault {
   // Changing this value makes instances serialized earlier fail to deserialize under standard
   // Java serialization.
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class)
   private String searchPath;

   public DatastoreSearchFault() {
   }

   public DatastoreSearchFault(String originalMessage, String searchPath) {
      super(originalMessage);
      this.searchPath = searchPath;
   }

   @versionClass(version7.class)
   public String getSearchPath() {
      return this.searchPath;
   }

   @versionClass(version7.class)
   public void setSearchPath(String searchPath) {
      this.searchPath = searchPath;
   }

   public String toString() {
      // 160 sets only the starting capacity, and longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.datastore.DatastoreSearchFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // getFaultMessage is read again on each pass and for the comma test: with three entries,
         // indexes 0 and 1 get a trailing comma and index 2 does not.
         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("searchPath = ");
      // searchPath is printed last and closes the block with a newline and brace, so a field added
      // after it needs the comma and newline separator first.
      objString.append(this.getSearchPath());
      objString.append("\n}");
      return objString.toString();
   }
}

/*
 * Defines a storage fault that declares no fields and keeps originalMessage and the three
 * datastore strings in StorageFault. Apart from its constructors, its only method is toString,
 * which lists those values with faultCause and faultMessage in a fixed order under a header that
 * holds the fully qualified name.
 */
package com.vmware.vim.binding.hms.fault.datastore;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fully qualified name also appears as a literal in the toString header, so a rename must
 * change both to keep them equal.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultDatastoreInsufficientStoragePermissions")
@fullyQualifiedEvdatixName("hms.fault.datastore.InsufficientStoragePermissions")
public class InsufficientStoragePermissions extends StorageFault {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its default until it is set.
    */
   public InsufficientStoragePermissions() {
   }

   public InsufficientStoragePermissions(String originalMessage, String datastoreUUID, String datastorePath, String datastoreMoId) {
      super(originalMessage, datastoreUUID, datastorePath, datastoreMoId);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.datastore.InsufficientStoragePermissions) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is converted with String.valueOf and indented with the flag false, and it is
         // written without the six-space prefix that each message entry gets.
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            // The comma test compares i with length minus one, so for a one-entry array nothing is
            // appended and no trailing comma appears.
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
      objString.append("datastoreUUID = ");
      objString.append(this.getDatastoreUUID());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastorePath = ");
      objString.append(this.getDatastorePath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreMoId = ");
      objString.append(this.getDatastoreMoId());
      objString.append("\n}");
      return objString.toString();
   }
}

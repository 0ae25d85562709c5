/*
 * Holds a fault that records a datastoreMoId string next to the originalMessage kept by
 * HmsRuntimeFault, and prints its fields as indented text. The getter and setter keep the value as
 * given, with no check, and toString prints faultCause, faultMessage, originalMessage and then
 * datastoreMoId.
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
 * version7 tags the class and its single property; the wsdlName and the fully qualified name are
 * separate strings, so each must be kept as written.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultDatastoreDatastoreNotFound")
@propertyOrder({"datastoreMoId"})
@fullyQualifiedEvdatixName("hms.fault.datastore.DatastoreNotFound")
public class DatastoreNotFound extends HmsRuntimeFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class)
   private String datastoreMoId;

   public DatastoreNotFound() {
   }

   // Only originalMessage goes to the superclass; the no-argument constructor leaves datastoreMoId
   // null until setDatastoreMoId is called.
   public DatastoreNotFound(String originalMessage, String datastoreMoId) {
      super(originalMessage);
      this.datastoreMoId = datastoreMoId;
   }

   @versionClass(version7.class)
   public String getDatastoreMoId() {
      return this.datastoreMoId;
   }

   @versionClass(version7.class)
   public void setDatastoreMoId(String datastoreMoId) {
      this.datastoreMoId = datastoreMoId;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.datastore.DatastoreNotFound) {\n");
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
      // A null message array prints as null; otherwise each entry sits on its own line and is
      // indented with the flag true, while faultCause above uses false.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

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
      objString.append("datastoreMoId = ");
      // A null datastoreMoId is appended as the text null.
      objString.append(this.getDatastoreMoId());
      objString.append("\n}");
      return objString.toString();
   }
}

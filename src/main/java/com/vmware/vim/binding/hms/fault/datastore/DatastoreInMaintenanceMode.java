/*
 * Holds a storage fault that adds a maintenanceMode string to the datastore fields kept by
 * StorageFault and prints them all as indented text. Constructors and setters store values without
 * checks, so any field may be null, and toString reads each value back through its getter.
 */
package com.vmware.vim.binding.hms.fault.datastore;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The class and its extra property are tagged with version7, and propertyOrder names only
 * maintenanceMode, the one property declared here.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultDatastoreInMaintenanceMode")
@propertyOrder({"maintenanceMode"})
@fullyQualifiedEvdatixName("hms.fault.datastore.DatastoreInMaintenanceMode")
public class DatastoreInMaintenanceMode extends StorageFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class)
   private String maintenanceMode;

   public DatastoreInMaintenanceMode() {
   }

   // The four shared values go to StorageFault first; all five arguments are strings, so swapped
   // arguments still compile.
   public DatastoreInMaintenanceMode(String originalMessage, String datastoreUUID, String datastorePath, String datastoreMoId, String maintenanceMode) {
      super(originalMessage, datastoreUUID, datastorePath, datastoreMoId);
      this.maintenanceMode = maintenanceMode;
   }

   @versionClass(version7.class)
   public String getMaintenanceMode() {
      return this.maintenanceMode;
   }

   @versionClass(version7.class)
   public void setMaintenanceMode(String maintenanceMode) {
      this.maintenanceMode = maintenanceMode;
   }

   public String toString() {
      // 280 is only an initial capacity, and the builder grows past it when the text is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.fault.datastore.DatastoreInMaintenanceMode) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null faultCause or faultMessage prints as null; the later fields are appended as they
      // are, and StringBuilder.append also writes null for a null String.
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

         // A comma follows every entry but the last: two messages give the line entry0 with a
         // comma, then entry1, then the closing bracket, while an empty array prints only the
         // opening line and the bracket.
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("maintenanceMode = ");
      objString.append(this.getMaintenanceMode());
      objString.append("\n}");
      return objString.toString();
   }
}

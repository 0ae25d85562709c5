/*
 * Represents a storage fault that adds nothing beyond the datastore UUID and pathname kept by
 * StorageFault, plus a readable multi-line dump of itself. The two-argument constructor forwards
 * both values to the superclass. toString reads them back through the inherited getters together
 * with the inherited faultCause and faultMessage, so its output depends only on superclass state.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultInsufficientStorageSpace")
@fullyQualifiedEvdatixName("hbr.replica.fault.InsufficientStorageSpace")
public class InsufficientStorageSpace extends StorageFault {
   /**
    * Required default constructor.
    */
   public InsufficientStorageSpace() {
   }

   /**
    * Complete constructor.
    * @param datastoreUUID
    * @param pathname
    */
   public InsufficientStorageSpace(String datastoreUUID, String pathname) {
      // Handing both values to StorageFault is what makes getDatastoreUUID and getPathname return
      // them later; this class keeps no copy of its own.
      super(datastoreUUID, pathname);
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.InsufficientStorageSpace) {\n");
      objString.append("   ").append("faultCause = ");
         if (getFaultCause() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("faultMessage = ");
         if (getFaultMessage() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are listed one per line with a comma after every entry but the last. With
            // two messages, the first line ends in a comma and the second does not; an empty array
            // prints the opening bracket line followed straight by the closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      " + StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("datastoreUUID = ");
         // Both strings are appended without indentation or a null branch, since
         // StringBuilder.append writes a null String as the text null.
         objString.append(getDatastoreUUID()).append(",\n");
         objString.append("   ").append("pathname = ");
         objString.append(getPathname()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}

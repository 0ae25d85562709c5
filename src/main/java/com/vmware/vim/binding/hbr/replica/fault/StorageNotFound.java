/*
 * Declares a StorageFault subtype with no added fields. It keeps the inherited datastore UUID,
 * pathname, cause and message, and it differs from its parent only in its WSDL and qualified type
 * names. The constructors delegate directly to the parent. toString reproduces the parent's
 * complete layout with this class's own tag, so any format change in StorageFault must also be
 * made here.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultStorageNotFound")
@fullyQualifiedEvdatixName("hbr.replica.fault.StorageNotFound")
public class StorageNotFound extends StorageFault {

   private static final long serialVersionUID = 1L;

   public StorageNotFound() {
      super();
   }

   /**
    * Hands both strings to StorageFault, which stores them as given.
    */
   public StorageNotFound(String datastoreUUID, String pathname) {
      super(datastoreUUID, pathname);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      // Apart from this tag, the output matches StorageFault's toString line for line.
      objString.append("(hbr.replica.fault.StorageNotFound) {\n");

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
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            // Places a comma after each message except the final one.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreUUID = ");
      objString.append(getDatastoreUUID());
      objString.append(",\n");
      objString.append("   ").append("pathname = ");
      // A null pathname, which is allowed because the property is optional, appears as the text
      // null.
      objString.append(getPathname());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}

/*
 * Reports insufficient permissions on storage. It extends StorageFault and adds no fields. The
 * two-argument constructor forwards datastoreUUID and pathname to StorageFault. toString prints
 * the inherited cause and message followed by the values returned by getDatastoreUUID and
 * getPathname, all under this class's qualified name.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Insufficient permissions on the storage.
 *
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultInsufficientStoragePermissions")
@fullyQualifiedEvdatixName("hbr.replica.fault.InsufficientStoragePermissions")
public class InsufficientStoragePermissions extends StorageFault {

   /**
    * The fixed serialization id means compatibility is judged by this value, not by a computed
    * hash.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for InsufficientStoragePermissions
    */
   public InsufficientStoragePermissions() {
   }

   /**
    * Constructor for InsufficientStoragePermissions
    *
    * @param datastoreUUID New value of StorageFault.datastoreUUID.
    * @param pathname New value of StorageFault.pathname.
    */
   public InsufficientStoragePermissions(String datastoreUUID, String pathname) {
      // Both arguments are forwarded unchanged and in the same order, datastoreUUID first, then
      // pathname.
      super(datastoreUUID, pathname);
   }

   public String toString() {
      // A starting capacity of 160 suits the two storage fields printed after cause and message;
      // it grows if they are longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.InsufficientStoragePermissions) {\n");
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
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      objString.append(",\n");
      // The datastore line ends with a comma because pathname follows.
      objString.append("   ").append("datastoreUUID = ");
         objString.append(getDatastoreUUID());
      objString.append(",\n");
      objString.append("   ").append("pathname = ");
         // pathname is the final field, so it is followed by a bare newline. A null value prints
         // as null.
         objString.append(getPathname());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}

/*
 * Fault reporting that storage already exists, identified by a datastore UUID and a pathname held
 * in StorageFault. This class only forwards them through its constructor and reads them back in
 * toString. Its printed block lists the inherited cause and message, then datastoreUUID and
 * pathname.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The storage already exists.
 *
 * @evdatix.fullName hbr.replica.fault.StorageAlreadyExists
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultStorageAlreadyExists")
@fullyQualifiedEvdatixName("hbr.replica.fault.StorageAlreadyExists")
public class StorageAlreadyExists extends StorageFault
{
   private static final long serialVersionUID = 1L;

   public StorageAlreadyExists() {
   }

   /**
    * Argument order matters: the datastore UUID comes first and the pathname second, and both are
    * passed to StorageFault unchanged.
    */
   public StorageAlreadyExists(String datastoreUUID, String pathname) {
      super(datastoreUUID, pathname);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.StorageAlreadyExists) {\n");
      objString.append("   "); objString.append("faultCause = ");
      if (getFaultCause() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getFaultCause(), false)); }
      objString.append(",\n");
      objString.append("   "); objString.append("faultMessage = ");
      if (getFaultMessage() == null) { objString.append("null"); }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      "); objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("datastoreUUID = ");
      // Both storage values are appended directly, not through StringUtil.indent. datastoreUUID
      // ends with a comma, and pathname, the last property, with a plain newline. For example, u1
      // and a/b print as datastoreUUID = u1, then pathname = a/b.
      objString.append(getDatastoreUUID()); objString.append(",\n");
      objString.append("   "); objString.append("pathname = ");
      objString.append(getPathname()); objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}

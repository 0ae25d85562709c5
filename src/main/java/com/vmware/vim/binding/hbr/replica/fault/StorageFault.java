/*
 * Models a storage-related replica fault as a data object with two string properties, a datastore
 * UUID and a pathname, alongside the fault cause and message inherited from HbrRuntimeFault. The
 * class annotations give its WSDL type name, its qualified name and the fixed order of the two
 * properties, and they mark pathname as optional. The constructors and setters store the values
 * exactly as given, with no checks. toString renders the inherited fields and then its own fields
 * as one indented block.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultStorageFault")
@propertyOrder({ "datastoreUUID", "pathname" })
@fullyQualifiedEvdatixName("hbr.replica.fault.StorageFault")
public class StorageFault extends HbrRuntimeFault {

   private static final long serialVersionUID = 1L;

   // Unlike pathname, this property carries no optional marker, yet nothing here rejects null.
   @versionClass(version5.class)
   private String datastoreUUID;
   @optional
   @versionClass(version5.class)
   private String pathname;

   public StorageFault() {
   }

   // Stores both strings unchecked. The no-argument constructor leaves both null until the setters
   // are called.
   public StorageFault(String datastoreUUID, String pathname) {
      this.datastoreUUID = datastoreUUID;
      this.pathname = pathname;
   }

   @versionClass(version5.class)
   public String getDatastoreUUID() {
      return this.datastoreUUID;
   }

   @versionClass(version5.class)
   public void setDatastoreUUID(String datastoreUUID) {
      this.datastoreUUID = datastoreUUID;
   }

   @optional
   @versionClass(version5.class)
   public String getPathname() {
      return this.pathname;
   }

   @optional
   @versionClass(version5.class)
   public void setPathname(String pathname) {
      this.pathname = pathname;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity. The builder grows past it when the cause or message
      // list is long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.StorageFault) {\n");

      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenation with the empty string invokes the cause's own toString. The indent call
         // gets false here, but it gets true for each message element below.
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
            // Puts a comma after each element except the last. With two messages, the first line
            // is the first message followed by a comma and a newline, and the second line is the
            // second message followed by only a newline.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreUUID = ");
      // Appended without a null check, because StringBuilder writes a null String as the text
      // null, which matches how the other fields show null.
      objString.append(getDatastoreUUID());
      objString.append(",\n");
      objString.append("   ").append("pathname = ");
      objString.append(getPathname());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}

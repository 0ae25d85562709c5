/*
 * Narrows the parent placeholder-datastore fault to one specific case and adds no state of its
 * own. The datastore reference and name live in the parent type, and toString reads them back
 * through the inherited getters. The no-arg constructor leaves everything unset, while the
 * two-argument constructor forwards both values to the parent. toString renders the inherited
 * fault cause and messages, then the datastore and name, as a brace-delimited block with each
 * field on its own line.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version18;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The tenant-manager datastore is not available for the protection domain placeholder.
 */
@versionClass(version18.class)
@wsdlName("DrReplicationFaultTenantManagerDatastoreNotAvailableForPdm")
@fullyQualifiedEvdatixName("dr.replication.fault.TenantManagerDatastoreNotAvailableForPdm")
public class TenantManagerDatastoreNotAvailableForPdm extends com.vmware.vim.binding.dr.fault.NotSuitablePlaceholderDatastore {

   /**
    * Declared explicitly so the JVM does not derive a serial version from the class shape.
    * Recompiling alone therefore does not make stored instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the inherited datastore and name as the parent's no-arg constructor sets them. If
    * either is still null, toString prints it as "null".
    */
   public TenantManagerDatastoreNotAvailableForPdm() {
   }


   public TenantManagerDatastoreNotAvailableForPdm(com.vmware.vim.binding.evdatix.ManagedObjectReference datastore, String name) {
      // Both values go straight to the parent constructor with no checks, so a null datastore or
      // null name is accepted.
      super(
         datastore, 
         name);
   }

   /**
    * Return a text description of the TenantManagerDatastoreNotAvailableForPdm
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.replication.fault.TenantManagerDatastoreNotAvailableForPdm) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // A non-null cause is converted with "" + and passed to StringUtil.indent with false, the
         // same flag used for the single-valued datastore below.
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getFaultCause(), 
                  false));
      }
         objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets its own line, and a comma follows every element but the last. With
         // three messages, indexes 0 and 1 get commas and index 2 does not. An empty array prints
         // only the opening bracket line and the closing "]".
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + this.getFaultMessage()[i], 
                     true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
         objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getDatastore(), 
                  false));
      }
         objString.append(",\n");
      objString.append("   ").append("name = ");
      // There is no null branch here, because StringBuilder appends a null String as the text
      // "null". The output matches the explicit null cases above.
      objString.append(this.getName());
      objString.append("\n").append("}");
      return objString.toString();
   }
}

/*
 * Extends MonitoringIssue with one datastore's name and a single reference to it. Both values come
 * from the two-argument constructor or the setters, and the getters return them unchanged.
 * toString prints the inherited fault cause and messages, then the name, then the reference.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultDatastoreMonitoringIssue")
@propertyOrder({
    "datastoreName",
    "datastore",
})
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.DatastoreMonitoringIssue")
public class DatastoreMonitoringIssue extends MonitoringIssue {
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String datastoreName;

   // A single reference here, not an array as in ComplianceCheckFailed, so toString prints it
   // without list brackets.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   private ManagedObjectReference datastore;

   // Both fields start null; toString handles that case.
   public DatastoreMonitoringIssue() {
   }

   // Stores both arguments as given, with no checks.
   public DatastoreMonitoringIssue(
         String datastoreName,
         ManagedObjectReference datastore
   ) {
      this.datastoreName = datastoreName;
      this.datastore = datastore;
   }

   /**
    *
    * Protected datastore name
    */
   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }

   @versionClass(version0.class)
   public void setDatastoreName(final String datastoreName) {
      this.datastoreName = datastoreName;
   }

   /**
    *
    * Datastore associated with this array.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(final ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @Override
   public String toString() {
      // Starting capacity only; longer output still fits.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.spAbrProvider.fault.DatastoreMonitoringIssue) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreName = ");
      // A null name prints as the text null through StringBuilder.append.
      objString.append(this.getDatastoreName());
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      // Only the reference gets a null check, because it passes through StringUtil.indent with
      // false after being turned into text.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDatastore() + "", false));
      }
      // The last field ends with a newline and brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}

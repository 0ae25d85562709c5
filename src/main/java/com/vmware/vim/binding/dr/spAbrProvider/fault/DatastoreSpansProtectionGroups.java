/*
 * Extends MonitoringIssue to describe one datastore linked to several protection groups. It holds
 * the datastore's reference and name, an array of group IDs and one String of group names. The
 * constructor or the setters fill the fields, and the getters return them unchanged. toString
 * prints the inherited fault cause and messages, then the fields in @propertyOrder order. Only the
 * ID array is listed one element per line.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultDatastoreSpansProtectionGroups")
@propertyOrder({
    "datastore",
    "datastoreName",
    "pgId",
    "pgNames",
})
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.DatastoreSpansProtectionGroups")
public class DatastoreSpansProtectionGroups extends MonitoringIssue {
   private static final long serialVersionUID = 1L;

   // Single Datastore reference; the getter and setter carry the same type tag.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   private ManagedObjectReference datastore;

   @versionClass(version0.class)
   private String datastoreName;

   // The only annotated array field here; the names field below is a single String, not an array.
   @map
   @optional
   @versionClass(version0.class)
   private String[] pgId;

   // Unlike pgId, this field is not marked @optional, though nothing in this class rejects a null
   // value.
   @versionClass(version0.class)
   private String pgNames;

   public DatastoreSpansProtectionGroups() {
   }

   // Stores each argument as given. The pgId array is kept by reference, so later changes by the
   // caller show through getPgId and toString.
   public DatastoreSpansProtectionGroups(
         ManagedObjectReference datastore,
         String datastoreName,
         String[] pgId,
         String pgNames
   ) {
      this.datastore = datastore;
      this.datastoreName = datastoreName;
      this.pgId = pgId;
      this.pgNames = pgNames;
   }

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

   /**
    *
    * Datastore name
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
    * Protection Groups associated with this array
    */
   @map
   @optional
   @versionClass(version0.class)
   public String[] getPgId() {
      return this.pgId;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setPgId(final String[] pgId) {
      // Keeps the caller's array reference, not a copy.
      this.pgId = pgId;
   }

   /**
    *
    * Names of protection groups associated with the array.
    */
   @versionClass(version0.class)
   public String getPgNames() {
      return this.pgNames;
   }

   @versionClass(version0.class)
   public void setPgNames(final String pgNames) {
      this.pgNames = pgNames;
   }

   @Override
   public String toString() {
      // 240 is the starting capacity only; the builder expands as needed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.spAbrProvider.fault.DatastoreSpansProtectionGroups) {\n");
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
      objString.append("   ").append("datastore = ");
      // A null reference prints null; otherwise its text is passed to StringUtil.indent with
      // false.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDatastore() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreName = ");
      objString.append(this.getDatastoreName());
      objString.append(",\n");
      objString.append("   ").append("pgId = ");
      // Null prints null, and an empty array prints the header followed directly by "   ]". For
      // two IDs, a comma follows only the first, since index 1 equals length - 1.
      if (this.getPgId() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getPgId().length; ++i) {
            objString.append("      ");
            // IDs are appended raw, without StringUtil.indent; a null element shows as null.
            objString.append(this.getPgId()[i]);
            if (i < this.getPgId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pgNames = ");
      objString.append(this.getPgNames());
      // The final field closes the block with a newline and brace rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}

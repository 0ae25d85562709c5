/*
 * Describes a monitoring issue in which a datastore lacks the tag that a policy specifies. It
 * extends DatastoreMonitoringIssue, which holds the datastore name and reference, and adds the
 * policy's id and name. propertyOrder lists only spId and spName, the class's own fields. toString
 * prints the inherited fault fields, then the inherited datastore fields, then spId and spName.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The provided datastore does not have the tag specified by policy
 */
@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultSpDatastoreMissingTag")
@propertyOrder({ "spId", "spName", })
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.SpDatastoreMissingTag")
public class SpDatastoreMissingTag extends
      DatastoreMonitoringIssue {
   private static final long serialVersionUID = 1L;
   @versionClass(version0.class)
   private java.lang.String spId;
   @versionClass(version0.class)
   private java.lang.String spName;

   // Leaves the policy fields null, and the inherited datastore fields keep whatever the
   // superclass's no-arg constructor sets.
   public SpDatastoreMissingTag() {
   }

   // The name comes before the reference here, which is the reverse of the order used by the
   // resource-pool fault, so callers must pass the arguments positionally with care.
   public SpDatastoreMissingTag(
         java.lang.String datastoreName,
         final com.vmware.vim.binding.evdatix.ManagedObjectReference datastore,
         java.lang.String spId,
         java.lang.String spName) {
      // Java requires the superclass constructor to run first; the datastore values are handed to
      // it because the fields belong to DatastoreMonitoringIssue.
      super (datastoreName, datastore);
      this.spId = spId;
      this.spName = spName;
   }

   /**
    * The ID of the policy
    */
   @versionClass(version0.class)
   public java.lang.String getSpId() {
      return this.spId;
   }

   /**
    * The ID of the policy
    */
   @versionClass(version0.class)
   public void setSpId(final java.lang.String spId) {
      this.spId = spId;
   }

   /**
    * The name of the policy
    */
   @versionClass(version0.class)
   public java.lang.String getSpName() {
      return this.spName;
   }

   /**
    * The name of the policy
    */
   @versionClass(version0.class)
   public void setSpName(final java.lang.String spName) {
      this.spName = spName;
   }

   @Override
   public String toString() {
      // 240 is only an initial capacity; nested causes and messages can make the builder grow past
      // it.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.spAbrProvider.fault.SpDatastoreMissingTag) ");
      objString.append("{\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         // Each message gets its own line after six spaces, with a comma after every entry except
         // the last.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // The inherited datastore fields are printed between the fault fields and this class's own
      // fields, matching the order of the class hierarchy.
      objString.append("datastoreName").append(" = ");
      objString.append(this.getDatastoreName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore").append(" = ");
      // The datastore reference is null-checked because its text goes through StringUtil.indent;
      // the name above is appended directly.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatastore() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("spId").append(" = ");
      objString.append(this.getSpId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("spName").append(" = ");
      objString.append(this.getSpName());
      // spName is the final property, so its line ends without a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

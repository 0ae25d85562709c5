/*
 * Carries the details of a monitoring issue, as a MonitoringIssue subtype, that names one group
 * together with a set of datastores and a set of protection groups. Each set is held twice: as an
 * array of managed-object references and as a single name string, and nothing here links the two.
 * Fields are private and are set through the six-argument constructor or the setters, with no
 * checks or copying. toString prints the inherited fault cause and messages first, then the six
 * fields in declared property order, with arrays one entry per line.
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

@versionClass(value = version0.class)
@wsdlName(value = "DrSpAbrProviderFaultCgSpansProtectionGroups")
@propertyOrder(value = { "cgId", "cgName", "datastores", "datastoreNames", "pgRef", "pgNames" })
@fullyQualifiedEvdatixName(value = "dr.spAbrProvider.fault.CgSpansProtectionGroups")
public class CgSpansProtectionGroups
   extends MonitoringIssue
{
   private static final long             serialVersionUID   = 1L;
   @versionClass(value = version0.class)
   private String                        cgId;
   @versionClass(value = version0.class)
   private String                        cgName;
   // Null and an empty array differ in the output. Null prints the word null, while an empty array
   // prints the (vim.Datastore) header and a closing bracket with no entries.
   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(value = version0.class)
   private ManagedObjectReference[]      datastores;
   // A single string, not an array; any separator between the names is set by whoever builds the
   // issue.
   @versionClass(value = version0.class)
   private String                        datastoreNames;
   // References typed as dr.replication.ProtectionGroup; pgNames below holds their names as one
   // string.
   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @map
   @optional
   @versionClass(value = version0.class)
   private ManagedObjectReference[]pgRef;
   @versionClass(value = version0.class)
   private String                        pgNames;

   // Default Constructor
   public CgSpansProtectionGroups() {
   }

   // Arrays are stored by reference, so changing the caller's array afterwards changes what this
   // issue reports and prints.
   public CgSpansProtectionGroups(
      String cgId,
      String cgName,
      ManagedObjectReference[] datastores,
      String datastoreNames,
      ManagedObjectReference[] pgRef,
      String pgNames
   ) {
      this.cgId = cgId;
      this.cgName = cgName;
      this.datastores = datastores;
      this.datastoreNames = datastoreNames;
      this.pgRef = pgRef;
      this.pgNames = pgNames;
   }

   @versionClass(value = version0.class)
   public String getCgId() {
      return this.cgId;
   }

   @versionClass(value = version0.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   @versionClass(value = version0.class)
   public String getCgName() {
      return this.cgName;
   }

   @versionClass(value = version0.class)
   public void setCgName(String cgName) {
      this.cgName = cgName;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(value = version0.class)
   public ManagedObjectReference[] getDatastores() {
      return this.datastores;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(value = version0.class)
   public void setDatastores(ManagedObjectReference[] datastores) {
      this.datastores = datastores;
   }

   @versionClass(value = version0.class)
   public String getDatastoreNames() {
      return this.datastoreNames;
   }

   @versionClass(value = version0.class)
   public void setDatastoreNames(String datastoreNames) {
      this.datastoreNames = datastoreNames;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @map
   @optional
   @versionClass(value = version0.class)
   public ManagedObjectReference[] getPgRef() {
      return this.pgRef;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @map
   @optional
   @versionClass(value = version0.class)
   public void setPgRef(ManagedObjectReference[] pgRef) {
      this.pgRef = pgRef;
   }

   @versionClass(value = version0.class)
   public String getPgNames() {
      return this.pgNames;
   }

   @versionClass(value = version0.class)
   public void setPgNames(String pgNames) {
      this.pgNames = pgNames;
   }

   @Override
   public String toString() {
      // 320 is an initial capacity hint only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.spAbrProvider.fault.CgSpansProtectionGroups) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The single fault cause passes false to StringUtil.indent; the array entries below pass
         // true.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The comma goes after each entry except the last: for three messages, after indices 0
         // and 1.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // String fields are appended directly; StringBuilder writes null for a missing string, so no
      // null branch is needed.
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      objString.append("   ").append("cgName = ").append(getCgName()).append(",\n");
      objString.append("   ").append("datastores = ");
      if (getDatastores() == null) {
         objString.append("null");
      } else {
         // The bracket label names the referenced type, vim.Datastore, rather than the Java array
         // type; pgRef below uses dr.replication.ProtectionGroup the same way.
         objString.append("(vim.Datastore) [\n");
         for (int i=0; i<getDatastores().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDatastores()[i], true));
            if (i < getDatastores().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreNames = ").append(getDatastoreNames()).append(",\n");
      objString.append("   ").append("pgRef = ");
      if (getPgRef() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.replication.ProtectionGroup) [\n");
         for (int i=0; i<getPgRef().length; i++) {
            objString.append("      ");
            // Each reference becomes text through concatenation with an empty string, so a null
            // slot prints null instead of throwing.
            objString.append(StringUtil.indent(""+getPgRef()[i], true));
            if (i < getPgRef().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // pgNames is the last property, so it takes no trailing comma; the newline and brace that
      // follow close the block.
      objString.append("   ").append("pgNames = ").append(getPgNames());

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}

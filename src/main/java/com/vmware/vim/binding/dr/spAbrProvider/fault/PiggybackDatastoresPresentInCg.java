/*
 * Describes a monitoring issue about a CG that contains piggyback datastores. It records the CG by
 * id and name, the datastores both as an array of references and as one names string, and the
 * protection group by pgId and pgName. It extends MonitoringIssue, through which it carries
 * faultCause and faultMessage. Its only behaviour is storing values through the constructor or
 * setters, plus a toString that prints the inherited fields and then the six own fields in
 * propertyOrder sequence. Nothing in the class ties datastores to datastoreNames, so keeping the
 * two consistent is left to whoever fills them in.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * CG contains piggyback datastores
 */
@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultPiggybackDatastoresPresentInCg")
@propertyOrder({ "cgId", "cgName", "datastores", "datastoreNames", "pgId", "pgName", })
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.PiggybackDatastoresPresentInCg")
public class PiggybackDatastoresPresentInCg extends
      MonitoringIssue {
   private static final long serialVersionUID = 1L;
   @versionClass(version0.class)
   private java.lang.String cgId;
   @versionClass(version0.class)
   private java.lang.String cgName;
   // The optional annotation allows this array to be absent, so both toString and callers of
   // getDatastores must handle null. The managedObjectType value matches the "(vim.Datastore)"
   // label that toString prints before the list.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastores;
   // This is a single String, not an array, so it is never split per datastore and keeps whatever
   // format its creator passed in.
   @versionClass(version0.class)
   private java.lang.String datastoreNames;
   @versionClass(version0.class)
   private java.lang.String pgId;
   @versionClass(version0.class)
   private java.lang.String pgName;

   // Leaves every field null; the datastores array in particular stays null until setDatastores is
   // called.
   public PiggybackDatastoresPresentInCg() {
   }

   // The datastores array is stored by reference, not copied, so later changes to the caller's
   // array show up through getDatastores and toString.
   public PiggybackDatastoresPresentInCg(
         java.lang.String cgId,
         java.lang.String cgName,
         final com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastores,
         java.lang.String datastoreNames,
         java.lang.String pgId,
         java.lang.String pgName) {
      this.cgId = cgId;
      this.cgName = cgName;
      this.datastores = datastores;
      this.datastoreNames = datastoreNames;
      this.pgId = pgId;
      this.pgName = pgName;
   }

   /**
    * CG ID
    */
   @versionClass(version0.class)
   public java.lang.String getCgId() {
      return this.cgId;
   }

   /**
    * CG ID
    */
   @versionClass(version0.class)
   public void setCgId(final java.lang.String cgId) {
      this.cgId = cgId;
   }

   /**
    * CG Name
    */
   @versionClass(version0.class)
   public java.lang.String getCgName() {
      return this.cgName;
   }

   /**
    * CG Name
    */
   @versionClass(version0.class)
   public void setCgName(final java.lang.String cgName) {
      this.cgName = cgName;
   }

   /**
    * Piggyback datastores
    * @see #datastoreNames
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getDatastores() {
      // Returns the internal array itself, so writing to its elements changes this fault's state.
      return this.datastores;
   }

   /**
    * Piggyback datastores
    * @see #datastoreNames
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public void setDatastores(
         final com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastores) {
      this.datastores = datastores;
   }

   /**
    * Names of the piggyback datastores
    * @see #datastores
    */
   @versionClass(version0.class)
   public java.lang.String getDatastoreNames() {
      return this.datastoreNames;
   }

   /**
    * Names of the piggyback datastores
    * @see #datastores
    */
   @versionClass(version0.class)
   public void setDatastoreNames(final java.lang.String datastoreNames) {
      this.datastoreNames = datastoreNames;
   }

   /**
    * PG ID
    */
   @versionClass(version0.class)
   public java.lang.String getPgId() {
      return this.pgId;
   }

   /**
    * PG ID
    */
   @versionClass(version0.class)
   public void setPgId(final java.lang.String pgId) {
      this.pgId = pgId;
   }

   /**
    * PG Name
    */
   @versionClass(version0.class)
   public java.lang.String getPgName() {
      return this.pgName;
   }

   /**
    * PG Name
    */
   @versionClass(version0.class)
   public void setPgName(final java.lang.String pgName) {
      this.pgName = pgName;
   }

   @Override
   public String toString() {
      // The starting capacity is larger than in the single-reference faults because six own fields
      // follow the inherited ones.
      StringBuilder objString = new StringBuilder(320);
      // The header repeats the fullyQualifiedEvdatixName value, so renaming one without the other
      // makes the output disagree with the annotation.
      objString.append("(dr.spAbrProvider.fault.PiggybackDatastoresPresentInCg) ");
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
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line after six spaces, with a comma after every entry
         // except the last.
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
      objString.append("cgId").append(" = ");
      objString.append(this.getCgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cgName").append(" = ");
      objString.append(this.getCgName());
      objString.append(",\n");
      objString.append("   ");
      // A null array prints "null". Otherwise each reference gets its own line with a trailing
      // comma except on the last, so three datastores print commas after the first two only. An
      // empty array prints the "(vim.Datastore) [" line followed directly by "   ]".
      objString.append("datastores").append(" = ");
      if (getDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getDatastores().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDatastores()[i] + "", true));
            if (i < getDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreNames").append(" = ");
      // The names string is appended raw, with no indentation, so any newlines inside it break the
      // layout of the indented block.
      objString.append(this.getDatastoreNames());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pgId").append(" = ");
      objString.append(this.getPgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pgName").append(" = ");
      objString.append(this.getPgName());
      // pgName is the final property, so its line ends with a bare newline instead of a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

/*
 * A fault that holds a datastore reference and the datastore's name, and adds them to the cause
 * and messages inherited from ProtectionIssue. Other faults in this package, such as
 * DatastoreMissingProtection, extend it and call its two-argument constructor. That constructor or
 * the setters fill the two fields, and the getters expose them to subclasses and to toString.
 * toString writes the cause, the messages, the datastore and dsName in that order.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A problem of protection for a datastore found.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultDatastoreProtectionIssue")
@propertyOrder({"datastore", "dsName"})
@fullyQualifiedEvdatixName("drextapi.fault.DatastoreProtectionIssue")
public class DatastoreProtectionIssue extends ProtectionIssue {

   // Leaves both fields null, and the subclasses' no-argument constructors rely on this.
   public DatastoreProtectionIssue() {
   }

   // Assigns both values exactly as passed. No check ties the reference to the name, so the two
   // can disagree or either can be null.
   public DatastoreProtectionIssue(ManagedObjectReference datastore, String dsName) {
      this.datastore = datastore;
      this.dsName = dsName;
   }

   /**
    * The datastore reference.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version11.class) 
   public ManagedObjectReference getDatastore() {
      // Subclasses and toString read the datastore through this getter rather than the field, so
      // an override here would change what they print.
      return datastore;
   }

   /**
    * The datastore reference.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version11.class) 
   public void setDatastore(ManagedObjectReference datastore) {
      // Replaces only the reference. dsName keeps its old value unless setDsName is also called.
      this.datastore = datastore;
   }

   /**
    * The name of the datastore.
    */
   @versionClass(version11.class) 
   public String getDsName() {
      // Returns the stored name, which is null when the no-argument constructor was used and no
      // setter has run.
      return dsName;
   }

   /**
    * The name of the datastore.
    */
   @versionClass(version11.class) 
   public void setDsName(String dsName) {
      this.dsName = dsName;
   }

   /**
    * @hidden 
    */
   private static final long serialVersionUID = 1L;

   /**
    * The datastore reference.
    * @hidden 
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version11.class) 
   private ManagedObjectReference datastore;

   /**
    * The name of the datastore.
    * @hidden 
    */
   @versionClass(version11.class) 
   private String dsName;

	@Override
	public String toString() {
      // The builder starts at 160 characters and grows as needed when the cause, messages or
      // datastore text are longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.DatastoreProtectionIssue) {\n");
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
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A non-null reference is turned into text by string concatenation and passed through
      // StringUtil.indent with false.
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dsName = ");
      // A null name prints as "null" here through StringBuilder's own handling, so no explicit
      // branch is needed.
      objString.append(getDsName());
      objString.append("\n");
      objString.append("}");
		return objString.toString();
	}
	
}

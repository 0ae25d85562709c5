/*
 * A fault about a datastore, holding only the datastore reference and name inherited from
 * DatastoreProtectionIssue, and adding no fields of its own. Both constructors delegate to the
 * superclass. toString repeats the superclass layout but writes this type's own name in the header
 * line.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a datastore does not have a replicated VM. It normally means
 * some or all of its VMs are not protected.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultDatastoreMissingProtection")
@fullyQualifiedEvdatixName("drextapi.fault.DatastoreMissingProtection")
public class DatastoreMissingProtection extends DatastoreProtectionIssue {

   /**
    * Leaves the inherited datastore reference and name null until their setters are called.
    */
   public DatastoreMissingProtection() {
   }

   public DatastoreMissingProtection(ManagedObjectReference datastore, String dsName) {
      // The datastore and dsName are stored by DatastoreProtectionIssue, whose constructor assigns
      // both as given.
      super(datastore, dsName);
   }

   /**
    * @hidden 
    */
   private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
      StringBuilder objString = new StringBuilder(160);
      // The header names this subclass, so a printed fault shows which subtype it is even though
      // its entries are the same as the parent's.
      objString.append("(drextapi.fault.DatastoreMissingProtection) {\n");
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
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dsName = ");
      objString.append(getDsName());
      // dsName is the last entry, so it ends with a plain newline, leaving no trailing comma
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
		return objString.toString();
	}
	
}

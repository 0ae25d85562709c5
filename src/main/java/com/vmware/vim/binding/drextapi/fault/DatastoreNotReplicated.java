/*
 * A fault about a datastore that extends CannotProtectDatastore and adds no fields. It passes the
 * datastore reference and name to the superclass constructor and reads them back through the
 * inherited getDatastore and getDsName. toString writes the inherited cause and messages, then
 * those two datastore values, under this type's own header.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a datastore is not replicated by SRM, for example, it's
 * not replicated per the array manager capabilities.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultDatastoreNotReplicated")
@fullyQualifiedEvdatixName("drextapi.fault.DatastoreNotReplicated")
public class DatastoreNotReplicated extends CannotProtectDatastore {

   /**
    * Leaves the inherited datastore values unset, so toString prints "null" for both until they
    * are set.
    */
   public DatastoreNotReplicated() {
   }

   public DatastoreNotReplicated(ManagedObjectReference datastore, String dsName) {
      // Only the superclass constructor is called, so nothing beyond the two inherited values is
      // set here.
      super(datastore, dsName);
   }

   /**
    * @hidden 
    */
   private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
      StringBuilder objString = new StringBuilder(160);
      // The header line carries this type's name, which is the only part of the output that
      // differs from the superclass layout.
      objString.append("(drextapi.fault.DatastoreNotReplicated) {\n");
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
      // getDsName is appended directly. A null name appears as the text "null", the same as for
      // the null branch of the datastore reference.
      objString.append(getDsName());
      objString.append("\n");
      objString.append("}");
		return objString.toString();
	}
	
}

package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when the replicated datastore is not available.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultReplicatedDatastoreNotAvailableForPdm")
@fullyQualifiedEvdatixName("drextapi.fault.ReplicatedDatastoreNotAvailableForPdm")
public class ReplicatedDatastoreNotAvailableForPdm extends NotSuitablePlaceholderDatastore {
   private static final long serialVersionUID = 1L;

   /**
    * Creates new fault.
    */
   public ReplicatedDatastoreNotAvailableForPdm() {
   }
 
   /**
    * Creates new fault.
    *
    * @param datastore datastore
    * @param name name of the datastore
    */
   public ReplicatedDatastoreNotAvailableForPdm(ManagedObjectReference datastore, String name) {
      // State lives in NotSuitablePlaceholderDatastore; this subclass only changes the reported
      // type, which shows in the toString header.
      super(datastore, name);
   }


   /**
    * The parent's fields are written out here rather than taken from super.toString(), so the
    * header shows this class's evdatix name. A field added to the parent must also be added here.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.ReplicatedDatastoreNotAvailableForPdm) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + getFaultMessage()[i], true)); 
              if (i < getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      // datastore is a ManagedObjectReference and may be null; a non-null one is embedded through
      // its own toString.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // name needs no null check, because append writes "null" for a null String.
      objString.append(getName()); 
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

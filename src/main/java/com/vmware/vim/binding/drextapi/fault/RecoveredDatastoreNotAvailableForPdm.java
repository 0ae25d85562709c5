/*
 * Defines a fault that carries a datastore reference and that datastore's name, and renders them
 * as indented text together with the inherited fault cause and messages. The no-argument
 * constructor leaves every field unset. The two-argument constructor hands both values to
 * NotSuitablePlaceholderDatastore. toString reads all four values through getters, so it shows the
 * state at the moment it is called.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when the recovered datastore is not available.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultRecoveredDatastoreNotAvailableForPdm")
@fullyQualifiedEvdatixName("drextapi.fault.RecoveredDatastoreNotAvailableForPdm")
public class RecoveredDatastoreNotAvailableForPdm extends NotSuitablePlaceholderDatastore {
   private static final long serialVersionUID = 1L;

   /**
    * Creates new fault.
    */
   public RecoveredDatastoreNotAvailableForPdm() {
   }
 
   /**
    * Creates new fault.
    *
    * @param datastore datastore
    * @param name name of the datastore
    */
   public RecoveredDatastoreNotAvailableForPdm(ManagedObjectReference datastore, String name) {
      super(datastore, name);
   }


   /**
    * Prints faultCause, faultMessage, datastore and name in that order, separated by ",\n", with
    * no comma after name. A null cause or datastore prints as null. A null name also prints as
    * null, because StringBuilder.append of a null String appends that word.
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity, so a longer result makes the builder grow and nothing
      // is cut off.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.RecoveredDatastoreNotAvailableForPdm) {\n");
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
          // Each message goes on its own line after six spaces. With messages m0 and m1, the block
          // reads "[", then "m0,", then "m1", then "]", so only the last entry lacks a comma. An
          // empty array yields just the opening and closing brackets.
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
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName()); 
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

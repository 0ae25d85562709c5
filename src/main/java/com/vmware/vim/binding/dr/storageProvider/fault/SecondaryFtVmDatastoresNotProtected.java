/*
 * Describes a fault about a primary and secondary VM pair. It adds no fields of its own to
 * FtProtectionIssue and only passes both references up through its constructor. toString prints
 * the inherited fault cause, the fault message array and the two VM references, each on its own
 * indented line, with null values written as the word null.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version14;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A fault indicating that the secondary FT VM's datastores are not protected.
 */
@versionClass(version14.class)
@wsdlName("DrStorageProviderFaultSecondaryFtVmDatastoresNotProtected")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.SecondaryFtVmDatastoresNotProtected")
public class SecondaryFtVmDatastoresNotProtected
   extends FtProtectionIssue {
   /**
    * Fixed serialization version; changing it breaks reading back instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   public SecondaryFtVmDatastoresNotProtected() {
   }

   public SecondaryFtVmDatastoresNotProtected(
         ManagedObjectReference primaryVm,
         ManagedObjectReference secondaryVm) {
      // Both references are handed to the superclass, and getPrimaryVm and getSecondaryVm read
      // them back in toString.
      super(
            primaryVm,
            secondaryVm);
   }

   @Override
   public String toString() {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(dr.storageProvider.fault.SecondaryFtVmDatastoresNotProtected) {\n");
    
    objString.append("   ");
    objString.append("faultCause = ");
    if (getFaultCause() == null) {
        objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("faultMessage = ");
    if (getFaultMessage() == null) {
        objString.append("null");
    } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // One line per message, indented six spaces, with a comma after every entry but the last;
        // with three messages only the third has no comma.
        for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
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
    objString.append("primaryVm = ");
    if (getPrimaryVm() == null) {
        objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + getPrimaryVm(), false));
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("secondaryVm = ");
    if (getSecondaryVm() == null) {
        objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + getSecondaryVm(), false));
    }
    // The last field ends with a newline and brace instead of a comma, so any field added after it
    // must move this closing text.
    objString.append("\n}");
    return objString.toString();
}
}

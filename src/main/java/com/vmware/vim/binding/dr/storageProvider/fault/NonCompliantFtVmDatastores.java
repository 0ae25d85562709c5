/*
 * Reports a fault about a pair of virtual machine references, a primary and a secondary, and adds
 * no fields of its own. The two-argument constructor forwards both references to the
 * FtProtectionIssue constructor. toString reads them back through the inherited getters, along
 * with the inherited fault cause and message, to build a multi-line text dump.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version14;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The datastores of the secondary placeholder VM of an FT protected VM
 * are not compliant with the datastores of the primary VM.
 *
 */
@versionClass(version14.class)
@wsdlName("DrStorageProviderFaultNonCompliantFtVmDatastores")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.NonCompliantFtVmDatastores")
public class NonCompliantFtVmDatastores extends FtProtectionIssue {
   private static final long serialVersionUID = 1L;

   /**
    * Passes nothing to the superclass, so toString shows whatever defaults FtProtectionIssue
    * holds.
    */
   public NonCompliantFtVmDatastores() {
   }

   public NonCompliantFtVmDatastores(
      ManagedObjectReference primaryVm,
      ManagedObjectReference secondaryVm
   ) {
      // Nothing is stored locally; both references go to the superclass, and this class reaches
      // them only through getPrimaryVm and getSecondaryVm.
      super(
         primaryVm,
         secondaryVm
      );
   }

   @Override
   public String toString() {
      // 160 (40 times 4) is a starting capacity only; the builder expands as needed.
      StringBuilder objString = new StringBuilder(40 * 4);
      objString.append("(dr.storageProvider.fault.NonCompliantFtVmDatastores) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getFaultMessage()[i], true));
            // No comma after the last message; with two messages, only index 0 is followed by a
            // comma.
            if (i < this.getFaultMessage().length - 1) {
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
      // Both VM references are null-checked so that StringUtil.indent receives only real values.
      // The secondary entry closes with "\n}" and leaves no trailing comma.
      if (this.getPrimaryVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getPrimaryVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("secondaryVm = ");
      if (this.getSecondaryVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getSecondaryVm(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}

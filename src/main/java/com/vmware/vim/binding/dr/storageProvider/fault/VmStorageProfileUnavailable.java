/*
 * Defines a fault that adds no values of its own and supplies only its type annotations and a text
 * form. The no-argument constructor leaves every inherited value unset, and the five-argument one
 * hands all of them to the parent constructor. toString reads everything back through inherited
 * getters, so it prints whatever the parent holds at call time.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault with no fields of its own. It carries the five values held by MigrationParametersBaseFault
 * and adds only its own wire and EVDATIX names.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmStorageProfileUnavailable")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmStorageProfileUnavailable")
public class VmStorageProfileUnavailable extends MigrationParametersBaseFault {

   private static final long serialVersionUID = 1L;

   public VmStorageProfileUnavailable() {
   }

   /**
    * Arguments pass through unchanged, so their order must match the parent constructor's
    * parameter list: protectedVmId, vmName, vm, group, groupName.
    */
   public VmStorageProfileUnavailable(String protectedVmId, String vmName,
         ManagedObjectReference vm, ManagedObjectReference group,
         String groupName) {
      super(protectedVmId, vmName, vm, group, groupName);
   }

   @Override
   public String toString() {
      // 280 is only the builder's starting capacity; the builder grows past it, so it does not
      // limit how long the output can be.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storageProvider.fault.VmStorageProfileUnavailable) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // A non-null cause is turned into text and then passed through StringUtil.indent before
         // it is appended.
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Worked case: two messages print an opening bracket line, then each entry on its own
         // line behind six spaces, with a comma after the first entry only, then three spaces and
         // the closing bracket. An empty array prints the two bracket lines with nothing between
         // them.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectedVmId = ");
      // Plain strings are appended without a check because StringBuilder writes a null String as
      // the text null.
      objString.append(getProtectedVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      if (getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(getGroupName());
      objString.append("\n}");
      return objString.toString();
   }

}

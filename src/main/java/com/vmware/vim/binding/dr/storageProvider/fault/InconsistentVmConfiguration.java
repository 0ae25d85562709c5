/*
 * Reports a MigrationParametersBaseFault case under its own fault type, and its constructor
 * forwards all five values to the superclass. toString prints faultCause and faultMessage, then
 * protectedVmId, vmName, vm, group and groupName. It appends the strings as they are and passes
 * the vm and group references through StringUtil.indent.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Declares no properties of its own, so it has no propertyOrder. Every value it prints is held by
 * MigrationParametersBaseFault, and it differs from that class in its wsdlName, EVDATIX name and
 * toString header.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultInconsistentVmConfiguration")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.InconsistentVmConfiguration")
public class InconsistentVmConfiguration
         extends MigrationParametersBaseFault
{
   /**
    * Java serialization version of this class; changing it stops streams written with the old
    * value from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all five inherited values at whatever the superclass no-argument constructor gives
    * them.
    */
   public InconsistentVmConfiguration()
   {
   }

   public InconsistentVmConfiguration(
            String protectedVmId,
            String vmName,
            ManagedObjectReference vm,
            ManagedObjectReference group,
            String groupName)
   {
      // Passes the arguments in the order the superclass constructor takes them; swapping vmName
      // and groupName would still compile, because both are strings, but would store each under
      // the wrong property.
      super(protectedVmId, vmName, vm, group, groupName);
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storageProvider.fault.InconsistentVmConfiguration"
               + ") {\n");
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
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protectedVmId = ");
      objString.append(getProtectedVmId());
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // vm and group are single references, so a null prints as null and any other value goes
      // through StringUtil.indent with false.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("group = ");
      if (getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      objString.append(getGroupName());
      // groupName is last, so the block closes with a newline and brace and no comma.
      objString.append("\n}");
      return objString.toString();
   }
}

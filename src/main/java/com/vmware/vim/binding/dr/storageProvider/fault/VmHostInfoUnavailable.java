/*
 * Defines a fault value that extends MigrationParametersBaseFault without adding any fields of its
 * own. Its five-argument constructor only forwards the protected VM id, VM name, vm reference,
 * group reference and group name to the superclass. The no-argument constructor leaves those
 * fields for inherited setters to fill. toString prints the inherited fault fields and then the
 * five migration fields.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmHostInfoUnavailable")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmHostInfoUnavailable")
public class VmHostInfoUnavailable extends MigrationParametersBaseFault
{
   private static final long serialVersionUID = 1L;
   
   public VmHostInfoUnavailable()
   {
   }
   /**
    * Every argument is passed unchanged to the superclass, so any value rule for these fields
    * lives in MigrationParametersBaseFault, not here.
    */
   public VmHostInfoUnavailable(
         String protectedVmId,
         String vmName,
         ManagedObjectReference vm,
         ManagedObjectReference group,
         String groupName)
   {
      super(
         protectedVmId,
         vmName,
         vm,
         group,
         groupName);
   }

   @Override
   public String toString()
   {
      // 280 is an initial capacity sized for the seven printed properties, and the builder grows
      // when they run longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storageProvider.fault.VmHostInfoUnavailable) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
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
      // protectedVmId, vmName and groupName are appended directly, printing null for a missing
      // value, while vm and group go through the null check and StringUtil.indent.
      objString.append("protectedVmId").append(" = ");
      objString.append(this.getProtectedVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName").append(" = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group").append(" = ");
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName").append(" = ");
      objString.append(this.getGroupName());
      // groupName is the final property, so its line ends the block with a newline and closing
      // brace.
      objString.append("\n}");
      return objString.toString();
   }
}

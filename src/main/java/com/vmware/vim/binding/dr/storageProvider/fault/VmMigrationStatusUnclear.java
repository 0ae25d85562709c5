package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Status of the migration attempted for the contained VM is unclear.
 */
@wsdlName("DrStorageProviderFaultVmMigrationStatusUnclear")
@versionClass(version0.class)
@propertyOrder({
   "protectedVmId",
   "vmUuid",
   "vmxPath",
   "migratedVm",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmMigrationStatusUnclear")
public class VmMigrationStatusUnclear extends DrFault {

   // This fault extends DrFault directly rather than MigrationParametersBaseFault. It therefore
   // declares its own protectedVmId and has no vmName, vm, group or groupName. Changing the serial
   // version breaks deserialization of instances written earlier.
   private static final long serialVersionUID = 1L;

   /**
    * unique id that specifies vm to be protected (applies to source site)
    */
   @versionClass(version0.class)
   private String protectedVmId;

   /**
    * UUID of the VM <p>
    */
   @versionClass(version0.class)
   private String vmUuid;

   /**
    * Path to the VM .vmx file <p>
    */
   @versionClass(version0.class)
   private String vmxPath;

   /**
    * VM that was migrated on recovered site. <p>
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference migratedVm;

   // All four fields stay null, and toString prints each of them as "null".
   public VmMigrationStatusUnclear() {
   }

   // The parameters follow the @propertyOrder sequence. The first three are all Strings, so
   // passing them in the wrong order compiles without complaint and silently mislabels the values.
   public VmMigrationStatusUnclear(
         String protectedVmId,
         String vmUuid,
         String vmxPath,
         ManagedObjectReference migratedVm) {
      this.protectedVmId = protectedVmId;
      this.vmUuid = vmUuid;
      this.vmxPath = vmxPath;
      this.migratedVm = migratedVm;
   }

   /**
    * @return the current value of protectedVmId <p>
    * unique id that specifies virtual machine to be protected (applies to source site)
    */
   @versionClass(version0.class)
   public String getProtectedVmId() {
      return this.protectedVmId;
   }

   /**
    * @param protectedVmId
    * the new value of protectedVmId to set <p>
    * unique id that specifies virtual machine to be protected (applies to source site)
    */
   @versionClass(version0.class)
   public void setProtectedVmId(String protectedVmId) {
      this.protectedVmId = protectedVmId;
   }

   /**
    * @return the current value of vmUuid <p>
    * UUID of the VM
    */
   @versionClass(version0.class)
   public String getVmUuid() {
      return this.vmUuid;
   }

   /**
    * @param vmUuid
    * the new value of vmUuid to set <p>
    * UUID of the VM
    */
   @versionClass(version0.class)
   public void setVmUuid(String vmUuid) {
      this.vmUuid = vmUuid;
   }

   /**
    * @return the current value of vmxPath <p>
    * Path to the VM .vmx file
    */
   @versionClass(version0.class)
   public String getVmxPath() {
      return this.vmxPath;
   }

   /**
    * @param vmxPath
    * the new value of vmxPath to set <p>
    * Path to the VM .vmx file
    */
   @versionClass(version0.class)
   public void setVmxPath(String vmxPath) {
      this.vmxPath = vmxPath;
   }

   /**
    * @return the current value of migratedVm <p>
    * VM that was migrated on recovered site.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getMigratedVm() {
      return this.migratedVm;
   }

   /**
    * @param migratedVm
    * the new value of migratedVm to set <p>
    * VM that was migrated on recovered site.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setMigratedVm(ManagedObjectReference migratedVm) {
      this.migratedVm = migratedVm;
   }

   @Override
   public String toString() {
      // 240 is a capacity hint only; the output is not limited to that length.
      StringBuilder objString =
            new StringBuilder(240);
      // The header repeats the name in @fullyQualifiedEvdatixName, and both must be kept the same if
      // the type is renamed.
      objString.append("(dr.storageProvider.fault.VmMigrationStatusUnclear) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Separators go between elements only: two messages print one comma, one message prints
         // none.
         for (int i0 = 0; i0 < this.getFaultMessage().length; ++i0) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i0] + "", true));
            if (i0 < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectedVmId = ");
      // A null String is appended as the text "null", so these three fields need no explicit
      // check.
      objString.append(this.getProtectedVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmUuid = ");
      objString.append(this.getVmUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmxPath = ");
      objString.append(this.getVmxPath());
      objString.append(",\n");
      objString.append("   ");
      // After the two inherited fault fields, the class's own fields print in the @propertyOrder
      // sequence.
      objString.append("migratedVm = ");
      if(this.getMigratedVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getMigratedVm() + "", false));
      }
      // The last field ends with a bare newline instead of ",\n", so the closing brace has no
      // trailing comma before it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

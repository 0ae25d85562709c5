/*
 * Describes a fault that carries five values: two identifiers, two vmx path strings and a
 * reference to a virtual machine. Each value has a plain getter and setter that store and return
 * the given reference as is, with no checks, so any of them may be null. The propertyOrder
 * annotation lists the five names in the same order that the full constructor takes them and that
 * toString prints them, after the inherited cause and message list.
 */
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

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmUuidConflict")
@propertyOrder({"protectedVmId", "vmUuid", "vmxPath", "destinationVmxPath", "migratedVm"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmUuidConflict")
public class VmUuidConflict extends DrFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String protectedVmId;

   @versionClass(version0.class)
   private String vmUuid;

   @versionClass(version0.class)
   private String vmxPath;

   @versionClass(version0.class)
   private String destinationVmxPath;

   // The managedObjectType annotation marks this reference as pointing to a VirtualMachine, but
   // the Java field type itself accepts any ManagedObjectReference.
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   private ManagedObjectReference migratedVm;

   // Leaves all five values null so they can be filled in through the setters.
   public VmUuidConflict() {
   }

   // Each argument is stored as given; nothing is validated, and the reference is kept rather than
   // copied.
   public VmUuidConflict(String protectedVmId, String vmUuid, String vmxPath,
         String destinationVmxPath, ManagedObjectReference migratedVm) {
      this.protectedVmId = protectedVmId;
      this.vmUuid = vmUuid;
      this.vmxPath = vmxPath;
      this.destinationVmxPath = destinationVmxPath;
      this.migratedVm = migratedVm;
   }

   @versionClass(version0.class)
   public String getProtectedVmId() {
      return protectedVmId;
   }

   @versionClass(version0.class)
   public void setProtectedVmId(String protectedVmId) {
      this.protectedVmId = protectedVmId;
   }

   @versionClass(version0.class)
   public String getVmUuid() {
      return vmUuid;
   }

   @versionClass(version0.class)
   public void setVmUuid(String vmUuid) {
      this.vmUuid = vmUuid;
   }

   @versionClass(version0.class)
   public String getVmxPath() {
      return vmxPath;
   }

   @versionClass(version0.class)
   public void setVmxPath(String vmxPath) {
      this.vmxPath = vmxPath;
   }

   @versionClass(version0.class)
   public String getDestinationVmxPath() {
      return destinationVmxPath;
   }

   @versionClass(version0.class)
   public void setDestinationVmxPath(String destinationVmxPath) {
      this.destinationVmxPath = destinationVmxPath;
   }

   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public ManagedObjectReference getMigratedVm() {
      return migratedVm;
   }

   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public void setMigratedVm(ManagedObjectReference migratedVm) {
      this.migratedVm = migratedVm;
   }

   @Override
   public String toString() {
      // 280 is only an initial builder capacity, not a limit on the output.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storageProvider.fault.VmUuidConflict) {\n");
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
         // Two messages print as an opening bracket line, two lines of six spaces plus entry text
         // with a comma after the first entry only, then three spaces and the closing bracket.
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
      // The four strings are appended unguarded, because StringBuilder writes a null String as the
      // text null.
      objString.append(getProtectedVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmUuid = ");
      objString.append(getVmUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmxPath = ");
      objString.append(getVmxPath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("destinationVmxPath = ");
      objString.append(getDestinationVmxPath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("migratedVm = ");
      // The reference gets its own null check because a present value is converted to text and run
      // through StringUtil.indent.
      if (getMigratedVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMigratedVm(), false));
      }
      // The last field ends with a newline and the closing brace instead of a comma, so no
      // trailing separator appears.
      objString.append("\n}");
      return objString.toString();
   }

}

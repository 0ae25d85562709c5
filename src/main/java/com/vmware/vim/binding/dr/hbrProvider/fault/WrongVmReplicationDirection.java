/*
 * Describes a VM whose replication runs the wrong way. It holds a VM reference and name plus the
 * UUID and name of both the protected and the recovery HMS, alongside the inherited fault cause
 * and message. Values enter through the six-argument constructor or the setters, are stored as
 * given, and can be null. No member checks that a UUID and its name belong together; each pair is
 * just two independent strings. toString prints the inherited fields and then the six declared
 * ones in propertyOrder sequence.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * For a given VM, the HMS where the replication is starting
 * from is not the same as the protectedHmsUuid
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultWrongVmReplicationDirection")
@propertyOrder({"vm", 
   "vmName", 
   "protectedHmsUuid", 
   "protectedHmsName", 
   "recoveryHmsUuid", 
   "recoveryHmsName"})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.WrongVmReplicationDirection")
public class WrongVmReplicationDirection extends HbrProviderFault {
   private static final long serialVersionUID = 1L;
   // vm is the only managed-object reference in this class; the other five properties are plain
   // strings.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference                      vm;
   @versionClass(version0.class)
   private String                                      vmName;
   // The protected and recovery pairs are separate fields, so setting one UUID leaves its matching
   // name untouched.
   @versionClass(version0.class)
   private String                                      protectedHmsUuid;
   @versionClass(version0.class)
   private String                                      protectedHmsName;
   @versionClass(version0.class)
   private String                                      recoveryHmsUuid;
   @versionClass(version0.class)
   private String                                      recoveryHmsName;
   
   // All six fields start null.
   public WrongVmReplicationDirection() {
   }
   
   // Argument order matches propertyOrder: vm, vmName, then the protected pair before the recovery
   // pair. Four of the parameters are Strings, so swapping two of them still compiles and silently
   // stores the values under the wrong properties.
   public WrongVmReplicationDirection(ManagedObjectReference vm, 
                                      String vmName, 
                                      String protectedHmsUuid, 
                                      String protectedHmsName, 
                                      String recoveryHmsUuid, 
                                      String recoveryHmsName) {
      this.vm = vm;
      this.vmName = vmName;
      this.protectedHmsUuid = protectedHmsUuid;
      this.protectedHmsName = protectedHmsName;
      this.recoveryHmsUuid = recoveryHmsUuid;
      this.recoveryHmsName = recoveryHmsName;
   }
   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }
   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }
   
   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }
   
   @versionClass(version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }
   
   @versionClass(version0.class)
   public String getProtectedHmsUuid() {
      return this.protectedHmsUuid;
   }
   
   @versionClass(version0.class)
   public void setProtectedHmsUuid(String protectedHmsUuid) {
      this.protectedHmsUuid = protectedHmsUuid;
   }
   
   @versionClass(version0.class)
   public String getProtectedHmsName() {
      return this.protectedHmsName;
   }
   
   @versionClass(version0.class)
   public void setProtectedHmsName(String protectedHmsName) {
      this.protectedHmsName = protectedHmsName;
   }
   
   @versionClass(version0.class)
   public String getRecoveryHmsUuid() {
      return this.recoveryHmsUuid;
   }
   
   @versionClass(version0.class)
   public void setRecoveryHmsUuid(String recoveryHmsUuid) {
      this.recoveryHmsUuid = recoveryHmsUuid;
   }
   
   @versionClass(version0.class)
   public String getRecoveryHmsName() {
      return this.recoveryHmsName;
   }
   
   @versionClass(version0.class)
   public void setRecoveryHmsName(String recoveryHmsName) {
      this.recoveryHmsName = recoveryHmsName;
   }
   
   public String toString() {
      // Capacity 320 is larger than in the four-property faults because six properties are
      // printed; the builder still grows past it if needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.hbrProvider.fault.WrongVmReplicationDirection) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // faultCause and faultMessage come from the superclass getters and are printed before any
      // property declared here.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is prefixed by six spaces and passed to StringUtil.indent with true. The
         // length - 1 test puts a comma after all but the last, so a single message gets no comma.
         // An empty array yields the bracket line followed by the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // Only vm needs the null branch and StringUtil.indent; the string properties below are
      // appended directly, and a null one prints as null.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      // The UUID and name of each HMS are printed on separate lines, protected pair first,
      // matching propertyOrder.
      objString.append("protectedHmsUuid = ");
      objString.append(this.getProtectedHmsUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectedHmsName = ");
      objString.append(this.getProtectedHmsName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("recoveryHmsUuid = ");
      objString.append(this.getRecoveryHmsUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("recoveryHmsName = ");
      objString.append(this.getRecoveryHmsName());
      // recoveryHmsName is the final property, so it ends with a newline and the closing brace
      // instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}

/*
 * Describes a recovery-solution conflict on an HMS group, naming the group, the VM involved, the
 * VM name and the other solution already present, on top of the inherited fault cause and message.
 * Fields are set through the four-argument constructor or through setters after the empty
 * constructor. None of them is checked, and any may be null. toString walks the inherited fields
 * first and then the four declared ones in propertyOrder sequence.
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
 * Fault thrown when configuring recovery solution, specified HMS group contains other recovery solution
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultWrongHmsGroupRecoverySolution")
@propertyOrder({"hmsGroup", 
   "vm", 
   "vmName", 
   "otherSolution"})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.WrongHmsGroupRecoverySolution")
public class WrongHmsGroupRecoverySolution extends HbrProviderFault {
   private static final long serialVersionUID = 1L;
   // Only this field and vm are managed-object references; the annotation records their expected
   // target types, which the plain ManagedObjectReference fields do not enforce.
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   private ManagedObjectReference                      hmsGroup;
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference                      vm;
   @versionClass(version0.class)
   private String                                      vmName;
   @versionClass(version0.class)
   private String                                      otherSolution;
   
   // All fields start as null here and stay so until a setter runs.
   public WrongHmsGroupRecoverySolution() {
   }
   
   // Parameters follow the propertyOrder sequence and are stored as passed, with no checks.
   public WrongHmsGroupRecoverySolution(ManagedObjectReference hmsGroup, 
                                        ManagedObjectReference vm, 
                                        String vmName, 
                                        String otherSolution) {
      this.hmsGroup = hmsGroup;
      this.vm = vm;
      this.vmName = vmName;
      this.otherSolution = otherSolution;
   }
   
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   public ManagedObjectReference getHmsGroup() {
      return this.hmsGroup;
   }
   
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   public void setHmsGroup(ManagedObjectReference hmsGroup) {
      this.hmsGroup = hmsGroup;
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
   public String getOtherSolution() {
      return this.otherSolution;
   }
   
   @versionClass(version0.class)
   public void setOtherSolution(String otherSolution) {
      this.otherSolution = otherSolution;
   }
   
   public String toString() {
      // The initial capacity of 240 is a sizing hint, not a limit on the output length.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.hbrProvider.fault.WrongHmsGroupRecoverySolution) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Each nested object is tested for null first, so only real objects are converted and passed
      // to StringUtil.indent; a missing one is shown as null.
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
         // Index i runs over the message array; the comparison with length - 1 leaves the last
         // entry without a comma, so with two messages only index 0 gets one, and with none only
         // the bracket lines appear.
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
      // hmsGroup and vm use the same null-or-indent pattern as faultCause, each followed by a
      // comma and newline.
      objString.append("hmsGroup = ");
      if (this.getHmsGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHmsGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // vmName and otherSolution are appended directly; StringBuilder writes a null String as
      // null, so no check is needed.
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherSolution = ");
      objString.append(this.getOtherSolution());
      // The newline before the brace replaces the comma, since otherSolution is the final
      // property.
      objString.append("\n}");
      return objString.toString();
   }
}

/*
 * Fault object that names a virtual machine in two ways, as a ManagedObjectReference tagged with
 * the VirtualMachine managed type and as a plain name string, alongside the inherited fault cause
 * and messages. The two are independent fields. Nothing keeps the reference and the name in step,
 * so a caller may set one and leave the other null. toString prints the inherited fields first,
 * then vm and vmName in @propertyOrder order.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Signals that the power on failed
 */
@wsdlName("VsanDpFaultPowerOnFailed")
@versionClass(version11.class)
@propertyOrder({"vm","vmName"})
public class PowerOnFailed extends VsanDpFault {
   private static final long serialVersionUID = 1L;
   // The field is typed only as ManagedObjectReference; the annotation names VirtualMachine, and
   // nothing in this class checks the target's type.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   private ManagedObjectReference vm;
   @versionClass(version11.class)
   private String vmName;

   public PowerOnFailed() {
   }

   // Both arguments are stored as passed; either may be null.
   public PowerOnFailed(ManagedObjectReference vm, String vmName) {
      this.vm = vm;
      this.vmName = vmName;
   }

   /**
    * The moref of the VM that failed the poweron
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   public ManagedObjectReference getVm() {
      return vm;
   }

   /**
    * @see PowerOnFailed#getVm
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * The name of the VM that failed the poweron
    */
   @versionClass(version11.class)
   public String getVmName() {
      return vmName;
   }

   /**
    * @see PowerOnFailed#getVmName
    */
   @versionClass(version11.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsandp.fault.PowerOnFailed) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + getFaultMessage()[i]), true));
            if (i < getFaultMessage().length-1) {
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
      // Unlike vmName, the reference needs a null branch: a non-null one is passed through
      // StringUtil.indent, while a null one prints the word null.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getVm()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // A null name needs no check because StringBuilder.append writes it as the text null.
      objString.append(getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}

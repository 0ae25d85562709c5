/*
 * Reports a timeout fault tied to one virtual machine. It extends Timedout, so it carries the
 * inherited timeout, and it adds a vm reference. The two-argument constructor hands timeout to the
 * parent and keeps vm here. The no-argument constructor leaves vm null and the timeout as
 * Timedout's own default constructor sets it. toString lists faultCause, faultMessage, timeout and
 * vm in that order. The class and its vm property are tagged with version15, not version0.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.Timedout;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version15.class)
@wsdlName("DrRecoveryFaultUnableToGetGuestIpAddresses")
@propertyOrder({"vm"})
@fullyQualifiedEvdatixName("dr.recovery.fault.UnableToGetGuestIpAddresses")
public class UnableToGetGuestIpAddresses extends Timedout {
   private static final long serialVersionUID = 1L;

   public UnableToGetGuestIpAddresses() {
   }

   public UnableToGetGuestIpAddresses(int timeout, ManagedObjectReference vm) {
      // super(timeout) has to be the first statement, so vm can only be assigned after the parent
      // is initialised.
      super(timeout);
      this.vm = vm;
   }

   // The field, getter and setter all carry the same managedObjectType and versionClass values;
   // change them together if either is changed.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.dr.version.version15.class)
   private ManagedObjectReference vm;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.dr.version.version15.class)
   public ManagedObjectReference getVm() {
      return vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.dr.version.version15.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @Override
   public String toString() {
      // A starting capacity of 160 leaves room for the longer class name and the extra timeout
      // line; it is a hint, not a limit.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.recovery.fault.UnableToGetGuestIpAddresses) {\n");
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
         // Commas go after every message except the last; an empty array yields just the bracket
         // lines.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("timeout = ");
      objString.append(this.getTimeout());
      // A comma and newline go here because vm still follows timeout; the final property is closed
      // by the brace instead.
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // A null vm prints as null; otherwise its string form is passed through StringUtil.indent
      // with false.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getVm(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}

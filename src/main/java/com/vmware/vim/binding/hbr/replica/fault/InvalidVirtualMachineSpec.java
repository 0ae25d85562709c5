/*
 * Fault for a rejected virtual machine spec, pairing a Reason constant with the VirtualMachineSpec
 * that failed, on top of the cause and message inherited through InvalidSpec. It has the same
 * shape as InvalidIdentSpec but its own Reason enum, so the two Reason types are distinct and
 * their constants cannot be mixed. Values come in through the constructor or setters without
 * checks, and toString reads them back through the getters in propertyOrder order.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.VirtualMachineSpec;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The virtual machine spec is invalid.
 *
 * <p>
 * The failure is described by a {@link Reason}.
 * </p>
 *
 * @evdatix.fullName hbr.replica.fault.InvalidVirtualMachineSpec
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultInvalidVirtualMachineSpec")
@propertyOrder({
   "reason",
   "spec"
})
@fullyQualifiedEvdatixName("hbr.replica.fault.InvalidVirtualMachineSpec")
public class InvalidVirtualMachineSpec extends InvalidSpec
{
   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   private Reason reason;

   @versionClass(version5.class)
   private VirtualMachineSpec spec;

   public InvalidVirtualMachineSpec() {
   }

   // Stores both arguments as given. Either may be null, and no check ties the reason to anything
   // inside spec.
   public InvalidVirtualMachineSpec(Reason reason, VirtualMachineSpec spec) {
      this.reason = reason;
      this.spec = spec;
   }

   /**
    * Spec validation failure reason.
    *
    * @versionClass version5
    *
    * @evdatix.fullName hbr.replica.fault.InvalidVirtualMachineSpec.Reason
    */
   @versionClass(version5.class)
   @wsdlName("HbrReplicaFaultInvalidVirtualMachineSpecReason")
   public enum Reason {
      /**
       * toString prints a Reason by its constant name, so renaming a constant changes the output,
       * for example reason = invalidPath.
       */
      invalidVirtualMachineId,
      invalidPath,
      invalidDiskSet,
      duplicateDiskId,
   }

   /**
    * Spec validation failure reason.
    *
    * @versionClass version5
    *
    * @evdatix.name reason
    */
   @versionClass(version5.class)
   public Reason getReason() {
      return this.reason;
   }

   @versionClass(version5.class)
   public void setReason(Reason reason) {
      this.reason = reason;
   }

   /**
    * Invalid virtual machine spec.
    *
    * @versionClass version5
    *
    * @evdatix.name spec
    */
   @versionClass(version5.class)
   public VirtualMachineSpec getSpec() {
      return this.spec;
   }

   @versionClass(version5.class)
   public void setSpec(VirtualMachineSpec spec) {
      this.spec = spec;
   }

   @Override
   public String toString() {
      // Each property line starts with three spaces and ends with a comma and newline, except
      // spec, which closes with a bare newline before the brace.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.InvalidVirtualMachineSpec) {\n");
      objString.append("   "); objString.append("faultCause = ");
      if (getFaultCause() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getFaultCause(), false)); }
      objString.append(",\n");
      objString.append("   "); objString.append("faultMessage = ");
      if (getFaultMessage() == null) { objString.append("null"); }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      "); objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("reason = ");
      objString.append(getReason()); objString.append(",\n");
      objString.append("   "); objString.append("spec = ");
      // A null spec prints null. A set spec is turned into text and passed through
      // StringUtil.indent, the same way the fault cause is handled above.
      if (getSpec() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getSpec(), false)); }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}

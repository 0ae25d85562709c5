/*
 * Fault data object for a VM, given by reference and by name, together with its connection state,
 * as a subtype of DrFault. Its three fields are set either by the three-argument constructor or by
 * the setters, and read back through the getters. toString builds a multi-line text dump: first
 * the inherited faultCause and faultMessage, then vm, vmName and connectionState in the same order
 * as the propertyOrder annotation. No method validates its input or depends on the order of calls.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The three names in propertyOrder follow the field declarations below and the order toString
 * prints them, so a new field has to be added in all three places.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultNonProtectableVmConnectionState")
@propertyOrder({"vm","vmName","connectionState",})
@fullyQualifiedEvdatixName("dr.replication.fault.NonProtectableVmConnectionState")
public class NonProtectableVmConnectionState extends DrFault {
   // The declared type is a generic ManagedObjectReference; only the managedObjectType annotation
   // ties it to VirtualMachine, and nothing in this class checks the type of reference stored.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version0.class) private ManagedObjectReference vm ;
   @versionClass(version0.class) private String vmName ;
   @versionClass(version0.class) private VirtualMachine.ConnectionState connectionState ;

   // All three fields stay null until the setters run.
   public NonProtectableVmConnectionState() {
   }

   // Stores the arguments as given, with no null or consistency checks, so vmName need not name
   // the VM that vm refers to.
   public NonProtectableVmConnectionState(
      ManagedObjectReference vm,
      String vmName,
      VirtualMachine.ConnectionState connectionState) {
      this.vm = vm ;
      this.vmName = vmName ;
      this.connectionState = connectionState ;
   }

   /**
    * @return Reference to the protected VM
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return vm ;
   }

   /**
    * @param vm Reference to the protected VM
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm ;
   }

   /**
    * @return Name of the protected VM
    */
   @versionClass(version0.class)
   public String getVmName() {
      return vmName ;
   }

   /**
    * @param vmName Name of the protected VM
    */
   @versionClass(version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName ;
   }

   /**
    * @return Connection state of VM
    */
   @versionClass(version0.class)
   public VirtualMachine.ConnectionState getConnectionState() {
      return connectionState ;
   }

   /**
    * @param connectionState Connection state of VM
    */
   @versionClass(version0.class)
   public void setConnectionState(VirtualMachine.ConnectionState connectionState) {
      this.connectionState = connectionState ;
   }

   @SuppressWarnings("nls")
   @Override
   public String toString() {
      // The capacity of 200 is only a starting size; the builder grows when the fault messages or
      // nested text run longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.replication.fault.NonProtectableVmConnectionState) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the literal text null and is not passed to StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line after six spaces, and all but the last get a trailing
         // comma. With two messages, the first ends in a comma and the second does not. An empty
         // array prints the opening bracket line followed directly by the closing bracket.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      // StringBuilder.append writes null for a null String, so this field needs no explicit
      // branch, unlike the reference fields above.
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("connectionState = ");
      // append(Object) prints the enum constant's toString, or null when the state was never set.
      objString.append(getConnectionState());
      objString.append("\n}");
      return objString.toString();
   }

   // Kept at 1L; Java serialization compares this value when reading instances back, so changing
   // it breaks reading earlier serialized forms.
   private static final long serialVersionUID = 1L;
}

/*
 * Describes a replication configuration fault on a virtual machine, extending
 * ReplicationConfigFault with an optional reason string and an optional VirtualMachine reference.
 * The nested ReasonForFault enum lists named reasons. The reason field is a plain String, and no
 * code here checks it against those constants. toString prints both fields and then the parent's
 * text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An exception of this class represents some kinds of error conditions
 * caused  due to replication configuration of a virtual machine.
 *
 */
@versionClass(version7.class)
@wsdlName("ReplicationVmConfigFault")
@propertyOrder({"reason", "vmRef"})
public class ReplicationVmConfigFault
   extends ReplicationConfigFault
{

   private static final long serialVersionUID = 1L;
   // Optional and may be null; toString then prints "reason = null".
   @optional
   @versionClass(version7.class)
   private String reason;
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   private ManagedObjectReference vmRef;


   public ReplicationVmConfigFault()
   {
   }


   // Stores both arguments as given, without validation.
   public ReplicationVmConfigFault(final String reason, final ManagedObjectReference vmRef)
   {
      this.reason = reason;
      this.vmRef = vmRef;
   }

   // A constant's name() gives a matching String. For example,
   // ReasonForFault.staleGenerationNumber.name() returns "staleGenerationNumber", which can be
   // passed to setReason.
   @versionClass(version7.class)
   @wsdlName("ReplicationVmConfigFaultReasonForFault")
   public enum ReasonForFault
   {
      incompatibleHwVersion,
      invalidVmReplicationId,
      invalidGenerationNumber,
      outOfBoundsRpoValue,
      invalidDestinationIpAddress,
      invalidDestinationPort,
      invalidExtraVmOptions,
      staleGenerationNumber,
      reconfigureVmReplicationIdNotAllowed,
      cannotRetrieveVmReplicationConfiguration,
      replicationAlreadyEnabled,
      invalidPriorConfiguration,
      replicationNotEnabled,
      replicationConfigurationFailed,

   }

   /**
    * log how the fault relates to the requested change.
    */
   @optional
   @versionClass(version7.class)
   public String getReason()
   {
      return this.reason;
   }


   @optional
   @versionClass(version7.class)
   public void setReason(final String reason)
   {
      this.reason = reason;
   }


   /**
    * virtual machine instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getVmRef()
   {
      return this.vmRef;
   }


   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   public void setVmRef(final ManagedObjectReference vmRef)
   {
      this.vmRef = vmRef;
   }

   // With reason "invalidDestinationPort" and vmRef null, the output begins
   // "com.vmware.vim.binding.vim.fault.ReplicationVmConfigFault:\nreason =
   // invalidDestinationPort,\nvmRef = null" and then continues with the inherited text.
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.fault.ReplicationVmConfigFault").append(":\n");
      objString.append("reason = ").append(this.reason).append(",\n");
      objString.append("vmRef = ");
      if (this.vmRef == null) {
         objString.append("null");
      } else {
         // Shows the reference only as its class name plus its hex hash code, not its contents.
         objString.append(this.vmRef.getClass().getName()).append("@").append(Integer.toHexString(this.vmRef.hashCode()));
      }
      // The parent's toString output follows after "inherited from", so the superclass fields
      // print below this class's fields.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}

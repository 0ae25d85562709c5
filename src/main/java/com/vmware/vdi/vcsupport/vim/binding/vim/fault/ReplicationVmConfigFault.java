package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("ReplicationVmConfigFault")
@propertyOrder({"reason", "vmRef"})
public class ReplicationVmConfigFault extends ReplicationConfigFault {
   private static final long serialVersionUID = 1L;
	
   // Stored as plain text, not as ReasonForFault, so nothing ties its value to that enum's
   // constants. Null means no reason was given.
   @optional
   @versionClass(version7.class)
   private String reason;
   
   // Optional and may be null. The no-argument constructor leaves both fields null.
   @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   private ManagedObjectReference vmRef;
   

 public ReplicationVmConfigFault() {
   }

 public ReplicationVmConfigFault(final java.lang.String reason, final ManagedObjectReference vmRef) {
    this.reason = reason;
    this.vmRef = vmRef;
   }

  @optional
  @versionClass(version7.class)
public String getReason() {
      return this.reason;
   }

  @optional
  @versionClass(version7.class)
public void setReason(java.lang.String reason) {
      this.reason=reason;
   }

  /**
* The virtual machine configuration that has
     * invalid configuration.
*/
  @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
  @optional
  @versionClass(version7.class)
public ManagedObjectReference getVmRef() {
      return this.vmRef;
   }

  @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
  @optional
  @versionClass(version7.class)
public void setVmRef(ManagedObjectReference vmRef) {
      this.vmRef=vmRef;
   }

// Fields are printed in @propertyOrder order: reason, then vmRef. A null reason prints as the text
// null.
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ReplicationVmConfigFault");
      str.append(":\n");
      // properties
      str.append("reason = ");
      str.append(this.reason);
      str.append(",\n");
   
      str.append("vmRef = ");
      // The null check is needed because vmRef is optional. Without it, getClass() would throw a
      // NullPointerException.
      if (this.vmRef == null) {
         str.append("null");
      } else {
         // Only the reference's class name and hex hash code are printed, for example
         // ManagedObjectReference@4e25154f. Its own toString is not used, so the virtual machine
         // is not identified here.
         String s = (this.vmRef.getClass().getName());
         str.append(s);
         str.append("@");
         str.append(Integer.toHexString(this.vmRef.hashCode()));
      } 
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 // This enum has the same name as the one in ReplicationDiskConfigFault, but it is a separate
 // type. Its constants are distinct and not interchangeable. ReasonForFault.valueOf throws
 // IllegalArgumentException on unmatched text.
 @versionClass(version7.class)
@wsdlName(value="ReplicationVmConfigFaultReasonForFault")
 public enum ReasonForFault {    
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
replicationConfigurationFailed;    }
}

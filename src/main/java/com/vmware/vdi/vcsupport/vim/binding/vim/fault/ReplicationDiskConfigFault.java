package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("ReplicationDiskConfigFault")
@propertyOrder({"reason", "vmRef", "key"})
public class ReplicationDiskConfigFault extends ReplicationConfigFault {
   private static final long serialVersionUID = 1L;
	
   // Stored as plain text, not as ReasonForFault, so nothing ties its value to that enum's
   // constants. Null means no reason was given.
   @optional
   @versionClass(version7.class)
   private String reason;
   
   @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   private ManagedObjectReference vmRef;
   
   // Boxed Integer rather than int, so null can mean no disk key was given, distinct from key 0.
   @optional
   @versionClass(version7.class)
   private Integer key;
   

 public ReplicationDiskConfigFault() {
   }

 public ReplicationDiskConfigFault(final java.lang.String reason, final ManagedObjectReference vmRef, final java.lang.Integer key) {
    this.reason = reason;
    this.vmRef = vmRef;
    this.key = key;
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
* Reference to the virtual machine that has a disk
     * with an invalid configuration.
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

  @optional
  @versionClass(version7.class)
public Integer getKey() {
      return this.key;
   }

  @optional
  @versionClass(version7.class)
public void setKey(java.lang.Integer key) {
      this.key=key;
   }

// Fields are printed in @propertyOrder order: reason, vmRef, key. A null reason or key prints as
// the text null.
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(120);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ReplicationDiskConfigFault");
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
         // Only the reference's class name and hex hash code are printed, not its own toString.
         // For example, the output looks like ManagedObjectReference@1b6d3586.
         String s = (this.vmRef.getClass().getName());
         str.append(s);
         str.append("@");
         str.append(Integer.toHexString(this.vmRef.hashCode()));
      } 
      str.append(",\n");
   
      str.append("key = ");
      str.append(this.key);
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 // The reason field is a String, so converting it needs ReasonForFault.valueOf. That method throws
 // IllegalArgumentException for text that matches no constant, including case differences.
 @versionClass(version7.class)
@wsdlName(value="ReplicationDiskConfigFaultReasonForFault")
 public enum ReasonForFault {    
diskNotFound,    
diskTypeNotSupported,    
invalidDiskKey,    
invalidDiskReplicationId,    
duplicateDiskReplicationId,    
invalidPersistentFilePath,    
reconfigureDiskReplicationIdNotAllowed;    }
}

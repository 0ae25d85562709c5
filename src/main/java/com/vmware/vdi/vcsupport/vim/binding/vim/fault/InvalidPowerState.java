package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The power state of the virtual machine is invalid for the requested
 * operation.
 * 
 */
@versionClass(version2.class)
@wsdlName("InvalidPowerState")
@propertyOrder({"requestedState","existingState",})
public class InvalidPowerState extends InvalidState {

   /**
    * The state that was requested.
    * 
    * 
    */
   @optional
   @versionClass(version2.class)
   private VirtualMachine.PowerState requestedState;

   /**
    * The state that the object was already in.
    * 
    * 
    */
   @versionClass(version2.class)
   private VirtualMachine.PowerState existingState;

   // Leaves both requestedState and existingState null.
   public InvalidPowerState() {
   }

   // requestedState is optional and may be null. existingState carries no @optional marker, unlike
   // requestedState.
   public InvalidPowerState(VirtualMachine.PowerState requestedState, VirtualMachine.PowerState existingState) {
      this.requestedState = requestedState;
      this.existingState = existingState;
   }

   /**
    * @return Returns the requestedState member:
    *         
    *         The state that was requested.
    *         
    */
   @optional
   @versionClass(version2.class)
   public VirtualMachine.PowerState getRequestedState() {
      return this.requestedState;
   }

   /**
    * @param requestedState The requestedState to set.
    *         
    *         The state that was requested.
    *         
    */
   @optional
   @versionClass(version2.class)
   public void setRequestedState(VirtualMachine.PowerState requestedState) {
      this.requestedState = requestedState;
   }

   /**
    * @return Returns the existingState member:
    *         
    *         The state that the object was already in.
    *         
    */
   @versionClass(version2.class)
   public VirtualMachine.PowerState getExistingState() {
      return this.existingState;
   }

   /**
    * @param existingState The existingState to set.
    *         
    *         The state that the object was already in.
    *         
    */
   @versionClass(version2.class)
   public void setExistingState(VirtualMachine.PowerState existingState) {
      this.existingState = existingState;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidPowerState").append(":\n");
      // append(Object) goes through String.valueOf, so a null state prints "null" rather than
      // throwing.
      str.append("requestedState = ").append(this.requestedState).append(",\n");
      // The last field ends with "\n" rather than ",\n".
      str.append("existingState = ").append(this.existingState).append("\n");
      str.append("inherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}

/*
 * Adds a network reference to the issue data held by VmPoweredOffImpl and its ancestors. The full
 * constructor forwards the first twelve values, agent-level data plus the vm reference, and stores
 * the thirteenth, network, itself. toString prints the network first, then the inherited text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class InsufficientIpAddressesImpl extends com.vmware.vim.binding.impl.eam.issue.VmPoweredOffImpl implements com.vmware.vim.binding.eam.issue.InsufficientIpAddresses {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference network;
   public InsufficientIpAddressesImpl() {
   }
   /**
    * The vm and network parameters sit next to each other with the same type, as do agent and
    * host. Swapped arguments compile silently, so keep this order when calling.
    */
   public InsufficientIpAddressesImpl(int key, java.lang.String description, java.util.Calendar time, com.vmware.vim.binding.evdatix.ManagedObjectReference agency, java.lang.String agencyName, java.lang.String solutionId, java.lang.String solutionName, com.vmware.vim.binding.evdatix.ManagedObjectReference agent, java.lang.String agentName, com.vmware.vim.binding.evdatix.ManagedObjectReference host, java.lang.String hostName, com.vmware.vim.binding.evdatix.ManagedObjectReference vm, com.vmware.vim.binding.evdatix.ManagedObjectReference network) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName, vm);
      this.network = network;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getNetwork() {
      return this.network;
   }
   public void setNetwork(com.vmware.vim.binding.evdatix.ManagedObjectReference network) {
      this.network = network;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.eam.issue.InsufficientIpAddressesImpl");
      objString.append(":\n");
      objString.append("network = ");
      // The network prints as class name and hex hash code in Object.toString form, or as null
      // when unset.
      if (this.network == null) {
         objString.append("null");
      } else {
         objString.append(this.network.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.network.hashCode()));
      }
      // The inherited text from VmPoweredOffImpl and the chain above it follows here, so the
      // network appears first in the combined output.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}

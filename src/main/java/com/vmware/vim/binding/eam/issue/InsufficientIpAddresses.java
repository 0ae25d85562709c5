/*
 * Adds the network involved to a powered-off-VM issue, held as a reference to a network object.
 * The full constructor passes the other twelve values, including the VM reference, up the
 * superclass chain and then stores the network. The getter, setter and public field share one
 * value. toString prints the network first and then every inherited level in turn.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Only network is listed here; all other properties come from the superclasses.
 */
@versionClass(version2.class) 
@wsdlName("InsufficientIpAddresses") 
@data 
@propertyOrder({
      "network"
   }) 
public class InsufficientIpAddresses
   extends VmPoweredOff
{

   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.vim.Network") 
   public ManagedObjectReference getNetwork() {
      // Returns the stored reference itself, not a copy.
      return network;
   }

   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.vim.Network") 
   public void setNetwork(
      ManagedObjectReference network) {
      this.network = network;
   }

   // Public, so it can be written without the setter; neither path validates the value.
   public ManagedObjectReference network;

   /**
    * Create an issue with empty properties.
    */

   public InsufficientIpAddresses() {
      // The network and every inherited field start out null.
      super();
   }


   /**
    * Create an issue with all required properties specified.
    */

   public InsufficientIpAddresses(
      int key,
      String fullFormattedMessage,
      Calendar createdTime,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      String agentName,
      ManagedObjectReference host,
      String hostName,
      ManagedObjectReference vm,
      ManagedObjectReference network) {
      // The twelve inherited values must follow the superclass order exactly; the vm reference
      // comes last, right before network is stored.
      super(
         key,
         fullFormattedMessage,
         createdTime,
         agency,
         agencyName,
         solutionId,
         solutionName,
         agent,
         agentName,
         host,
         hostName,
         vm);
      // No check is made, so a null network is stored as is.
      this.network = network;
   }

   public String toString() {
      // A starting capacity of 40 is only a hint; the inherited text makes the result longer, and
      // the builder grows to fit.
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vim.binding.eam.issue.InsufficientIpAddresses");
      str.append(":\n");
      str.append("network = ");
      // A null network prints null; otherwise the output is its class name, @ and its hash code in
      // hex, e.g. @a for a hash of 10.
      if (this.network == null) {
         str.append("null");
      } else {
         str.append(this.network.getClass().getName() + "@");
         str.append(Integer.toHexString(this.network.hashCode()));
      }
      str.append("\ninherited from ");
      // The inherited text brings the VM, host, agent and agency details after this block.
      str.append(super.toString());
      return str.toString();
   }

   // This must stay fixed so earlier serialized instances can still be read.
   private static final long serialVersionUID = 1L;

}

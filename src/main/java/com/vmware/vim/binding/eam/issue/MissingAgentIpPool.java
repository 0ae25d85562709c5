/*
 * Issue subtype that adds one network reference to the twelve values its parent takes. The full
 * constructor forwards those twelve values in order and then stores the network. The no-argument
 * constructor leaves network null until setNetwork is called. The getter and setter act on the
 * same public field, and toString prints the network by identity, not by content, before the
 * parent's text.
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

@wsdlName("MissingAgentIpPool")
@versionClass(version2.class)
@data
@propertyOrder("network")
public class MissingAgentIpPool extends VmPoweredOff {

   private static final long serialVersionUID = 1L;

   /**
    * Stored as the reference passed in, not a copy, so getNetwork returns the very object that was
    * set or given to the constructor.
    */
   public ManagedObjectReference network;

   public MissingAgentIpPool() {
      super();
   }

   /**
    * The first twelve arguments go to the parent unchanged and in order, and network is assigned
    * only after the parent constructor returns.
    */
   public MissingAgentIpPool(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference vm,
      String vmName,
      String vmPath,
      String vmHostName,
      ManagedObjectReference host,
      String hostName,
      ManagedObjectReference datastore,
      String datastoreName,
      ManagedObjectReference agent,
      ManagedObjectReference network) {
      super(
         key,
         description,
         time,
         vm,
         vmName,
         vmPath,
         vmHostName,
         host,
         hostName,
         datastore,
         datastoreName,
         agent);
      this.network = network;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version2.class)
   public ManagedObjectReference getNetwork() {
      return this.network;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version2.class)
   public void setNetwork(ManagedObjectReference network) {
      this.network = network;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.eam.issue.MissingAgentIpPool");
      buf.append(":\n");
      buf.append("network = ");
      // Checking for null first avoids calling getClass on a null reference. Otherwise the output
      // is the class name, "@" and the hash code in hex; a hash code of 255, for example, prints
      // as "@ff".
      if (this.network == null) {
         buf.append("null");
      } else {
         buf.append(this.network.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.network.hashCode()));
      }
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}

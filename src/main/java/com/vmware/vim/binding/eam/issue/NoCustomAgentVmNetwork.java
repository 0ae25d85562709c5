/*
 * Extends the no-network issue with two arrays, one of network references and one of names. The
 * full constructor gives the eleven inherited values to the parent, then stores both arrays as
 * passed. The getters and setters read and write those same public fields, so the arrays are
 * shared with callers, not copied. toString prints each array by identity before the parent's
 * text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("NoCustomAgentVmNetwork")
@versionClass(version2.class)
@data
@propertyOrder({"customAgentVmNetwork", "customAgentVmNetworkName" })
public class NoCustomAgentVmNetwork extends NoAgentVmNetwork {

   // Fixed at 1, so changing it makes previously serialized instances unreadable.
   private static final long serialVersionUID = 1L;

   // Null until set when the no-argument constructor is used, and printed as null in that case.
   public ManagedObjectReference[] customAgentVmNetwork;
   public String[] customAgentVmNetworkName;

   public NoCustomAgentVmNetwork() {
      super();
   }

   // Calls the parent with the eleven inherited values in their given order, then assigns the two
   // arrays unchanged, including null.
   public NoCustomAgentVmNetwork(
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
      ManagedObjectReference[] customAgentVmNetwork,
      String[] customAgentVmNetworkName) {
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
         datastoreName);
      this.customAgentVmNetwork = customAgentVmNetwork;
      this.customAgentVmNetworkName = customAgentVmNetworkName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @versionClass(version2.class)
   public ManagedObjectReference[] getCustomAgentVmNetwork() {
      return this.customAgentVmNetwork;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @versionClass(version2.class)
   public void setCustomAgentVmNetwork(ManagedObjectReference[] customAgentVmNetwork) {
      // Keeps the caller's array itself, so later changes to its elements are visible through this
      // object.
      this.customAgentVmNetwork = customAgentVmNetwork;
   }

   @map
   @versionClass(version2.class)
   public String[] getCustomAgentVmNetworkName() {
      return this.customAgentVmNetworkName;
   }

   @map
   @versionClass(version2.class)
   public void setCustomAgentVmNetworkName(String[] customAgentVmNetworkName) {
      this.customAgentVmNetworkName = customAgentVmNetworkName;
   }

   @Override
   public String toString() {
      // 80 is only an initial capacity. Each array is appended as an object, which for an array
      // gives its type name and hash code, not its elements, so an empty array and a full one look
      // alike.
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.eam.issue.NoCustomAgentVmNetwork");
      buf.append(":\n");
      buf.append("customAgentVmNetwork = ");
      buf.append(this.customAgentVmNetwork);
      buf.append(",\n");
      buf.append("customAgentVmNetworkName = ");
      buf.append(this.customAgentVmNetworkName);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}

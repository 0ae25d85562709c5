/*
 * Holds an admission-control policy whose only setting is an optional array of HostSystem
 * references used as failover hosts. The public field and its getter and setter read and write the
 * same array directly, with no checks or copying.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("ClusterFailoverHostAdmissionControlPolicy")
@data
@propertyOrder("failoverHosts")
public class FailoverHostAdmissionControlPolicy extends DasAdmissionControlPolicy {
   private static final long serialVersionUID = 1L;
   /**
    * Stored as given: the constructor and setter keep the caller's array, so later changes to it
    * show through this policy, and null is allowed.
    */
   public ManagedObjectReference[] failoverHosts;

   /**
    * default ctor allows auto-binding
    */
   public FailoverHostAdmissionControlPolicy() {
   }

   public FailoverHostAdmissionControlPolicy(
         ManagedObjectReference[] failoverHosts) {
      this.failoverHosts = failoverHosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference[] getFailoverHosts() {
      return failoverHosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version5.class)
   public void setFailoverHosts(ManagedObjectReference[] failoverHosts) {
      this.failoverHosts = failoverHosts;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.cluster.FailoverHostAdmissionControlPolicy")
               .append(":\n");
      // Appending the array uses String.valueOf, which prints its type and identity hash rather
      // than the listed host references.
      objString.append("failoverHosts = ")
               .append(this.failoverHosts);
      objString.append("\ninherited from ")
               .append(super.toString());
      return objString.toString();
   }
}

/*
 * An agent issue data class, extending VmNotDeployed, that carries one optional array of datastore
 * references. The getter and setter read and write the field directly, with no copying or
 * validation. The propertyOrder annotation names that single property.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agent VM cannot be deployed because required datastores are missing.
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentMissingClusterVmDatastore")
@data
@propertyOrder({"missingDatastores"})
public class MissingClusterVmDatastore extends VmNotDeployed {
   private static final long serialVersionUID = 1L;
   // The field stays null until the setter is called. Because the setter stores the caller's array
   // itself, later changes to that array show through the getter.
   private ManagedObjectReference[] missingDatastores;

   /**
    * A list of missing datastores that are required by Agent VM.
    */
   @versionClass(version6_9.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   public ManagedObjectReference[] getMissingDatastores() { return this.missingDatastores; }

   // The setter carries the same version, type, map and optional annotations as the getter, so
   // both sides of the property match.
   @versionClass(version6_9.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   public void setMissingDatastores(ManagedObjectReference[] missingDatastores) { this.missingDatastores = missingDatastores; }
}

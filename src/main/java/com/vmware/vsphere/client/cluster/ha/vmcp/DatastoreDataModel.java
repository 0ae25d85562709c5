/*
 * Maps a Datastore object's properties for the data fetch command; each field is filled from the
 * property named on it.
 */
package com.vmware.vsphere.client.cluster.ha.vmcp;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.commands.Property;
import com.vmware.vise.data.query.commands.Relationship;
import com.vmware.vise.data.query.type;

/**
 * This class represents data model for the Datastore object.
 */
@type("Datastore")
public class DatastoreDataModel extends DataModel {
   @Property(name = "name")
   public String name;

   /**
    * Reads name on the object reached through parentPod, not on the datastore itself.
    */
   @Relationship(name = "parentPod")
   @Property(name = "name")
   public String dsClusterName;

   @Property(name = "parentPod")
   public ManagedObjectReference dsClusterRef;

   /**
    * One entry per host mount; the retriever reads each mount's accessibility and reason from
    * these.
    */
   @Property(name = "hostMount")
   public Datastore.HostMount[] hostMounts;
}

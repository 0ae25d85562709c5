/*
 * Declares the query model for a ClusterComputeResource: fetching it through a DataFetchCommand
 * fills hosts and datastores with the references found under the cluster's host and datastore
 * relationships.
 */
package com.vmware.vsphere.client.cluster.ha;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.commands.Relationship;
import com.vmware.vise.data.query.type;

/**
 * The ClusterDataModel describes the ClusterComputeResource's data model.
 */
@type("ClusterComputeResource")
public class ClusterDataModel extends DataModel {
   private static final String HOST_PROP = "host";
   private static final String DATASTORE_PROP = "datastore";
   
   @Relationship(name = HOST_PROP)
   public ManagedObjectReference[] hosts;
   
   @Relationship(name = DATASTORE_PROP)
   public ManagedObjectReference[] datastores;
}

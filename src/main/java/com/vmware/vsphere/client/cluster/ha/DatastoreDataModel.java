/*
 * Query model for a Datastore, filled by a DataFetchCommand: type holds summary.type, which the
 * heartbeat retriever compares case-insensitively with VSAN_DATASTORE_TYPE, and hostMounts holds
 * the per-host mount entries.
 */
package com.vmware.vsphere.client.cluster.ha;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.commands.Property;
import com.vmware.vise.data.query.type;

/**
 * The DatastoreDataModel describes the Datastore's data model.
 */
@type("Datastore")
public class DatastoreDataModel extends DataModel {
   private static final String DATASTORE_TYPE_PROP = "summary.type";
   public static final String VSAN_DATASTORE_TYPE = "vsan";
   
   @Property(name = DATASTORE_TYPE_PROP)
   public String type;
   
   @Property(name = "host")
   public Datastore.HostMount[] hostMounts;
}

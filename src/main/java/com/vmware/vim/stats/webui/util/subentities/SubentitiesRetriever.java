/*
 * Declares a single-method contract that yields a collection of managed-entity property objects,
 * together with string keys grouped by storage pod, datastore, resource pool, cluster, VM, host
 * and datacenter. The keys carry no behaviour here, and the method takes no arguments, so any
 * entity or key selection must already be held by the implementing object.
 */
package com.vmware.vim.stats.webui.util.subentities;

import com.vmware.vim.common.props.ManagedEntityProperties;

import java.util.Collection;

/**
 * Common interface for retrieving sub-entities of a given entity
 */
public interface SubentitiesRetriever {

   /**
    * Each key's value is spelled exactly like its constant name, so the name and the value are
    * interchangeable in lookups.
    */
   public static final String SUBENTITIES_STORAGEPOD_HOSTS =       "SUBENTITIES_STORAGEPOD_HOSTS";
   public static final String SUBENTITIES_STORAGEPOD_VMS =         "SUBENTITIES_STORAGEPOD_VMS";
   public static final String SUBENTITIES_STORAGEPOD_DATASTORES =  "SUBENTITIES_STORAGEPOD_DATASTORES";

   public static final String SUBENTITIES_DATASTORE_ITSELF =       "SUBENTITIES_DATASTORE_ITSELF";
   public static final String SUBENTITIES_DATASTORE_VMS =          "SUBENTITIES_DATASTORE_VMS";
   public static final String SUBENTITIES_DATASTORE_HOSTS =        "SUBENTITIES_DATASTORE_HOSTS";

   public static final String SUBENTITIES_RESPOOL_RPVMS =          "SUBENTITIES_RESPOOL_RPVMS";
   public static final String SUBENTITIES_CLUSTER_HOSTS =          "SUBENTITIES_CLUSTER_HOSTS";
   public static final String SUBENTITIES_CLUSTER_RPVMS =          "SUBENTITIES_CLUSTER_RPVMS";

   public static final String SUBENTITIES_VM_DATASTORES =          "SUBENTITIES_VM_DATASTORES";
   public static final String SUBENTITIES_VM_SECONDARYVMS =        "SUBENTITIES_VM_SECONDARYVMS";
   public static final String SUBENTITIES_HOST_VMS =               "SUBENTITIES_HOST_VMS";

   public static final String SUBENTITIES_DATACENTER_CLUSTERS      ="SUBENTITIES_DATACENTER_CLUSTERS";
   public static final String SUBENTITIES_DATACENTER_DATASTORES    ="SUBENTITIES_DATACENTER_DATASTORES";


   /**
    * Callers must handle the checked Exception in the throws clause, while
    * IllegalArgumentException is unchecked and listed only to signal it.
    */
   public Collection<ManagedEntityProperties> getSubentities()
         throws IllegalArgumentException, Exception;
}

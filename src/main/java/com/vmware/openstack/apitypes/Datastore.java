package com.vmware.openstack.apitypes;

/**
 * A datastore the clusters can use.
 */
public class Datastore {

   /** Whether a datastore is reached by the hosts of a cluster (shared) or by one host (local). */
   public enum DatastoreType {
      SHARED, LOCAL
   }
}

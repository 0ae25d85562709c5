/*
 * Callbacks given a datastore's ID when it is added or removed.
 */
package com.vmware.vslm.globalcache;

public interface DatastoreAddRemoveListener {

        void datastoreAdded(FCDDatastoreID datastoreID);

        void datastoreRemoved(FCDDatastoreID datastoreID);
   }

/*
 * Checked exception that keeps the datastore ID a lookup could not find, for callers to read back.
 */
package com.vmware.vslm.globalcache;

public class DatastoreNotFoundException extends Exception {

        private static final long serialVersionUID = -4106728011025577545L;
        private final FCDDatastoreID notFoundID;

        public DatastoreNotFoundException(FCDDatastoreID notFoundID) {
            // The ID's toString is called here, so a null ID throws NullPointerException.
            super("FCDCatalogID " + notFoundID.toString() + " was not found");
            this.notFoundID = notFoundID;
        }

        public FCDDatastoreID getNotFoundID() {
            return notFoundID;
        }
    }

package com.vmware.openstack.service.resmgmt;

import com.vmware.openstack.apitypes.DatastoreRead;

import java.util.List;
import java.util.Set;

/**
 * The datastores the clusters can use.
 */
public interface IDatastoreService {

   /** All datastores of the management server. */
   List<DatastoreRead> getAllDatastoreReads();

   /** The names of the datastores that several hosts reach. */
   Set<String> getAllSharedDatastores();

   /** The names of the datastores that one host reaches. */
   Set<String> getAllLocalDatastores();

   /** Those of the names that are shared datastores. */
   Set<String> getSharedDatastoresByNames(List<String> dsNames);

   /** Those of the names that are local datastores. */
   Set<String> getLocalDatastoresByNames(List<String> dsNames);
}

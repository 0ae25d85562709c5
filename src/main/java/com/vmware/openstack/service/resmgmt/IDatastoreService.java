package com.vmware.openstack.service.resmgmt;

import com.vmware.openstack.apitypes.DatastoreRead;

import java.util.List;

/**
 * The datastores the clusters can use.
 */
public interface IDatastoreService {

   /** All datastores of the management server. */
   List<DatastoreRead> getAllDatastoreReads();
}

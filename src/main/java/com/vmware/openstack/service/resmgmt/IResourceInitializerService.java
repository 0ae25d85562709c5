/*
 * Declares operations to check and run resource initialization, record a vCenter cluster with
 * credentials and typed datastore names, and update server info.
 */
package com.vmware.openstack.service.resmgmt;

import com.vmware.openstack.apitypes.Datastore;

import java.util.List;
import java.util.Map;

public interface IResourceInitializerService {

   public boolean isResourceInitialized();

   public void initResource();

   /**
    * The map groups datastore names by their Datastore.DatastoreType, one list per type.
    */
   public void addResourceIntoDB(final String vcUrl, final String clusterName, final String vcUsername,
      final String vcPassword, final Map<Datastore.DatastoreType, List<String>> datastoreNameMap);


   public void updateOrInsertServerInfo();
}

package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.model.QueryBinding;

@QueryBinding(value = "Datastore")
public class HeartbeatDatastoreCandidateData extends HeartbeatDatastoreData {
   /**
    * Flag that indicates if the datastore is listed in datastore preferences
   */
   public Boolean isPreferred = false;
}

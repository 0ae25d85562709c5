package com.vmware.openstack.manager.intf;

import com.vmware.openstack.apitypes.JarvisTask;

/**
 * The cluster store behind a lock: what the cluster jobs change while they run.
 */
public interface ILockedClusterEntityManager {

   IClusterEntityManager getClusterEntityMgr();

   /**
    * Records the state of the ansible runner's task on the cluster: CONFIGURING while it runs, then
    * RUNNING or CONFIGURE_ERROR when it has ended.
    *
    * @param lastUpdate whether the monitor stops after this update
    */
   void updateClusterConfigurationStatus(String clusterName, JarvisTask task, boolean lastUpdate);
}

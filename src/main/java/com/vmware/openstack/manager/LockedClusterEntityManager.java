package com.vmware.openstack.manager;

import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.JarvisTask;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.manager.intf.IConcurrentLockedClusterEntityManager;
import com.vmware.openstack.manager.intf.IExclusiveLockedClusterEntityManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Logger;

/**
 * The cluster store as the cluster jobs use it: one read-write lock per cluster, and the state of
 * the ansible runner's tasks recorded on the cluster.
 */
public class LockedClusterEntityManager
      implements IExclusiveLockedClusterEntityManager, IConcurrentLockedClusterEntityManager {
   private static final Logger logger = Logger.getLogger(LockedClusterEntityManager.class);

   private final IClusterEntityManager clusterEntityMgr;
   private final Map<String, ReentrantReadWriteLock> locks = new ConcurrentHashMap<String, ReentrantReadWriteLock>();

   public LockedClusterEntityManager(IClusterEntityManager clusterEntityMgr) {
      this.clusterEntityMgr = clusterEntityMgr;
   }

   @Override
   public IClusterEntityManager getClusterEntityMgr() {
      return clusterEntityMgr;
   }

   @Override
   public ReentrantReadWriteLock.WriteLock getLock(String clusterID) {
      return locks.computeIfAbsent(clusterID, id -> new ReentrantReadWriteLock()).writeLock();
   }

   /**
    * CONFIGURING while the task runs, CONFIGURE_ERROR once it has failed; a task that succeeded
    * leaves the status to the job's listener.
    */
   @Override
   public void updateClusterConfigurationStatus(String clusterName, JarvisTask task, boolean lastUpdate) {
      ClusterStatus status = null;
      if (task.getStatus() == JarvisTask.Status.FAILED) {
         status = ClusterStatus.CONFIGURE_ERROR;
      } else if (!task.isFinished()) {
         status = ClusterStatus.CONFIGURING;
      }
      if (status != null) {
         logger.debug("cluster " + clusterName + ": " + status + (lastUpdate ? " (last update)" : ""));
         clusterEntityMgr.updateClusterStatus(clusterName, status);
      }
   }
}

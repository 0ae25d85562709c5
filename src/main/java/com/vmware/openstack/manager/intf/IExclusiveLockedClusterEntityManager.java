package com.vmware.openstack.manager.intf;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 *  I am a layer of abstraction for exclusive locks that drive specific
 *  resources.
 */
public interface IExclusiveLockedClusterEntityManager extends ILockedClusterEntityManager {

   /**
    * Returns the write lock that guards the cluster with this clusterID.
    */
   ReentrantReadWriteLock.WriteLock getLock(String clusterID);
}

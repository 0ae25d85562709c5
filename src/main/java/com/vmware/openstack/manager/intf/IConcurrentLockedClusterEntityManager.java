package com.vmware.openstack.manager.intf;

/**
 *  I am a layer of abstraction for concurrent locks that drive specific
 *  resources.
 */
public interface IConcurrentLockedClusterEntityManager extends ILockedClusterEntityManager {
}

/*
 * Marker interface with no methods, shared by the period and timely collection services.
 */
package com.vmware.openstack.datacollector.service.collection;

public interface ICollectionService {
}

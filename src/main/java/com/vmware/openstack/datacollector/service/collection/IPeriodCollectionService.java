/*
 * Period collection contract: from a trigger type and an instance id string, it returns nested
 * data maps for a driver to send.
 */
package com.vmware.openstack.datacollector.service.collection;

import com.vmware.openstack.datacollector.apitypes.DataObjectType;

import java.util.Map;

public interface IPeriodCollectionService extends ICollectionService{
	
	public Map<String, Map<String, ?>> collectData (DataObjectType triggerType, String vioOsVcInstanceId);

}

package com.vmware.vsphere.client.h5.network.dvPortgroup;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;

/**
 * The property "isUplinkPortgroup" of a distributed port group that the network views and the
 * host's agent-VM settings read: whether its switch lists it among its uplink port groups.
 */
public class DvPortgroupUplinkPropertyProvider implements PropertyProviderBean {
   private final QueryExecutor _queryExecutor;

   public DvPortgroupUplinkPropertyProvider(QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   @type("DistributedVirtualPortgroup")
   public boolean getIsUplinkPortgroup(ManagedObjectReference portgroup) throws Exception {
      Object dvs = _queryExecutor.getProperty(portgroup, "config.distributedVirtualSwitch");
      if (dvs == null) {
         return false;
      }
      Object uplinks = _queryExecutor.getProperty(dvs, "config.uplinkPortgroup");
      if (uplinks instanceof ManagedObjectReference[]) {
         for (ManagedObjectReference uplink : (ManagedObjectReference[]) uplinks) {
            if (uplink.equals(portgroup)) {
               return true;
            }
         }
      }
      return false;
   }
}

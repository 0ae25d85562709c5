package com.vmware.vsphere.client.commonservice;

import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vsphere.client.commonservice.util.Util;

/**
 * The provider checks if create VM action is allowed for a host.
 */
public class IsCreateVmAllowedPropertyProvider implements PropertyProviderBean {

   private static final String RUNTIME_IN_MAINTENANCE_MODE = "runtime.inMaintenanceMode";
   private static final String RUNTIME_CONNECTION_STATE = "runtime.connectionState";
   /**
    * Set through setQueryExecutor; it must be set before getIsCreateVmAllowed runs.
    */
   private QueryExecutor _queryExecutor;

   public void setQueryExecutor(QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   /**
    * @param hostRef
    *           Host reference of HostSystem object type.
    * @return a boolean value indicating whether the create VM action is allowed.
    */
   @type("HostSystem")
   public boolean getIsCreateVmAllowed(ManagedObjectReference hostRef) throws Exception {

      // Both properties are fetched in one query. Util.getProperty later picks them out by name,
      // ignoring case.
      PropertyValue[] pvs =
            _queryExecutor.getProperties(hostRef, new String[] { RUNTIME_IN_MAINTENANCE_MODE,
                  RUNTIME_CONNECTION_STATE });

      Boolean inMaintenanceMode = Util.getProperty(pvs, RUNTIME_IN_MAINTENANCE_MODE);
      HostSystem.ConnectionState connectionState = Util.getProperty(pvs, RUNTIME_CONNECTION_STATE);
      // Any state other than connected counts as not connected. A missing value also counts as not
      // connected.
      boolean isConnected = (connectionState == HostSystem.ConnectionState.connected);

      // Allowed only for a connected host that is not in maintenance mode.
      return (Boolean.FALSE.equals(inMaintenanceMode) && isConnected);
   }
}

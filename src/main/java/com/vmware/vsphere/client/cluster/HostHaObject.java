/*
 * Collects one host's queried property values in a map keyed by property name and exposes typed
 * getters that read it through the Constants paths. Values must be passed to set before the
 * getters run, and a getter whose property was never set returns null.
 */
package com.vmware.vsphere.client.cluster;

import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.DasFdmAvailabilityState;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vise.data.query.PropertyValue;

import java.util.HashMap;
import java.util.Map;

public class HostHaObject {

   private Map<String, Object> propertes = new HashMap<String, Object>();

   public void set(PropertyValue propertyValue) {
      // A repeated property name overwrites the earlier value.
      propertes.put(propertyValue.propertyName, propertyValue.value);
   }

   public Object get(String propertyName) {
      return propertes.get(propertyName);
   }

   public DasFdmHostState getDasState() {
      return (DasFdmHostState) get(Constants.DAS_HOST_STATE_PROPERTY);
   }

   public DasFdmAvailabilityState getHaState() {
      DasFdmHostState dasState = getDasState();
      DasFdmAvailabilityState haState = null;
      if (dasState != null) {
         // Converts by exact constant name; a state string matching no DasFdmAvailabilityState
         // constant makes Enum.valueOf throw IllegalArgumentException.
         haState = Enum.valueOf(DasFdmAvailabilityState.class, dasState.state);
      }

      return haState;
   }

   public HostSystem.ConnectionState getConnectionState() {
      return (HostSystem.ConnectionState) get(Constants.CONNECTION_STATE_PROPERTY);
   }

   public HostSystem.StandbyMode getStandbyMode() {
      // Standby mode is stored as a string and converted by name, while connection state is cast
      // directly to its enum.
      String standByMode = (String) get(Constants.STANDBY_MODE_PROPERTY);
      HostSystem.StandbyMode mode = null;
      if (standByMode != null) {
         mode = Enum.valueOf(HostSystem.StandbyMode.class, standByMode);
      }

      return mode;
   }

   public Boolean isInMaitenanceMode() {
      return (Boolean) get((Constants.IN_MAINTENANCE_MODE_PROPERTY));
   }

}

/*
 * Supplies a host property holding a standard switch name that no switch on that host uses yet. It
 * reads the host's switch list through the query executor.
 */
package com.vmware.vsphere.client.h5.network.host.wizard.addnetworking;

import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.util.QueryExecutor;

import java.util.HashSet;
import java.util.Set;

public class HostStandardSwitchSettingsPropertyProvider implements PropertyProviderBean {

   private static final String V_SWITCH = "vSwitch";

   private static final String CONFIG_NETWORK_VSWITCH = "config.network.vswitch";

   private QueryExecutor _queryExecutor;

   public HostStandardSwitchSettingsPropertyProvider(QueryExecutor queryExecutor) {

      this._queryExecutor = queryExecutor;
   }

   @ModelMetadata(type = "HostSystem", propertyNamespace = "host", property = "uniqueStandardSwitchName")
   public String getUniqueStandardSwitchName(ManagedObjectReference hostRef) throws Exception {
      VirtualSwitch[] vSwitches = (VirtualSwitch[]) _queryExecutor.getProperty(hostRef,
            CONFIG_NETWORK_VSWITCH);

      // Names go into a set so that each candidate costs one lookup; a null switch list leaves the
      // set empty, and the result is then vSwitch0.
      Set<String> vSwitchNames = new HashSet<String>();
      if (vSwitches != null) {
         for (VirtualSwitch vSwitch : vSwitches) {
            vSwitchNames.add(vSwitch.name);
         }
      }

      int index = 0;
      String name;
      // Tries vSwitch0, vSwitch1, and so on, stopping at the first free name. With vSwitch0 and
      // vSwitch2 present, vSwitch0 is taken and vSwitch1 is returned.
      do {
         name = String.format("%s%d", V_SWITCH, index);
         index++;
      } while (vSwitchNames.contains(name));

      return name;
   }

}

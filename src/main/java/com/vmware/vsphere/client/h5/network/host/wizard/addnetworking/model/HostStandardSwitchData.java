/*
 * Query binding on a HostSystem that loads its standard and proxy switches, name, network
 * capability and product version, and derives from them how many switch ports remain free. The
 * free count is computed only when the capability is loaded and proxy switch auto scaling is not
 * supported; otherwise getAvailablePortsNumber returns -1.
 */
package com.vmware.vsphere.client.h5.network.host.wizard.addnetworking.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vsphere.client.modules.api.network.HostNetworkCapability;

@QueryBinding("HostSystem")
public class HostStandardSwitchData extends IdentifiableQueryBinding {
   private static final int MAX_PORTS_NUMBER = 4096;

   @Property("HostSystem/config/network/vswitch")
   public transient VirtualSwitch[] standardSwitches;

   @Property("HostSystem/config/network/proxySwitch")
   public transient HostProxySwitch[] proxySwitches;

   @Property("HostSystem/name")
   public String name;

   @Property("HostSystem/hostNetworkCapability")
   public transient HostNetworkCapability hostNetworkCapability;

   @Property("HostSystem/config/product/version")
   public transient String hostVersion;

   /**
    * Throws NullPointerException if hostNetworkCapability was not loaded, whereas
    * getAvailablePortsNumber checks it for null first.
    */
   public boolean getSwitchAutoScaleSupported() {
      return this.hostNetworkCapability.proxySwitchAutoScaleSupported;
   }

   public int getAvailablePortsNumber() {
      if (hostNetworkCapability != null
            && !hostNetworkCapability.proxySwitchAutoScaleSupported) {

         int portNumbersReserved = 0;
         if (proxySwitches != null) {
            for (HostProxySwitch proxySwitch : proxySwitches) {
               portNumbersReserved += proxySwitch.numPorts;
            }
         }

         if (standardSwitches != null) {
            for (VirtualSwitch vSwitch : standardSwitches) {
               portNumbersReserved += vSwitch.numPorts;
            }
         }

         // Clamps at zero: proxy switches with 1024 ports plus standard switches with 3584 reserve
         // 4608 in total, so 4096 - 4608 is negative and 0 is returned.
         return MAX_PORTS_NUMBER - portNumbersReserved > 0
               ? MAX_PORTS_NUMBER - portNumbersReserved : 0;
      }
      return -1;
   }
}

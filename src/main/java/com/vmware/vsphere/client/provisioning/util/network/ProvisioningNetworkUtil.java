/*
 * Decides whether an IP pool can serve addresses for a given protocol.
 */
package com.vmware.vsphere.client.provisioning.util.network;

import com.vmware.vcenter.ovf.IpAllocationParams;
import com.vmware.vim.binding.vim.vApp.IpPool;

public class ProvisioningNetworkUtil {

   /**
    * Checks if the given protocol is supported by the specified IP pool.
    */
   public static boolean isProtocolSupportedByIpPool(IpPool ipPool,
         IpAllocationParams.IpProtocol ipProtocol) {
      if (ipPool == null || ipProtocol == null) {
         return false;
      }

      // A protocol counts as supported only when the pool has a config for that protocol and its
      // ipPoolEnabled flag is set; a null pool, null protocol or any other protocol value gives
      // false.
      if (ipProtocol == IpAllocationParams.IpProtocol.IPV4 && ipPool.ipv4Config != null
            && ipPool.ipv4Config.ipPoolEnabled) {
         return true;
      }

      if (ipProtocol == IpAllocationParams.IpProtocol.IPV6 && ipPool.ipv6Config != null
            && ipPool.ipv6Config.ipPoolEnabled) {
         return true;
      }

      return false;
   }
}

/*
 * Applies a power management software spec to a host by copying its IPMI login, password, BMC IP
 * address and BMC MAC address into an IpmiInfo and calling updateIpmi on the host's managed
 * object. Failures are returned as a method fault in the OperationResult rather than thrown.
 */
package com.vmware.vsphere.client.host.config;

import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.IpmiInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.host.config.spec.PowerConfigSoftwareSpec;

public class PowerManagementSoftwareMutationProvider implements MutationProvider {

   public OperationResult apply(ManagedObjectReference hostRef,
         PowerConfigSoftwareSpec spec) {

      OperationResult result = new OperationResult();
      result.entity = hostRef;

      // A null spec fails at the first field read inside the try, so it is reported through
      // result.error along with every other failure.
      try {
         IpmiInfo info = new IpmiInfo();
         info.login = spec.login;
         info.password = spec.password;
         info.bmcIpAddress = spec.bmcIpAddress;
         info.bmcMacAddress = spec.bmcMacAddress;

         HostSystem host = (HostSystem) ManagedObjectUtil.getManagedObject(hostRef);
         host.updateIpmi(info);
      } catch (Exception ex) {
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }
}

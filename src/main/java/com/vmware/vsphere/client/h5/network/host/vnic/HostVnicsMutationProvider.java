/*
 * Checks whether a virtual NIC may be removed from a host. It reads the host's network
 * configuration through the query executor and asks NetworkUtil whether the named adapter is the
 * last management one. The returned ValidationResult always names the host; its result string
 * holds a localized error only when removal must be blocked and stays unset otherwise.
 */
package com.vmware.vsphere.client.h5.network.host.vnic;

import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;
import com.vmware.vsphere.client.h5.network.util.NetworkUtil;
import com.vmware.vsphere.client.modules.api.network.VirtualNicRemoveSpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HostVnicsMutationProvider implements MutationProvider {
   private final static String HOST_CONFIG_NETWORK_PROPERTY = "config.network";

   private static final Log _logger = LogFactory.getLog(HostVnicsMutationProvider.class);
   private final QueryExecutor _queryExecutor;

   public HostVnicsMutationProvider(QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   /***
    * Validates if the host's managementd VMkernel vmnic is not removed
    */
   public ValidationResult validate(ManagedObjectReference host, VirtualNicRemoveSpec removeSpec)
         throws Exception {
      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = host;

      NetworkInfo networkInfo = (NetworkInfo) _queryExecutor.getProperty(host,
            HOST_CONFIG_NETWORK_PROPERTY);
      // Without the network configuration the check cannot run, so the generic error blocks
      // removal instead of letting it through.
      if (networkInfo == null) {
         validationResult.result = NetworkStringUtil.getString("removeVirtualNic.genericError");

         _logger.warn("Unable to retrieve the network config info of the host: " + host);
         return validationResult;
      }

      // removeSpec must not be null, since its virtualNicName is read here.
      if (NetworkUtil.isLastManagementVmnic(networkInfo, removeSpec.virtualNicName)) {
         validationResult.result = NetworkStringUtil
               .getString("removeVirtualNic.managementVmkernelError");
      }

      // Reaching here with result unset means removal may proceed.
      return validationResult;
   }

}

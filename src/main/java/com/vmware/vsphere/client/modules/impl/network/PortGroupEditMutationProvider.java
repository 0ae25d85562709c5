package com.vmware.vsphere.client.modules.impl.network;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.modules.api.network.PortGroupEditSpec;

/**
 * Applies a {@link PortGroupEditSpec} to a host: the port group of the old name gets the new
 * specification through the host's network system. A failure is returned in the result's error.
 */
public class PortGroupEditMutationProvider implements MutationProvider {
   private static final String NETWORK_SYSTEM = "networkSystem";

   private final QueryExecutor _queryExecutor;

   public PortGroupEditMutationProvider(QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   public OperationResult apply(ManagedObjectReference host, PortGroupEditSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = host;
      try {
         ManagedObjectReference networkSystemRef =
               (ManagedObjectReference) _queryExecutor.getProperty(host, NETWORK_SYSTEM);
         NetworkSystem networkSystem = ManagedObjectUtil.getManagedObject(networkSystemRef);
         networkSystem.updatePortGroup(spec.portGroupName, spec.spec);
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
      }
      return result;
   }
}

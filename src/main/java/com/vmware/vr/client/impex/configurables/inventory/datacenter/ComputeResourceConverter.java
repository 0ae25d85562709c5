/*
 * Builds an IeComputeResource from property data already held in the PcResult. It sets the
 * entity's name, an id from the IdBuilder, the hosts listed in its host property, and its root
 * resource pool. Host conversion goes to HostConverter, and the pool goes to
 * ResourcePoolConverter, which recurses into child pools.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.configurables.ConfigurableConverter;
import com.vmware.vr.client.impex.tool.IdBuilder;

import java.util.List;

/**
 * Class responsible for generating IeComputeResource object from EVDATIX data.
 */
public class ComputeResourceConverter implements ConfigurableConverter {
   public static IeComputeResource
      fromEvdatix(final IdBuilder idBuilder, final PcResult pcResult,
         final ManagedObjectReference entity) {

      final IeComputeResource ieComputeResource = new IeComputeResource();
      final String name = (String) pcResult.getProperty(entity, "name");
      ieComputeResource.setName(name);
      ieComputeResource.setId(idBuilder.buildId(entity));

      final List<IeHost> hosts =
         HostConverter.fromEvdatix(idBuilder, pcResult, entity);

      ieComputeResource.setHosts(hosts);

      final ManagedObjectReference resourcePool =
         (ManagedObjectReference) pcResult.getProperty(entity,
                                                       "resourcePool");
      // Passing false means plain resource pools in this tree list no virtual machines. Only
      // VirtualApp pools met during the recursion, and the pools nested under them, carry their
      // vms. A null resourcePool value comes back as null and is stored as is.
      final IeResourcePool ieResourcePool =
         ResourcePoolConverter.fromEvdatix(idBuilder, pcResult,
                                         resourcePool, false);
      ieComputeResource.setResourcePool(ieResourcePool);

      return ieComputeResource;
   }
}

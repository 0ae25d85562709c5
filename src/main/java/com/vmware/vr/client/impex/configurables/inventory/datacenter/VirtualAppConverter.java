/*
 * Converts a VirtualApp reference into an IeVirtualApp by reusing ResourcePoolConverter's helpers,
 * so a virtual app carries id, name, child pools and its own virtual machines.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.configurables.ConfigurableConverter;
import com.vmware.vr.client.impex.tool.IdBuilder;

/**
 * Class responsible for generating IeVirtualApp object from EVDATIX data.
 */
public class VirtualAppConverter implements ConfigurableConverter {
   public static IeVirtualApp fromEvdatix(final IdBuilder idBuilder,
                                        final PcResult pcResult,
                                        final ManagedObjectReference entity) {
      if (entity == null) {
         return null;
      }

      if ("VirtualApp".equals(entity.getType())) {
         final IeVirtualApp ieVirtualApp = new IeVirtualApp();
         // Passing true makes every pool nested under the virtual app list its vms too, whatever
         // flag was used for the pools above it.
         ResourcePoolConverter
            .setResourcePoolInfo(idBuilder, pcResult, ieVirtualApp, entity, true);
         ResourcePoolConverter
            .setResourcePoolVms(idBuilder, pcResult, ieVirtualApp, entity);
         return ieVirtualApp;
      } else {
         throw new IllegalStateException("VirtualApp conversion");
      }
   }
}

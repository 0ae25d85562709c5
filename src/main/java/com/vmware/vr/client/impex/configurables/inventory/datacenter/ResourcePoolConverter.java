/*
 * Recursively converts a resource pool reference into an IeResourcePool tree, choosing by
 * reference type. A ResourcePool is built here, a VirtualApp is handed to VirtualAppConverter, and
 * any other type throws. VirtualAppConverter also calls setResourcePoolInfo and setResourcePoolVms
 * for every virtual app. The extractVms flag is passed on to child pools, but virtual apps always
 * list their vms and convert their own children with the flag set to true.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.configurables.ConfigurableConverter;
import com.vmware.vr.client.impex.tool.IdBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;

/**
 * Class responsible for generating objects of type IeResourcePool from EVDATIX
 * data.
 */
public class ResourcePoolConverter implements ConfigurableConverter {
   /**
    * Example with extractVms false: for a pool holding a VirtualApp that holds a pool, the outer
    * pool gets no vms. The virtual app and its inner pool both list vms, because
    * VirtualAppConverter converts its children with true.
    */
   public static IeResourcePool fromEvdatix(final IdBuilder idBuilder,
                                          final PcResult pcResult,
                                          final ManagedObjectReference entity,
                                          final boolean extractVms) {
      // A null reference yields null rather than an exception; inside setResourcePoolInfo, that
      // null stays in the parent's children list.
      if (entity == null) {
         return null;
      }

      if ("ResourcePool".equals(entity.getType())) {
         final IeResourcePool ieResourcePool = new IeResourcePool();
         setResourcePoolInfo(idBuilder, pcResult, ieResourcePool, entity, extractVms);

         if (extractVms) {
            setResourcePoolVms(idBuilder, pcResult, ieResourcePool, entity);
         }

         return ieResourcePool;
      } else if ("VirtualApp".equals(entity.getType())) {
         return VirtualAppConverter.fromEvdatix(idBuilder, pcResult, entity);
      } else {
         // Any other type throws, and the exception passes up through every enclosing recursive
         // call, so the whole tree conversion fails.
         throw new IllegalStateException("ResourcePool conversion");
      }
   }

   /**
    * Sets id, name and child pools. Each child goes back through fromEvdatix, so it is dispatched by
    * type, and a child of an unexpected type aborts the whole conversion.
    */
   static void setResourcePoolInfo(final IdBuilder idBuilder,
                                            final PcResult pcResult,
                                            final IeResourcePool ieResourcePool,
                                            final ManagedObjectReference entity,
                                            final boolean extractVms) {
      ieResourcePool.setId(idBuilder.buildId(entity));
      final String name =
         (String) pcResult.getProperty(entity, "name");
      ieResourcePool.setName(name);

      final ManagedObjectReference[] children =
         (ManagedObjectReference[]) pcResult.getProperty(entity,
                                                         "resourcePool");

      // A null entry in children comes back from fromEvdatix as null and stays in the list.
      final List<IeResourcePool> ieChildren = ArrayUtils.isEmpty(children)
         ? Collections.emptyList()
         // Only VirtualApp children also contain vms.
         : Arrays.stream(children)
         .map(child -> fromEvdatix(idBuilder, pcResult, child, extractVms))
         .collect(Collectors.toList());
      ieResourcePool.setChildren(ieChildren);
   }

   static void
      setResourcePoolVms(final IdBuilder idBuilder, final PcResult pcResult,
         final IeResourcePool ieResourcePool,
         final ManagedObjectReference entity) {
      final ManagedObjectReference[] vms =
         (ManagedObjectReference[]) pcResult.getProperty(entity, "vm");

      // Unlike the child-pool list, null results from VirtualMachineConverter are dropped here. A
      // null or empty vm property gives an immutable empty list.
      final List<IeVirtualMachine> ieVms = ArrayUtils.isEmpty(vms)
         ? Collections.emptyList()
         : Arrays.stream(vms)
         .map(vm -> VirtualMachineConverter.fromEvdatix(idBuilder, pcResult, vm))
         .filter(Objects::nonNull)
         .collect(Collectors.toList());
      ieResourcePool.setVirtualMachines(ieVms);
   }
}

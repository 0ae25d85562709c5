/*
 * Builds an IeStoragePod for a storage pod reference. The id and name come from the pod itself,
 * and its datastores come from its childEntity property through DatastoreConverter. A null
 * reference yields null, and a reference of any other type throws IllegalStateException.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.configurables.ConfigurableConverter;
import com.vmware.vr.client.impex.tool.IdBuilder;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Class responsible for generating IeStoragePod object from EVDATIX data.
 */
public class StoragePodConverter implements ConfigurableConverter {
   public static IeStoragePod fromEvdatix(final IdBuilder idBuilder,
                                        final PcResult pcResult,
                                        final ManagedObjectReference entity) {
      if (entity == null) {
         return null;
      }

      if ("StoragePod".equals(entity.getType())) {
         final IeStoragePod ieStoragePod = new IeStoragePod();
         ieStoragePod.setId(idBuilder.buildId(entity));
         final String name =
            (String) pcResult.getProperty(entity, "name");
         ieStoragePod.setName(name);
         setDatastores(idBuilder, pcResult, ieStoragePod, entity);
         return ieStoragePod;
      } else {
         throw new IllegalStateException("StoragePod conversion");
      }
   }

   /**
    * Package-private helper that writes the children list onto the pod object it is given;
    * fromEvdatix calls it after id and name are set.
    */
   static void setDatastores(final IdBuilder idBuilder,
                             final PcResult pcResult,
                             final IeStoragePod ieStoragePod,
                             final ManagedObjectReference entity) {
      final ManagedObjectReference[] children =
         (ManagedObjectReference[]) pcResult.getProperty(entity,
                                                         "childEntity");

      // This emptiness check repeats the one inside DatastoreConverter, so either way a pod
      // without children gets an immutable empty list, never null.
      final List<IeDatastore> ieChildren = ArrayUtils.isEmpty(children)
         ? Collections.emptyList()
         : DatastoreConverter.fromEvdatix(idBuilder, pcResult, children);

      ieStoragePod.setChildren(ieChildren);
   }

}

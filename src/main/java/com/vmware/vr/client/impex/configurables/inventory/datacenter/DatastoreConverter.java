/*
 * Maps an array of datastore references to IeDatastore entries that carry each datastore's id and
 * name, keeping the order of the array.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.configurables.ConfigurableConverter;
import com.vmware.vr.client.impex.tool.IdBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;

/**
 * Class responsible for generating objects of type List<IeDatastore> from
 * EVDATIX data.
 */
public class DatastoreConverter implements ConfigurableConverter {
   public static List<IeDatastore>
      fromEvdatix(final IdBuilder idBuilder, final PcResult pcResult,
         final ManagedObjectReference[] datastores) {
      // Null or zero-length input yields an immutable empty list, so callers never get null. In a
      // non-empty array, every element is converted and nothing is filtered.
      if (ArrayUtils.isEmpty(datastores)) {
         return Collections.emptyList();
      }

      return Arrays.stream(datastores)
         .map(datastore -> {
            final IeDatastore ieDatastore = new IeDatastore();
            ieDatastore.setId(idBuilder.buildId(datastore));
            final String name = (String) pcResult.getProperty(datastore, "name");
            ieDatastore.setName(name);
            return ieDatastore;
         })
         .collect(Collectors.toList());
   }
}

/*
 * Reads the host property of a compute resource and turns each host reference into an IeHost with
 * its name and id, keeping the array order.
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
 * Class responsible for generating objects of type List<IeHost> from EVDATIX
 * objects.
 */
public class HostConverter implements ConfigurableConverter {
   public static List<IeHost>
      fromEvdatix(final IdBuilder idBuilder, final PcResult pcResult,
         final ManagedObjectReference entity) {
      final ManagedObjectReference[] hosts =
         (ManagedObjectReference[]) pcResult.getProperty(entity, "host");
      // When the host property is null or has no elements, the result is an immutable empty list
      // rather than null.
      if (ArrayUtils.isEmpty(hosts)) {
         return Collections.emptyList();
      }

      return Arrays.stream(hosts)
         .map(host -> {
            final IeHost ieHost = new IeHost();
            final String name = (String) pcResult.getProperty(host, "name");
            ieHost.setName(name);
            ieHost.setId(idBuilder.buildId(host));
            return ieHost;
         }).collect(Collectors.toList());
   }
}

/*
 * Converts a datacenter's network references into IeNetwork entries and skips distributed
 * portgroups tagged as uplinks. The filter checks only the reference type and the tag property.
 * The networks that remain are mapped to id and name in array order.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.vim.binding.vim.Tag;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.configurables.ConfigurableConverter;
import com.vmware.vr.client.impex.tool.IdBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;

public class NetworkConverter implements ConfigurableConverter {
   /**
    * A distributed portgroup whose tag keys include this value counts as an uplink portgroup and
    * is left out of the export.
    */
   private static final String UPLINK_PG_TAG = "SYSTEM/DVS.UPLINKPG";

   public static List<IeNetwork> fromEvdatix(final IdBuilder idBuilder,
                                           final PcResult pcResult,
                                           final ManagedObjectReference[] networks) {
      if (ArrayUtils.isEmpty(networks)) {
         return Collections.emptyList();
      }

      return Arrays.stream(networks)
         // Filter out uplink networks for impex.
         .filter(isUplink(pcResult).negate())
         .map(network -> {
            final IeNetwork ieNetwork = new IeNetwork();
            ieNetwork.setId(idBuilder.buildId(network));
            final String name = (String) pcResult.getProperty(network, "name");
            ieNetwork.setName(name);
            return ieNetwork;
         })
         .collect(Collectors.toList());
   }

   /**
    * Types other than DistributedVirtualPortgroup are never uplinks. For portgroups, the tag
    * property is read with tryGetProperty, and a null or empty tag array means the portgroup is
    * kept.
    */
   private static Predicate<ManagedObjectReference> isUplink(final PcResult pcResult) {
      return network -> {
         if (!"DistributedVirtualPortgroup".equals(network.getType())) {
            return false;
         }

         final Tag[] tags =
            (Tag[]) pcResult.tryGetProperty(network, "tag");
         return ArrayUtils.isNotEmpty(tags) && Arrays.stream(tags)
            .anyMatch(tag -> UPLINK_PG_TAG.equals(tag.key));
      };
   }
}

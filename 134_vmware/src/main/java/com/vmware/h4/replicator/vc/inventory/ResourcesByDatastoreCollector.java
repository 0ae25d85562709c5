/*
 * Finds the compute resources that are parents of a given list of hosts and turns each one into an
 * inventory item holding its id, type and name. getFilterSpec builds one property-collector
 * filter: it starts at every host, follows the host's parent link, and reads only the name of
 * ComputeResource objects it reaches. toEntityInfos then maps each returned object to an item
 * through convert.
 */
package com.vmware.h4.replicator.vc.inventory;

import com.vmware.h4.replicator.api.inventory.VcEntityType;
import com.vmware.h4.replicator.api.inventory.VcInventoryItem;
import com.vmware.h4.replicator.util.PropertyCollectorUtil;
import com.vmware.h4.replicator.vc.monitoring.VimPCEntityRefresher;
import com.vmware.resource.ResourceFactory;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vlsi.client.VlsiSettings;
import com.vmware.vlsi.client.vc.VcConnection;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * This class collects the parent resources of a given list of hosts.
 * Implementation collects only ComputeResources
 */
public class ResourcesByDatastoreCollector extends VimPCEntityRefresher<VcInventoryItem> {

   public ResourcesByDatastoreCollector(ResourceFactory<VcConnection, VlsiSettings> vcFactory,
                                        PropertyCollectorUtil pcUtil) {
      super(99);
      this.vcFactory = vcFactory;
      this.pcUtil = pcUtil;
   }

   @Override
   protected PropertyCollector.FilterSpec getFilterSpec(List<ManagedObjectReference> refs) {
      final PropertyCollector.PropertySpec resPoolProp = new PropertyCollector.PropertySpec();
      // Only the listed path is fetched, and only from ComputeResource objects, so the starting
      // hosts themselves contribute no properties.
      resPoolProp.setAll(false);
      resPoolProp.setType(pcUtil.getTypeName(ComputeResource.class));
      resPoolProp.setPathSet(new String[] { "name" });

      final PropertyCollector.TraversalSpec hostTraversalSpec =
              new PropertyCollector.TraversalSpec();
      // Each host's parent reference leads to the resource; with skip false, that parent is itself
      // a result candidate.
      hostTraversalSpec.setPath("parent");
      hostTraversalSpec.setSkip(false);
      hostTraversalSpec.setType(pcUtil.getTypeName(HostSystem.class));
      // One ObjectSpec per host, all sharing the same traversal, so an empty list gives an empty
      // object set.
      PropertyCollector.ObjectSpec[] objectSpecs = refs.stream().map(h -> {
         return new PropertyCollector.ObjectSpec(h, false, new PropertyCollector.SelectionSpec[] {hostTraversalSpec});
      }).toArray(PropertyCollector.ObjectSpec[]::new);

      final PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec();
      filterSpec.setObjectSet(objectSpecs);
      // Hosts that no longer exist are dropped instead of appearing as missing entries.
      filterSpec.setReportMissingObjectsInResults(false);
      filterSpec.setPropSet(new PropertyCollector.PropertySpec[] { resPoolProp });
      return filterSpec;
   }

   @Override
   protected List<VcInventoryItem> toEntityInfos(VlsiSettings conSettings, PropertyCollector.RetrieveResult rr) {
      return Arrays.stream(rr.getObjects()).map(this::convert).collect(Collectors.toList());
   }

   private VcInventoryItem convert(PropertyCollector.ObjectContent obj) {
      // Index 0 is the name, the only property requested.
      String name = (String) obj.getPropSet()[0].getVal();
      return new VcInventoryItem(obj.getObj().getValue(),
                                 VcEntityType.valueOf(obj.getObj().getType()),
                                 null, name, null);
   }
}

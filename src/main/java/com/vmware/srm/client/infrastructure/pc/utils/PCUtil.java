package com.vmware.srm.client.infrastructure.pc.utils;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Property-collector queries across the servers of a view. Each object spec goes to the server
 * whose guid its starting object's reference carries; the results come back as one PcResult.
 */
public final class PCUtil {
   private PCUtil() {
   }

   public static PropertyCollector.FilterSpec createFilterSpec(PropertyCollector.ObjectSpec[] objects,
         PropertyCollector.PropertySpec[] properties) {
      return new PropertyCollector.FilterSpec(properties, objects, null);
   }

   public static PropertyCollector.PropertySpec createPropertySpec(String type, String[] paths) {
      return new PropertyCollector.PropertySpec(new TypeNameImpl(type), false, paths);
   }

   public static Promise<PcResult> retrieveProperties(ServersView view,
         PropertyCollector.FilterSpec[] filterSpecs) {
      Map<String, List<PropertyCollector.FilterSpec>> byServer = new LinkedHashMap<>();
      for (PropertyCollector.FilterSpec spec : filterSpecs) {
         for (PropertyCollector.ObjectSpec objectSpec : spec.getObjectSet()) {
            String guid = objectSpec.getObj().getServerGuid();
            if (guid == null) {
               return Promises.reject(new IllegalArgumentException(
                     "The reference names no server: " + objectSpec.getObj()));
            }
            byServer.computeIfAbsent(guid, g -> new ArrayList<>()).add(
                  new PropertyCollector.FilterSpec(spec.getPropSet(),
                        new PropertyCollector.ObjectSpec[] { objectSpec },
                        spec.getReportMissingObjectsInResults()));
         }
      }
      return Streams.from(new ArrayList<>(byServer.keySet()))
            .flatMap(guid -> view.getVcBy(guid).thenCompose(vc -> retrieve(vc.service(),
                  byServer.get(guid).toArray(new PropertyCollector.FilterSpec[0]))))
            .collect()
            .thenApply(PcResult::merge);
   }

   /** The properties of the objects, which may be of several servers. */
   public static Promise<PcResult> retrieveProperties(ServersView view,
         Collection<ManagedObjectReference> objects, String... paths) {
      List<PropertyCollector.FilterSpec> specs = new ArrayList<>();
      for (ManagedObjectReference obj : objects) {
         specs.add(new PropertyCollector.FilterSpec(
               new PropertyCollector.PropertySpec[] { createPropertySpec(obj.getType(), paths) },
               new PropertyCollector.ObjectSpec[] { new PropertyCollector.ObjectSpec(obj, false, null) },
               null));
      }
      return retrieveProperties(view, specs.toArray(new PropertyCollector.FilterSpec[0]));
   }

   /** Properties of one object. */
   public static Promise<PcResult> retrieveProperties(ServersView view, ManagedObjectReference obj,
         String[] paths) {
      return retrieveProperties(view, Arrays.asList(obj), paths);
   }

   /** One property of one object. */
   @SuppressWarnings("unchecked")
   public static <T> Promise<T> retrieveProperty(ServersView view, ManagedObjectReference obj,
         String path) {
      return retrieveProperties(view, Arrays.asList(obj), path)
            .thenApply(result -> (T) result.getProperty(obj, path));
   }

   private static Promise<PcResult> retrieve(VcService service,
         PropertyCollector.FilterSpec[] specs) {
      return service.getContent().thenCompose(content -> {
         PropertyCollector pc = service.createStub(content.getPropertyCollector());
         FuturePromise<PropertyCollector.RetrieveResult> page = new FuturePromise<>();
         pc.retrievePropertiesEx(specs, new PropertyCollector.RetrieveOptions(), page);
         return collectPages(pc, page, new ArrayList<>())
               .thenApply(contents -> new PcResult(contents, service.getGuid()));
      });
   }

   private static Promise<List<PropertyCollector.ObjectContent>> collectPages(
         PropertyCollector pc, Promise<PropertyCollector.RetrieveResult> page,
         List<PropertyCollector.ObjectContent> into) {
      return page.thenCompose(result -> {
         if (result == null) {
            return Promises.resolve(into);
         }
         if (result.getObjects() != null) {
            into.addAll(Arrays.asList(result.getObjects()));
         }
         if (result.getToken() == null) {
            return Promises.resolve(into);
         }
         FuturePromise<PropertyCollector.RetrieveResult> next = new FuturePromise<>();
         pc.continueRetrievePropertiesEx(result.getToken(), next);
         return collectPages(pc, next, into);
      });
   }
}

package com.vmware.dr.client.shared.datastores;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.Datastore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The names and browsers of a management server's datastores, each read once.
 */
public class DatastoreCache {
   private final VcService _service;
   private final Map<String, Promise<String>> _names = new ConcurrentHashMap<>();
   private final Map<String, Promise<ManagedObjectReference>> _browsers = new ConcurrentHashMap<>();

   public DatastoreCache(VcService service) {
      _service = service;
   }

   public VcService getService() {
      return _service;
   }

   public Promise<String> getName(ManagedObjectReference datastore) {
      return _names.computeIfAbsent(datastore.getValue(), key -> {
         Datastore ds = _service.createStub(new ManagedObjectReference("Datastore", key));
         FuturePromise<String> name = new FuturePromise<>();
         ds.getName(name);
         return name;
      });
   }

   public Promise<ManagedObjectReference> getBrowser(ManagedObjectReference datastore) {
      return _browsers.computeIfAbsent(datastore.getValue(), key -> {
         Datastore ds = _service.createStub(new ManagedObjectReference("Datastore", key));
         FuturePromise<ManagedObjectReference> browser = new FuturePromise<>();
         ds.getBrowser(browser);
         return browser;
      });
   }
}

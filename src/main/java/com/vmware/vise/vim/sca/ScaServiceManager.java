package com.vmware.vise.vim.sca;

import com.vmware.vim.binding.sca.ServiceInstance;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The service configuration agents of the nodes, one client per node host name; the endpoints map
 * a host name to its agent's endpoint (no entry: the node has none).
 */
public class ScaServiceManager {
   private final Map<String, URI> _endpoints;
   private final ConcurrentMap<String, ScaService> _services = new ConcurrentHashMap<>();

   public ScaServiceManager(Map<String, URI> endpoints) {
      _endpoints = endpoints;
   }

   /**
    * @throws IllegalArgumentException when the host has no agent endpoint
    */
   public ScaService getService(String hostname) {
      ScaService service = _services.get(hostname);
      if (service != null) {
         return service;
      }
      URI endpoint = hostname == null ? null : _endpoints.get(hostname);
      if (endpoint == null) {
         throw new IllegalArgumentException("No service configuration agent for " + hostname);
      }
      loadBindings();
      ScaService created = new ScaService(Client.Factory.createClient(endpoint, version1.class));
      service = _services.putIfAbsent(hostname, created);
      return service != null ? service : created;
   }

   private static void loadBindings() {
      if (EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ServiceInstance.class) == null) {
         try {
            EvdatixContext.initContext(new String[] { ServiceInstance.class.getPackage().getName() });
         } catch (EvdatixAlreadyLoadedException e) {
            // loaded meanwhile
         }
      }
   }
}

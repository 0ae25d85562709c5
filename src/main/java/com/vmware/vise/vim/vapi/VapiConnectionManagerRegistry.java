package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.client.Configuration;
import com.vmware.vapi.internal.protocol.client.rpc.http.JsonRpcHttpProtocol;

import java.net.URI;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.Map;

/**
 * The vAPI connections of the servers a plug-in talks to, one per key (a server name): the
 * endpoints map a key to its server's endpoint URL (no entry: the server has none), and the
 * control factory gives the control of each new connection.
 */
public class VapiConnectionManagerRegistry<K> {

   /**
    * Makes the control of the connection to one endpoint.
    */
   public interface ControlFactory<K> {
      VapiConnectionControl getControlForEndpoint(K key);
   }

   private final Map<K, URI> _endpoints;
   private final ControlFactory<K> _controlFactory;
   private final ConcurrentMap<K, VapiConnectionManager> _managers = new ConcurrentHashMap<>();

   public VapiConnectionManagerRegistry(Map<K, URI> endpoints, ControlFactory<K> controlFactory) {
      _endpoints = endpoints;
      _controlFactory = controlFactory;
   }

   /**
    * @return the connection to the key's endpoint, or null when the key has no endpoint
    */
   public VapiConnectionManager getConnectionManager(K key) {
      if (key == null) {
         return null;
      }
      VapiConnectionManager manager = _managers.get(key);
      if (manager != null) {
         return manager;
      }
      URI endpoint = _endpoints.get(key);
      if (endpoint == null) {
         return null;
      }
      VapiConnectionManager created = new VapiConnectionManager(
            new JsonRpcHttpProtocol().getProtocolConnection(endpoint.toString(),
                  Configuration.newEmptyConfig()).getApiProvider(),
            _controlFactory == null ? null : _controlFactory.getControlForEndpoint(key));
      manager = _managers.putIfAbsent(key, created);
      return manager != null ? manager : created;
   }

   /**
    * @throws IllegalArgumentException when the key has no endpoint
    */
   public <T extends Service> T getService(Class<T> serviceInterface, K key) {
      VapiConnectionManager manager = getConnectionManager(key);
      if (manager == null) {
         throw new IllegalArgumentException("No vAPI endpoint for " + key);
      }
      return manager.createServiceStub(serviceInterface);
   }
}

package com.vmware.srm.vcops.connections.vmodl.connection;

import com.vmware.vim.binding.drextapi.ServiceInstance;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;

/**
 * The connection to one recovery server's API: makes stubs for its managed objects by the wire
 * type of their references, and reads its service content once.
 */
public class SrmFactory
{
   public static final String SERVICE_INSTANCE = "SrmServiceInstance";

   /** The recovery API's bindings, and the main API's whose types it uses (AboutInfo). */
   public static final String[] BINDING_PACKAGES = { "com.vmware.vim.binding.drextapi", "com.vmware.vim.binding.vim" };

   private final URI _serverUrl;
   private final Client _client;
   private final ServiceInstance _serviceInstance;
   private Object _content;

   public SrmFactory(URI serverUrl, Class<?> version)
   {
      _serverUrl = serverUrl;
      _client = Client.Factory.createClient(serverUrl, version, EvdatixContext.createContext(BINDING_PACKAGES, true), null);
      _serviceInstance = (ServiceInstance) createStub(new ManagedObjectReference(SERVICE_INSTANCE, "SrmServiceInstance"));
   }

   public String getServerUrl()
   {
      return _serverUrl.toString();
   }

   public Object getServiceInstance()
   {
      return _serviceInstance;
   }

   /**
    * The service content (a drextapi ServiceInstanceContent), retrieved on first use.
    */
   public synchronized Object getContent()
   {
      if (_content == null) {
         _content = _serviceInstance.retrieveContent();
      }
      return _content;
   }

   /**
    * A stub of the binding type that the reference's wire type names.
    */
   @SuppressWarnings("unchecked")
   public Object createStub(ManagedObjectReference moRef)
   {
      Class<? extends ManagedObject> type = (Class<? extends ManagedObject>) _client.getContext()
            .getEvdatixTypeMap().getEvdatixType(moRef.getType()).getTypeClass();
      return _client.createStub(type, moRef);
   }

   public void shutdown()
   {
      _client.shutdown();
   }
}

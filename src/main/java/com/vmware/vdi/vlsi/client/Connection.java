package com.vmware.vdi.vlsi.client;

import com.vmware.vdi.vlsi.binding.vdi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * A client connection to the vlsi API server: SOAP over HTTP to its /sdk endpoint through the vmomi
 * client. The API's objects are singletons registered under their wire names ("GlobalSettings",
 * "Sample"), so {@link #get} hands out one stub per interface, named after its @wsdlName. Calls
 * speak the newest version of the API (version11), so the server accepts the later operations too.
 */
public class Connection implements AutoCloseable {
   private static final String BINDING_PACKAGE = "com.vmware.vdi.vlsi.binding.vdi";

   private final Client client;
   private final Map<Class<?>, Object> stubs = new HashMap<>();

   /** Connects to the server's SOAP endpoint, e.g. http://127.0.0.1:PORT/sdk. */
   public Connection(URI sdkUri) {
      this.client = Client.Factory.createClient(sdkUri, version11.class,
            EvdatixContext.createContext(new String[] { BINDING_PACKAGE }), null);
   }

   /** The stub of the API object that implements the given interface. */
   public synchronized <T extends ManagedObject> T get(Class<T> type) {
      Object stub = stubs.get(type);
      if (stub == null) {
         wsdlName name = type.getAnnotation(wsdlName.class);
         stub = client.createStub(type, name != null ? name.value() : type.getSimpleName());
         stubs.put(type, stub);
      }
      return type.cast(stub);
   }

   @Override
   public void close() {
      client.shutdown();
   }
}

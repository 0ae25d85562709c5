package local.stubs.sca;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.sca.ServiceInstanceContent;
import com.vmware.vim.binding.sca.configuration.ConfigurationDefinition;
import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vim.binding.sca.version.version1;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in: the service configuration agent (which keeps each platform service's configuration
 * definitions), over the SOAP wire of the sca bindings, on 127.0.0.1 and an ephemeral port, path
 * {@code /sca}. It answers RetrieveServiceInstanceContent, and SetDefinitions / GetDefinitions of
 * a service's configuration definitions, kept in memory; SetDefinitions needs a request signed
 * with a token.
 */
public final class ScaServer implements Closeable {
   public static final String PATH = "/sca";

   private final HttpServer _http;
   private final Map<String, ConfigurationDefinition[]> _definitions =
         new ConcurrentHashMap<String, ConfigurationDefinition[]>();

   private ScaServer() throws Exception {
      SoapEndpoint endpoint = new SoapEndpoint(new String[] { "com.vmware.vim.binding.sca" },
            version1.class);
      endpoint.register("RetrieveServiceInstanceContent", call -> new ServiceInstanceContent(
            new ManagedObjectReference("ScaServiceManager", "ServiceManager"), null,
            new ManagedObjectReference("ScaConfigurationServiceConfigurationManager", "ConfigManager")));
      endpoint.register("SetDefinitions", call -> {
         if (call.tokenSubject == null) {
            throw new ServiceManagerFault();
         }
         _definitions.put((String) call.args.get("serviceId"),
               (ConfigurationDefinition[]) call.args.get("configDef"));
         return null;
      });
      endpoint.register("GetDefinitions", call -> _definitions.get((String) call.args.get("serviceId")));
      _http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      _http.createContext(PATH, endpoint);
      _http.start();
   }

   public static ScaServer start() throws Exception {
      return new ScaServer();
   }

   public URI sdkUri() {
      return URI.create("http://127.0.0.1:" + _http.getAddress().getPort() + PATH);
   }

   /** The definitions a service set, or null. */
   public ConfigurationDefinition[] definitions(String serviceId) {
      return _definitions.get(serviceId);
   }

   @Override
   public void close() {
      _http.stop(0);
   }

   /** Serves until killed and prints the SDK URL. */
   public static void main(String[] args) throws Exception {
      System.out.println(start().sdkUri());
   }
}

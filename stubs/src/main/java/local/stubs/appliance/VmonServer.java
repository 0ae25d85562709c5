package local.stubs.appliance;

import com.vmware.appliance.vmon.ServiceDefinitions;
import com.vmware.appliance.vmon.ServiceTypes;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.protocol.server.rpc.http.JsonRpcServlet;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.io.Closeable;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Stand-in: an appliance node's service lifecycle manager (vmon) over vAPI JSON-RPC, on 127.0.0.1
 * and an ephemeral port, path {@code /api}. It keeps the node's services in memory (id, startup
 * type, state) and answers the vmon Service operations: start and restart leave a service
 * STARTED, stop leaves it STOPPED, update sets its startup type, get and list_details report it.
 * An unknown service is not_found; a DISABLED service cannot be started
 * (not_allowed_in_current_state). With {@link #appliance} it also answers the node's configuration
 * services ({@link ApplianceServices}).
 */
public final class VmonServer implements ApiProvider, Closeable {
   public static final String SERVICE_ID = "com.vmware.appliance.vmon.service";

   private final Map<String, ServiceTypes.Info> _services =
         Collections.synchronizedMap(new LinkedHashMap<String, ServiceTypes.Info>());
   private final TypeConverter _converter = new TypeConverterImpl();
   private ApplianceServices _appliance;
   private Server _server;

   /** Adds a service (before or while serving). */
   public VmonServer service(String id, ServiceTypes.StartupType startupType,
         ServiceTypes.State state) {
      ServiceTypes.Info info = new ServiceTypes.Info();
      info.setStartupType(startupType);
      info.setState(state);
      info.setHealth(ServiceTypes.State.STARTED.equals(state) ? ServiceTypes.Health.HEALTHY : null);
      _services.put(id, info);
      return this;
   }

   /** Also serves the node's configuration services (access, networking, firewall, reboot). */
   public VmonServer appliance(ApplianceServices appliance) {
      _appliance = appliance;
      return this;
   }

   public ServiceTypes.Info info(String id) {
      return _services.get(id);
   }

   /**
    * Serves the services given as id=STARTUP_TYPE:STATE (e.g. vpxd=AUTOMATIC:STARTED), and with
    * node=HOSTNAME:NIC[,NIC...] the node's configuration services, until killed; prints the API
    * URL.
    */
   public static void main(String[] args) throws Exception {
      VmonServer server = new VmonServer();
      for (String arg : args) {
         String[] service = arg.split("[=:]");
         if ("node".equals(service[0])) {
            server.appliance(new ApplianceServices(service[1], service[2].split(",")));
            continue;
         }
         server.service(service[0], ServiceTypes.StartupType.valueOf(service[1]),
               ServiceTypes.State.valueOf(service[2]));
      }
      System.out.println(server.start().apiUri());
      Thread.currentThread().join();
   }

   public VmonServer start() throws Exception {
      _server = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler handler = new ServletContextHandler();
      handler.addServlet(new ServletHolder(new JsonRpcServlet(this)), "/api");
      _server.setHandler(handler);
      _server.start();
      return this;
   }

   public URI apiUri() {
      return URI.create("http://127.0.0.1:"
            + ((ServerConnector) _server.getConnectors()[0]).getLocalPort() + "/api");
   }

   @Override
   public void close() {
      try {
         if (_server != null) {
            _server.stop();
         }
      } catch (Exception e) {
         // stopping anyway
      }
   }

   @Override
   public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
         AsyncHandle<MethodResult> handle) {
      if (!SERVICE_ID.equals(serviceId)) {
         DataValue result;
         try {
            result = _appliance == null ? null
                  : _appliance.invoke(serviceId, operationId, (StructValue) input);
         } catch (ApplianceServices.NotFound e) {
            handle.setResult(error(StructDefinitions.notFound, e.getMessage()));
            return;
         }
         handle.setResult(result != null ? MethodResult.newResult(result)
               : error(StructDefinitions.operationNotFound, serviceId + "." + operationId));
         return;
      }
      StructValue in = (StructValue) input;
      if ("list_details".equals(operationId)) {
         Map<String, ServiceTypes.Info> all;
         synchronized (_services) {
            all = new LinkedHashMap<String, ServiceTypes.Info>(_services);
         }
         handle.setResult(MethodResult.newResult(
               _converter.convertToVapi(all, ServiceDefinitions.__listDetailsOutput)));
         return;
      }
      String id = in.getString("service");
      ServiceTypes.Info info = _services.get(id);
      if (info == null) {
         handle.setResult(error(StructDefinitions.notFound, "Service " + id + " not found."));
         return;
      }
      synchronized (info) {
         switch (operationId) {
         case "start":
         case "restart":
            if (ServiceTypes.StartupType.DISABLED.equals(info.getStartupType())) {
               handle.setResult(error(StructDefinitions.notAllowedInCurrentState,
                     "Service " + id + " is disabled."));
               return;
            }
            info.setState(ServiceTypes.State.STARTED);
            info.setHealth(ServiceTypes.Health.HEALTHY);
            break;
         case "stop":
            info.setState(ServiceTypes.State.STOPPED);
            info.setHealth(null);
            break;
         case "update":
            ServiceTypes.UpdateSpec spec = _converter.convertToJava(in.getField("spec"),
                  ServiceDefinitions.updateSpec);
            if (spec.getStartupType() != null) {
               info.setStartupType(spec.getStartupType());
            }
            break;
         case "get":
            handle.setResult(MethodResult.newResult(
                  _converter.convertToVapi(info, ServiceDefinitions.info)));
            return;
         default:
            handle.setResult(error(StructDefinitions.operationNotFound, operationId));
            return;
         }
      }
      handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
   }

   private MethodResult error(StructType type, String text) {
      LocalizableMessage message = new LocalizableMessage();
      message.setId("vmon.error");
      message.setDefaultMessage(text);
      ErrorValue error = new ErrorValue(type.getName());
      error.setField("messages", _converter.convertToVapi(Collections.singletonList(message),
            new com.vmware.vapi.bindings.type.ListType(
                  com.vmware.vapi.std.StructDefinitions.localizableMessage)));
      error.setField("data", new OptionalValue());
      return MethodResult.newErrorResult(error);
   }
}

package local.stubs.cm;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.binding.cis.cm.ServiceEndPointType;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceSpec;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.cm.fault.InvalidLoginFault;
import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointDataImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceInfoImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceInstanceContentImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in: the component manager (the registry of the platform's services and their endpoints),
 * over the SOAP wire of the cis.cm bindings, on 127.0.0.1 and an ephemeral port, path
 * {@code /cm/sdk}. It answers RetrieveServiceInstanceContent, Search (by service type and by
 * endpoint protocol and type) and RetrieveService (by id) from the services registered with
 * {@link #add}, and, to a client
 * logged in by a token (CmComponentManager_LoginByToken), RegisterService and UnregisterService.
 */
public final class CmServer implements Closeable {
   public static final String PATH = "/cm/sdk";

   private final HttpServer _http;
   private final List<ServiceInfo> _services = new ArrayList<ServiceInfo>();
   private final Set<String> _sessions = ConcurrentHashMap.newKeySet();

   private CmServer() throws Exception {
      SoapEndpoint endpoint = new SoapEndpoint(new String[] { "com.vmware.vim.binding.cis.cm" },
            version1.class);
      endpoint.register("RetrieveServiceInstanceContent", call -> {
         ServiceInstanceContentImpl content = new ServiceInstanceContentImpl();
         content.setServiceManager(new ManagedObjectReference("CmServiceManager", "ServiceManager"));
         return content;
      });
      endpoint.register("Search", call -> search((SearchCriteria) call.args.get("searchCriteria")));
      // one service by its id (a management server's is its instance UUID)
      endpoint.register("RetrieveService", call -> retrieve((String) call.args.get("serviceId")));
      // log-in by a token, registration of a service by its owner
      endpoint.register("CmComponentManager_LoginByToken", call -> {
         if (call.tokenSubject == null) {
            throw new InvalidLoginFault();
         }
         String session = UUID.randomUUID().toString();
         _sessions.add(session);
         call.startSession(session);
         return null;
      });
      endpoint.register("CmComponentManager_Logout", call -> {
         _sessions.remove(call.sessionId);
         return null;
      });
      endpoint.register("RegisterService", call -> register(call.sessionId,
            (String) call.args.get("serviceId"), (ServiceSpec) call.args.get("serviceSpec")));
      endpoint.register("UnregisterService", call -> {
         unregister(call.sessionId, (String) call.args.get("serviceId"));
         return null;
      });
      _http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      _http.createContext(PATH, endpoint);
      _http.start();
   }

   public static CmServer start() throws Exception {
      return new CmServer();
   }

   public URI sdkUri() {
      return URI.create("http://127.0.0.1:" + _http.getAddress().getPort() + PATH);
   }

   /** Registers a service. */
   public synchronized CmServer add(ServiceInfo service) {
      _services.add(service);
      return this;
   }

   /**
    * A service of the given type ("productId:typeId") with one endpoint of the given protocol
    * ("protocol" or "protocol:endpointTypeId") and URL, whose endpoint data are the key/value pairs
    * given.
    */
   public static ServiceInfo service(String id, String type, String protocol, String url,
         Map<String, String> data) {
      ServiceInfoImpl service = new ServiceInfoImpl();
      service.setServiceId(id);
      ServiceTypeImpl serviceType = new ServiceTypeImpl();
      serviceType.setProductId(type.substring(0, type.indexOf(':')));
      serviceType.setTypeId(type.substring(type.indexOf(':') + 1));
      service.setServiceType(serviceType);
      ServiceEndPointImpl endPoint = new ServiceEndPointImpl();
      endPoint.setUrl(URI.create(url));
      ServiceEndPointTypeImpl endPointType = new ServiceEndPointTypeImpl();
      endPointType.setEndPointProtocol(protocol.split(":", 2)[0]);
      endPointType.setTypeId(protocol.contains(":") ? protocol.split(":", 2)[1] : null);
      endPoint.setEndPointType(endPointType);
      List<ServiceEndPointData> entries = new ArrayList<ServiceEndPointData>();
      for (Map.Entry<String, String> e : data.entrySet()) {
         ServiceEndPointDataImpl entry = new ServiceEndPointDataImpl();
         entry.setKey(e.getKey());
         entry.setValue(e.getValue());
         entries.add(entry);
      }
      endPoint.setEndPointData(entries.toArray(new ServiceEndPointData[0]));
      service.setServiceEndPoints(new ServiceEndPoint[] { endPoint });
      return service;
   }

   /** The service with one more endpoint of the given protocol ("protocol[:endpointTypeId]") and URL. */
   public static ServiceInfo withEndPoint(ServiceInfo service, String protocol, String url) {
      List<ServiceEndPoint> endPoints = new ArrayList<ServiceEndPoint>(java.util.Arrays.asList(
            service.getServiceEndPoints()));
      endPoints.add(service("", "-:-", protocol, url, new LinkedHashMap<String, String>())
            .getServiceEndPoints()[0]);
      ((ServiceInfoImpl) service).setServiceEndPoints(endPoints.toArray(new ServiceEndPoint[0]));
      return service;
   }

   /** Registers a service from its spec under the given id, or a new one; returns the id. */
   private synchronized String register(String session, String id, ServiceSpec spec)
         throws ComponentManagerFault {
      checkSession(session);
      if (id == null || id.isEmpty()) {
         id = UUID.randomUUID().toString();
      }
      for (ServiceInfo service : _services) {
         if (id.equals(service.getServiceId())) {
            throw fault(1, "Service " + id + " is registered already");
         }
      }
      ServiceInfoImpl service = new ServiceInfoImpl();
      service.setServiceId(id);
      service.setOwnerId(spec.getOwnerId());
      service.setServiceVersion(spec.getServiceVersion());
      service.setServiceType(spec.getServiceType());
      service.setServiceEndPoints(spec.getServiceEndPoints());
      service.setServiceAttributes(spec.getServiceAttributes());
      service.setServiceNameResourceKey(spec.getServiceNameResourceKey());
      service.setServiceDescriptionResourceKey(spec.getServiceDescriptionResourceKey());
      service.setHostId(spec.getHostId());
      service.setControlScriptPath(spec.getControlScriptPath());
      _services.add(service);
      return id;
   }

   private synchronized void unregister(String session, String id) throws ComponentManagerFault {
      checkSession(session);
      for (ServiceInfo service : _services) {
         if (service.getServiceId().equals(id)) {
            _services.remove(service);
            return;
         }
      }
      throw fault(2, "No service " + id);
   }

   private void checkSession(String session) throws ComponentManagerFault {
      if (session == null || !_sessions.contains(session)) {
         throw fault(3, "Not logged in");
      }
   }

   private static ComponentManagerFault fault(int code, String message) {
      ComponentManagerFault fault = new ComponentManagerFault();
      fault.setErrorCode(code);
      fault.setErrorMessage(message);
      return fault;
   }

   private synchronized ServiceInfo retrieve(String id) throws ComponentManagerFault {
      for (ServiceInfo service : _services) {
         if (service.getServiceId().equals(id)) {
            return service;
         }
      }
      throw fault(2, "No service " + id);
   }

   private synchronized ServiceInfo[] search(SearchCriteria criteria) {
      List<ServiceInfo> found = new ArrayList<ServiceInfo>();
      for (ServiceInfo service : _services) {
         if (criteria == null || matches(criteria, service)) {
            found.add(service);
         }
      }
      return found.toArray(new ServiceInfo[0]);
   }

   private static boolean matches(SearchCriteria criteria, ServiceInfo service) {
      ServiceType type = criteria.getServiceType();
      if (type != null && service.getServiceType() != null
            && !(same(type.getProductId(), service.getServiceType().getProductId())
                  && same(type.getTypeId(), service.getServiceType().getTypeId()))) {
         return false;
      }
      ServiceEndPointType wanted = criteria.getEndPointType();
      if (wanted == null) {
         return true;
      }
      for (ServiceEndPoint endPoint : service.getServiceEndPoints()) {
         ServiceEndPointType has = endPoint.getEndPointType();
         if (same(wanted.getEndPointProtocol(), has.getEndPointProtocol())
               && same(wanted.getTypeId(), has.getTypeId())) {
            return true;
         }
      }
      return false;
   }

   /** An unset criterion matches anything. */
   private static boolean same(String wanted, String has) {
      return wanted == null || wanted.equalsIgnoreCase(has);
   }

   @Override
   public void close() {
      _http.stop(0);
   }

   /**
    * Serves the services of a file until killed and prints the SDK URL. The file has one line a
    * service: {@code id type(product:type) protocol url [key=value ...]}.
    */
   public static void main(String[] args) throws Exception {
      CmServer server = start();
      if (args.length > 0) {
         for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] f = line.trim().split("\\s+");
            if (f.length < 4 || f[0].startsWith("#")) {
               continue;
            }
            Map<String, String> data = new LinkedHashMap<String, String>();
            for (int i = 4; i < f.length; i++) {
               data.put(f[i].substring(0, f[i].indexOf('=')), f[i].substring(f[i].indexOf('=') + 1));
            }
            server.add(service(f[0], f[1], f[2], f[3], data));
         }
      }
      System.out.println(server.sdkUri());
   }
}

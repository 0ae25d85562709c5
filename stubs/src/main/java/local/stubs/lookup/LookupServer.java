package local.stubs.lookup;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.lookup.SearchCriteria;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.Filter;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.binding.lookup.ServiceRegistration.MutableServiceInfo;
import com.vmware.vim.binding.lookup.ServiceRegistrationForm;
import com.vmware.vim.binding.lookup.fault.EntryExistsFault;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.binding.lookup.version.version3_0;

import com.vmware.vim.lookup.client.LookupSpecFactory;

import java.io.Closeable;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import local.stubs.soap.SoapEndpoint;
import local.stubs.vim.VimServer;

/**
 * Stand-in: the lookup service (the registry of services and endpoints) that the lookup tool and
 * clients talk to, over the SOAP wire of the lookup bindings, on 127.0.0.1 and an ephemeral port
 * (plain HTTP, or HTTPS with a certificate made at start: {@link #startHttps}),
 * path {@code /lookupservice/sdk}. It keeps the registrations in memory: Create, Set, Delete,
 * SetTrustAnchor, Get, List (filtered by site, node, service type, endpoint type, trust anchor) and
 * GetSiteId of {@code ServiceRegistration}; RegisterService, UpdateService, UnregisterService, Find,
 * FindService and GetViSite of the 5.5 {@code LookupService} (a registry of its own). The writing calls need the privilege the binding names
 * (LookupService.Owner), which a caller has when its request carries a SAML token.
 */
public final class LookupServer implements Closeable {
   public static final String PATH = "/lookupservice/sdk";

   private final HttpServer _http;
   private final KeyStore _keyStore;
   private final String _siteId;
   private final Map<String, Info> _services = new LinkedHashMap<String, Info>();
   private final Map<String, Service> _legacy = new LinkedHashMap<String, Service>();
   private int _lastLegacyId;

   private LookupServer(String siteId, boolean https) throws Exception {
      _siteId = siteId.toLowerCase();
      SoapEndpoint endpoint = new SoapEndpoint(new String[] { "com.vmware.vim.binding.lookup" },
            version3_0.class);
      endpoint.register("Create", call -> {
         owner(call);
         create((String) call.args.get("serviceId"),
               (ServiceRegistration.CreateSpec) call.args.get("createSpec"));
         return null;
      });
      endpoint.register("Set", call -> {
         owner(call);
         set((String) call.args.get("serviceId"), (ServiceRegistration.SetSpec) call.args.get("serviceSpec"));
         return null;
      });
      endpoint.register("Delete", call -> {
         owner(call);
         delete((String) call.args.get("serviceId"));
         return null;
      });
      endpoint.register("SetTrustAnchor", call -> {
         owner(call);
         return setTrustAnchor((Filter) call.args.get("filter"), (String[]) call.args.get("trustAnchors"));
      });
      endpoint.register("Get", call -> get((String) call.args.get("serviceId")));
      endpoint.register("List", call -> list((Filter) call.args.get("filterCriteria")));
      endpoint.register("GetSiteId", call -> _siteId);
      // the 5.5 API (LookupService): services keyed "<site>:<number>"
      endpoint.register("RegisterService", call -> {
         owner(call);
         return register((ServiceRegistrationForm) call.args.get("registrationForm"));
      });
      endpoint.register("UpdateService", call -> {
         owner(call);
         update((Service) call.args.get("service"));
         return null;
      });
      endpoint.register("UnregisterService", call -> {
         owner(call);
         unregister((String) call.args.get("serviceId"));
         return null;
      });
      endpoint.register("Find", call -> find((SearchCriteria) call.args.get("searchCriteria")));
      endpoint.register("FindService", call -> findService((String) call.args.get("serviceId")));
      endpoint.register("GetViSite", call -> _siteId);
      InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
      if (https) {
         _keyStore = VimServer.makeKeyStore(KEY_ALIAS, KEY_PASSWORD);
         KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
         keys.init(_keyStore, KEY_PASSWORD);
         SSLContext ssl = SSLContext.getInstance("TLS");
         ssl.init(keys.getKeyManagers(), null, null);
         HttpsServer server = HttpsServer.create(address, 0);
         server.setHttpsConfigurator(new HttpsConfigurator(ssl));
         _http = server;
      } else {
         _keyStore = null;
         _http = HttpServer.create(address, 0);
      }
      _http.createContext(PATH, endpoint);
      _http.start();
   }

   /** Starts a lookup service of the given site on 127.0.0.1 and an ephemeral port. */
   public static LookupServer start(String siteId) throws Exception {
      return new LookupServer(siteId, false);
   }

   /** The same over HTTPS, with a certificate made now ({@link #certificate()}). */
   public static LookupServer startHttps(String siteId) throws Exception {
      return new LookupServer(siteId, true);
   }

   public URI uri() {
      return URI.create((_keyStore != null ? "https" : "http") + "://127.0.0.1:"
            + _http.getAddress().getPort() + PATH);
   }

   /** The HTTPS certificate; null for a plain-HTTP server. */
   public X509Certificate certificate() throws Exception {
      return _keyStore == null ? null : (X509Certificate) _keyStore.getCertificate(KEY_ALIAS);
   }

   private static final String KEY_ALIAS = "lookup";
   private static final char[] KEY_PASSWORD = "changeit".toCharArray();


   @Override
   public void close() {
      _http.stop(0);
   }

   private static void owner(SoapEndpoint.Call call) {
      if (call.tokenSubject == null) {
         throw new SecurityError();
      }
   }

   public synchronized void create(String serviceId, ServiceRegistration.CreateSpec spec) throws EntryExistsFault {
      if (_services.containsKey(serviceId)) {
         throw new EntryExistsFault("Service " + serviceId + " is already registered", serviceId);
      }
      Info info = new Info();
      copy(spec, info);
      info.setOwnerId(spec.getOwnerId());
      info.setServiceType(spec.getServiceType());
      info.setNodeId(spec.getNodeId());
      info.setServiceId(serviceId);
      info.setSiteId(_siteId);
      _services.put(serviceId, info);
   }

   private synchronized void set(String serviceId, ServiceRegistration.SetSpec spec) throws EntryNotFoundFault {
      copy(spec, found(serviceId));
   }

   private synchronized void delete(String serviceId) throws EntryNotFoundFault {
      found(serviceId);
      _services.remove(serviceId);
   }

   private synchronized Info get(String serviceId) throws EntryNotFoundFault {
      return found(serviceId);
   }

   private Info found(String serviceId) throws EntryNotFoundFault {
      Info info = _services.get(serviceId);
      if (info == null) {
         EntryNotFoundFault fault = new EntryNotFoundFault();
         fault.setName(serviceId);
         throw fault;
      }
      return info;
   }

   private synchronized Info[] list(Filter filter) {
      List<Info> result = new ArrayList<Info>();
      for (Info info : _services.values()) {
         if (matches(info, filter)) {
            result.add(info);
         }
      }
      return result.toArray(new Info[0]);
   }

   private synchronized int setTrustAnchor(Filter filter, String[] trustAnchors) {
      int changed = 0;
      for (Info info : _services.values()) {
         if (matches(info, filter)) {
            for (Endpoint ep : endpoints(info)) {
               if (filter.getEndpointTrustAnchor() == null || ep.getSslTrust() != null
                     && Arrays.asList(ep.getSslTrust()).contains(filter.getEndpointTrustAnchor())) {
                  ep.setSslTrust(trustAnchors);
               }
            }
            changed++;
         }
      }
      return changed;
   }

   private synchronized Service register(ServiceRegistrationForm form) {
      Service service = new Service();
      service.setServiceId(_siteId + ":" + (++_lastLegacyId));
      service.setVersion(form.getVersion());
      service.setType(form.getType());
      service.setOwnerId(form.getOwnerId());
      service.setServiceName(form.getServiceName());
      service.setDescription(form.getDescription());
      service.setEndpoints(form.getEndpoints());
      service.setProductId(form.getProductId());
      service.setViSite(_siteId);
      _legacy.put(service.getServiceId(), service);
      return service;
   }

   private synchronized void update(Service service) throws EntryNotFoundFault {
      Service old = _legacy.get(service.getServiceId());
      if (old == null) {
         EntryNotFoundFault fault = new EntryNotFoundFault();
         fault.setName(service.getServiceId());
         throw fault;
      }
      if (!old.getType().equals(service.getType())) {
         throw new SecurityError();   // a service keeps its type
      }
      service.setViSite(_siteId);
      _legacy.put(service.getServiceId(), service);
   }

   private synchronized Service findService(String serviceId) {
      Service service = _legacy.get(serviceId);
      if (service == null) {
         throw new InvalidArgument("serviceId");   // an unknown id
      }
      return service;
   }

   private synchronized void unregister(String serviceId) throws EntryNotFoundFault {
      if (_legacy.remove(serviceId) == null) {
         EntryNotFoundFault fault = new EntryNotFoundFault();
         fault.setName(serviceId);
         throw fault;
      }
   }

   private synchronized Service[] find(SearchCriteria criteria) {
      List<Service> result = new ArrayList<Service>();
      for (Service service : _legacy.values()) {
         if (criteria == null || (criteria.getServiceType() == null
               || criteria.getServiceType().equals(service.getType()))
               && (criteria.getViSite() == null || criteria.getViSite().equalsIgnoreCase(_siteId))
               && (criteria.getEndpointProtocol() == null || service.getEndpoints() != null
                     && Arrays.stream(service.getEndpoints()).anyMatch(
                           ep -> criteria.getEndpointProtocol().equals(ep.getProtocol())))) {
            result.add(service);
         }
      }
      return result.toArray(new Service[0]);
   }

   private static boolean matches(Info info, Filter f) {
      if (f == null) {
         return true;
      }
      if (!same(f.getSiteId() != null ? f.getSiteId().toLowerCase() : null, info.getSiteId())
            || !same(f.getNodeId(), info.getNodeId())) {
         return false;
      }
      if (f.getServiceType() != null
            && (!same(f.getServiceType().getProduct(), info.getServiceType().getProduct())
                  || !same(f.getServiceType().getType(), info.getServiceType().getType()))) {
         return false;
      }
      if (f.getEndpointType() == null && f.getEndpointTrustAnchor() == null) {
         return true;
      }
      for (Endpoint ep : endpoints(info)) {
         boolean type = f.getEndpointType() == null
               || same(f.getEndpointType().getProtocol(), ep.getEndpointType().getProtocol())
                     && same(f.getEndpointType().getType(), ep.getEndpointType().getType());
         boolean anchor = f.getEndpointTrustAnchor() == null || ep.getSslTrust() != null
               && Arrays.asList(ep.getSslTrust()).contains(f.getEndpointTrustAnchor());
         if (type && anchor) {
            return true;
         }
      }
      return false;
   }

   /** A filter value left unset or empty matches every value. */
   private static boolean same(String wanted, String value) {
      return wanted == null || wanted.isEmpty() || wanted.equals(value);
   }

   private static Endpoint[] endpoints(Info info) {
      return info.getServiceEndpoints() != null ? info.getServiceEndpoints() : new Endpoint[0];
   }

   private static void copy(MutableServiceInfo from, MutableServiceInfo to) {
      to.setServiceVersion(from.getServiceVersion());
      to.setVendorNameResourceKey(from.getVendorNameResourceKey());
      to.setVendorNameDefault(from.getVendorNameDefault());
      to.setVendorProductInfoResourceKey(from.getVendorProductInfoResourceKey());
      to.setVendorProductInfoDefault(from.getVendorProductInfoDefault());
      to.setServiceEndpoints(from.getServiceEndpoints());
      to.setServiceAttributes(from.getServiceAttributes());
      to.setServiceNameResourceKey(from.getServiceNameResourceKey());
      to.setServiceNameDefault(from.getServiceNameDefault());
      to.setServiceDescriptionResourceKey(from.getServiceDescriptionResourceKey());
      to.setServiceDescriptionDefault(from.getServiceDescriptionDefault());
   }

   /**
    * {@code LookupServer [site-id [service-id spec-file]...]}: registers the services of the spec
    * files (the format of {@code LsTool register}), prints the lookup URL and serves until killed.
    */
   public static void main(String[] args) throws Exception {
      LookupServer server = start(args.length > 0 ? args[0] : "default-site");
      for (int i = 1; i + 1 < args.length; i += 2) {
         Properties spec = new Properties();
         try (Reader in = Files.newBufferedReader(Paths.get(args[i + 1]))) {
            spec.load(in);
         }
         server.create(args[i], LookupSpecFactory.createCreateSpec(spec));
      }
      System.out.println(server.uri());
      Thread.currentThread().join();
   }
}

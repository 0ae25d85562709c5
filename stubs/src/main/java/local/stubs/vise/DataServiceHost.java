package local.stubs.vise;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.security.ClientSessionEndListener;
import com.vmware.vise.usersession.ServerInfo;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.data.VimObjectReferenceService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Stand-in: the web-client platform that hosts a data plug-in of the older property-adapter form.
 * It logs in to one management server over the project's vmomi client, offers the platform
 * services a plug-in's Spring beans take (userSessionService, vimObjectReferenceService,
 * dataServiceExtensionRegistry), loads the plug-in's Spring context beside them, and passes
 * property requests to the adapter registered for the object's type. One client session.
 * <p>
 * Usage: DataServiceHost SDK_URL USER PASSWORD PLUGIN_CONTEXT HOST_SYSTEM_ID PROPERTY [PARAMETER ...]
 * prints the property's value.
 */
public class DataServiceHost implements DataServiceExtensionRegistry, UserSessionService,
      VimObjectReferenceService, AutoCloseable {

   private final Map<String, PropertyProviderAdapter> _adapters = new ConcurrentHashMap<String, PropertyProviderAdapter>();
   private final UserSession _session = new UserSession();
   private final Client _client;
   private final String _serviceGuid;
   private GenericXmlApplicationContext _context;

   public DataServiceHost(URI sdk, String user, String password) throws Exception {
      _client = Client.Factory.createClient(sdk, version5.class,
            EvdatixContext.createContext(new String[] { "com.vmware.vim.binding.vim" }, true), null);
      ServiceInstance si = _client.createStub(ServiceInstance.class, new ManagedObjectReference("ServiceInstance", "ServiceInstance"));
      SessionManager sessions = _client.createStub(SessionManager.class, si.retrieveContent().getSessionManager());
      sessions.login(user, password, null);
      _serviceGuid = UUID.randomUUID().toString();
      VimSessionUtil.registerService(_serviceGuid, new Connection());
      ServerInfo server = new ServerInfo();
      server.name = sdk.getHost();
      server.serviceGuid = _serviceGuid;
      _session.clientId = UUID.randomUUID().toString();
      _session.serversInfo = new ServerInfo[] { server };
   }

   /** Loads a plug-in's Spring context (a "classpath:" resource or a file) with the platform's beans. */
   public DataServiceHost load(String pluginContext) {
      _context = new GenericXmlApplicationContext();
      _context.getBeanFactory().registerSingleton("userSessionService", this);
      _context.getBeanFactory().registerSingleton("vimObjectReferenceService", this);
      _context.getBeanFactory().registerSingleton("dataServiceExtensionRegistry", this);
      _context.load(pluginContext.contains(":") ? pluginContext : "file:" + pluginContext);
      _context.refresh();
      return this;
   }

   /** A reference to a managed object of the connected server. */
   public ManagedObjectReference reference(String type, String id) {
      return new ManagedObjectReference(type, id, _serviceGuid);
   }

   /** Asks the adapter of the object's type for one property, with the given parameters. */
   public ResultSet getProperty(ManagedObjectReference object, String property, List<String> parameters) {
      PropertyProviderAdapter adapter = _adapters.get(object.getType());
      if (adapter == null) {
         throw new IllegalArgumentException("No adapter for " + object.getType());
      }
      PropertySpec spec = new PropertySpec();
      spec.type = object.getType();
      spec.propertyNames = new String[] { property };
      ParameterSpec parameter = new ParameterSpec();
      parameter.propertyName = property;
      parameter.parameter = new ArrayList<String>(parameters);
      spec.parameters = new ParameterSpec[] { parameter };
      PropertyRequestSpec request = new PropertyRequestSpec();
      request.objects = new Object[] { object };
      request.properties = new PropertySpec[] { spec };
      return adapter.getProperties(request);
   }

   /** A bean of the loaded plug-in context. */
   public Object getBean(String name) {
      return _context.getBean(name);
   }

   public String getClientId() {
      return _session.clientId;
   }

   /** Ends the client session: the plug-in's session-end listeners are told, then the server logs out. */
   @Override
   public void close() {
      if (_context != null) {
         for (ClientSessionEndListener listener : _context.getBeansOfType(ClientSessionEndListener.class).values()) {
            listener.sessionEnded(_session.clientId);
         }
         _context.close();
      }
      VimSessionUtil.unregisterService(_serviceGuid);
      _client.shutdown();
   }

   @Override
   public void registerDataAdapter(PropertyProviderAdapter adapter, TypeInfo[] providedTypes) {
      for (TypeInfo type : providedTypes) {
         _adapters.put(type.type, adapter);
      }
   }

   @Override
   public UserSession getUserSession() {
      return _session;
   }

   @Override
   public String getUid(Object reference) {
      ManagedObjectReference ref = (ManagedObjectReference) reference;
      return "urn:vmomi:" + ref.getType() + ":" + ref.getValue() + ":" + ref.getServerGuid();
   }

   @Override
   public String getUid(Object reference, boolean ignoreNotFound) {
      return getUid(reference);
   }

   @Override
   public Object getReference(String uid) {
      String[] parts = uid.split(":");
      return new ManagedObjectReference(parts[2], parts[3], parts[4]);
   }

   @Override
   public Object getReference(String uid, boolean ignoreNotFound) {
      return getReference(uid);
   }

   @Override
   public String getResourceObjectType(Object reference) {
      return ((ManagedObjectReference) reference).getType();
   }

   @Override
   public String getServerGuid(Object reference) {
      return ((ManagedObjectReference) reference).getServerGuid();
   }

   @Override
   public String getValue(Object reference) {
      return ((ManagedObjectReference) reference).getValue();
   }

   /** The platform's connection to the server, as plug-ins reach it through VimSessionUtil. */
   private final class Connection implements VcService {
      @Override
      public InternalServiceInstanceContent getServiceInstanceContent() {
         return _client.createStub(ServiceInstance.class, new ManagedObjectReference("ServiceInstance", "ServiceInstance"))
               .retrieveInternalContent();
      }

      @Override
      public ManagedObject getManagedObject(ManagedObjectReference moRef) {
         try {
            @SuppressWarnings("unchecked")
            Class<? extends ManagedObject> type = (Class<? extends ManagedObject>) Class
                  .forName("com.vmware.vim.binding.vim." + moRef.getType());
            return _client.createStub(type, moRef);
         } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unknown managed object type " + moRef.getType(), e);
         }
      }

      @Override
      public Client getVmomiClient() {
         return _client;
      }
   }

   public static void main(String[] args) throws Exception {
      if (args.length < 6) {
         System.err.println("usage: DataServiceHost SDK_URL USER PASSWORD PLUGIN_CONTEXT HOST_SYSTEM_ID PROPERTY [PARAMETER ...]");
         System.exit(2);
      }
      try (DataServiceHost host = new DataServiceHost(new URI(args[0]), args[1], args[2]).load(args[3])) {
         ResultSet result = host.getProperty(host.reference("HostSystem", args[4]), args[5],
               Arrays.asList(args).subList(6, args.length));
         if (result == null || result.error != null) {
            System.err.println("No result" + (result == null ? "" : ": " + result.error));
            return;
         }
         System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter()
               .writeValueAsString(result.items[0].properties[0].value));
      }
   }
}

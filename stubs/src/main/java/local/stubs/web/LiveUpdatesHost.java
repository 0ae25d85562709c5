package local.stubs.web;

import com.vmware.cdc.vcenter.listener.ChangeNotifierFactory;
import com.vmware.opsmgmt.client.alarms.impl.TriggeredAlarmsUpdatesProcessor;
import com.vmware.opsmgmt.client.alarms.util.ServiceAlarmInfoRetriever;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.host.VimManagementServer;
import com.vmware.vise.messaging.amf.vim.VimAmfProxyRegistrar;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryImpl;
import com.vmware.vise.vim.commons.messaging.AbsoluteDataValuesProvider;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.ChangeNotifierManagerImpl;
import com.vmware.vise.vim.messaging.FilterRegistry;
import com.vmware.vise.vim.messaging.LiveUpdatesSubscriptionController;
import com.vmware.vise.vim.messaging.MonitorImpl;
import com.vmware.vise.vim.messaging.OutboundMessageHandler;
import com.vmware.vise.vim.messaging.UpdatesManager;
import com.vmware.vise.vim.messaging.impl.AlarmChangeListenerImpl;
import com.vmware.vise.vim.messaging.impl.ResourceChangeListenerImpl;
import com.vmware.vise.vim.messaging.marshall.AMF3Marshaller;
import com.vmware.vise.vim.messaging.streams.PropertyCollectorStream;
import com.vmware.vise.vim.messaging.streams.Streams;
import com.vmware.vise.vim.messaging.streams.TaskRegistryStream;
import com.vmware.vise.vim.messaging.websocket.MessageSendingOperations;

import flex.messaging.MessageBroker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import reactor.Environment;

/**
 * Stand-in: the web client's servlet container for live updates. 192's websocket servlet is written
 * to Tomcat 7's own API (org.apache.catalina.websocket, gone since Tomcat 8), while the build's
 * Tomcat is 8.5: Tomcat 7 (the jars the build copies to target/tomcat7, or those that the
 * property tomcat7.lib names) and the servlet's two classes are loaded by a loader of their own, on
 * the shared servlet API, Spring and live-update code. It serves the servlet at /live (its context:
 * live-updates-socket.xml) and a login at /login that keeps the management server's connection for
 * the session and answers the session's id.
 * Usage: LiveUpdatesHost INVENTORY_FILE USER PASSWORD — starts the management-server stand-in on the
 * file, prints the host's URL, then reads lines "ALARM_ID ENTITY_TYPE:ID STATUS" (green, yellow, red,
 * gray) from standard input, each setting that alarm's triggered state on the root folder.
 */
public final class LiveUpdatesHost implements AutoCloseable {

   /** What the servlet's context (live-updates-socket.xml) is made from. */
   private static volatile VcService _vc;
   private static volatile ClassPathXmlApplicationContext _plugins;

   private final Object _tomcat;
   /** http://127.0.0.1:port */
   public final String origin;

   private LiveUpdatesHost(Object tomcat, String origin) {
      _tomcat = tomcat;
      this.origin = origin;
   }

   public static AMF3Marshaller marshaller() {
      return new AMF3Marshaller(registry(_vc));
   }

   /** A client's pipeline, made in the client's scope: the alarms of the property collector's stream. */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public static LiveUpdatesSubscriptionController subscriptionController(
         MessageSendingOperations messageTemplate) throws Exception {
      LinkedVcGroupRegistry registry = registry(_vc);
      Map<String, String> settings = Collections.singletonMap("live.updates.alarms.pc.enabled", "true");
      TriggeredAlarmsUpdatesProcessor alarms = new TriggeredAlarmsUpdatesProcessor(settings::get,
            _plugins.getBean("queryExecutor", QueryExecutor.class),
            objects -> QueryUtil.buildQuerySpec(objects, new String[0]));
      alarms.setServiceAlarmInfoRetriever(
            new ServiceAlarmInfoRetriever(_plugins.getBean("dataService", DataService.class)));
      Streams streams = new Streams(new PropertyCollectorStream(Collections.singletonList(alarms),
            Environment.get()), new TaskRegistryStream(PartialUpdate::empty, Environment.get()), null, null);
      ChangeNotifierManagerImpl notifiers = new ChangeNotifierManagerImpl(settings::get,
            new ChangeNotifierFactory(), registry, () -> (AlarmChangeListenerImpl) null,
            () -> (ResourceChangeListenerImpl) null);
      notifiers.startup();
      MonitorImpl monitor = new MonitorImpl(new UpdatesManager(streams, registry, notifiers,
            new FilterRegistry(), settings::get), new OutboundMessageHandler(messageTemplate));
      monitor.init();
      Map<String, List<AbsoluteDataValuesProvider<?>>> initialValues = (Map) Collections.singletonMap(
            "/topic/alarms", Collections.singletonList(_plugins.getBean("alarmAbsoluteDataValueProvider")));
      return new LiveUpdatesSubscriptionController(monitor, initialValues, notifiers);
   }

   private static LinkedVcGroupRegistry registry(VcService vc) {
      return new LinkedVcGroupRegistryImpl(Collections.singletonList(
            new LinkedVcGroup(vc, Collections.singletonList(vc.getServiceGuid()))));
   }

   /** The AMF proxies and the message broker that the marshaller writes through. */
   public static void amf(DataService dataService) {
      VimAmfProxyRegistrar.newInstance(null, dataService);
      Environment.initializeIfEmpty();
      if (MessageBroker.getMessageBroker("_messageBroker") == null) {
         MessageBroker broker = new MessageBroker(false, "_messageBroker");
         broker.createEndpoint("secure-amf", "https://127.0.0.1/messagebroker/amfsecure",
               "flex.messaging.endpoints.SecureAMFEndpoint");
         broker.setLoginManager(new flex.messaging.security.LoginManager());
         broker.setRedeployManager(new flex.messaging.util.RedeployManager());
         broker.start();
      }
   }

   /** The host's login, as far as the socket needs it: the session's client keeps the connection. */
   public static final class LoginServlet extends HttpServlet {
      private static final long serialVersionUID = 1L;

      @Override
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
         SessionUtil.setData("vise.host.connection", _vc, SessionUtil.getClientId(req.getSession()));
         resp.getWriter().write(req.getSession().getId());
      }
   }

   /**
    * Tomcat 7 and the servlet's classes first, from their own jars and folder; all else (the
    * servlet API, Spring, the live-update code) from the parent.
    */
   static final class Tomcat7Loader extends URLClassLoader {
      Tomcat7Loader(URL[] urls, ClassLoader parent) {
         super(urls, parent);
      }

      private static boolean own(String name) {
         return name.matches("org[./]apache[./](catalina|coyote|tomcat|juli|naming)[./].*")
               || name.startsWith("com.vmware.vise.vim.messaging.websocket.tomcat.");
      }

      @Override
      protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
         if (!own(name)) {
            return super.loadClass(name, resolve);
         }
         synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            return loaded != null ? loaded : findClass(name);
         }
      }

      @Override
      public URL getResource(String name) {
         URL own = own(name) ? findResource(name) : null;
         return own != null ? own : super.getResource(name);
      }
   }

   /** The folder or jar a resource of the class path stands in. */
   private static URL root(String resource) throws Exception {
      String url = LiveUpdatesHost.class.getClassLoader().getResource(resource).toString();
      url = url.startsWith("jar:") ? url.substring(4, url.indexOf("!/")) : url.substring(0, url.length() - resource.length());
      return new URL(url);
   }

   private static Object call(Object target, String method, Class<?>[] types, Object... args) throws Exception {
      Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
      return type.getMethod(method, types).invoke(target instanceof Class ? null : target, args);
   }

   /** Serves the login and the websocket servlet on an embedded Tomcat 7, 127.0.0.1, any free port. */
   public static LiveUpdatesHost start(VcService vc, ClassPathXmlApplicationContext plugins) throws Exception {
      _vc = vc;
      _plugins = plugins;
      amf(plugins.getBean("dataService", DataService.class));
      List<URL> urls = new ArrayList<URL>();
      urls.add(root("com/vmware/vise/vim/messaging/websocket/tomcat/LiveUpdatesSocketServlet.class"));
      try (DirectoryStream<Path> jars = Files.newDirectoryStream(
            Paths.get(System.getProperty("tomcat7.lib", "target/tomcat7")), "*.jar")) {
         for (Path jar : jars) {
            urls.add(jar.toUri().toURL());
         }
      }
      ClassLoader loader = new Tomcat7Loader(urls.toArray(new URL[0]), LiveUpdatesHost.class.getClassLoader());
      Class<?> tomcatType = loader.loadClass("org.apache.catalina.startup.Tomcat");
      Class<?> contextType = loader.loadClass("org.apache.catalina.Context");
      String base = Files.createTempDirectory("tomcat7").toString();
      Object tomcat = tomcatType.getConstructor().newInstance();
      call(tomcat, "setBaseDir", new Class<?>[] { String.class }, base);
      call(tomcat, "setPort", new Class<?>[] { int.class }, 0);
      Object connector = call(tomcat, "getConnector", new Class<?>[0]);
      call(connector, "setProperty", new Class<?>[] { String.class, String.class }, "address", "127.0.0.1");
      Object context = call(tomcat, "addContext", new Class<?>[] { String.class, String.class }, "", base);
      call(context, "setParentClassLoader", new Class<?>[] { ClassLoader.class }, loader);
      call(tomcatType, "addServlet", new Class<?>[] { contextType, String.class, Servlet.class }, context,
            "login", new LoginServlet());
      Object socketServlet = call(tomcatType, "addServlet",
            new Class<?>[] { contextType, String.class, String.class }, context, "liveUpdates",
            "com.vmware.vise.vim.messaging.websocket.tomcat.LiveUpdatesSocketServlet");
      call(socketServlet, "addInitParameter", new Class<?>[] { String.class, String.class }, "contextClass",
            "org.springframework.web.context.support.XmlWebApplicationContext");
      call(socketServlet, "addInitParameter", new Class<?>[] { String.class, String.class },
            "contextConfigLocation", "classpath:live-updates-socket.xml");
      call(socketServlet, "setLoadOnStartup", new Class<?>[] { int.class }, 1);
      call(context, "addServletMapping", new Class<?>[] { String.class, String.class }, "/login", "login");
      call(context, "addServletMapping", new Class<?>[] { String.class, String.class }, "/live", "liveUpdates");
      call(tomcat, "start", new Class<?>[0]);
      return new LiveUpdatesHost(tomcat, "http://127.0.0.1:" + call(connector, "getLocalPort", new Class<?>[0]));
   }

   @Override
   public void close() throws Exception {
      call(_tomcat, "stop", new Class<?>[0]);
   }

   public static void main(String[] args) throws Exception {
      if (args.length < 3) {
         System.err.println("usage: LiveUpdatesHost <inventory file> <user> <password>");
         System.exit(2);
      }
      Inventory inventory = Inventory.load(Paths.get(args[0]));
      ManagedObjectReference root = Inventory.ref("Folder", "group-d1");
      // as a server with no alarm triggered: an empty list, not an unset property
      inventory.set(root, "triggeredAlarmState", new AlarmState[0]);
      VimServer server = VimServer.start(inventory);
      LiveUpdatesHost host = start((VcService) new VimManagementServer(server.sdkUri()).login(args[1], args[2]),
            new ClassPathXmlApplicationContext("vise-host.xml", "vise-plugins-alarms.xml"));
      System.out.println(host.origin);
      Map<String, AlarmState> triggered = new LinkedHashMap<String, AlarmState>();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null;) {
         String[] words = line.trim().split("\\s+");
         if (words.length != 3 || words[1].indexOf(':') < 0
               || !words[2].matches("green|yellow|red|gray")) {
            System.err.println("expected: <alarm id> <entity type>:<id> <green|yellow|red|gray>");
            continue;
         }
         AlarmState state = new AlarmState();
         state.alarm = Inventory.ref("Alarm", words[0]);
         state.entity = Inventory.ref(words[1].substring(0, words[1].indexOf(':')),
               words[1].substring(words[1].indexOf(':') + 1));
         state.key = state.alarm.getValue() + "." + state.entity.getValue();
         state.overallStatus = ManagedEntity.Status.valueOf(words[2]);
         state.time = Calendar.getInstance();
         state.acknowledged = false;
         triggered.put(state.key, state);
         inventory.set(root, "triggeredAlarmState", triggered.values().toArray(new AlarmState[0]));
      }
   }
}

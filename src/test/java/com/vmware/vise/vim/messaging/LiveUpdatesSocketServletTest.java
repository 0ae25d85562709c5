package com.vmware.vise.vim.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.cdc.vcenter.listener.ChangeNotifierFactory;
import com.vmware.opsmgmt.client.alarms.impl.TriggeredAlarmsUpdatesProcessor;
import com.vmware.opsmgmt.client.alarms.util.ServiceAlarmInfoRetriever;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.host.VimManagementServer;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryImpl;
import com.vmware.vise.vim.commons.messaging.AbsoluteDataValuesProvider;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.context.support.ClientIdHolder;
import com.vmware.vise.vim.messaging.impl.AlarmChangeListenerImpl;
import com.vmware.vise.vim.messaging.impl.ResourceChangeListenerImpl;
import com.vmware.vise.vim.messaging.marshall.AMF3Marshaller;
import com.vmware.vise.vim.messaging.streams.PropertyCollectorStream;
import com.vmware.vise.vim.messaging.streams.Streams;
import com.vmware.vise.vim.messaging.streams.TaskRegistryStream;
import com.vmware.vise.vim.messaging.websocket.MessageSendingOperations;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.net.http.WebSocketHandshakeException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import reactor.Environment;

/**
 * 192's websocket servlet on the container whose API it is written for, an embedded Tomcat 7
 * (org.apache.catalina.websocket, gone since Tomcat 8). The build puts Tomcat 8.5 first, so Tomcat
 * 7 and the servlet's two classes are loaded by a loader of their own, on the shared servlet API
 * and Spring. A JDK websocket client subscribes to /topic/alarms and gets the alarm the
 * management-server stand-in holds, then the change of it.
 */
class LiveUpdatesSocketServletTest {

   /** What the servlet's context (live-updates-socket.xml) is made from. */
   private static volatile VcService _vc;
   private static volatile ClassPathXmlApplicationContext _plugins;

   public static AMF3Marshaller marshaller() {
      return new AMF3Marshaller(registry(_vc));
   }

   /** A client's pipeline, as LiveUpdatesTest builds it, made in the client's scope. */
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
    * servlet API, Spring, the live-update code) from the test's loader.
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

   /** The folder or jar a resource of the test's class path stands in. */
   private static URL root(String resource) throws Exception {
      String url = LiveUpdatesSocketServletTest.class.getClassLoader().getResource(resource).toString();
      url = url.startsWith("jar:") ? url.substring(4, url.indexOf("!/")) : url.substring(0, url.length() - resource.length());
      return new URL(url);
   }

   private static Object call(Object target, String method, Class<?>[] types, Object... args) throws Exception {
      Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
      return type.getMethod(method, types).invoke(target instanceof Class ? null : target, args);
   }

   /** Frames of the socket, each whole. */
   static final class Listener implements WebSocket.Listener {
      final BlockingQueue<String> frames = new LinkedBlockingQueue<String>();
      final java.util.concurrent.CompletableFuture<Integer> closed = new java.util.concurrent.CompletableFuture<Integer>();
      private final StringBuilder part = new StringBuilder();

      @Override
      public CompletionStage<?> onClose(WebSocket socket, int statusCode, String reason) {
         closed.complete(statusCode);
         return null;
      }

      @Override
      public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
         part.append(data);
         if (last) {
            frames.add(part.toString());
            part.setLength(0);
         }
         socket.request(1);
         return null;
      }
   }

   /** The next frame whose first item's alarm has this status. */
   private static Map<String, Object> next(Listener listener, String status) throws Exception {
      long end = System.currentTimeMillis() + 15000;
      while (System.currentTimeMillis() < end) {
         String frame = listener.frames.poll(500, TimeUnit.MILLISECONDS);
         if (frame != null) {
            Map<String, Object> update = LiveUpdatesTest.read(frame);
            Object[] items = LiveUpdatesTest.array(update.get("updates"));
            @SuppressWarnings("unchecked")
            Map<String, Object> data = items.length == 0 ? null
                  : (Map<String, Object>) ((Map<String, Object>) items[0]).get("data");
            if (data != null && status.equals(String.valueOf(data.get("overallStatus")))) {
               return update;
            }
         }
      }
      throw new AssertionError("no frame with a " + status + " alarm");
   }

   @Test
   void aClientSubscribesOverTheSocketAndGetsTheServersAlarmThenItsChange() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret", "about.version = 6.0.0",
            "[HostSystem host-10]", "name = esx-1", "parent = Folder:group-d1",
            "[Alarm alarm-1]"));
      ManagedObjectReference alarm = Inventory.ref("Alarm", "alarm-1");
      ManagedObjectReference host = Inventory.ref("HostSystem", "host-10");
      ManagedObjectReference root = Inventory.ref("Folder", "group-d1");
      AlarmInfo cpu = new AlarmInfo();
      cpu.name = "Host CPU";
      cpu.description = "CPU usage";
      cpu.alarm = alarm;
      cpu.entity = host;
      inventory.set(alarm, "info", cpu);
      AlarmState state = new AlarmState();
      state.key = "alarm-1.host-10";
      state.entity = host;
      state.alarm = alarm;
      state.overallStatus = ManagedEntity.Status.yellow;
      state.time = Calendar.getInstance();
      state.acknowledged = false;
      inventory.set(root, "triggeredAlarmState", new AlarmState[] { state });

      Path base = Files.createTempDirectory("tomcat7");
      Object tomcat = null;
      String sessionId = null;
      try (VimServer server = VimServer.start(inventory);
            ClassPathXmlApplicationContext plugins = new ClassPathXmlApplicationContext(
                  "vise-host.xml", "vise-plugins-alarms.xml")) {
         _vc = (VcService) new VimManagementServer(server.sdkUri()).login("admin", "secret");
         _plugins = plugins;
         LiveUpdatesTest.amf(plugins.getBean("dataService", DataService.class));

         URL catalina = root("org/apache/catalina/websocket/WebSocketServlet.class");
         List<URL> urls = new java.util.ArrayList<URL>();
         urls.add(root("com/vmware/vise/vim/messaging/websocket/tomcat/LiveUpdatesSocketServlet.class"));
         for (String jar : new String[] { "catalina", "coyote", "util", "juli", "api" }) {
            urls.add(new URL(catalina.toString().replace("tomcat-catalina", "tomcat-" + jar)));
         }
         ClassLoader loader = new Tomcat7Loader(urls.toArray(new URL[0]), getClass().getClassLoader());
         Class<?> tomcatType = loader.loadClass("org.apache.catalina.startup.Tomcat");
         Class<?> contextType = loader.loadClass("org.apache.catalina.Context");
         tomcat = tomcatType.getConstructor().newInstance();
         call(tomcat, "setBaseDir", new Class<?>[] { String.class }, base.toString());
         call(tomcat, "setPort", new Class<?>[] { int.class }, 0);
         Object connector = call(tomcat, "getConnector", new Class<?>[0]);
         call(connector, "setProperty", new Class<?>[] { String.class, String.class }, "address", "127.0.0.1");
         Object context = call(tomcat, "addContext", new Class<?>[] { String.class, String.class }, "",
               base.toString());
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
         String origin = "http://127.0.0.1:" + call(connector, "getLocalPort", new Class<?>[0]);

         HttpClient http = HttpClient.newHttpClient();
         sessionId = http.send(HttpRequest.newBuilder(URI.create(origin + "/login")).build(),
               HttpResponse.BodyHandlers.ofString()).body();
         URI live = URI.create(origin.replace("http:", "ws:") + "/live");

         // a page of another site is refused before the handshake
         CompletionException refused = assertThrows(CompletionException.class, () -> http.newWebSocketBuilder()
               .header("Origin", "http://pages.example").header("Cookie", "JSESSIONID=x")
               .buildAsync(live, new Listener()).join());
         assertEquals(403, ((WebSocketHandshakeException) refused.getCause()).getResponse().statusCode());

         Listener listener = new Listener();
         WebSocket socket = http.newWebSocketBuilder().header("Origin", origin)
               .header("Cookie", "JSESSIONID=" + sessionId).buildAsync(live, listener).join();
         socket.sendText("destination:/topic/alarms", true).join();

         // the answer: the topic's initial values, the alarm the server holds
         Map<String, Object> initial = next(listener, "yellow");
         assertEquals("/topic/alarms", initial.get("destination"));
         assertEquals(Boolean.TRUE, ((Map<?, ?>) initial.get("metadata")).get("absoluteDataValue"));

         // the server's alarm turns red: a frame of the property collector's stream
         AlarmState red = new AlarmState();
         red.key = state.key;
         red.entity = host;
         red.alarm = alarm;
         red.overallStatus = ManagedEntity.Status.red;
         red.time = Calendar.getInstance();
         red.acknowledged = false;
         inventory.set(root, "triggeredAlarmState", new AlarmState[] { red });
         Map<String, Object> changed = next(listener, "red");
         assertEquals("/topic/alarms", changed.get("destination"));
         assertEquals(Boolean.FALSE, changed.get("isDelta"));

         // the servlet's side closes too (and unregisters the socket from the message template)
         socket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
         assertEquals(WebSocket.NORMAL_CLOSURE, listener.closed.get(10, TimeUnit.SECONDS));
      } finally {
         if (tomcat != null) {
            call(tomcat, "stop", new Class<?>[0]);
         }
         if (sessionId != null) {
            SessionUtil.removeData(sessionId);
         }
         ClientIdHolder.resetClientId();
      }
   }
}

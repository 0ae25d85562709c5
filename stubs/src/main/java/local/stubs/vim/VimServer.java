package local.stubs.vim;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.vmomi.core.types.ComplexType;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;

import local.stubs.soap.SoapEndpoint;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in: the management server, for tests and the README's examples. One server for the whole
 * build: it answers the SOAP wire protocol at {@code /sdk} on 127.0.0.1 and an ephemeral port,
 * reading requests with the project's core unmarshaller and writing answers with the core
 * marshaller (through {@link SoapEndpoint}), so every client flavour meets the same one. It serves
 * an {@link Inventory} (written by the test or read from a file), the service content, log-in and
 * log-out, and the property collector ({@link PropertyCollectorHandlers}).
 *
 * <p>More calls: {@code VimServer.register("QueryPerf", request -> ...)} from a class of one's own;
 * a class put in the package {@code local.stubs.vim.handlers} is loaded (its static initializer
 * run) before the first server starts, so it can register its calls there. A call whose binding
 * method does not carry the privilege {@code System.Anonymous} needs a logged-in session.
 */
public class VimServer implements AutoCloseable {

   public static final String SDK_PATH = "/sdk";

   /** The handlers' package scanned at the first start. */
   public static final String HANDLERS_PACKAGE = "local.stubs.vim.handlers";

   /** Answers one operation: returns its result (null for none) or throws its fault. */
   public interface Handler {
      Object handle(Request request) throws Exception;
   }

   /** A call as a handler sees it. */
   public static final class Request {
      public final VimServer server;
      public final ManagedObjectReference target;
      public final Map<String, Object> args;
      private final SoapEndpoint.Call _call;

      Request(VimServer server, SoapEndpoint.Call call) {
         this.server = server;
         this.target = call.target;
         this.args = call.args;
         _call = call;
      }

      @SuppressWarnings("unchecked")
      public <T> T arg(String name) {
         return (T) args.get(name);
      }

      public Inventory inventory() {
         return server._inventory;
      }

      /** The caller's session, or null before log-in. */
      public UserSession session() {
         return _call.sessionId == null ? null : server._sessions.get(_call.sessionId);
      }

      /** The session cookie the caller sent, or null. */
      public String sessionId() {
         return _call.sessionId;
      }

      void startSession(String id) {
         _call.startSession(id);
      }

      /** The subject (NameID) of the SAML token in the request's security header, or null. */
      public String tokenSubject() {
         return _call.tokenSubject;
      }
   }

   private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<String, Handler>();
   private static final Set<VimServer> RUNNING = ConcurrentHashMap.newKeySet();
   private static boolean _extensionsLoaded;

   static {
      SessionHandlers.install();
      PropertyCollectorHandlers.install();
   }

   /**
    * Adds (or replaces) the handler of an operation, by its wire name, for every server, the
    * running ones included.
    */
   public static void register(String operation, Handler handler) {
      HANDLERS.put(operation, handler);
      for (VimServer server : RUNNING) {
         server.bind(operation, handler);
      }
   }

   private final Inventory _inventory;
   private final SoapEndpoint _endpoint;
   private final HttpServer _http;
   private final ExecutorService _executor = Executors.newCachedThreadPool(r -> {
      Thread thread = new Thread(r, "vim-standin");
      thread.setDaemon(true);
      return thread;
   });
   private final KeyStore _keyStore;
   final Map<String, UserSession> _sessions = new ConcurrentHashMap<String, UserSession>();
   final Map<String, Object> _state = new ConcurrentHashMap<String, Object>();
   private final ServiceInstanceContent _content;

   private VimServer(Inventory inventory, boolean https) throws Exception {
      loadExtensions();
      _inventory = inventory;
      _endpoint = new SoapEndpoint(new String[] { "com.vmware.vim.binding.vim", "com.vmware.vim.binding.vpx" },
            versions.VIM_VERSION_NEWEST).speak("com.vmware.vim.binding.vpx",
                  com.vmware.vim.binding.vpx.version.versions.VPX_VERSION_NEWEST);
      _content = content(inventory);
      _inventory.set(Inventory.ref("ServiceInstance", "ServiceInstance"), "content", _content);
      for (Map.Entry<String, Handler> e : HANDLERS.entrySet()) {
         bind(e.getKey(), e.getValue());
      }
      InetSocketAddress address = new InetSocketAddress("127.0.0.1", 0);
      if (https) {
         _keyStore = makeKeyStore(ALIAS, PASSWORD);
         KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
         keys.init(_keyStore, PASSWORD);
         SSLContext ssl = SSLContext.getInstance("TLS");
         ssl.init(keys.getKeyManagers(), null, null);
         HttpsServer server = HttpsServer.create(address, 0);
         server.setHttpsConfigurator(new HttpsConfigurator(ssl));
         _http = server;
      } else {
         _keyStore = null;
         _http = HttpServer.create(address, 0);
      }
      _http.createContext(SDK_PATH, _endpoint);
      _http.setExecutor(_executor);
      _http.start();
      RUNNING.add(this);
   }

   /** Starts a plain-HTTP server on 127.0.0.1 and an ephemeral port. */
   public static VimServer start(Inventory inventory) throws Exception {
      return new VimServer(inventory, false);
   }

   public static VimServer start(Path inventoryFile) throws Exception {
      return start(Inventory.load(inventoryFile));
   }

   /** Starts an HTTPS server with a certificate made now; {@link #trustStore()} trusts it. */
   public static VimServer startHttps(Inventory inventory) throws Exception {
      return new VimServer(inventory, true);
   }

   public int port() {
      return _http.getAddress().getPort();
   }

   /** The SDK address, e.g. http://127.0.0.1:40123/sdk. */
   public URI sdkUri() {
      return URI.create((_keyStore != null ? "https" : "http") + "://127.0.0.1:" + port() + SDK_PATH);
   }

   public Inventory inventory() {
      return _inventory;
   }

   public ServiceInstanceContent content() {
      return _content;
   }

   /** Per-server state that handlers keep (filters, counters ...), by a key of their own. */
   @SuppressWarnings("unchecked")
   public <T> T state(String key, java.util.function.Supplier<T> initial) {
      return (T) _state.computeIfAbsent(key, k -> initial.get());
   }

   /** A trust store holding the HTTPS certificate; null for a plain-HTTP server. */
   public KeyStore trustStore() throws Exception {
      if (_keyStore == null) {
         return null;
      }
      KeyStore trust = KeyStore.getInstance("PKCS12");
      trust.load(null, null);
      Certificate cert = _keyStore.getCertificate(ALIAS);
      trust.setCertificateEntry(ALIAS, cert);
      return trust;
   }

   /** The sessions logged in now, by key. */
   public Map<String, UserSession> sessions() {
      return Collections.unmodifiableMap(_sessions);
   }

   @Override
   public void close() {
      RUNNING.remove(this);
      _inventory.wake();
      _http.stop(0);
      _executor.shutdownNow();
   }

   private void bind(String operation, Handler handler) {
      _endpoint.register(operation, call -> {
         checkAccess(operation, call);
         return handler.handle(new Request(this, call));
      });
   }

   /** A call needs a session unless its binding method is open to anonymous callers. */
   private void checkAccess(String operation, SoapEndpoint.Call call) throws Exception {
      ManagedObjectType type = (ManagedObjectType) TypeBuilder.typeOfWsdlName(call.target.getType());
      ManagedMethod method = type == null ? null : type.getMethod(operation);
      privilege privilege = method == null ? null : method.getMethod().getAnnotation(privilege.class);
      String privilegeId = privilege != null && privilege.value().length > 0 ? privilege.value()[0]
            : "System.View";
      if (!"System.Anonymous".equals(privilegeId)
            && (call.sessionId == null || !_sessions.containsKey(call.sessionId))) {
         throw new NotAuthenticated(call.target, privilegeId, null);
      }
      if (!_inventory.contains(call.target) && !isSessionObject(call.target)) {
         throw new ManagedObjectNotFound(call.target);
      }
   }

   /** Objects that live in the handlers' state rather than the inventory (filters, views ...). */
   private boolean isSessionObject(ManagedObjectReference ref) {
      return _state.containsKey("object:" + Inventory.key(ref));
   }

   /** Marks an object that a handler made (a filter, a view) as one calls may be made on. */
   public void addSessionObject(ManagedObjectReference ref) {
      _state.put("object:" + Inventory.key(ref), ref);
   }

   public void removeSessionObject(ManagedObjectReference ref) {
      _state.remove("object:" + Inventory.key(ref));
   }

   UserSession login(String userName, String password, String locale) throws InvalidLogin {
      String expected = _inventory.users().get(userName);
      if (expected == null || !expected.equals(password)) {
         throw new InvalidLogin();
      }
      return newSession(userName, locale);
   }

   /** Opens a session for a user the caller has authenticated another way (a token, a certificate). */
   public UserSession newSession(String userName, String locale) {
      UserSession session = new UserSession();
      session.setKey(UUID.randomUUID().toString());
      session.setUserName(userName);
      session.setFullName(userName);
      Calendar now = Calendar.getInstance();
      session.setLoginTime(now);
      session.setLastActiveTime(now);
      session.setLocale(locale != null ? locale : "en");
      session.setMessageLocale(locale != null ? locale : "en");
      session.setExtensionSession(false);                // a login marks it when it is an extension's
      _sessions.put(session.getKey(), session);
      return session;
   }

   void logout(String sessionId) {
      if (sessionId != null) {
         _sessions.remove(sessionId);
      }
   }

   private static ServiceInstanceContent content(Inventory inventory) {
      ComplexType type = (ComplexType) TypeBuilder.typeOf(ServiceInstanceContent.class);
      ServiceInstanceContent content = (ServiceInstanceContent) ((DataObjectType) type).newInstance();
      for (String[] builtIn : Inventory.BUILT_IN) {
         if (builtIn[2] != null) {
            type.getProperty(builtIn[2]).set(content, Inventory.ref(builtIn[0], builtIn[1]));
         }
      }
      AboutInfo about = new AboutInfo();
      about.setName("Management server stand-in");
      about.setFullName("Management server stand-in (local)");
      about.setVendor("local");
      about.setVersion("8.0.1");
      about.setBuild("0");
      about.setOsType("linux-x64");
      about.setProductLineId("vpx");
      about.setApiType("VirtualCenter");
      about.setApiVersion("8.0.1.0");
      about.setInstanceUuid(UUID.randomUUID().toString());
      ComplexType aboutType = (ComplexType) TypeBuilder.typeOf(AboutInfo.class);
      for (Map.Entry<String, String> e : inventory.about().entrySet()) {
         aboutType.getProperty(e.getKey()).set(about,
               Inventory.convert(aboutType.getProperty(e.getKey()).getType(), e.getValue()));
      }
      content.setAbout(about);
      return content;
   }

   /** Loads the classes of the handlers' package once, so their static initializers register. */
   private static synchronized void loadExtensions() throws Exception {
      if (_extensionsLoaded) {
         return;
      }
      _extensionsLoaded = true;
      String path = HANDLERS_PACKAGE.replace('.', '/');
      ClassLoader loader = VimServer.class.getClassLoader();
      List<String> names = new ArrayList<String>();
      Enumeration<URL> roots = loader.getResources(path);
      while (roots.hasMoreElements()) {
         URL root = roots.nextElement();
         if ("file".equals(root.getProtocol())) {
            File[] files = new File(root.toURI()).listFiles();
            for (File file : files != null ? files : new File[0]) {
               names.add(file.getName());
            }
         } else if ("jar".equals(root.getProtocol())) {
            Enumeration<JarEntry> entries = ((JarURLConnection) root.openConnection()).getJarFile().entries();
            while (entries.hasMoreElements()) {
               String name = entries.nextElement().getName();
               if (name.startsWith(path + "/") && name.indexOf('/', path.length() + 1) < 0) {
                  names.add(name.substring(path.length() + 1));
               }
            }
         }
      }
      for (String name : names) {
         if (name.endsWith(".class") && !name.contains("$")) {
            Class.forName(HANDLERS_PACKAGE + "." + name.substring(0, name.length() - 6), true, loader);
         }
      }
   }

   private static final String ALIAS = "vim";
   private static final char[] PASSWORD = "changeit".toCharArray();

   /** A new PKCS12 key store with one EC key for localhost and 127.0.0.1, made by the JDK's keytool. */
   public static KeyStore makeKeyStore(String alias, char[] password) throws Exception {
      Path dir = Files.createTempDirectory("vim-standin");
      Path file = dir.resolve("server.p12");
      try {
         String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
         Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", alias, "-keyalg", "EC",
               "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2",
               "-storetype", "PKCS12", "-keystore", file.toString(), "-storepass",
               new String(password)).redirectErrorStream(true).start();
         byte[] output;
         try (InputStream in = p.getInputStream()) {
            output = in.readAllBytes();
         }
         if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + new String(output));
         }
         KeyStore store = KeyStore.getInstance("PKCS12");
         store.load(new ByteArrayInputStream(Files.readAllBytes(file)), password);
         return store;
      } finally {
         Files.deleteIfExists(file);
         Files.deleteIfExists(dir);
      }
   }

   /**
    * Starts a server: {@code VimServer <inventory file> [--https] [handler class ...]}. Prints the
    * SDK address and serves until stopped.
    */
   public static void main(String[] args) throws Exception {
      if (args.length < 1) {
         System.err.println("usage: VimServer <inventory file> [--https] [handler class ...]");
         System.exit(2);
      }
      boolean https = false;
      for (int i = 1; i < args.length; i++) {
         if ("--https".equals(args[i])) {
            https = true;
         } else {
            Class.forName(args[i], true, VimServer.class.getClassLoader());
         }
      }
      Inventory inventory = Inventory.load(Paths.get(args[0]));
      VimServer server = https ? startHttps(inventory) : start(inventory);
      System.out.println(server.sdkUri());
      Thread.currentThread().join();
   }
}

package local.stubs.sso;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.sso.AboutInfo;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.ServiceContent;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in for the single sign-on server, for tests and the README's example: one HTTPS port on
 * 127.0.0.1 (an ephemeral one unless given) with the token service at {@code /ims/STSService}
 * ({@link StsEndpoint}) and the admin server's SOAP endpoint at {@code /sso-adminserver/sdk}. Its TLS certificate is made at start by the JDK's keytool;
 * {@link #trustStore()} holds it for clients. The admin server answers its calls from memory
 * ({@link AdminDirectory}: the users, groups and password policy of the local domain).
 */
public class SsoServer implements AutoCloseable {

   public static final String ADMIN_PATH = "/sso-adminserver/sdk";
   public static final String STS_PATH = "/ims/STSService";

   private final HttpsServer _server;
   private com.sun.net.httpserver.HttpServer _plain;
   private final StsEndpoint _sts;
   private final KeyStore _keyStore;
   private final SoapEndpoint _admin;
   private final Set<String> _sessions = ConcurrentHashMap.newKeySet();
   /** The domain's computer accounts (the nodes), by host name: is it a domain controller */
   private final Map<String, Boolean> _computers = new ConcurrentHashMap<>();

   private final AdminDirectory _directory;
   private final X509Certificate _signingCertificate;

   private SsoServer(int port, PrivateKey signingKey, X509Certificate signingCertificate)
         throws Exception {
      _keyStore = makeKeyStore();
      if (signingKey == null) {
         signingKey = (PrivateKey) _keyStore.getKey("sso", PASSWORD);
         signingCertificate = (X509Certificate) _keyStore.getCertificate("sso");
      }
      _signingCertificate = signingCertificate;
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(_keyStore, PASSWORD);
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(kmf.getKeyManagers(), null, null);
      _server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      _server.setHttpsConfigurator(new HttpsConfigurator(ssl));
      _admin = new SoapEndpoint(new String[] { "com.vmware.vim.binding.sso" }, version1.class);
      _directory = new AdminDirectory(_sessions);
      registerAdminCalls();
      _directory.register(_admin);
      new DomainMembership(_directory).register(_admin);
      _server.createContext(ADMIN_PATH, _admin);
      StsEndpoint sts = new StsEndpoint(signingKey, signingCertificate, _directory);
      _sts = sts;
      _server.createContext(STS_PATH, sts);
      // the path a node's registration (InitializeLookupService) names: /sts/STSService/<domain>
      _server.createContext("/sts/STSService", sts);
   }

   /**
    * Starts the server on 127.0.0.1 and the given port (0: an ephemeral one); its tokens are
    * signed with the key of its TLS certificate.
    */
   public static SsoServer start(int port) throws Exception {
      return start(port, null, null);
   }

   /** Starts the server; its tokens are signed with the given key, whose certificate is given. */
   public static SsoServer start(int port, PrivateKey signingKey, X509Certificate signingCertificate)
         throws Exception {
      SsoServer server = new SsoServer(port, signingKey, signingCertificate);
      server._server.start();
      return server;
   }

   public URI stsUri() {
      return URI.create("https://127.0.0.1:" + port() + STS_PATH);
   }

   /** @return the certificate of the key the tokens are signed with */
   public X509Certificate signingCertificate() {
      return _signingCertificate;
   }

   /** Adds a user of the local domain, such as the first administrator. */
   public void addUser(String name, String password) {
      _directory.addUser(name, password);
   }

   /** Makes the user a member of the local group, which is made if missing. */
   public void addToGroup(String user, String group) {
      _directory.addToGroup(user, group);
   }

   /** Adds a computer account (a node) to the domain. */
   public void addComputer(String hostName, boolean domainController) {
      _computers.put(hostName, domainController);
   }

   public int port() {
      return _server.getAddress().getPort();
   }

   public URI adminUri() {
      return URI.create("https://127.0.0.1:" + port() + ADMIN_PATH);
   }

   /** The admin endpoint, to register more calls on. */
   public SoapEndpoint admin() {
      return _admin;
   }

   /**
    * Serves the admin server and the token service over plain HTTP too, on 127.0.0.1 and the given
    * port (0: an ephemeral one), as a node's local proxy offers them; returns the base URL.
    */
   public synchronized URI serveHttp(int port) throws Exception {
      _plain = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      _plain.createContext(ADMIN_PATH, _admin);
      _plain.createContext(STS_PATH, _sts);
      _plain.start();
      return URI.create("http://127.0.0.1:" + _plain.getAddress().getPort());
   }

   /** A trust store holding the server's certificate. */
   public KeyStore trustStore() throws Exception {
      KeyStore trust = KeyStore.getInstance("PKCS12");
      trust.load(null, null);
      trust.setCertificateEntry("sso", (X509Certificate) _keyStore.getCertificate("sso"));
      return trust;
   }

   @Override
   public void close() {
      _server.stop(0);
      if (_plain != null) {
         _plain.stop(0);
      }
   }

   private void registerAdminCalls() {
      _admin.register("RetrieveServiceContent", call -> {
         ServiceContent content = new ServiceContent();
         content.setAboutInfo(new AboutInfo("8.0.3", "24022515", "1.5", "cluster-1", "deployment-1"));
         content.setSessionManager(ref("SsoSessionManager", "ssoSessionManager"));
         content.setConfigurationManagementService(ref("SsoAdminConfigurationManagementService", "configurationManagementService"));
         content.setPrincipalManagementService(ref("SsoAdminPrincipalManagementService", "principalManagementService"));
         content.setPrincipalDiscoveryService(ref("SsoAdminPrincipalDiscoveryService", "principalDiscoveryService"));
         content.setRoleManagementService(ref("SsoAdminRoleManagementService", "roleManagementService"));
         content.setPasswordPolicyService(ref("SsoAdminPasswordPolicyService", "passwordPolicyService"));
         content.setLockoutPolicyService(ref("SsoAdminLockoutPolicyService", "lockoutPolicyService"));
         content.setDomainManagementService(ref("SsoAdminDomainManagementService", "domainManagementService"));
         content.setSmtpManagementService(ref("SsoAdminSmtpManagementService", "smtpManagementService"));
         content.setDeploymentInformationService(ref("SsoAdminDeploymentInformationService", "deploymentInformationService"));
         content.setReplicationService(ref("SsoAdminReplicationService", "replicationService"));
         content.setIdentitySourceManagementService(ref("SsoAdminIdentitySourceManagementService", "identitySourceManagementService"));
         return content;
      });
      _admin.register("GetKnownCertificateChains", call -> new ConfigurationManagementService.CertificateChain[] {
            new ConfigurationManagementService.CertificateChain(new String[] {
                  java.util.Base64.getEncoder().encodeToString(_signingCertificate.getEncoded()) }) });
      _admin.register("GetTrustedCertificates", call -> new String[] {
            java.util.Base64.getEncoder().encodeToString(_signingCertificate.getEncoded()) });
      _admin.register("GetSslCertificateManager",
            call -> ref("SsoAdminCertificateManager", "certificateManager"));
      _admin.register("Login", call -> {
         String subject = call.tokenSubject;
         int at = subject == null ? -1 : subject.lastIndexOf('@');
         if (at <= 0 || !AdminDirectory.DOMAIN.equalsIgnoreCase(subject.substring(at + 1))
               || !_directory.isEnabledUser(subject.substring(0, at))) {
            throw new InvalidCredentials();
         }
         call.startSession(openSession());
         return null;
      });
      // the token service's lifetime limits (milliseconds) as the administrator sets them
      _admin.register("GetMaximumBearerTokenLifetime", call -> _maxBearerLifetime);
      _admin.register("GetMaximumHoKTokenLifetime", call -> _maxHokLifetime);
      _admin.register("SetMaximumBearerTokenLifetime", call -> {
         administrator(call.sessionId);
         _maxBearerLifetime = (Long) call.args.get("maxLifetime");
         return null;
      });
      _admin.register("SetMaximumHoKTokenLifetime", call -> {
         administrator(call.sessionId);
         _maxHokLifetime = (Long) call.args.get("maxLifetime");
         return null;
      });
      // one site (an HA node); its configuration package is a zip of the server's certificates
      _admin.register("IsMultiSiteDeployment", call -> Boolean.FALSE);
      _admin.register("GetComputers", call -> _computers.entrySet().stream()
            .filter(c -> c.getValue() || !Boolean.TRUE.equals(call.args.get("getDCOnly")))
            .map(c -> new com.vmware.vim.binding.sso.admin.VmHost(c.getKey(), c.getValue()))
            .toArray(com.vmware.vim.binding.sso.admin.VmHost[]::new));
      _admin.register("RetrieveHaBackupConfigurationPackage", call -> configurationPackage());
      _admin.register("RetrieveReplicaConfigurationPackage", call -> configurationPackage());
      _admin.register("Logout", call -> {
         if (call.sessionId == null || !_sessions.remove(call.sessionId)) {
            throw new NotAuthenticated();
         }
         return null;
      });
   }

   private volatile long _maxBearerLifetime = 300000L;
   private volatile long _maxHokLifetime = 2592000000L;

   private void administrator(String sessionId) {
      if (!isSession(sessionId)) {
         throw new NotAuthenticated();
      }
   }

   /** A zip of the server's TLS certificate (ssl/sso.crt) and token signing certificate (sts/signing.crt). */
   private byte[] configurationPackage() throws Exception {
      java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
      try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
         String[] names = { "ssl/sso.crt", "sts/signing.crt" };
         X509Certificate[] certificates = { (X509Certificate) _keyStore.getCertificate("sso"), _signingCertificate };
         for (int i = 0; i < names.length; i++) {
            zip.putNextEntry(new java.util.zip.ZipEntry(names[i]));
            zip.write(("-----BEGIN CERTIFICATE-----\n" + java.util.Base64.getMimeEncoder().encodeToString(
                  certificates[i].getEncoded()) + "\n-----END CERTIFICATE-----\n").getBytes("US-ASCII"));
            zip.closeEntry();
         }
      }
      return bytes.toByteArray();
   }

   /** @return whether the id is that of an open session */
   public boolean isSession(String id) {
      return id != null && _sessions.contains(id);
   }

   /** The directory of the local domain, for more calls on it (package local.stubs.sso). */
   AdminDirectory directory() {
      return _directory;
   }

   /** Opens a session, as a login does; the client sends its id as the session cookie. */
   public String openSession() {
      String id = java.util.UUID.randomUUID().toString();
      _sessions.add(id);
      return id;
   }

   private static ManagedObjectReference ref(String type, String value) {
      ManagedObjectReference ref = new ManagedObjectReference();
      ref.setType(type);
      ref.setValue(value);
      return ref;
   }

   private static final char[] PASSWORD = "standin".toCharArray();

   private static KeyStore makeKeyStore() throws Exception {
      File file = File.createTempFile("sso-standin", ".p12");
      file.delete();
      try {
         String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
         Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "sso", "-keyalg", "EC",
               "-groupname", "secp256r1", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
               "-validity", "2", "-storetype", "PKCS12", "-keystore", file.getPath(),
               "-storepass", new String(PASSWORD)).redirectErrorStream(true).start();
         byte[] output = p.getInputStream().readAllBytes();
         if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + new String(output));
         }
         KeyStore store = KeyStore.getInstance("PKCS12");
         try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASSWORD);
         }
         return store;
      } finally {
         file.delete();
      }
   }

   /**
    * Starts the stand-in with the user {@code administrator} (a member of Administrators) and the
    * given password, and prints its endpoints; stop it with Ctrl-C. Arguments: [port]
    * [administrator password] [group=NAME (of administrator) | computer=HOST | dc=HOST (a domain
    * controller) | http=PORT (plain HTTP too)]... Clients in other processes trust it through
    * sso.p12 (PKCS12, password changeit), written into the working directory.
    */
   public static void main(String[] args) throws Exception {
      SsoServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
      server.addUser("administrator", args.length > 1 ? args[1] : "Admin#123");
      server.addToGroup("administrator", "Administrators");
      for (int i = 2; i < args.length; i++) {
         String[] arg = args[i].split("=", 2);
         if ("group".equals(arg[0])) {
            server.addToGroup("administrator", arg[1]);
         } else if ("http".equals(arg[0])) {
            System.out.println("http: " + server.serveHttp(Integer.parseInt(arg[1])));
         } else {
            server.addComputer(arg[1], "dc".equals(arg[0]));
         }
      }
      System.out.println("sts: " + server.stsUri());
      System.out.println("admin: " + server.adminUri());
      try (java.io.OutputStream out = new java.io.FileOutputStream("sso.p12")) {
         server.trustStore().store(out, "changeit".toCharArray());
      }
      System.out.println("trust store: sso.p12 (password changeit)");
   }
}

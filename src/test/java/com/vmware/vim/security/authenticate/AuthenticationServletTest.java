package com.vmware.vim.security.authenticate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.security.authenticate.exception.InvalidCertificateException;
import com.vmware.vim.security.authenticate.exception.NotAuthenticatedException;
import com.vmware.vim.security.authenticate.impl.Factory;
import com.vmware.vim.security.authenticate.servlets.AuthenticationServlet;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Collections;

import local.stubs.ldap.DirectoryStandIn;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.PostMethod;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Log-in by certificate between two instances: this test is the client instance (its key store
 * in the configuration directory, its certificate in the directory stand-in) and runs the
 * authentication servlet in Jetty.
 */
class AuthenticationServletTest {

   private static final String ENDPOINT = "cn=VIMWEBSVC,cn=client-1,ou=Instances," + DirectoryStandIn.BASE_DN;

   @TempDir
   static Path config;

   private static DirectoryStandIn directory;
   private static Server jetty;
   private static URI uri;
   private static byte[] clientCert;

   @BeforeAll
   static void start() throws Exception {
      Files.createDirectories(config.resolve("ssl"));
      clientCert = keyStore(config.resolve("ssl/rui.pfx"));
      directory = new DirectoryStandIn(Collections.<String, String>emptyMap());
      Files.write(config.resolve("instance.cfg"), ("instanceUuid = client-1\nldapHost = 127.0.0.1\nldapPort = "
            + directory.getPort() + "\napplicationDN = " + DirectoryStandIn.BASE_DN
            + "\nkeystorePassword = secret\n").getBytes(StandardCharsets.UTF_8));
      System.setProperty("vim.common.configDir", config.toString());
      InstanceSingleton.init();

      directory.getServer().add("dn: ou=Instances," + DirectoryStandIn.BASE_DN, "objectClass: organizationalUnit",
            "ou: Instances");
      directory.getServer().add("dn: cn=client-1,ou=Instances," + DirectoryStandIn.BASE_DN,
            "objectClass: vmw-vc-Instance", "cn: client-1");
      directory.getServer().add(new Entry(ENDPOINT, new Attribute("objectClass", "vmw-vc-ServiceEndpoint"),
            new Attribute("cn", "VIMWEBSVC"), new Attribute(CertificateUtil.ATTR_CERT, clientCert)));

      jetty = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
      context.addServlet(AuthenticationServlet.class, "/auth");
      jetty.setHandler(context);
      jetty.start();
      uri = new URI("http://127.0.0.1:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort() + "/auth", false);
   }

   @AfterAll
   static void stop() throws Exception {
      jetty.stop();
      directory.close();
      System.clearProperty("vim.common.configDir");
   }

   /** Makes a key store with an RSA key and returns its certificate. */
   private static byte[] keyStore(Path file) throws Exception {
      String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
      Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "rui", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=client-1", "-validity", "2", "-storetype", "PKCS12", "-keystore", file.toString(),
            "-storepass", "secret").redirectErrorStream(true).start();
      p.getInputStream().readAllBytes();
      assertEquals(0, p.waitFor());
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(file.toFile())) {
         store.load(in, "secret".toCharArray());
      }
      return store.getCertificate("rui").getEncoded();
   }

   @Test
   void loginByCertificateThenLogout() throws Exception {
      ServiceConnect connect = Factory.createServiceConnect(new MultiThreadedHttpConnectionManager());
      HttpClient client = connect.loginByCertificate(uri, "server-1");
      assertNotNull(client);
      connect.logout(client, uri);
      assertThrows(NotAuthenticatedException.class, () -> connect.logout(client, uri));
   }

   @Test
   void certificateTheDirectoryDoesNotHoldIsRefused() throws Exception {
      byte[] other = keyStore(config.resolve("other.pfx"));
      directory.getServer().modify(ENDPOINT, new Modification(ModificationType.REPLACE, CertificateUtil.ATTR_CERT, other));
      try {
         ServiceConnect connect = Factory.createServiceConnect(new MultiThreadedHttpConnectionManager());
         assertThrows(InvalidCertificateException.class, () -> connect.loginByCertificate(uri, "server-1"));
      } finally {
         directory.getServer().modify(ENDPOINT,
               new Modification(ModificationType.REPLACE, CertificateUtil.ATTR_CERT, clientCert));
      }
   }

   @Test
   void requestsWithoutCertificateTokenAreBad() throws Exception {
      HttpClient client = new HttpClient();
      PostMethod noHeader = new PostMethod(uri.toString());
      noHeader.setQueryString("action=" + AuthenticationServlet.LOGIN_BY_CERTIFICATE);
      assertEquals(400, client.executeMethod(noHeader));
      PostMethod badToken = new PostMethod(uri.toString());
      badToken.setQueryString("action=" + AuthenticationServlet.LOGIN_BY_CERTIFICATE);
      badToken.setRequestHeader("Authorization", AuthenticationServlet.CERT_PREFIX + "bm90IGEgdG9rZW4=");
      assertEquals(401, client.executeMethod(badToken));
      PostMethod noAction = new PostMethod(uri.toString());
      assertEquals(400, client.executeMethod(noAction));
   }
}

package com.vmware.vim.health;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.health.impl.HealthServiceImpl;
import com.vmware.vim.health.servlets.HealthServlet;
import com.vmware.vim.security.authenticate.CertificateUtil;
import com.vmware.vim.security.authenticate.ServiceConnect;
import com.vmware.vim.security.authenticate.impl.Factory;
import com.vmware.vim.security.authenticate.servlets.AuthenticationServlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Properties;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import local.stubs.ldap.DirectoryStandIn;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.GetMethod;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.HandlerList;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The health service of instance vc-1 as its web application runs it: component specs and
 * localized strings in the directory stand-in, the component documents served by Jetty (the
 * server's own vpxd health; the web-services health is not served, so it is unavailable), and
 * the merged document read through the health servlet by a trusted server session.
 */
class HealthServiceTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String NS = "http://www.vmware.com/vi/healthservice";

   @TempDir
   static Path config;

   private static DirectoryStandIn directory;
   private static Server jetty;
   private static int port;
   private static HealthServiceImpl service;

   /** The vpxd health document the server's own health URL serves. */
   public static class VpxdHealth extends HttpServlet {
      private static final long serialVersionUID = 1L;

      @Override
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
         resp.setContentType("text/xml;charset=UTF-8");
         resp.getWriter().write("<?xml version=\"1.0\" encoding=\"UTF-8\"?><vimhealth xmlns=\"" + NS
               + "\" schemaVersion=\"1.0\"><health id=\"vc-1.vpxd\"><name>vpxd</name><status>green</status>"
               + "</health></vimhealth>");
      }
   }

   @BeforeAll
   static void start() throws Exception {
      Files.createDirectories(config.resolve("ssl"));
      byte[] cert = keyStore(config.resolve("ssl/rui.pfx"));
      directory = new DirectoryStandIn(Collections.<String, String>emptyMap());
      Files.write(config.resolve("instance.cfg"), ("instanceUuid = vc-1\nldapHost = 127.0.0.1\nldapPort = "
            + directory.getPort() + "\napplicationDN = " + BASE + "\nkeystorePassword = secret\n")
            .getBytes(StandardCharsets.UTF_8));
      System.setProperty("vim.common.configDir", config.toString());
      InstanceSingleton.init();

      jetty = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler root = new ServletContextHandler();
      root.setContextPath("/");
      root.addServlet(VpxdHealth.class, "/vpxdhealth");
      ServletContextHandler vws = new ServletContextHandler(ServletContextHandler.SESSIONS);
      vws.setContextPath("/vws");
      vws.addServlet(AuthenticationServlet.class, "/Login");
      ServletHolder health = vws.addServlet(HealthServlet.class, "/Health");
      health.setInitOrder(-1);
      HandlerList handlers = new HandlerList();
      handlers.addHandler(vws);
      handlers.addHandler(root);
      jetty.setHandler(handlers);
      jetty.start();
      port = ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
      String url = "http://127.0.0.1:" + port;

      add("dn: ou=Instances," + BASE, "objectClass: organizationalUnit", "ou: Instances");
      add("dn: cn=vc-1,ou=Instances," + BASE, "objectClass: vmw-vc-Instance", "cn: vc-1",
            "vmw-vc-InstanceId: vc-1", "vmw-vc-InstanceName: vc1.example");
      add("dn: cn=VIMAPI,cn=vc-1,ou=Instances," + BASE, "objectClass: vmw-vc-ServiceEndpoint",
            "cn: VIMAPI", "vmw-vc-URL: " + url + "/sdk", "vmw-vc-SSLThumbprint: 01:02:03");
      directory.getServer().add(new Entry("cn=VIMWEBSVC,cn=vc-1,ou=Instances," + BASE,
            new Attribute("objectClass", "vmw-vc-ServiceEndpoint"), new Attribute("cn", "VIMWEBSVC"),
            new Attribute("vmw-vc-URL", url + "/vws"), new Attribute("vmw-vc-SSLThumbprint", "04:05:06"),
            new Attribute(CertificateUtil.ATTR_CERT, cert)));
      add("dn: ou=Health," + BASE, "objectClass: organizationalUnit", "ou: Health");
      add("dn: ou=ComponentSpecs,ou=Health," + BASE, "objectClass: organizationalUnit", "ou: ComponentSpecs");
      add("dn: ou=LocalizationResources,ou=Health," + BASE, "objectClass: organizationalUnit",
            "ou: LocalizationResources");
      add("dn: cn=fr,ou=LocalizationResources,ou=Health," + BASE, "objectClass: vmw-vc-Locale", "cn: fr");
      add("dn: cn=com.vmware.vim.visvc.health.unavailableDoc,cn=fr,ou=LocalizationResources,ou=Health," + BASE,
            "objectClass: vmw-vc-LocalizationResourceKey", "cn: com.vmware.vim.visvc.health.unavailableDoc",
            "vmw-vc-LocalizationResourceValue: Sante indisponible: $@");

      service = new HealthServiceImpl();
      GenericWebApplicationContext spring = new GenericWebApplicationContext();
      spring.getBeanFactory().registerSingleton("healthservice", service);
      spring.refresh();
      vws.getServletContext().setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, spring);
   }

   private static void add(String... ldif) throws Exception {
      directory.getServer().add(ldif);
   }

   @AfterAll
   static void stop() throws Exception {
      service.stop();
      jetty.stop();
      directory.close();
      System.clearProperty("vim.common.configDir");
   }

   private static byte[] keyStore(Path file) throws Exception {
      String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
      Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "rui", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=vc-1", "-validity", "2", "-storetype", "PKCS12", "-keystore", file.toString(),
            "-storepass", "secret").redirectErrorStream(true).start();
      p.getInputStream().readAllBytes();
      assertEquals(0, p.waitFor());
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(file.toFile())) {
         store.load(in, "secret".toCharArray());
      }
      return store.getCertificate("rui").getEncoded();
   }

   private static Element health(Document doc, String id) {
      NodeList list = doc.getElementsByTagNameNS(NS, "health");
      for (int i = 0; i < list.getLength(); i++) {
         Element e = (Element) list.item(i);
         if (id.equals(e.getAttribute("id"))) {
            return e;
         }
      }
      throw new AssertionError("no health of " + id);
   }

   private static String child(Element e, String name) {
      return e.getElementsByTagNameNS(NS, name).item(0).getTextContent();
   }

   @Test
   void pollsComponentsAndServesOneLocalizedDocument() throws Exception {
      URI health = new URI("http://127.0.0.1:" + port + "/vws/Health", false);
      assertEquals(401, new HttpClient().executeMethod(new GetMethod(health.toString())));

      Properties settings = new Properties();
      settings.setProperty("Local.Connection.Host", "127.0.0.1");
      try (InputStream schema = getClass().getResourceAsStream("/com/vmware/vim/health/vimhealth.xsd")) {
         assertTrue(service.start(settings, schema));
      }
      // The spec poller has written this instance's specs; the component poller reads them on
      // its next round, 30 seconds after its first.
      assertTrue(directory.getServer().getEntry("cn=vc-1.vpxd,cn=vc-1,ou=ComponentSpecs,ou=Health," + BASE) != null);
      Thread.sleep(32000);

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      service.getHealth(out, "fr");
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(out.toByteArray()));
      Element vc = health(doc, "vc-1");
      assertEquals("vc1.example (vCenter)", child(vc, "name"));
      assertEquals("red", child(vc, "status"));
      assertEquals("green", child(health(doc, "vc-1.vpxd"), "status"));
      Element visvc = health(doc, "vc-1.visvc");
      assertEquals("red", child(visvc, "status"));
      assertEquals("Sante indisponible: http://127.0.0.1:" + port + "/vws/Query/Health", child(visvc, "message"));

      ServiceConnect connect = Factory.createServiceConnect(new MultiThreadedHttpConnectionManager());
      HttpClient client = connect.loginByCertificate(new URI("http://127.0.0.1:" + port + "/vws/Login", false), "vc-1");
      GetMethod get = new GetMethod(health.toString());
      assertEquals(200, client.executeMethod(get));
      Document served = dbf.newDocumentBuilder().parse(get.getResponseBodyAsStream());
      assertEquals("green", child(health(served, "vc-1.vpxd"), "status"));
   }
}

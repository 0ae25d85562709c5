package com.vmware.vdi.admin.be.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;

import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import local.stubs.ldap.DirectoryStandIn;

/**
 * The console's certificate-login filter on Jetty: it reads this server's smartcard mode from the
 * directory (the server entry named by the host's authentication service, the stand-in of
 * local.stubs.mfw; its native library must be on java.library.path) and marks the session.
 */
class CertificateAuthFilterTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;

   /** Answers with what the filter left on the session. */
   public static class SessionEcho extends HttpServlet {
      @Override
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
         resp.setContentType("text/plain");
         resp.getWriter().print("required=" + req.getSession().getAttribute(CertificateAuthFilter.SESSION_CERTAUTH_REQUIRED)
               + " upn=" + req.getSession().getAttribute(CertificateAuthFilter.SESSION_CERTAUTH_UPN));
      }
   }

   @Test
   void aServerThatRequiresSmartcardsMarksTheSession() throws Exception {
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      Server server = new Server();
      try (DirectoryStandIn directory = LdapTestSupport.startDirectory()) {
         directory.getServer().add("dn: ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=Server,ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: cn=CS1,ou=Server,ou=Properties," + BASE, "objectClass: pae-VDMProperties",
               "pae-CertAuthAdmin: 2");
         LdapTestSupport.pointSharedPoolsAt(directory);

         ServerConnector connector = new ServerConnector(server);
         connector.setHost("127.0.0.1");
         connector.setPort(0);
         server.addConnector(connector);
         ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
         context.addFilter(new FilterHolder(new CertificateAuthFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
         context.addServlet(new ServletHolder(new SessionEcho()), "/admin/*");
         server.setHandler(context);
         server.start();

         HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + connector.getLocalPort()
               + "/admin/login").openConnection();
         assertEquals(200, c.getResponseCode());
         try (InputStream in = c.getInputStream()) {
            // required mode, and no certificate names forwarded by a tunnel: no logon name
            assertEquals("required=true upn=null", new String(in.readAllBytes(), StandardCharsets.UTF_8));
         }
      } finally {
         server.stop();
         System.clearProperty("local.stubs.winauth.computerName");
      }
   }
}

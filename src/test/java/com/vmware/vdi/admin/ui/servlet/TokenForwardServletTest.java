package com.vmware.vdi.admin.ui.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.MessageFramework;
import local.stubs.mfw.WinAuthService;

/**
 * The console's token servlet on Jetty: for a signed-in console session (one that holds the user's
 * directory context) it makes an access token signed with this server's key from the key vault and
 * forwards it to the redirect page; any other request is refused before a token is made.
 */
class TokenForwardServletTest {

   static volatile KeyPair key;
   static volatile X509Certificate certificate;

   /**
    * The host's key vault (queue "[local]KeyVault") holding one key pair while this test runs (the
    * queue stays registered in the process afterwards, then refusing every call).
    */
   public static class Vault implements MessageFramework.DataService {
      @Override
      public byte[] handle(String message, PropertyBag request, PropertyBag reply, byte[] data) {
         try {
            if (key == null) {
               reply.setError("The key vault holds no keys");
               return null;
            }
            if ("getEndEntityCertificates".equals(message)) {
               return certificate.getEncoded();
            }
            if ("getCertificateKey".equals(message)) {
               return key.getPrivate().getEncoded();
            }
         } catch (Exception e) {
            reply.setError(e.toString());
            return null;
         }
         reply.setError(message + " is not answered here");
         return null;
      }

      @Override
      public boolean Init(String name) {
         return true;
      }

      @Override
      public boolean Exit() {
         return true;
      }

      @Override
      public void Pause() {
      }

      @Override
      public void Continue() {
      }

      @Override
      public WorkItem CreateWorkItem() {
         return new WorkItem() {
            @Override
            public boolean MessageHandler(String message, PropertyBag request, PropertyBag reply) {
               reply.setError(message + " is not answered here");
               return false;
            }
         };
      }
   }

   /** Signs in: the session gets the directory context of this process's account. */
   public static class SignIn extends HttpServlet {
      @Override
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) {
         req.getSession(true).setAttribute("VDI_CONTEXT", VDIContextFactory.defaultVDIContextUnchecked());
      }
   }

   /** Opens a console session that holds no directory context. */
   public static class OpenSession extends HttpServlet {
      @Override
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) {
         req.getSession(true);
      }
   }

   /** Stands for redirect.jsp: shows the token it was forwarded. */
   public static class Redirect extends HttpServlet {
      @Override
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
         resp.getWriter().print(req.getAttribute("token"));
      }
   }

   @Test
   void aSignedInSessionGetsASignedTokenAndOthersAreRefused() throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      key = generator.generateKeyPair();
      Date now = new Date();
      certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
            new X500Name("CN=cs1"), BigInteger.ONE, new Date(now.getTime() - 60_000),
            new Date(now.getTime() + 86_400_000L), new X500Name("CN=cs1"), key.getPublic())
            .build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate())));
      MessageHandler.startServiceByRef("[local]KeyVault", Vault.class);

      Server server = new Server();
      try (DirectoryStandIn directory = LdapTestSupport.startDirectory()) {
         directory.mapWindowsAccount(WinAuthService.ACCOUNT, "cn=broker,ou=Server,ou=Properties," + DirectoryStandIn.BASE_DN);
         System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
         ServerConnector connector = new ServerConnector(server);
         connector.setHost("127.0.0.1");
         connector.setPort(0);
         server.addConnector(connector);
         ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
         context.addServlet(new ServletHolder(new TokenForwardServlet()), "/token");
         context.addServlet(new ServletHolder(new SignIn()), "/signin");
         context.addServlet(new ServletHolder(new OpenSession()), "/open");
         context.addServlet(new ServletHolder(new Redirect()), "/redirect.jsp");
         server.setHandler(context);
         server.start();
         String base = "http://127.0.0.1:" + connector.getLocalPort();

         HttpURLConnection noSession = (HttpURLConnection) new URL(base + "/token").openConnection();
         assertEquals(400, noSession.getResponseCode());
         HttpURLConnection notSignedIn = (HttpURLConnection) new URL(base + "/token").openConnection();
         notSignedIn.setRequestProperty("Cookie", sessionCookie(base + "/open"));
         assertEquals(400, notSignedIn.getResponseCode());

         HttpURLConnection signedIn = (HttpURLConnection) new URL(base + "/token").openConnection();
         signedIn.setRequestProperty("Cookie", sessionCookie(base + "/signin"));
         assertEquals(200, signedIn.getResponseCode());
         String token = new String(signedIn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
         Claims claims = Jwts.parserBuilder().setSigningKey(key.getPublic()).build().parseClaimsJws(token).getBody();
         assertEquals("SYSTEM", claims.get("user"));
      } finally {
         server.stop();
         System.clearProperty("ADAM_URL");
         key = null;
         certificate = null;
      }
   }

   private static String sessionCookie(String url) throws IOException {
      HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
      assertEquals(200, c.getResponseCode());
      return c.getHeaderField("Set-Cookie").split(";")[0];
   }
}

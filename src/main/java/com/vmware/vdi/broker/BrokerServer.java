package com.vmware.vdi.broker;

import com.vmware.vdi.broker.filters.CertificateAuthFilter;
import com.vmware.vdi.broker.filters.ClientAuthFilter;
import com.vmware.vdi.broker.filters.DisclaimerAuthFilter;
import com.vmware.vdi.broker.filters.GssapiAuthFilter;
import com.vmware.vdi.broker.filters.JWTAuthFilter;
import com.vmware.vdi.broker.filters.LoggingFilter;
import com.vmware.vdi.broker.filters.RadiusAuthFilter;
import com.vmware.vdi.broker.filters.ServerConfigurationFilter;
import com.vmware.vdi.broker.filters.SamlAuthFilter;
import com.vmware.vdi.broker.filters.UnauthenticatedAccessFilter;
import com.vmware.vdi.broker.filters.ValidatingFilter;
import com.vmware.vdi.broker.filters.XmlAuthFilter;
import com.vmware.vdi.broker.servlets.ApplicationIconServlet;
import com.vmware.vdi.broker.servlets.ClientLaunchServlet;
import com.vmware.vdi.broker.servlets.FaviconListener;
import com.vmware.vdi.broker.servlets.FaviconServlet;
import com.vmware.vdi.broker.servlets.PublicKeyServlet;
import com.vmware.vdi.broker.servlets.SamlMetadataServlet;
import com.vmware.vdi.broker.servlets.XmlServlet;
import com.vmware.vdi.broker.servlets.XmlViewServlet;
import com.vmware.vdi.logger.Logger;

import io.undertow.Undertow;
import io.undertow.server.handlers.resource.PathResourceManager;
import io.undertow.servlet.Servlets;
import io.undertow.servlet.api.DeploymentInfo;
import io.undertow.servlet.api.DeploymentManager;
import io.undertow.servlet.api.FilterInfo;

import jakarta.servlet.DispatcherType;
import jakarta.servlet.Filter;
import jakarta.servlet.http.HttpServlet;

import java.net.InetSocketAddress;
import java.nio.file.Paths;

import net.calvero.modules.properOps.ManagementFilter;
import net.calvero.portal.filters.AuthorizationFilter;
import net.calvero.portal.filters.NextGenWinAuthFilter;
import net.calvero.portal.filters.SecurIDAuthFilter3;

/**
 * Starts the broker's web tier, as no web.xml stands: an embedded servlet container on one host
 * (127.0.0.1 unless -Dbroker.host names another) with an HTTP and an AJP listener, the broker's
 * servlets at their paths and its filters in front of them. The broker lifecycle starts in the
 * server configuration filter's init, on the first request, and goes on to load the licence: a
 * failed init leaves every request refused.
 *
 * Usage: BrokerServer [httpPort [ajpPort]] (defaults 8080 and 8009; 0 takes a free port). The
 * web root, where the favicon servlet reads favicon.ico, is -Dbroker.webroot (default: the working
 * directory).
 */
public class BrokerServer
{
   private static final Logger log = Logger.getLogger(BrokerServer.class);

   private final Undertow undertow;
   private final DeploymentManager manager;

   private BrokerServer(Undertow undertow, DeploymentManager manager)
   {
      this.undertow = undertow;
      this.manager = manager;
   }

   public static void main(String[] args) throws Exception
   {
      int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
      int ajpPort = args.length > 1 ? Integer.parseInt(args[1]) : 8009;
      BrokerServer server = start(System.getProperty("broker.host", "127.0.0.1"), httpPort, ajpPort);
      Runtime.getRuntime().addShutdownHook(new Thread(server::stop, "BrokerServer-stop"));
      System.out.println("Broker listening on http " + server.getHttpAddress() + ", ajp "
            + server.getAjpAddress());
   }

   public static BrokerServer start(String host, int httpPort, int ajpPort) throws Exception
   {
      DeploymentInfo deployment = Servlets.deployment()
            .setClassLoader(BrokerServer.class.getClassLoader())
            .setContextPath("/")
            .setDeploymentName("broker")
            .setResourceManager(new PathResourceManager(
                  Paths.get(System.getProperty("broker.webroot", ".")).toAbsolutePath()))
            .addListener(Servlets.listener(FaviconListener.class));

      // The filters, in the order a request meets them: request checks first, then the
      // server configuration (which starts the broker lifecycle in its init), then the logins of
      // the XML API, each a step of the authentication chain, then the authorization check. The
      // older WinAuthFilter takes the same login type as NextGenWinAuthFilter and is not chained.
      addFilter(deployment, "validating", ValidatingFilter.class, "/*");
      addFilter(deployment, "logging", LoggingFilter.class, "/*");
      addFilter(deployment, "serverConfiguration", ServerConfigurationFilter.class, "/*");
      addFilter(deployment, "xmlAuth", XmlAuthFilter.class, "/broker/xml");
      addFilter(deployment, "clientAuth", ClientAuthFilter.class, "/broker/xml");
      addFilter(deployment, "certificateAuth", CertificateAuthFilter.class, "/broker/xml");
      addFilter(deployment, "jwtAuth", JWTAuthFilter.class, "/broker/xml");
      addFilter(deployment, "samlAuth", SamlAuthFilter.class, "/broker/xml");
      addFilter(deployment, "unauthenticatedAccess", UnauthenticatedAccessFilter.class, "/broker/xml");
      addFilter(deployment, "gssapiAuth", GssapiAuthFilter.class, "/broker/xml");
      addFilter(deployment, "nextGenWinAuth", NextGenWinAuthFilter.class, "/broker/xml");
      addFilter(deployment, "radiusAuth", RadiusAuthFilter.class, "/broker/xml");
      addFilter(deployment, "securIdAuth", SecurIDAuthFilter3.class, "/broker/xml");
      addFilter(deployment, "disclaimerAuth", DisclaimerAuthFilter.class, "/broker/xml");
      // A request no login has authorized yet goes on to the XML API, which answers it with the
      // login steps the client must take.
      addFilter(deployment, "authorization", AuthorizationFilter.class, "/broker/xml",
            "unauth-forward-page", "/broker/xml");
      // Attaches a session tracker to each logged-on user's session; answers the tunnel servers'
      // current-sessions, logout and security-server configuration requests over JMS.
      addFilter(deployment, "management", ManagementFilter.class, "/broker/xml");

      addServlet(deployment, "xml", XmlServlet.class, "/broker/xml");
      addServlet(deployment, "xmlView", XmlViewServlet.class, XmlViewServlet.PATH);
      addServlet(deployment, "clientLaunch", ClientLaunchServlet.class, "/broker/download/*");
      addServlet(deployment, "applicationIcon", ApplicationIconServlet.class, "/broker/icons/*");
      addServlet(deployment, "publicKey", PublicKeyServlet.class, "/broker/publickey/*");
      addServlet(deployment, "samlMetadata", SamlMetadataServlet.class, "/SAML/metadata/sp.xml");
      addServlet(deployment, "favicon", FaviconServlet.class, "/favicon.ico");

      DeploymentManager manager = Servlets.defaultContainer().addDeployment(deployment);
      manager.deploy();
      Undertow undertow = Undertow.builder()
            .addHttpListener(httpPort, host)
            .addAjpListener(ajpPort, host)
            .setHandler(manager.start())
            .build();
      undertow.start();
      BrokerServer server = new BrokerServer(undertow, manager);
      log.info("Broker web tier started: http " + server.getHttpAddress() + ", ajp "
            + server.getAjpAddress());
      return server;
   }

   /**
    * Maps the filter on requests to the path; initParameters are name, value pairs.
    */
   private static void addFilter(DeploymentInfo deployment, String name,
         Class<? extends Filter> filter, String path, String... initParameters)
   {
      FilterInfo info = Servlets.filter(name, filter);
      for (int i = 0; i + 1 < initParameters.length; i += 2) {
         info.addInitParam(initParameters[i], initParameters[i + 1]);
      }
      deployment.addFilter(info);
      deployment.addFilterUrlMapping(name, path, DispatcherType.REQUEST);
   }

   private static void addServlet(DeploymentInfo deployment, String name,
         Class<? extends HttpServlet> servlet, String path)
   {
      deployment.addServlet(Servlets.servlet(name, servlet).addMapping(path));
   }

   public InetSocketAddress getHttpAddress()
   {
      return listenerAddress("http");
   }

   public InetSocketAddress getAjpAddress()
   {
      return listenerAddress("ajp");
   }

   private InetSocketAddress listenerAddress(String protocol)
   {
      for (Undertow.ListenerInfo info : undertow.getListenerInfo()) {
         if (protocol.equals(info.getProtcol())) {
            return (InetSocketAddress) info.getAddress();
         }
      }
      return null;
   }

   /**
    * Undeploys (the filters' destroy stops the broker lifecycle), then closes the listeners.
    */
   public void stop()
   {
      try {
         manager.stop();
      } catch (Exception e) {
         log.warn("Broker web tier failed to stop cleanly: " + e.getMessage(), e);
      }
      manager.undeploy();
      undertow.stop();
   }
}

package com.vmware.vdi.broker.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import com.vmware.vdi.broker.BrokerServer;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;

import local.stubs.ldap.DirectoryStandIn;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The XML API on the broker's launcher (its filters, XmlServlet and the view, on 127.0.0.1): requests
 * the broker cannot take are answered with the reason, as the XML API's error codes.
 */
class XmlApiRequestTest {

   private static DirectoryStandIn directory;
   private static List<String> settings;
   private static BrokerServer server;
   private static URI url;

   @BeforeAll
   static void start() throws Exception {
      directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      // the computer name the other broker tests give: the domain list is read once per process
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      settings = VlsiServerDirectory.addServerSettings(directory, false);
      LdapTestSupport.pointSharedPoolsAt(directory);
      server = BrokerServer.start("127.0.0.1", 0, 0);
      url = URI.create("http://127.0.0.1:" + server.getHttpAddress().getPort() + "/broker/xml");
   }

   @AfterAll
   static void stop() throws Exception {
      try {
         if (server != null) {
            server.stop();
         }
         VlsiServerDirectory.delete(directory, settings);
      } finally {
         System.clearProperty("local.stubs.winauth.computerName");
      }
   }

   /** Requests the broker cannot take get the reason in place of any message. */
   @Test
   void unreadableRequests() throws Exception {
      HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      assertEquals("UNSUPPORTED_VERSION", text(post(client, "<broker version=\"0.5\"><get-configuration/></broker>"),
            "error-code"));
      assertEquals("UNRECOGNIZED_CONTENT", text(post(client, "<broker version=\"15.0\"><get-no-such-thing/></broker>"),
            "error-code"));
      assertEquals("INVALID_ROOT_ELEMENT", text(post(client, "<brokers version=\"15.0\"><get-configuration/></brokers>"),
            "error-code"));
   }

   /** Posts a request document and gives the response's root element. */
   private static Element post(HttpClient client, String body) throws Exception {
      HttpResponse<String> response = client.send(HttpRequest.newBuilder(url)
            .header("Content-Type", "text/xml")
            // as the connection server's own front (its co-hosted gateway) names itself to the broker
            .header("gateway-name", "cs1")
            .header("gateway-type", "SG-cohosted")
            .header("gateway-location", "Internal")
            .POST(HttpRequest.BodyPublishers.ofString("<?xml version=\"1.0\"?>" + body))
            .build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, response.statusCode(), response.body());
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new InputSource(new StringReader(response.body())));
      return doc.getDocumentElement();
   }

   private static String text(Element e, String name) {
      org.w3c.dom.NodeList l = e.getElementsByTagName(name);
      return l.getLength() == 0 ? null : l.item(0).getTextContent();
   }
}

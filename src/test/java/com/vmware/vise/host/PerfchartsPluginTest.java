package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.InflaterInputStream;

import local.stubs.sso.SsoServer;
import local.stubs.vim.Inventory;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * The performance-charts plug-in (vise-plugins-perfcharts.xml) through the host: the chart URLs
 * of a host come from the stats report service's extension on the management server, and the
 * chart's text and image are fetched from the service with the user's token.
 */
class PerfchartsPluginTest {

   @Test
   void theChartUrlsComeFromTheExtensionAndTextAndImageCarryTheUsersToken() throws Exception {
      byte[] png = { (byte) 0x89, 'P', 'N', 'G', 1, 2, 3 };
      Map<String, String> authorization = new ConcurrentHashMap<String, String>();
      HttpServer charts = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      charts.createContext("/perfcharts/", exchange -> {
         String path = exchange.getRequestURI().getPath();
         authorization.put(path,
               String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
         byte[] body = path.endsWith(".png") ? png
               : "cpu usage: 42%".getBytes(StandardCharsets.UTF_8);
         exchange.sendResponseHeaders(200, body.length);
         try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
         }
      });
      charts.start();
      try (SsoServer sso = SsoServer.start(0);
            HostFixture fixture = new HostFixture("classpath:vise-plugins-perfcharts.xml")) {
         String base = "http://127.0.0.1:" + charts.getAddress().getPort() + "/perfcharts/";
         Extension extension = new Extension();
         extension.setKey("com.vmware.vim.stats.report");
         Extension.ServerInfo server = new Extension.ServerInfo();
         server.setUrl("http://*:" + charts.getAddress().getPort() + "/perfcharts/entry");
         extension.setServer(new Extension.ServerInfo[] { server });
         fixture.server.inventory().set(Inventory.ref("ExtensionManager", "ExtensionManager"),
               "extensionList", new Extension[] { extension });

         // the session's token, as single sign-on issued it to the user
         sso.addUser("admin", "secret");
         X509Certificate root = (X509Certificate) sso.trustStore()
               .getCertificate(sso.trustStore().aliases().nextElement());
         SamlToken token = DefaultSecurityTokenServiceFactory.getSecurityTokenService(
               new SecurityTokenServiceConfig(new SecurityTokenServiceConfig.ConnectionConfig(
                     sso.stsUri().toURL(), new X509Certificate[] { root }, null), null, null))
               .acquireToken("admin", "secret", new TokenSpec.Builder(600).createTokenSpec());
         String clientId = fixture.post("login", "{\"userName\":\"admin\",\"password\":\"secret\"}")
               .get("session").getTextValue();
         SessionUtil.setData(AuthSessionUtil.SSO_TOKEN_KEY, token, clientId);

         String host = "data/properties?target=HostSystem:host-14&properties=";
         JsonNode props = fixture.get(host + "srsProperties").get("srsProperties");
         assertEquals("1.0", props.get("srsVersion").getTextValue());
         assertEquals(base, props.get("srsContextUrl").getTextValue());
         String entry = props.get("srsEntryUrl").getTextValue();
         assertTrue(entry.startsWith(base + "entry?moref=HostSystem:host-14&locale="), entry);
         assertTrue(entry.contains("&serviceUrl=" + fixture.server.sdkUri()), entry);

         String textRequest = "[\"[Ljava.lang.Object;\",[\"" + base
               + "text?moref=HostSystem:host-14\",true]]";
         String text = fixture.get(host + "srsTextContent&parameter="
               + URLEncoder.encode(textRequest, StandardCharsets.UTF_8))
               .get("srsTextContent").getTextValue();
         assertEquals("cpu usage: 42%", text);
         String image = fixture.get(host + "srsImage&parameter="
               + URLEncoder.encode("\"" + base + "chart.png\"", StandardCharsets.UTF_8))
               .get("srsImage").getTextValue();
         assertArrayEquals(png, Base64.getDecoder().decode(image));

         // a 1.0 service takes the token's XML, deflated, in Base64
         for (String path : new String[] { "/perfcharts/text", "/perfcharts/chart.png" }) {
            byte[] deflated = Base64.getDecoder().decode(authorization.get(path));
            try (InflaterInputStream in =
                  new InflaterInputStream(new ByteArrayInputStream(deflated))) {
               assertEquals(token.toXml(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
         }
      } finally {
         charts.stop(0);
      }
   }
}

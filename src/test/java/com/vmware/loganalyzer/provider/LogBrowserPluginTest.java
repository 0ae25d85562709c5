package com.vmware.loganalyzer.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vide.vlogbrowser.core.consts.LogBrowserConsts;
import com.vmware.vide.vlogbrowser.core.fileops.LogFileUtils;
import com.vmware.vide.vlogbrowser.internal.LogBrowserServiceImp;
import com.vmware.vise.host.ViseHost;
import com.vmware.vise.host.VimManagementServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The log browser plug-in in the web-client host, in front of the management-server stand-in:
 * a host's log bundle is fetched with a service ticket, then browsed through the text commands;
 * host, VM and folder info; log bundle generation.
 */
class LogBrowserPluginTest {
   private static final String LOG =
         "2024-01-15T10:00:00.000Z info hostd[1] [Originator@6876 sub=Default] started\n"
       + "2024-01-15T10:00:01.000Z error hostd[1] [Originator@6876 sub=Vmsvc] disk lost\n"
       + "2024-01-15T10:00:02.000Z info hostd[1] [Originator@6876 sub=Default] done\n";

   private static final String INVENTORY = String.join("\n",
         "[server]", "user.admin = secret",
         "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1",
         "[HostSystem host-14]", "name = esx1", "summary.config.product.version = 6.7.0",
         "[VirtualMachine vm-20]", "name = vm1");

   private final ObjectMapper _json = new ObjectMapper();
   private final HttpClient _http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
   private ViseHost _host;

   @TempDir
   Path tmp;

   @Test
   void browsesAHostsLogsThroughTheCommands() throws Exception {
      byte[] tgz = bundle();
      AtomicReference<String> cookie = new AtomicReference<String>();
      HttpServer bundles = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      bundles.createContext("/bundle.tgz", ex -> {
         cookie.set(ex.getRequestHeaders().getFirst("Cookie"));
         ex.sendResponseHeaders(200, tgz.length);
         try (OutputStream out = ex.getResponseBody()) {
            out.write(tgz);
         }
      });
      bundles.start();
      String oldRoot = System.setProperty(LogBrowserServiceImp.ROOT_SETTING, tmp.toString());
      String res = "esx1_hostd_vmsp.logx";
      try (VimServer server = VimServer.start(Inventory.parse(INVENTORY))) {
         start(server);
         // "vc" mode: a ticket from the session manager goes with the bundle request
         String url = "http://127.0.0.1:" + bundles.getAddress().getPort() + "/bundle.tgz";
         JsonNode refresh = request("HostSystem:host-14", "vc", "esx1", url, null);
         assertNull(refresh.get("error").getTextValue());
         assertTrue(refresh.get("ipAddress").getTextValue().contains("<progressResult>"));
         long end = System.currentTimeMillis() + 30000;
         while (!command("post", "/Log%20Analysis/esx1/refresh-progress", "")
               .contains("<status>DONE</status>")) {
            assertTrue(System.currentTimeMillis() < end, "refresh did not finish");
            Thread.sleep(50);
         }
         Map<String, String> tickets = server.state("genericServiceTickets", null);
         assertEquals(1, tickets.size());
         assertEquals("vmware_cgi_ticket=" + tickets.keySet().iterator().next(), cookie.get());

         String manifest = command("get", "/Log%20Analysis/x/manifest/", null);
         assertTrue(manifest.startsWith("<?xml") && manifest.contains("<LogBundles>"), manifest);
         assertTrue(manifest.contains("<source>esx1</source>"), manifest);
         assertTrue(manifest.contains("<name>" + res + "</name>"), manifest);

         String base = "/Log%20Analysis/" + res;
         assertEquals("3", value(command("get", base + "/count/", null), "numEntries"));

         String page = command("get", base + "/entries/?first='1'&cnt='2'", null);
         assertEquals(2, count(page, "<rows>"), page);
         assertTrue(page.contains("<values>disk lost</values>") || page.contains("disk lost"), page);
         assertEquals("Time", value(page, "columns"));

         assertEquals("1", value(command("get", base + "/find/disk/?first=0", null), "findRows"));
         String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
               .format(Date.from(Instant.parse("2024-01-15T10:00:01.900Z"))).replace(" ", "%20");
         assertEquals("2", value(command("get", base + "/find/x/?first=0&t='" + at + "'", null),
               "findRows"));

         command("post", base + "/filter/'errors'/save/", "<filterResult><filterName>errors"
               + "</filterName><conditions><row><operator>AND</operator><pattern>error</pattern>"
               + "</row></conditions></filterResult>");
         String filter = command("get", base + "/filter/errors/", null);
         assertEquals("error", value(filter, "pattern"), filter);
         assertEquals("errors", value(command("get", base + "/filter/", null), "filterName"));
         command("post", base + "/filter/errors/", "");
         assertEquals("1", value(command("get", base + "/count/", null), "numEntries"));

         // the link points at the host (the setting), whose download servlet serves the log's gz
         System.setProperty(LogBrowserServiceImp.DOWNLOAD_SETTING, "http://127.0.0.1:" + _host.getPort());
         String link = command("get", base + "/download/?log=" + res, null);
         assertTrue(link.matches(_host.getUrl() + "logbrowser-webclient/download\\?bundle=.+&token=.+"),
               link);
         HttpResponse<byte[]> log = _http.send(HttpRequest.newBuilder(URI.create(link))
               .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofByteArray());
         assertEquals(200, log.statusCode());
         assertTrue(new String(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(log.body()))
               .readAllBytes(), StandardCharsets.UTF_8).contains("disk lost"));
         assertEquals(401, _http.send(HttpRequest.newBuilder(URI.create(link + "x")).POST(HttpRequest
               .BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.discarding()).statusCode());

         // a command the service does not know gives nothing
         assertEquals("", command("get", base + "/nothing/", null));
      } finally {
         if (_host != null) {
            _host.stop();
         }
         bundles.stop(0);
         System.clearProperty(LogBrowserServiceImp.DOWNLOAD_SETTING);
         if (oldRoot == null) {
            System.clearProperty(LogBrowserServiceImp.ROOT_SETTING);
         } else {
            System.setProperty(LogBrowserServiceImp.ROOT_SETTING, oldRoot);
         }
         LogFileUtils.deleteDirTree(new File(LogBrowserConsts.CACHE_DIR, LogFileUtils.computeMD5Hash(
               tmp.resolve("logbrowser/Log Analysis/" + res).toFile().getAbsolutePath())));
      }
   }

   @Test
   void givesHostVmAndFolderInfo() throws Exception {
      try (VimServer server = VimServer.start(Inventory.parse(INVENTORY))) {
         start(server);
         JsonNode host = get("HostSystem:host-14", "hostInfoParam");
         assertEquals("esx1", host.get("name").getTextValue());
         assertEquals("6.7.0", host.get("ipAddress").getTextValue());
         assertEquals("Author for vm-20", get("VirtualMachine:vm-20", "vmInfo").get("author")
               .getTextValue());
         assertEquals("Datacenters", get("Folder:group-d1", "folderInfo").get("name").getTextValue());
         // an object the server does not hold is reported in the info
         JsonNode missing = get("HostSystem:host-99", "hostInfoParam");
         assertEquals("", missing.get("ipAddress").getTextValue());
         assertNotNull(missing.get("error").getTextValue());
      } finally {
         _host.stop();
      }
   }

   @Test
   void generatesServerLogBundles() throws Exception {
      try (VimServer server = VimServer.start(Inventory.parse(INVENTORY))) {
         start(server);
         JsonNode result = post("mutation/apply", "{\"target\":\"Folder:group-d1\",\"specType\":"
               + "\"com.vmware.loganalyzer.provider.VcLogBundleGenerationSpec\",\"spec\":"
               + "{\"includeVcLogs\":true,\"hostReferences\":[{\"type\":\"HostSystem\","
               + "\"value\":\"host-14\"}]}}");
         assertTrue(result.get("error").isNull(), result.toString());
         ManagedObjectReference task = new ManagedObjectReference("Task",
               result.get("task").get("value").getTextValue());
         TaskInfo info = (TaskInfo) server.inventory().get(task, "info");
         assertEquals(TaskInfo.State.success, info.state);
         DiagnosticManager.BundleInfo[] bundles = (DiagnosticManager.BundleInfo[]) info.result;
         assertEquals(2, bundles.length);
         assertNull(bundles[0].system);
         assertEquals("host-14", bundles[1].system.getValue());

         // only the root folder stands for the server
         JsonNode refused = post("mutation/apply", "{\"target\":\"Datacenter:datacenter-2\","
               + "\"specType\":\"com.vmware.loganalyzer.provider.VcLogBundleGenerationSpec\","
               + "\"spec\":{\"includeVcLogs\":true}}");
         assertTrue(refused.get("error").getTextValue().contains("could not be established"),
               refused.toString());
      } finally {
         _host.stop();
      }
   }

   private void start(VimServer server) throws Exception {
      _host = ViseHost.start(new VimManagementServer(server.sdkUri()), 0,
            "classpath:vise-plugins-logbrowser.xml");
      post("login", "{\"userName\":\"admin\",\"password\":\"secret\"}");
   }

   /** A text command through the host: the provider's serviceGet property with a request. */
   private String command(String method, String url, String body) throws Exception {
      JsonNode info = request("HostSystem:host-14", method, "esx1", url, body);
      assertNull(info.get("error").getTextValue(), url);
      return info.get("ipAddress").getTextValue();
   }

   private JsonNode request(String target, String method, String objectName, String url,
         String body) throws Exception {
      Map<String, Object> request = new java.util.LinkedHashMap<String, Object>();
      request.put("method", method);
      request.put("objectName", objectName);
      request.put("baseUrl", "");
      request.put("url", url);
      request.put("body", body);
      String parameter = _json.writeValueAsString(new Object[] { ProxyRequest.class.getName(),
            request });
      return get(target, "serviceGet&parameter=" + URLEncoder.encode(parameter, "UTF-8"))
            .get("serviceGet");
   }

   private JsonNode get(String target, String properties) throws Exception {
      JsonNode values = send("GET", "data/properties?target=" + target + "&properties="
            + properties, null);
      return properties.contains("&") ? values : values.get(properties);
   }

   private JsonNode post(String path, String body) throws Exception {
      return send("POST", path, body);
   }

   private JsonNode send(String method, String path, String body) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(_host.getUrl() + path));
      request.method(method, body == null ? HttpRequest.BodyPublishers.noBody()
            : HttpRequest.BodyPublishers.ofString(body));
      HttpResponse<String> response = _http.send(request.build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(200, response.statusCode(), path + ": " + response.body());
      return _json.readTree(response.body());
   }

   private static String value(String xml, String element) {
      Matcher m = Pattern.compile("<" + element + ">([^<]*)</" + element + ">").matcher(xml);
      assertTrue(m.find(), element + " in " + xml);
      return m.group(1);
   }

   private static int count(String xml, String text) {
      return xml.split(Pattern.quote(text), -1).length - 1;
   }

   /** A host's bundle: esx1/var/log/hostd.log. */
   private static byte[] bundle() throws Exception {
      byte[] data = LOG.getBytes(StandardCharsets.UTF_8);
      ByteArrayOutputStream tgz = new ByteArrayOutputStream();
      try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GZIPOutputStream(tgz))) {
         TarArchiveEntry entry = new TarArchiveEntry("esx1/var/log/hostd.log");
         entry.setSize(data.length);
         tar.putArchiveEntry(entry);
         tar.write(data);
         tar.closeArchiveEntry();
      }
      return tgz.toByteArray();
   }
}

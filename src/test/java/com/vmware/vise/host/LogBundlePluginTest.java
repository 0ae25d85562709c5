package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vsphere.client.logbundle.LogBundleDownloadSpec;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.Amf3Output;
import flex.messaging.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import local.stubs.esx.SupportBundleServer;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * The log-bundle plug-in (vise-plugins-logbundle.xml) through the host: the AMF3 download specs
 * of two host bundles, one of them unreachable, give a ZIP with the reachable host's bundle (got
 * with a service ticket of the management server) and a client task that ends in success.
 */
class LogBundlePluginTest {

   @Test
   void theBundlesOfTheHostsComeAsOneZipAndAnUnreachableHostIsSkipped() throws Exception {
      try (HostFixture fixture = new HostFixture("classpath:vise-plugins-logbundle.xml");
            SupportBundleServer esx = SupportBundleServer.start(fixture.server, "esx1")) {
         String serverGuid = fixture.server.content().getAbout().getInstanceUuid();
         String manifests = "?manifests=System:Base%20Network:Base";
         LogBundleDownloadSpec reachable = spec("https://127.0.0.1:" + esx.port()
               + SupportBundleServer.PATH + manifests, esx.thumbprint(), serverGuid);
         LogBundleDownloadSpec unreachable = spec("https://localhost:1" + SupportBundleServer.PATH
               + manifests, esx.thumbprint(), serverGuid);

         HttpResponse<byte[]> response = fixture.http().send(java.net.http.HttpRequest
               .newBuilder(java.net.URI.create(fixture.host.getUrl()
                     + "controller/downloadLogController"))
               .header("Content-Type", "application/x-www-form-urlencoded")
               .POST(java.net.http.HttpRequest.BodyPublishers.ofString("FileId=7&DownloadLogSpecs="
                     + URLEncoder.encode(amf(new Object[] { reachable, unreachable }),
                           StandardCharsets.UTF_8)))
               .build(), HttpResponse.BodyHandlers.ofByteArray());
         assertEquals(200, response.statusCode());

         Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
         try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(response.body()))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
               entries.put(entry.getName(), zip.readAllBytes());
            }
         }
         assertEquals(2, entries.size(), entries.keySet().toString());
         byte[] bundle = entries.values().iterator().next();
         String text;
         try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bundle))) {
            text = new String(gzip.readAllBytes(), StandardCharsets.UTF_8);
         }
         assertTrue(text.contains("manifests = System:Base Network:Base"), text);
         assertTrue(entries.keySet().iterator().next().startsWith("127.0.0.1-vm"),
               entries.keySet().toString());
         assertEquals(0, entries.values().toArray(new byte[0][])[1].length);

         String lastState = null;
         for (JsonNode message : fixture.get("messages")) {
            if ("clientTask".equals(message.get("type").getTextValue())) {
               lastState = message.get("body").get("state").getTextValue();
            }
         }
         assertEquals("SUCCESS", lastState);
      }
   }

   private static LogBundleDownloadSpec spec(String url, String thumbprint, String serverGuid) {
      LogBundleDownloadSpec spec = new LogBundleDownloadSpec();
      spec.bundleUrl = url;
      spec.thumbprint = thumbprint;
      spec.serviceUuid = serverGuid;
      return spec;
   }

   /** The value as the web client sends it: AMF3, in Base64. */
   private static String amf(Object value) throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      Amf3Output out = new Amf3Output(SerializationContext.getSerializationContext());
      out.setOutputStream(bytes);
      out.writeObject(value);
      out.flush();
      Base64.Encoder encoder = new Base64.Encoder(bytes.size());
      encoder.encode(bytes.toByteArray());
      return encoder.drain();
   }
}

package com.vmware.vide.vlogbrowser.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A download link from the log browser service, fetched from the download servlet in a Jetty on
 * 127.0.0.1: the file for the link's token, 401 without a valid token, 404 outside the folder.
 */
class LogBrowserDownloadServletTest {

   @TempDir
   Path tmp;

   @Test
   void servesTheLinkedBundleOnlyWithItsTokenAndFromItsFolder() throws Exception {
      String before = System.setProperty(LogBrowserServiceImp.ROOT_SETTING, tmp.toString());
      Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
      try {
         LogBrowserServiceImp service = new LogBrowserServiceImp();
         Path ws = tmp.resolve("logbrowser");
         Path bundle = ws.resolve("public/esx01_vmsupport.tgz");
         Files.write(bundle, "bundle bytes".getBytes(StandardCharsets.UTF_8));
         Files.write(ws.resolve("Log Analysis/esx01_manifest.txt"),
               ("bundle=" + bundle + "\nsource=host-1\n").getBytes(StandardCharsets.UTF_8));
         Files.write(ws.resolve("secret.txt"), "secret".getBytes(StandardCharsets.UTF_8));

         URL link = service.fetchLogFileOrBundle("esx01", "");
         assertTrue(link.toString().contains(LogBrowserDownloadServlet.CONTEXT_PATH
               + "/download?bundle=esx01_vmsupport.tgz&token="), link.toString());
         Matcher m = Pattern.compile("token=(.+)$").matcher(link.getQuery());
         assertTrue(m.find());
         String token = m.group(1);

         ServletContextHandler context = new ServletContextHandler();
         context.setContextPath(LogBrowserDownloadServlet.CONTEXT_PATH);
         context.addServlet(new ServletHolder(new LogBrowserDownloadServlet()), "/download");
         server.setHandler(context);
         server.start();
         String url = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0])
               .getLocalPort() + LogBrowserDownloadServlet.CONTEXT_PATH + "/download";

         HttpURLConnection ok = post(url, "bundle=esx01_vmsupport.tgz&token=" + token);
         assertEquals(200, ok.getResponseCode());
         try (InputStream in = ok.getInputStream()) {
            assertEquals("bundle bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
         }
         assertEquals(401, post(url, "bundle=esx01_vmsupport.tgz&token=x" + token).getResponseCode());
         assertEquals(401, post(url, "bundle=esx01_vmsupport.tgz").getResponseCode());
         assertEquals(401, ((HttpURLConnection) new URL(url + "?bundle=esx01_vmsupport.tgz&token="
               + token).openConnection()).getResponseCode());
         assertEquals(404, post(url, "bundle=../secret.txt&token=" + token).getResponseCode());
         assertEquals(404, post(url, "bundle=none.tgz&token=" + token).getResponseCode());
         assertEquals(404, post(url, "token=" + token).getResponseCode());
      } finally {
         server.stop();
         if (before == null) {
            System.clearProperty(LogBrowserServiceImp.ROOT_SETTING);
         } else {
            System.setProperty(LogBrowserServiceImp.ROOT_SETTING, before);
         }
      }
   }

   private static HttpURLConnection post(String url, String form) throws Exception {
      HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = c.getOutputStream()) {
         out.write(form.getBytes(StandardCharsets.UTF_8));
      }
      return c;
   }
}

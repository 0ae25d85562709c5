package com.vmware.vide.vlogbrowser.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vide.vlogbrowser.core.consts.LogBrowserConsts;
import com.vmware.vide.vlogbrowser.core.fileops.LogFileUtils;
import com.vmware.vide.vlogbrowser.service.model.FilterConditionResult;
import com.vmware.vide.vlogbrowser.service.model.FilterConditionRowResult;
import com.vmware.vide.vlogbrowser.service.model.FilterResult;
import com.vmware.vide.vlogbrowser.service.model.LogEntries;
import com.vmware.vide.vlogbrowser.service.model.LogEntryResult;
import com.vmware.vide.vlogbrowser.service.model.ProgressResult;
import com.vmware.vide.vlogbrowser.service.model.ProjectManifest;
import com.vmware.vide.vlogbrowser.service.model.ResourceInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The log browser on a workspace folder: a host's log bundle (a tgz with a rotated and a live
 * hostd log) is fetched from a server on 127.0.0.1 and browsed.
 */
class LogBrowserFacadeTest {
   private static final String OLD_LOG =
         "2024-01-15T10:00:00.000Z info hostd[1001] [Originator@6876 sub=Default] Hostd starting\n"
       + "2024-01-15T10:00:05.000Z warning hostd[1001] [Originator@6876 sub=Vmsvc] Heartbeat lost for vm-7\n";
   private static final String LIVE_LOG =
         "2024-01-15T10:10:00.000Z error hostd[1001] [Originator@6876 sub=Vmsvc] Failed to power on vm-7\n"
       + "--> Reason: no space left\n"
       + "2024-01-15T10:20:00.000Z info hostd[1001] [Originator@6876 sub=Default] Task completed\n";

   @TempDir
   Path tmp;

   @Test
   void fetchesABundleAndBrowsesItsLog() throws Exception {
      byte[] tgz = bundle();
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/host/bundle.tgz", ex -> {
         ex.sendResponseHeaders(200, tgz.length);
         try (OutputStream out = ex.getResponseBody()) {
            out.write(tgz);
         }
      });
      server.start();
      String res = "esx-host1_hostd_vmsp.logx";
      File logx = tmp.resolve("ws/Log Analysis/" + res).toFile();
      try {
         LogBrowserFacade facade = new LogBrowserFacade(tmp.resolve("ws").toString());
         ResourceInfo info = new ResourceInfo();
         info.setHost("esx01.test");
         info.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/host/bundle.tgz");
         info.setTicket("");
         facade.refreshLogs("host-1", info);
         long end = System.currentTimeMillis() + 30000;
         while (facade.requestProgress("host-1").getStatus() != ProgressResult.ProgressStatus.DONE) {
            assertTrue(System.currentTimeMillis() < end, "refresh did not finish");
            Thread.sleep(50);
         }

         // manifest: the bundle and the one log format that has files in it
         List<ProjectManifest> manifests = facade.getProjectManifest();
         assertEquals(1, manifests.size());
         ProjectManifest manifest = manifests.get(0);
         assertEquals("host-1", manifest.getSource());
         assertEquals(tgz.length, manifest.getBundleSize());
         assertEquals(1, manifest.getLogFiles().length);
         assertEquals(res, manifest.getLogFiles()[0].getName());
         assertEquals("hostd", manifest.getLogFiles()[0].getType());

         // count and a page: the rotated file comes before the live one
         assertEquals(4, facade.getCount(res));
         LogEntries page = facade.getEntries(res, "", 1, 2);
         assertArrayEquals(new String[] {"Time", "Level", "Process", "Message"}, page.getColumns());
         assertEquals(2, page.getValues().size());
         LogEntryResult row = page.getValues().get(1);
         assertEquals(shown("2024-01-15T10:10:00Z", 0), row.getTime());
         assertArrayEquals(new String[] {shown("2024-01-15T10:10:00Z", 0), "error", "hostd[1001]",
               "[Originator@6876 sub=Vmsvc] Failed to power on vm-7"}, row.getValues());
         assertEquals("--> Reason: no space left", row.getExtraLines());
         assertEquals("warning", page.getValues().get(0).getValues()[1]);

         // find by text and by date
         assertArrayEquals(new Integer[] {1, 2}, facade.findIndexByText(res, 0, "VM-7"));
         assertArrayEquals(new Integer[] {2}, facade.findIndexByText(res, 0, "no space"));
         assertArrayEquals(new Integer[] {2},
               facade.findIndexByDateTime(res, 0, at("2024-01-15T10:09:00Z")));

         // shift time by an hour: shown times move, finding by a shown time still works
         facade.adjustTime(res, 3600000L);
         assertEquals(shown("2024-01-15T10:20:00Z", 3600000L),
               facade.getEntries(res, "", 3, 1).getValues().get(0).getTime());
         assertEquals(3600000L, facade.getEntries(res, "", 3, 1).getDateDelta());
         assertArrayEquals(new Integer[] {3},
               facade.findIndexByDateTime(res, 0, at("2024-01-15T11:19:00Z")));

         // save a filter (two conditions joined by AND), apply it, read it back
         facade.saveFilter(res, "'errors'", filter("vm-7", "error"));
         assertTrue(new String(Files.readAllBytes(logx.toPath()), StandardCharsets.UTF_8)
               .contains("keyword=\"error\""));
         facade.applyFilter(res, "errors");
         assertEquals(1, facade.getCount(res));
         assertEquals("error", facade.getEntries(res, "errors", 0, 10).getValues().get(0)
               .getValues()[1]);
         assertEquals("error", facade.getFilters(res, "errors").getConditions().get(0).getRow()
               .get(1).getPattern());
         assertEquals(1, facade.getFilters(res).size());

         // a keyword with one line around each match
         facade.applyFilter(res, "Failed", 1);
         LogEntries around = facade.getEntries(res, "Failed", 0, 10);
         assertEquals(3, around.getValues().size());
         assertEquals("warning", around.getValues().get(0).getValues()[1]);
         assertEquals("0", around.getValues().get(2).getGroup());
         // a second such filter keeps none of the first one's lines
         facade.applyFilter(res, "Task", 1);
         assertEquals(2, facade.getEntries(res, "Task", 0, 10).getValues().size());

         // an unknown log set is reported
         assertThrows(Exception.class, () -> facade.getCount("none.logx"));
      } finally {
         server.stop(0);
         LogFileUtils.deleteDirTree(new File(LogBrowserConsts.CACHE_DIR,
               LogFileUtils.computeMD5Hash(logx.getAbsolutePath())));
      }
   }

   private static Date at(String instant) {
      return Date.from(Instant.parse(instant));
   }

   private static String shown(String instant, long delta) {
      return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
            .format(new Date(at(instant).getTime() + delta));
   }

   private static FilterResult filter(String... patterns) {
      FilterConditionRowResult row = new FilterConditionRowResult();
      for (String p : patterns) {
         FilterConditionResult cond = new FilterConditionResult();
         cond.setOperator("AND");
         cond.setPattern(p);
         row.getRow().add(cond);
      }
      FilterResult result = new FilterResult();
      result.getConditions().add(row);
      return result;
   }

   /** A vm-support style bundle: esx-host1/var/log/hostd.0.gz and hostd.log. */
   private static byte[] bundle() throws Exception {
      ByteArrayOutputStream gz = new ByteArrayOutputStream();
      try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
         out.write(OLD_LOG.getBytes(StandardCharsets.UTF_8));
      }
      ByteArrayOutputStream tgz = new ByteArrayOutputStream();
      try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GZIPOutputStream(tgz))) {
         add(tar, "esx-host1/var/log/hostd.0.gz", gz.toByteArray());
         add(tar, "esx-host1/var/log/hostd.log", LIVE_LOG.getBytes(StandardCharsets.UTF_8));
      }
      return tgz.toByteArray();
   }

   private static void add(TarArchiveOutputStream tar, String name, byte[] data) throws Exception {
      TarArchiveEntry entry = new TarArchiveEntry(name);
      entry.setSize(data.length);
      tar.putArchiveEntry(entry);
      tar.write(data);
      tar.closeArchiveEntry();
   }
}

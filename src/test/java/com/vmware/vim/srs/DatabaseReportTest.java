package com.vmware.vim.srs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.query.HistoricReportQueryBean;
import com.vmware.vim.srs.query.LatestReportQueryBean;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor.StatUnit;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.query.template.VcMetricDescriptorTemplate;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.srs.repository.xml.XmlStatDescriptorTemplatesRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.PerfHandlers;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.postgresql.ds.PGSimpleDataSource;

/**
 * The stats report service over the older web-services connection and the statistics database
 * (the PostgreSQL that .ci/postgres starts, in a schema of its own): clusters from the
 * management-server stand-in's performance manager, virtual machines from the history views.
 */
class DatabaseReportTest {

   private static final String DB = System.getProperty("cl.test.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
   private static final String SCHEMA = "srs_hist";
   private static final int MEM_CONSUMED = 24;
   private static final long T0 = 1_700_000_100_000L;
   private static final long FIVE_MINUTES = 300_000L;

   private static VimServer server;
   private static ServiceConnection connection;
   private static Connection db;
   private static StatsReportGenerator service;
   private static XmlStatDescriptorTemplatesRepository stats;

   @BeforeAll
   static void start() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n", "[server]", "user.admin = secret",
            "[ClusterComputeResource domain-c7]", "name = cluster1"));
      inventory.set(Inventory.ref("PerformanceManager", "PerfMgr"), "perfCounter", new CounterInfo[] {
            new CounterInfo(MEM_CONSUMED, new ElementDescription("Consumed", "", "consumed"),
                  new ElementDescription("Memory", "", "mem"), new ElementDescription("KB", "", "kiloBytes"),
                  CounterInfo.RollupType.average, CounterInfo.StatsType.absolute, 1, 3, null) });
      server = VimServer.start(inventory);
      PerfHandlers.record(server, Inventory.ref("ClusterComputeResource", "domain-c7"), MEM_CONSUMED, "",
            new Date(T0), 300, 10240);
      connection = new ServiceConnection(server.sdkUri().toString(), 30000, null, null);
      connection.login("admin", "secret", null);

      db = DriverManager.getConnection(DB, "cltest", "cltest");
      try (Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE; CREATE SCHEMA " + SCHEMA);
         st.execute("SET search_path TO " + SCHEMA);
         String schema = new String(DatabaseReportTest.class
               .getResourceAsStream("/com/vmware/vim/srs/impl/sql/hist-stat-schema.sql").readAllBytes(),
               StandardCharsets.UTF_8);
         st.execute(schema);
         st.execute("INSERT INTO vpx_device VALUES (1, '')");
         st.execute("INSERT INTO vpx_stat_id VALUES (1, 'vm-20'), (2, 'vm-21')");
         st.execute("INSERT INTO vpx_stat_counter VALUES (100, " + MEM_CONSUMED + ", 1, 1), (101, "
               + MEM_CONSUMED + ", 2, 1)");
      }
      insert(100, 2048, 4096);
      insert(101, 8192, 16384);

      PGSimpleDataSource dataSource = new PGSimpleDataSource();
      dataSource.setURL(DB);
      dataSource.setUser("cltest");
      dataSource.setPassword("cltest");
      dataSource.setCurrentSchema(SCHEMA);
      service = new ReportGeneratorFactory(dataSource).createStatsReportService(connection);
      stats = new XmlStatDescriptorTemplatesRepository(new File(DatabaseReportTest.class
            .getResource("/com/vmware/vim/srs/report/stats.xml").toURI()));
   }

   /** Past-day samples (300 s) of a counter, five minutes apart from T0. */
   private static void insert(int counterId, long... values) throws Exception {
      try (PreparedStatement st = db.prepareStatement("INSERT INTO vpx_hist_stat VALUES (?, ?, 300, ?)")) {
         for (int i = 0; i < values.length; i++) {
            st.setInt(1, counterId);
            st.setTimestamp(2, new Timestamp(T0 + i * FIVE_MINUTES), Calendar.getInstance(TimeZone.getTimeZone("UTC")));
            st.setLong(3, values[i]);
            st.executeUpdate();
         }
      }
   }

   @AfterAll
   static void stop() throws Exception {
      stats.destroy();
      connection.logout();
      server.close();
      try (Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE");
      }
      db.close();
   }

   private static ReportDescriptorTemplate memory(StatUnit unit) {
      ReportDescriptorTemplate report = new ReportDescriptorTemplate();
      report.setId("mem");
      report.setUnit(unit);
      report.setVcMetricDescriptors(Collections.singletonList(
            new VcMetricDescriptorTemplate(stats.findVCStat("mem.consumed.average"), "")));
      return report;
   }

   private static ManagedObjectReference ref(String type, String id) {
      ManagedObjectReference ref = new ManagedObjectReference(id);
      ref.setType(type);
      return ref;
   }

   private static HistoricReportQueryBean historic(StatUnit unit, int topN, ManagedObjectReference... entities) {
      HistoricReportQueryBean query = new HistoricReportQueryBean();
      query.setManagedObjectReferences(Arrays.asList(entities));
      query.setReportDescriptor(memory(unit));
      query.setStartTime(new Date(T0 - FIVE_MINUTES));
      query.setEndTime(new Date(T0 + FIVE_MINUTES));
      query.setTopN(topN);
      return query;
   }

   private static List<String> samples(MultiplePointsReport report) {
      List<String> result = new ArrayList<String>();
      for (StatSeriesMetric metric : report.getData()) {
         for (StatSample sample : metric.getSeries().get(0).getSamples()) {
            result.add(metric.getManagedObjectReference().get_value() + "@"
                  + (sample.getTimestamp().getTime() - T0) / FIVE_MINUTES + "=" + sample.getValue());
         }
      }
      return result;
   }

   @Test
   void historicalReportTakesClustersFromTheServerAndMachinesFromTheDatabase() throws Exception {
      MultiplePointsReport report = service.generateHistorical(Collections.singletonList(
            historic(StatUnit.MB, 0, ref("ClusterComputeResource", "domain-c7"), ref("VirtualMachine", "vm-20"))))
            .get(0);

      assertEquals(Arrays.asList("domain-c7@0=10.0", "vm-20@0=2.0", "vm-20@1=4.0"), samples(report));
   }

   @Test
   void topNFromTheDatabaseKeepsTheLargestAndLatestReadsTheLastSample() throws Exception {
      MultiplePointsReport top = service.generateHistorical(Collections.singletonList(
            historic(StatUnit.DEFAULT, 1, ref("VirtualMachine", "vm-20"), ref("VirtualMachine", "vm-21")))).get(0);
      assertEquals(Arrays.asList("vm-21@0=8192.0", "vm-21@1=16384.0"), samples(top));

      LatestReportQueryBean latest = new LatestReportQueryBean();
      latest.setManagedObjectReferences(Arrays.asList(ref("VirtualMachine", "vm-20")));
      latest.setReportDescriptor(memory(StatUnit.KB));
      assertEquals(4096.0, service.generateLatest(Collections.singletonList(latest)).get(0).getData().get(0)
            .getSample().getValue(), 1e-9);
   }

   @Test
   void topNCountsAPastMonthSampleOnce() throws Exception {
      try (Statement st = db.createStatement()) {
         st.execute("INSERT INTO vpx_stat_id VALUES (3, 'vm-22')");
         st.execute("INSERT INTO vpx_stat_counter VALUES (102, " + MEM_CONSUMED + ", 3, 1)");
      }
      // 7200 s x 768 is less than vm-21's 300 s x (8192 + 16384), twice it is more
      try (PreparedStatement st = db.prepareStatement("INSERT INTO vpx_hist_stat VALUES (102, ?, 7200, 768)")) {
         st.setTimestamp(1, new Timestamp(T0), Calendar.getInstance(TimeZone.getTimeZone("UTC")));
         st.executeUpdate();
      }
      MultiplePointsReport top = service.generateHistorical(Collections.singletonList(
            historic(StatUnit.DEFAULT, 1, ref("VirtualMachine", "vm-21"), ref("VirtualMachine", "vm-22")))).get(0);
      assertEquals(Arrays.asList("vm-21@0=8192.0", "vm-21@1=16384.0"), samples(top));
   }

   @Test
   void unitsThatCannotConvertFailTheReportWithItsErrorText() {
      HistoricReportQueryBean query = historic(StatUnit.SECOND, 0, ref("VirtualMachine", "vm-20"));
      IncompatibleUnitException fault = assertThrows(IncompatibleUnitException.class,
            () -> service.generateHistorical(Collections.singletonList(query)));
      assertEquals("The statistics cannot be shown in the unit of the report.",
            ReportGeneratorFactory.createErrorReportService(Locale.US).generate(query, fault).getMessage());
   }
}

package com.vmware.vim.stats.exporter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.vim.VcStatsDefinition;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.common.vlsi.VimClientFactoryImpl;
import com.vmware.vim.srs.ReportGeneratorFactory;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.srs.query.HistoricReportQueryBean;
import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.repository.xml.XmlCalculatedMetricDescriptorsTemplateRepository;
import com.vmware.vim.srs.repository.xml.XmlReportDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.xml.XmlStatDescriptorTemplatesRepository;
import com.vmware.vim.stats.cil.ChartImageLibraryFactory;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.ChartResource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.PerfHandlers;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A host's CPU chart as the chart page draws it: the web application's host-cpu report descriptor,
 * the query by the entity's properties, the samples of the management-server stand-in's
 * performance manager, the line-chart exporter's PNG.
 */
class HostChartExportTest {

   private static final long T0 = 1_700_000_100_000L;
   private static final long FIVE_MINUTES = 300_000L;

   private static VimServer server;
   private static VimClient client;
   private static StatsReportGenerator service;
   private static ReportDescriptorTemplate hostCpu;

   @BeforeAll
   static void start() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n", "[server]", "user.admin = secret",
            "[HostSystem host-10]", "name = esx01", "[HostSystem host-11]", "name = esx02"));
      inventory.set(Inventory.ref("PerformanceManager", "PerfMgr"), "perfCounter", new CounterInfo[] {
            new CounterInfo(2, new ElementDescription("Usage", "", "usage"),
                  new ElementDescription("CPU", "", "cpu"), new ElementDescription("%", "", "percent"),
                  CounterInfo.RollupType.average, CounterInfo.StatsType.rate, 1, 3, null) });
      server = VimServer.start(inventory);
      long[] values = { 1500, 4000, 7000, 2500 };
      for (int i = 0; i < values.length; i++) {
         PerfHandlers.record(server, Inventory.ref("HostSystem", "host-10"), 2, "",
               new Date(T0 + i * FIVE_MINUTES), 300, values[i]);
      }
      VimClientFactoryImpl.init();
      client = VimClientFactoryImpl.getVimClientFactory().createVimClient(server.sdkUri(), "admin", "secret", "en",
            60, null);
      service = new ReportGeneratorFactory(null).createStatsReportService(client);

      XmlStatDescriptorTemplatesRepository stats = new XmlStatDescriptorTemplatesRepository(report("stats.xml"));
      XmlReportDescriptorTemplatesRepository reports = new XmlReportDescriptorTemplatesRepository(stats,
            new XmlCalculatedMetricDescriptorsTemplateRepository(stats, report("datastore-disk-calc.xml")),
            report("host-cpu.xml"));
      hostCpu = reports.find("hostCpuUsagePercentReport");
      reports.destroy();
   }

   private static File report(String name) throws Exception {
      return new File(HostChartExportTest.class.getResource("/stats-webapp/report/" + name).toURI());
   }

   @AfterAll
   static void stop() {
      client.shutdown();
      server.close();
   }

   private static StatsReport<?> hostReport(String hostId) throws Exception {
      HistoricReportQueryBean query = new HistoricReportQueryBean();
      query.setManagedObjectsProperties(Collections.singletonList(
            new ManagedEntityProperties(new ManagedObjectReference("HostSystem", hostId))));
      query.setReportDescriptor(hostCpu);
      query.setStartTime(new Date(T0 - 1));
      query.setEndTime(new Date(T0 + 3 * FIVE_MINUTES));
      return service.generate(Collections.<ReportQuery>singletonList(query)).get(0);
   }

   private static BufferedImage export(StatsReport<?> report) throws Exception {
      ChartProperties properties = ChartProperties.newLineChartProperties(VcStatsDefinition.getInstance(client),
            new ChartResource("com.vmware.vim.stats.webui.chart.text.Chart", Locale.US));
      ReportExporter exporter = ReportExporterFactory.createChartExporter(properties,
            ChartImageLibraryFactory.createChartImageLibrary(TimeZone.getTimeZone("UTC"), Locale.US), Locale.US);
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      exporter.export(report, png);
      byte[] bytes = png.toByteArray();
      assertEquals((byte) 0x89, bytes[0]);
      assertEquals('P', bytes[1]);
      return ImageIO.read(new ByteArrayInputStream(bytes));
   }

   private static int colours(BufferedImage image) {
      Set<Integer> colours = new HashSet<Integer>();
      for (int x = 0; x < image.getWidth(); x += 2) {
         for (int y = 0; y < image.getHeight(); y += 2) {
            colours.add(image.getRGB(x, y));
         }
      }
      return colours.size();
   }

   @Test
   void hostCpuChartIsAPngOfTheSamples() throws Exception {
      StatsReport<?> report = hostReport("host-10");

      List<?> data = ((MultiplePointsReport) report).getData();
      assertEquals(1, data.size());
      assertEquals(4, ((com.vmware.vim.srs.report.metric.StatSeriesMetric) data.get(0)).getSeries().get(0)
            .getSamples().size());

      BufferedImage chart = export(report);
      assertEquals(500, chart.getWidth());
      assertEquals(330, chart.getHeight());
      BufferedImage empty = export(hostReport("host-11"));
      assertTrue(colours(chart) > colours(empty), "the samples' line adds colours to the chart");
   }
}

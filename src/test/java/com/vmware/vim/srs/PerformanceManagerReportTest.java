package com.vmware.vim.srs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.common.vlsi.VimClientFactoryImpl;
import com.vmware.vim.srs.query.HistoricReportQueryBean;
import com.vmware.vim.srs.query.LatestReportQueryBean;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.srs.repository.xml.XmlCalculatedMetricDescriptorsTemplateRepository;
import com.vmware.vim.srs.repository.xml.XmlReportDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.xml.XmlStatDescriptorTemplatesRepository;
import com.vmware.vim.stats.cil.ChartImage;
import com.vmware.vim.stats.cil.ChartImageLibraryFactory;
import com.vmware.vim.stats.cil.chartbean.BaseLineChart;
import com.vmware.vim.stats.cil.dataset.Sample;
import com.vmware.vim.stats.cil.datasetbean.DefaultXYDataSet;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.PerfHandlers;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The stats report service over the binding API's connection with no database (performance
 * manager only), against the management-server stand-in's performance manager; a report drawn
 * as a line chart.
 */
class PerformanceManagerReportTest {

   private static final long T0 = 1_700_000_100_000L;
   private static final long FIVE_MINUTES = 300_000L;

   private static VimServer server;
   private static VimClient client;
   private static StatsReportGenerator service;
   private static ReportDescriptorTemplate vmCpu;

   @BeforeAll
   static void start() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n", "[server]", "user.admin = secret",
            "[VirtualMachine vm-20]", "name = web01", "[VirtualMachine vm-21]", "name = db01",
            "[VirtualMachine vm-22]", "name = app01"));
      inventory.set(Inventory.ref("PerformanceManager", "PerfMgr"), "perfCounter", new CounterInfo[] {
            new CounterInfo(2, new ElementDescription("Usage", "", "usage"),
                  new ElementDescription("CPU", "", "cpu"), new ElementDescription("%", "", "percent"),
                  CounterInfo.RollupType.average, CounterInfo.StatsType.rate, 1, 3, null) });
      server = VimServer.start(inventory);
      long[][] values = { { 1000, 2000, 5000 }, { 3000, 9000, 9000 }, { 1000, 0, 0 } };
      for (int vm = 0; vm < values.length; vm++) {
         for (int i = 0; i < values[vm].length; i++) {
            PerfHandlers.record(server, Inventory.ref("VirtualMachine", "vm-2" + vm), 2, "",
                  new Date(T0 + i * FIVE_MINUTES), 300, values[vm][i]);
         }
      }
      VimClientFactoryImpl.init();
      client = VimClientFactoryImpl.getVimClientFactory().createVimClient(server.sdkUri(), "admin", "secret", "en",
            60, null);
      service = new ReportGeneratorFactory(null).createStatsReportService(client);

      XmlStatDescriptorTemplatesRepository stats = new XmlStatDescriptorTemplatesRepository(data("stats.xml"));
      XmlReportDescriptorTemplatesRepository reports = new XmlReportDescriptorTemplatesRepository(stats,
            new XmlCalculatedMetricDescriptorsTemplateRepository(stats, data("datastore-disk-calc.xml")),
            data("vm-cpu.xml"));
      vmCpu = reports.find("vm-cpu");
      reports.destroy();
   }

   private static File data(String name) throws Exception {
      return new File(PerformanceManagerReportTest.class.getResource("/com/vmware/vim/srs/report/" + name).toURI());
   }

   @AfterAll
   static void stop() {
      client.shutdown();
      server.close();
   }

   private static List<ManagedObjectReference> vms(String... ids) {
      List<ManagedObjectReference> refs = new ArrayList<ManagedObjectReference>();
      for (String id : ids) {
         ManagedObjectReference ref = new ManagedObjectReference(id);
         ref.setType("VirtualMachine");
         refs.add(ref);
      }
      return refs;
   }

   @Test
   void historicalReportHoldsTheSamplesInPercent() throws Exception {
      HistoricReportQueryBean query = new HistoricReportQueryBean();
      query.setManagedObjectReferences(vms("vm-20"));
      query.setReportDescriptor(vmCpu);
      query.setStartTime(new Date(T0 - 1));
      query.setEndTime(new Date(T0 + FIVE_MINUTES));

      MultiplePointsReport report = service.generateHistorical(Collections.singletonList(query)).get(0);

      assertEquals(1, report.getData().size());
      StatSeriesMetric metric = report.getData().get(0);
      assertEquals("vm-20", metric.getManagedEntityProperties().getManagedObjectReference().getValue());
      List<Double> values = new ArrayList<Double>();
      for (StatSample sample : metric.getSeries().get(0).getSamples()) {
         values.add(sample.getValue());
         assertEquals(FIVE_MINUTES, sample.getSampleInterval());
      }
      assertEquals(Arrays.asList(10.0, 20.0), values);

      // the report drawn as a line chart
      List<Sample> points = new ArrayList<Sample>();
      for (StatSample sample : metric.getSeries().get(0).getSamples()) {
         points.add(new Sample(sample.getTimestamp(), sample.getValue()));
      }
      DefaultXYDataSet dataSet = new DefaultXYDataSet();
      dataSet.setName("web01");
      dataSet.setColor(0x3366cc);
      dataSet.setData(points);
      BaseLineChart chart = new BaseLineChart();
      chart.setTitle("CPU");
      chart.setWidth(640);
      chart.setHeight(360);
      chart.setRangeStart(report.getStartDate());
      chart.setRangeEnd(report.getEndDate());
      chart.addDataSet(dataSet);
      ChartImage image = chart.draw(ChartImageLibraryFactory.createChartImageLibrary(TimeZone.getTimeZone("UTC"),
            Locale.US));
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      image.write(png);
      BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(png.toByteArray()));
      assertEquals(640, decoded.getWidth());
      assertEquals(360, decoded.getHeight());
      assertTrue(image.getImageMap("cpu").contains("<area"));
   }

   @Test
   void latestTopNKeepsTheLargest() throws Exception {
      LatestReportQueryBean query = new LatestReportQueryBean();
      query.setManagedObjectReferences(vms("vm-20", "vm-21", "vm-22"));
      query.setReportDescriptor(vmCpu);
      query.setTopN(2);

      SinglePointReport report = service.generateLatest(Collections.singletonList(query)).get(0);

      List<String> top = new ArrayList<String>();
      for (StatSampleMetric metric : report.getData()) {
         top.add(metric.getManagedObjectReference().get_value() + "=" + metric.getSample().getValue());
      }
      Collections.sort(top);
      assertEquals(Arrays.asList("vm-20=50.0", "vm-21=90.0"), top);
   }
}

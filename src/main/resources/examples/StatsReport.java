// Stats report service: two virtual machines' memory from the history views on PostgreSQL (.ci/postgres),
// through the management-server stand-in (started here, as its counters are data objects); a report in
// a unit that can't be converted fails with its error text. The MB report is drawn as a line chart.
// java -cp "target/classes:target/lib/*" src/main/resources/examples/StatsReport.java [jdbc URL]
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.ReportGeneratorFactory;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.srs.query.HistoricReportQueryBean;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor.StatUnit;
import com.vmware.vim.srs.query.template.*;
import com.vmware.vim.srs.report.metric.*;
import com.vmware.vim.srs.repository.xml.XmlStatDescriptorTemplatesRepository;
import java.io.File;
import java.sql.*;
import java.util.*;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;
import local.stubs.vim.*;
import com.vmware.vim.stats.cil.*;
import com.vmware.vim.stats.cil.chartbean.BaseLineChart;
import com.vmware.vim.stats.cil.dataset.Sample;
import com.vmware.vim.stats.cil.datasetbean.DefaultXYDataSet;
import org.postgresql.ds.PGSimpleDataSource;

public class StatsReport {
   public static void main(String[] args) throws Exception {
      String url = args.length > 0 ? args[0] : "jdbc:postgresql://127.0.0.1:55432/cltest";
      Inventory inventory = Inventory.parse("[server]\nuser.admin = secret");
      inventory.set(Inventory.ref("PerformanceManager", "PerfMgr"), "perfCounter", new CounterInfo[] {
            new CounterInfo(24, new ElementDescription("Consumed", "", "consumed"), new ElementDescription("Memory", "", "mem"),
                  new ElementDescription("KB", "", "kiloBytes"), CounterInfo.RollupType.average,
                  CounterInfo.StatsType.absolute, 1, 3, null) });
      VimServer server = VimServer.start(inventory);
      try (Connection db = DriverManager.getConnection(url, "cltest", "cltest"); Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS srs_example CASCADE; CREATE SCHEMA srs_example; SET search_path TO srs_example");
         st.execute(new String(StatsReport.class.getResourceAsStream("/com/vmware/vim/srs/impl/sql/hist-stat-schema.sql").readAllBytes()));
         st.execute("INSERT INTO vpx_device VALUES (1, ''); INSERT INTO vpx_stat_id VALUES (1, 'vm-20'), (2, 'vm-21');"
               + "INSERT INTO vpx_stat_counter VALUES (100, 24, 1, 1), (101, 24, 2, 1);"   // counter 24: mem.consumed
               + "INSERT INTO vpx_hist_stat VALUES (100, now() - interval '10 minutes', 300, 2048),"
               + " (100, now() - interval '5 minutes', 300, 4096), (101, now() - interval '5 minutes', 300, 8192)");
      }
      ServiceConnection vc = new ServiceConnection(server.sdkUri().toString(), 30000, null, null);
      vc.login("admin", "secret", null);
      PGSimpleDataSource dataSource = new PGSimpleDataSource();
      dataSource.setURL(url);
      dataSource.setUser("cltest");
      dataSource.setPassword("cltest");
      dataSource.setCurrentSchema("srs_example");
      StatsReportGenerator service = new ReportGeneratorFactory(dataSource).createStatsReportService(vc);
      XmlStatDescriptorTemplatesRepository stats = new XmlStatDescriptorTemplatesRepository(
            new File(StatsReport.class.getResource("/com/vmware/vim/srs/report/stats.xml").toURI()));
      for (StatUnit unit : new StatUnit[] { StatUnit.MB, StatUnit.SECOND }) {   // SECOND: the mistake
         ReportDescriptorTemplate report = new ReportDescriptorTemplate();
         report.setId("mem");
         report.setUnit(unit);
         report.setVcMetricDescriptors(List.of(new VcMetricDescriptorTemplate(stats.findVCStat("mem.consumed.average"), "")));
         HistoricReportQueryBean query = new HistoricReportQueryBean();
         query.setManagedObjectReferences(List.of(vm("vm-20"), vm("vm-21")));
         query.setReportDescriptor(report);
         query.setStartTime(new java.util.Date(System.currentTimeMillis() - 3_600_000));
         query.setEndTime(new java.util.Date());
         try {
            BaseLineChart chart = new BaseLineChart();
            chart.setTitle("Memory consumed");
            chart.setWidth(640);
            chart.setHeight(360);
            for (StatSeriesMetric metric : service.generateHistorical(List.of(query)).get(0).getData()) {
               List<Sample> points = new ArrayList<>();
               for (StatSample sample : metric.getSeries().get(0).getSamples()) {
                  System.out.println(metric.getManagedObjectReference().get_value() + " " + sample.getTimestamp()
                        + " " + sample.getValue() + " " + unit);
                  points.add(new Sample(sample.getTimestamp(), sample.getValue()));
               }
               DefaultXYDataSet dataSet = new DefaultXYDataSet();
               dataSet.setName(metric.getManagedObjectReference().get_value());
               dataSet.setColor(ChartImageLibrary.COLOR_AUTO);   // a colour of its own
               dataSet.setData(points);
               chart.addDataSet(dataSet);
            }
            chart.setRangeStart(query.getStartTime());
            chart.setRangeEnd(query.getEndTime());
            ChartImage image = chart.draw(ChartImageLibraryFactory.createChartImageLibrary(TimeZone.getDefault(), Locale.US));
            try (java.io.OutputStream png = new java.io.FileOutputStream("memory.png")) {
               image.write(png);
            }
            System.out.println("chart: memory.png, " + new File("memory.png").length() + " bytes");
         } catch (com.vmware.vim.srs.ReportException e) {
            System.out.println(unit + ": " + ReportGeneratorFactory.createErrorReportService(Locale.US).generate(query, e).getMessage());
         }
      }
      stats.destroy();
      vc.logout();
      server.close();
   }

   private static ManagedObjectReference vm(String id) {
      ManagedObjectReference ref = new ManagedObjectReference(id);
      ref.setType("VirtualMachine");
      return ref;
   }
}

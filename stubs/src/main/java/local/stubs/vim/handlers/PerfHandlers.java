package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.PerformanceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): the performance manager's statistics
 * queries. Samples are recorded per server with {@link #record}; {@code QueryPerf} returns those of
 * each spec's entity and metrics in its time range (after the start, up to the end), at its
 * interval when one is given, the last {@code maxSample} when that is given, in the normal or the
 * CSV format. Instance {@code "*"} asks for every instance of a counter. Hosts and virtual machines
 * have real-time statistics at a 20-second refresh rate ({@code QueryPerfProviderSummary}); other
 * entities have historical ones only. The counters themselves are the {@code perfCounter} property
 * of {@code PerformanceManager:PerfMgr}, set in the inventory.
 */
public final class PerfHandlers {

   /** The refresh rate (seconds) of the entities with real-time statistics. */
   public static final int REFRESH_RATE = 20;

   private static final String SAMPLES = "perf.samples";

   private PerfHandlers() {
   }

   static {
      VimServer.register("QueryPerf", request -> {
         PerformanceManager.QuerySpec[] specs = request.arg("querySpec");
         List<PerformanceManager.EntityMetricBase> result = new ArrayList<PerformanceManager.EntityMetricBase>();
         for (PerformanceManager.QuerySpec spec : specs == null ? new PerformanceManager.QuerySpec[0] : specs) {
            result.add(query(samples(request.server), spec));
         }
         return result.toArray(new PerformanceManager.EntityMetricBase[result.size()]);
      });
      VimServer.register("QueryPerfProviderSummary", request -> {
         ManagedObjectReference entity = request.arg("entity");
         boolean current = "HostSystem".equals(entity.getType()) || "VirtualMachine".equals(entity.getType());
         return new PerformanceManager.ProviderSummary(entity, current, true, current ? REFRESH_RATE : -1);
      });
   }

   /** Loads the class, so that its calls are registered. */
   public static void install() {
   }

   /** One collected value of a counter's instance ("" for the aggregate) of an entity. */
   private static final class Sample {
      final int interval;
      final long value;

      Sample(int interval, long value) {
         this.interval = interval;
         this.value = value;
      }
   }

   /** The samples of a server: entity "type:id" -> counter id -> instance -> time -> sample. */
   private static Map<String, Map<Integer, Map<String, TreeMap<Date, Sample>>>> samples(VimServer server) {
      return server.state(SAMPLES, LinkedHashMap::new);
   }

   /** Records a value collected at the given time over an interval of the given seconds. */
   public static void record(VimServer server, ManagedObjectReference entity, int counterId, String instance,
         Date time, int intervalSeconds, long value) {
      Map<String, Map<Integer, Map<String, TreeMap<Date, Sample>>>> all = samples(server);
      synchronized (all) {
         all.computeIfAbsent(entity.getType() + ":" + entity.getValue(), k -> new TreeMap<Integer, Map<String, TreeMap<Date, Sample>>>())
               .computeIfAbsent(counterId, k -> new TreeMap<String, TreeMap<Date, Sample>>())
               .computeIfAbsent(instance, k -> new TreeMap<Date, Sample>())
               .put(time, new Sample(intervalSeconds, value));
      }
   }

   private static PerformanceManager.EntityMetricBase query(
         Map<String, Map<Integer, Map<String, TreeMap<Date, Sample>>>> all, PerformanceManager.QuerySpec spec) {
      ManagedObjectReference entity = spec.getEntity();
      Date start = spec.getStartTime() == null ? null : spec.getStartTime().getTime();
      Date end = spec.getEndTime() == null ? null : spec.getEndTime().getTime();
      Map<String, TreeMap<Date, Sample>> chosen = new LinkedHashMap<String, TreeMap<Date, Sample>>();
      Map<String, PerformanceManager.MetricId> ids = new LinkedHashMap<String, PerformanceManager.MetricId>();
      synchronized (all) {
         Map<Integer, Map<String, TreeMap<Date, Sample>>> counters = all.get(entity.getType() + ":" + entity.getValue());
         for (PerformanceManager.MetricId id : spec.getMetricId() == null ? new PerformanceManager.MetricId[0]
               : spec.getMetricId()) {
            Map<String, TreeMap<Date, Sample>> instances = counters == null ? null : counters.get(id.getCounterId());
            if (instances == null) {
               continue;
            }
            for (Map.Entry<String, TreeMap<Date, Sample>> instance : instances.entrySet()) {
               if (!"*".equals(id.getInstance()) && !instance.getKey().equals(id.getInstance())) {
                  continue;
               }
               TreeMap<Date, Sample> inRange = new TreeMap<Date, Sample>();
               for (Map.Entry<Date, Sample> sample : instance.getValue().entrySet()) {
                  boolean after = start == null || sample.getKey().after(start);
                  boolean notAfter = end == null || !sample.getKey().after(end);
                  boolean atInterval = spec.getIntervalId() == null
                        || spec.getIntervalId().intValue() == sample.getValue().interval;
                  if (after && notAfter && atInterval) {
                     inRange.put(sample.getKey(), sample.getValue());
                  }
               }
               while (spec.getMaxSample() != null && inRange.size() > spec.getMaxSample().intValue()) {
                  inRange.remove(inRange.firstKey());
               }
               String key = id.getCounterId() + "/" + instance.getKey();
               chosen.put(key, inRange);
               ids.put(key, new PerformanceManager.MetricId(id.getCounterId(), instance.getKey()));
            }
         }
      }
      // the sample times of the result: every time any chosen series has a value at
      TreeMap<Date, Integer> times = new TreeMap<Date, Integer>();
      for (TreeMap<Date, Sample> series : chosen.values()) {
         for (Map.Entry<Date, Sample> sample : series.entrySet()) {
            times.put(sample.getKey(), sample.getValue().interval);
         }
      }
      boolean csv = PerformanceManager.Format.csv.name().equals(spec.getFormat());
      List<PerformanceManager.SampleInfo> infos = new ArrayList<PerformanceManager.SampleInfo>();
      StringBuilder infoCsv = new StringBuilder();
      for (Map.Entry<Date, Integer> time : times.entrySet()) {
         Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
         calendar.setTime(time.getKey());
         infos.add(new PerformanceManager.SampleInfo(calendar, time.getValue()));
         infoCsv.append(infoCsv.length() == 0 ? "" : ",").append(time.getValue()).append(',').append(utc(time.getKey()));
      }
      List<PerformanceManager.MetricSeries> series = new ArrayList<PerformanceManager.MetricSeries>();
      for (Map.Entry<String, TreeMap<Date, Sample>> chosenSeries : chosen.entrySet()) {
         long[] values = new long[times.size()];
         int i = 0;
         for (Date time : times.keySet()) {
            Sample sample = chosenSeries.getValue().get(time);
            values[i++] = sample == null ? -1 : sample.value;
         }
         PerformanceManager.MetricId id = ids.get(chosenSeries.getKey());
         if (csv) {
            StringBuilder text = new StringBuilder();
            for (long value : values) {
               text.append(text.length() == 0 ? "" : ",").append(value);
            }
            series.add(new PerformanceManager.MetricSeriesCSV(id, text.toString()));
         } else {
            series.add(new PerformanceManager.IntSeries(id, values));
         }
      }
      if (csv) {
         return new PerformanceManager.EntityMetricCSV(entity, infoCsv.toString(),
               series.toArray(new PerformanceManager.MetricSeriesCSV[series.size()]));
      }
      return new PerformanceManager.EntityMetric(entity, infos.toArray(new PerformanceManager.SampleInfo[infos.size()]),
            series.toArray(new PerformanceManager.MetricSeries[series.size()]));
   }

   private static String utc(Date time) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      return format.format(time);
   }
}

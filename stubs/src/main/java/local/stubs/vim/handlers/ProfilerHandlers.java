package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.vpx.profiler.MetadataImpl;
import com.vmware.vim.binding.impl.vpx.profiler.QueryResultImpl;
import com.vmware.vim.binding.vpx.profiler.CounterType;
import com.vmware.vim.binding.vpx.profiler.QueryResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): the server's internal profiler as the
 * performance tools read it (the VpxProfiler registry, its queries and the object scores).
 * The push counters are held per server and aggregated by {@link #sample} into
 * {@code <path>/numSamples}, {@code /total} and {@code /max}; the profiler calls this handler
 * serves are sampled themselves, under {@code /ActivationStats/Task/Actv='vpx.profiler.<op>'}.
 * The object scores (pull counters) are counted from the inventory: the pending tasks are the
 * Task objects whose info.state is queued or running. The inventory names the profiler objects:
 * {@code [VpxServiceInstance VpxdInternalServiceInstance] profiler = VpxProfilerProfiler:profiler},
 * {@code [VpxProfilerProfiler profiler] perfCounterRegistry = VpxProfilerRegistry:registry},
 * {@code [VpxProfilerRegistry registry]}.
 */
public final class ProfilerHandlers {
   private static final AtomicLong NEXT_QUERY = new AtomicLong();

   private ProfilerHandlers() {
   }

   static {
      register("EnumeratePath", request -> {
         String path = request.arg("path");
         String prefix = path == null || path.isEmpty() ? "/" : path.endsWith("/") ? path : path + "/";
         TreeSet<String> children = new TreeSet<String>();
         for (String name : counters(request.server).keySet()) {
            if (name.startsWith(prefix)) {
               int slash = name.indexOf('/', prefix.length());
               children.add(slash < 0 ? name : name.substring(0, slash));
            }
         }
         return children.toArray(new String[children.size()]);
      });
      register("CreateRegexQuery", request -> {
         Boolean caseSensitive = request.arg("caseSensitive");
         Pattern pattern = Pattern.compile(request.<String>arg("regex"),
               caseSensitive == null || caseSensitive ? 0 : Pattern.CASE_INSENSITIVE);
         return newQuery(request.server, pattern);
      });
      register("CreateNamesQuery", request -> {
         String[] names = request.arg("names");
         StringBuilder alternatives = new StringBuilder();
         for (String name : names == null ? new String[0] : names) {
            alternatives.append(alternatives.length() == 0 ? "" : "|").append(Pattern.quote(name));
         }
         return newQuery(request.server, Pattern.compile("^(" + alternatives + ")$"));
      });
      register("Execute", request -> {
         Pattern pattern = queries(request.server).get(request.target.getValue());
         List<QueryResult> results = new ArrayList<QueryResult>();
         for (Map.Entry<String, Long> counter : counters(request.server).entrySet()) {
            if (pattern != null && pattern.matcher(counter.getKey()).find()) {
               CounterType type = counter.getKey().endsWith("/max") ? CounterType.gauge64
                     : CounterType.counter64;
               results.add(new QueryResultImpl(new MetadataImpl(counter.getKey(), type, null, null),
                     counter.getValue()));
            }
         }
         return results.toArray(new QueryResult[results.size()]);
      });
      register("DestroyQuery", request -> {
         queries(request.server).remove(request.target.getValue());
         request.server.removeSessionObject(request.target);
         return null;
      });
      register("ClearAll", request -> {
         counters(request.server).clear();
         return null;
      });
      register("GetObjectScores", request -> {
         Inventory inventory = request.inventory();
         int pending = 0;
         for (ManagedObjectReference task : inventory.objects("Task")) {
            Object state = inventory.get(task, "info.state");
            if (state != null && ("queued".equals(state.toString()) || "running".equals(state.toString()))) {
               pending++;
            }
         }
         return "/TaskStats/PendingTasks/Count/total " + pending + "\n";
      });
   }

   /** Adds one sample of {@code millis} to the counters under {@code path}. */
   public static void sample(VimServer server, String path, long millis) {
      NavigableMap<String, Long> counters = counters(server);
      synchronized (counters) {
         counters.merge(path + "/numSamples", 1L, Long::sum);
         counters.merge(path + "/total", millis, Long::sum);
         counters.merge(path + "/max", millis, Math::max);
      }
   }

   private static void register(String operation, VimServer.Handler handler) {
      VimServer.register(operation, request -> {
         long start = System.nanoTime();
         try {
            return handler.handle(request);
         } finally {
            if (!"ClearAll".equals(operation)) {
               sample(request.server, "/ActivationStats/Task/Actv='vpx.profiler." + operation + "'/TotalTime",
                     (System.nanoTime() - start) / 1000000L);
            }
         }
      });
   }

   private static ManagedObjectReference newQuery(VimServer server, Pattern pattern) {
      ManagedObjectReference query = new ManagedObjectReference("VpxProfilerQuery",
            "query-" + NEXT_QUERY.incrementAndGet());
      queries(server).put(query.getValue(), pattern);
      server.addSessionObject(query);
      return query;
   }

   private static NavigableMap<String, Long> counters(VimServer server) {
      return server.state("profiler.counters", ConcurrentSkipListMap<String, Long>::new);
   }

   private static Map<String, Pattern> queries(VimServer server) {
      return server.state("profiler.queries", ConcurrentHashMap<String, Pattern>::new);
   }
}

/*
 * Caches a vCenter server's performance counter definitions and answers lookups by numeric key or
 * by group, counter and rollup type. With a VimClient, definitions are read lazily through its
 * PerformanceManager into a key map, which initializePerformanceCounters then reindexes under
 * dotted keys. With an older ServiceConnection, the counters are converted to binding objects up
 * front. getInstance holds one shared instance for the VimClient path. Lookup by name and exists
 * both go through findPerfCounter, and exists reloads the shared instance when a counter is
 * missing.
 */
package com.vmware.vim.common.vim;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;
import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo.RollupType;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class VcStatsDefinition implements StatsDefinition {
   private static final char DOT = '.';

   private static final Logger LOGGER = Logger.getLogger(VcStatsDefinition.class);

   /**
    * Shared instance created on the first getInstance call; getInstance ignores the VimClient
    * passed on any later call.
    */
   private static VcStatsDefinition _instance = null;

   public static VcStatsDefinition getInstance(VimClient vc) {
      if (_instance == null) {
         synchronized (VcStatsDefinition.class) {
            // Rechecked inside the lock so that two callers racing on first use build only one
            // instance.
            if (_instance == null) {
               initInstance(vc);
            }
         }
      }
      return _instance;
   }

   private static void initializePerformanceCounters(VimClient vc) {
      // Clearing the key map forces getPerfCounter to fetch the counters again from the new
      // connection instead of returning the cached map.
      _instance._perfCountersById = null;
      _instance._connection = vc;
      _instance.getPerfCounter();

      Collection<CounterInfo> counters = _instance._perfCountersById.values();
      _instance._perfCountersByDottedNotation = new HashMap<String, CounterInfo>(counters.size());
      for (CounterInfo counter : counters) {
         // The key is the group key, counter key and rollup constant name joined by dots. For
         // example, group cpu, counter usage and rollup R give cpu.usage.R, the same form
         // findPerfCounter builds.
         StringBuilder sb = new StringBuilder();
         sb.append(counter.getGroupInfo().getKey());
         sb.append(DOT);
         sb.append(counter.getNameInfo().getKey());
         sb.append(DOT);
         sb.append(counter.getRollupType().name());
         _instance._perfCountersByDottedNotation.put(sb.toString(), counter);
      }
   }

   private static void initInstance(VimClient vc) {
      _instance = new VcStatsDefinition(vc);
      // Must come after the assignment above, because initializePerformanceCounters works on
      // _instance rather than on a parameter.
      initializePerformanceCounters(vc);
   }

   private VimClient _connection;

   private VcStatsDefinition(VimClient vc) {
      _connection = vc;
   }

   /**
    * The counters of the server behind an older web-services connection, read once from its
    * performance manager.
    */
   public VcStatsDefinition(com.vmware.vim.service.ServiceConnection connection) {
      _perfCountersById = new HashMap<Integer, CounterInfo>();
      _perfCountersByDottedNotation = new HashMap<String, CounterInfo>();
      // Each old-style counter is copied field by field into a binding CounterInfo, with rollup
      // and stats types converted by matching their value strings to enum constant names. A later
      // counter with the same key or dotted key replaces an earlier one.
      for (com.vmware.vim.PerfCounterInfo old : PerformanceManagerHelper.queryPerfCounter(connection)) {
         CounterInfo counter = new CounterInfo();
         counter.setKey(old.getKey());
         counter.setNameInfo(element(old.getNameInfo()));
         counter.setGroupInfo(element(old.getGroupInfo()));
         counter.setUnitInfo(element(old.getUnitInfo()));
         counter.setRollupType(old.getRollupType() == null ? null : RollupType.valueOf(old.getRollupType().getValue()));
         counter.setStatsType(old.getStatsType() == null ? null
               : PerformanceManager.CounterInfo.StatsType.valueOf(old.getStatsType().getValue()));
         counter.setLevel(old.getLevel());
         counter.setPerDeviceLevel(old.getPerDeviceLevel());
         counter.setAssociatedCounterId(old.getAssociatedCounterId());
         _perfCountersById.put(counter.getKey(), counter);
         _perfCountersByDottedNotation.put(counter.getGroupInfo().getKey() + DOT + counter.getNameInfo().getKey() + DOT
               + counter.getRollupType().name(), counter);
      }
   }

   /**
    * Copies label, summary and key into a binding ElementDescription, passing null through
    * unchanged.
    */
   private static com.vmware.vim.binding.vim.ElementDescription element(com.vmware.vim.ElementDescription old) {
      return old == null ? null
            : new com.vmware.vim.binding.vim.ElementDescription(old.getLabel(), old.getSummary(), old.getKey());
   }

   private Map<Integer, CounterInfo> _perfCountersById = null;

   private Map<String, CounterInfo> _perfCountersByDottedNotation = null;

   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vim.common.vim.StatsDefinition#getPerfCounter()
    */
   @Override
   public Map<Integer, CounterInfo> getPerfCounter() {

      // Only a caller that finds no map queries the server; later calls return the cached map,
      // keyed by each counter's key.
      if (_perfCountersById == null) {
         synchronized (this) {
            if (_perfCountersById == null) {
               PerformanceManager perfManager = _connection.getPerformanceManager();
               CounterInfo[] counters = perfManager.getPerfCounter();
               _perfCountersById = new HashMap<Integer, CounterInfo>(counters.length);
               for (CounterInfo counter : counters) {
                  _perfCountersById.put(counter.getKey(), counter);
               }
            }
         }
      }

      return _perfCountersById;
   }



   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.common.vim.StatsDefinition#getPerfCounter(java.lang.String,
    * java.lang.String, java.lang.String)
    */
   @Override
   public synchronized CounterInfo getPerfCounter(String groupName, String name, String rollupType) throws IllegalArgumentException {
      // findPerfCounter returns both the match and the dotted key it tried, so the error message
      // can show the key that failed.
      Pair<CounterInfo, String> perfCounterInfos = findPerfCounter(groupName, name, rollupType);
      CounterInfo counter = perfCounterInfos.getFirst();
      if (counter == null) {
         throw new IllegalArgumentException("Counter '" + perfCounterInfos.getSecond() + "' is not correct.");
      }

      return counter;
   }

   @Override
   public boolean exists(String groupName, String counterName, String rollupType, int level, boolean checkDeviceLevel, VimClient connection) {
      CounterInfo counterInfo = findPerfCounter(groupName, counterName, rollupType).getFirst();
      if (counterInfo == null) { // the counter may have been added after the counters were loaded
         // reload the counters from the server
         initializePerformanceCounters(connection);
         // Looks up again in the map just rebuilt from connection; if the counter is still
         // missing, the server has no such counter.
         counterInfo = findPerfCounter(groupName, counterName, rollupType).getFirst();
         if (counterInfo == null) {
            return false;
         }
      }
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("[" + groupName + "." + counterName + "." + rollupType + "] checkDeviceLevel: " + checkDeviceLevel + " level: " + level + "  deviceLevel: " + counterInfo.getPerDeviceLevel() + " val " + (counterInfo.getPerDeviceLevel() <= level));
      }
      // Counter level must be at or below the collection level, and the per-device level too when
      // checkDeviceLevel is set. For example, level 2 with counter level 1 and device level 3
      // gives true without the device check and false with it.
      boolean totalPerfLevelAccessible = counterInfo.getLevel() <= level;
      if (checkDeviceLevel) {
         totalPerfLevelAccessible = totalPerfLevelAccessible && counterInfo.getPerDeviceLevel() <= level;
      }
      return totalPerfLevelAccessible;
   }

   private Pair<CounterInfo, String> findPerfCounter(String groupName, String name, String rollupType) throws IllegalArgumentException {
      if (groupName == null) {
         throw new IllegalArgumentException(new StringBuilder().append("Counter's 'group name' is mandatory.").toString());
      }

      if (name == null) {
         throw new IllegalArgumentException(new StringBuilder().append("Counter's 'name' is mandatory.").toString());
      }

      RollupType rollupTypeValue = null;
      try {
         // valueOf requires the exact constant name; an unknown name is rethrown as
         // IllegalArgumentException carrying the rejected text.
         rollupTypeValue = RollupType.valueOf(rollupType);
      } catch (IllegalArgumentException e) {
         throw new IllegalArgumentException(new StringBuilder().append("Counter's 'roll-up type' [").append(rollupType).append("] is not correct.").toString());
      }

      StringBuilder sb = new StringBuilder();
      sb.append(groupName);
      sb.append(DOT);
      sb.append(name);
      sb.append(DOT);
      sb.append(rollupTypeValue.name());

      String dottedNotation = sb.toString();
      // Null when absent; the caller decides whether that is an error (getPerfCounter) or a reason
      // to reload (exists).
      CounterInfo counterInfo = _perfCountersByDottedNotation.get(dottedNotation);

      return new Pair<CounterInfo, String>(counterInfo, dottedNotation);
   }
}

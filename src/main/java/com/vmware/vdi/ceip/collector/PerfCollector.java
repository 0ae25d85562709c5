/*
 * A timer samples CPU and memory by sending a "collectCpuAndMem" message to "perfmon" and adds the
 * readings to statPerf. Each sample call turns the CEIP statistics gathered so far into broker
 * usage records. These are a login-rate record, a host-utilization record and one count record per
 * identifier for eight counters. Each builder resets its source after reading it, so a sample
 * reports only what built up since the previous sample. statPerf is shared by the timer thread and
 * the sampling caller, and both sides synchronize on it.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.perf.CountPerf;
import com.vmware.vdi.ceip.perf.RatePerf;
import com.vmware.vdi.ceip.perf.StatPerf;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.calvero.workspace.windowsagent.orchestrator.MessageHandler;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.log4j.Logger;

public class PerfCollector implements ICollector {
   private static final Logger logger = Logger.getLogger(PerfCollector.class);
   private RecordFactory recordFactory = RecordFactory.getInstance();
   private Timer timer;
   private StatPerf statPerf = new StatPerf();

   private class CpuMemSampleTask extends TimerTask {
      /**
       * Perform the CPU sampling
       */
      @Override
      public void run() {
         PropertyBag outParams = new PropertyBag();
         PropertyBag props = new PropertyBag();

         // A non-zero return is treated as failure, and that sample is skipped. Otherwise both
         // readings are taken from outParams, with 0 passed as the default.
         if (MessageHandler.SendMsg("perfmon", "collectCpuAndMem", props, outParams) != 0) {
            logger.debug("Failed to collect cpu and memory snapshot");
         } else {
            // Locked so the CPU and MEM readings cannot interleave with the read-and-reset in
            // buildHostUtilizationRecord.
            synchronized (statPerf) {
               statPerf.recordValue("CPU", outParams.getLong("CPU", 0));
               statPerf.recordValue("MEM", outParams.getLong("MEM", 0));
            }
         }
      }
   }

   public PerfCollector() {
      timer = new Timer();
      // The first sample runs at once, then every 600000 ms (ten minutes). At fixed rate, runs
      // that were delayed are caught up quickly instead of shifting the schedule.
      timer.scheduleAtFixedRate(new CpuMemSampleTask(), 0, 10 * 60 * 1000);
   }

   @Override
   public Frequency getFrequency() {
      return Frequency.HIGH;
   }

   private IRecord buildLoginRecord() {
      IRecord record = recordFactory.getBrokerUsageRecord("LoginRate");
      Map<String, Object> map = record.getBody();

      // Each of the three login methods is averaged, and then all rates are reset so the next
      // record starts from zero.
      RatePerf perf = CEIP.getLoginRatePerf();
      double passwordRate = perf.getAverageRate("password");
      double certRate = perf.getAverageRate("cert");
      double delegatedRate = perf.getAverageRate("delegated");
      map.put("loginRate-password", passwordRate);
      map.put("loginRate-cert", certRate);
      map.put("loginRate-delegated", delegatedRate);
      perf.resetAll();

      StatPerf statsPerf = CEIP.getLoginStatsPerf();
      double averageWithSsoPassword = statsPerf.getAverageValue("withSsoPassword");
      map.put("loginAverage-withSsoPassword", averageWithSsoPassword);
      statsPerf.resetAll();

      return record;
   }

   private <T> IRecordList buildCountRecords(CountPerf<T> perf, String name) {
      IRecordList list = recordFactory.getRecordList();
      // Null identifiers are skipped. Every other key gets its own record, so a counter holding
      // "a"=3 and "b"=1 yields two records, {name=a, count=3} and {name=b, count=1}.
      for (T key : perf.getIdentifiers()) {
         if (key == null) {
            continue;
         }
         IRecord record = recordFactory.getBrokerUsageRecord(name);
         Map<String, Object> map = record.getBody();
         map.put("name", key);
         long count = perf.getCount(key);
         map.put("count", count);
         list.add(record);
      }
      // The reset happens after all keys are read, so the next sample counts afresh.
      perf.resetAll();
      return list;
   }

   private IRecordList buildPowershellRecords() {
      return buildCountRecords(CEIP.getPowershellPerf(), "powerShell");
   }

   private IRecordList buildProtocolRecords() {
      return buildCountRecords(CEIP.getDesktopProtocolPerf(), "protocol");
   }

   private IRecordList buildApplicationSessionProtocolRecords() {
      return buildCountRecords(CEIP.getApplicationSessionProtocolPerf(), "application-protocol");
   }

   private IRecordList buildApplicationLaunchRecords() {
      return buildCountRecords(CEIP.getApplicationLaunchPerf(), "application-launch");
   }

   private IRecordList buildUserDesktopRecords() {
      return buildCountRecords(CEIP.getUserDesktopCounts(), "user-desktops");
   }

   private IRecordList buildUserApplicationRecords() {
      return buildCountRecords(CEIP.getUserApplicationCounts(), "user-applications");
   }

   private IRecordList buildUserApplicationSessionRecords() {
      return buildCountRecords(CEIP.getUserApplicationSessionCounts(), "user-application-sessions");
   }

   private IRecordList buildViewApiRecords() {
      return buildCountRecords(CEIP.getViewAPIPerf(), "view-api");
   }

   private IRecord buildHostUtilizationRecord() {
      // With no CPU reading since the last reset there is nothing to average, and sample leaves
      // this record out.
      if (statPerf.getCount("CPU") == 0) {
         return null;
      }
      IRecord record = recordFactory.getBrokerUsageRecord("HostUtilization");
      Map<String, Object> map = record.getBody();

      long cpu;
      long mem;
      synchronized (statPerf) {
         // Averages are cut to whole numbers, so 42.7 is stored as 42.
         cpu = (long) statPerf.getAverageValue("CPU");
         mem = (long) statPerf.getAverageValue("MEM");

         statPerf.resetAll();
      }

      map.put("CPU", cpu);
      map.put("MEM", mem);

      return record;
   }

   @Override
   public IRecordList sample() {
      IRecordList recordList = recordFactory.getRecordList();
      IRecord record = buildLoginRecord();
      if (record != null) {
         recordList.add(record);
      }

      // Records appear in this order: login, host utilization (when present), then the count
      // records in the order of the calls below.
      record = buildHostUtilizationRecord();
      if (record != null) {
         recordList.add(record);
      }
      recordList.addAll(buildPowershellRecords());
      recordList.addAll(buildProtocolRecords());
      recordList.addAll(buildApplicationSessionProtocolRecords());
      recordList.addAll(buildApplicationLaunchRecords());
      recordList.addAll(buildUserDesktopRecords());
      recordList.addAll(buildUserApplicationRecords());
      recordList.addAll(buildUserApplicationSessionRecords());
      recordList.addAll(buildViewApiRecords());
      return recordList;
   }
}

package com.vmware.opsmgmt.client.extension.alarms.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.alarm.MetricAlarmExpression;
import com.vmware.vim.binding.vim.alarm.StateAlarmExpression;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.evdatix.TypeName;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The shipped /AlarmConfiguration.xml is read, normalized and looked up as the alarm wizard does.
 */
class AlarmConfiguratorTest {

   /** The monitored type as the server sends it: the binding interface's name. */
   private static TypeName hostType() {
      return () -> HostSystem.class.getName();
   }

   @Test
   void shippedConfigurationResolvesTriggersAndDefaults() {
      AlarmConfiguration config = new AlarmConfigurator().parseConfig();

      // process(): "Runtime.ConnectionState" -> "runtime.connectionState", collection lower-cased
      StateAlarmExpression state = new StateAlarmExpression();
      state.type = hostType();
      state.statePath = "runtime.connectionState";
      StateTrigger stateTrigger = config.getStateTrigger(state);
      assertEquals("Host.ConnectionState", stateTrigger.nameResourceId);
      assertEquals("hostConnectionState", stateTrigger.states.serverCollection);
      assertTrue(config.getServerCollection().contains("hostConnectionState"));
      assertEquals(3, stateTrigger.states.includeStates.size());
      assertEquals("Host connection state", Localization.getTriggerName(stateTrigger));

      MetricAlarmExpression metric = new MetricAlarmExpression();
      metric.type = hostType();
      metric.metric = new PerformanceManager.MetricId();
      metric.metric.instance = "";
      MetricTrigger metricTrigger = config.getMetricTrigger(metric, "Mem.Usage.Average");
      assertEquals("Host.MemUsage", metricTrigger.nameResourceId);

      // no group given: the first group's default, the metric trigger named by it
      assertSame(config.getMetricTrigger(metric, "cpu.usage.average"),
            config.getDefaultTrigger("HostSystem", -1));
      assertNull(config.getDefaultTrigger("Datastore", -1));

      List<Trigger> hostTriggers = config.getTriggersByMoType("HostSystem");
      assertEquals(4, hostTriggers.size());
      assertTrue(hostTriggers.get(0) instanceof StateTrigger);
      assertEquals("Metric 6", Localization.getFormattedString("triggers.metric.name", "6"));
   }
}

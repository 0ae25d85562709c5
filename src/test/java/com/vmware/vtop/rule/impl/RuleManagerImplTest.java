package com.vmware.vtop.rule.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.pdt.alert.Severity;
import com.vmware.vtop.alert.Alert;
import com.vmware.vtop.cli.VTopBatchToolsTest;
import com.vmware.vtop.data.impl.BatchStatsRepository;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.rule.VTopRuleException;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Rules read from a rule file and run over the last snapshot of the shipped data file raise alerts
 * of the severity of the highest level the counter reaches.
 */
class RuleManagerImplTest {

   static final String RULES = String.join("\n",
         "<VTopRules>",
         " <SingleCounterRule name='HighCpu' enable='true' objectType='Physical Cpu' counter='%UTIL'",
         "   condition='counter' operator='&gt;=' levelInfo='30' levelWarn='40' levelCritical='90'/>",
         " <SingleCounterRule name='LowMemory' enable='true' objectType='Memory' counter='FREE'",
         "   condition='counter' operator='&lt;' levelWarn='2000'/>",
         " <SingleCounterRule name='Off' enable='false' objectType='Memory' counter='VMKMEM'",
         "   condition='counter' operator='&gt;' levelCritical='0'/>",
         " <SingleCounterRule name='NoSuchCounter' enable='true' objectType='Memory' counter='SWAP'",
         "   condition='counter' operator='&gt;' levelWarn='0'/>",
         " <SingleCounterRule name='NoLevel' enable='true' objectType='Memory' counter='FREE'",
         "   condition='counter' operator='&gt;'/>",
         " <SingleCounterRule name='BadCondition' enable='true' objectType='Memory' counter='FREE'",
         "   condition='counter +' operator='&gt;' levelWarn='0'/>",
         "</VTopRules>");

   @Test
   void rulesRaiseAlertsOnTheLastSnapshot(@TempDir Path dir) throws Exception {
      PerfObjectTypeManager types = new PerfObjectTypeManager();
      types.init("resource/esxtop5");
      BatchStatsRepository repo = new BatchStatsRepository(types, null);
      // The title line and the first three data lines (10:00:10: cpu0 35.00, cpu1 95.75, free 1990).
      try (BufferedReader in = new BufferedReader(new FileReader(VTopBatchToolsTest.dataFile()))) {
         for (int i = 0; i < 4; i++) {
            repo.readLine(in.readLine());
         }
      }
      Path file = dir.resolve("rules.xml");
      Files.writeString(file, RULES);
      RuleManagerImpl rules = new RuleManagerImpl();
      rules.loadRuleConfig(types, file.toString());

      assertNotNull(rules.getRule("Off"));
      assertNull(rules.getRule("NoSuchCounter"));
      assertNull(rules.getRule("NoLevel"));
      assertNull(rules.getRule("BadCondition"));

      rules.executeAllEnabledRules(repo);

      Map<String, Severity> raised = new TreeMap<String, Severity>();
      for (Alert a : repo.getLastSnapshot().getAlertManager().getAlerts()) {
         String object = repo.getObjectManager().getObject(a.getOid()).getName();
         raised.put(a.getRule().getName() + ":" + object, a.getSeverity());
      }
      assertEquals(Map.of("HighCpu:0", Severity.INFO, "HighCpu:1", Severity.CRITICAL,
            "LowMemory:", Severity.WARN), raised);
   }

   @Test
   void aMissingRuleFileIsAnError() {
      PerfObjectTypeManager types = new PerfObjectTypeManager();
      assertThrows(VTopRuleException.class, () -> new RuleManagerImpl().loadRuleConfig(types, "no-such-rules"));
   }
}

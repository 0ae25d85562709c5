package com.vmware.pdt.rule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.pdt.alert.Severity;
import com.vmware.vtop.rule.impl.SingleCounterRuleImpl;

import java.util.Map;

import org.junit.jupiter.api.Test;

class RuleExecutionResultTest {

   @Test
   void severityNamesAreReadIgnoringCaseAndDefaultToInfo() {
      assertEquals(Severity.CRITICAL, Severity.getSeverity("critical"));
      assertEquals(Severity.WARN, Severity.getSeverity("WARN"));
      assertEquals(Severity.INFO, Severity.getSeverity("severe"));
      assertEquals(Severity.INFO, Severity.getSeverity(null));
      assertEquals(2, Severity.CRITICAL.getLevel());
   }

   @Test
   void resultsAreKeptPerRule() {
      RuleInfo cpu = new SingleCounterRuleImpl();
      RuleInfo mem = new SingleCounterRuleImpl();
      cpu.setName("HighCpu");
      mem.setName("LowMemory");
      RuleExecutionResult result = new RuleExecutionResult();
      result.addCompliance(cpu, null);
      result.addCompliance(cpu, null);
      result.addNotApplicable(mem, null);
      result.addAlert(mem, null);

      Map<RuleInfo, RuleExecutionResult.OneResult> all = result.getAllResults();
      assertEquals(2, all.size());
      assertEquals(2, all.get(cpu).getCompliance().size());
      assertEquals(0, all.get(cpu).getAlerts().size());
      assertEquals(1, all.get(mem).getNotApplicable().size());
      assertEquals(1, all.get(mem).getAlerts().size());
      assertThrows(UnsupportedOperationException.class, () -> all.remove(cpu));
   }
}

package com.vmware.vim.srs.repository.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.PerfSummaryType;
import com.vmware.vim.srs.query.descriptor.CalculatedMetricDescriptor.RequiredVcMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.template.CalculatedMetricDescriptorTemplate;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.query.template.formula.ComputationException;
import com.vmware.vim.srs.query.template.formula.Formula;
import com.vmware.vim.srs.query.template.formula.ParsingException;
import com.vmware.vim.srs.query.template.formula.expression4j.Expression4JParser;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.repository.InitializationException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The report templates as the service reads them: statistics, calculated metrics and report
 * descriptors from their XML files, and the formulas of calculated metrics.
 */
class XmlRepositoriesTest {

   private static File data(String name) throws Exception {
      return new File(XmlRepositoriesTest.class.getResource("/com/vmware/vim/srs/report/" + name).toURI());
   }

   @Test
   void reportTemplatesLoadAndACalculatedMetricEvaluates() throws Exception {
      XmlStatDescriptorTemplatesRepository stats = new XmlStatDescriptorTemplatesRepository(data("stats.xml"));
      XmlCalculatedMetricDescriptorsTemplateRepository calculated =
            new XmlCalculatedMetricDescriptorsTemplateRepository(stats, data("datastore-disk-calc.xml"));
      XmlReportDescriptorTemplatesRepository reports = new XmlReportDescriptorTemplatesRepository(stats, calculated,
            data("vm-cpu.xml"), data("ds-disk.xml"));
      try {
         ReportDescriptorTemplate disk = reports.find("ds-disk");
         assertEquals(ReportDescriptor.StatUnit.GB, disk.getUnit());
         assertEquals("capacity", disk.getVcMetricDescriptors().get(0).getStatDescriptor().getStatName());
         assertEquals(PerfSummaryType.latest, disk.getVcMetricDescriptors().get(0).getStatDescriptor().getRollupType());
         assertEquals(Collections.singleton("Datastore"), disk.getManageObjectTypesRestriction());

         CalculatedMetricDescriptorTemplate usedPercent = disk.getCalculatedMetricDescriptors().get(0);
         ManagedObjectReference ds = new ManagedObjectReference("datastore-11");
         ds.setType("Datastore");
         Date now = new Date();
         List<? extends RequiredVcMetricDescriptor> required = usedPercent.getRequiredMetrics();
         List<StatSampleMetric> inputs = Arrays.asList(
               new StatSampleMetric(required.get(0), ds, "*", new StatSample(now, 300_000L, 250)),
               new StatSampleMetric(required.get(1), ds, "*", new StatSample(now, 300_000L, 1000)));
         List<StatSampleMetric> result = usedPercent.calculate(inputs);
         assertEquals(1, result.size());
         assertEquals(25.0, result.get(0).getSample().getValue(), 1e-9);
         assertEquals("datastore-11", result.get(0).getManagedObjectReference().get_value());
      } finally {
         reports.destroy();
      }
   }

   @Test
   void aFileAgainstTheSchemaOrAnUnknownStatisticFailsTheRepository(@TempDir Path dir) throws Exception {
      File bad = dir.resolve("stats.xml").toFile();
      Files.writeString(bad.toPath(), "<statistics><statistic id=\"x\" group=\"cpu\" name=\"usage\" rollupType=\"often\"/></statistics>");
      assertThrows(InitializationException.class, () -> new XmlStatDescriptorTemplatesRepository(bad));

      XmlStatDescriptorTemplatesRepository stats = new XmlStatDescriptorTemplatesRepository(data("stats.xml"));
      File report = dir.resolve("r.xml").toFile();
      Files.writeString(report.toPath(), "<reports><report id=\"r\"><vcMetric id=\"m\" statId=\"no.such.stat\"/></report></reports>");
      assertThrows(InitializationException.class, () -> new XmlReportDescriptorTemplatesRepository(stats,
            new XmlCalculatedMetricDescriptorsTemplateRepository(stats, data("datastore-disk-calc.xml")), report));
   }

   @Test
   void formulasParseAndComputeOrFail() throws Exception {
      Expression4JParser parser = new Expression4JParser();
      Formula formula = parser.parse("f(read, write) = (read + write) * 2 ^ 3 / -(1 - 3)");
      Map<String, Double> values = new HashMap<String, Double>();
      values.put("read", 1.5);
      values.put("write", 2.5);
      assertEquals(16.0, formula.calculate(values), 1e-9);
      assertEquals(Arrays.asList("read", "write"), formula.getVariables());

      assertThrows(ParsingException.class, () -> parser.parse("f(a, b) = a + * b"));
      assertThrows(ParsingException.class, () -> parser.parse("f(a) = a + (b"));
      values.remove("write");
      assertThrows(ComputationException.class, () -> formula.calculate(values));
   }
}

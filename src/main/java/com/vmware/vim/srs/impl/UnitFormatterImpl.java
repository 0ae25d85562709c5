/*
 * Converts retrieved metric values into the unit a report requests, looking up each vc metric's
 * native unit from its performance counter in StatsDefinition. Both public methods map each metric
 * through formatMetric in input order. Metrics whose descriptor is not a VcMetricDescriptor pass
 * through unchanged. formatValues picks one of three cases: keep the values (scaling percent by
 * 0.01), convert time to percent of the sampling interval, or apply a multiplier from
 * UnitsConverter.rescale. Changed values get new sample and metric objects, while unchanged
 * samples may be returned as the same collection.
 */
package com.vmware.vim.srs.impl;

import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;
import com.vmware.vim.PerformanceManagerUnit;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.IncompatibleUnitException;
import com.vmware.vim.srs.query.descriptor.MetricDescriptor;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeries;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;

public class UnitFormatterImpl implements UnitFormatter {

   /**
    * The definition is not checked for null here; a null one fails at the first vc metric lookup.
    */
   public UnitFormatterImpl(StatsDefinition statsDefinition) {

      this.statsDefinition = statsDefinition;
   }

   @Override
   public List<StatSampleMetric> formatSampleMetrics(List<StatSampleMetric> inputMetrics,
                                                     ReportDescriptor.StatUnit unit) throws IncompatibleUnitException {

      // The output has the same size and order as the input.
      List<StatSampleMetric> metrics = new ArrayList<StatSampleMetric>();

      for (StatSampleMetric metric : inputMetrics) {

         StatSampleMetric formatted = formatMetric(metric, unit);
         metrics.add(formatted);
      }

      return metrics;
   }

   @Override
   public List<StatSeriesMetric> formatSeriesMetrics(List<StatSeriesMetric> inputMetrics,
                                                     ReportDescriptor.StatUnit unit) throws IncompatibleUnitException {

      List<StatSeriesMetric> metrics = new ArrayList<StatSeriesMetric>();

      for (StatSeriesMetric metric : inputMetrics) {

         StatSeriesMetric formatted = formatMetric(metric, unit);
         metrics.add(formatted);
      }

      return metrics;
   }

   // ------------------------------------------------------------------------
   // Private methods
   // ------------------------------------------------------------------------

   private StatSeriesMetric formatMetric(StatSeriesMetric inputMetric,
                                         ReportDescriptor.StatUnit unit) throws IncompatibleUnitException {
      MetricDescriptor metricDescriptor = inputMetric.getMetricDescriptor();

      // Such metrics are returned as the same object, with their values untouched.
      if (!(metricDescriptor instanceof VcMetricDescriptor)) {
         // it should be CalculatedMetricDescriptor
         return inputMetric;
      }

      VcStatDescriptor statDescriptor = ((VcMetricDescriptor) metricDescriptor).getStatDescriptor();
      // The counter is looked up by group name, stat name and rollup value, once per metric, and
      // reused for all of its series.
      CounterInfo perfCounterInfo = statsDefinition.getPerfCounter(statDescriptor.getStatGroup().name(),
                                                                       statDescriptor.getStatName(),
                                                                       statDescriptor.getRollupType().getValue());

      List<StatSeries> formattedSeries = new ArrayList<StatSeries>();
      for (StatSeries series : inputMetric.getSeries()) {

         StatSeries formatted = formatSeries(series, perfCounterInfo, unit);
         formattedSeries.add(formatted);
      }

      // Descriptor, object and device are carried over unchanged; only the series are replaced.
      return new StatSeriesMetric(inputMetric.getMetricDescriptor(), inputMetric.getManagedObjectReference(),
                                  inputMetric.getDevice(), formattedSeries);
   }

   private StatSampleMetric formatMetric(StatSampleMetric inputMetric,
                                         ReportDescriptor.StatUnit unit) throws IncompatibleUnitException {
      MetricDescriptor metricDescriptor = inputMetric.getMetricDescriptor();
      if (!(metricDescriptor instanceof VcMetricDescriptor)) {
         return inputMetric;
      }

      VcStatDescriptor statDescriptor = ((VcMetricDescriptor) metricDescriptor).getStatDescriptor();
      CounterInfo perfCounterInfo = statsDefinition.getPerfCounter(statDescriptor.getStatGroup().name(),
                                                                       statDescriptor.getStatName(),
                                                                       statDescriptor.getRollupType().getValue());

      // Wrapping the single sample in a list reuses formatValues. The one-result assertion is
      // checked only when assertions are enabled.
      Collection<StatSample> formattedSamples = formatValues(Collections.singletonList(inputMetric.getSample()),
                                                             perfCounterInfo, unit);
      assert (formattedSamples.size() == 1);

      return new StatSampleMetric(inputMetric.getMetricDescriptor(), inputMetric.getManagedObjectReference(),
                                  inputMetric.getDevice(), formattedSamples.iterator().next());
   }

   private StatSeries formatSeries(StatSeries series,
                                   CounterInfo perfCounterInfo,
                                   ReportDescriptor.StatUnit unit) throws IncompatibleUnitException {

      SortedSet<StatSample> samples = series.getSamples();

      // When no conversion applies, formatValues hands back this same sorted set, which then goes
      // straight into the new series.
      return new StatSeries(formatValues(samples, perfCounterInfo, unit));
   }

   private Collection<StatSample> formatValues(Collection<StatSample> samples,
                                               CounterInfo perfCounterInfo,
                                               ReportDescriptor.StatUnit unit) throws IncompatibleUnitException {
      // The counter's unit key gives the native unit that decides which conversion case applies.
      PerformanceManagerUnit performanceUnit = PerformanceManagerUnit.fromString(perfCounterInfo.getUnitInfo().getKey());
      // Checked in order: the default or matching unit keeps the values, percent requested from a
      // time unit goes through convertToPercent, and anything else uses the multiplier from
      // UnitsConverter.rescale, with the target unit name upper-cased.
      if (ReportDescriptor.StatUnit.DEFAULT == unit
          || UnitsConverter.getPerformanceManagerUnit(unit) == performanceUnit) {

         // Default or same unit
         if (performanceUnit == PerformanceManagerUnit.percent) {
            // Percent values are scaled by 0.01 even with no unit change. For example, a value of
            // 4250 becomes 42.5.
            return applyMultiplier(samples, 0.01);
         }
         else {
            // Returns the input collection itself, without copying it.
            return samples;
         }
      }
      else if (ReportDescriptor.StatUnit.PERCENT == unit && UnitsConverter.isTimeUnit(performanceUnit)) {
         // input: time unit, output: percent
         return convertToPercent(samples, performanceUnit);
      }
      else {
         // generic conversion
         return applyMultiplier(samples, UnitsConverter.rescale(new Pair<PerformanceManagerUnit, String>(performanceUnit,
                                                                                                         unit.toString()
                                                                                                             .toUpperCase())));
      }
   }

   /**
    * First rescales the native time unit to milliseconds, then takes the value's share of the
    * sample interval times 100. For example, with a multiplier of 1, a value of 2000 over an
    * interval of 20000 gives 2000 * 100 / 20000 = 10.
    */
   private Collection<StatSample> convertToPercent(Collection<StatSample> samples,
                                                   PerformanceManagerUnit unit) throws IncompatibleUnitException {

      String baseUnit = ReportDescriptor.StatUnit.MILLISECOND.name();
      double multiplier = UnitsConverter.rescale(new Pair<PerformanceManagerUnit, String>(unit, baseUnit));

      List<StatSample> formatted = new ArrayList<StatSample>();
      for (StatSample inn : samples) {
         /*
          * Convert the value to milliseconds in order to match the
          * sampling interval(that is in ms). Multiply by 100 to get the
          * percentage.
          */
         double time = multiplier * 100;
         double value = inn.getValue();
         long interval = inn.getSampleInterval();
         // The division is in double arithmetic, so an interval of 0 yields infinity or NaN rather
         // than an exception.
         double newValue = value * (time / interval);
         // Timestamp and interval are kept; only the value changes.
         StatSample out = new StatSample(inn.getTimestamp(), inn.getSampleInterval(), newValue);
         formatted.add(out);
      }
      return formatted;
   }

   private static Collection<StatSample> applyMultiplier(Collection<StatSample> samples,
                                                         double multiplier) {

      // An exact 1.0 returns the input collection itself, with no copies made.
      if (multiplier == 1.0) {
         return samples;
      }

      List<StatSample> unitSwappedSamples = new ArrayList<StatSample>();
      for (StatSample inn : samples) {
         StatSample out = new StatSample(inn.getTimestamp(), inn.getSampleInterval(), inn.getValue() * multiplier);
         unitSwappedSamples.add(out);
      }
      return unitSwappedSamples;
   }

   private final StatsDefinition statsDefinition;
}

package com.vmware.vim.srs.impl;

import com.vmware.vim.common.Pair;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.report.metric.StatMetricVisitor;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeries;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A base TopN filter which exposes the following functionality:
 * <ul>
 * <li>Partitioning metrics into crunches</li>
 * <li>Applying weighting algorithm to the metric crunches</li>
 * </ul>
 *
 * These are exposed via template methods <code>{@link AbstractTopNFilter#filter(List, int)}</code>,
 * <code>{@link AbstractTopNFilter#groupMetrics(List)}</code> respectively
 */
public abstract class AbstractTopNFilter<T extends StatMetric> implements TopNFilter<T> {

   @Override
   public final List<T> filter(List<T> metrics, int topNEntities) {
      assert topNEntities > 0;

      // Returns the caller's list itself, not a copy.
      if (metrics.size() <= topNEntities) {
         return metrics;
      }

      final Collection<List<T>> metricsCrunches = groupMetrics(metrics);

      final List<WeightedMetrics<T>> weightedCrunches = new ArrayList<WeightedMetrics<T>>();

      for (final List<T> crunch : metricsCrunches) {
         weightedCrunches.add(new WeightedMetrics<T>(crunch));
      }

      // Sorted ascending by weight, so the heaviest crunch is last.
      Collections.sort(weightedCrunches);

      final List<T> top = new ArrayList<T>();
      int topNCount = topNEntities;

      // Crunches are taken whole, heaviest first, and never split. A crunch larger than the
      // remaining count is skipped, but its size is still subtracted, so the loop stops there.
      // With N=5 and crunch sizes 3 then 4, only 3 metrics are returned.
      for (int i = weightedCrunches.size() - 1; topNCount > 0; --i) {
         final List<T> crunch = weightedCrunches.get(i).getFirst();
         if (topNCount >= crunch.size()) {
            top.addAll(crunch);
         }
         topNCount -= crunch.size();
      }

      return top;
   }

   protected abstract Collection<List<T>> groupMetrics(List<T> metrics);

   private static class WeightedMetrics<T extends StatMetric> extends Pair<List<T>, Double> implements Comparable<WeightedMetrics<T>> {

      public WeightedMetrics(List<T> metrics) {
         super(metrics, 0.0);
         this.setSecond(calculateWeight(metrics));
      }

      private double calculateWeight(List<T> metrics) {
         double result = 0;
         for (final T metric : metrics) {
            // A fresh visitor per metric keeps one metric's weight from carrying into the next.
            final MetricWeightCalculator visitor = new MetricWeightCalculator();
            metric.accept(visitor);
            result += visitor.metricWeight;
         }
         return result;
      }

      @Override
      public int compareTo(WeightedMetrics<T> other) {
         return this.getSecond().compareTo(other.getSecond());
      }

   }

   private static class MetricWeightCalculator implements StatMetricVisitor {
      public double metricWeight;

      @Override
      public void visitSampleMetric(StatSampleMetric metric) {
         // for a sample metric the weight is just the value
         final StatSample sample = metric.getSample();
         metricWeight = sample.getValue();
      }

      @Override
      public void visitSeriesMetric(StatSeriesMetric metric) {
         // for a series metric the weight is the plot of the underlying series of
         // points and the calculation is like calculating the Riemann integral of
         // the points
         metricWeight = 0;
         for (final StatSeries series : metric.getSeries()) {
            calculateRiemannIntegral(series.getSamples());
         }
      }

      // The following code assumes that the samples are pre-sorted.
      private void calculateRiemannIntegral(Set<StatSample> samples) {
         final Iterator<StatSample> it = samples.iterator();
         // A series with no samples, or with just one, adds nothing to the weight.
         if (!it.hasNext()) {
            return;
         }

         StatSample previousSample = it.next();
         while (it.hasNext()) {
            final StatSample nextSample = it.next();

            // Trapezoid sum without the halving, in value times milliseconds. Values 2 and 4 one
            // second apart add (2+4)*1000 = 6000.
            metricWeight += (nextSample.getValue() + previousSample.getValue()) *
                  (nextSample.getTimestamp().getTime() - previousSample.getTimestamp().getTime());

            previousSample = nextSample;
         }
      }
   }
}

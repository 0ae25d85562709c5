/*
 * Top-N filtering of metrics by group weight: subclasses decide how metrics are grouped, a group
 * weighs the sum of its metrics' weights, and whole groups are taken heaviest first. A sample
 * metric weighs its value; a series metric weighs, over all its series, the trapezium sums between
 * consecutive samples, computed by a visitor.
 */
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

public abstract class AbstractTopNFilter<T extends StatMetric> implements
      TopNFilter<T> {

   /* (non-Javadoc)
    * @see com.vmware.vim.srs.impl.TopNFilter#filter(java.util.List, int)
    */
   @Override
   public List<T> filter(List<T> aStatMetricList, int aTopN) {
      assert aTopN > 0;
      // With no more metrics than N the input list itself is returned, not a copy.
      if (aStatMetricList.size() <= aTopN) {
         return aStatMetricList;
      }
      Collection<List<T>> groups = groupMetrics(aStatMetricList);
      List<WeightedMetrics<T>> weights = new ArrayList<WeightedMetrics<T>>();
      for (List<T> group : groups) {
         weights.add(new WeightedMetrics<T>(group));
      }
      // Ascending by weight, so the heaviest group is last and the loop walks backwards from it.
      Collections.sort(weights);
      List<T> result = new ArrayList<T>();
      int needed = aTopN;
      int index = weights.size() - 1;
      // A group is added whole only if it fits in the remaining count; one that does not fit is
      // skipped but still lowers needed. Because the list holds more than N metrics, needed
      // reaches zero or below before index passes the first group. Example: N 3, heaviest group of
      // 2 then a group of 2: the first adds 2, needed 1; the second does not fit, needed -1,
      // result has 2 metrics.
      while (needed > 0) {
         List<T> metrics = weights.get(index).getFirst();
         if (needed >= metrics.size()) {
            result.addAll(metrics);
         }
         needed -= metrics.size();
         index--;
      }
      return result;
   }

   protected abstract Collection<List<T>> groupMetrics(List<T> aStatMetricList);

   /**
    * Pairs a metric list with its summed weight and orders by that weight alone.
    */
   protected static class WeightedMetrics<T extends StatMetric> extends
         Pair<List<T>, Double> implements Comparable<WeightedMetrics<T>> {

      public WeightedMetrics(List<T> aList) {
         // The weight is set afterwards because an instance method cannot be called in the super
         // arguments.
         super(aList, 0d);
         setSecond(calculateWeight(aList));
      }

      private double calculateWeight(List<T> aList) {
         double result = 0;
         for (T metric : aList) {
            // A new calculator per metric, since the visitor keeps its result in a field.
            MetricWeightCalculator metricWeightCalculator = new MetricWeightCalculator();
            metric.accept(metricWeightCalculator);
            result += metricWeightCalculator.metricWeight;
         }
         return result;
      }

      @Override
      public int compareTo(WeightedMetrics<T> aWeightedMetric) {
         // Equal weights keep their order because Collections.sort is stable.
         return this.getSecond().compareTo(aWeightedMetric.getSecond());
      }
   }

   private static class MetricWeightCalculator implements StatMetricVisitor {

      public double metricWeight;

      @Override
      public void visitSampleMetric(StatSampleMetric aSampleMetric) {
         metricWeight = aSampleMetric.getSample().getValue();
      }

      @Override
      public void visitSeriesMetric(StatSeriesMetric aSeriesMetric) {
         // Reset, then each series of the metric adds its own sum.
         metricWeight = 0;
         for (StatSeries series : aSeriesMetric.getSeries()) {
            Set<StatSample> samples = series.getSamples();
            calculateRiemannIntegral(samples);
         }
      }

      private void calculateRiemannIntegral(Set<StatSample> aMetricCollection) {
         Iterator<StatSample> iter = aMetricCollection.iterator();
         // An empty set adds nothing, and a single sample adds nothing either, as the loop needs a
         // pair.
         if (iter.hasNext() == false) {
            return;
         }

         StatSample curSample = iter.next();

         while (iter.hasNext()) {
            StatSample nextSample = iter.next();
            // Trapezium Rule to calculate Riemann integral of two arbitrary points
            metricWeight += ((nextSample.getValue() + curSample.getValue()) *
                  (nextSample.getTimestamp().getTime() - curSample.getTimestamp().getTime()));
            curSample = nextSample;
         }
      }
   }
}

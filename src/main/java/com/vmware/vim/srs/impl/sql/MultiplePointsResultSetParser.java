/*
 * Collects database rows into time series. Each row's stat id, device and host id are resolved to
 * a descriptor and an entity, and the row's sample goes into a group keyed by those three.
 * getResultData then turns every group into one StatSeriesMetric. Groups live in an instance map
 * that fills up across rows, so the result reflects every row processed before getResultData is
 * called.
 */
package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.srs.query.descriptor.MetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *
 * A {@link SQLQuery.ResultSetParser} that parses the result set into a list of stat series metrics.
 *
 */
public class MultiplePointsResultSetParser extends AbstractResultSetParser<StatSeriesMetric> {

   /**
    * Keys are placeholder metrics that always carry an empty sample list, so rows with equal
    * descriptor, entity and device map to one key. Each value is a set, so a repeated sample is
    * kept only once.
    */
   private final Map<StatSeriesMetric, Set<StatSample>> samplePointGroups
      = new HashMap<StatSeriesMetric, Set<StatSample>>();

   protected final StatsRetrieverQueryMetadata queryMetadata;

   public MultiplePointsResultSetParser(Rdbms rdbms, StatsRetrieverQueryMetadata queryMetadata) {
      super(rdbms);
      this.queryMetadata = queryMetadata;
   }

   @Override
   protected void processStatDataRow(int statId, String device, String host, long sampleInterval,
                                     Date sampleTime, double statValue) {
      // Falls back to the "*" descriptor when no descriptor was requested for this specific
      // device.
      VcMetricDescriptor vcMetric = queryMetadata.getVcMetricDescriptor(statId, device);
      assert vcMetric != null;

      // Create a dummy StatSeriesMetric in order to use it for comparison only
      StatSeriesMetric dummyMetric
         = new StatSeriesMetric(vcMetric, queryMetadata.getMoRefById(host), device, Collections.<StatSample> emptyList());

      // Find the group of this metric and add the sample to it
      Set<StatSample> samples = samplePointGroups.get(dummyMetric);
      if (samples == null) {
         // Create new group
         samples = new HashSet<StatSample>();
         // Registered before the add below, so later rows for the same metric reuse this set.
         samplePointGroups.put(dummyMetric, samples);
      }
      samples.add(new StatSample(sampleTime, sampleInterval, statValue));
   }

   @Override
   public List<StatSeriesMetric> getResultData() {
      List<StatSeriesMetric> metrics = new ArrayList<StatSeriesMetric>(samplePointGroups.size());
      // Iteration follows the HashMap's order, so the series come out in no fixed order, whatever
      // the SQL ORDER BY was.
      for (Map.Entry<StatSeriesMetric, Set<StatSample>> groupEntry : samplePointGroups.entrySet()) {
         StatSeriesMetric dummyMetric = groupEntry.getKey();
         MetricDescriptor metricDescriptor = dummyMetric.getMetricDescriptor();
         ManagedObjectReference host = dummyMetric.getManagedObjectReference();
         String device = dummyMetric.getDevice();

         // Create actual metrics only when StatSamples are ready
         StatSeriesMetric metric = new StatSeriesMetric(metricDescriptor, host, device,
                                                        (Collection<StatSample>) groupEntry.getValue());
         metrics.add(metric);
      }

      return metrics;
   }
}

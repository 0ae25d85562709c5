/*
 * Turns each row into a StatSampleMetric that holds that row's single sample. The descriptor is
 * resolved from the stat id and device, and the entity from the host id. Metrics collect in a set
 * across rows, and getResultData copies them into a new list.
 */
package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSampleMetric;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *
 * A {@link SQLQuery.ResultSetParser} that parses the result set into a list of {@link StatSampleMetric stat samples}.
 *
 */
public class SinglePointResultSetParser extends AbstractResultSetParser<StatSampleMetric> {

   /**
    * A HashSet, so rows that produce equal metrics are kept only once, and the returned order is
    * not the row order.
    */
   private final Set<StatSampleMetric> resultSampleMetrics = new HashSet<StatSampleMetric>();

   protected final StatsRetrieverQueryMetadata queryMetadata;

   public SinglePointResultSetParser(Rdbms rdbms, StatsRetrieverQueryMetadata queryMetadata) {
      super(rdbms);
      this.queryMetadata = queryMetadata;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.srs.impl.sql.AbstractResultSetParser#processStatDataRow(int,
    * java.lang.String, java.lang.String, long, java.util.Date, double)
    */
   @Override
   protected void processStatDataRow(int statId, String device, String host, long sampleInterval,
                                     Date sampleTime, double statValue) {
      // Uses the device-specific descriptor if one was requested, otherwise the "*" one; the
      // result is null if neither was requested.
      VcMetricDescriptor vcMetric = queryMetadata.getVcMetricDescriptor(statId, device);
      // Null when the host id is not one of the requested entities.
      ManagedObjectReference moRef = queryMetadata.getMoRefById(host);

      StatSample statSample = new StatSample(sampleTime, sampleInterval, statValue);
      StatSampleMetric sampleMetric = new StatSampleMetric(vcMetric, moRef, device, statSample);
      resultSampleMetrics.add(sampleMetric);
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vim.srs.impl.sql.AbstractResultSetParser#getResultData
    * ()
    */
   @Override
   public List<StatSampleMetric> getResultData() {
      return new ArrayList<StatSampleMetric>(resultSampleMetrics);
   }
}

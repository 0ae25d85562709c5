package com.vmware.vim.srs.query.descriptor;

import com.vmware.vim.srs.report.metric.StatMetric;

import java.util.List;

/**
 * Calculated statistic description.
 */
public interface CalculatedMetricDescriptor extends MetricDescriptor {

   /**
    * Vmware built-in statistic required to create calculated statistic.
    */
   public static interface RequiredVcMetricDescriptor extends VcMetricDescriptor {

      /**
       * Value to tell that no default value is set for the calculated metric.
       */
      final Double NO_DEFAULT_VALUE = null;

      /**
       * Gets the default value for the given statistic.
       *
       * @return the default value or {@link RequiredVcMetricDescriptor#NO_DEFAULT_VALUE} if no default value provided for the calculated metric.
       */
      Double getDefaultValue();
   }

   /**
    * Gets the list of {@link VcMetricDescriptor} which are aggregated.
    *
    * @return {@link List} of {@link VcMetricDescriptor}
    */
   List<? extends RequiredVcMetricDescriptor> getRequiredMetrics();

   /**
    * Gets the calculation formula.
    */
   String getFormula();

   /**
    * Performs the metric value calculations.
    *
    * @param metrics list of {@link StatMetric} containing defined in the aggregation metrics. The order should be the same as returned by {@link #getRequiredMetrics()}
    * @throws CalculationException if the provided values are invalid.
    */
   <T extends StatMetric> List<T> calculate(List<T> metrics) throws CalculationException;

   /**
    * Compares the given objects.
    */
   @Override
   public boolean equals(Object object);
}

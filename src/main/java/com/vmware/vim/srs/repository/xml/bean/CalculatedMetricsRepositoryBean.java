/*
 * Collects calculated metric descriptors in insertion order through addMetric and hands out that
 * same list through getMetrics.
 */
package com.vmware.vim.srs.repository.xml.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A JavaBean which represents the content of the
 * CalculatedMetricsRepositoryXML.
 */
public class CalculatedMetricsRepositoryBean {

   private final List<CalculatedMetricDescriptorBean> metrics = new ArrayList<CalculatedMetricDescriptorBean>();

   /**
    * Returns the field itself, so changes a caller makes to the list also change this bean.
    */
   public List<CalculatedMetricDescriptorBean> getMetrics() {
      return metrics;
   }

   /**
    * Appends with no checks, so null or duplicate descriptors are kept.
    */
   public void addMetric(CalculatedMetricDescriptorBean metric) {
      metrics.add(metric);
   }
}

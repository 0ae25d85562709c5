package com.vmware.vim.srs.repository.xml.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Synthetic metric descriptor POJO for XML auto-generated binding.
 */
public class CalculatedMetricDescriptorBean {

   /**
    * Final and created here, so never null. getRequiredMetrics returns this live list, so a caller
    * that adds to it changes the bean. Entries keep insertion order and may repeat.
    */
   private final List<RequiredVcMetricBean> requiredMetrics = new ArrayList<>();

   private String id;

   private String formula;

   /**
    * Default constructor.
    */
   public CalculatedMetricDescriptorBean() {
   }

   /**
    * Returns the formula of synthetic metric.
    *
    * @return formula of synthetic metric.
    */
   public String getFormula() {
      return formula;
   }

   /**
    * Sets the formula of synthetic metric.
    *
    * @param formula of synthetic metric.
    */
   public void setFormula(final String formula) {
      this.formula = formula;
   }

   /**
    * Returns all metrics that are required by synthetic metric.
    *
    * @return all metrics that are required by synthetic metric.
    */
   public List<RequiredVcMetricBean> getRequiredMetrics() {
      return requiredMetrics;
   }

   /**
    * Adds new metric that is required for calculation of metric value.
    *
    * @param statId of the VC metric.
    */
   public void addRequiredMetric(final RequiredVcMetricBean statId) {
      // Appends with no null or duplicate check.
      requiredMetrics.add(statId);
   }

   /**
    * Returns unique synthetic metric ID.
    *
    * @return unique ID of the synthetic metric.
    */
   public String getId() {
      return id;
   }

   /**
    * Sets unique synthetic metric ID.
    *
    * @param id unique ID of the synthetic metric.
    */
   public void setId(final String id) {
      this.id = id;
   }
}

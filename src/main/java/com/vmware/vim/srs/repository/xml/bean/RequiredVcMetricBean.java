package com.vmware.vim.srs.repository.xml.bean;

import com.vmware.vim.srs.query.descriptor.CalculatedMetricDescriptor;
import com.vmware.vim.srs.query.template.CalculatedMetricDescriptorTemplate;

/**
 * A JavaBean which represents a single
 * {@link RequiredVcMetricDescriptor}.
 */
public class RequiredVcMetricBean extends VcMetricBean {

   /**
    * Stays null until setDefaultValue is called.
    */
   private Double defaultValue;

   /**
    * Sets the default value to be used if this stat is missing. A null or NaN
    * value is replaced by the corresponding "no default value" marker.
    *
    * @param defaultValue
    *           the default value used instead of the missing metric.
    */
   public void setDefaultValue(Double defaultValue) {
      // Null must be tested first, because calling isNaN on a null Double would throw.
      if (defaultValue == null) {
         this.defaultValue = CalculatedMetricDescriptor.RequiredVcMetricDescriptor.NO_DEFAULT_VALUE;
      } else if (defaultValue.isNaN()) {
         // The NaN case takes its marker from the template class, not from the descriptor class
         // used for null.
         this.defaultValue = CalculatedMetricDescriptorTemplate.RequiredVcMetricDescriptorTemplate.NO_DEFAULT_VALUE;
      } else {
         this.defaultValue = defaultValue;
      }

   }

   /**
    * @return a default value
    */
   public Double getDefaultValue() {
      return defaultValue;
   }

}

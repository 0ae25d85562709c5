/*
 * Pairs one StatSample with the descriptor, entity and device that StatMetric checks; each
 * constructor lets the superclass reject nulls first, then rejects a null sample. Visitors reach
 * it through visitSampleMetric.
 */
package com.vmware.vim.srs.report.metric;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.query.descriptor.MetricDescriptor;

import java.util.Arrays;

/**
 * Objects of this type hold a single stat sample.
 */
public final class StatSampleMetric extends StatMetric {
   /**
    * Public final field, readable directly or via getSample; never null once constructed.
    */
   public final StatSample sample;

   public StatSampleMetric(MetricDescriptor       metricDescriptor,
                           ManagedObjectReference managedObjectReference,
                           String   device,
                           StatSample    sample) {
      super(metricDescriptor, managedObjectReference, device);
      // Runs after super, since the constructor call must come first, so superclass null errors
      // win.
      if (sample == null) {
         throw new NullPointerException("sample is null");
      }
      this.sample = sample;
   }

   /**
    * A sample metric of an entity given in the binding API's form.
    */
   public StatSampleMetric(MetricDescriptor        metricDescriptor,
                           ManagedEntityProperties managedEntityProperties,
                           String   device,
                           StatSample    sample) {
      // The superclass builds the older reference from this entity's type and value.
      super(metricDescriptor, managedEntityProperties, device);
      if (sample == null) {
         throw new NullPointerException("sample is null");
      }
      this.sample = sample;
   }

   /**
    * A sample collected for the specified time window.
    */
   public StatSample getSample() {
      return sample;
   }

   @Override
   public void accept(StatMetricVisitor visitor) {
      visitor.visitSampleMetric(this);
   }

   @Override
   public String toString() {
      // Unlike the superclass form, it omits the class name and adds the sample.
      return Arrays.toString(new Object[] {getMetricDescriptor(), getManagedObjectReference(), getDevice(), getSample()});
   }
}

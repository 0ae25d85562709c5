package com.vmware.vim.srs.report.metric;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.srs.query.descriptor.MetricDescriptor;

import java.util.Arrays;

/**
 * Objects of this type encapsulate the results for specific metric.
 */
public abstract class StatMetric {
   /**
    * All three fields are compared in equals and hashed in hashCode without null checks, so the
    * constructor rejects null for each.
    */
   private final MetricDescriptor metricDescriptor;
   private final ManagedObjectReference managedObjectReference;
   private final String device;

   protected StatMetric(MetricDescriptor metricDescriptor, ManagedObjectReference managedObjectReference,
                        String   device) {
      if (metricDescriptor == null) {
         throw new NullPointerException("metricDescriptor is null");
      }
      if (managedObjectReference == null) {
         throw new NullPointerException("managedObjectReference is null");
      }
      if (device == null) {
         throw new NullPointerException("device is null");
      }
      this.metricDescriptor = metricDescriptor;
      this.managedObjectReference = managedObjectReference;
      this.device = device;
   }

   /**
    * Gets the device of the stats.
    */
   public String getDevice() {
      return device;
   }

   /**
    * Gets the Managed Object for which these results were retrieved.
    */
   public ManagedObjectReference getManagedObjectReference() {
      return managedObjectReference;
   }

   /**
    * Gets the descriptor of the metric for which these results were retrieved.
    */
   public MetricDescriptor getMetricDescriptor() {
      return metricDescriptor;
   }

   /**
    * Accepts a visitor to this model object.
    * @param visitor The visitor instance.
    */
   public abstract void accept(StatMetricVisitor visitor);

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Exact class comparison means a sample metric and a series metric never compare equal, even
      // with the same descriptor, object and device.
      if ((other == null) || (getClass() != other.getClass())) {
         return false;
      }
      StatMetric that = (StatMetric) other;
      // Only these three fields are compared, and the subclasses shown do not override equals.
      // Samples and series held by subclasses do not affect equality.
      return this.metricDescriptor.equals(that.metricDescriptor) &&
             this.managedObjectReference.equals(that.managedObjectReference) &&
             this.device.equals(that.device);
   }

   @Override
   public int hashCode() {
      // Hashes the same three fields that equals compares, keeping the two consistent.
      return Arrays.hashCode(new Object[] {metricDescriptor, managedObjectReference, device});
   }

   @Override
   public String toString() {
      return this.getClass().getSimpleName() +
             Arrays.toString(new Object[] {metricDescriptor, managedObjectReference, device});
   }
}

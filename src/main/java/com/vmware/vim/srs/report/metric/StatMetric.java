package com.vmware.vim.srs.report.metric;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;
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
   /**
    * The same entity in the binding API's form, with the name the caller knows it by.
    */
   private final ManagedEntityProperties managedEntityProperties;

   protected StatMetric(MetricDescriptor metricDescriptor, ManagedObjectReference managedObjectReference,
                        String   device) {
      this(metricDescriptor, managedObjectReference, device, null);
   }

   /**
    * A metric of an entity given in the binding API's form; its older reference carries the same
    * type and value.
    */
   protected StatMetric(MetricDescriptor metricDescriptor, ManagedEntityProperties managedEntityProperties,
                        String device) {
      this(metricDescriptor, toReference(managedEntityProperties), device, managedEntityProperties);
   }

   private StatMetric(MetricDescriptor metricDescriptor, ManagedObjectReference managedObjectReference,
                      String device, ManagedEntityProperties managedEntityProperties) {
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
      this.managedEntityProperties = managedEntityProperties != null ? managedEntityProperties
            : new ManagedEntityProperties(new com.vmware.vim.binding.evdatix.ManagedObjectReference(
                  managedObjectReference.getType(), managedObjectReference.get_value()));
   }

   private static ManagedObjectReference toReference(ManagedEntityProperties properties) {
      if (properties == null) {
         throw new NullPointerException("managedEntityProperties is null");
      }
      ManagedObjectReference reference = new ManagedObjectReference(properties.getManagedObjectReference().getValue());
      reference.setType(properties.getManagedObjectReference().getType());
      return reference;
   }

   /**
    * Gets the entity for which these results were retrieved, in the binding API's form.
    */
   public ManagedEntityProperties getManagedEntityProperties() {
      return managedEntityProperties;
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

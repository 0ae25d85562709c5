/*
 * Mutable bean-style report descriptor that holds an id, a unit, lists of VMware and calculated
 * metric descriptors, and the managed object types the report applies to. The constructor fills
 * placeholder defaults, and each setter rejects null. List getters return read-only views, while
 * clone deep-copies both metric lists. Equality and hashing use only the id, so any
 * ReportDescriptor implementation with the same id counts as equal.
 */
package com.vmware.vim.srs.query.template;

import com.vmware.vim.srs.query.descriptor.MetricDescriptor;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Report descriptor.
 */
public class ReportDescriptorTemplate implements ReportDescriptor, Cloneable {

   /**
    * Placeholder id kept until setId is called.
    */
   protected static final String NOT_DEFINED = "unspecified";
   /**
    * Shared immutable empty collections; setters replace them outright rather than adding to them.
    */
   private static final Set<String> EMPTY_MO_RESTRICTIONS = Collections.emptySet();
   private static final List<CalculatedMetricDescriptorTemplate> EMPTY_CALCULATED_METRIC_DESCRIPTORS = Collections
         .emptyList();
   private static final List<VcMetricDescriptorTemplate> EMPTY_VC_METRIC_DESCRIPTORS = Collections
         .emptyList();

   private String id;
   private StatUnit unit;
   private List<VcMetricDescriptorTemplate> vcMetricDescriptors;
   private List<CalculatedMetricDescriptorTemplate> calculatedMetricDescriptors;
   private Set<String> managedObjectsRestriction;

   public ReportDescriptorTemplate() {
      id = NOT_DEFINED;
      unit = StatUnit.DEFAULT;
      vcMetricDescriptors = EMPTY_VC_METRIC_DESCRIPTORS;
      calculatedMetricDescriptors = EMPTY_CALCULATED_METRIC_DESCRIPTORS;
      managedObjectsRestriction = EMPTY_MO_RESTRICTIONS;
   }

   @Override
   public String getId() {
      return id;
   }

   public void setId(String id) {
      if (id == null) {
         throw new IllegalArgumentException("'id' property could not be null.");
      }
      this.id = id;
   }

   @Override
   public StatUnit getUnit() {
      return unit;
   }

   public void setUnit(StatUnit unit) {
      if (unit == null) {
         throw new IllegalArgumentException("'unit' property could not be null.");
      }
      this.unit = unit;
   }

   /**
    * Sets the units based on {@link StatUnit} name.
    *
    * @param unitName the unit name
    */
   public void setUnit(String unitName) {
      // StatUnit.valueOf is case-sensitive: "KB" is accepted, while "kb" or an unknown name throws
      // IllegalArgumentException.
      setUnit(StatUnit.valueOf(unitName));
   }

   @Override
   public List<VcMetricDescriptorTemplate> getVcMetricDescriptors() {
      return Collections.unmodifiableList(vcMetricDescriptors);
   }

   public void setVcMetricDescriptors(List<VcMetricDescriptorTemplate> vcMetricDescriptors) {
      if (vcMetricDescriptors == null) {
         throw new IllegalArgumentException("'vcMetricDescriptors' property could not be null.");
      }
      // The list is kept by reference, so later changes to it show through getVcMetricDescriptors.
      this.vcMetricDescriptors = vcMetricDescriptors;
   }

   @Override
   public List<CalculatedMetricDescriptorTemplate> getCalculatedMetricDescriptors() {
      return Collections.unmodifiableList(calculatedMetricDescriptors);
   }

   public void setCalculatedMetricDescriptors(List<CalculatedMetricDescriptorTemplate> calculatedMetricDescriptors) {
      if (calculatedMetricDescriptors == null) {
         throw new IllegalArgumentException("'calculatedStatDescriptors' property could not be null.");
      }

      this.calculatedMetricDescriptors = calculatedMetricDescriptors;
   }

   @Override
   public Set<String> getManageObjectTypesRestriction() {
      // Unlike the list getters, this returns the stored set itself rather than a read-only view.
      return managedObjectsRestriction;
   }

   /**
    * Sets the list of managed object type restrictions to which this statistic
    * can be applied.
    */
   public void setManageObjectTypesRestriction(Set<String> managedObjectsRestriction) {
      if (managedObjectsRestriction == null) {
         throw new IllegalArgumentException(
               "'managedObjectsRestriction' property could not be null.");
      }
      this.managedObjectsRestriction = managedObjectsRestriction;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ReportDescriptorTemplate clone() {
      try {
         // The base copy is shallow, so fields not reassigned below, such as id, unit and the
         // restriction set, are shared with the original.
         ReportDescriptorTemplate result = (ReportDescriptorTemplate) super.clone();

         // Each metric descriptor is cloned, so editing the copy's descriptors leaves the
         // original's descriptors unchanged.
         List<VcMetricDescriptorTemplate> vcMetrics = new ArrayList<VcMetricDescriptorTemplate>(vcMetricDescriptors.size());
         for (VcMetricDescriptorTemplate s : vcMetricDescriptors) {
            vcMetrics.add(s.clone());
         }
         result.vcMetricDescriptors = vcMetrics;

         List<CalculatedMetricDescriptorTemplate> cMetrics = new ArrayList<CalculatedMetricDescriptorTemplate>(vcMetricDescriptors.size());
         for (CalculatedMetricDescriptorTemplate s : calculatedMetricDescriptors) {
            cMetrics.add(s.clone());
         }
         result.calculatedMetricDescriptors = cMetrics;

         return result;
      } catch (CloneNotSupportedException e) {
         // This should never happen
         throw new Error("This should never happen!");
      }
   }

   /**
    * {@link ReportDescriptor#getMetricDescriptors()}
    */
   @Override
   public List<? extends MetricDescriptor> getMetricDescriptors() {
      // VMware metric descriptors come first, then calculated ones, in their stored order.
      List<MetricDescriptor> result = new ArrayList<MetricDescriptor>(
            vcMetricDescriptors.size() + calculatedMetricDescriptors.size());
      result.addAll(vcMetricDescriptors);
      result.addAll(calculatedMetricDescriptors);
      return Collections.unmodifiableList(result);
   }

   /**
    * Identity of statistics is determined with their id values only
    */
   @Override
   public boolean equals(Object object) {
      if (object == null) {
         return false;
      } else if (object == this) {
         return true;
      } else if (!(object instanceof ReportDescriptor)) {
         return false;
      }

      ReportDescriptor that = (ReportDescriptor) object;

      // Only ids are compared, so a descriptor equals any other ReportDescriptor with the same id,
      // whatever its metrics or unit.
      return this.getId().equals(that.getId());
   }

   @Override
   public int hashCode() {
      // Hashing uses the id alone, matching equals.
      return this.getId().hashCode();
   }

   @Override
   public String toString() {
      return String.format("ReportDescriptor[id=%s]", getId());
   }
}

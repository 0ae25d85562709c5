/*
 * Holds a mutable stat descriptor made of an id, stat group, stat name and rollup type. Each field
 * starts at a placeholder ("unspecified" or the none value), and every setter rejects null. The
 * String overloads convert text before delegating to the typed setters. equals and hashCode use
 * the group, name and rollup type but not the id, so descriptors that differ only by id are equal.
 */
package com.vmware.vim.srs.query.template;

import com.vmware.vim.PerfSummaryType;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;

public class VcStatDescriptorTemplate implements VcStatDescriptor, Cloneable {
   /**
    * Placeholder for string fields that have not been set yet.
    */
   protected static final String NOT_DEFINED = "unspecified";

   private String id = NOT_DEFINED;
   private StatGroup statGroup = StatGroup.none;
   private String statName = NOT_DEFINED;
   private PerfSummaryType rollUpType = PerfSummaryType.none;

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
   public StatGroup getStatGroup() {
      return statGroup;
   }

   public void setStatGroup(StatGroup statGroup) {
      if (statGroup == null) {
         throw new IllegalArgumentException("'statGroup' property could not be null.");
      }

      this.statGroup = statGroup;
   }

   public void setStatGroup(String statGroup) {
      if (statGroup == null) {
         throw new IllegalArgumentException("statGroup is null.");
      }

      // The text must name a StatGroup value accepted by valueOf, and the result still passes
      // through the typed setter's null check.
      setStatGroup(StatGroup.valueOf(statGroup));
   }

   @Override
   public String getStatName() {
      return statName;
   }

   public void setStatName(String statName) {
      if (statName == null) {
         throw new IllegalArgumentException("'statName' property could not be null.");
      }

      this.statName = statName;
   }

   @Override
   public PerfSummaryType getRollupType() {
      return rollUpType;
   }

   public void setRollupType(PerfSummaryType rollupType) {
      if (rollupType == null) {
         throw new IllegalArgumentException("'rollupType' property could not be null.");
      }
      this.rollUpType = rollupType;
   }

   public void setRollupType(String rollupType) {
      if (rollupType == null) {
         throw new IllegalArgumentException("rollupType is null.");
      }
      // The text is converted with PerfSummaryType.fromString, and a null result is still rejected
      // by the typed setter.
      setRollupType(PerfSummaryType.fromString(rollupType));
   }

   @Override
   public VcStatDescriptorTemplate clone() {
      try {
         // This class only ever replaces its fields and never changes them in place, so
         // Object.clone's field-by-field copy is enough for an independent copy.
         return (VcStatDescriptorTemplate) super.clone();
      } catch (CloneNotSupportedException e) {
         // This cannot occur because the class implements Cloneable; wrapping it in an Error lets
         // clone avoid declaring a checked exception.
         throw new Error("This should never happen!");
      }
   }

   @Override
   public final boolean equals(Object obj) {

      if (obj == null) {
         return false;
      }
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof VcStatDescriptor)) {
         return false;
      }

      VcStatDescriptor compare = (VcStatDescriptor) obj;
      // Compares through the VcStatDescriptor getters, so any implementation with the same group,
      // name and rollup type is equal.
      return this.getStatGroup().equals(compare.getStatGroup()) && this.getStatName().equals(compare.getStatName())
             && this.getRollupType().equals(compare.getRollupType());
   }

   @Override
   public final int hashCode() {
      return this.getStatGroup().hashCode() ^ this.getStatName().hashCode() ^ this.getRollupType().hashCode();
   }

}

/*
 * Adds a virtual machine reference to the entity space usage fields held by
 * VsanEntitySpaceUsageImpl. The constructor hands the five entity values to the superclass
 * constructor and keeps only vm itself, so toString reads those values back through inherited
 * getters. toString lays out the whole object itself: the dynamic fields, then entityId, the
 * per-object-type summaries, the two capacity figures, the efficiency state and finally the vm. It
 * does not call any superclass toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVmSpaceUsage;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;

/**
 * This data object type represents capacity usage information specific to a
 * virtual machine.
 * vim.cluster.VsanVmSpaceUsage
 */
public class VsanVmSpaceUsageImpl extends VsanEntitySpaceUsageImpl
      implements VsanVmSpaceUsage {
   private static final long serialVersionUID = 1L;

   /**
    * The reference is stored as given, with no check that it is non-null.
    */
   private ManagedObjectReference vm;

   public VsanVmSpaceUsageImpl() {
   }

   public VsanVmSpaceUsageImpl(
         String entityId,
         VsanObjectSpaceSummary[] spaceUsageByObjectType,
         Long totalCapacityB,
         Long freeCapacityB,
         DataEfficiencyCapacityState efficientCapacity,
         ManagedObjectReference vm) {
      // The five entity values are passed through unchanged in the order received. Java runs this
      // call before the vm assignment.
      super(entityId, spaceUsageByObjectType, totalCapacityB, freeCapacityB,
            efficientCapacity);
      this.vm = vm;
   }

   @Override
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @Override
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @Override
   public String toString() {
      // 320 is only the builder's starting capacity; many summaries or dynamic properties grow it.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.VsanVmSpaceUsage) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
                  .append("      ")
                  .append(
                        StringUtil
                              .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entityId = ").append(getEntityId())
            .append(",\n");
      objString.append("   ").append("spaceUsageByObjectType = ");
      if (getSpaceUsageByObjectType() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanObjectSpaceSummary) [\n");
         // Each summary is one list element, so n summaries produce n - 1 commas and none after
         // the last.
         for (int i = 0; i < getSpaceUsageByObjectType().length; i++) {
            objString
                  .append("      ")
                  .append(
                        StringUtil
                              .indent("" + getSpaceUsageByObjectType()[i], true));
            if (i < getSpaceUsageByObjectType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The capacities are read through inherited getters and appended as returned. The
      // constructor takes them as Long, so null may be passed in.
      objString.append("   ").append("totalCapacityB = ")
            .append(getTotalCapacityB()).append(",\n");
      objString.append("   ").append("freeCapacityB = ")
            .append(getFreeCapacityB()).append(",\n");
      objString.append("   ").append("efficientCapacity = ");
      if (getEfficientCapacity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + getEfficientCapacity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // The vm is the last field and is null-checked, so a missing reference prints null;
      // otherwise its text goes to StringUtil.indent with false.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + getVm(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}

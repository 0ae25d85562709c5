package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanSpaceUsage;
import com.vmware.vim.vsan.binding.vim.cluster.VsanSpaceUsageDetailResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanWhatifCapacity;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;

/**
 * The data object to hold cluster space usage.
 */
public class VsanSpaceUsageImpl extends
   com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements VsanSpaceUsage {

   /**
    * Fixed serialization id. Changing it breaks deserializing existing streams.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Total capacity, in bytes.
    */
   private long totalCapacityB;

   /**
    * Free space, in bytes.
    */
   private java.lang.Long freeCapacityB;

   /**
    * Cluster space overview.
    */
   private VsanObjectSpaceSummary spaceOverview;

   /**
    * Cluster space detail.
    */
   private VsanSpaceUsageDetailResult spaceDetail;

   /**
    * Data efficiency stats.
    */
   private DataEfficiencyCapacityState efficientCapacity;

   /**
    * What-if capacities under different configs.
    */
   private VsanWhatifCapacity[] whatifCapacities;

   /**
    * Remaining size that can be allocated without over-committing the space.
    */
   private java.lang.Long uncommittedB;

   /**
    * This leaves totalCapacityB at 0, which cannot be told apart from a real zero capacity.
    * freeCapacityB and uncommittedB stay null when not set.
    */
   public VsanSpaceUsageImpl() {
   }

   public VsanSpaceUsageImpl(
      final long totalCapacityB,
      final java.lang.Long freeCapacityB,
      final VsanObjectSpaceSummary spaceOverview,
      final VsanSpaceUsageDetailResult spaceDetail,
      final DataEfficiencyCapacityState efficientCapacity,
      final VsanWhatifCapacity[] whatifCapacities,
      final java.lang.Long uncommittedB) {
      // Capacities are in bytes. The Long arguments may be null. Nested objects and the
      // whatifCapacities array are stored by reference, so later changes to them show through
      // here.
      this.totalCapacityB = totalCapacityB;
      this.freeCapacityB = freeCapacityB;
      this.spaceOverview = spaceOverview;
      this.spaceDetail = spaceDetail;
      this.efficientCapacity = efficientCapacity;
      this.whatifCapacities = whatifCapacities;
      this.uncommittedB = uncommittedB;
   }

   /**
    * @return the value of the totalCapacityB property.
    * <p>
    * Total capacity, in bytes.
    * </p>
    */
   public long getTotalCapacityB() {
      return this.totalCapacityB;
   }

   /**
    * Assigns a value to the totalCapacityB property.
    *
    * @param totalCapacityB New value.
    */
   public void setTotalCapacityB(long totalCapacityB) {
      this.totalCapacityB = totalCapacityB;
   }

   /**
    * @return the value of the freeCapacityB property.
    * <p>
    * Free space, in bytes.
    * </p>
    */
   public java.lang.Long getFreeCapacityB() {
      // This may return null. Unboxing the result into a long without a check throws
      // NullPointerException.
      return this.freeCapacityB;
   }

   /**
    * Assigns a value to the freeCapacityB property.
    *
    * @param freeCapacityB New value.
    */
   public void setFreeCapacityB(java.lang.Long freeCapacityB) {
      this.freeCapacityB = freeCapacityB;
   }

   /**
    * @return the value of the spaceOverview property.
    * <p>
    * Cluster space overview.
    * </p>
    */
   public VsanObjectSpaceSummary getSpaceOverview() {
      return this.spaceOverview;
   }

   /**
    * Assigns a value to the spaceOverview property.
    *
    * @param spaceOverview New value.
    */
   public void setSpaceOverview(VsanObjectSpaceSummary spaceOverview) {
      this.spaceOverview = spaceOverview;
   }

   /**
    * @return the value of the spaceDetail property.
    * <p>
    * Cluster space detail.
    * </p>
    */
   public VsanSpaceUsageDetailResult getSpaceDetail() {
      return this.spaceDetail;
   }

   /**
    * Assigns a value to the spaceDetail property.
    *
    * @param spaceDetail New value.
    */
   public void setSpaceDetail(VsanSpaceUsageDetailResult spaceDetail) {
      this.spaceDetail = spaceDetail;
   }

   /**
    * @return the value of the efficientCapacity property.
    * <p>
    * Data efficiency stats.
    * </p>
    */
   public DataEfficiencyCapacityState getEfficientCapacity() {
      return this.efficientCapacity;
   }

   /**
    * Assigns a value to the efficientCapacity property.
    *
    * @param efficientCapacity New value.
    */
   public void setEfficientCapacity(DataEfficiencyCapacityState efficientCapacity) {
      this.efficientCapacity = efficientCapacity;
   }

   /**
    * @return the value of the whatifCapacities property.
    * <p>
    * What-if capacities under different configs.
    * </p>
    */
   public VsanWhatifCapacity[] getWhatifCapacities() {
      // This returns the stored array itself, so writes to it alter this object.
      return this.whatifCapacities;
   }

   /**
    * Assigns a value to the whatifCapacities property.
    *
    * @param whatifCapacities New value.
    */
   public void setWhatifCapacities(VsanWhatifCapacity[] whatifCapacities) {
      this.whatifCapacities = whatifCapacities;
   }

   /**
    * @return the value of the uncommittedB property.
    * <p>
    * Remaining size that can be allocated without over-committing the space.
    * </p>
    */
   public java.lang.Long getUncommittedB() {
      // This is null when not set and throws if unboxed to long.
      return this.uncommittedB;
   }

   /**
    * Assigns a value to the uncommittedB property.
    *
    * @param uncommittedB New value.
    */
   public void setUncommittedB(java.lang.Long uncommittedB) {
      this.uncommittedB = uncommittedB;
   }

   /**
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // 360 is a starting capacity only; longer output grows the builder.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(360);
      objString.append("(vim.cluster.VsanSpaceUsage) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "",
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // This is the raw byte count with no unit conversion. For example, one TiB prints as
      // 1099511627776.
      objString.append("   ").append("totalCapacityB = ").append(getTotalCapacityB()).append(
         ",\n");
      // A null Long prints "null" rather than 0.
      objString.append("   ").append("freeCapacityB = ").append(getFreeCapacityB()).append(
         ",\n");
      objString.append("   ").append("spaceOverview = ");
      // A null value prints "null" unindented. Single nested objects use indent with false, while
      // array elements below use true.
      if (getSpaceOverview() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(getSpaceOverview() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("spaceDetail = ");
      if (getSpaceDetail() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(getSpaceDetail() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("efficientCapacity = ");
      if (getEfficientCapacity() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(getEfficientCapacity() + "",
               false));
      }
      objString.append(",\n");
      objString.append("   ").append("whatifCapacities = ");
      // A null array prints "null", and an empty one prints a bracket pair with no elements.
      if (getWhatifCapacities() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanWhatifCapacity) [\n");
         for (int i = 0; i < getWhatifCapacities().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  getWhatifCapacities()[i] + "", true));
            // The comma goes only between elements, never after the last.
            if (i < getWhatifCapacities().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last field ends with a bare newline. A field added after it needs ",\n" here instead.
      objString.append("   ").append("uncommittedB = ").append(getUncommittedB()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}

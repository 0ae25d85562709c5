/*
 * Holds the capacity figures of a cluster as a plain mutable data object: one primitive total, two
 * nullable Long byte counts, four nested data objects and an array of VsanWhatifCapacity entries.
 * The constructors and setters only assign fields, with no checks, copying or derived values, so
 * any field may be left null except the long total, which is 0 after the no-argument constructor.
 * toString reads every field back through its getter and builds a nested text form. It prints the
 * inherited dynamicType and dynamicProperty first, then the eight fields in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanSpaceUsage;
import com.vmware.vim.vsan.binding.vim.cluster.VsanSpaceUsageDetailResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanWhatifCapacity;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;

/**
 * This data object type encapsulates all capacity related information for a
 * cluster. vim.cluster.VsanSpaceUsage
 */
public class VsanSpaceUsageImpl extends DynamicDataImpl implements
      VsanSpaceUsage {
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so it can never be null; unlike freeCapacityB and uncommittedB it always prints as
    * a number, and prints 0 when it was never set.
    */
   private long totalCapacityB;

   private Long freeCapacityB;

   private VsanObjectSpaceSummary spaceOverview;

   private VsanSpaceUsageDetailResult spaceDetail;

   private DataEfficiencyCapacityState efficientCapacity;

   /**
    * The caller's array reference is stored as is, so changes made to that array after the
    * constructor or setter call show up in this object's getter and in toString.
    */
   private VsanWhatifCapacity[] whatifCapacities;

   private Long uncommittedB;

   private VsanHealthThreshold capacityHealthThreshold;

   public VsanSpaceUsageImpl() {
   }

   /**
    * Each argument is assigned unchanged; null is accepted for every object argument and later
    * prints as null in toString.
    */
   public VsanSpaceUsageImpl(
         long totalCapacityB,
         Long freeCapacityB,
         VsanObjectSpaceSummary spaceOverview,
         VsanSpaceUsageDetailResult spaceDetail,
         DataEfficiencyCapacityState efficientCapacity,
         VsanWhatifCapacity[] whatifCapacities,
         Long uncommittedB,
         VsanHealthThreshold capacityHealthThreshold) {
      this.totalCapacityB = totalCapacityB;
      this.freeCapacityB = freeCapacityB;
      this.spaceOverview = spaceOverview;
      this.spaceDetail = spaceDetail;
      this.efficientCapacity = efficientCapacity;
      this.whatifCapacities = whatifCapacities;
      this.uncommittedB = uncommittedB;
      this.capacityHealthThreshold = capacityHealthThreshold;
   }

   @Override
   public long getTotalCapacityB() {
      return this.totalCapacityB;
   }

   @Override
   public void setTotalCapacityB(long totalCapacityB) {
      this.totalCapacityB = totalCapacityB;
   }

   @Override
   public Long getFreeCapacityB() {
      return this.freeCapacityB;
   }

   @Override
   public void setFreeCapacityB(Long freeCapacityB) {
      this.freeCapacityB = freeCapacityB;
   }

   @Override
   public VsanObjectSpaceSummary getSpaceOverview() {
      return this.spaceOverview;
   }

   @Override
   public void setSpaceOverview(
         VsanObjectSpaceSummary spaceOverview) {
      this.spaceOverview = spaceOverview;
   }

   @Override
   public VsanSpaceUsageDetailResult getSpaceDetail() {
      return this.spaceDetail;
   }

   @Override
   public void setSpaceDetail(
         VsanSpaceUsageDetailResult spaceDetail) {
      this.spaceDetail = spaceDetail;
   }

   @Override
   public DataEfficiencyCapacityState getEfficientCapacity() {
      return this.efficientCapacity;
   }

   @Override
   public void setEfficientCapacity(
         DataEfficiencyCapacityState efficientCapacity) {
      this.efficientCapacity = efficientCapacity;
   }

   @Override
   public VsanWhatifCapacity[] getWhatifCapacities() {
      return this.whatifCapacities;
   }

   @Override
   public void setWhatifCapacities(
         VsanWhatifCapacity[] whatifCapacities) {
      this.whatifCapacities = whatifCapacities;
   }

   @Override
   public Long getUncommittedB() {
      return this.uncommittedB;
   }

   @Override
   public void setUncommittedB(Long uncommittedB) {
      this.uncommittedB = uncommittedB;
   }

   @Override
   public VsanHealthThreshold getCapacityHealthThreshold() {
      return this.capacityHealthThreshold;
   }

   @Override
   public void setCapacityHealthThreshold(
         VsanHealthThreshold capacityHealthThreshold) {
      this.capacityHealthThreshold = capacityHealthThreshold;
   }

   @Override
   public String toString() {
      // 400 is only the builder's starting capacity; longer output makes it grow, so the figure
      // affects allocation, not content.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.VsanSpaceUsage) {\n");
      // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl and are printed
      // first, as in each toString in these files.
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints an opening line and a
      // closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The "" + element concatenation turns a null element into the text null instead of
            // throwing. StringUtil.indent is called with true for array elements and with false
            // for single nested objects further down.
            objString
                  .append("      ")
                  .append(
                        StringUtil
                              .indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last. With three elements, i = 0 and i = 1
            // satisfy i < 2 and get a comma, while i = 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("totalCapacityB = ")
            .append(getTotalCapacityB()).append(",\n");
      // StringBuilder.append writes a null Long as the text null, so an unset free capacity shows
      // as null rather than 0.
      objString.append("   ").append("freeCapacityB = ")
            .append(getFreeCapacityB()).append(",\n");
      objString.append("   ").append("spaceOverview = ");
      // A null nested object gets the word null written directly; otherwise its own toString text
      // is passed through StringUtil.indent with false.
      if (getSpaceOverview() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + getSpaceOverview(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("spaceDetail = ");
      if (getSpaceDetail() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + getSpaceDetail(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("efficientCapacity = ");
      if (getEfficientCapacity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + getEfficientCapacity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("whatifCapacities = ");
      // Same list format as dynamicProperty: each entry sits on its own line after six spaces,
      // with commas between entries.
      if (getWhatifCapacities() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanWhatifCapacity) [\n");
         for (int i = 0; i < getWhatifCapacities().length; i++) {
            objString
                  .append("      ")
                  .append(
                        StringUtil
                              .indent("" + getWhatifCapacities()[i], true));
            if (i < getWhatifCapacities().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // uncommittedB is a Long like freeCapacityB, so an unset value prints as null.
      objString.append("   ").append("uncommittedB = ")
            .append(getUncommittedB()).append(",\n");
      objString.append("   ").append("capacityHealthThreshold = ");
      if (getCapacityHealthThreshold() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + getCapacityHealthThreshold(), false));
      }
      // The last field closes with a newline and brace instead of the ",\n" that every earlier
      // field ends with.
      objString.append("\n}");
      return objString.toString();
   }
}

/*
 * Holds three long counters for data-protection overhead in one data object on DynamicDataImpl.
 * Each counter has a getter and a setter, and the three-argument constructor sets all of them
 * together. toString prints the inherited dynamic fields followed by the three counters as decimal
 * numbers. Nothing relates or checks the values, so no sum, sign, or range rule is enforced
 * between them.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats;

/**
 * VsanDataProtectionSpaceUsageStats data object.
 */
public class VsanDataProtectionSpaceUsageStatsImpl extends DynamicDataImpl
                                      implements VsanDataProtectionSpaceUsageStats {
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;
   /**
    * Primitive long, so it is never null: the no-argument constructor leaves it at 0, which cannot
    * be told apart from an explicit 0.
    */
   private long overheadB;
   private long fragmentationOverheadB;
   private long raidPolicyOverheadB;


   /**
    * Default constructor.
    */
   public VsanDataProtectionSpaceUsageStatsImpl() {
   }

   /**
    * Constructor for VsanDataProtectionSpaceUsageStats.
    * @param overheadB overheadB
    * @param fragmentationOverheadB fragmentationOverheadB
    * @param raidPolicyOverheadB raidPolicyOverheadB
    */
   public VsanDataProtectionSpaceUsageStatsImpl(
      long overheadB,
      long fragmentationOverheadB,
      long raidPolicyOverheadB) {
      // Values are stored as given; negative numbers are accepted and printed unchanged.
      this.overheadB = overheadB;
      this.fragmentationOverheadB = fragmentationOverheadB;
      this.raidPolicyOverheadB = raidPolicyOverheadB;
   }

   public long getOverheadB() {
      return this.overheadB;
   }

   public void setOverheadB(long overheadB) {
      this.overheadB = overheadB;
   }

   public long getFragmentationOverheadB() {
      return this.fragmentationOverheadB;
   }

   public void setFragmentationOverheadB(long fragmentationOverheadB) {
      this.fragmentationOverheadB = fragmentationOverheadB;
   }

   public long getRaidPolicyOverheadB() {
      return this.raidPolicyOverheadB;
   }

   public void setRaidPolicyOverheadB(long raidPolicyOverheadB) {
      this.raidPolicyOverheadB = raidPolicyOverheadB;
   }

   /**
    * Returns the string representation of the object.
    * @return String the string representation of the object.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.cluster.VsanDataProtectionSpaceUsageStats) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // append(long) writes the plain decimal form with no unit or grouping, for example 1048576
      // for a value of 2^20.
      objString.append("   ").append("overheadB = ").append(getOverheadB()).append(",\n");
      objString.append("   ").append("fragmentationOverheadB = ").append(getFragmentationOverheadB()).append(",\n");
      // This is the third and last counter, written without a trailing comma before the closing
      // brace.
      objString.append("   ").append("raidPolicyOverheadB = ").append(getRaidPolicyOverheadB());
      objString.append("\n}");

      return objString.toString();
   }
}

/*
 * Combines a single long threshold with an array of per-disk records of the sibling per-disk type
 * into one mutable value object. The threshold is stored as given, and nothing here compares it
 * against the disks' values. toString prints the inherited dynamic fields, then the threshold,
 * then each disk record nested inside the outer block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterBalancePerDiskInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterBalanceSummary;

public class VsanClusterBalanceSummaryImpl extends DynamicDataImpl implements VsanClusterBalanceSummary {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive long, so it is 0 after the no-argument constructor.
    */
   private long varianceThreshold;
   private VsanClusterBalancePerDiskInfo[] disks;

   public VsanClusterBalanceSummaryImpl() {
   }

   /**
    * disks keeps the caller's array without copying it. An empty array and null print differently
    * in toString: the first as an empty bracket list, the second as null.
    */
   public VsanClusterBalanceSummaryImpl(long varianceThreshold, VsanClusterBalancePerDiskInfo[] disks) {
      this.varianceThreshold = varianceThreshold;
      this.disks = disks;
   }

   public long getVarianceThreshold() {
      return this.varianceThreshold;
   }

   public void setVarianceThreshold(long varianceThreshold) {
      this.varianceThreshold = varianceThreshold;
   }

   public VsanClusterBalancePerDiskInfo[] getDisks() {
      return this.disks;
   }

   public void setDisks(VsanClusterBalancePerDiskInfo[] disks) {
      this.disks = disks;
   }

   public String toString() {
      // 160 is only a starting capacity; a long disk list simply makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterBalanceSummary) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("varianceThreshold = ");
      objString.append(this.getVarianceThreshold());
      objString.append(",\n");
      objString.append("   ");
      objString.append("disks = ");
      if (this.getDisks() == null) {
         objString.append("null");
      } else {
         // Each disk's text comes from its own toString through the empty-string concatenation and
         // is indented with true. With two disks d1 and d2, only the first gets a comma, so the
         // list reads "      d1,\n      d2\n   ]".
         objString.append("(vim.cluster.VsanClusterBalancePerDiskInfo) [\n");

         for(int i = 0; i < this.getDisks().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDisks()[i], true));
            if (i < this.getDisks().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }
}

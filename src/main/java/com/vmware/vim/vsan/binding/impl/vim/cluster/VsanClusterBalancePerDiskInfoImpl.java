/*
 * Holds per-disk figures, an identifier string and four long counters, as a mutable value object
 * on the inherited dynamic data fields. The no-argument constructor leaves the counters at 0 and
 * the identifier null; the full constructor sets all five in order. No relation between the
 * counters is computed or checked here, and toString prints each counter in decimal after the
 * dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterBalancePerDiskInfo;

public class VsanClusterBalancePerDiskInfoImpl extends DynamicDataImpl implements VsanClusterBalancePerDiskInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Unchecked string; nothing here validates its format, and null prints as null.
    */
   private String uuid;
   /**
    * The four counters are primitive longs, so they default to 0 and can hold negative values. The
    * setters enforce no range.
    */
   private long fullness;
   private long variance;
   private long fullnessAboveThreshold;
   private long dataToMoveB;

   public VsanClusterBalancePerDiskInfoImpl() {
   }

   /**
    * Argument order matters because four parameters share the type long. Passing fullness and
    * variance swapped still compiles but stores each value in the other field.
    */
   public VsanClusterBalancePerDiskInfoImpl(String uuid, long fullness, long variance, long fullnessAboveThreshold, long dataToMoveB) {
      this.uuid = uuid;
      this.fullness = fullness;
      this.variance = variance;
      this.fullnessAboveThreshold = fullnessAboveThreshold;
      this.dataToMoveB = dataToMoveB;
   }

   public String getUuid() {
      return this.uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public long getFullness() {
      return this.fullness;
   }

   public void setFullness(long fullness) {
      this.fullness = fullness;
   }

   public long getVariance() {
      return this.variance;
   }

   public void setVariance(long variance) {
      this.variance = variance;
   }

   public long getFullnessAboveThreshold() {
      return this.fullnessAboveThreshold;
   }

   public void setFullnessAboveThreshold(long fullnessAboveThreshold) {
      this.fullnessAboveThreshold = fullnessAboveThreshold;
   }

   public long getDataToMoveB() {
      return this.dataToMoveB;
   }

   public void setDataToMoveB(long dataToMoveB) {
      this.dataToMoveB = dataToMoveB;
   }

   public String toString() {
      // 280 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanClusterBalancePerDiskInfo) {\n");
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
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullness = ");
      // append(long) writes plain decimal digits. For example, a fullness of 75 prints "fullness =
      // 75", and a negative value keeps its minus sign.
      objString.append(this.getFullness());
      objString.append(",\n");
      objString.append("   ");
      objString.append("variance = ");
      objString.append(this.getVariance());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullnessAboveThreshold = ");
      objString.append(this.getFullnessAboveThreshold());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataToMoveB = ");
      // The last field is followed by "\n}" rather than ",\n", so no trailing comma appears.
      objString.append(this.getDataToMoveB());
      objString.append("\n}");
      return objString.toString();
   }
}

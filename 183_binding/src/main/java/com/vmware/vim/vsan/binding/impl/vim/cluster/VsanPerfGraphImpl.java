/*
 * Holds the description of one graph as a mutable bean on top of DynamicDataImpl: an id, an array
 * of metric ids, a unit, a threshold, a name and a description, with DynamicDataImpl supplying
 * dynamicType and dynamicProperty. Values come in through the no-argument constructor plus
 * setters, or through the all-fields constructor, and go out through the getters, with no checks
 * or copies. toString is the only method with logic: it reads every field back through its getter
 * and renders a brace-delimited, multi-line text block, passing array elements and the threshold
 * through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfGraph;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMetricId;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfThreshold;

public class VsanPerfGraphImpl extends DynamicDataImpl implements VsanPerfGraph {
   private static final long serialVersionUID = 1L;
   private String id;
   private VsanPerfMetricId[] metrics;
   private String unit;
   private VsanPerfThreshold threshold;
   private String name;
   private String description;

   public VsanPerfGraphImpl() { }

   /**
    * Stores each argument as given, and any of them may be null; the metrics array is kept by
    * reference, so later changes a caller makes to that array show through getMetrics and
    * toString.
    */
   public VsanPerfGraphImpl(String id, VsanPerfMetricId[] metrics, String unit,
                            VsanPerfThreshold threshold, String name,
                            String description) {
      this.id = id;
      this.metrics = metrics;
      this.unit = unit;
      this.threshold = threshold;
      this.name = name;
      this.description = description;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public VsanPerfMetricId[] getMetrics() {
      return metrics;
   }

   public void setMetrics(VsanPerfMetricId[] metrics) {
      this.metrics = metrics;
   }

   public String getUnit() {
      return unit;
   }

   public void setUnit(String unit) {
      this.unit = unit;
   }

   public VsanPerfThreshold getThreshold() {
      return threshold;
   }

   public void setThreshold(VsanPerfThreshold threshold) {
      this.threshold = threshold;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // 320 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.VsanPerfGraph) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null, while an empty one prints the
      // opening bracket line followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go only between elements: with two elements, i = 0 gets a comma and i = 1,
            // equal to length - 1, does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("metrics = ");
      if (getMetrics() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanPerfMetricId) [\n");
         for (int i = 0; i < getMetrics().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null instead of throwing,
            // before the text is passed to StringUtil.indent.
            objString.append(StringUtil.indent("" + getMetrics()[i], true));
            if (i < getMetrics().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("unit = ");
      objString.append(getUnit());
      objString.append(",\n");
      objString.append("   ");
      objString.append("threshold = ");
      if (getThreshold() == null) {
         objString.append("null");
      } else {
         // Unlike the array fields, the single threshold is rendered inline after "threshold = ",
         // with false passed to StringUtil.indent instead of true.
         objString.append(StringUtil.indent("" + getThreshold(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      // The last field ends with a bare newline rather than ",\n", so no trailing comma appears
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}

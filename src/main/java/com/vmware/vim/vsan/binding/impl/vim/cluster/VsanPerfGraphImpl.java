/*
 * Describes one performance graph: an id, an array of metric ids, a unit, a threshold, a name, a
 * description, and an optional second graph of the same type. Values come in through the
 * seven-argument constructor or the setters and are stored as given. The metric array and nested
 * objects are not copied. toString prints the inherited dynamic data and then these fields in
 * order. The metric ids appear as a bracketed list, while the threshold and second graph appear as
 * indented blocks produced by their own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfGraph;

@SuppressWarnings("all")
public class VsanPerfGraphImpl
   extends DynamicDataImpl
   implements VsanPerfGraph
{
   /**
    * Kept at 1L; changing it breaks reading instances that were Java-serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.String id;

   private com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMetricId[] metrics;

   private java.lang.String unit;

   private com.vmware.vim.vsan.binding.vim.cluster.VsanPerfThreshold threshold;

   private java.lang.String name;

   private java.lang.String description;

   /**
    * Holds another graph of the same type, so one graph can carry a second one nested inside it.
    */
   private com.vmware.vim.vsan.binding.vim.cluster.VsanPerfGraph secondGraph;

   /**
    * Starts with every field null; toString then prints null for each of them.
    */
   public VsanPerfGraphImpl() {
   }

   /**
    * Fields are assigned in parameter order. The metrics array and the nested objects are kept by
    * reference, not copied.
    */
   public VsanPerfGraphImpl(
      final java.lang.String id,
      final com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMetricId[]
         metrics,
      final java.lang.String unit,
      final com.vmware.vim.vsan.binding.vim.cluster.VsanPerfThreshold
         threshold,
      final java.lang.String name,
      final java.lang.String description,
      final com.vmware.vim.vsan.binding.vim.cluster.VsanPerfGraph secondGraph
   ) {
      this.id = id;
      this.metrics = metrics;
      this.unit = unit;
      this.threshold = threshold;
      this.name = name;
      this.description = description;
      this.secondGraph = secondGraph;
   }

   public java.lang.String getId() {
      return id;
   }

   public void setId(final java.lang.String id__) {
      this.id = id__;
   }

   public com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMetricId[] getMetrics() {
      return metrics;
   }

   /**
    * Stores the array as given, so later changes to its elements by the caller are seen by
    * getMetrics and toString.
    */
   public void setMetrics(
      final com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMetricId[]
         metrics__
   ) {
      this.metrics = metrics__;
   }

   public java.lang.String getUnit() {
      return unit;
   }

   public void setUnit(final java.lang.String unit__) {
      this.unit = unit__;
   }

   public com.vmware.vim.vsan.binding.vim.cluster.VsanPerfThreshold getThreshold() {
      return threshold;
   }

   public void setThreshold(
      final com.vmware.vim.vsan.binding.vim.cluster.VsanPerfThreshold
         threshold__
   ) {
      this.threshold = threshold__;
   }

   public java.lang.String getName() {
      return name;
   }

   public void setName(final java.lang.String name__) {
      this.name = name__;
   }

   public java.lang.String getDescription() {
      return description;
   }

   public void setDescription(final java.lang.String description__) {
      this.description = description__;
   }

   public com.vmware.vim.vsan.binding.vim.cluster.VsanPerfGraph getSecondGraph() {
      return secondGraph;
   }

   public void setSecondGraph(
      final com.vmware.vim.vsan.binding.vim.cluster.VsanPerfGraph
         secondGraph__
   ) {
      this.secondGraph = secondGraph__;
   }


   @Override
   public String toString() {
      // 360 is just the starting capacity; nested graphs can make the text longer, and the builder
      // grows to fit.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.cluster.VsanPerfGraph) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null) {
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
         }
          objString.append("\n");
      }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(this.getId()).append(",\n");
      // A null metrics array prints null. Otherwise the label opens a bracket block, which the
      // loop fills with one line per metric id.
      objString.append("   ").append("metrics = ").append((this.getMetrics() == null) ? "null" : "(vim.cluster.VsanPerfMetricId) [\n");
      if (this.getMetrics() != null) {
      for (int i = 0; i < this.getMetrics().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + this.getMetrics()[i], true));
         // Each entry except the last gets a trailing comma, so a single metric prints with no
         // comma at all.
         if (i < this.getMetrics().length - 1) {
            objString.append(",");
         }
          objString.append("\n");
      }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("unit = ").append(this.getUnit()).append(",\n");
      // The threshold prints through its own toString, then goes to StringUtil.indent with false,
      // as single nested objects do in this layout.
      objString.append("   ").append("threshold = ").append((this.getThreshold() == null) ? "null" : StringUtil.indent("" + this.getThreshold(), false)).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("description = ").append(this.getDescription()).append(",\n");
      // The nested graph's full text, with its own fields and any graph nested inside it, is
      // embedded here before the closing brace.
      objString.append("   ").append("secondGraph = ").append((this.getSecondGraph() == null) ? "null" : StringUtil.indent("" + this.getSecondGraph(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}

/*
 * Pairs an entity type and a metric name with two optional Integer levels, yellow and red, and
 * prints them as a labelled text block. Both levels are boxed so either can be null, and nothing
 * here compares them or requires one to exceed the other.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiagnosticsThreshold;

public class VsanDiagnosticsThresholdImpl extends DynamicDataImpl implements VsanDiagnosticsThreshold {

   private static final long serialVersionUID = 1L;

   private String entityType;
   private String metric;
   private Integer yellow;
   private Integer red;

   public VsanDiagnosticsThresholdImpl() {
      super();
   }

   /**
    * Stores the four arguments as given, with no null or range checks.
    */
   public VsanDiagnosticsThresholdImpl(String entityType, String metric, Integer yellow, Integer red) {
      super();
      this.entityType = entityType;
      this.metric = metric;
      this.yellow = yellow;
      this.red = red;
   }

   public String getEntityType() {
      return this.entityType;
   }

   public void setEntityType(String entityType) {
      this.entityType = entityType;
   }

   public String getMetric() {
      return this.metric;
   }

   public void setMetric(String metric) {
      this.metric = metric;
   }

   public Integer getYellow() {
      return this.yellow;
   }

   public void setYellow(Integer yellow) {
      this.yellow = yellow;
   }

   public Integer getRed() {
      return this.red;
   }

   public void setRed(Integer red) {
      this.red = red;
   }

   public String toString() {
       // 240 is an initial capacity only; longer text grows the builder.
       final StringBuilder objString = new StringBuilder(240);
       objString.append("(vim.cluster.VsanDiagnosticsThreshold) {\n");
       objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
       objString.append("   "); objString.append("dynamicProperty = ");
       if (this.getDynamicProperty() == null) {
        objString.append("null");
       } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property entry goes through "" + entry, so a null entry prints as null,
         // and every entry but the last gets a trailing comma.
         for (int i = 0; i < this.getDynamicProperty().length; i++ ) {
            objString.append("      "); objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
       }
       objString.append(",\n");
       objString.append("   "); objString.append("entityType = "); objString.append(this.getEntityType()); objString.append(",\n");
       objString.append("   "); objString.append("metric = "); objString.append(this.getMetric()); objString.append(",\n");
       // Integer values are appended through their own text form, and a null level prints as null.
       objString.append("   "); objString.append("yellow = "); objString.append(this.getYellow()); objString.append(",\n");
       // red is the last field, so its line ends with "\n" instead of ",\n" before the closing
       // brace.
       objString.append("   "); objString.append("red = "); objString.append(this.getRed()); objString.append("\n");
       objString.append("}");
       return objString.toString();
   }

}

/*
 * Holds one diagnosis result: an exception id, a recommendation, an aggregation function name, one
 * aggregated metric object and an array of per-exception metric objects. The constructor and the
 * setters store these references unchanged, and the getters return the same references. toString
 * prints the inherited dynamic fields and the strings, then the single metric object indented,
 * then the array as a bracketed list with one indented element per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

public class VsanPerfDiagnosticResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.vsan.binding.vim.cluster.VsanPerfDiagnosticResult {
   private static final long serialVersionUID = 1L;

   private String exceptionId;
   private String recommendation;
   private String aggregationFunction;
   private com.vmware.vim.vsan.binding.vim.cluster.VsanPerfEntityMetricCSV aggregationData;
   /**
    * The array is held by reference, and the getter returns that same array, so changing an
    * element through either the getter or the caller's original array changes this result.
    */
   private com.vmware.vim.vsan.binding.vim.cluster.VsanPerfEntityMetricCSV[] exceptionData;
   /**
    * Every field, including exceptionData, starts as null rather than as an empty array.
    */
   public VsanPerfDiagnosticResultImpl() {}

   /**
    * Stores all five arguments without copying them; a null or empty exceptionData array is
    * accepted.
    */
   public VsanPerfDiagnosticResultImpl(String exceptionId,String recommendation,String aggregationFunction,com.vmware.vim.vsan.binding.vim.cluster.VsanPerfEntityMetricCSV aggregationData,com.vmware.vim.vsan.binding.vim.cluster.VsanPerfEntityMetricCSV[] exceptionData) {
      this.exceptionId = exceptionId;
      this.recommendation = recommendation;
      this.aggregationFunction = aggregationFunction;
      this.aggregationData = aggregationData;
      this.exceptionData = exceptionData;
   }

   public String getExceptionId() {
      return this.exceptionId;
   }
   public void setExceptionId(String exceptionId) {
      this.exceptionId = exceptionId;
   }
   public String getRecommendation() {
      return this.recommendation;
   }
   public void setRecommendation(String recommendation) {
      this.recommendation = recommendation;
   }
   public String getAggregationFunction() {
      return this.aggregationFunction;
   }
   public void setAggregationFunction(String aggregationFunction) {
      this.aggregationFunction = aggregationFunction;
   }
   public com.vmware.vim.vsan.binding.vim.cluster.VsanPerfEntityMetricCSV getAggregationData() {
      return this.aggregationData;
   }
   public void setAggregationData(com.vmware.vim.vsan.binding.vim.cluster.VsanPerfEntityMetricCSV aggregationData) {
      this.aggregationData = aggregationData;
   }
   /**
    * Callers must handle null here, because nothing ever replaces a missing array with an empty
    * one.
    */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanPerfEntityMetricCSV[] getExceptionData() {
      return this.exceptionData;
   }
   public void setExceptionData(com.vmware.vim.vsan.binding.vim.cluster.VsanPerfEntityMetricCSV[] exceptionData) {
      this.exceptionData = exceptionData;
   }

   public String toString() {
      // 280 only sets the initial buffer size.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanPerfDiagnosticResult) {\n");
      objString.append("   ").append("dynamicType = "        ).append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = "        );
      // The inherited property array is rendered the same way as exceptionData below: either null,
      // or a bracketed list with commas between elements.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("exceptionId = "        ).append(getExceptionId());
      objString.append(",\n");
      objString.append("   ").append("recommendation = "        ).append(getRecommendation());
      objString.append(",\n");
      objString.append("   ").append("aggregationFunction = "        ).append(getAggregationFunction());
      objString.append(",\n");
      objString.append("   ").append("aggregationData = "        );
      // A single metric object goes through StringUtil.indent only when it is non-null; null is
      // written as plain text.
      if (getAggregationData() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getAggregationData(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("exceptionData = "        );
      // A null array prints as null, while an empty array prints the header line and a closing
      // bracket with nothing between them.
      if (getExceptionData() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanPerfEntityMetricCSV) [\n");
         
         // Each element is rendered through its own toString and indented, and the comma is
         // skipped after the last element; with two elements, only the first line ends in ",".
         for (int i = 0; i < getExceptionData().length; i++) {
            objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getExceptionData()[i], true));
            if (i < getExceptionData().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // exceptionData is the final field, so the closing brace follows after a bare newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

/*
 * Holds a success flag, an optional fault message, a reference to a VsanVmdkLoadTestSpec and seven
 * optional boxed number fields, one Integer and six Long. Each field is set only through the
 * constructor or its setter and is read back unchanged. No field is computed from another, so
 * figures such as iops and totalBytes need not agree with actualDurationSec. toString prints the
 * fields in declaration order and nests the spec's own text inside the output.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

public class VsanVmdkLoadTestResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestResult {
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so it defaults to false and always prints true or false, never null.
    */
   private boolean success;
   /**
    * Nothing ties this field to success: a message may be set while success is true, or be null
    * while it is false.
    */
   private String faultMessage;
   /**
    * Held by reference, so later changes to the spec object show in this result and in its
    * toString.
    */
   private com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestSpec spec;
   /**
    * The only Integer among the measurements; the other six are Long, and all seven may be null.
    */
   private Integer actualDurationSec;
   private Long totalBytes;
   private Long iops;
   private Long tputBps;
   private Long avgLatencyUs;
   private Long maxLatencyUs;
   private Long numIoAboveLatencyThreshold;

   public VsanVmdkLoadTestResultImpl() {
   }

   /**
    * Takes the fields in declaration order and stores each one as given; boxed arguments may be
    * null.
    */
   public VsanVmdkLoadTestResultImpl(
      boolean success /* in */,
      String faultMessage /* in */,
      com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestSpec spec /* in */,
      Integer actualDurationSec /* in */,
      Long totalBytes /* in */,
      Long iops /* in */,
      Long tputBps /* in */,
      Long avgLatencyUs /* in */,
      Long maxLatencyUs /* in */,
      Long numIoAboveLatencyThreshold /* in */) {
      this.success = success;
      this.faultMessage = faultMessage;
      this.spec = spec;
      this.actualDurationSec = actualDurationSec;
      this.totalBytes = totalBytes;
      this.iops = iops;
      this.tputBps = tputBps;
      this.avgLatencyUs = avgLatencyUs;
      this.maxLatencyUs = maxLatencyUs;
      this.numIoAboveLatencyThreshold = numIoAboveLatencyThreshold;
   }

   public boolean isSuccess() {
      return this.success;
   }
   public void setSuccess(boolean success) {
      this.success = success;
   }

   public String getFaultMessage() {
      return this.faultMessage;
   }
   public void setFaultMessage(String faultMessage) {
      this.faultMessage = faultMessage;
   }

   public com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestSpec getSpec() {
      return this.spec;
   }
   public void setSpec(com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestSpec spec) {
      this.spec = spec;
   }

   public Integer getActualDurationSec() {
      return this.actualDurationSec;
   }
   public void setActualDurationSec(Integer actualDurationSec) {
      this.actualDurationSec = actualDurationSec;
   }

   public Long getTotalBytes() {
      return this.totalBytes;
   }
   public void setTotalBytes(Long totalBytes) {
      this.totalBytes = totalBytes;
   }

   public Long getIops() {
      return this.iops;
   }
   public void setIops(Long iops) {
      this.iops = iops;
   }

   public Long getTputBps() {
      return this.tputBps;
   }
   public void setTputBps(Long tputBps) {
      this.tputBps = tputBps;
   }

   public Long getAvgLatencyUs() {
      return this.avgLatencyUs;
   }
   public void setAvgLatencyUs(Long avgLatencyUs) {
      this.avgLatencyUs = avgLatencyUs;
   }

   public Long getMaxLatencyUs() {
      return this.maxLatencyUs;
   }
   public void setMaxLatencyUs(Long maxLatencyUs) {
      this.maxLatencyUs = maxLatencyUs;
   }

   public Long getNumIoAboveLatencyThreshold() {
      return this.numIoAboveLatencyThreshold;
   }
   public void setNumIoAboveLatencyThreshold(Long numIoAboveLatencyThreshold) {
      this.numIoAboveLatencyThreshold = numIoAboveLatencyThreshold;
   }

   public String toString() {
      // 480 is only an initial capacity for the ten-field text; the builder grows past it when
      // needed.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.host.VsanVmdkLoadTestResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The inherited dynamic property list is printed first, either as a bracketed list or as
      // null.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("success = ");
      objString.append(this.isSuccess());
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      objString.append(this.getFaultMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("spec = ");
      // A null spec prints null; otherwise the spec's text goes through StringUtil.indent with
      // false, the flag used for single nested objects, whereas array entries elsewhere pass true.
      if (this.getSpec() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("actualDurationSec = ");
      // Null measurements print as the word null through StringBuilder.append(Object), so an
      // instance with no figures set still renders every field name, each followed by null.
      objString.append(this.getActualDurationSec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalBytes = ");
      objString.append(this.getTotalBytes());
      objString.append(",\n");
      objString.append("   ");
      objString.append("iops = ");
      objString.append(this.getIops());
      objString.append(",\n");
      objString.append("   ");
      objString.append("tputBps = ");
      objString.append(this.getTputBps());
      objString.append(",\n");
      objString.append("   ");
      objString.append("avgLatencyUs = ");
      objString.append(this.getAvgLatencyUs());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxLatencyUs = ");
      objString.append(this.getMaxLatencyUs());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numIoAboveLatencyThreshold = ");
      objString.append(this.getNumIoAboveLatencyThreshold());
      // The last field closes with a newline and a brace, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}

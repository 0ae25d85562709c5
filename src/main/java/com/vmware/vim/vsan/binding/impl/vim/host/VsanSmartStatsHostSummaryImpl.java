/*
 * Pairs a host name string with an array of per-disk statistics objects and prints both, after the
 * inherited dynamic fields, as nested indented text. The array is kept by reference without
 * copying, so changes a caller makes to it after construction or setSmartStats show up in this
 * object and in toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

public class VsanSmartStatsHostSummaryImpl extends com.vmware.vim.vsan.binding.vim.host.VsanSmartStatsHostSummary {
   private static final long serialVersionUID = 1L;

   private String hostname;
   /**
    * May be null or empty; toString handles both cases, printing null or an empty bracket pair.
    */
   private com.vmware.vim.vsan.binding.vim.host.VsanSmartDiskStats[] smartStats;

   public VsanSmartStatsHostSummaryImpl() {
   }

   public VsanSmartStatsHostSummaryImpl(
      String hostname /* in */,
      com.vmware.vim.vsan.binding.vim.host.VsanSmartDiskStats[] smartStats /* in */) {
      this.hostname = hostname;
      this.smartStats = smartStats;
   }

   public String getHostname() {
      return this.hostname;
   }
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   public com.vmware.vim.vsan.binding.vim.host.VsanSmartDiskStats[] getSmartStats() {
      return this.smartStats;
   }
   public void setSmartStats(com.vmware.vim.vsan.binding.vim.host.VsanSmartDiskStats[] smartStats) {
      this.smartStats = smartStats;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanSmartStatsHostSummary) {\n");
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
      objString.append("hostname = ");
      objString.append(this.getHostname());
      objString.append(",\n");
      objString.append("   ");
      objString.append("smartStats = ");
      // Null and empty print differently: null gives smartStats = null, while a zero-length array
      // gives the header, a newline, three spaces and a closing bracket.
      if (this.getSmartStats() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanSmartDiskStats) [\n");
         for (int i=0; i<this.getSmartStats().length; i++) {
            objString.append("      ");
            // Each element's own text goes through StringUtil.indent with true, the same flag used
            // for the dynamic property entries; a null element becomes the text null through the
            // string concatenation.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getSmartStats()[i], true));
            if (i < this.getSmartStats().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The closing brace follows the last field with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}

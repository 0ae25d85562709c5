/*
 * Groups SMART results by host: a hostname and an array of VsanSmartDiskStats, one entry per disk,
 * each of which holds its own VsanSmartParameter entries. toString walks this tree from the top
 * down, asking each disk entry for its dump and indenting it beneath the host, so the output nests
 * three levels: host, disk, parameter. The accessors are plain field reads and writes, and nothing
 * ties the number or order of disk entries to anything else in the object.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanSmartStatsHostSummary")
@data
@propertyOrder({ "hostname", "smartStats" })
public class VsanSmartStatsHostSummary extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String hostname;

   // Stored as the caller's array, not a copy; an element may itself be null, and toString then
   // prints that element as "null".
   public VsanSmartDiskStats[] smartStats;

   public VsanSmartStatsHostSummary() {
   }

   // Neither argument is checked, so a summary can be built with a null hostname or a null
   // smartStats.
   public VsanSmartStatsHostSummary(String hostname, VsanSmartDiskStats[] smartStats) {
      this.hostname = hostname;
      this.smartStats = smartStats;
   }

   @optional
   @versionClass(version3.class)
   public String getHostname() {
      return this.hostname;
   }

   @optional
   @versionClass(version3.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @list
   @optional
   @versionClass(version3.class)
   public VsanSmartDiskStats[] getSmartStats() {
      return this.smartStats;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setSmartStats(VsanSmartDiskStats[] smartStats) {
      this.smartStats = smartStats;
   }

   public String toString() {
      // The starting size of 160 is a hint only; several multi-line disk dumps exceed it, and the
      // builder then expands.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.VsanSmartStatsHostSummary) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostname = ").append(getHostname()).append(",\n");
      objString.append("   ");
      objString.append("smartStats = ");
      if (getSmartStats() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanSmartDiskStats) [\n");
         // Each disk entry's dump spans several lines; StringUtil.indent shifts it to sit under
         // the six-space prefix, and a comma separates the entries except after the last one.
         for (int i = 0; i < getSmartStats().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getSmartStats()[i], true));
            if (i < getSmartStats().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // smartStats is the final property, so unlike the earlier fields it ends with just a newline
      // before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}

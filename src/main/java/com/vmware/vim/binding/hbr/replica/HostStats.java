/*
 * Holds per-host statistics as a plain data object: a nested NetworkStats, an error count, a
 * session count and a Calendar. Each value is a public field that a getter/setter pair reads or
 * writes with no checks. The class-level annotations list the four properties in the same order
 * the full constructor takes them. toString builds a multi-line text that first prints the
 * inherited dynamicType and dynamicProperty values and then each field in that order.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrHostStats")
@data
@propertyOrder({ "stats", "hostErrorCount", "numSessions", "startCounterCollect" })
public class HostStats extends DynamicDataImpl {
   
   // Kept fixed so serialized forms keep the same identifier; changing it makes previously
   // serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;
   // May be null; toString checks for that before indenting the nested object's own text.
   public com.vmware.vim.binding.hbr.replica.NetworkStats stats;
   // Primitive, so it cannot be null; it is 0 after the no-arg constructor and prints as a plain
   // number.
   public long hostErrorCount;
   public int numSessions;
   // Nullable, and appended to the toString output without a separate null check.
   public java.util.Calendar startCounterCollect;
   
   // Leaves stats and startCounterCollect null and both counters at 0 until they are assigned.
   public HostStats() { }
   
   public HostStats(
         com.vmware.vim.binding.hbr.replica.NetworkStats stats,
         long hostErrorCount,
         int numSessions,
         java.util.Calendar startCounterCollect) {
      this.stats = stats;
      this.hostErrorCount = hostErrorCount;
      this.numSessions = numSessions;
      this.startCounterCollect = startCounterCollect;
   }
   
   /**
    * @return stats
    */
   @versionClass(version5.class)
   public com.vmware.vim.binding.hbr.replica.NetworkStats getStats() {
      return stats;
   }

   @versionClass(version5.class)
   public void setStats(com.vmware.vim.binding.hbr.replica.NetworkStats stats) {
      // Stores the given reference itself, null included, with no copy and no validation.
      this.stats = stats;
   }

   /**
    * @return hostErrorCount
    */
   @versionClass(version5.class)
   public long getHostErrorCount() {
      return hostErrorCount;
   }

   @versionClass(version5.class)
   public void setHostErrorCount(long hostErrorCount) {
      this.hostErrorCount = hostErrorCount;
   }

   /**
    * @return numSessions
    */
   @versionClass(version5.class)
   public int getNumSessions() {
      return numSessions;
   }

   @versionClass(version5.class)
   public void setNumSessions(int numSessions) {
      this.numSessions = numSessions;
   }

   /**
    * @return startCounterCollect
    */
   @versionClass(version5.class)
   public java.util.Calendar getStartCounterCollect() {
      return startCounterCollect;
   }

   @versionClass(version5.class)
   public void setStartCounterCollect(java.util.Calendar startCounterCollect) {
      this.startCounterCollect = startCounterCollect;
   }
      
   @Override
   public String toString() {
      // 240 is only an initial capacity; the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hbr.replica.HostStats) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element's text is indented, and every element but the last gets a trailing comma:
         // with two properties, index 0 prints with a comma and index 1 without.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("stats").append(" = ");
      if (getStats() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getStats() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostErrorCount").append(" = ").append(getHostErrorCount()).append(",\n");
      objString.append("   ").append("numSessions").append(" = ").append(getNumSessions()).append(",\n");
      // A null Calendar appends the text null; otherwise Calendar's own toString output is printed
      // unformatted, and as the last field it is followed by no comma.
      objString.append("   ").append("startCounterCollect").append(" = ").append(getStartCounterCollect()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}

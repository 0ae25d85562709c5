/*
 * Extends the start and end times of GroupInstanceStats with two long counters, a byte count and a
 * second count, for one replication operation. The full constructor passes both Calendar values to
 * the parent and stores the counters. The no-argument constructor leaves both counters at 0, which
 * reads the same as a real zero. toString prints every field through its getter, one per line.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

import java.util.Calendar;

/**
 * Statistics for group instance replication operations
 */
@versionClass(future.class)
@wsdlName("VsanDpReplicatedGroupInstanceStats")
@data
@propertyOrder({
    "transferBytes",
    "transferSeconds"
})
public class ReplicatedGroupInstanceStats extends GroupInstanceStats
{
   private static final long serialVersionUID = 1L;


   /**
    * Already-replicated bytes during this operation
    */
   public long transferBytes;
   /**
    * Already-replicated seconds during this operation
    */
   public long transferSeconds;


   public ReplicatedGroupInstanceStats()
   {
   }


   // The Calendar arguments are handed to the parent constructor unchanged. The counters are plain
   // longs with no check, so negative values are accepted as given.
   public ReplicatedGroupInstanceStats(
      Calendar startTime,
      Calendar endTime,
      long transferBytes,
      long transferSeconds)
   {
      super(startTime, endTime);
      this.transferBytes = transferBytes;
      this.transferSeconds = transferSeconds;
   }


   @versionClass(future.class)
   public long getTransferBytes() { return transferBytes; }


   @versionClass(future.class)
   public void setTransferBytes(long transferBytes) { this.transferBytes = transferBytes; }


   @versionClass(future.class)
   public long getTransferSeconds() { return transferSeconds; }


   @versionClass(future.class)
   public void setTransferSeconds(long transferSeconds) { this.transferSeconds = transferSeconds; }


   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.ReplicatedGroupInstanceStats) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length - 1 ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Start and end times go through StringBuilder.append(Object). A null Calendar prints as
      // null, and a set one prints its full Calendar.toString text rather than a formatted date.
      objString.append("   ").append("startTime = ").append(getStartTime()).append(",\n");
      objString.append("   ").append("endTime = ").append(getEndTime()).append(",\n");
      // The primitive counters need no null branch and print as plain numbers, for example
      // transferBytes = 1048576.
      objString.append("   ").append("transferBytes = ").append(getTransferBytes()).append(",\n");
      objString.append("   ").append("transferSeconds = ").append(getTransferSeconds()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}

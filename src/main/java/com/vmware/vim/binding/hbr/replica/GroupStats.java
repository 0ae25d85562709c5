/*
 * Carries one snapshot of replication statistics for a group: four NetworkStats objects, five long
 * counters and a Calendar marking startCounterCollect. The object only stores values. It never
 * adds to its counters, and each setter replaces the previous value, so any accumulation happens
 * wherever the setters are called. Values arrive through the ten-argument constructor or the
 * setters and come back unchanged. toString prints the inherited dynamic fields, then each
 * NetworkStats as nested indented text or "null", then the counters and the timestamp, in
 * @propertyOrder sequence.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * HBR replication statistics
 */
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrGroupStats")
@data @propertyOrder({"lwd", "nfc", "lwdInProgress", "nfcInProgress", "instancesCompletedCount", "instancesAbortedCount", "imagesCreatedCount", "numDisksConfigured", "groupErrorCount", "startCounterCollect"})
public class GroupStats extends DynamicDataImpl {

   // Fixed value that Java serialization checks on read. Changing it breaks reading instances
   // written with the old value.
   private static final long serialVersionUID = 1L;

   //public field definitions
   public NetworkStats lwd;                       //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   // Kept by reference. Changes made to the NetworkStats object after it is set show up here.
   public NetworkStats nfc;                       //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   // The in-progress pair parallels lwd and nfc but is stored separately. Nothing in this class
   // derives one pair from the other.
   public NetworkStats lwdInProgress;             //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   public NetworkStats nfcInProgress;             //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   // The counters are primitive longs, so they default to 0 and can never be null. toString
   // therefore always prints a number for them.
   public long instancesCompletedCount;           //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   public long instancesAbortedCount;             //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   public long imagesCreatedCount;                //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   public long numDisksConfigured;                //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   public long groupErrorCount;                   //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   // Calendar is mutable and is stored by reference, so the caller and this object share the same
   // instance.
   public java.util.Calendar startCounterCollect; //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class

   // Leaves the four NetworkStats fields and the Calendar null and all five counters at 0.
   public GroupStats() {
   }
   
   // The five long parameters sit next to each other in @propertyOrder sequence. Because they
   // share one type, swapped arguments still compile and silently land in the wrong counters.
   public GroupStats(NetworkStats lwd,
                     NetworkStats nfc,
                     NetworkStats lwdInProgress,
                     NetworkStats nfcInProgress,
                     long instancesCompletedCount,
                     long instancesAbortedCount,
                     long imagesCreatedCount,
                     long numDisksConfigured,
                     long groupErrorCount,
                     java.util.Calendar startCounterCollect) {
      // Each assignment stores the argument as given, with no null checks, so any NetworkStats
      // argument may be null.
      this.lwd = lwd;
      this.nfc = nfc;
      this.lwdInProgress = lwdInProgress;
      this.nfcInProgress = nfcInProgress;
      this.instancesCompletedCount = instancesCompletedCount;
      this.instancesAbortedCount = instancesAbortedCount;
      this.imagesCreatedCount = imagesCreatedCount;
      this.numDisksConfigured = numDisksConfigured;
      this.groupErrorCount = groupErrorCount;
      this.startCounterCollect = startCounterCollect;
   }

   /**
    * LWD network statistics.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public NetworkStats getLwd() {
      // Returns the stored NetworkStats reference, possibly null. toString checks this getter for
      // null before rendering.
      return this.lwd;
   }

   /**
    * LWD network statistics.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setLwd(NetworkStats lwd) {
      this.lwd = lwd;
   }

   /**
    * NFC network statistics.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public NetworkStats getNfc() {
      return this.nfc;
   }

   /**
    * NFC network statistics.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setNfc(NetworkStats nfc) {
      this.nfc = nfc;
   }

   /**
    * lwd network statistics in progress
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public NetworkStats getLwdInProgress() {
      return this.lwdInProgress;
   }

   /**
    * lwd network statistics in progress
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setLwdInProgress(NetworkStats lwdInProgress) {
      this.lwdInProgress = lwdInProgress;
   }

   /**
    * nfc network statistics in progress
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public NetworkStats getNfcInProgress() {
      return this.nfcInProgress;
   }

   /**
    * nfc network statistics in progress
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setNfcInProgress(NetworkStats nfcInProgress) {
      this.nfcInProgress = nfcInProgress;
   }

   /**
    * Accumulative counter for the number of completed instances.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public long getInstancesCompletedCount() {
      return this.instancesCompletedCount;
   }

   /**
    * Accumulative counter for the number of completed instances.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setInstancesCompletedCount(long instancesCompletedCount) {
      // Replaces the value outright. To count one more completed instance, a caller must read the
      // old value and set the sum.
      this.instancesCompletedCount = instancesCompletedCount;
   }

   /**
    * Accumulative counter for the number of aborted instances.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public long getInstancesAbortedCount() {
      return this.instancesAbortedCount;
   }

   /**
    * Accumulative counter for the number of aborted instances.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setInstancesAbortedCount(long instancesAbortedCount) {
      // Overwrites rather than increments, like the other counter setters.
      this.instancesAbortedCount = instancesAbortedCount;
   }

   /**
    * Accumulative counter for the number of created images.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public long getImagesCreatedCount() {
      return this.imagesCreatedCount;
   }

   /**
    * Accumulative counter for the number of created images.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setImagesCreatedCount(long imagesCreatedCount) {
      this.imagesCreatedCount = imagesCreatedCount;
   }

   /**
    * number of disks configured for replication in a group.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public long getNumDisksConfigured() {
      return this.numDisksConfigured;
   }

   /**
    * number of disks configured for replication in a group.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setNumDisksConfigured(long numDisksConfigured) {
      // Any long is stored, including negatives. No relation to other fields is enforced.
      this.numDisksConfigured = numDisksConfigured;
   }

   /**
    * Group specific error counters.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public long getGroupErrorCount() {
      return this.groupErrorCount;
   }

   /**
    * Group specific error counters.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setGroupErrorCount(long groupErrorCount) {
      // Replaces the stored error count. No reset or increment logic exists here.
      this.groupErrorCount = groupErrorCount;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public java.util.Calendar getStartCounterCollect() {
      // Hands out the shared Calendar, so changing it through this getter also changes this
      // object.
      return this.startCounterCollect;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setStartCounterCollect(java.util.Calendar startCounterCollect) {
      this.startCounterCollect = startCounterCollect;
   }

   @Override
   public String toString() {
      // 480 is only the builder's starting capacity. Longer output makes StringBuilder grow.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(hbr.replica.GroupStats) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // A null property prints "null" through string concatenation. Every element except the
            // last gets a trailing comma.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length-1) {
                  objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Each of the four NetworkStats blocks follows the same pattern: "null" when unset,
      // otherwise the object's own toString passed through StringUtil.indent with false. Adding a
      // fifth block means copying this pattern and its ",\n" terminator.
      objString.append("   ").append("lwd = ");
      if(this.getLwd() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getLwd(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("nfc = ");
      if(this.getNfc() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getNfc(), false));
      }
      objString.append(",\n");
      // The in-progress blocks print after the totals, matching their place in @propertyOrder.
      objString.append("   ").append("lwdInProgress = ");
      if(this.getLwdInProgress() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getLwdInProgress(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("nfcInProgress = ");
      if(this.getNfcInProgress() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getNfcInProgress(), false));
      }
      objString.append(",\n");
      // The longs go through StringBuilder.append(long), so 0 prints as "0" and never as "null".
      objString.append("   ").append("instancesCompletedCount = ").append(this.getInstancesCompletedCount()).append(",\n");
      objString.append("   ").append("instancesAbortedCount = ").append(this.getInstancesAbortedCount()).append(",\n");
      objString.append("   ").append("imagesCreatedCount = ").append(this.getImagesCreatedCount()).append(",\n");
      objString.append("   ").append("numDisksConfigured = ").append(this.getNumDisksConfigured()).append(",\n");
      objString.append("   ").append("groupErrorCount = ").append(this.getGroupErrorCount()).append(",\n");
      // Prints whatever Calendar.toString returns, not a formatted date, or "null" when unset. It
      // is the last field, so it ends with "\n" and no comma.
      objString.append("   ").append("startCounterCollect = ").append(this.getStartCounterCollect()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}

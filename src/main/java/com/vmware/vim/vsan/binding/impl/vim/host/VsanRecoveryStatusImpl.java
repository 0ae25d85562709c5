/*
 * Records the state of a recovery run as plain values: speed, an int progress, total and completed
 * byte counts, a message and an error flag. They are set through the full constructor or through
 * individual setters. Nothing here relates the fields to each other: progress is not computed from
 * completedBytes and totalBytes, and no range is enforced on any of them, so callers must keep
 * them consistent. toString prints them one per line after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanRecoveryStatus;

public class VsanRecoveryStatusImpl extends DynamicDataImpl implements
      VsanRecoveryStatus {

   private static final long   serialVersionUID = 1L;
   private long                speed;
   private int                 progress;
   private long                totalBytes;
   private long                completedBytes;
   private String              message;
   private boolean             hadError;

   /**
    * All numeric fields start at 0, message at null and hadError at false.
    */
   public VsanRecoveryStatusImpl() {
   }

   /**
    * Stores the six values unchecked, so a completedBytes larger than totalBytes or a negative
    * speed is accepted as given.
    */
   public VsanRecoveryStatusImpl(
      long speed,
      int progress,
      long totalBytes,
      long completedBytes,
      String message,
      boolean hadError
   ) {
      this.speed = speed;
      this.progress = progress;
      this.totalBytes = totalBytes;
      this.completedBytes = completedBytes;
      this.message = message;
      this.hadError = hadError;
   }

   /**
    * @return long
    */
   public long getSpeed() {
      return speed;
   }
   public void  setSpeed(long speed) {
      this.speed =  speed;
   }

   /**
    * @return int
    */
   public int getProgress() {
      return progress;
   }
   public void  setProgress(int progress) {
      this.progress =  progress;
   }

   /**
    * @return long
    */
   public long getTotalBytes() {
      return totalBytes;
   }
   public void  setTotalBytes(long totalBytes) {
      this.totalBytes =  totalBytes;
   }

   /**
    * @return long
    */
   public long getCompletedBytes() {
      return completedBytes;
   }
   public void  setCompletedBytes(long completedBytes) {
      this.completedBytes =  completedBytes;
   }

   /**
    * @return String
    */
   public String getMessage() {
      return message;
   }
   public void  setMessage(String message) {
      this.message =  message;
   }

   /**
    * @return boolean
    */
   public boolean isHadError() {
      return hadError;
   }
   public void  setHadError(boolean hadError) {
      this.hadError =  hadError;
   }

   public String toString() {
      // 320 is just the initial builder capacity.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.VsanRecoveryStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma goes only between dynamic properties, never after the last one.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("speed = ").append(getSpeed()).append(",\n");
      objString.append("   ").append("progress = ").append(getProgress()).append(",\n");
      objString.append("   ").append("totalBytes = ").append(getTotalBytes()).append(",\n");
      objString.append("   ").append("completedBytes = ").append(getCompletedBytes()).append(",\n");
      // A null message prints as null through StringBuilder.append.
      objString.append("   ").append("message = ").append(getMessage()).append(",\n");
      // hadError is the last field, so its line ends the body without a comma.
      objString.append("   ").append("hadError = ").append(isHadError()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}

/*
 * Reports the outcome of an abort-wipe request for one disk: the disk identifier, a success flag
 * and an array of localizable messages meant to explain a failure. Fields are set through the
 * constructor or setters and read back directly by the getters. Nothing ties reason to success, so
 * a status may carry reasons while success is true, or none while it is false. toString renders
 * every field, including the inherited dynamic data, as an indented multi-line block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

/** The abort wipe status of the disk
  */
public class AbortWipeDiskStatusImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.host.AbortWipeDiskStatus {

   /**
    * The disk identifier.
    */
   private String disk;

   /**
    * Was ABORT WIPE request successful?
    */
   private boolean success;

   /**
    * localizable messages describing what went wrong if 'success' is
    * false
    */
   private com.vmware.vim.binding.evdatix.LocalizableMessage[] reason;

   /**
    * Leaves success false, so a fresh instance reads as failed, and leaves disk and reason null
    * until they are set.
    */
   public AbortWipeDiskStatusImpl() {}

   public AbortWipeDiskStatusImpl(
      String disk,
      boolean success,
      com.vmware.vim.binding.evdatix.LocalizableMessage[] reason) {
      super();
      this.disk = disk;
      this.success = success;
      // Stores the caller's message array itself, so later edits by the caller show through
      // getReason.
      this.reason = reason;
   }

   public String getDisk() {
      return disk;
   }
   public void setDisk(
         String disk) {
      this.disk = disk;
   }
   public boolean isSuccess() {
      return success;
   }
   public void setSuccess(
         boolean success) {
      this.success = success;
   }
   /**
    * Returns the stored array rather than a copy.
    */
   public com.vmware.vim.binding.evdatix.LocalizableMessage[] getReason() {
      return reason;
   }
   public void setReason(
         com.vmware.vim.binding.evdatix.LocalizableMessage[] reason) {
      this.reason = reason;
   }

   /**
    * Convert instance to string
    * @return String representation of instance
    */
   public String toString() {
      /* Presized buffer */
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.vsan.host.AbortWipeDiskStatus) {\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      "); /* double nested indent */
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("disk = ");
      // disk is appended as a plain String, so a null identifier prints as null without a separate
      // branch.
      objString.append(getDisk());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("success = ");
      objString.append(isSuccess());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("reason = ");
      if (getReason() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas go after every message but the last. For example, 2 reasons print a comma after
         // the first only, and an empty array prints just the brackets.
         for (int i = 0; i < getReason().length; ++i) {
             objString.append("      "); /* double nested indent */
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReason()[i], true));
             if (i < getReason().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      // The last field ends with a plain newline so that no comma comes before the closing brace.
      objString.append("\n");
      objString.append("}"); /* parent indent */
      return objString.toString();
   }

   /**
    * If instances are serialized, this value is the stream version checked when they are read
    * back.
    */
   private static final long serialVersionUID = 1L;

}

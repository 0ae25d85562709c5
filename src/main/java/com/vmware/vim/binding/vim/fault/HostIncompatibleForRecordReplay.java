/*
 * Describes a deprecated fault stating that a host cannot support record/replay, adding an
 * optional host name and reason string to VimFault. The class, both fields and all four accessors
 * carry @Deprecated, so code that uses them compiles with deprecation warnings. The nested Reason
 * enum names product and processor, while the reason field stays an unchecked String. toString
 * lists cause, messages, hostName and reason, in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The host does not support record/replay functionality.
 *
 */
@versionClass(version5.class)
@wsdlName("HostIncompatibleForRecordReplay")
@Deprecated
@propertyOrder({"hostName", "reason"})
@fullyQualifiedEvdatixName("vim.fault.HostIncompatibleForRecordReplay")
public class HostIncompatibleForRecordReplay extends VimFault {

   public HostIncompatibleForRecordReplay() {}

   // Runs the superclass constructor, then keeps both strings as passed; nulls are allowed.
   public HostIncompatibleForRecordReplay(final String hostName, final String reason) {
      super();
      this.hostName = hostName;
      this.reason = reason;
   }

   /**
    * Possible reasons of host incompatibility with record/replay.
    *
    */
   @versionClass(version5.class)
   @wsdlName("HostIncompatibleForRecordReplayReason")
   public enum Reason {
      /**
       * No field in this class has the Reason type; reason holds a String, so this class does not
       * restrict it to these two names.
       */
      product,
      processor
   }
   @optional
   @versionClass(version5.class)
   @Deprecated
   private String hostName;

   /**
    * Name of the host.
    * @return Name of the host.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public String getHostName() {
      return this.hostName;
   }

   /**
    * Name of the host.
    * @param hostName Name of the host.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setHostName(final String hostName) {
      this.hostName = hostName;
   }

   @optional
   @versionClass(version5.class)
   @Deprecated
   private String reason;

   /**
    * Reason certain host is not compatible for record/replay.
    * @return Reason certain host is not compatible for record/replay.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public String getReason() {
      return this.reason;
   }

   /**
    * Reason certain host is not compatible for record/replay.
    * @param reason Reason certain host is not compatible for record/replay.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setReason(final String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 160 characters is an initial capacity; the builder resizes when the output runs longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.HostIncompatibleForRecordReplay) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // A comma follows every message except the final one. For example, three messages produce
        // commas after the first and second lines only.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
           if (i < this.getFaultMessage().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostName = ");
      // A null hostName appends the literal text null rather than throwing.
      objString.append(this.getHostName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("reason = ");
      objString.append(this.getReason());
      // The final field ends with a plain newline, so the closing brace follows without a trailing
      // comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   // Altering this number breaks deserialization of instances stored under the old value.
   private static final long serialVersionUID = 1L;
}

/*
 * Fault marked @internal that extends SnapshotFault rather than VsanDpFault, so it can be used
 * wherever a SnapshotFault is expected, and it adds one optional reason string. Its class, field
 * and accessors are tied to version2 from the vim binding package rather than to a vsandp version
 * class. toString prints the inherited cause and messages, then reason.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.vim.fault.SnapshotFault;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Signals the SnapshotFault from QSM
 */
@internal
@wsdlName("VsanDpFaultQsmSnapshotFault")
@versionClass(version2.class)
@propertyOrder("reason")
public class QsmSnapshotFault extends SnapshotFault {
   private static final long serialVersionUID = 1L;
   @optional
   @versionClass(version2.class)
   private String reason;

   public QsmSnapshotFault() {
   }

   /**
    * Stores the reason as given, null included.
    */
   public QsmSnapshotFault(String reason) {
      this.reason = reason;
   }

   /**
    * Detail of the fault
    */
   @optional
   @versionClass(version2.class)
   public String getReason() {
      return reason;
   }

   /**
    * @see QsmSnapshotFault#getReason
    */
   @optional
   @versionClass(version2.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsandp.fault.QsmSnapshotFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + getFaultMessage()[i]), true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // A missing reason shows as the text null, because StringBuilder.append writes null Strings
      // that way.
      objString.append(getReason());
      objString.append("\n}");
      return objString.toString();
   }
}

/*
 * Carries one extra string, hbrsrvuwId, on top of the fields inherited from ReplicationError, and
 * renders the whole fault as an indented multi-line text block. Values come in either through the
 * five-argument constructor or through the no-argument constructor followed by the setter. The
 * getter and toString only read what was stored, and nothing here checks the values.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a replication server host is not allowed because of scale-out replication.
 *
 */
@internal
@versionClass(version19.class)
@wsdlName("HmsFaultScaleOutReplicationHostDisallowedFault")
@propertyOrder({ "hbrsrvuwId" })
@fullyQualifiedEvdatixName("hms.fault.ScaleOutReplicationHostDisallowedFault")
public class ScaleOutReplicationHostDisallowedFault extends ReplicationError {
   private static final long serialVersionUID = 1L;

   // Stays null when the no-argument constructor is used and the setter is never called; toString
   // then prints it as the word null.
   @optional
   @versionClass(version19.class)
   private String hbrsrvuwId;

   public ScaleOutReplicationHostDisallowedFault() {
   }

   public ScaleOutReplicationHostDisallowedFault(
      String originalMessage,
      String groupMoId,
      String groupName,
      String details,
      String hbrsrvuwId
   ) {
      // The first four arguments go to ReplicationError in this same order; only the fifth is kept
      // in this class.
      super(
         originalMessage,
         groupMoId,
         groupName,
         details);
      this.hbrsrvuwId = hbrsrvuwId;
   }

   @optional
   @versionClass(version19.class)
   public String getHbrsrvuwId() {
      return this.hbrsrvuwId;
   }

   @optional
   @versionClass(version19.class)
   public void setHbrsrvuwId(String hbrsrvuwId) {
      this.hbrsrvuwId = hbrsrvuwId;
   }

   /**
    * @return Returns the String representation of this object.
    */
   public String
   toString() {
      // 280 characters is only a starting capacity; a longer rendering simply grows the builder.
      StringBuilder objString = new StringBuilder(0x118);
      objString.append("(hms.fault.ScaleOutReplicationHostDisallowedFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal null; otherwise its text is run through StringUtil.indent
      // before it is appended.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas separate the messages with none after the last: three messages yield commas
         // after indexes 0 and 1 only. An empty array prints the opening bracket line followed
         // directly by the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      // Plain string fields need no null guard, because StringBuilder.append writes a null String
      // as the four letters null.
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupMoId = ");
      objString.append(getGroupMoId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("details = ");
      objString.append(getDetails());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hbrsrvuwId = ");
      objString.append(getHbrsrvuwId());
      // The last field gets no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}

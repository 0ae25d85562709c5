/*
 * Holds a runtime fault that adds one string, remoteSiteUuid, to HmsRuntimeFault and prints all
 * its fields as a labelled, multi-line text block. The two-argument constructor hands
 * originalMessage to the superclass and keeps remoteSiteUuid here. The no-argument constructor
 * leaves remoteSiteUuid null until setRemoteSiteUuid runs. toString prints the inherited cause,
 * message array and originalMessage, with remoteSiteUuid last.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRemoteToThisSiteConnectionDown")
@propertyOrder({ "remoteSiteUuid" })
@fullyQualifiedEvdatixName("hms.fault.RemoteToThisSiteConnectionDown")
public class RemoteToThisSiteConnectionDown extends HmsRuntimeFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String remoteSiteUuid;

   public RemoteToThisSiteConnectionDown() {
   }

   public RemoteToThisSiteConnectionDown(String originalMessage,
         String remoteSiteUuid) {
      super(originalMessage);
      // remoteSiteUuid is stored as given, with no format or null check.
      this.remoteSiteUuid = remoteSiteUuid;
   }

   @versionClass(version7.class)
   public String getRemoteSiteUuid() {
      return this.remoteSiteUuid;
   }

   @versionClass(version7.class)
   public void setRemoteSiteUuid(String remoteSiteUuid) {
      // The setter replaces the value outright, so passing null clears it.
      this.remoteSiteUuid = remoteSiteUuid;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.RemoteToThisSiteConnectionDown) {").append(
            "\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString
               .append(StringUtil.indent(
                     "" + String.valueOf(this.getFaultCause()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            // Each element line starts with six spaces, three more than the field labels. Its text
            // comes from String.valueOf and goes through StringUtil.indent with true.
            objString.append(StringUtil.indent(
                  "" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",").append("\n");
      objString.append("   ").append("remoteSiteUuid = ");
      // A null remoteSiteUuid appears as the text null, because StringBuilder.append writes null
      // strings that way.
      objString.append(this.getRemoteSiteUuid());
      objString.append("\n").append("}");
      return objString.toString();
   }
}

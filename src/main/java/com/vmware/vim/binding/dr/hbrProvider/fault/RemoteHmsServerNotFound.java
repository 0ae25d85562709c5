/*
 * Fault object that carries a remote site uuid and a remote site name as two strings, built on
 * HbrProviderFault. Both values come from the two-argument constructor or the setters and are
 * stored as given, with no checks. The getters return them unchanged. toString prints the
 * inherited faultCause and faultMessage, then the two strings in the order set by propertyOrder.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrHbrProviderFaultRemoteHmsServerNotFound")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.RemoteHmsServerNotFound")
@propertyOrder({"remoteSiteUuid", "remoteSiteName"})
public class RemoteHmsServerNotFound
extends HbrProviderFault {

      // Java serialization compares this id when it reads a stored instance back, so keep it
      // unchanged while the fields stay compatible.
      private static final long serialVersionUID = 1L;
   

   // These are plain strings with no managed object type annotation. Either one may stay null, for
   // example after the no-argument constructor.
   @versionClass(version0.class)
   private String remoteSiteUuid;

   @versionClass(version0.class)
   private String remoteSiteName;

   public RemoteHmsServerNotFound() {
   }

   public RemoteHmsServerNotFound(java.lang.String remoteSiteUuid,
      java.lang.String remoteSiteName) {
      this.remoteSiteUuid = remoteSiteUuid;
      this.remoteSiteName = remoteSiteName;
   }

   @versionClass(version0.class)
   public java.lang.String getRemoteSiteUuid() {
      return this.remoteSiteUuid;
   }

   @versionClass(version0.class)
   public void setRemoteSiteUuid(java.lang.String remoteSiteUuid) {
      this.remoteSiteUuid = remoteSiteUuid;
   }

   @versionClass(version0.class)
   public java.lang.String getRemoteSiteName() {
      return this.remoteSiteName;
   }

   @versionClass(version0.class)
   public void setRemoteSiteName(java.lang.String remoteSiteName) {
      this.remoteSiteName = remoteSiteName;
   }

   // The two strings are appended directly, with no null test and no StringUtil.indent.
   // StringBuilder.append writes the text null for a null String, so a missing uuid still prints
   // as remoteSiteUuid = null.
   public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.hbrProvider.fault.RemoteHmsServerNotFound) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
           objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The comma goes after every message except the last, so an array of two prints one
            // comma. An empty array prints the header line followed directly by the closing
            // bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("remoteSiteUuid = ");
        objString.append(this.getRemoteSiteUuid());
        objString.append(",\n");
        objString.append("   ").append("remoteSiteName = ");
        objString.append(this.getRemoteSiteName());
        objString.append("\n}");
        
        return objString.toString();
   }
}

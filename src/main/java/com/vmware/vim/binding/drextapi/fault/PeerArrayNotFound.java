/*
 * Describes a fault identified by four strings, id, peerId, siteUuid and siteName, in addition to
 * the inherited cause and message. The values arrive through the four-argument constructor or the
 * setters and are stored as given, with no check that any is non-null or well formed. toString
 * prints the inherited fields first and then the four strings, each on its own line indented by
 * three spaces, in the order propertyOrder lists them.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
@wsdlName("SrmFaultPeerArrayNotFound")
@propertyOrder({"id","peerId","siteUuid","siteName"
})
@fullyQualifiedEvdatixName("drextapi.fault.PeerArrayNotFound")
public class PeerArrayNotFound extends com.vmware.vim.binding.evdatix.RuntimeFault {
   private static final long serialVersionUID = 1L;
   public PeerArrayNotFound() {

   }

   // All four parameters are Strings, so swapping two at a call site still compiles; the expected
   // order is the one in the propertyOrder annotation.
   public PeerArrayNotFound(
         java.lang.String id,
         java.lang.String peerId,
         java.lang.String siteUuid,
         java.lang.String siteName) {
      this.id = id;
      this.peerId = peerId;
      this.siteUuid = siteUuid;
      this.siteName = siteName;
   }

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private java.lang.String id;

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public java.lang.String getId() {
      return this.id;
   }

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setId(java.lang.String id) {
      this.id = id;
   }

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private java.lang.String peerId;

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public java.lang.String getPeerId() {
      return this.peerId;
   }

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setPeerId(java.lang.String peerId) {
      this.peerId = peerId;
   }

   // siteUuid is kept as a plain String; this class neither parses it nor checks its format.
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private java.lang.String siteUuid;

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public java.lang.String getSiteUuid() {
      return this.siteUuid;
   }

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setSiteUuid(java.lang.String siteUuid) {
      this.siteUuid = siteUuid;
   }

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private java.lang.String siteName;

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public java.lang.String getSiteName() {
      return this.siteName;
   }

   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setSiteName(java.lang.String siteName) {
      this.siteName = siteName;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows if the strings or nested values are
      // longer.
      final StringBuilder objString = new StringBuilder(240);

      // The header uses the EVDATIX name, not the wsdlName; both are hard-coded and must be renamed
      // together.
      objString.append("(drextapi.fault.PeerArrayNotFound) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(((Object)getFaultCause()) + "", false));
      }
      objString.append(",\n");


      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                  .indent(((Object)getFaultMessage()[i]) + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // This comma closes the faultMessage entry whether it printed null or a bracketed list.
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      // Each of the four strings is appended raw, with no quotes and no StringUtil.indent call, so
      // a null prints as null and any line breaks inside a value are copied as they are.
      objString.append(getId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("peerId = ");
      objString.append(getPeerId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("siteUuid = ");
      objString.append(getSiteUuid());
      objString.append(",\n");

      // With only id set to a, the last four field lines read id = a, peerId = null, siteUuid =
      // null and siteName = null.
      objString.append("   ");
      objString.append("siteName = ");
      objString.append(getSiteName());
      // siteName is the last field, so it ends with a newline and the closing brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}

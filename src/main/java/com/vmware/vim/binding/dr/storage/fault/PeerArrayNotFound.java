package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * There is no array with the specified or matching ID.
 * DR reports all attributes of the array for which it was unable to find target from the array
 * specified in the site mapping.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultPeerArrayNotFound")
@propertyOrder({"id", "peerId", "siteUuid", "siteName"})
@fullyQualifiedEvdatixName("dr.storage.fault.PeerArrayNotFound")
public class PeerArrayNotFound extends DrFault {

   // Changing this value makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String id;
   @versionClass(version0.class)
   private String peerId;
   @versionClass(version0.class)
   private String siteUuid;
   @versionClass(version0.class)
   private String siteName;

   // Use polymorphic constructor
   public PeerArrayNotFound() {
   }

   /**
    * Main constructor.
    */
   public PeerArrayNotFound(
      String id,
      String peerId,
      String siteUuid,
      String siteName
   ) {
      // All four parameters are Strings in propertyOrder order, so swapping two arguments still
      // compiles. Nothing is checked for null.
      this.id = id;
      this.peerId = peerId;
      this.siteUuid = siteUuid;
      this.siteName = siteName;
   }

   /**
    * Array ID.
    */
   @versionClass(version0.class)
   public String getId() {
      return this.id;
   }

   /**
    * Array ID.
    *
    * @param id Array ID
    */
   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * Peer Array ID.
    */
   @versionClass(version0.class)
   public String getPeerId() {
      return this.peerId;
   }

   /**
    * Peer Array ID.
    *
    * @param peerId Peer array ID
    */
   @versionClass(version0.class)
   public void setPeerId(String peerId) {
      this.peerId = peerId;
   }

   /**
    * Array site UUID.
    */
   @versionClass(version0.class)
   public String getSiteUuid() {
      return this.siteUuid;
   }

   /**
    * Array site UUID.
    *
    * @param siteUuid Site UUID
    */
   @versionClass(version0.class)
   public void setSiteUuid(String siteUuid) {
      this.siteUuid = siteUuid;
   }

   /**
    * Array site name (human readable).
    */
   @versionClass(version0.class)
   public String getSiteName() {
      return this.siteName;
   }

   /**
    * Array site name (human readable).
    *
    * @param siteName Site name
    */
   @versionClass(version0.class)
   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }

   // Prints faultCause and faultMessage first, then id, peerId, siteUuid and siteName in
   // propertyOrder order. The final entry closes with "\n}" instead of ",\n".
   @Override
   public String toString() {
      // 240 is a starting capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storage.fault.PeerArrayNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");


      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Every element but the last gets a trailing comma; an empty array yields the header and a
        // closing "   ]".
        for(int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if(i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Null String fields print as "null" through StringBuilder.append.
      objString.append("   ").append("id = ").append(getId());
      objString.append(",\n");

      objString.append("   ").append("peerId = ").append(getPeerId());
      objString.append(",\n");

      objString.append("   ").append("siteUuid = ").append(getSiteUuid());
      objString.append(",\n");

      // This entry closes the block; a new field after it must change this to ",\n".
      objString.append("   ").append("siteName = ").append(getSiteName());
      objString.append("\n}");
      return objString.toString();
   }

}

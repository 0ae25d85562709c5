/*
 * Holds the data for a fault about committing to an image: a group id plus a server name and a
 * server address, all plain strings, on top of what HmsRuntimeFault carries. It has the same three
 * fields and the same constructor shape as CreateImageErrorFault, but it extends HmsRuntimeFault
 * directly and does not inherit from that class. Values go in through the constructor or the
 * setters and come out through the getters. toString reads them back in @propertyOrder order after
 * the inherited cause, messages and original message.
 */
package com.vmware.vim.binding.hms.fault.image;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Commit to image fault.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultImageCommitToImageFault")
@fullyQualifiedEvdatixName("hms.fault.image.CommitToImageFault")
@propertyOrder({
    "groupMoId",
    "hbrServerName",
    "hbrServerAddress"
})
public class CommitToImageFault extends HmsRuntimeFault {
   public CommitToImageFault() {
   }

   // The message goes to the superclass first, then the three strings are stored unchecked.
   // Passing null for any of them is accepted, and that field later prints as null.
   public CommitToImageFault(
      String originalMessage,
      String groupMoId,
      String hbrServerName,
      String hbrServerAddress)
   {
      super(originalMessage);
      this.groupMoId = groupMoId;
      this.hbrServerName = hbrServerName;
      this.hbrServerAddress = hbrServerAddress;
   }

   @versionClass(version7.class)
   public String getGroupMoId() {
      return this.groupMoId;
   }

   @versionClass(version7.class)
   public void setGroupMoId(String groupMoId) {
      this.groupMoId = groupMoId;
   }

   @versionClass(version7.class)
   public String getHbrServerName() {
      return this.hbrServerName;
   }

   @versionClass(version7.class)
   public void setHbrServerName(String hbrServerName) {
      this.hbrServerName = hbrServerName;
   }

   @versionClass(version7.class)
   public String getHbrServerAddress() {
      return this.hbrServerAddress;
   }

   @versionClass(version7.class)
   public void setHbrServerAddress(String hbrServerAddress) {
      this.hbrServerAddress = hbrServerAddress;
   }

   @Override
   public String toString() {
      // The larger starting size of 240 leaves room for the extra server fields; StringBuilder
      // still grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.image.CommitToImageFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + java.lang.String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // getFaultMessage() is called again on every pass. Each entry gets six spaces of lead,
         // and a comma follows every entry except the last: with three entries, the first two get
         // one.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + java.lang.String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         } 
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ").append("groupMoId = ");
      // These three strings are appended without a null check because StringBuilder.append prints
      // null for a null String.
      objString.append(getGroupMoId());
      objString.append(",\n");
      objString.append("   ").append("hbrServerName = ");
      objString.append(getHbrServerName());
      objString.append(",\n");
      objString.append("   ").append("hbrServerAddress = ");
      objString.append(getHbrServerAddress());
      objString.append("\n}");
      return objString.toString();
   }

   // Java serialization compares this value with the one in a stream, so changing it blocks
   // reading back instances written earlier.
   private static final long serialVersionUID = 1L;

   // The three fields are set only by the constructor or the setters. Nothing here ties the server
   // name and address to each other.
   @versionClass(version7.class)
   private String groupMoId;
   @versionClass(version7.class)
   private String hbrServerName;
   @versionClass(version7.class)
   private String hbrServerAddress;
}

/*
 * Acts as the shared base for the image-creation faults, holding a group id, a server name and a
 * server address on top of HmsRuntimeFault's cause and messages. CreateFailoverImageFault and
 * CreateTestBubbleImageFault add no fields and rely on these accessors. Both call the
 * four-argument constructor here and reproduce this toString layout with their own type label. Any
 * change to the fields or their order therefore has to be repeated in those two toString methods.
 */
package com.vmware.vim.binding.hms.fault.image;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base fault for create image errors.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultImageCreateImageErrorFault")
@fullyQualifiedEvdatixName("hms.fault.image.CreateImageErrorFault")
@propertyOrder({
    "groupMoId",
    "hbrServerName",
    "hbrServerAddress"
})
public class CreateImageErrorFault extends HmsRuntimeFault {
   public CreateImageErrorFault() {
   }

   // The message goes to the superclass first, as Java requires, then the three strings are stored
   // as given. Null is accepted for any of them, including groupMoId, which unlike the other two
   // is not marked @optional.
   public CreateImageErrorFault(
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

   // The @optional marker sits on both the getter and the setter, matching the field declaration
   // at the bottom of the class. The code here puts no other limit on the value.
   @optional
   @versionClass(version7.class)
   public String getHbrServerName() {
      return this.hbrServerName;
   }

   @optional
   @versionClass(version7.class)
   public void setHbrServerName(String hbrServerName) {
      this.hbrServerName = hbrServerName;
   }

   @optional
   @versionClass(version7.class)
   public String getHbrServerAddress() {
      return this.hbrServerAddress;
   }

   @optional
   @versionClass(version7.class)
   public void setHbrServerAddress(String hbrServerAddress) {
      this.hbrServerAddress = hbrServerAddress;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.image.CreateImageErrorFault) {\n");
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
         // For a single message, the loop writes one line with six spaces of lead and no comma,
         // then the closing line of three spaces and a bracket.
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
      // StringBuilder.append writes null for a null String, so an unset field shows as null
      // without an explicit check.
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

   // Java serialization compares this value with the stream's, so altering it prevents older
   // serialized instances from being read.
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String groupMoId;
   // Both server fields carry @optional, while groupMoId above does not.
   @optional   @versionClass(version7.class)
   private String hbrServerName;
   @optional   @versionClass(version7.class)
   private String hbrServerAddress;
}

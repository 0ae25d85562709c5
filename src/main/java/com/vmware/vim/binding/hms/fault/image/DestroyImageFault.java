/*
 * Holds the data for a fault about destroying an image: a group id and a group name, both plain
 * strings, on top of HmsRuntimeFault's cause and messages. It can be built empty and filled
 * through the setters, or built whole through the three-argument constructor. toString reads the
 * inherited values and then these two fields through their getters, in @propertyOrder order.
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
 * HMS destroy image fault
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultImageDestroyImageFault")
@fullyQualifiedEvdatixName("hms.fault.image.DestroyImageFault")
@propertyOrder({
    "groupMoId",
    "groupName"
})
public class DestroyImageFault extends HmsRuntimeFault {
   public DestroyImageFault() {
   }

   // Java requires originalMessage to go to the superclass before the other work, so the two
   // strings are set afterwards. Neither is checked, so null is kept.
   public DestroyImageFault(
      String originalMessage,
      String groupMoId,
      String groupName)
   {
      super(originalMessage);
      this.groupMoId = groupMoId;
      this.groupName = groupName;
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
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version7.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   @Override
   public String toString() {
      // This starting capacity of 200 matches the two-field dump. StringBuilder enlarges itself
      // when more space is needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.image.DestroyImageFault) {\n");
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
         // For three messages, this writes three lines, each led by six spaces, with commas after
         // the first two. A null array prints null instead, and an empty one prints only the
         // closing bracket line.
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
      // Both strings are appended directly because StringBuilder.append shows null for a null
      // String.
      objString.append(getGroupMoId());
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      objString.append(getGroupName());
      objString.append("\n}");
      return objString.toString();
   }

   // Java serialization checks this value against the stream's, so changing it stops earlier
   // instances from loading.
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String groupMoId;
   @versionClass(version7.class)
   private String groupName;
}

/*
 * Holds the data for a fault about reverting to a committed image: a group id string and the
 * GroupImage involved, alongside the cause, localizable messages and original message that
 * HmsMethodFault supplies. An instance is built either empty and filled through the setters, or in
 * one step through the three-argument constructor. toString reads every value back through its
 * getter, inherited ones included, and lays them out as an indented multi-line dump in the order
 * given by @propertyOrder.
 */
package com.vmware.vim.binding.hms.fault.image;

import com.vmware.vim.binding.hms.GroupImage;
import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * If user attempts to revert to committed image
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultImageCannotRevertCommittedImage")
@fullyQualifiedEvdatixName("hms.fault.image.CannotRevertCommittedImage")
@propertyOrder({
    "groupMoId",
    "image"
})
public class CannotRevertCommittedImage extends HmsMethodFault {
   public CannotRevertCommittedImage() {
   }

   // Java requires originalMessage to reach the superclass before anything else runs, so the two
   // fields are set afterwards. Neither argument is checked, so a null is stored as given.
   public CannotRevertCommittedImage(
      String     originalMessage,
      String     groupMoId,
      GroupImage image)
   {
      super(originalMessage);
      this.groupMoId = groupMoId;
      this.image = image;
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
   public GroupImage getImage() {
      return this.image;
   }

   @versionClass(version7.class)
   public void setImage(GroupImage image) {
      this.image = image;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; StringBuilder grows on its own when the dump is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.image.CannotRevertCommittedImage) {\n");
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
         // For two messages, this writes the header, then each entry on its own line after six
         // spaces with a comma after the first only, then a closing line of three spaces and a
         // bracket. An empty array gives the header followed at once by that closing line.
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
      // No null check is needed here, because StringBuilder.append writes the text null for a null
      // String.
      objString.append(getGroupMoId());
      objString.append(",\n");
      objString.append("   ").append("image = ");
      if (getImage() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string turns the GroupImage into text through its own
         // toString, and only after the null check above.
         objString.append(StringUtil.indent("" + getImage(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   // Java serialization compares this value with the one recorded in a stream, so changing it
   // stops older serialized instances from being read back.
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String groupMoId;
   @versionClass(version7.class)
   private GroupImage image;
}

/*
 * Fault type directly under HmsMethodFault that carries no fields of its own. Both constructors
 * defer to the superclass. toString turns the inherited cause, message array and original message
 * into a multi-line text block, in that order, each on its own three-space-indented line.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that existing disabled images prevent the completion of
 * a move-to operation on the group.
 * 
 * @since version 7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultGroupMoveToDisabledImagesExist")
@fullyQualifiedEvdatixName("hms.fault.GroupMoveToDisabledImagesExist")
public class GroupMoveToDisabledImagesExist extends HmsMethodFault
{
   /**
    * Changing this value breaks deserialization of instances stored with the current one.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited value as the superclass constructor sets it.
    */
   public GroupMoveToDisabledImagesExist()
   {
   }

   public GroupMoveToDisabledImagesExist(String originalMessage)
   {
      // Passes the message straight to the superclass constructor.
      super(originalMessage);
   }

   /**
    * Returns a string representation of GroupMoveToDisabledImagesExist.
    * 
    * @return GroupMoveToDisabledImagesExist
    */
   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.GroupMoveToDisabledImagesExist) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause is written as null rather than indented text.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         // Label line opening the message list; the matching closing bracket is added after the
         // loop at three spaces of indent.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++){
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getFaultMessage()[i], true));
            // The comma test stops at length-1, so a single message (length 1) prints with no
            // comma at all.
            if (i < this.getFaultMessage().length - 1) {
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
      // No null check is made here, since StringBuilder renders a null as null.
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}

/*
 * Fault type under InvalidGroupState that adds no fields of its own. Its constructors either set
 * nothing or pass a message up. toString prints the inherited fault cause, fault message array and
 * original message, in that order, as a braced block with one three-space-indented entry per line.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that the group has already been committed to an image.
 * 
 * @since version 7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultGroupCommittedToImage")
@fullyQualifiedEvdatixName("hms.fault.GroupCommittedToImage")
public class GroupCommittedToImage extends InvalidGroupState
{
   /**
    * Fixed at 1; changing it makes Java serialization reject instances written under the old
    * value.
    */
   private static final long serialVersionUID = 1L;

   public GroupCommittedToImage()
   {
   }

   /**
    * Hands the message to the superclass constructor; this class keeps no copy of it.
    */
   public GroupCommittedToImage(String originalMessage)
   {
      super(originalMessage);
   }

   /**
    * Returns a string representation of GroupCommittedToImage.
    * 
    * @return GroupCommittedToImage
    */
   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.GroupCommittedToImage) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the word null and skips StringUtil.indent.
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
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets six leading spaces and a comma after every entry but the last. With
         // two messages, i=0 gets a comma and i=1 does not. An empty array prints only the opening
         // line and the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++){
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getFaultMessage()[i], true));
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
      // No null check is made because StringBuilder appends a null as the text null.
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}

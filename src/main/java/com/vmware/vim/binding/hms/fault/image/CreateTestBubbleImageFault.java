/*
 * Specializes CreateImageErrorFault for test bubble image creation and adds no fields of its own.
 * The group id, server name and server address, along with their getters and setters, are all
 * inherited. Only toString is overridden, and it differs from the parent's output just in the type
 * label written on its first line.
 */
package com.vmware.vim.binding.hms.fault.image;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Create Test Bubble Image fault.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultImageCreateTestBubbleImageFault")
@fullyQualifiedEvdatixName("hms.fault.image.CreateTestBubbleImageFault")
public class CreateTestBubbleImageFault extends CreateImageErrorFault {
   public CreateTestBubbleImageFault() {
   }

   /**
    * All four arguments are handed straight to the CreateImageErrorFault constructor in the same
    * order; nothing is stored here.
    */
   public CreateTestBubbleImageFault(
      String originalMessage,
      String groupMoId,
      String hbrServerName,
      String hbrServerAddress)
   {
      super(originalMessage, groupMoId, hbrServerName, hbrServerAddress);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      // Apart from this label, the body repeats the parent's layout, reading every value through
      // inherited getters. Changes to the parent's fields must be mirrored here too.
      objString.append("(hms.fault.image.CreateTestBubbleImageFault) {\n");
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
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Six spaces precede each message entry, and a comma follows all entries except the
            // last.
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

   /**
    * Java serialization matches streams to the class by this value. Leaving it unchanged keeps
    * earlier serialized instances readable.
    */
   private static final long serialVersionUID = 1L;

}

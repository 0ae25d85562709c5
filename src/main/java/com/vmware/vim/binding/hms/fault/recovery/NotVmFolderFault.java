/*
 * Subtype of InvalidFolderTypeFault that adds no state of its own: both constructors only forward
 * to the superclass, which holds the message and the folder reference. Its own behaviour is
 * toString, which prints the inherited faultCause, faultMessage, originalMessage and folder as an
 * indented block headed by this class's qualified name.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("hms.fault.recovery.NotVmFolderFault")
@wsdlName("HmsFaultRecoveryNotVmFolderFault")
@versionClass(version7.class)
@internal
public class NotVmFolderFault
      extends InvalidFolderTypeFault
{
   private static final long serialVersionUID = 1L;

   public NotVmFolderFault() {
   }

   /**
    * Both the message and the folder are stored by the superclass, and toString reads the folder
    * back through getFolder.
    */
   public NotVmFolderFault(String originalMessage, ManagedObjectReference folder) {
      super(originalMessage, folder);

   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.recovery.NotVmFolderFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints null; otherwise its text is indented so it nests under this block.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         String causeString = StringUtil.indent("" + String.valueOf(getFaultCause()), false);
         objString.append(causeString);
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         // Each message element goes on its own six-space-indented line, with commas between
         // elements but none after the last.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            final String faultMessageString =
               StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true);
            objString.append(faultMessageString);
            if (i < getFaultMessage().length - 1) {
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
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("folder = ");
      // folder is the last entry, so after the null guard it is followed only by a newline, and
      // the closing brace comes next.
      if (getFolder() == null) {
         objString.append("null");
      } else {
         final String folderString = StringUtil.indent("" + getFolder(), false);
         objString.append(folderString);
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}

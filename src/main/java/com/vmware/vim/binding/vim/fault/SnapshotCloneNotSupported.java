/*
 * Declares a fault type that extends SnapshotCopyNotSupported without adding any state. Its only
 * behaviour is a toString override that prints its own type name, followed by the inherited
 * faultCause and faultMessage, in an indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Unsupported cloning operations involving a snapshot.
 * 
 */
@versionClass(version2.class)
@wsdlName("SnapshotCloneNotSupported")
@fullyQualifiedEvdatixName("vim.fault.SnapshotCloneNotSupported")
public class SnapshotCloneNotSupported extends SnapshotCopyNotSupported {
   
   private static final long serialVersionUID = 1L;

   /**
    * Overrides the SnapshotCopyNotSupported version only so that the header names this subclass.
    * The rest of the layout is the same.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.SnapshotCloneNotSupported) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      // Reading length from a null array would throw NullPointerException, so null is checked
      // first and printed as text.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma goes here because faultMessage is the last property printed. Types with further
      // properties, such as SharedBusControllerNotSupported, append a comma at this point instead.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

/*
 * Subtype of InsufficientResourcesFault with no added fields. Its toString repeats the parent's
 * layout of faultCause and faultMessage but uses its own type label, so the printed text names the
 * concrete fault class.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The inventory does not have a datastore that is capable of storing all of
 * the virtual machine's files.
 */
@versionClass(version7.class)
@wsdlName("InsufficientStorageSpace")
@fullyQualifiedEvdatixName("vim.fault.InsufficientStorageSpace")
public class InsufficientStorageSpace extends InsufficientResourcesFault {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Return a human readable string representation of the object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.InsufficientStorageSpace) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(),
              false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null array prints null, while an empty array prints the header and closing bracket with
      // nothing between. For zero messages that is "(evdatix.LocalizableMessage) [\n   ]".
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            // The check against length-1 keeps a trailing comma off the final element, so a single
            // message prints with no comma at all.
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace sits on its own line and gets no leading indent, which matches the
      // unindented opening label line.
      objString.append("\n}");
      return objString.toString();
   }
}

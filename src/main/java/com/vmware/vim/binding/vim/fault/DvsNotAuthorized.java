/*
 * DVS fault type reporting that a caller lacked authorization for a DVS extension, recording two
 * optional extension keys: the session's and the DVS's. Both keys are plain strings set through
 * the constructor or the setters, with no check that either is present or that they differ.
 * toString prints the inherited fault fields followed by the two keys in propertyOrder order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>DvsNotAuthorized</code> data object type indicates that
 * the caller was not authorized for a DVS extension.
 */
@versionClass(
   version5.class
)
@wsdlName(
   "DvsNotAuthorized"
)
@propertyOrder(
   value = {"sessionExtensionKey", "dvsExtensionKey"}
)
@fullyQualifiedEvdatixName(
   "vim.fault.DvsNotAuthorized"
)
public class DvsNotAuthorized
      extends DvsFault{

   private static final long serialVersionUID = 1L;
   /**
    * The extension key of the session, if any.
    */
   @optional()
   @versionClass(
      version5.class
   )
   private String sessionExtensionKey;
   /**
    * The extension key of the DVS.
    */
   @optional()
   @versionClass(
      version5.class
   )
   private String dvsExtensionKey;

   // Leaves both keys null; toString then prints each of them as null.
   public DvsNotAuthorized() {
   }

   // Argument order matters: the first string becomes sessionExtensionKey and the second
   // dvsExtensionKey, and since both have the same type, swapped arguments compile without
   // complaint.
   public DvsNotAuthorized(String sessionExtensionKey, String dvsExtensionKey) {

      this.sessionExtensionKey = sessionExtensionKey;
      this.dvsExtensionKey = dvsExtensionKey;
   }

   /**
    * The extension key of the session, if any.
    */
   @optional()
   @versionClass(
      version5.class
   )
   public String getSessionExtensionKey() {
      return this.sessionExtensionKey;
   }

   /**
    * The extension key of the session, if any.
    */
   @optional()
   @versionClass(
      version5.class
   )
   public void setSessionExtensionKey(String sessionExtensionKey) {
      this.sessionExtensionKey = sessionExtensionKey;
   }

   /**
    * The extension key of the DVS.
    */
   @optional()
   @versionClass(
      version5.class
   )
   public String getDvsExtensionKey() {
      return this.dvsExtensionKey;
   }

   /**
    * The extension key of the DVS.
    */
   @optional()
   @versionClass(
      version5.class
   )
   public void setDvsExtensionKey(String dvsExtensionKey) {
      this.dvsExtensionKey = dvsExtensionKey;
   }

   @Override
   public String toString() {
      // A starting capacity of 160 fits the two extra key lines; the builder grows past it if
      // needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.DvsNotAuthorized) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The comma and newline here separate the message block from the session key; the final key
      // ends with a plain newline before the brace.
      objString.append(",\n");
      objString.append("   ");
      objString.append("sessionExtensionKey = ");
      // Keys need no null branch because StringBuilder.append writes null for a null String; for
      // example, with only the DVS key set, the output shows sessionExtensionKey = null.
      objString.append(getSessionExtensionKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvsExtensionKey = ");
      objString.append(getDvsExtensionKey());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

/*
 * Defines the certificate verification fault used when verification fails for a reason outside the
 * more specific certificate faults. It holds no state of its own, and the connection target's
 * name, uuid, address, port and reason are forwarded to CertificateVerificationError. toString
 * renders the inherited cause, messages and target fields in the same layout as its sibling
 * faults.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Error thrown when an unspecified exception occures during certificate verfication.
 */

@versionClass(version0.class)
@wsdlName("DrFaultCertificateUnknownError")
@fullyQualifiedEvdatixName("dr.fault.CertificateUnknownError")
public class CertificateUnknownError extends CertificateVerificationError {
   /**
    * Set to 1 so serialized instances stay compatible while the class is unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Nothing is assigned here or in the parent's empty constructor, so all target fields begin as
    * null.
    */
   public CertificateUnknownError() {
   }

   /**
    * {@link #name}
    *
    * @param name name of the connection target
    * @param uuid uuid of the connection target
    * @param address address of the connection target
    * @param port port number of the connection target
    * @param reason exception thrown during certificate verfication
    */

   public CertificateUnknownError(String name, String uuid, String address, String port, Exception reason) {
      // Values are kept exactly as passed, with no checks for null or empty strings.
      super(name, uuid, address, port, reason);
   }

   @Override
   public String toString() {
      // 280 is a starting capacity, and larger output grows the builder automatically.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.fault.CertificateUnknownError) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + (getFaultCause() + ""), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }
      else{
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message takes one indented line, and the condition skips the comma after the final
         // element. Three messages yield two commas, and an empty array just opens and closes the
         // bracket.
         for (int index = 0; index < getFaultMessage().length; index++){
            objString.append("      ");
            objString.append(StringUtil.indent("" + (getFaultMessage()[index] + ""), true));
            if (index < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // A null String passed to append prints as "null", so no guard is needed for these fields.
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      objString.append(getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      if (getReason() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + (getReason() + ""), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}

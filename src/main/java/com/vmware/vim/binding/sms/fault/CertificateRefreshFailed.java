/*
 * Defines a method fault that carries provider identifiers as a String array, set through the
 * constructor or setter and read back by the getter. toString writes faultCause, faultMessage and
 * then providerId as a text block, showing each array one element per line.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("CertificateRefreshFailed")
@propertyOrder({"providerId"})
public class CertificateRefreshFailed extends MethodFault {
   private static final long serialVersionUID = 1L;
   // Constructors
   public CertificateRefreshFailed() {}
   // Keeps the caller's array itself, not a copy, so later changes to that array show through
   // getProviderId.
   public CertificateRefreshFailed(String[] providerId) {
      this.providerId = providerId;
   }

   @map
   @optional
   @versionClass(version5.class)
   private String[] providerId;

   @map
   @optional
   @versionClass(version5.class)
   public String[] getProviderId() {
      return providerId;
   }
   @map
   @optional
   @versionClass(version5.class)
   public void setProviderId(String[] providerId) {
      this.providerId = providerId;
   }
   public String toString() {
      StringBuilder objString =
        new StringBuilder(120);
      objString.append("(sms.fault.CertificateRefreshFailed) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }else{
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }else{
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma and newline end the faultMessage entry here only because providerId follows it.
      objString.append(",\n");
      objString.append("   ").append("providerId = ");
      // A null providerId prints as null, while an empty array prints an opening and a closing
      // bracket with nothing between them.
      if (getProviderId() == null) {
         objString.append("null");
      }else{
         objString.append("(STRING) [\n");
         for (int i = 0; i < getProviderId().length; i++) {
            // Ids are appended raw, not passed through StringUtil.indent like the messages above,
            // and a null id prints as null. For ids a and b the block reads a with a comma, then
            // b, each on its own line.
            objString.append("      ").append(getProviderId()[i]);
            if (i < getProviderId().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}

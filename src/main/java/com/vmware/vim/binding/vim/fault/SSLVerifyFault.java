/*
 * Models an SSL verification fault raised while connecting to a host. It records whether the
 * certificate was self-signed and the thumbprint string found in it. The 2-arg constructor or the
 * setters fill the pair, and the boolean is read through isSelfSigned rather than a get-prefixed
 * method. toString lists both after the inherited cause and messages, in the order that
 * propertyOrder declares.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Errors verifying the SSL.
 *
 */
@versionClass(version2.class)
@wsdlName("SSLVerifyFault")
@propertyOrder({"selfSigned","thumbprint",})
@fullyQualifiedEvdatixName("vim.fault.SSLVerifyFault")
public class SSLVerifyFault extends HostConnectFault {

   // Kept at 1 so serialized copies match this class.
   private static final long serialVersionUID = 1L;

   // A primitive, so the default constructor leaves it false rather than null.
   @versionClass(version2.class)
   private boolean selfSigned;

   // Stored as given; the code does not check its format or length, and it stays null until set.
   @versionClass(version2.class)
   private String thumbprint;

   /**
    * <code>SSLVerifyFault</code> default constructor.
    */
   public SSLVerifyFault() {
   }

   /**
    * <code>SSLVerifyFault</code> 2-arg constructor.
    */
   public SSLVerifyFault(boolean selfSigned, String thumbprint) {
      // Both values are copied in directly, with no validation of either.
      this.selfSigned = selfSigned;
      this.thumbprint = thumbprint;
   }

   /**
    * Indicates whether the certificate is self-signed.
    *
    * @return selfSigned
    */
   @versionClass(version2.class)
   public boolean isSelfSigned() {
      return selfSigned;
   }

   /**
    * Indicates whether the certificate is self-signed.
    *
    * @param selfSigned
    */
   @versionClass(version2.class)
   public void setSelfSigned(boolean selfSigned) {
      this.selfSigned = selfSigned;
   }

   /**
    * The thumbprint found in the SSL certificate.
    *
    * @return thumbprint
    */
   @versionClass(version2.class)
   public String getThumbprint() {
      return thumbprint;
   }

   /**
    * The thumbprint found in the SSL certificate.
    *
    * @param thumbprint
    */
   @versionClass(version2.class)
   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   /**
    * Generate the String representation of this object.
    */
   @Override
   public String toString() {
      // Initial capacity for a block with two properties; the builder grows automatically if the
      // text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.SSLVerifyFault) {\n");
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
         // Two messages print as two lines indented six spaces, with a comma only after the first.
         for (int i=0; i<getFaultMessage().length; i++) {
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("selfSigned = ");
      // Appending the boolean writes true or false; a null thumbprint below writes the text null.
      objString.append(isSelfSigned());
      objString.append(",\n");
      objString.append("   ");
      objString.append("thumbprint = ");
      objString.append(getThumbprint());
      objString.append("\n}");
      return objString.toString();
   }
}

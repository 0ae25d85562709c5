/*
 * Fault type built on CertificateVerificationError that carries name, uuid, address, port and a
 * reason Exception, all held and read through the superclass. The five-argument constructor
 * forwards them unchanged. toString prints the inherited faultCause and faultMessage first and
 * then the five values in constructor order. Of those five, only reason is null-checked and
 * indented; the strings are appended raw.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrFaultDrCertificateNotTrustedByVc")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.fault.DrCertificateNotTrustedByVc")
public class DrCertificateNotTrustedByVc extends CertificateVerificationError {
   /**
    * Fixed Java serialization id.
    */
   private static final long serialVersionUID = 1L;

   public DrCertificateNotTrustedByVc() {
   }

   /**
    * Argument order matters: all four leading parameters are Strings, so swapping, for example,
    * address and port still compiles but stores them the wrong way round.
    */
   public DrCertificateNotTrustedByVc(String name, String uuid, String address, String port, Exception reason) {
      super(name, uuid, address, port, reason);
   }

   public String toString() {
      // Initial capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.fault.DrCertificateNotTrustedByVc) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      objString.append(this.getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      // port is a String here, not a number, so it is appended as-is and a null port prints as
      // null.
      objString.append(this.getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // reason is an object whose text may span lines, so it gets the null check and indentation,
      // unlike the plain strings above.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         // String concatenation calls the reason's own toString, which is then indented with the
         // flag false, matching faultCause.
         objString.append(StringUtil.indent("" + this.getReason(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}

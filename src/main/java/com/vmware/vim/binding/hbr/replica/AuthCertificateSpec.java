/*
 * Carries one certificate string as a subtype of AuthSpec, so it can be passed wherever an
 * AuthSpec is expected. The public cert field and its getter and setter share one slot, and
 * toString prints the inherited dynamic fields followed by cert.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The authentication spec to use the certificate based
 * authentication.
 *
 */
@data
@versionClass(version11.class)
@wsdlName("HbrAuthCertificateSpec")
@propertyOrder("cert")
public class AuthCertificateSpec extends AuthSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Kept as an opaque String: nothing here parses or validates it, and a null value is stored and
    * later printed as null.
    */
   public String cert;

   public AuthCertificateSpec() {
   }

   public AuthCertificateSpec(String cert) {
      this.cert = cert;
   }

   @versionClass(version11.class)
   public String getCert() {
      return cert;
   }

   @versionClass(version11.class)
   public void setCert(String cert) {
      this.cert = cert;
   }

   /**
    * Repeats AuthSpec's dynamicType and dynamicProperty rendering instead of calling
    * super.toString, then appends cert under a header label naming this class.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.AuthCertificateSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("cert = ");
       objString.append(getCert());
       objString.append("\n}");
       return objString.toString();

   }
}

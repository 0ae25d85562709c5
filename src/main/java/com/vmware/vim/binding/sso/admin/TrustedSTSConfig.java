/*
 * Holds a trusted STS configuration as a data object for the sso admin binding: an issuer string,
 * a signing certificate chain and a list of subject format mappings, in the property order the
 * class annotation fixes. The three values live in public fields, which the constructors, the
 * version2-tagged accessors and direct field access all read and write alike. toString joins the
 * inherited dynamic type and dynamic properties with these three fields into one indented,
 * bracketed text.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Configuration of a trusted STS: its issuer, signing certificate chain
 * and subject format mappings.
 */

@versionClass(version2.class)
@wsdlName("SsoAdminTrustedSTSConfig")
@data
@propertyOrder( { "issuer",
   "signingCertChain",
   "subjectFormatMappings"
})
public class TrustedSTSConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Public, so callers can skip the setter; neither constructor nor setIssuer checks the value
   // for null or empty.
   public String issuer;
   public ConfigurationManagementService.CertificateChain signingCertChain;
   public ConfigurationManagementService.AttributeConfig[] subjectFormatMappings;

   /**
    * TrustedSTSConfig default constructor
    */
   public TrustedSTSConfig() {
   }

   /**
    * TrustedSTSConfig 3-args constructor
    */
   public TrustedSTSConfig(String issuer, ConfigurationManagementService.CertificateChain signingCertChain,
         ConfigurationManagementService.AttributeConfig[] subjectFormatMappings) {
      this.issuer = issuer;
      this.signingCertChain = signingCertChain;
      // The array reference is stored as given, not copied, so later changes to the caller's array
      // show up in this object.
      this.subjectFormatMappings = subjectFormatMappings;
   }

   @versionClass(version2.class)
   public String getIssuer() {
      return issuer;
   }

   @versionClass(version2.class)
   public void setIssuer(String issuer) {
      this.issuer = issuer;
   }

   @versionClass(version2.class)
   public ConfigurationManagementService.CertificateChain getSigningCertChain() {
      return signingCertChain;
   }

   @versionClass(version2.class)
   public void setSigningCertChain(ConfigurationManagementService.CertificateChain signingCertChain) {
      this.signingCertChain = signingCertChain;
   }

   // Only this property carries @optional and @list, which marks the mappings as an optional
   // repeated element; the default constructor leaves the array null.
   @optional
   @list
   @versionClass(version2.class)
   public ConfigurationManagementService.AttributeConfig[] getSubjectFormatMappings() {
      return subjectFormatMappings;
   }

   @optional
   @list
   @versionClass(version2.class)
   public void setSubjectFormatMappings(ConfigurationManagementService.AttributeConfig[] subjectFormatMappings) {
      this.subjectFormatMappings = subjectFormatMappings;
   }

   public String toString() {
      // The capacity of 200 is only a starting size, and the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sso.admin.TrustedSTSConfig) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line, with a comma after every element but the last: for
         // three properties, commas follow indices 0 and 1, since i < 2 holds only there.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with an empty string turns a null element into the text null before it
            // is indented.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(","); objString.append("\n");
      objString.append("   "); objString.append("issuer = "); objString.append(getIssuer()); objString.append(",\n");
      objString.append("   "); objString.append("signingCertChain = ");
      // A null chain prints as null; otherwise the chain's own text is indented with the flag
      // false, while array elements pass true.
      if (getSigningCertChain() == null) {
         objString.append("null");
      } else {
            objString.append(StringUtil.indent("" + getSigningCertChain(), false));
      }
      objString.append(","); objString.append("\n");
      objString.append("   "); objString.append("subjectFormatMappings = ");
      // Uses the same layout as the dynamic property list; an empty array prints the opening line
      // and then the closing bracket, with no element lines between.
      if (getSubjectFormatMappings() == null) {
         objString.append("null");
      } else {
         objString.append("(sso.admin.AttributeConfig) [\n");
         for (int i = 0; i < getSubjectFormatMappings().length; i++) {
            objString.append("      "); objString.append(StringUtil.indent("" + getSubjectFormatMappings()[i], true));
            if (i < getSubjectFormatMappings().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends without a trailing comma before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   } // toString()
}

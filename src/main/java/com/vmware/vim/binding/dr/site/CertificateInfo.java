/*
 * Holds a certificate, its thumbprint, a DNS name and a trust flag as a serializable data object,
 * with public fields that the getters and setters read and write directly. A value set through
 * either route is what toString later prints. The no-argument constructor leaves the three strings
 * null and the flag false. The four-argument constructor assigns all of them in the declared
 * property order.
 */
package com.vmware.vim.binding.dr.site;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object containing certificate information used for adding a VR.
 * 
 */
@versionClass(version0.class)
@wsdlName("DrSiteCertificateInfo")
@data
@propertyOrder({
    "certificate",
    "thumbprint",
    "dnsName",
    "isTrusted",
})
public class CertificateInfo extends DynamicDataImpl {
   
   // Fixed serialization id, so the serialized form keeps this id rather than one computed from
   // the class shape.
   private static final long serialVersionUID = 1L;
   public String certificate;
   public String thumbprint;
   public String dnsName;
   // A primitive, so unlike the string fields it can never be null and reads false until it is
   // set.
   public boolean isTrusted;
   
   public CertificateInfo() {
   }
   
   public CertificateInfo(
      String certificate,
      String thumbprint,
      String dnsName,
      boolean isTrusted
   ) {
      
      this.certificate = certificate;
      this.thumbprint = thumbprint;
      this.dnsName = dnsName;
      this.isTrusted = isTrusted;
   }
   
   /**
    * The certificate.
    *  
    *
    */
   @versionClass(version0.class)
   public String getCertificate() {
      return certificate;
   }
   
   /**
    * The certificate.
    *  
    *
    */
   @versionClass(version0.class)
   public void setCertificate(
      String certificate
   ) {
      this.certificate = certificate;
   }
   
   /**
    * The thumbprint.
    *  
    *
    */
   @versionClass(version0.class)
   public String getThumbprint() {
      return thumbprint;
   }
   
   /**
    * The thumbprint.
    *  
    *
    */
   @versionClass(version0.class)
   public void setThumbprint(
      String thumbprint
   ) {
      this.thumbprint = thumbprint;
   }
   
   /**
    * The dnsName.
    *  
    *
    */
   @versionClass(version0.class)
   public String getDnsName() {
      return dnsName;
   }
   
   /**
    * The dnsName.
    *  
    *
    */
   @versionClass(version0.class)
   public void setDnsName(
      String dnsName
   ) {
      this.dnsName = dnsName;
   }
   
   /**
    * The isTrusted.
    *  
    *
    */
   @versionClass(version0.class)
   public boolean isIsTrusted() {
      return isTrusted;
   }
   
   /**
    * The isTrusted.
    *  
    *
    */
   @versionClass(version0.class)
   public void setIsTrusted(
      boolean isTrusted
   ) {
      this.isTrusted = isTrusted;
   }
   
   // Builds a multi-line dump: a type header, the inherited dynamicType and dynamicProperty
   // entries, then the four properties in propertyOrder order, each on its own line indented three
   // spaces.
   public String toString() {
      // 240 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.site.CertificateInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() != null) {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every element but the last; with two dynamic properties, index 0
            // gets a comma and index 1, which equals length - 1, does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         // A null array prints as the word null, while an empty array prints an opening bracket
         // line followed directly by the closing bracket.
         objString.append("null");
      }
      objString.append(",\n");
      objString.append("   ").append("certificate = ").append(getCertificate()).append(",\n");
      objString.append("   ").append("thumbprint = ").append(getThumbprint()).append(",\n");
      objString.append("   ").append("dnsName = ").append(getDnsName()).append(",\n");
      // The last property line ends without a comma so the closing brace follows it cleanly.
      objString.append("   ").append("isTrusted = ").append(isIsTrusted()).append("\n");
      objString.append("}");
      return objString.toString();
   }
   
}

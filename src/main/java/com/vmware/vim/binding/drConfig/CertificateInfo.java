/*
 * Holds details of a certificate: its text, thumbprint, DNS name, a trusted flag, and optional
 * subject, issuer and expiry values. Values live in public fields that are shared by direct
 * access, the setters and the seven-argument constructor, so they can be filled in any order.
 * toString renders the inherited dynamicType and dynamicProperty values and then each field, in
 * the same order as @propertyOrder.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Certificate details.
 */
@versionClass(version0.class)
@wsdlName("DrConfigCertificateInfo")
@data
@propertyOrder({"certificate", "thumbprint", "dnsName", "isTrusted", "issuedTo", "issuedBy", "expiresOn"})
public class CertificateInfo extends DynamicDataImpl {

   // Fixed serialization version; altering it makes previously serialized instances unreadable by
   // Java serialization.
   private static final long serialVersionUID = 1L;

   //--------------------------
   // Fields
   //--------------------------

   /**
    * The certificate.
    */
   public String certificate;

   /**
    * Certificate thumbprint.
    */
   public String thumbprint;

   /**
    * DNS name.
    */
   public String dnsName;

   /**
    * Is the certificate trusted.
    */
   public boolean isTrusted;

   /**
    * The entity receiving a certificate.
    */
   public String issuedTo;

   /**
    * Entity issuing a certificate.
    */
   public String issuedBy;

   /**
    * When the certificate expires.
    */
   public java.util.Calendar expiresOn;

   //--------------------------
   // Constructors
   //--------------------------

   public CertificateInfo() {
   }


   // Copies each argument into its field with no validation. The Calendar reference is stored as
   // passed, so later changes made to that same Calendar object show through getExpiresOn.
   public CertificateInfo(
         String certificate,
         String thumbprint,
         String dnsName,
         boolean isTrusted,
         String issuedTo,
         String issuedBy,
         java.util.Calendar expiresOn) {
      this.certificate = certificate;
      this.thumbprint = thumbprint;
      this.dnsName = dnsName;
      this.isTrusted = isTrusted;
      this.issuedTo = issuedTo;
      this.issuedBy = issuedBy;
      this.expiresOn = expiresOn;
   }

   //--------------------------
   // Accessor Methods
   //--------------------------

   /**
    * @see #setCertificate
    */
   @versionClass(version0.class)
   public String getCertificate() {
      return certificate;
   }

   /**
    * @see #getCertificate
    */
   @versionClass(version0.class)
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   /**
    * @see #setThumbprint
    */
   @versionClass(version0.class)
   public String getThumbprint() {
      return thumbprint;
   }

   /**
    * @see #getThumbprint
    */
   @versionClass(version0.class)
   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   /**
    * @see #setDnsName
    */
   @versionClass(version0.class)
   public String getDnsName() {
      return dnsName;
   }

   /**
    * @see #getDnsName
    */
   @versionClass(version0.class)
   public void setDnsName(String dnsName) {
      this.dnsName = dnsName;
   }

   /**
    * @see #setIsTrusted
    */
   @versionClass(version0.class)
   public boolean isIsTrusted() {
      // Getter named isIsTrusted after the field isTrusted. It returns false when never set,
      // because the field is a primitive boolean with no null state to mark it as missing.
      return isTrusted;
   }

   /**
    * @see #isIsTrusted
    */
   @versionClass(version0.class)
   public void setIsTrusted(boolean isTrusted) {
      this.isTrusted = isTrusted;
   }

   /**
    * @see #setIssuedTo
    */
   @optional
   @versionClass(version3.class)
   public String getIssuedTo() {
      // Returns null when never set. This getter, like those for issuedBy and expiresOn, is marked
      // @optional and tagged version3, while the first four properties are version0.
      return issuedTo;
   }

   /**
    * @see #getIssuedTo
    */
   @optional
   @versionClass(version3.class)
   public void setIssuedTo(String issuedTo) {
      this.issuedTo = issuedTo;
   }

   /**
    * @see #setIssuedBy
    */
   @optional
   @versionClass(version3.class)
   public String getIssuedBy() {
      return issuedBy;
   }

   /**
    * @see #getIssuedBy
    */
   @optional
   @versionClass(version3.class)
   public void setIssuedBy(String issuedBy) {
      this.issuedBy = issuedBy;
   }

   /**
    * @see #setExpiresOn
    */
   @optional
   @versionClass(version3.class)
   public java.util.Calendar getExpiresOn() {
      return expiresOn;
   }

   /**
    * @see #getExpiresOn
    */
   @optional
   @versionClass(version3.class)
   public void setExpiresOn(java.util.Calendar expiresOn) {
      this.expiresOn = expiresOn;
   }

   // Produces a multi-line layout: a header, the dynamic values, then one "name = value" line per
   // field, with a comma after each line except the one for expiresOn.
   @Override
   public String toString() {
      // Needs some initial capacity
      StringBuilder objString = new StringBuilder(360);
      objString.append("(drConfig.CertificateInfo) {\n");
        objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
        objString.append("   ");
      objString.append("dynamicProperty = ");
   if(getDynamicProperty() == null) {
      objString.append("null");
   } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // With an empty array the loop body never runs, leaving just the opening line and the
      // closing bracket. With one entry the check i < 0 fails at i = 0, so no comma follows that
      // entry.
      for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
      }
      objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
   }
      objString.append(",\n");
        objString.append("   ");
      objString.append("certificate = ");
      objString.append(getCertificate());
      objString.append(",\n");
        objString.append("   ");
      objString.append("thumbprint = ");
      objString.append(getThumbprint());
      objString.append(",\n");
        objString.append("   ");
      objString.append("dnsName = ");
      objString.append(getDnsName());
      objString.append(",\n");
        objString.append("   ");
      objString.append("isTrusted = ");
      // append(boolean) writes true or false, so unlike the other fields this line never shows
      // null.
      objString.append(isIsTrusted());
      objString.append(",\n");
        objString.append("   ");
      objString.append("issuedTo = ");
      objString.append(getIssuedTo());
      objString.append(",\n");
        objString.append("   ");
      objString.append("issuedBy = ");
      objString.append(getIssuedBy());
      objString.append(",\n");
        objString.append("   ");
      objString.append("expiresOn = ");
      // Appends the Calendar through its toString, which gives a debugging-oriented dump of all
      // its fields rather than a short date, or null when unset.
      objString.append(getExpiresOn());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}

/*
 * Identifies a certificate by its issuer principal and serial number. It is built either from a
 * live X509Certificate or from issuer and serial strings kept in the directory, and it renders
 * both in RFC 1779 form so that identities from the two sources can be compared as strings.
 */
package com.vmware.vdi.sharedcredman;

import java.math.BigInteger;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class CertificateId {
   public static final String DN_FORMAT   = "RFC1779";

   private final X500Principal  issuer;
   private final BigInteger     serial;

   CertificateId(X509Certificate cert) {
      issuer = cert.getIssuerX500Principal();
      serial = cert.getSerialNumber();
   }

   /**
    * A null issuer or serial is replaced before parsing, so an identity can still be built when
    * the directory holds no parameters. A malformed DN or a non-numeric serial still throws from
    * the X500Principal or BigInteger constructor.
    */
   CertificateId(String issuerDN, String serial) {
      this.issuer = new X500Principal(issuerDN != null ? issuerDN : "");
      this.serial = new BigInteger(serial != null ? serial : "0");
   }

   public X500Principal getIssuer() {
      return issuer;
   }

   public String issuerAsString() {
      return issuer.getName(DN_FORMAT);
   }

   public BigInteger getSerial() {
      return serial;
   }

   public String serialAsString() {
      return serial.toString();
   }

   @Override
   public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("CertificateId:[");
      b.append("issuer=").append(issuerAsString());
      b.append(",serial=").append(serialAsString());
      b.append(']');
      return b.toString();
   }

}

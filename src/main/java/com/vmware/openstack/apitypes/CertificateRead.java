package com.vmware.openstack.apitypes;

/**
 * A certificate as the REST API reports it: subject, issuer, validity, fingerprints, signature and
 * the PEM text.
 */
public class CertificateRead {
   private String subject;
   private String issuer;
   private String issuedOn;
   private String expiresOn;
   private String sha1;
   private String sha256;
   private String md5;
   private String signature;
   private String certificate;

   public String getSubject() {
      return subject;
   }

   public void setSubject(String subject) {
      this.subject = subject;
   }

   public String getIssuer() {
      return issuer;
   }

   public void setIssuer(String issuer) {
      this.issuer = issuer;
   }

   public String getIssuedOn() {
      return issuedOn;
   }

   public void setIssuedOn(String issuedOn) {
      this.issuedOn = issuedOn;
   }

   public String getExpiresOn() {
      return expiresOn;
   }

   public void setExpiresOn(String expiresOn) {
      this.expiresOn = expiresOn;
   }

   public String getSha1() {
      return sha1;
   }

   public void setSha1(String sha1) {
      this.sha1 = sha1;
   }

   public String getSha256() {
      return sha256;
   }

   public void setSha256(String sha256) {
      this.sha256 = sha256;
   }

   public String getMd5() {
      return md5;
   }

   public void setMd5(String md5) {
      this.md5 = md5;
   }

   public String getSignature() {
      return signature;
   }

   public void setSignature(String signature) {
      this.signature = signature;
   }

   public String getCertificate() {
      return certificate;
   }

   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }
}

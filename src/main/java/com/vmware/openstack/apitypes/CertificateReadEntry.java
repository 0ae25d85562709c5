package com.vmware.openstack.apitypes;

/**
 * A certificate of the trust store under its name, as the REST API reads and adds it.
 */
public class CertificateReadEntry {
   private String name;
   private CertificateRead certificate;

   public CertificateReadEntry() {
   }

   public CertificateReadEntry(String name, CertificateRead certificate) {
      this.name = name;
      this.certificate = certificate;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public CertificateRead getCertificate() {
      return certificate;
   }

   public void setCertificate(CertificateRead certificate) {
      this.certificate = certificate;
   }
}

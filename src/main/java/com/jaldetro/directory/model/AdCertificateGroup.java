package com.jaldetro.directory.model;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * A named group of CA certificates that directory connections trust, with the version the
 * certificate callback gave it.
 */
public class AdCertificateGroup {

   private String groupName;
   private String version;
   private List<X509Certificate> certificates;

   public String getGroupName() {
      return groupName;
   }

   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public List<X509Certificate> getCertificates() {
      return certificates;
   }

   public void setCertificates(List<X509Certificate> certificates) {
      this.certificates = certificates;
   }
}

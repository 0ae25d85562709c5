package com.vmware.vdi.admin.ui.common;

/**
 * A certificate authority of a certificate sign-on connector and its state.
 */
public class CertSsoCertificateServerBean {
   private String name;
   private String status;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }
}
